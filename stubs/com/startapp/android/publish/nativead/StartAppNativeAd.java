// Stand-in for the StartApp ad SDK's StartAppNativeAd: the ad service is not rebuilt here.
// It loads no native ad.
package com.startapp.android.publish.nativead;

import android.content.Context;

public class StartAppNativeAd {

	public StartAppNativeAd(Context context) {
	}
}
