package com.purplebrain.adbuddiz.sdk.mraid;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

/**
 * Bridges MRAID commands from the ad's web content to native actions and keeps the ad state
 * mirrored into the page's JavaScript context.
 */
public final class MraidController {

    /**
     * List of available orientation.
     */
    List orientations = null;

    /**
     * Associated webview.
     */
    public WebView webView = null;

    /**
     * Associated eventDispatcher.
     */
    public EventDispatcher eventDispatcher = null;

    /**
     * The current state.
     *
     * @see com.purplebrain.adbuddiz.sdk.mraid.ViewState
     */
    public ViewState state = null;

    public boolean loaded = false;

    public boolean expanded = false;

    /**
     * Set by the setOrientationProperties command.
     */
    boolean allowOrientationChange = true;

    /**
     * Set by the setOrientationProperties command.
     */
    String forceOrientation = "none";

    public Point maxSize = new Point(0, 0);

    public MraidCommands commands = null;

    public PageListener pageListener = null;

    public MraidController() {
        // Whitelist checked by setOrientationProperties; any forceOrientation value outside these
        // three is rejected with an error event.
        orientations = Arrays.asList("none", "portrait", "landscape");
    }

    /**
     * Update the state of the view.
     *
     * @param newState the new state of the view.
     */
    public final void setState(ViewState newState) {
        // Equal states are ignored, so the page receives no repeated stateChange events for a
        // no-op transition.
        if (state != newState) {
            state = newState;
            // update ad state in the javascript context.
            eventDispatcher.invokeJavascript("_setState", newState);
            eventDispatcher.fireStateEvent(MraidEvent.STATE_CHANGE, newState);
        }
    }

    private static boolean debugEnabled = false;

    /**
     * Enables WebView remote debugging when the debug flag is set (Android 4.4+).
     */
    @SuppressLint("NewApi")
    public static void enableWebDebugging() {
        // Has an effect only when debugEnabled is true and the device runs 4.4 or later; otherwise
        // the call is skipped.
        if (debugEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Scrollbars are disabled, media autoplay is allowed, file-URL and content-provider access are
     * denied, and JavaScript plus plain file access stay on.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public static void configureWebView(WebView webview) {

        // ads has no scrollbar
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);

        // configure native webview security settings
        final WebSettings settings = webview.getSettings();

        // allow media playback without a user gesture.
        // only available on Android 4.2+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        // These setters exist only from API 16, so older devices keep their platform defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        // deny access to content providers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setAllowContentAccess(false);
        }

        // enable JS and local file access. JS is a requirement for the SDK.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
    }

    /**
     * Handles a command received through the mraid scheme.
     */
    static void handleMraidCommand(MraidController controller, Uri uri) {
        // The URI path selects the command; paths that match none of the branches are silently
        // ignored.
        if ("/close".equals(uri.getPath())) {
            controller.commands.close();
        } else if ("/open".equals(uri.getPath())) {
            String urlstr = uri.getQueryParameter("url");
            // A missing url parameter does nothing and fires no error.
            if (urlstr != null) {
                try {
                    // validate the URL before opening it
                    new URI(urlstr);
                    controller.commands.open(Uri.parse(urlstr));
                } catch (URISyntaxException e) {
                    controller.eventDispatcher.fireEvent(MraidEvent.ERROR,
                            "'" + urlstr + "' is not a valid URL. Will not be open", "open");
                }
            }
        } else if ("/setOrientationProperties".equals(uri.getPath())) {
            String allowOrientationChange = uri.getQueryParameter("allowOrientationChange");
            String forceOrientation = uri.getQueryParameter("forceOrientation");
            // Both parameters must be present; if either is missing, the stored properties stay
            // unchanged.
            if (allowOrientationChange != null && forceOrientation != null) {
                if (controller.orientations.contains(forceOrientation)) {
                    // parseBoolean returns false for any text other than "true", case-insensitive.
                    controller.allowOrientationChange = Boolean.parseBoolean(allowOrientationChange);
                    controller.forceOrientation = forceOrientation;
                } else {
                    // The error event is tagged with "open" even though it comes from
                    // setOrientationProperties.
                    controller.eventDispatcher.fireEvent(MraidEvent.ERROR,
                            "'" + forceOrientation + "' is not one of the orientation defined in MRAID 2.0. Allowed values are " + controller.orientations.toString(), "open");
                }
            }
        } else if ("/playVideo".equals(uri.getPath())) {
            String urlstr = uri.getQueryParameter("uri");
            if (urlstr != null) {
                try {
                    // validate the URI before playing it
                    new URI(urlstr);
                    controller.commands.playVideo(Uri.parse(urlstr));
                } catch (URISyntaxException e) {
                    controller.eventDispatcher.fireEvent(MraidEvent.ERROR,
                            "'" + urlstr + "' is not a valid URI. Will not be played", "playVideo");
                }
            }
        }
    }
}
