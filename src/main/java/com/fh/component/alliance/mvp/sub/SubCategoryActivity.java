/*
 * Lists the goods of one alliance category and subcategory in a refreshable two-column grid with
 * four sort headers. Route extras fill mCid, mSubCid and mSubTitle. createRequest packs them with
 * the user level into an AllianceRequestList, and getListData hands each page request to the
 * presenter, whose results come back through showGoods or onLoadFail. Tapping a header resets the
 * other sort headers to state 0, then either cycles its own state or, for comprehensive, picks
 * sort "0". It then writes the sort code into mConReqBean and calls refresh.
 */
package com.fh.component.alliance.mvp.sub;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceWaterGoodsAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.AllianceNo1Model;
import com.fh.component.alliance.model.AllianceRequestList;
import com.welroria.common.common.list.CommonRefreshMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.widget.TitleBarView;
import com.welroria.common_network.ResultList;

import androidx.core.content.ContextCompat;
import unnamed.DensityUtil;
import unnamed.GridSpacingItemDecoration;
import unnamed.R;
import unnamed.RouterManager;
import unnamed.UserManager;

@Route(path = "/alliance/activity/category/list")
public class SubCategoryActivity extends CommonRefreshMvpActivity implements SubCategoryHandle {

  @BindView(3642)
  TextView           rbComprehensive;
  @BindView(3641)
  TextView           rbCommission;
  @BindView(3645)
  TextView           rbSellNum;
  @BindView(3644)
  TextView           rbPrice;
  @BindView(3778)
  TitleBarView       tbTitle;
  @Autowired
  String             mCid;
  @Autowired
  String             mSubCid;
  @Autowired
  String             mSubTitle;
  @InjectPresenter
  SubCategoryPresenter presenter;
  /**
   * Per-header sort state: 0 inactive, 1 and 2 the two directions; every tap resets the other
   * headers, so at most one of these is non-zero.
   */
  private int          priceState           = 0;
  private int          commissionState      = 0;
  private int          sellState            = 0;
  private final static int[] defaultZeroArray = new int[] { 0 };

  @Override
  public int getLayoutId() {
    return R.layout.alliance_activity_category_goods_list;
  }

  @Override
  public void createView() {
    // Injection runs before super.createView so the route extras are already set during base setup
    // and when the title is read from mSubTitle.
    RouterManager.getInstance().inject(this);
    super.createView();
    tbTitle.setTitle(mSubTitle);
  }

  @OnClick(3642)
  public void  selectComprehensive(){
      resetCommission();
      resetSell();
      resetPrice();
      ((AllianceRequestList) mConReqBean).setSort("0");
      // The cast above needs mConReqBean to be an AllianceRequestList, as createRequest builds;
      // sort "0" is stored before refresh so the reload uses it.
      refresh();
      // Colored after the resets, which never touch rbComprehensive; the other select methods turn
      // it back to black through resetComprehensiveColor.
      rbComprehensive.setTextColor(ContextCompat.getColor(SubCategoryActivity.this, R.color.redE9));
  }

  private void resetComprehensiveColor(){
      rbComprehensive.setTextColor(ContextCompat.getColor(this, R.color.black33));
  }

  @OnClick(3641)
  public void  selectCommission()
  {
      resetSell();
      resetPrice();
      // The toggle writes the new sort code and refreshes; resetComprehensiveColor then only
      // changes the comprehensive header's text color.
      toggleCommissionSort();
      resetComprehensiveColor();
  }

    @OnClick(3645)
    public void  selectSell()
    {
        resetCommission();
        resetPrice();
        toggleSellSort();
        resetComprehensiveColor();
    }

    @OnClick(3644)
    public void  selectPrice()
    {
        resetCommission();
        resetSell();
        togglePriceSort();
        resetComprehensiveColor();
    }

    private void resetCommission(){
        commissionState = 0;
        updateSortView(rbCommission, commissionState);
    }

    /**
     * Cycles 0 to 1 to 2 and back to 1, never returning to 0 on its own: first tap sends sort "1",
     * second "2", third "1" again. Only a tap on another header resets it to 0.
     */
    private void toggleCommissionSort(){
        if(commissionState == 0) {
            commissionState = 1;
            ((AllianceRequestList) mConReqBean).setSort("1");
        }
        else if(commissionState == 1){
            commissionState = 2;
            ((AllianceRequestList) mConReqBean).setSort("2");
        }
        else if(commissionState == 2){
            commissionState = 1;
            ((AllianceRequestList) mConReqBean).setSort("1");
        }
        // refresh runs after the sort code is stored; the icon is then drawn from the new state.
        refresh();
        updateSortView(rbCommission, commissionState);
    }

    private void resetSell(){
        sellState = 0;
        updateSortView(rbSellNum, sellState);
    }

    private void toggleSellSort(){
        // Same cycle as commission, with sort codes "3" for state 1 and "4" for state 2.
        if(sellState == 0) {
            sellState = 1;
            ((AllianceRequestList) mConReqBean).setSort("3");
        }
        else if(sellState == 1) {
            sellState = 2;
            ((AllianceRequestList) mConReqBean).setSort("4");
        }
        else if(sellState == 2){
            sellState = 1;
           ((AllianceRequestList) mConReqBean).setSort("3");
        }
        refresh();
        updateSortView(rbSellNum, sellState);
    }

    private void  resetPrice(){
        priceState = 0;
        updateSortView(rbPrice, priceState);
    }

    private void  togglePriceSort(){
        // Same cycle, but state 1 sends "6" and state 2 sends "5": from 0 a tap gives state 1,
        // "6", filter_down icon; the next gives state 2, "5", filter_up; the next returns to state
        // 1 and "6".
        if(priceState == 0) {
            priceState = 1;
            ((AllianceRequestList) mConReqBean).setSort("6");
        }
        else if(priceState == 1){
            priceState = 2;
            ((AllianceRequestList) mConReqBean).setSort("5");
        }
        else if(priceState == 2){
            priceState = 1;
            ((AllianceRequestList) mConReqBean).setSort("6");
        }
        refresh();
        updateSortView(rbPrice,priceState);
    }

    // state 0: inactive, 1: filter_down icon, 2: filter_up icon
    private void updateSortView(TextView view, int state ){
        // filter_zh is the default, so state 0 gets it; a state outside 0 to 2 also gets it and
        // leaves the text color unchanged.
        int drawable = R.drawable.filter_zh;
        switch (state)
        {
            case 0:
                view.setTextColor(ContextCompat.getColor(this, R.color.black33));
                break;
            case 1:
                drawable = R.drawable.filter_down;
                view.setTextColor(ContextCompat.getColor(this, R.color.redE9));
                break;
            case 2:
                drawable = R.drawable.filter_up;
                view.setTextColor(ContextCompat.getColor(this, R.color.redE9));
                break;
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, drawable), null);
        view.setCompoundDrawablePadding(DensityUtil.dp(1));
    }


  @Override
  public BaseQuickAdapter getAdapter() {
    return createAdapter();
  }

  protected AllianceWaterGoodsAdapter createAdapter() {
    return new AllianceWaterGoodsAdapter();
  }

  @Override
  public ConPageModel getConPageModel() {
    return createRequest();
  }
  @Override
  public RecyclerView.LayoutManager getLayoutManager() {
    return new GridLayoutManager(this, 2);
  }

  @Override
  public RecyclerView.ItemDecoration getDividerDecoration() {
    // Span count 2 matches the GridLayoutManager's two columns; the spacing is 12dp converted to
    // pixels.
    return new GridSpacingItemDecoration(2, DensityUtil.dp(12), true);
  }
  @Override
  public void getListData(ConPageModel request) {
    loadList((AllianceRequestList) request);
  }

  protected AllianceRequestList createRequest() {
    AllianceRequestList request = new AllianceRequestList();
    request.setCid(mCid);
    request.setSubCid(mSubCid);
    // The level comes from UserManager when the request is built, next to the route's category and
    // subcategory ids.
    request.setLevel(UserManager.getInstance().getUserLevel());
    return request;
  }

  protected void loadList(AllianceRequestList request) {
    presenter.loadGoods(request);
  }

  @Override
  public void showGoods(ResultList<AllianceGoodsModel> commonResultList) {
    setCommonList(commonResultList);
  }

  @Override
  public void onLoadFail(String msg) {
    onDataFail(msg);
  }
  @Override
  public void showNo1Model(AllianceNo1Model no1Model) {

  }
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the base class's mCommonList; that item is cast to AllianceGoodsModel and
    // passed as a Parcelable under "goods" to the detail route.
    RouterManager.getInstance()
               .build("/alliance/activity/goods/detail")
               .withParcelable("goods", (AllianceGoodsModel) mCommonList.get(position))
               .navigation();
  }
}
