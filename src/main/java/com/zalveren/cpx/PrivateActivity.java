/*
 * Shows the agreement text with each known agreement title made a clickable span that opens its H5
 * page. The start button goes on to the main route only once the protocol checkbox is ticked.
 * buildAgreementText runs the same search loop once per title and marks every occurrence in the
 * register_protocol string. Passing the check opens /app/activity/main, the route MainActivity is
 * registered under, and finishes this screen.
 */
package com.zalveren.cpx;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.utils.ToastUtil;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import unnamed.RouterManager;

/**
 * 隐私权限界面
 */
@Route(path = "/app/activity/private")
public class PrivateActivity extends BaseActivity {

    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_userAgreement)
    QMUISpanTouchFixTextView tvUserAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.btn_start)
    QMUIButton btnStart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private;
    }

    @Override
    public void createView() {
        // These settings let the touchable spans in the text react to taps.
        tvUserAgreement.setMovementMethodDefault();
        tvUserAgreement.setNeedForceEventToParent(true);
        String userAgreement = getResources().getString(R.string.register_protocol);
        tvUserAgreement.setText(buildAgreementText(userAgreement));
    }

    private SpannableString buildAgreementText(String registerProtocol) {
        // Spans go on the SpannableString copy, while the plain string is only searched.
        SpannableString spannableString = new SpannableString(registerProtocol);

        int registerLength = "《示例应用用户注册服务协议》".length();
        // The end argument `registerIndex += registerLength` also moves the search start past the match.
        // E.g. a 14-char title found at 5 spans 5..19, and the search resumes at 19. A result of
        // -1 ends the loop.
        int registerIndex = 0;
        while (registerIndex > -1) {
            registerIndex = registerProtocol.indexOf("《示例应用用户注册服务协议》", registerIndex);
            if (registerIndex > -1) {
                // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at a title's start joins the span,
                // while text inserted at its end does not.
                spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#1F7DFF"), 0, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        openWebPage("https://h5.agreement.example/agreementRules/agreement.html?type=示例应用用户注册服务协议");
                    }
                }, registerIndex, registerIndex += registerLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }


        // Same loop for the marketing agreement title: each match gets its own span instance, and
        // every occurrence opens the same page.
        int cpsLength = "《示例应用cps营销协议》".length();
        int cpsIndex = 0;
        while (cpsIndex > -1) {
            cpsIndex = registerProtocol.indexOf("《示例应用cps营销协议》", cpsIndex);
            if (cpsIndex > -1) {
                spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#1F7DFF"), 0, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        openWebPage("https://h5.agreement.example/agreementRules/agreement.html?type=示例应用cps营销协议");
                    }
                }, cpsIndex, cpsIndex += cpsLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }


        // Same loop for the privacy policy title; a title absent from the text yields -1 on the
        // first search and adds no span.
        int privacyLength = "《隐私政策》".length();
        int privacyIndex = 0;
        while (privacyIndex > -1) {
            privacyIndex = registerProtocol.indexOf("《隐私政策》", privacyIndex);
            if (privacyIndex > -1) {
                spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#1F7DFF"), 0, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        openWebPage("https://h5.agreement.example/agreementRules/agreement.html?type=隐私政策");
                    }
                }, privacyIndex, privacyIndex += privacyLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Same loop for the third-party access title; the search text must match the string
        // resource exactly, or no span is added.
        int third = "《第三方应 用接入服务协议》".length();
        int thirdAgreement = 0;
        while (thirdAgreement > -1) {
            thirdAgreement = registerProtocol.indexOf("《第三方应 用接入服务协议》", thirdAgreement);
            if (thirdAgreement > -1) {
                spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#1F7DFF"), 0, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        openWebPage("https://h5.agreement.example/agreementRules/agreement.html?type=第三方应用接入服务协议");
                    }
                }, thirdAgreement, thirdAgreement += third, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }


    /**
     * All four span types open their pages through RouterManager.openH5.
     */
    private void openWebPage(String uri) {
        RouterManager.openH5(uri);
    }


    @OnClick(R.id.btn_start)
    public void onViewClicked() {
        // When the box is unticked, isProtocolChecked shows a toast and this returns without
        // navigating or finishing.
        if (!isProtocolChecked()) return;
        RouterManager.navigateTo("/app/activity/main");
        finish();
    }

    /**
     * Returns the checkbox state and, when it is false, also shows the prompt toast, so calling it
     * has a visible side effect.
     */
    public boolean isProtocolChecked() {
        if (!cbProtocol.isChecked()) {
            ToastUtil.showShort("请先阅读并同意协议");
            return false;
        }
        return true;
    }

}
