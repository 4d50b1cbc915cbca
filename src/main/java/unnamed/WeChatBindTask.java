/*
 * Provides a routed task that links the signed-in user's account to WeChat. runTask ignores rapid
 * repeat calls, checks that WeChat is installed, then asks the Umeng share API for WeChat platform
 * info with authorization forced. A non-empty "code" from that callback goes to bindWechat, which
 * sends userId and code to the bind endpoint. Every outcome is reported through the activity held
 * in activityRef, and success ends with onTaskComplete. All callbacks share that one weak
 * reference field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.task.ITaskProvider;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

@Route(path = "/bindwx/task")
public class WeChatBindTask implements ITaskProvider {
    /**
     * Held weakly so pending SDK and network callbacks do not keep a closed activity alive; each
     * callback checks for null before using it.
     */
    private WeakReference<BaseActivity> activityRef;

    @Override
    public void runTask(final BaseActivity activity) {
        //快速点击
        if (DeviceUtil.isFastClick(1000)) {
            return;
        }
        if (DeviceUtil.isWeChatInstalled(activity)) {
            // Set only after WeChat is found, so a run without WeChat leaves any earlier reference
            // in place.
            activityRef = new WeakReference<>(activity);

            UMShareConfig config = new UMShareConfig();
            // Forces an authorization step when user info is fetched; the config is applied to the
            // API instance before the request below.
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(activity).setShareConfig(config);
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    if (activityRef.get() != null) {
                        activityRef.get().showProgressDialog("正在发起微信登录");
                    }
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    Logger.d("onComplete:" + data.toString());
                    // Binding goes ahead only with a non-empty "code"; a null or empty code is
                    // treated as a cancellation and closes the progress dialog.
                    if (!TextUtils.isEmpty(data.get("code"))) {
                        bindWechat(data.get("code"));
                    } else {
                        if (activityRef.get() != null) {
                            activityRef.get().dismissLoadingProgress("登录取消");
                        }

                    }
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
                    Logger.d("onError:" + platform.toString() + "throwable:" + throwable.getMessage());
                    if (activityRef.get() != null) {
                        activityRef.get().dismissLoadingProgress("登录失败");
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    Logger.d("onCancel:" + platform.toString());
                    if (activityRef.get() != null) {
                        activityRef.get().dismissLoadingProgress("登录取消");
                    }
                }
            });
        } else {
            ToastUtil.showShort(R.string.not_weixin_install);
        }

    }

    /**
     * 绑定微信
     *
     * @param code 微信code参数
     */
    private void bindWechat(String code) {

        // Capacity 2 matches the two keys sent: the current userId from UserManager and the WeChat
        // code.
        ArrayMap params = new ArrayMap<>(2);
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("code", code);
        //bindWeChat
        ApiConfig.getConfig().bindWeChat(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new TransformObserver(new ObserverListener() {
                               @Override
                               public void onSucceed(Object result) throws Exception {
                                   // The listener receives an untyped result, which is cast to
                                   // HttpResult here; onBindSuccess is a plain helper, not an
                                   // override.
                                   onBindSuccess((HttpResult) result);
                               }

                               public void onBindSuccess(HttpResult result) throws Exception {
                                   ToastUtil.showShort("绑定成功");
                                   if (activityRef.get() != null) {
                                       activityRef.get().dismissLoadingProgress();
                                       // Reports the same path as the @Route annotation so the
                                       // activity can tell which task finished.
                                       activityRef.get().onTaskComplete("/bindwx/task");
                                   }
                               }

                               @Override
                               public void onFail(Throwable e) {
                                   if (activityRef.get() != null) {
                                       // On failure, the throwable's message is passed to the
                                       // dialog dismissal.
                                       activityRef.get().dismissLoadingProgress(e.getMessage());
                                   }
                               }
                           }
                ));
    }

    /**
     * Nothing to set up; the task keeps no state until runTask is called.
     */
    @Override
    public void init(Context context) {

    }


}
