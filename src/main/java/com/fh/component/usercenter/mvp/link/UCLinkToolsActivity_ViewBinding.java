/*
 * Binds the activity's view fields and click handlers to the inflated layout and can undo that
 * binding. The constructor looks up each required view by id, assigns it to the activity field,
 * and for clickable views installs a listener that calls the matching activity method. It keeps
 * those clickable views in its own fields so that unbind can later detach their listeners. Calling
 * unbind releases every field it set, and it may be called only once.
 */
package com.fh.component.usercenter.mvp.link;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import unnamed.R;

public class UCLinkToolsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only until unbind, which sets it to null and uses that null to detect a
     * second call.
     */
    private UCLinkToolsActivity target;

    /**
     * These six references are kept only so unbind can remove the click listeners. Fields for
     * views without handlers are not kept.
     */
    private View pasteView;

    private View cleanView;

    private View transtionView;

    private View resultCleanView;

    private View linkCopyView;

    private View shareView;

    public UCLinkToolsActivity_ViewBinding(final UCLinkToolsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout. The description string is
        // used in that failure message.
        view = Utils.findRequiredView(source, R.id.tv_paste, "field 'tvPaste' and method 'onPaste'");
        target.tvPaste = Utils.castView(view, R.id.tv_paste, "field 'tvPaste'", TextView.class);
        pasteView = view;
        // The debouncing listener drops rapid repeated taps before forwarding the click to the
        // activity handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaste();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClean'");
        target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
        cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClean();
            }
        });
        // Views that have no click handler are looked up and cast in one step.
        target.edInputLink = Utils.findRequiredViewAsType(source, R.id.ed_input_link, "field 'edInputLink'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_transtion, "field 'btnConvert' and method 'onConvert'");
        target.btnConvert = Utils.castView(view, R.id.btn_transtion, "field 'btnConvert'", QMUIRoundButton.class);
        transtionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConvert();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_result_clean, "field 'tvResultClean' and method 'onResultClean'");
        target.tvResultClean = Utils.castView(view, R.id.tv_result_clean, "field 'tvResultClean'", TextView.class);
        resultCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResultClean();
            }
        });
        target.tvNodate = Utils.findRequiredViewAsType(source, R.id.tv_nodate, "field 'tvNodate'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_link_copy, "field 'tvLinkCopy' and method 'onLinkCopy'");
        target.tvLinkCopy = Utils.castView(view, R.id.tv_link_copy, "field 'tvLinkCopy'", TextView.class);
        linkCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinkCopy();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onShare'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare();
            }
        });
        target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
        target.mHintTv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTv'", QMUISpanTouchFixTextView.class);
    }

    @Override
    public void unbind() {
        UCLinkToolsActivity target = this.target;
        // A second call throws instead of silently doing nothing, because target is cleared just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields stops the binding from holding view references after
        // unbind.
        target.tvPaste = null;
        target.tvClean = null;
        target.edInputLink = null;
        target.btnConvert = null;
        target.tvResultClean = null;
        target.tvNodate = null;
        target.tvResult = null;
        target.tvLinkCopy = null;
        target.tvShare = null;
        target.llCopy = null;
        target.mHintTv = null;

        // Removing the listeners drops the anonymous listeners, which each hold a reference to the
        // activity.
        pasteView.setOnClickListener(null);
        pasteView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
        transtionView.setOnClickListener(null);
        transtionView = null;
        resultCleanView.setOnClickListener(null);
        resultCleanView = null;
        linkCopyView.setOnClickListener(null);
        linkCopyView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
