// Stand-in for AgentWeb (com.just.agentweb.WebViewClient): the WebViewClient callers extend.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
