/*
 * Builds and sends a WeChat PayReq and parks the caller's callback in one static slot until the
 * answer comes back through onPayResp. Only one payment is tracked at a time, so a new
 * wechatPayApp call takes over the slot. onPayResp empties the slot before it calls out, so a
 * repeated answer reaches no one.
 */
package com.fh.common.payment.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.PayCallback;

/**
 * WeChat app payment. WeChat answers by starting &lt;package&gt;.wxapi.WXPayEntryActivity, which
 * hands the PayResp to onPayResp: the callback then gets 0 paid, 4 cancelled or WeChat's error
 * code. When the request cannot be sent (no WeChat), the callback gets -1 at once.
 */
public class WechatPayTools {

    /**
     * Set just before sendReq so that a fast answer finds it; it is cleared on a send failure or
     * on the first answer.
     */
    private static PayCallback pendingCallback;

    public static void wechatPayApp(Activity activity, String appId, String partnerId, String nonceStr,
                                    String paySign, String prepayId, PayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        // WeChat expects seconds since the epoch as a string, hence the division by 1000:
        // 1500000000999 ms becomes "1500000000".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Fixed package value that the WeChat app-pay request carries.
        req.packageValue = "Sign=WXPay";
        req.sign = paySign;
        pendingCallback = callback;
        // sendReq returns false when the request could not be handed to WeChat. The slot is
        // cleared first so that a late onPayResp cannot call the callback a second time.
        if (!api.sendReq(req)) {
            pendingCallback = null;
            callback.onCallback(BaseResp.ErrCode.ERR_COMM, "微信支付请求失败");
        }
    }

    /**
     * WeChat's answer to the pending payment.
     */
    public static void onPayResp(BaseResp resp) {
        PayCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            // Only user-cancel is remapped, to 4; success 0 and every other code pass through
            // unchanged with WeChat's error text.
            callback.onCallback(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 4 : resp.errCode, resp.errStr);
        }
    }
}
