/*
 * Connects UcInviteActivity to its layout: the constructor finds the ad image and banner and
 * assigns them to the activity's fields, then wires the three share containers to shareWebView,
 * shareQrcode and sharePoster through debouncing click listeners. The clicked views are kept in
 * fields so unbind can remove their listeners and drop every reference.
 */
package com.fh.component.usercenter.mvp.invite;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.Banner;

import unnamed.R;

public class UcInviteActivity_ViewBinding implements Unbinder {
  private UcInviteActivity target;

  private View viewShareWebview;

  private View viewShareCode;

  private View viewSharePoster;

  public UcInviteActivity_ViewBinding(final UcInviteActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or has the wrong type; the quoted text names
    // the field or method in that error.
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", QMUIRadiusImageView.class);
    target.bnImg = Utils.findRequiredViewAsType(source, R.id.bn_img, "field 'bnImg'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_share_webview, "method 'shareWebView'");
    viewShareWebview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWebView();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_code, "method 'shareQrcode'");
    viewShareCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareQrcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_poster, "method 'sharePoster'");
    viewSharePoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharePoster();
      }
    });
  }

  @Override
  public void unbind() {
    UcInviteActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.bnImg = null;

    viewShareWebview.setOnClickListener(null);
    viewShareWebview = null;
    viewShareCode.setOnClickListener(null);
    viewShareCode = null;
    viewSharePoster.setOnClickListener(null);
    viewSharePoster = null;
  }
}
