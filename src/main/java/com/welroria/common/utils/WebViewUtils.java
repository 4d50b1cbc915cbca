/*
 * Prepares a WebView for the partner pages before the caller loads one.
 */
package com.welroria.common.utils;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtils {

    /**
     * Settings for partner web pages (scripts, DOM storage, page fitted to the screen); links
     * stay in this web view. The url itself is opened by the caller.
     */
    public static void initSetting(Activity activity, WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode zooms a desktop-width page out to fit the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Without a WebViewClient, link navigation would be handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
    }
}
