/*
 * Paged, refreshable list of the user's tickets for one ticket type, with a header row of radio
 * buttons that filters by status. The type arrives as a fragment argument and becomes a
 * DiscountPageModel through getConPageModel. getListData sends that model to
 * DiscountPresenter.requestTickets, which answers through showTickets or onLoadFail. Picking a
 * status writes it into the page model held in conReqBean and refreshes the list. Tapping a row
 * opens the order detail route for that row.
 */
package com.fh.component.discount.mvp.myticket;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fh.component.discount.adapter.TicketAdapter;
import com.fh.component.discount.model.DiscountPageModel;
import com.fh.component.discount.model.TicketStatusModel;
import com.welroria.common.common.list.CommonRefreshMvpFragment;
import com.welroria.common.inject.InjectPresenter;
import com.welroria.common.model.ConPageModel;
import com.welroria.common_network.ResultList;

import com.zalveren.cpx.R;
import unnamed.RouterManager;

/**
 * my ticket fragment
 * <p>
 * 我的卡券 页
 */
public class DiscountMyTicketFragment extends CommonRefreshMvpFragment implements BaseQuickAdapter.OnItemClickListener, DiscountMyTicketHandle {
    /**
     * 默认卡券
     */
    int ticketType = 0;
    /**
     * Answers requestTickets by calling showTickets or onLoadFail on this fragment.
     */
    @InjectPresenter
    DiscountPresenter presenter;
    /**
     * 单选按钮位置对应的卡券状态
     */
    private final static int[] statusIndexes = {0, 2, 1, 3, 4};

    @Override
    public void initView(View view) {

    }

    @Override
    public void getListData(ConPageModel pageModel) {
        // The cast expects the DiscountPageModel built by getConPageModel.
        requestPage((DiscountPageModel) pageModel);
    }

    @Override
    public ConPageModel getConPageModel() {
        return createPageModel();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return createTicketAdapter();
    }

    protected DiscountPageModel createPageModel() {
        // Without arguments ticketType keeps its default of 0; newInstance always supplies the
        // argument.
        if (getArguments() != null) {
            ticketType = getArguments().getInt("ticketType");
        }
        return new DiscountPageModel(ticketType);
    }

    protected void requestPage(DiscountPageModel pageModel) {
        presenter.requestTickets(pageModel);
    }


    @Override
    public void onLoadFail(String errorMsg) {
        onDataFail(errorMsg);
    }

    public static DiscountMyTicketFragment newInstance(final int ticketType) {
        DiscountMyTicketFragment fragment = new DiscountMyTicketFragment();
        Bundle args = new Bundle();
        args.putInt("ticketType", ticketType);
        fragment.setArguments(args);
        return fragment;
    }


    private View createHeaderView() {
        // Inflated without a parent; createTicketAdapter attaches it to the adapter as the list
        // header.
        View headerView = getLayoutInflater().inflate(R.layout.discount_header_my_ticket, null);
        RadioGroup rbTab = headerView.findViewById(R.id.rb_tab);
        rbTab.setOnCheckedChangeListener((group, checkedId) -> this.onTabChecked(group, checkedId));
        return headerView;
    }

    private void onTabChecked(final RadioGroup group, final int checkedId) {
        // The position counts every direct child of the group, so statusIndexes follows the
        // header's child order. The second button gives index 1 and status 2; the third gives
        // index 2 and status 1.
        int index = group.indexOfChild(group.findViewById(checkedId));
        int status = statusIndexes[index];
        filterByStatus(status);
    }

    /**
     * 通过 状态过滤 订单
     *
     * @param status 卡券状态
     */
    private void filterByStatus(final int status) {
        ((DiscountPageModel) conReqBean).setStatus(status);
        // Reloads the list so the next request carries the status just set.
        refresh();
    }


    /**
     * 创建 卡券 adapter
     */
    protected TicketAdapter createTicketAdapter() {
        TicketAdapter ticketAdapter = new TicketAdapter();
        ticketAdapter.setOnItemClickListener(this);
        ticketAdapter.addHeaderView(createHeaderView());
        return ticketAdapter;
    }

    @Override
    public void showTickets(ResultList<TicketStatusModel> data) {
        setCommonList(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TicketStatusModel item = (TicketStatusModel) mCommonList.get(position);
        // Passes the fragment's ticket type, which is 1 or 2 when created through newInstance,
        // together with the row's order ids.
        RouterManager.getInstance()
                .build("/discount/activity/order/detail")
                .withInt("type", ticketType)
                .withString("orderItemId", item.getOrderItemId())
                .withString("orderId", item.getOrderId())
                .navigation();
    }
}
