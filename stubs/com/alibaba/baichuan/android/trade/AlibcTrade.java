// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.android.trade.AlibcTrade): opens a Taobao
// page. The Taobao app is absent: with a WebView given the page is loaded in it (with the given
// clients); without one the open fails (-1). No trade ever succeeds.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    private AlibcTrade() {
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (webView == null) {
            callback.onFailure(-1, "手机淘宝未安装");
            return -1;
        }
        if (webViewClient != null) {
            webView.setWebViewClient(webViewClient);
        }
        if (webChromeClient != null) {
            webView.setWebChromeClient(webChromeClient);
        }
        // showParams, taokeParams and trackParams are ignored here, unlike Baichuan, which uses
        // them to open the page and add the affiliate ids; the URL loads as given.
        webView.loadUrl(url);
        return 0;
    }
}
