/*
 * Drives the MRAID bridge through MraidWebViewClient, with one Recorder standing in for the
 * controller's commands, page listener and event dispatcher. Each outgoing call is recorded as a
 * string in the shared calls list. Loads with the mraid scheme are parsed into commands with
 * URL-decoded query values, while other resource loads and page finishes go to the page listener.
 * Tests compare the exact call sequence, so order matters.
 */
package com.purplebrain.adbuddiz.sdk.mraid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13: the MRAID bridge, with the interfaces that the SDK's ad view hands in recorded. */
@RunWith(RobolectricTestRunner.class)
public class MraidTest {

	/**
	 * One entry per call the controller made, in call order; JUnit builds a new test instance per
	 * test, so each test starts with an empty list.
	 */
	private final List<String> calls = new ArrayList<String>();
	private final MraidController controller = new MraidController();
	private final MraidWebViewClient client = new MraidWebViewClient(controller);

	/**
	 * fireEvent records only the event and the action, not the message, so tests can compare an
	 * error as "ERROR open" without its text.
	 */
	private final class Recorder implements MraidCommands, PageListener, EventDispatcher {
		public void close() { calls.add("close"); }
		public void open(Uri uri) { calls.add("open " + uri); }
		public void playVideo(Uri uri) { calls.add("playVideo " + uri); }
		public void onResourceLoaded() { calls.add("resource"); }
		public void onPageLoaded() { calls.add("page"); }
		public void invokeJavascript(String function, Object argument) { calls.add(function + " " + argument); }
		public void fireStateEvent(MraidEvent event, ViewState state) { calls.add(event + " " + state); }
		public void fireEvent(MraidEvent event, String message, String action) { calls.add(event + " " + action); }
	}

	{
		// This instance initializer runs for each test instance, and one recorder fills all three
		// slots, so calls from all of them interleave in one list.
		Recorder recorder = new Recorder();
		controller.commands = recorder;
		controller.pageListener = recorder;
		controller.eventDispatcher = recorder;
	}

	@Test
	public void mraidLoadsBecomeCommandsAndOtherLoadsReachThePage() {
		client.onLoadResource(null, "mraid://bridge/close");
		client.onLoadResource(null, "mraid://bridge/open?url=http%3A%2F%2Fexample.com%2Fa");
		// The decoded value contains a space, and the controller answers with an error event for
		// the open action instead of an open call.
		client.onLoadResource(null, "mraid://bridge/open?url=http%3A%2F%2Fexample.com%2Fa%20b");
		client.onLoadResource(null, "mraid://bridge/playVideo?uri=http%3A%2F%2Fexample.com%2Fv.mp4");
		// A plain http load is no command, so it reaches onResourceLoaded and is recorded as
		// "resource".
		client.onLoadResource(null, "http://example.com/ad.png");
		client.onPageFinished(null, "http://example.com/ad.html");

		assertEquals(java.util.Arrays.asList("close", "open http://example.com/a", "ERROR open",
				"playVideo http://example.com/v.mp4", "resource", "page"), calls);
	}

	@Test
	public void orientationPropertiesAreSetOrRefused() {
		client.onLoadResource(null,
				"mraid://bridge/setOrientationProperties?allowOrientationChange=false&forceOrientation=landscape");
		// Both values are applied when forceOrientation is one the controller accepts.
		assertFalse(controller.allowOrientationChange);
		assertEquals("landscape", controller.forceOrientation);

		// The unknown value "sideways" causes the whole call to be refused. allowOrientationChange
		// stays false although true was sent, and the only call recorded is an error event for the
		// open action.
		client.onLoadResource(null,
				"mraid://bridge/setOrientationProperties?allowOrientationChange=true&forceOrientation=sideways");
		assertFalse(controller.allowOrientationChange);
		assertEquals("landscape", controller.forceOrientation);
		assertEquals(java.util.Arrays.asList("ERROR open"), calls);
	}

	@Test
	public void setStateFiresOncePerChange() {
		// The second DEFAULT adds nothing. Each real change first invokes the JavaScript function
		// _setState and then fires a STATE_CHANGE event. The first call fires, so the controller's
		// starting state is not DEFAULT.
		controller.setState(ViewState.DEFAULT);
		controller.setState(ViewState.DEFAULT);
		controller.setState(ViewState.EXPANDED);

		assertEquals(java.util.Arrays.asList("_setState DEFAULT", "STATE_CHANGE DEFAULT",
				"_setState EXPANDED", "STATE_CHANGE EXPANDED"), calls);
	}

	@Test
	public void configureWebViewLocksDownTheSettings() {
		// configureWebView is static and works on any WebView, so the test can check the settings
		// on a fresh view.
		WebView view = new WebView(RuntimeEnvironment.getApplication());
		MraidController.configureWebView(view);
		WebSettings settings = view.getSettings();
		assertTrue(settings.getJavaScriptEnabled());
		assertFalse(settings.getAllowContentAccess());
		assertFalse(settings.getMediaPlaybackRequiresUserGesture());
		assertFalse(view.isVerticalScrollBarEnabled());
	}
}
