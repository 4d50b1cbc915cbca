/*
 * Acts only when an ARouter navigation is interrupted: it opens the login route carrying the
 * blocked route's extras plus its path under "path", so the login screen knows where the user was
 * going. Found, lost and arrival events are ignored.
 */
package unnamed;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginInterceptCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        //记住路由地址,并添加到新路由的参数中,并重定向到登录界面
        String path = postcard.getPath();
        // with(extras) comes before withString so the path key lands in the bundle that with()
        // installs, replacing any extra of the same name.
        Bundle extras = postcard.getExtras();
        ARouter.getInstance()
                .build("/uc/activity/login")
                .with(extras)
                .withString("path", path)
                .navigation();
    }
}
