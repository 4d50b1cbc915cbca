/*
 * Router-registered task that asks AllianceApi for the activity link of a promotion id, sending
 * the current user's id. It opens the link through the "taobao" helper. The reply is handled by an
 * observer after RxHelper's transformer; a failure is only logged.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.alliance.model.AllianceTbActivityModel;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.task.ITaskProviderV2;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

/**
 * Task "/tbactivity/task": looks up the Taobao activity page of a promotion (psId) for the user and
 * opens it in Taobao. Run only for logged-in, Taobao-authorised users.
 */
@Route(path = "/tbactivity/task")
public class TbActivityTaskProvider implements ITaskProviderV2 {

    /**
     * Nothing needs preparing, because all the work happens in runTask.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void runTask(BaseActivity baseActivity, String psId) {
        // A capacity of 2 matches the two parameters sent.
        ArrayMap<String, Object> params = new ArrayMap<>(2);
        params.put("userId", UserManager.getInstance().getUserId());
        params.put("psId", psId);
        AllianceApi.getInstance().getActivityTopicLink(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<AllianceTbActivityModel>>() {
                    @Override
                    public void onSucceed(HttpResult<AllianceTbActivityModel> result) {
                        // The reply can arrive after the page has closed, and in that case the
                        // link is not opened.
                        if (!baseActivity.isFinishing()) {
                            AuthHelper.getInstance().getHelper("taobao").openTaobaoUrl(baseActivity, result.getData().getClickUrl());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures reach the log only, and the user sees nothing.
                        Logger.e("tbactivity link failed: " + e.getMessage());
                    }
                }));
    }
}
