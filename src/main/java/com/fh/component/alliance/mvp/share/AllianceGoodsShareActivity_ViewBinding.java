/*
 * Binds the views and click handlers of AllianceGoodsShareActivity in ButterKnife's form. The
 * constructor looks up each required view by id in source, casts it into the matching activity
 * field and, for clickable views, attaches a debounced listener that calls the activity method
 * that handles it. It also keeps its own reference to every clickable view. unbind then clears the
 * activity fields, removes those listeners and drops the references. It may be called only once.
 */
package com.fh.component.alliance.mvp.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroria.common.widget.TitleBarView;
import com.qmuiteam.qmui.layout.QMUIButton;

import unnamed.R;

public class AllianceGoodsShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks; unbind sets this to null, which also marks the
   * binding as cleared.
   */
  private AllianceGoodsShareActivity target;

  /**
   * Clickable views are held here apart from the activity's fields so unbind can still reach them
   * to detach listeners after nulling those fields; invitationView has no matching activity field
   * at all.
   */
  private View copyTxtView;

  private View copyCodeView;

  private View shareView;

  private View qqView;

  private View friendView;

  private View qcView;

  private View weiboView;

  private View invitationView;

  public AllianceGoodsShareActivity_ViewBinding(final AllianceGoodsShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class, so a layout mismatch fails at bind time; the quoted text only names the member in
    // that error message.
    target.rvShareImg = Utils.findRequiredViewAsType(source, R.id.rv_share_img, "field 'rvShareImg'", RecyclerView.class);
    target.tvWriter = Utils.findRequiredViewAsType(source, R.id.tv_writer, "field 'tvWriter'", TextView.class);
    // One lookup serves both the btnCopyTxt field and its click handler; the local view is reused
    // and reassigned for each clickable view below.
    view = Utils.findRequiredView(source, R.id.btn_copy_txt, "field 'btnCopyTxt' and method 'onCopyText'");
    target.btnCopyTxt = Utils.castView(view, R.id.btn_copy_txt, "field 'btnCopyTxt'", QMUIButton.class);
    copyTxtView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap calls
    // onCopyText once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_code, "field 'btnCopyCode' and method 'onCopyZhiKouling'");
    target.btnCopyCode = Utils.castView(view, R.id.btn_copy_code, "field 'btnCopyCode'", QMUIButton.class);
    copyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyZhiKouling();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'shareWX'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "field 'llFriend' and method 'shareFriend'");
    target.llFriend = Utils.castView(view, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qc, "field 'llQc' and method 'shareQc'");
    target.llQc = Utils.castView(view, R.id.ll_qc, "field 'llQc'", LinearLayout.class);
    qcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareQc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'shareWeiBo'");
    target.llWeibo = Utils.castView(view, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWeiBo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'shareQq'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareQq();
      }
    });
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", TitleBarView.class);
    // ll_invitation is bound only for its click; the activity has no field for it, so afterwards
    // it is reachable just through invitationView.
    view = Utils.findRequiredView(source, R.id.ll_invitation, "method 'invitationCode'");
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invitationCode();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // touching already cleared views.
    AllianceGoodsShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShareImg = null;
    target.tvWriter = null;
    target.btnCopyTxt = null;
    target.btnCopyCode = null;
    target.llShare = null;
    target.llFriend = null;
    target.llQc = null;
    target.llWeibo = null;
    target.llQq = null;
    target.ivShow = null;
    target.mTitleBarView = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    copyTxtView.setOnClickListener(null);
    copyTxtView = null;
    copyCodeView.setOnClickListener(null);
    copyCodeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    qcView.setOnClickListener(null);
    qcView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    invitationView.setOnClickListener(null);
    invitationView = null;
  }
}
