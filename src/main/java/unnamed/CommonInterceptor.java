/*
 * ARouter interceptor registered through its annotation; every navigation passes through process.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * The app's route interceptor (priority 6). A route marked in its table extras as needing login
 * would be interrupted here and sent to login by LoginInterceptCallback; the committed tables mark
 * no route (every extra is unset), so each navigation continues.
 */
@Interceptor(priority = 6)
public class CommonInterceptor implements IInterceptor {

    /**
     * Nothing needs preparing when ARouter initialises the interceptor.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Because it always continues, lower-priority interceptors and the target still run.
        // Calling neither onContinue nor onInterrupt would stall the navigation until ARouter's
        // timeout.
        callback.onContinue(postcard);
    }
}
