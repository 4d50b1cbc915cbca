/*
 * Screen that sends a pasted or typed link text to the server and shows the converted result, with
 * buttons to copy, share or clear it. Taps go to the click handlers. Convert shows a progress
 * dialog and calls UcLinkPresenter.requestLink, which later answers through showLink or
 * onLoadFail. Two text watchers keep the UI in step with the text: the input text enables or
 * disables the convert button, and the result text swaps the copy/share row for the empty-state
 * label. Views are filled in by the generated binding class before createView runs.
 */
package com.fh.component.usercenter.mvp.link;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fh.component.usercenter.model.UcLinkModel;
import com.welroria.common.app.BaseApp;
import com.welroria.common.base.BaseMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.utils.StringUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.R;
import unnamed.ShareDialog;

@Route(path = "/uc/activity/link")
public class UCLinkToolsActivity extends BaseMvpActivity implements UcLinkHandle {

    @BindView(3623)
    TextView tvPaste;
    @BindView(3605)
    TextView tvClean;
    @BindView(3194)
    EditText edInputLink;
    @BindView(3118)
    QMUIRoundButton btnConvert;
    @BindView(3630)
    TextView tvResultClean;
    @BindView(3621)
    TextView tvNodate;
    @BindView(3629)
    TextView tvResult;
    @BindView(3619)
    TextView tvLinkCopy;
    @BindView(3634)
    TextView tvShare;
    @BindView(3300)
    LinearLayout llCopy;

    @BindView(3614)
    QMUISpanTouchFixTextView mHintTv;

    @InjectPresenter
    UcLinkPresenter presenter;


    @Override
    public boolean isShowAllSeek() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.uc_link_tools;
    }

    @Override
    public void createView() {
        // Driving visibility from the result text means every setText on tvResult, including
        // clearResult's empty string, also updates the copy row and the empty-state label.
        tvResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty result hides the copy/share row and shows the no-data label, and any
                // non-empty text does the reverse.
                if (TextUtils.isEmpty(s.toString())) {
                    llCopy.setVisibility(View.GONE);
                    tvNodate.setVisibility(View.VISIBLE);
                } else {
                    llCopy.setVisibility(View.VISIBLE);
                    tvNodate.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edInputLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Convert is only enabled while the input holds text, so clearing the input
                // through onClean also disables it.
                if (TextUtils.isEmpty(s.toString())) {
                    btnConvert.setEnabled(false);
                } else {
                    btnConvert.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The hint string is styled once here, when the view is created.
        mHintTv.setText(buildHintSpan(getResources().getString(R.string.link_hint)));
    }

    // Colors every occurrence of the two key phrases in the hint text.
    private SpannableString buildHintSpan(String s) {
        SpannableString spannableString = new SpannableString(s);

        String seek = "文案/链接和淘口令";
        // Each search resumes at the end of the last match, so matches never overlap and the loop
        // ends once indexOf returns -1. For example, a match at index 5 of a nine-character phrase
        // spans 5 to 14, and the next search starts at 14.
        int start = 0;
        while (true) {
            start = s.indexOf(seek, start);
            if (start > -1) {
                int end = start + seek.length();
                // The touchable span is used only for its normal text color. Its other color
                // arguments are 0 and its click handler does nothing.
                spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#111111"), 0, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {

                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start = end;
            } else {
                break;
            }
        }

        // The search position is reset so the second phrase is searched from the start of the
        // text.
        start = 0;
        seek = "原始链接和外部链接。";
        while (true) {
            start = s.indexOf(seek, start);
            if (start > -1) {
                int end = start + seek.length();
                spannableString.setSpan(new QMUITouchableSpan(Color.parseColor("#111111"), 0, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {

                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start = end;
            } else {
                break;
            }
        }

        return spannableString;
    }

    @Override
    public void loadData() {

    }

    @OnClick(3605)
    public void onClean() {
        edInputLink.setText("");
    }

    @OnClick(3623)
    public void onPaste() {

        // If the clipboard service is unavailable or the clip is empty or holds no text, the input
        // is left unchanged.
        ClipboardManager clipboard = (ClipboardManager) BaseApp.getAppContext().getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = null;
        if (clipboard != null) {
            clip = clipboard.getPrimaryClip();
        }

        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String clipStr = clip.getItemAt(0).getText().toString();

        edInputLink.setText(clipStr);
    }

    @OnClick(3118)
    public void onConvert() {
        // The progress dialog opened here is closed by showLink or onLoadFail when the presenter
        // answers.
        showProgressDialog();
        KeyboardUtils.hideSoftInput(edInputLink);

        // The raw input text is sent as is, and the empty case cannot arrive here because the
        // watcher disables the button.
        presenter.requestLink(edInputLink.getText().toString());
    }

    @OnClick(3634)
    public void onShare() {
        // Shares whatever text tvResult currently shows.
        new ShareDialog(this)
                .setText(tvResult.getText().toString()).build()
                .show();
    }

    @OnClick(3630)
    public void onResultClean() {
        clearResult();
    }

    private void clearResult() {
        // Setting the text to empty also fires the result watcher, which shows the no-data label.
        tvResult.setVisibility(View.GONE);
        tvResult.setText("");
    }

    @OnClick(3619)
    public void onLinkCopy() {
        StringUtil.copyText(tvResult.getText().toString());
    }

    @Override
    public void onLoadFail(String msg) {
        // The failure message goes to the dialog dismissal, and any earlier result is cleared so
        // it is not mistaken for the new one.
        dismissLoadingProgress(msg);
        clearResult();
    }

    @Override
    public void showLink(UcLinkModel ucLinkModel) {
        dismissLoadingProgress();

        Logger.log("Tpwd:::" + ucLinkModel.getTpwd());
        // Setting non-empty text here makes the result watcher reveal the copy/share row.
        tvResult.setVisibility(View.VISIBLE);
        tvResult.setText(ucLinkModel.getTpwd());
    }
}
