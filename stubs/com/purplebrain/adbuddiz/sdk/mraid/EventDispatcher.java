// Stand-in for the AdBuddiz ad SDK's EventDispatcher: carries MRAID state and events into the ad
// page's JavaScript; the SDK's ad view hands it in.
package com.purplebrain.adbuddiz.sdk.mraid;

public interface EventDispatcher {

	void invokeJavascript(String function, Object argument);

	void fireStateEvent(MraidEvent event, ViewState state);

	void fireEvent(MraidEvent event, String message, String action);
}
