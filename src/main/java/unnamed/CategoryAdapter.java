/*
 * Adapter for the category list, in which each RightBean is a title, a footer spacer or a goods
 * item. The bean's flags choose the view type, and the type chooses the layout. Binding fills only
 * titles and goods, and a click on a goods row goes to the listener with its adapter position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fh.component.discount.model.RightBean;

import java.util.List;

/**
 * Rows of the category list: a catalog title, its goods cells and a spacer after the catalog.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FOOT = 2;

    private final Context context;
    /**
     * Held, not copied: callers change this list and must notify the adapter themselves.
     */
    private final List<RightBean> data;
    private final CategoryItemClickListener listener;

    public CategoryAdapter(Context context, List<RightBean> data, CategoryItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        RightBean bean = data.get(position);
        // The title check comes first, so a bean with both flags set is shown as a title.
        return bean.isTitle() ? TYPE_TITLE : bean.isFoot() ? TYPE_FOOT : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(context).inflate(R.layout.discount_adapter_category_title, parent, false);
        } else if (viewType == TYPE_GOODS) {
            view = LayoutInflater.from(context).inflate(R.layout.discount_adapter_category_goods, parent, false);
        } else {
            // The spacer needs no layout file: it is a plain full-width View 10 dp high, for
            // example 30 px at density 3.0 ((int)(10 × 3 + 0.5)).
            view = new View(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 10)));
        }
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; child views
        // are looked up again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RightBean bean = data.get(position);
        View view = holder.itemView;
        // Spacer rows fall through both branches and are left untouched when bound.
        if (bean.isTitle()) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getTitleName());
        } else if (!bean.isFoot()) {
            ((TextView) view.findViewById(R.id.tv_goods_name)).setText(bean.getName());
            ((TextView) view.findViewById(R.id.tv_goods_discount)).setText(bean.getDiscount());
            ImageLoader.load(context, bean.getImgsrc(), view.findViewById(R.id.iv_goods_logo));
            // The position is read at click time, so it follows later inserts or moves, and it is
            // -1 if the row was removed. The id passed is always ll_goods_item, whichever part of
            // the row was tapped.
            view.setOnClickListener(v -> listener.onItemClick(R.id.ll_goods_item, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
