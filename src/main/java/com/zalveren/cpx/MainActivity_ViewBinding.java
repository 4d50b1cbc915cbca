/*
 * Binds MainActivity's frameContent and mTabLayoutMain to the views frame_content and
 * tab_layout_main, failing on a missing or mistyped view, and clears both on unbind.
 * MainActivity.createView uses mTabLayoutMain, so binding must come first.
 */
package com.zalveren.cpx;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity activity;

  public MainActivity_ViewBinding(MainActivity activity, View view) {
    this.activity = activity;
    activity.frameContent = Utils.findRequiredViewAsType(view, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    activity.mTabLayoutMain = Utils.findRequiredViewAsType(view, R.id.tab_layout_main, "field 'mTabLayoutMain'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity activity = this.activity;
    if (activity == null) {
      // A second unbind finds activity null and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.frameContent = null;
    activity.mTabLayoutMain = null;
  }
}
