/*
 * Gives all four Observer callbacks empty bodies; the Disposable passed to onSubscribe is not
 * kept, and onError does nothing unless it is overridden.
 */
package com.welroria.common_network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer whose users override only onNext and onError.
 */
public abstract class CallBackObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
