/*
 * Hosts a web page routed at "/common/activity/h5". createView fills url from the "link_url"
 * extra, builds an AgentWeb around a DWebView, loads url and registers AndroidJsMethod so the page
 * can call native code. Page events keep the title bar in step with the page. A permission
 * interceptor turns location requests into a confirmation dialog followed by a runtime prompt, and
 * the back, reload and close buttons drive navigation. The activity also implements
 * AllianceUserInfoHandle, so AndroidJsMethod can start a user-info reload whose result is saved to
 * UserManager.
 */
package com.fh.component.alliance.mvp.web;

import android.graphics.Bitmap;
import unnamed.R;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.alliance.mvp.userinfo.AllianceUserInfoHandle;
import com.fh.component.alliance.mvp.userinfo.AllianceUserInfoPresenter;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.FHUserInfoModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

import unnamed.Logger;
import wendu.dsbridge.CompletionHandler;
import unnamed.RouterManager;
import unnamed.UserManager;
import unnamed.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import wendu.dsbridge.DWebView;

@Route(path = "/common/activity/h5")
public class CommonH5Activity extends BaseMvpActivity implements AllianceUserInfoHandle {

    //    loadUrl
    @Autowired(name = "link_url")
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @BindView(R.id.ll_h5)
    LinearLayout llH5;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private AgentWeb mAgentWeb;
    @InjectPresenter
    AllianceUserInfoPresenter mAllianceUserInfoPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_h5;
    }


    @Override
    public boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    public void createView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#FFFFFF")
                .statusBarDarkFont(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // url is logged and loaded right after this call, so injection of the link_url extra has
        // to happen here first.
        RouterManager.getInstance().inject(this);
        Logger.d("load url::::" + url);
        // The DWebView is created first and handed to AgentWeb through setWebView. That makes
        // mDWebView the same view that loads url, which is why the JS object added below reaches
        // the page.
        mDWebView = new DWebView(this);
        // -1, -1 in the layout params is MATCH_PARENT for both width and height.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llH5, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 2)
                .setWebView(mDWebView)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setPermissionInterceptor(mPermissionInterceptor)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .createAgentWeb()
                .ready()
                .go(url);

        // Registered after go(url). AndroidJsMethod keeps only a weak reference to this activity.
        mDWebView.addJavascriptObject(new AndroidJsMethod(this), "");
        mDWebView.setWebContentsDebuggingEnabled(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小

    }

    /**
     * Returning true tells AgentWeb the request was intercepted. Only a "location" action whose
     * permissions are not all granted is intercepted, and the dialog path handles it from there.
     * Every other action returns false and goes ahead normally.
     */
    protected PermissionInterceptor mPermissionInterceptor = (url, permissions, action) -> {
        Logger.i("url:" + url + "  permission:" + permissions.toString() + " action:" + action);
        /**
         * 拦截下定位权限，验证是否定位授权，没有权限，进行权限授权
         */
        if ("location".equals(action)) {
            if (!isFinishing() && !XXPermissions.isGranted(this, permissions)) {
                showPermissionDialog(url, permissions);
                return true;
            }
        }


        return false;
    };
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A placeholder title is shown while the page loads; onReceivedTitle or onPageFinished
            // replaces it with the page's own title.
            setH5Title("正在进入....");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // If the page has no title, setH5Title ignores the empty value and the placeholder
            // stays.
            setH5Title(view.getTitle());
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setH5Title(title);
        }
    };


    /**
     * Built once and then reused, so its message keeps the URL from the first interception even if
     * later calls pass a different URL.
     */
    private QMUIDialog mPermissionDialog;

    private void showPermissionDialog(String url, String[] permissions) {
        if (!TextUtils.isEmpty(url)) {
            // Long URLs are cut to 50 characters plus "..."; for example, a 120-character URL
            // shows its first 50 characters followed by the ellipsis.
            if (url.length() > 50) {
                url = url.substring(0, 50) + "...";
            }
        }
        if (ObjectUtils.isNull(mPermissionDialog)) {
            mPermissionDialog = new QMUIDialog.MessageDialogBuilder(this).setMessage(url + "\n正在获取你的地址").addAction("取消", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int which) {
                    dialog.dismiss();
                }
            }).addAction("授权", (dialog, which) -> {
                dialog.dismiss();
                obtainLocation(permissions);
            }).create();
        }

        // The isShowing check stops repeated location requests from stacking several dialogs.
        if (!mPermissionDialog.isShowing()) {
            mPermissionDialog.show();
        }
    }

    /**
     * 获取定位权限
     *
     * @param permissions
     */
    private void obtainLocation(String[] permissions) {
        XXPermissions.with(CommonH5Activity.this)
                /** 多个权限 */
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                        // Reloading lets the page ask for location again. Once the permissions are
                        // all granted, the interceptor returns false and lets the request through.
                        onReloadClicked();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean never) {
                        // On denial, XXPermissions opens its permission settings page for the same
                        // permissions.
                        XXPermissions.startPermissionActivity(CommonH5Activity.this, permissions);
                    }
                });
    }


    public void setH5Title(String title) {
        // Guards against web callbacks that arrive after finish(), against an empty title, and
        // against a title view that has not been bound yet.
        if (isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(title) || ObjectUtils.isNull(tvTitle)) {
            return;
        }
        tvTitle.setText(title);
    }

    @OnClick({R.id.rl_back})
    public void onBackClicked() {
        if (mAgentWeb != null) {
            // back() returns false when the web view has no history left. Only then does the
            // activity finish, so the back button walks back through page history first.
            if (!mAgentWeb.back()) {
                finish();
            }
        } else {
            finish();
        }
    }

    @OnClick({R.id.iv_reload})
    public void onReloadClicked() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
    }

    @OnClick({R.id.iv_close})
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, so the hardware back key also steps back through page
        // history before the activity handles it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private DWebView mDWebView;

    //    重新获取userInfo
    public void obtainInfo(CompletionHandler<String> resultCallback) {
        // Called from AndroidJsMethod after a successful login. The presenter completes
        // resultCallback and then calls userInfoData or userInfoFail below.
        mAllianceUserInfoPresenter.loadUserInfo(resultCallback);
    }


    /**
     * Left empty because the presenter shown here reports its failures through userInfoFail
     * instead.
     */
    @Override
    public void onLoadFail(String errorMsg) {
    }

    @Override
    public void userInfoData(FHUserInfoModel fhUserInfoModel) {
        dismissLoadingProgress();
        // Saving to UserManager is what makes later obtainUserInfo calls from the page return the
        // refreshed user.
        UserManager.getInstance().saveUserInfo(fhUserInfoModel);

    }

    @Override
    public void userInfoFail(String message) {
        // The presenter's failure message is shown as the progress dialog is dismissed.
        dismissLoadingProgress(message);
    }
}
