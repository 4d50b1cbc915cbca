/*
 * Invisible bridge activity: it parses the incoming intent with the WeChat SDK, forwards any
 * payment response and then closes at once.
 */
package com.zalveren.cpx.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.fh.common.payment.wechat.WechatPayTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers a payment by starting this activity of the app's package; the result goes to
 * WechatPayTools, which hands it to the pending payment.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        // The activity finishes inside onCreate, so no empty screen stays on top after WeChat
        // returns.
        finish();
    }

    /**
     * Requests that WeChat starts are not handled here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WechatPayTools.onPayResp(baseResp);
    }
}
