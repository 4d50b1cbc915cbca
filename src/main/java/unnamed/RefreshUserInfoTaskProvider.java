/*
 * A task registered under a router path that refreshes the current user's profile. Running it
 * requests the user info for the stored user id and, on success, saves the returned data through
 * the user manager. Failures change nothing, and init needs no setup.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.model.FHUserInfoModel;
import com.welroria.common.task.ITaskProvider;
import com.welroria.common_network.HttpResult;
import com.welroria.common_network.ObserverListener;
import com.welroria.common_network.RxHelper;
import com.welroria.common_network.TransformObserver;

/**
 * 刷新用户资料
 */
@Route(path = "/refresh/userinfo")
public class RefreshUserInfoTaskProvider implements ITaskProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void runTask(BaseActivity currentActivity) {
        // Capacity one, since the request carries only the user id.
        ArrayMap<String, Object> param = new ArrayMap<>(1);
        param.put("userId", UserManager.getInstance().getUserId());
        ApiConfig.getConfig().getUserInfo(param).compose(RxHelper.rxSchedulerHelper()).subscribe(new TransformObserver(new ObserverListener<HttpResult<FHUserInfoModel>>() {
            @Override
            public void onSucceed(HttpResult<FHUserInfoModel> result) throws Exception {
                UserManager.getInstance().saveUserInfo(result.getData());
            }

            // Nothing is saved here, so after a failed request the previously stored user info
            // stays as it was.
            @Override
            public void onFail(Throwable ex) {

            }
        }));

    }
}
