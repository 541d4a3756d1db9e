/*
 * Routes WebView callbacks for an ad page to its MraidController. Resource URLs with the mraid
 * scheme go to the controller's command handler. Every other resource load, and each finished
 * page, is reported to the controller's pageListener. Both callbacks log and swallow any
 * Throwable, so no failure escapes into the WebView.
 */
package com.purplebrain.adbuddiz.sdk.mraid;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.purplebrain.adbuddiz.sdk.util.Logger;

public final class MraidWebViewClient extends WebViewClient {
    final MraidController controller;

    public MraidWebViewClient(MraidController controller) {
        this.controller = controller;
    }

    /**
     * Manage MRAID.
     */
    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            Uri uri = Uri.parse(url);
            if ("mraid".equals(uri.getScheme())) {
                MraidController.handleMraidCommand(controller, uri);
            } else {
                // If the controller has no pageListener set, this throws and ends in the catch
                // below, so the load is only logged.
                controller.pageListener.onResourceLoaded();
            }
        } catch (Throwable e) {
            Logger.logException("ABWebViewClient.onLoadResource()", e);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            controller.pageListener.onPageLoaded();
        } catch (Throwable e) {
            Logger.logException("ABWebViewClient.onPageFinished()", e);
        }
    }
}
