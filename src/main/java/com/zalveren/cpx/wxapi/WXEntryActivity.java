/*
 * Handles WeChat callbacks. A show-message request opens MainActivity if ActivityLifeHelper
 * reports it alive, and otherwise opens the start activity. The message's extension string is
 * passed along as jumpData, and then this activity closes. Responses go unchanged to the parent
 * handler, and other request types are ignored here.
 */
package com.zalveren.cpx.wxapi;

import android.content.Intent;

import com.welroria.common.utils.ActivityLifeHelper;
import com.zalveren.cpx.AppStartActivity;
import com.zalveren.cpx.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Both the type code and the instanceof test must hold before the cast below. Any other
        // request leaves this activity open.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX &&
                baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage msg = req.message;
            // messageExt is forwarded as is, so jumpData may be null.
            String savedata = msg.messageExt;
            Intent launchIntent = new Intent();
            if (ActivityLifeHelper.getInstance().isContainsActivity(MainActivity.class)) {
                launchIntent.setClass(this, MainActivity.class);
            } else {
                launchIntent.setClass(this, AppStartActivity.class);
            }
            launchIntent.putExtra("jumpData", savedata);
            startActivity(launchIntent);
            // Finishing keeps this entry activity from staying in the back stack behind the
            // launched screen.
            finish();
        }
    }
}
