/*
 * Task provider found by ARouter through its route; runTask builds the authorisation dialog over
 * the given activity and shows it.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.task.ITaskProvider;

/**
 * Task "/authtb/task": asks the user to authorise the Taobao account (the authorisation dialog).
 */
@Route(path = "/authtb/task")
public class AuthTbTaskProvider implements ITaskProvider {

    /**
     * No setup is needed when the provider is initialised.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void runTask(BaseActivity baseActivity) {
        // Each call shows a fresh dialog bound to the given activity.
        new AuthDialog(baseActivity).setAccount("taobao").create().show();
    }
}
