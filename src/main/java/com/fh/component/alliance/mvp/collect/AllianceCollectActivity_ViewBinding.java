/*
 * Binds the collect activity's views and click handlers from a source view, and clears them again
 * on unbind. The constructor looks up each required view by id and stores it into the matching
 * activity field. For the back, delete and select-all views it also keeps the view and attaches a
 * debouncing click listener that calls onFinish, onRemoveSelect or onAllSelect. unbind nulls those
 * fields, detaches the three listeners and then lets the parent class release its own bindings.
 */
package com.fh.component.alliance.mvp.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.common.list.CommonRefreshMvpActivity_ViewBinding;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.R;

public class AllianceCollectActivity_ViewBinding extends CommonRefreshMvpActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call throws IllegalStateException.
   */
  private AllianceCollectActivity target;

  /**
   * The three view fields are kept only so unbind can detach their click listeners.
   */
  private View finishClickView;

  private View removeSelectClickView;

  private View selectAllClickView;

  public AllianceCollectActivity_ViewBinding(final AllianceCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'titlebarLeftImg'", ImageView.class);
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onFinish'");
    // castView checks the found view against the field's type before it is assigned.
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    finishClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onFinish
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", TextView.class);
    target.titlebarRightText2 = Utils.findRequiredViewAsType(source, R.id.titlebar_right_text2, "field 'titlebarRightText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_layout2, "field 'rightLayout2' and method 'onRemoveSelect'");
    target.rightLayout2 = Utils.castView(view, R.id.right_layout2, "field 'rightLayout2'", RelativeLayout.class);
    removeSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveSelect();
      }
    });
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.mSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'btnSelectAll' and method 'onAllSelect'");
    target.btnSelectAll = Utils.castView(view, R.id.btn_select_all, "field 'btnSelectAll'", QMUIRoundButton.class);
    selectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllSelect();
      }
    });
    target.llBottomController = Utils.findRequiredViewAsType(source, R.id.ll_bottom_controller, "field 'llBottomController'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllianceCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarLeftImg = null;
    target.leftLayout = null;
    target.titlebarTitle = null;
    target.titlebarRightText2 = null;
    target.rightLayout2 = null;
    target.titleBarRl = null;
    target.mSelectNum = null;
    target.btnSelectAll = null;
    target.llBottomController = null;

    // Listeners are detached so the views stop holding the anonymous listeners that reference the
    // activity.
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    removeSelectClickView.setOnClickListener(null);
    removeSelectClickView = null;
    selectAllClickView.setOnClickListener(null);
    selectAllClickView = null;

    // Parent cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
