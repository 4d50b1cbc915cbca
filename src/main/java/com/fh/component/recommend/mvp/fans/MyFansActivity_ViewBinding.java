/*
 * Binds MyFansActivity's search field and search button from the given view once the base list
 * bindings are set, and clears both again on unbind. findRequiredViewAsType throws if either view
 * id is missing or of the wrong type.
 */
package com.fh.component.recommend.mvp.fans;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welroria.common.common.list.CommonRefreshMvpActivity_ViewBinding;
import com.welroria.common.widget.ClearEditText;

import com.fh.component.recommend.R;

public class MyFansActivity_ViewBinding extends CommonRefreshMvpActivity_ViewBinding {
  private MyFansActivity activity;

  public MyFansActivity_ViewBinding(MyFansActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", ClearEditText.class);
    activity.searchBtn = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansActivity activity = this.activity;
    // Unbinding works once; a second call throws because the activity reference was nulled the
    // first time.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.searchEt = null;
    activity.searchBtn = null;

    super.unbind();
  }
}
