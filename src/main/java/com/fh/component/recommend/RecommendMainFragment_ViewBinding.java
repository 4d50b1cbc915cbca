/*
 * Binds RecommendMainFragment's tab bar and pager fields and attaches a debounced click on the
 * invite button that calls tvInviteFriend; unbind may run once and clears them all.
 */
package com.fh.component.recommend;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.widget.xtablayout.XTabLayout;


public class RecommendMainFragment_ViewBinding implements Unbinder {
  private RecommendMainFragment target;

  /**
   * The invite button has no field on the fragment, so this is the only reference unbind has for
   * removing its listener.
   */
  private View inviteFriendView;

  public RecommendMainFragment_ViewBinding(final RecommendMainFragment target, View source) {
    this.target = target;

    View view;
    target.xbTitle = Utils.findRequiredViewAsType(source, R.id.xb_title, "field 'xbTitle'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "method 'tvInviteFriend'");
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvInviteFriend();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendMainFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbTitle = null;
    target.viewPager = null;

    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
  }
}
