/*
 * Binds the views of AllianceMainFragment from its inflated layout and routes the notice and
 * category-menu clicks to the fragment's handlers, matching its BindView and OnClick annotations.
 * The constructor finds each required view by id and casts it to its field type. unbind later
 * clears those fields and removes the listeners, using the two clickable views kept for that
 * purpose. unbind works once; a second call throws.
 */
package com.fh.component.alliance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.R;

public class AllianceMainFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks bindings that are already released.
     */
    private AllianceMainFragment target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    private View ivNoticeView;

    private View ibCategoryMenuView;

    public AllianceMainFragment_ViewBinding(final AllianceMainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in this description, if the layout
        // lacks the id; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'message'");
        target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
        ivNoticeView = view;
        // The debouncing listener drops a second tap that comes in quick succession before the
        // handler is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message();
            }
        });
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", TextView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mi_tab, "field 'mMagicIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.ib_category_menu, "field 'ibCategoryMenu' and method 'onCategoryMenu'");
        target.ibCategoryMenu = Utils.castView(view, R.id.ib_category_menu, "field 'ibCategoryMenu'", ImageButton.class);
        ibCategoryMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryMenu();
            }
        });
        target.nsContent = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'nsContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AllianceMainFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNotice = null;
        target.searchEt = null;
        target.rlSearch = null;
        target.relTop = null;
        target.mMagicIndicator = null;
        target.ibCategoryMenu = null;
        target.nsContent = null;

        // Removing the listeners stops the views from holding a reference to the fragment through
        // the click handlers.
        ivNoticeView.setOnClickListener(null);
        ivNoticeView = null;
        ibCategoryMenuView.setOnClickListener(null);
        ibCategoryMenuView = null;
    }
}
