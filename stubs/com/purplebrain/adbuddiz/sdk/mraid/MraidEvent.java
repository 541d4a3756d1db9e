// Stand-in for the AdBuddiz ad SDK's MraidEvent: the MRAID events that MraidController fires.
package com.purplebrain.adbuddiz.sdk.mraid;

public enum MraidEvent {
	STATE_CHANGE, ERROR
}
