/*
 * Shows the user's collected goods as a refreshable paged list and lets the user select entries
 * and delete them. The base list activity calls getListData, which asks CollectPresenter for a
 * page, and results come back through onCollectLoaded or onLoadFail. Selection lives in the
 * AllianceCollectAdapter held as baseQuickAdapter, and each selection change is followed by
 * refreshSelectNum to keep the counter label in step. Deletion runs a confirm dialog, then
 * removeCollects, the presenter call, and onRemoveSucceed, which drops the selected rows and may
 * post a CollectEvent.
 */
package com.fh.component.alliance.mvp.collect;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.alliance.adapter.AllianceCollectAdapter;
import com.fh.component.alliance.model.AllianceGoodsModel;
import com.fh.component.alliance.model.CollectEvent;
import com.welroria.common.common.list.CommonRefreshMvpActivity;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common.utils.EventUtils;
import com.welroria.common.utils.ToastUtil;
import com.welroria.common_network.ResultList;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.Set;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import unnamed.RouterManager;
import unnamed.R;

/**
 * 商品收藏
 */
@Route(path = "/alliance/activity/collect")
public class AllianceCollectActivity extends CommonRefreshMvpActivity implements BaseQuickAdapter.OnItemChildClickListener, CollectHandle {

    @BindView(R.id.titlebar_left_img)
    ImageView titlebarLeftImg;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.titlebar_title)
    TextView titlebarTitle;
    @BindView(R.id.titlebar_right_text2)
    TextView titlebarRightText2;
    @BindView(R.id.right_layout2)
    RelativeLayout rightLayout2;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.tv_select_num)
    TextView mSelectNum;
    @BindView(R.id.btn_select_all)
    QMUIRoundButton btnSelectAll;
    @BindView(R.id.ll_bottom_controller)
    LinearLayout llBottomController;
    @InjectPresenter
    CollectPresenter collectPresenter;

    /**
     * Filled from the "id" intent extra when RouterManager injects in createView. It is null when the
     * screen is opened without that extra.
     */
    @Autowired(name = "id")
    String targetId;

    /**
     * Set in removeCollects when the selection includes targetId and read by postCollectEvent
     * after a successful delete; nothing sets it back to false, so once true every later
     * successful delete also posts the event.
     */
    private boolean collectChanged;

    @Override
    public BaseQuickAdapter getAdapter() {
        return createAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alliance_activity_collect;
    }

    @Override
    public void createView() {
        super.createView();

        // Runs after super.createView(), so targetId holds the extra only from this point on.
        RouterManager.getInstance().inject(this);
    }

    /**
     * Each call returns a fresh adapter; the casts of baseQuickAdapter below expect it to be this
     * AllianceCollectAdapter.
     */
    protected AllianceCollectAdapter createAdapter() {
        AllianceCollectAdapter adapter = new AllianceCollectAdapter();
        // Child-view taps then reach onItemChildClick, which toggles selection.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public ConPageModel getConPageModel() {
        return new ConPageModel();
    }

    @Override
    public void getListData(ConPageModel conPageModel) {
        collectPresenter.loadCollects(conPageModel);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ((AllianceCollectAdapter)baseQuickAdapter).toggleSelect(position);
        refreshSelectNum();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The tapped item is passed as the Parcelable "goods" extra, taken from mCommonList at the
        // same position the adapter reports.
        RouterManager.getInstance()
                .build("/alliance/activity/goods/detail")
                .withParcelable("goods", (AllianceGoodsModel) mCommonList.get(position))
                .navigation();
    }

    private void refreshSelectNum() {
        // With nothing selected the label reads 已选 alone; with three selected it becomes 已选(3).
        if (((AllianceCollectAdapter)baseQuickAdapter).getSelectedCount() == 0) {
            mSelectNum.setText("已选");
        } else {
            mSelectNum.setText("已选(" + ((AllianceCollectAdapter)baseQuickAdapter).getSelectedCount() + ")");
        }
    }

    @OnClick(R.id.left_layout)
    public void onFinish() {
        finish();
    }

    @OnClick(R.id.btn_select_all)
    public void onAllSelect() {
        ((AllianceCollectAdapter)baseQuickAdapter).selectAll();
        refreshSelectNum();
    }

    @OnClick(R.id.right_layout2)
    public void onRemoveSelect() {
        // The confirm dialog opens only when at least one item is selected; otherwise a toast asks
        // the user to pick one.
        if (((AllianceCollectAdapter)baseQuickAdapter).getSelectedCount() == 0) {
            ToastUtil.showShort("请至少选择一件商品");
            return;
        }

        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("是否删除收藏")
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // Deletion starts only from the confirm action; the cancel action just closes
                    // the dialog.
                    removeCollects();
                })
                .create().show();
    }

    private void removeCollects() {
        // The progress dialog shown here is closed in onRemoveSucceed; a failed delete goes to
        // onLoadFail instead.
        showProgressDialog();
        Set<String> ids = ((AllianceCollectAdapter)baseQuickAdapter).getSelectedIds();

        // collectChanged turns true only when the screen was opened with an id and that id is
        // among the goods being deleted: targetId "7" with selection {"3","7"} sets it, selection
        // {"3"} does not.
        if (!TextUtils.isEmpty(targetId)) {
            if (ids.contains(targetId)) {
                collectChanged = true;
            }
        }

        collectPresenter.removeCollects(ids);
    }

    @Override
    public void onRemoveSucceed() {
        dismissLoadingProgress();
        ((AllianceCollectAdapter)baseQuickAdapter).removeSelected();
        refreshSelectNum();

        // The event goes out only after the server has accepted the delete.
        postCollectEvent();
    }

    private void postCollectEvent() {
        if (collectChanged) {
            EventUtils.sendEvent(new CollectEvent());
        }
    }

    @Override
    public void onCollectLoaded(ResultList<AllianceGoodsModel> result) {
        setCommonList(result);
    }

    @Override
    public void onLoadFail(String errorMsg) {
        onDataFail(errorMsg);
    }
}
