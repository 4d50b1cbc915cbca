/*
 * A router-registered task whose run only navigates to the withdrawal page path. It ignores the
 * activity it is given, and init does nothing.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.task.ITaskProvider;

/**
 * 跳转到提现页面的任务
 */
@Route(path = "/withdraw/task")
public class WithdrawTaskProvider implements ITaskProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void runTask(BaseActivity currentActivity) {
        RouterManager.navigateTo("/uc/activity/withdraw");
    }
}
