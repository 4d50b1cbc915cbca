/*
 * Binds the views of a PrivateActivity layout to the activity's fields and routes clicks on the
 * start button to the activity's onViewClicked. The constructor looks up each view in the given
 * source view and stores it on the target. unbind reverses this by nulling those fields and
 * detaching the click listener. Only one unbind per binding works, because the first call clears
 * the target and a second call throws.
 */
package com.zalveren.cpx;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class PrivateActivity_ViewBinding implements Unbinder {
    private PrivateActivity target;
    /**
     * Kept so unbind can remove the click listener set in the constructor, since target.btnStart
     * is nulled first.
     */
    private View btnStartView;

    public PrivateActivity_ViewBinding(final PrivateActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view is not of the
        // requested type, so a layout change that drops or retypes one of these views fails here.
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", QMUIButton.class);
        btnStartView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so onViewClicked does not fire twice from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_userAgreement, "field 'tvUserAgreement'", QMUISpanTouchFixTextView.class);
        target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PrivateActivity target = this.target;
        // Clearing target before anything else is what makes a repeated unbind fail here instead
        // of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivContent = null;
        target.btnStart = null;
        target.cbProtocol = null;
        target.tvUserAgreement = null;
        target.llAgreement = null;

        btnStartView.setOnClickListener(null);
        btnStartView = null;
    }
}
