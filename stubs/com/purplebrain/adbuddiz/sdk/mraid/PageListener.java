// Stand-in for the AdBuddiz ad SDK's PageListener: told by MraidWebViewClient of the ad page's
// loads; the SDK's ad view hands it in.
package com.purplebrain.adbuddiz.sdk.mraid;

public interface PageListener {

	void onResourceLoaded();

	void onPageLoaded();
}
