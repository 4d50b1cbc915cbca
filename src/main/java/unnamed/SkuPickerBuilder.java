/*
 * QMUI dialog builder that shows a card coupon's SKUs in a three-column grid. The setters store
 * the items, the preselected position and a listener. build calls create, which calls
 * onCreateContent to build the grid. Tapping a SKU moves the highlight, reports its position and
 * closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.discount.adapter.DiscountDialogSkuAdapter;
import com.fh.component.discount.model.FCTicket;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

import java.util.List;

/**
 * Dialog with every SKU of a card coupon. Tapping one highlights it, reports its position and
 * closes the dialog.
 */
public class SkuPickerBuilder extends QMUIDialogBuilder<SkuPickerBuilder> {

    public interface OnSkuSelectListener {
        void onSkuSelected(int position);
    }

    private List<FCTicket.CardCouponListBean.ListBean> items;
    private OnSkuSelectListener listener;
    /**
     * Index highlighted when the grid first opens, 0 unless set.
     */
    private int selectedPosition;

    public SkuPickerBuilder(Context context) {
        super(context);
    }

    public SkuPickerBuilder setItems(List<FCTicket.CardCouponListBean.ListBean> items) {
        this.items = items;
        return this;
    }

    public SkuPickerBuilder setListener(OnSkuSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public SkuPickerBuilder setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    /**
     * The setters must be called first, because onCreateContent reads the fields during create.
     */
    public QMUIDialog build() {
        return create();
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.discount_dialog_sku_picker, null);
        RecyclerView skuList = root.findViewById(R.id.rv_sku);
        skuList.setLayoutManager(new GridLayoutManager(context, 3));
        // The list is handed to the adapter as is, so items must be set before build.
        DiscountDialogSkuAdapter adapter = new DiscountDialogSkuAdapter(R.layout.discount_adapter_dialog_sku, items);
        adapter.setSelectedPosition(selectedPosition);
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            adapter.setSelectedPosition(position);
            // listener must be set before build; the position reported is the adapter's, so the
            // first SKU reports 0.
            listener.onSkuSelected(position);
            dialog.dismiss();
        });
        skuList.setAdapter(adapter);
        return root;
    }
}
