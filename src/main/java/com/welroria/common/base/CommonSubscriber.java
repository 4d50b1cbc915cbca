package com.welroria.common.base;

import unnamed.R;
import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * 订阅者基类
 */
public abstract class CommonSubscriber<T> extends DisposableSubscriber<T> {

    protected CommonSubscriber() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Errors are only printed here; subclasses override this to tell the user.
     */
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Http错误提示
     */
    private int handleHttpExceptionTips(Throwable e) {
        // e must be an HttpException, or the cast throws. 429 and 404 get their own messages,
        // and every other code gets the generic network message.
        int code = ((HttpException) e).code();
        return code == 429 ? R.string.msg_error_too_fast :
                code == 404 ? R.string.msg_error_404 : R.string.msg_error_network;
    }

    public void onComplete() {

    }
}
