// Stand-in for AgentWeb (com.just.agentweb.WebChromeClient): the WebChromeClient callers extend; it
// asks the AgentWeb PermissionInterceptor before granting a page geolocation.
package com.just.agentweb;

import android.Manifest;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    PermissionInterceptor permissionInterceptor;
    WebView webView;

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        String url = webView == null ? origin : webView.getUrl();
        if (permissionInterceptor != null && permissionInterceptor.intercept(url, permissions, "location")) {
            callback.invoke(origin, false, false);
            return;
        }
        // Granted without the Android location permission check; AgentWeb requests that permission
        // first when it is missing.
        callback.invoke(origin, true, false);
    }
}
