/*
 * Connects VipLeverActivity to its layout. The constructor finds each bound view under the source
 * view, stores it in the matching activity field and sends title bar clicks to onBack. unbind
 * undoes all of this once.
 */
package com.fh.component.discount.mvp.lever;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import com.zalveren.cpx.R;

public class VipLeverActivity_ViewBinding implements Unbinder {
  private VipLeverActivity target;

  private View titleBarRlView;

  public VipLeverActivity_ViewBinding(final VipLeverActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type, and the error
    // names the field.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.titlebarLeftImg = Utils.findRequiredViewAsType(source, R.id.titlebar_left_img, "field 'titlebarLeftImg'", ImageView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_rl, "field 'titleBarRl' and method 'onBack'");
    target.titleBarRl = Utils.castView(view, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    // Kept here so unbind can still remove the listener after the activity's field has been
    // cleared.
    titleBarRlView = view;
    // The debouncing listener drops clicks that arrive right after a handled one, so a fast double
    // tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    target.brContent = Utils.findRequiredViewAsType(source, R.id.br_content, "field 'brContent'", Banner.class);
    target.tvLeverTitle = Utils.findRequiredViewAsType(source, R.id.tv_lever_title, "field 'tvLeverTitle'", TextView.class);
    target.rvLeverInfo = Utils.findRequiredViewAsType(source, R.id.rv_lever_info, "field 'rvLeverInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipLeverActivity target = this.target;
    // A second call throws rather than clearing the fields again. The target is dropped before the
    // fields so this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.titlebarLeftImg = null;
    target.leftLayout = null;
    target.titlebarTitle = null;
    target.titleBarRl = null;
    target.brContent = null;
    target.tvLeverTitle = null;
    target.rvLeverInfo = null;

    titleBarRlView.setOnClickListener(null);
    titleBarRlView = null;
  }
}
