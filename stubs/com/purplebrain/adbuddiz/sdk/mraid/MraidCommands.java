// Stand-in for the AdBuddiz ad SDK's MraidCommands: the native actions that the SDK's ad view
// hands to MraidController.
package com.purplebrain.adbuddiz.sdk.mraid;

import android.net.Uri;

public interface MraidCommands {

	void close();

	void open(Uri uri);

	void playVideo(Uri uri);
}
