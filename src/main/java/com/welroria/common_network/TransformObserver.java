/*
 * Adapts RxJava observer callbacks to an ObserverListener. Each emission is checked for a failed
 * HttpResult envelope before it can reach onSucceed, and every error path ends in onFail.
 */
package com.welroria.common_network;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Turns a reply whose envelope code is not success into a RequestCodeException for the listener.
 * A dead session also goes to the app's Rx error handler, which logs the user out.
 */
public class TransformObserver<T> extends DisposableObserver<T> {
    private final ObserverListener<T> listener;

    public TransformObserver(ObserverListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(T t) {
        // Only HttpResult values are inspected; any other emitted type goes straight to onSucceed.
        if (t instanceof HttpResult && !((HttpResult) t).isSuccess()) {
            HttpResult result = (HttpResult) t;
            RequestCodeException e = new RequestCodeException(result.getCode(), result.getMsg());
            // The global handler is called before onFail, so both see the same exception instance.
            if (e.getCode() == RequestCodeException.SESSION_INVALID) {
                RxJavaPlugins.onError(e);
            }
            listener.onFail(e);
            return;
        }
        // An exception thrown inside onSucceed is reported to the same listener through onFail.
        try {
            listener.onSucceed(t);
        } catch (Exception e) {
            listener.onFail(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.onFail(e);
    }

    /**
     * Completion needs no callback, because the listener only hears about success or failure.
     */
    @Override
    public void onComplete() {
    }
}
