package com.welroria.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FragmentProxyImpl;
import unnamed.FragmentProxy;

public abstract class BaseMvpDialogFragment extends BaseDialogFragment implements BaseView {
    protected FragmentProxy mIFagmentMvpProxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is built first, then the proxy is initialised, then loadData() runs.
        // This happens on every onCreateView; the proxy instance is kept but init() is repeated.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        bindPresenter();
        loadData();
        return rootView;
    }

    protected abstract void loadData();

    protected void bindPresenter() {
        mIFagmentMvpProxy = createFragmentProxy();
        mIFagmentMvpProxy.init();
    }

    private FragmentProxy createFragmentProxy() {
        if (mIFagmentMvpProxy == null) {
            mIFagmentMvpProxy = new FragmentProxyImpl<>(this);
        }
        return mIFagmentMvpProxy;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIFagmentMvpProxy != null) {
            mIFagmentMvpProxy.destroy();
        }
    }
}
