/*
 * Fragment base that binds a FragmentProxy in onCreateView and loads data either at once or lazily
 * through the library's onLazyInitView hook. Retry from BaseFragment's error page also calls
 * loadData.
 */
package com.welroria.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.FragmentProxyImpl;
import unnamed.FragmentProxy;

public abstract class BaseMvpFragment extends BaseFragment implements BaseView {
    protected FragmentProxy mFragmentProxy;
    /**
     * Never reset here, so a lazy fragment loads once per instance, even if its view is recreated.
     */
    protected boolean isLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        bindPresenter();
        // Eager fragments call loadData on every onCreateView, including each time the view is
        // recreated.
        if (!isLazyLoad()) {
            loadData();
        }
        return rootView;
    }

    protected abstract void loadData();

    protected boolean isLazyLoad() {//子类可重写来控制是否懒加载
        return false;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (isLazyLoad() && !isLoad) {//懒加载的fragment只在首次onLazyInitView时加载数据
            isLoad = true;
            loadData();
        }
    }

    @Override
    protected void onPageRetry() {
        loadData();
    }

    protected void bindPresenter() {
        mFragmentProxy = createFragmentProxy();
        mFragmentProxy.init();
    }

    private FragmentProxy createFragmentProxy() {
        // A view recreated later reuses this proxy and calls init on it again.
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
