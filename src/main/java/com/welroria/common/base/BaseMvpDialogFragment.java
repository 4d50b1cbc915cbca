/*
 * Dialog-fragment base that, after the parent has built the view, creates and initialises a
 * FragmentProxy and calls loadData each time onCreateView runs; the proxy is destroyed in
 * onDestroy.
 */
package com.welroria.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FragmentProxyImpl;
import unnamed.FragmentProxy;

public abstract class BaseMvpDialogFragment extends BaseDialogFragment implements BaseView {
    protected FragmentProxy mFragmentProxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The proxy is initialised before loadData so that data loading starts from a set-up
        // proxy.
        bindPresenter();
        loadData();
        return rootView;
    }

    protected abstract void loadData();

    protected void bindPresenter() {
        mFragmentProxy = createFragmentProxy();
        mFragmentProxy.init();
    }

    private FragmentProxy createFragmentProxy() {
        // Reused if it already exists, so a recreated view runs init again on the same proxy.
        if (mFragmentProxy == null) {
            mFragmentProxy = new FragmentProxyImpl<>(this);
        }
        return mFragmentProxy;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFragmentProxy != null) {
            mFragmentProxy.destroy();
        }
    }
}
