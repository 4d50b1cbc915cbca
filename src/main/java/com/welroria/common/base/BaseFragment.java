/*
 * Base fragment that inflates the subclass's layout, binds its ButterKnife views, and can wrap
 * that layout in a LoadSir service that switches between loading, empty, error and content pages.
 * Subclasses supply getLayoutId and initView, return true from useLoadSir to get the state pages,
 * and override emptyLoadSir, retryLoadSir and onPageRetry to set the hint image and text and the
 * retry action. The IView page methods do nothing while mLoadService is unset, which is the case
 * when useLoadSir returned false. Messages and errors are shown as short toasts, and the status
 * bar helpers configure ImmersionBar.
 */
package com.welroria.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welroria.common.model.LoadSirHintModel;
import com.welroria.common.utils.ToastUtil;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.R;
import unnamed.EmptyCallback;
import unnamed.LoadingCallback;
import unnamed.ErrorCallback;

public abstract class BaseFragment extends SupportFragment implements IView {

    /**
     * The subclass's own inflated layout; it is passed to initView and returned by registerTarget
     * even when LoadSir wraps it.
     */
    private View rootView;
    protected LoadService mLoadService;
    protected Unbinder unbinder;
    /**
     * Assigned in onAttach, so it is null until the fragment is attached.
     */
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is then LoadSir's wrapper rather than rootView, and because
        // LoadingCallback is the default, the page starts in the loading state until a showPage
        // method is called.
        if (useLoadSir()) {
            LoadSir mLoadSir = new LoadSir.Builder()
                    .addCallback(new EmptyCallback())
                    .addCallback(new LoadingCallback())
                    .addCallback(new ErrorCallback())
                    .setDefaultCallback(LoadingCallback.class)
                    .build();
            // rootView survives across onCreateView calls and is inflated only the first time; a
            // kept one is taken out of the last view's wrapper before it is wrapped again.
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            } else if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            // Binding runs on every onCreateView call, including when a kept rootView is reused.
            unbinder = ButterKnife.bind(this, rootView);
            // On the error page, the hint image and text come from retryLoadSir; a null model
            // leaves the layout's own ones. The retry button goes through reloadData, which shows
            // loading and then calls onPageRetry.
            mLoadService = mLoadSir.register(rootView).setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    LoadSirHintModel loadSirHintModel = retryLoadSir();
                    if (loadSirHintModel != null) {
                        ImageView mImageView = view.findViewById(R.id.iv_empty);
                        TextView mHintTv = view.findViewById(R.id.hint_tv);
                        mImageView.setImageResource(loadSirHintModel.imgRes);
                        mHintTv.setText(loadSirHintModel.hint);
                    }
                    view.findViewById(R.id.btn_retry).setOnClickListener(v -> reloadData());
                }
            }).setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    // The empty page is filled the same way from emptyLoadSir, but it wires no
                    // retry button.
                    LoadSirHintModel loadSirHintModel = emptyLoadSir();
                    if (loadSirHintModel != null) {
                        ImageView mImageView = view.findViewById(R.id.iv_empty);
                        TextView mHintTv = view.findViewById(R.id.hint_tv);
                        mImageView.setImageResource(loadSirHintModel.imgRes);
                        mHintTv.setText(loadSirHintModel.hint);
                    }

                }
            });
            // Returning the load layout lets LoadSir swap the state pages in place around
            // rootView.
            return mLoadService.getLoadLayout();
        } else {
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            unbinder = ButterKnife.bind(this, rootView);
            return rootView;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is passed instead of view because, with LoadSir, view is the wrapper and not
        // the subclass's layout.
        initView(rootView);
    }

    /**
     * The loading page is shown first, so with the default empty onPageRetry the page stays on
     * loading.
     */
    final void reloadData() {
        showPageLoading();
        onPageRetry();
    }

    protected void onPageRetry() {
    }

    /**
     * Default false means no LoadSir wrapper, so every showPage call is a no-op.
     */
    protected boolean useLoadSir() {
        return false;
    }

    /**
     * Default hints for the empty and error pages; an override that returns null keeps the
     * layout's built-in image and text.
     */
    protected LoadSirHintModel emptyLoadSir() {
        return new LoadSirHintModel("\u6682\u65e0\u6570\u636e", R.drawable.icon_load_no_data);
    }

    protected LoadSirHintModel retryLoadSir() {
        return new LoadSirHintModel("\u52a0\u8f7d\u5931\u8d25", R.drawable.icon_load_fail);
    }

    abstract public int getLayoutId();

    abstract public void initView(View view);

    protected void transparentStatusBar(int colorRes) {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(colorRes).init();
    }

    /**
     * Unlike transparentStatusBar, this sets fitsSystemWindows to false, so content can lay out
     * under the status bar; the next helper also switches to dark status bar icons.
     */
    protected void transparentViewStatusBar(int colorRes) {
        ImmersionBar.with(this).transparentStatusBar()
                .fitsSystemWindows(false).statusBarColor(colorRes).init();
    }

    protected void transparentViewStatusBarDarkFont(int colorRes) {
        ImmersionBar.with(this).transparentStatusBar()
                .fitsSystemWindows(false).statusBarColor(colorRes).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Null until onCreateView has run for the first time.
     */
    protected Object registerTarget() {
        return this.rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy rather than when the view is destroyed, matching
        // rootView's life across view recreation.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showPageLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void showPageEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showPageError() {
        if (mLoadService != null) {
            mLoadService.showCallback(ErrorCallback.class);
        }
    }

    @Override
    public void showPageContent() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    /**
     * The resource-id overloads resolve the string with getString and then delegate to the String
     * versions.
     */
    @Override
    public void showMsg(int msgId) {
        showMsg(getString(msgId));
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void showError(int errorId) {
        showError(getString(errorId));
    }

    @Override
    public void showError(String error) {
        ToastUtil.showShort(error);
    }

}
