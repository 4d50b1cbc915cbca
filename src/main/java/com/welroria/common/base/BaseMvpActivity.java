/*
 * Activity base that creates and initialises an ActivityProxy in onCreate, then calls the
 * subclass's loadData, and destroys the proxy in onDestroy.
 */
package com.welroria.common.base;

import android.os.Bundle;

import unnamed.Logger;
import unnamed.ActivityProxyImpl;
import unnamed.ActivityProxy;

public abstract class BaseMvpActivity extends BaseActivity implements BaseView {

    protected ActivityProxy mActivityProxyImpl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("MVP onCreate::::::::");
        // Binding comes first so the proxy is initialised before loadData runs.
        bindPresenter();
        loadData();
    }

    protected abstract void loadData();

    protected void bindPresenter() {
        mActivityProxyImpl = createActivityProxy();
        mActivityProxyImpl.init();
    }

    private ActivityProxy createActivityProxy() {
        // An existing proxy is reused, so a second bindPresenter call runs init again on the same
        // instance.
        if (mActivityProxyImpl == null) {
            mActivityProxyImpl = new ActivityProxyImpl<>(this);
        }
        return mActivityProxyImpl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivityProxyImpl != null) {
            mActivityProxyImpl.destroy();
        }
    }
}
