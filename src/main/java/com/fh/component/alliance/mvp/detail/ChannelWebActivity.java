/*
 * Activity that opens a given link through the Alibaba Baichuan trade SDK inside its own WebView.
 * start rejects an empty link and passes it under the extra key "url". createView reads it back,
 * sets up the WebView with WebViewUtils and then hands the link to AlibcTrade.openByUrl. When the
 * activity is destroyed, it runs the routed "/refresh/userinfo" task.
 */
package com.fh.component.alliance.mvp.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.task.ITaskProvider;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common.utils.WebViewUtils;

import java.util.HashMap;

import unnamed.Logger;
import unnamed.R;
import unnamed.RouterManager;

public class ChannelWebActivity extends BaseActivity {

    private String url;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.pb)
    ProgressBar pb;

    /**
     * Does nothing for a null or empty url, so no page is started without a link.
     */
    public static void start(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent it = new Intent(activity, ChannelWebActivity.class);
        Bundle bd = new Bundle();
        bd.putString("url", url);
        it.putExtras(bd);
        activity.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alliance_activity_channel_web;
    }

    @Override
    public void createView() {
        url = getIntent().getStringExtra("url");
        // Covers intents built without start that lack the "url" extra; in that case the WebView
        // is left unconfigured and nothing is opened.
        if (TextUtils.isEmpty(url)) return;
        WebViewUtils.initSetting(this, mWebview, url);
        openTaobaoUrl(url);
    }

    private void openTaobaoUrl(String url) {
        Logger.d("openByUrl:" + url);
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setBackUrl("");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        HashMap<String, String> trackParams = new HashMap<>();
        // setWebContentsDebuggingEnabled is static on WebView, so this turns off content debugging
        // for every WebView in the process, not just mWebview.
        mWebview.setWebContentsDebuggingEnabled(false);
        AlibcTrade.openByUrl(this, "", url,
                mWebview, null, null,
                showParams, taokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        Logger.d("WebViewActivity", "request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.e("WebViewActivity", "code=" + code + ", msg=" + msg);
                        // Only code -1 shows its message to the user, and every other failure code
                        // is only logged.
                        if (code == -1) {
                            ToastUtil.showShort(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every exit from the page, whatever the trade callback reported.
        refreshUserInfo();
    }

    /**
     * The result of navigation() is cast to ITaskProvider, so the route must resolve to a provider
     * of that type. runTask is given null as its argument.
     */
    private void refreshUserInfo() {
        ((ITaskProvider) RouterManager.getInstance().build("/refresh/userinfo").navigation())
                .runTask(null);
    }
}
