// Stand-in for AgentWeb (com.just.agentweb.WebCreator): access to the WebView AgentWeb shows.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
