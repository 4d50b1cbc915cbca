/*
 * Builds a CostomBanner with three pages above a RecyclerView of five fixed rows and links them
 * with setRecyclerViewOnScrollListener. Both are laid out in the activity, and the main looper is
 * advanced 3.5 s. The banner is expected to move forward exactly one item.
 */
package com.welroria.common.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** The banner above a list: it keeps playing while the list only lays out its rows. */
@RunWith(RobolectricTestRunner.class)
public class CostomBannerTest {

    @Test
    public void aListLayingOutItsRowsKeepsTheBannerPlaying() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CostomBanner banner = new CostomBanner(activity);
        banner.setAdapter(new BannerImageAdapter<String>(Arrays.asList("a", "b", "c")) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // The link is made before setContentView, so the list's first layout, which reports a
        // scroll of zero, reaches the banner's listener. The test requires that this layout-only
        // callback leaves autoplay running.
        banner.setRecyclerViewOnScrollListener(list);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, 200);
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, 600);
        activity.setContentView(root);
        // Read after layout, so the comparison starts from the item the banner settled on.
        int first = banner.getCurrentItem();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // 3500 ms of looper time is expected to hold exactly one autoplay step, giving first + 1;
        // a stopped banner would stay at first.
        assertEquals(first + 1, banner.getCurrentItem());
    }
}
