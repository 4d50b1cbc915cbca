/*
 * onSucceed may throw, which leaves any exception to the code that calls it.
 */
package com.welroria.common_network;

/**
 * The result of one request: the reply when its code is success, else the failure.
 */
public interface ObserverListener<T> {
    void onSucceed(T t) throws Exception;

    void onFail(Throwable e);
}
