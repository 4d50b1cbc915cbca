/*
 * Binds GuideActivity's guideBanner to the view with id guide_banner, failing if that view is
 * missing or of another type, and clears it on unbind.
 */
package com.zalveren.cpx;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity activity;

  public GuideActivity_ViewBinding(GuideActivity activity, View view) {
    this.activity = activity;
    activity.guideBanner = Utils.findRequiredViewAsType(view, R.id.guide_banner, "field 'guideBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    GuideActivity activity = this.activity;
    if (activity == null) {
      // unbind may run once; a second call finds activity null and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.guideBanner = null;
  }
}
