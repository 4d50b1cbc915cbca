/*
 * Implements TaobaoAuthHelper on top of the Alibc login and trade SDK. login goes straight to
 * openChannelPage when an earlier code-111 failure set the static loginRetried flag and the SDK
 * session has an avatar URL. Otherwise it shows the SDK login and sends success, or code 111, to
 * the same method. openChannelPage reports success, opens the configured auth URL in
 * ChannelWebActivity and marks the user authorized, which isLoggedIn reads. openTaobaoUrl opens
 * the given URL through AlibcTrade and falls back to UrlOpener if that throws.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.fh.component.alliance.mvp.detail.ChannelWebActivity;
import com.welroria.common.utils.StringUtil;
import com.welroria.common.utils.ToastUtil;

import java.util.HashMap;

public class TaobaoTradeManager implements TaobaoAuthHelper {
    /**
     * Static, so every instance shares it for the life of the process. It is set only by a
     * code-111 failure and is never reset here.
     */
    private static boolean loginRetried = false;

    @Override
    public boolean isLoggedIn() {
        return UserManager.getInstance().isTaobaoAuthorized();
    }

    @Override
    public void login(TaobaoAuthHelper.AuthCallback callback, Activity activity) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        Session session = AlibcLogin.getInstance().getSession();

        // All three conditions must hold: a session, the code-111 flag and a non-empty avatar URL.
        // Otherwise the login screen shows even when isLoggedIn is already true.
        if (!ObjectUtils.isNull(session) && loginRetried && !TextUtils.isEmpty(session.avatarUrl)) {
            openChannelPage(callback, activity);
            return;
        }

        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String userId, String nick) {
                openChannelPage(callback, activity);
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.d("TB onFailure::::" + code + "msg::::" + msg);
                // Code 111 takes the success path: it sets the flag, opens the channel page and
                // does not report a failure.
                if (code == 111) {
                    loginRetried = true;
                    openChannelPage(callback, activity);
                    return;
                }
                // With a null callback the failure is only logged, with no toast.
                if (callback != null) {
                    ToastUtil.showShort(msg);
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    private static void openChannelPage(TaobaoAuthHelper.AuthCallback callback, Activity activity) {
        // The callback hears success before the page starts and before the authorized flag is set.
        if (callback != null) {
            callback.onSuccess();
        }
        //启动频道页
        Session session = AlibcLogin.getInstance().getSession();
        // Fills {userId} with the account id and the session avatar URL joined by an underscore,
        // e.g. 42 and x give 42_x; with no session (a code 111 failure) the avatar part is empty.
        ChannelWebActivity.start(activity, AppConfigCache.getInstance().getTaobaoAuthUrl().replace("{userId}", UserManager.getInstance().getUserId() + "_" + (ObjectUtils.isNull(session) ? "" : session.avatarUrl)));
        // Reached by every path that gets past login, including code 111, so isLoggedIn returns
        // true afterwards.
        UserManager.getInstance().setTaobaoAuthorized(true);
    }

    @Override
    public void openTaobaoUrl(Activity activity, String taobaoUrl) {
        try {
            // A missing activity or an empty URL returns silently, before the SDK is touched.
            if (ObjectUtils.isNull(activity)) {
                return;
            }
            if (TextUtils.isEmpty(taobaoUrl)) {
                return;
            }
            StringUtil.clearText();
            //组装参数，暂时不需要传入的参数直接赋空
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setClientType("taobao");
            alibcShowParams.setBackUrl("alisdk://");
            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
            // Empty taoke values; only the two extra params below are sent.
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
            HashMap<String, String> exParams = new HashMap<>();
            exParams.put("isv_code", "appisvcode");
            exParams.put("alibaba", "阿里巴巴");    //自定义参数部分
            //调用百川sdk封装好的api接口，传入对应的参数即可
            AlibcTrade.openByUrl(activity, "", taobaoUrl, null,
                    new WebViewClient(), new WebChromeClient(), alibcShowParams,
                    alibcTaokeParams, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {//支付成功会回调这个方法
                            // Only logs the pay result; nothing is passed back to the caller.
                            Logger.d("alibcTradeResult:::::" + alibcTradeResult.payResult);
                        }

                        @Override
                        public void onFailure(int code, String msg) {//支付失败，下单失败或支付失败都会回调这个方法
                            // A failed order or payment is only logged, with no toast or fallback.
                            Logger.d("alibcTradeResult:::::" + msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the params or opening the URL hands the same URL to
            // UrlOpener.
            UrlOpener.open(taobaoUrl);
        }
    }
}
