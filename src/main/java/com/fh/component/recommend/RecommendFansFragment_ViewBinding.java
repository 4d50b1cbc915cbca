/*
 * Connects RecommendFansFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's matching field, and attaches debounced click listeners
 * that call the fragment's handlers. The six clickable views are also kept in this object so that
 * unbind can detach their listeners later. unbind reverses the binding by clearing every fragment
 * field and every listener, and it may run only once per binding, after the constructor.
 */
package com.fh.component.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;


public class RecommendFansFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private RecommendFansFragment target;

  /**
   * Clickable views are held here, separate from the fragment's fields, so their listeners can
   * still be removed after the fragment's references are cleared.
   */
  private View fansRuleView;
  private View fans1View;
  private View fans2View;
  private View fans3View;
  private View normalFansView;
  private View teamNumView;

  /**
   * source is the root view searched for every id. If any id is missing, ButterKnife's lookup
   * throws, with the quoted field description in the message.
   */
  public RecommendFansFragment_ViewBinding(final RecommendFansFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that also gets a click listener.
    View view;
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    target.ivRecommendLever = Utils.findRequiredViewAsType(source, R.id.iv_recommend_lever, "field 'ivRecommendLever'", ImageView.class);
    target.tvLeverName = Utils.findRequiredViewAsType(source, R.id.tv_lever_name, "field 'tvLeverName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // A view that has both a field and a handler is found once as a plain View and then cast, so
    // the same instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_fans_num_title, "field 'tvFansNumTitle' and method 'onFansRuleClick'");
    target.tvFansNumTitle = Utils.castView(view, R.id.tv_fans_num_title, "field 'tvFansNumTitle'", TextView.class);
    fansRuleView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFansRuleClick();
      }
    });
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvRealFans = Utils.findRequiredViewAsType(source, R.id.tv_real_fans, "field 'tvRealFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans_1, "field 'llFans1' and method 'onEffectiveFansClick'");
    target.llFans1 = Utils.castView(view, R.id.ll_fans_1, "field 'llFans1'", LinearLayout.class);
    fans1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEffectiveFansClick();
      }
    });
    target.tvPotentialFans = Utils.findRequiredViewAsType(source, R.id.tv_potential_fans, "field 'tvPotentialFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans_2, "field 'llFans2' and method 'onPotentialFansClick'");
    target.llFans2 = Utils.castView(view, R.id.ll_fans_2, "field 'llFans2'", LinearLayout.class);
    fans2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPotentialFansClick();
      }
    });
    target.tvDirectlyFans = Utils.findRequiredViewAsType(source, R.id.tv_directly_fans, "field 'tvDirectlyFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans_3, "field 'llFans3' and method 'onDirectFansClick'");
    target.llFans3 = Utils.castView(view, R.id.ll_fans_3, "field 'llFans3'", LinearLayout.class);
    fans3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDirectFansClick();
      }
    });
    target.tvNormalFans = Utils.findRequiredViewAsType(source, R.id.tv_normal_fans, "field 'tvNormalFans'", TextView.class);
    // The ll_real id is bound to the llNormalFans field and to the onNormalFansClick handler.
    view = Utils.findRequiredView(source, R.id.ll_real, "field 'llNormalFans' and method 'onNormalFansClick'");
    target.llNormalFans = Utils.castView(view, R.id.ll_real, "field 'llNormalFans'", LinearLayout.class);
    normalFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalFansClick();
      }
    });
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvTitleTeam = Utils.findRequiredViewAsType(source, R.id.tv_title_team, "field 'tvTitleTeam'", TextView.class);
    target.llNoTeam = Utils.findRequiredViewAsType(source, R.id.ll_no_team, "field 'llNoTeam'", LinearLayout.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    // The team-count row is bound at every level; showMainFans decides later whether the team
    // block is visible.
    view = Utils.findRequiredView(source, R.id.ll_team_num, "field 'llTeamNum' and method 'onTeamMembersClick'");
    target.llTeamNum = Utils.castView(view, R.id.ll_team_num, "field 'llTeamNum'", LinearLayout.class);
    teamNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamMembersClick();
      }
    });
    target.tvTeamCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_team_create_time, "field 'tvTeamCreateTime'", TextView.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    // The rl_lever id binds to a QMUIRoundLinearLayout, and a different view type at that id fails
    // the cast.
    target.llLever = Utils.findRequiredViewAsType(source, R.id.rl_lever, "field 'llLever'", QMUIRoundLinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFansFragment target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the fragment.
    this.target = null;

    // Each view field is set to null so the fragment holds no views after its layout is gone.
    target.ivUserLogo = null;
    target.tvUserName = null;
    target.tvInvitation = null;
    target.ivRecommendLever = null;
    target.tvLeverName = null;
    target.rlTop = null;
    target.tvFansNumTitle = null;
    target.tvFansNum = null;
    target.tvRealFans = null;
    target.llFans1 = null;
    target.tvPotentialFans = null;
    target.llFans2 = null;
    target.tvDirectlyFans = null;
    target.llFans3 = null;
    target.tvNormalFans = null;
    target.llNormalFans = null;
    target.llTwo = null;
    target.tvTitleTeam = null;
    target.llNoTeam = null;
    target.tvTeamNum = null;
    target.llTeamNum = null;
    target.tvTeamCreateTime = null;
    target.llTeam = null;
    target.llLever = null;
    target.smartRefreshLayout = null;

    // Listeners are removed through the views kept in this object, because the fragment's fields
    // have just been set to null.
    fansRuleView.setOnClickListener(null);
    fansRuleView = null;
    fans1View.setOnClickListener(null);
    fans1View = null;
    fans2View.setOnClickListener(null);
    fans2View = null;
    fans3View.setOnClickListener(null);
    fans3View = null;
    normalFansView.setOnClickListener(null);
    normalFansView = null;
    teamNumView.setOnClickListener(null);
    teamNumView = null;
  }
}
