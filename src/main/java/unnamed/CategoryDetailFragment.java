/*
 * Shows a four-column grid in which each catalog from the "right" argument becomes a full-width
 * header row, one cell per item, and a full-width footer row. The adapter, the span lookup and a
 * StickyHeaderDecoration all read the same rightList. initView builds the grid and the decoration
 * before filling that list. scrollToPosition scrolls straight to targets above or inside the
 * visible rows. A target below them takes two passes: smoothScrollToPosition, then a re-alignment
 * 100 ms after the next scroll-state change. onPositionChanged passes calls on to the listener
 * given through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.discount.model.CatalogListModel;
import com.fh.component.discount.model.ItemListModel;
import com.fh.component.discount.model.RightBean;
import com.welroria.common.base.BaseFragment;
import com.welroria.common.utils.JumpCategoryUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryDetailFragment extends BaseFragment implements CategoryRightListener {
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    /**
     * Adapter positions index this list directly, so headers and footers count as positions just
     * like items.
     */
    private List<RightBean> rightList = new ArrayList<>();
    private StickyHeaderDecoration decoration;
    private CategoryRightListener listener;
    private GridLayoutManager layoutManager;
    /**
     * Set only when a target lay below the visible rows; SmoothScrollListener consumes both
     * fields.
     */
    private int pendingPosition;
    private boolean pendingScroll = false;
    private int currentPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.discount_fragment_category_detail;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.addOnScrollListener(new SmoothScrollListener(mContext));
        layoutManager = new GridLayoutManager(mContext, 4);
        // Headers and footers take all four spans so each sits on its own row, while item cells
        // take one span, giving four per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //header占四列
                return rightList.get(position).isTitle() || rightList.get(position).isFoot() ? 4 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Only clicks on the ll_goods_item view act; position indexes rightList.
        adapter = new CategoryAdapter(mContext, rightList, new CategoryItemClickListener() {
            @Override
            public void onItemClick(int viewId, int position) {
                switch (viewId) {
                    case R.id.ll_goods_item:
                        openTicketPage(rightList.get(position));
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        decoration = new StickyHeaderDecoration(mContext, rightList);
        recyclerView.addItemDecoration(decoration);
        // The decoration gets the listener held at this moment, so setListener has to run before
        // initView for the decoration to report to it.
        decoration.setListener(listener);
        // Runs last because it notifies both the adapter and the decoration.
        buildRightList();
    }

    private void openTicketPage(RightBean bean) {
        String goodsId = bean.getGoodsId();
        String discountType = bean.getDiscountType();
        RouterManager.getInstance().build("/discount/fragment/ticket")
                .withString("goodsId", goodsId)
                .withInt("discountType", JumpCategoryUtil.obtainPageCategory(discountType))
                .navigation();
    }

    /**
     * 是否启用ItemDecoration吸顶功能
     */
    public void setStickyEnabled(boolean enable) {
        // decoration exists only after initView; a drag turns sticking back on.
        decoration.setEnabled(enable);
    }

    private void buildRightList() {
        // Without arguments, rightList stays empty.
        if (getArguments() == null) {
            return;
        }
        ArrayList<CatalogListModel> catalogList = getArguments().getParcelableArrayList("right");
        // The tag is the catalog index, shared by its header, items and footer. Two catalogs with
        // 3 items and 1 item give rows 0 to 4 tagged "0" and rows 5 to 7 tagged "1".
        for (int i = 0; i < catalogList.size(); i++) {
            RightBean headerBean = new RightBean(catalogList.get(i).getName());
            headerBean.setTitle(true);
            headerBean.setTitleName(catalogList.get(i).getName());
            headerBean.setTag(String.valueOf(i));
            rightList.add(headerBean);
            List<ItemListModel> itemList = catalogList.get(i).getItemList();
            for (int j = 0; j < itemList.size(); j++) {
                RightBean bean = new RightBean(itemList.get(j).getName());
                bean.setTag(String.valueOf(i));
                bean.setDiscount(itemList.get(j).getTag());
                bean.setImgsrc(itemList.get(j).getIcon());
                bean.setDiscountType(itemList.get(j).getJumpParam());
                bean.setGoodsId(itemList.get(j).getParamVal().getOccCatalogId());
                rightList.add(bean);
            }
            RightBean footBean = new RightBean(catalogList.get(i).getName());
            footBean.setTag(String.valueOf(i));
            footBean.setFoot(true);
            rightList.add(footBean);
        }
        adapter.notifyDataSetChanged();
        decoration.setData(rightList);
    }

    public void scrollToPosition(int position) {
        this.currentPosition = position;
        // Halts any running scroll before the new one starts.
        recyclerView.stopScroll();
        smoothScrollTo(recyclerView, position);
    }

    public void setListener(CategoryRightListener listener) {
        this.listener = listener;
    }

    private void smoothScrollTo(RecyclerView rv, int position) {
        // Visible range, read from the first and last attached children.
        int firstPosition = rv.getChildLayoutPosition(rv.getChildAt(0));
        int lastPosition = rv.getChildLayoutPosition(rv.getChildAt(rv.getChildCount() - 1));
        if (position < firstPosition) {
            rv.smoothScrollToPosition(position);
        } else if (position <= lastPosition) {
            // n is the target's child index; scrolling by its top offset moves it to the top.
            // First 10, target 13 and top 240 scroll by 240 px.
            int n = position - firstPosition;
            if (n >= 0 && n < rv.getChildCount()) {
                int top = rv.getChildAt(n).getTop();
                rv.smoothScrollBy(0, top);
            }
        } else {
            // Remember the target so that a second pass can align it with the top once this scroll
            // reports a state change.
            pendingPosition = position;
            pendingScroll = true;
            rv.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onPositionChanged(int position, boolean change) {
        // Throws if setListener was never called.
        listener.onPositionChanged(position, change);
    }

    class SmoothScrollListener extends ContextScrollListener {
        public SmoothScrollListener(Context context) {
            super(context);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fires on the first state change of any kind after arming. Clearing the flag first
            // posts only one re-alignment, which by then usually finds the target visible.
            if (pendingScroll) {
                pendingScroll = false;
                // The delay gives the layout time to settle before child positions are read again.
                recyclerView.postDelayed(() -> {
                    scrollToPendingPosition(recyclerView);
                }, 100);
            }
            //拖动时重新启用ItemDecoration吸顶功能
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                decoration.setEnabled(true);
            }
        }

        private void scrollToPendingPosition(RecyclerView recyclerView) {
            smoothScrollTo(recyclerView, pendingPosition);
        }

        @Override
        public void onReset() {

        }
    }
}
