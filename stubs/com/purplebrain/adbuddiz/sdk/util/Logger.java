// Stand-in for the AdBuddiz ad SDK's Logger, used by the vendored files under
// src/main/java/com/purplebrain: it writes the exception to the Android log.
package com.purplebrain.adbuddiz.sdk.util;

import android.util.Log;

public final class Logger {

	public static void logException(String where, Throwable e) {
		Log.e("AdBuddiz", where, e);
	}
}
