/*
 * Binds MallEarningsActivity's view fields from an inflated layout and routes clicks on the left
 * layout to onBackClick. unbind reverses all of this exactly once. The click view is kept in its
 * own field so its listener can be removed later.
 */
package com.fh.component.recommend.mvp.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.widget.xtablayout.XTabLayout;

import com.fh.component.recommend.R;

public class MallEarningsActivity_ViewBinding implements Unbinder {
    private MallEarningsActivity target;

    private View leftLayoutView;

    /**
     * Each lookup uses ButterKnife's required helpers, which throw if an id is missing or a view
     * has the wrong type. The layout must therefore contain all five views.
     */
    public MallEarningsActivity_ViewBinding(final MallEarningsActivity target, View source) {
        this.target = target;

        View view;
        target.titlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'titlebarLeftImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onBackClick'");
        target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        leftLayoutView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not call onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.xbTitle = Utils.findRequiredViewAsType(source, R.id.xb_title, "field 'xbTitle'", XTabLayout.class);
        target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MallEarningsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titlebarLeftImg = null;
        target.leftLayout = null;
        target.xbTitle = null;
        target.flTab = null;
        target.viewPager = null;

        leftLayoutView.setOnClickListener(null);
        leftLayoutView = null;
    }
}
