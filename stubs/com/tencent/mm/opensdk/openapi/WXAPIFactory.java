// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.WXAPIFactory). WeChat itself is
// absent: by default it counts as not installed and sendReq returns false (nothing is paid). A test
// makes it present with setPayResult(errCode): a sent PayReq is then answered, as WeChat does, by
// starting <package>.wxapi.WXPayEntryActivity with the PayResp, which handleIntent hands back.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {

    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_PREPAY_ID = "_wxapi_payresp_prepayid";
    private static final String EXTRA_EXT_DATA = "_wxapi_payresp_extdata";

    private static Integer payResult;

    private WXAPIFactory() {
    }

    /** Test hook: WeChat is present and answers payments with errCode; null makes it absent again. */
    public static void setPayResult(Integer errCode) {
        payResult = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * appId and checkSignature are ignored in this stub, where the SDK checks WeChat's signature
     * when asked to.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return payResult != null;
            }

            @Override
            public boolean isWXAppInstalled() {
                return payResult != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (payResult == null || !req.checkArgs()) {
                    return false;
                }
                // Other requests still return true, but nothing is started, so no answer ever
                // reaches a handler.
                if (req instanceof PayReq) {
                    PayReq payReq = (PayReq) req;
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(context.getPackageName(),
                            context.getPackageName() + ".wxapi.WXPayEntryActivity"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX);
                    intent.putExtra(EXTRA_ERR_CODE, payResult.intValue());
                    intent.putExtra(EXTRA_PREPAY_ID, payReq.prepayId);
                    intent.putExtra(EXTRA_EXT_DATA, payReq.extData);
                    context.startActivity(intent);
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only payment answers are handled here; the SDK's handleIntent also hands
                // requests such as ShowMessageFromWX to onReq.
                if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, PayResp.ErrCode.ERR_COMM);
                resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
