/*
 * Finds the required privacy switch in the given root and stores it in the activity's field;
 * unbind nulls that field and throws if it is called a second time.
 */
package com.fh.component.usercenter.mvp.setting;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.R;

public class UCSettingPrivacyActivity_ViewBinding implements Unbinder {
  private UCSettingPrivacyActivity target;

  public UCSettingPrivacyActivity_ViewBinding(UCSettingPrivacyActivity target, View source) {
    this.target = target;

    target.sbPrivacy = Utils.findRequiredViewAsType(source, R.id.sb_privacy, "field 'sbPrivacy'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    UCSettingPrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbPrivacy = null;
  }
}
