// Stand-in for the AdBuddiz ad SDK's AdBuddiz: the ad service is not rebuilt here.
// It makes no network call, caches nothing and shows nothing.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {

	public static void setPublisherKey(String publisherKey) {
	}

	public static void cacheAds(Activity activity) {
	}

	public static void showAd(Activity activity) {
	}
}
