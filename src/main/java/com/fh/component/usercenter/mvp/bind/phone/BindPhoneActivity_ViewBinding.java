/*
 * Binds BindPhoneActivity's two inputs, its countdown view and its button to views found by id in
 * the source layout, and routes the button's click to next. unbind clears those fields and the
 * click listener, and it may run only once.
 */
package com.fh.component.usercenter.mvp.bind.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.widget.CountDownTextView;

import unnamed.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    private View btnNextView;

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edPhoneCode = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'edPhoneCode'", EditText.class);
        target.ctDown = Utils.findRequiredViewAsType(source, R.id.ct_down, "field 'ctDown'", CountDownTextView.class);
        // The button view is kept in btnNextView so that unbind can still detach its listener
        // after the target's fields have been nulled.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnNext' and method 'next'");
        target.btnNext = Utils.castView(view, R.id.btn_ok, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next(v);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind finds target already null and throws before it touches any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edPhone = null;
        target.edPhoneCode = null;
        target.ctDown = null;
        target.btnNext = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
