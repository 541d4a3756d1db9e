// Stand-in for the AdBuddiz ad SDK's ViewState: the ad view states of MRAID 2.0.
package com.purplebrain.adbuddiz.sdk.mraid;

public enum ViewState {
	LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN
}
