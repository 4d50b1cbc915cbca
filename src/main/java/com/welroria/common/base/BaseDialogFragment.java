/*
 * Base for dialog fragments: it applies the PayDialog style, inflates getLayoutId() into a root
 * view kept for the fragment's lifetime, binds it with ButterKnife and hands it to initView().
 * With useLoadSir() true, the root is wrapped in a LoadSir built for this fragment with empty,
 * loading and error pages. The wrapper starts on the loading page and is returned as the
 * fragment's view. onStart dims the content behind the dialog, and the IView methods map to page
 * switches and toasts.
 */
package com.welroria.common.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welroria.common.model.LoadSirHintModel;
import com.welroria.common.utils.ToastUtil;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import unnamed.R;

public abstract class BaseDialogFragment extends DialogFragment implements IView {
    protected Context mContext;
    private View rootView;
    protected Unbinder unbinder;
    protected LoadService mLoadService;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses; null until the fragment is attached.
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PayDialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (useLoadSir()) {
            // Built on each onCreateView call rather than taken from the default LoadSir.
            // LoadingCallback as the default means the page opens on loading until a showPage call
            // switches it.
            LoadSir loadSir = new LoadSir.Builder()
                    .addCallback(new EmptyCallback())
                    .addCallback(new LoadingCallback())
                    .addCallback(new ErrorCallback())
                    .setDefaultCallback(LoadingCallback.class)
                    .build();
            // Inflated once per fragment instance and reused if the view is created again, taken
            // out of the last view's wrapper first.
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            } else if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
            // Unlike the activity, no reload listener is passed, so retry goes only through the
            // error page's btn_retry.
            mLoadService = loadSir.register(rootView)
                    .setCallBack(ErrorCallback.class, new DialogRetryTransport(this))
                    .setCallBack(EmptyCallback.class, new Transport() {
                        @Override
                        public void order(Context context, View view) {
                            LoadSirHintModel hintModel = emptyLoadSir();
                            if (hintModel != null) {
                                ImageView iv = view.findViewById(R.id.iv_empty);
                                TextView hint = view.findViewById(R.id.hint_tv);
                                iv.setImageResource(hintModel.imgRes);
                                hint.setText(hintModel.hint);
                            }
                        }
                    });
            // The LoadSir layout, not rootView, becomes the fragment's view.
            return mLoadService.getLoadLayout();
        }else{
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    protected LoadSirHintModel emptyLoadSir(){
        return new LoadSirHintModel("暂无数据", R.drawable.icon_load_no_data);
    }

    protected LoadSirHintModel retryLoadSir(){
        return new LoadSirHintModel("加载失败", R.drawable.icon_load_fail);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // On API 19 and lower, progress and date picker dialogs get a transparent window
            // background.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                if (dialog instanceof ProgressDialog || dialog instanceof DatePickerDialog) {
                    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            // Dims the content behind the dialog at 0.60.
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.dimAmount = 0.60f;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes rootView rather than view, so initView gets the inflated layout even when view is
        // the LoadSir wrapper.
        initView(rootView);
    }

    protected boolean useLoadSir() {
        return false;
    }

    protected void transparentStatusBar(int colorRes) {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarColor(colorRes).init();
    }

    protected void transparentViewStatusBar(int colorRes) {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false)
                .statusBarColor(colorRes).init();
    }

    protected Object registerTarget() {
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if the fragment is destroyed before onCreateView ran.
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    @Override
    public void showPageLoading() {
        // Does nothing unless useLoadSir() is true and the view has been created.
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

    protected void onPageRetry() {
    }

    /**
     * Called by DialogRetryTransport when btn_retry is tapped. It shows the loading page and then
     * runs onPageRetry, whose load must switch the page again when it ends.
     */
    final void reloadData() {
        showPageLoading();
        onPageRetry();
    }

    @Override
    public void showMsg(int resId) {
        showMsg(getString(resId));
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void showError(int resId) {
        showError(getString(resId));
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showShort(msg);
    }

}
