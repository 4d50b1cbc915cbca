/*
 * Pages of hot-category menus for a ViewPager, using RecyclerViews the caller supplies.
 * instantiateItem sets up each page once, on its first visit, as a five-column grid with an
 * AllianceMenuAdapter over model i's list, and then attaches it to the container. The page count
 * comes from pages, so models needs at least as many entries as pages. destroyItem only detaches
 * the view, so the page's adapter and scroll position remain for its next visit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.fh.component.alliance.adapter.AllianceMenuAdapter;
import com.fh.component.alliance.model.AllianceHotModel;
import com.fh.component.alliance.model.AllianceHotRecommendModel;
import com.welroria.common.base.BaseActivity;
import com.welroria.common.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot-category pager of the home feed: page i is the given RecyclerView i, filled with the menu
 * entries of hot recommend model i. A tapped entry jumps to its page.
 */
public class MenuPagerAdapter extends PagerAdapter {
    private static final int SPAN_COUNT = 5;

    private final Context context;
    private final List<AllianceHotRecommendModel> models;
    private final ArrayList<RecyclerView> pages;

    public MenuPagerAdapter(Context context, List<AllianceHotRecommendModel> models, ArrayList<RecyclerView> pages) {
        this.context = context;
        this.models = models;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is its RecyclerView, so the identity check pairs a view with its
        // object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView page = pages.get(position);
        // An adapter that is already set means the page was built on an earlier visit. Building it
        // again would reset the grid.
        if (page.getAdapter() == null) {
            page.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
            AllianceMenuAdapter adapter = new AllianceMenuAdapter(models.get(position).getList());
            adapter.setOnItemClickListener((menuAdapter, view, index) -> {
                AllianceHotModel item = (AllianceHotModel) menuAdapter.getData().get(index);
                // The context is cast to BaseActivity only when an entry is tapped, so the adapter
                // needs an activity of that type as its context.
                JumpUtil.jumpPage(item.getJumpParam(), item.getParamVal(), (BaseActivity) context);
            });
            page.setAdapter(adapter);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
