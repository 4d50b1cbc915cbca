/*
 * Presenter that keeps its view and hands out a dynamic proxy of it, so calls made through getView
 * after detach return null instead of reaching the view. Each attach also creates a new RxManager,
 * and detach clears it.
 */
package com.welroria.common.base;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.RxManager;

public class BasePresenter<V extends BaseView> {

    private V mView;
    private V proxyView;//代理V
    private RxManager mRxManager;

    @SuppressWarnings("unchecked")
    public void attach(V view) {
        this.mView = view;
        mRxManager = new RxManager();
        // getInterfaces lists only the interfaces that the view's own class declares, not those
        // inherited from superclasses.
        proxyView = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (mView == null) {
                    return null;
                }
                // Forwarding reads mView at call time, so the same proxy stops reaching the view
                // as soon as detach sets it to null.
                return method.invoke(mView, args);
            }
        });
    }

    public void detach() {
        // The proxy stays in place, so getView keeps returning a non-null object; getRxManager
        // returns null until the next attach.
        this.mView = null;
        if (mRxManager != null) {
            mRxManager.clear();
            mRxManager = null;
        }
    }

    public V getView() {
        return proxyView;
    }

    public RxManager getRxManager() {
        return mRxManager;
    }

}
