/*
 * ButterKnife binding that assigns ChannelWebActivity's WebView and ProgressBar from the source
 * view and sets both back to null on unbind.
 */
package com.fh.component.alliance.mvp.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.R;

public class ChannelWebActivity_ViewBinding implements Unbinder {
  private ChannelWebActivity target;

  public ChannelWebActivity_ViewBinding(ChannelWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, so the layout must contain both
    // views.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChannelWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.pb = null;
  }
}
