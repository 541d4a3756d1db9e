// Stand-in for the StartApp ad SDK's StartAppSDK: the ad service is not rebuilt here.
// init makes no network call and registers nothing.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	public static void init(Activity activity, String developerId, String appId,
			boolean returnAds) {
	}
}
