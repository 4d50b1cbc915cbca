/*
 * Shows two onboarding images in a Banner, then opens MainActivity from the second page's start
 * button. It passes on the jumpData extra this activity was started with and finishes. The adapter
 * maps page index 0 to view type 1 and every later index to type 2, and each type inflates its own
 * layout. The click listener is attached only when binding index 1.
 */
package com.zalveren.cpx;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welroria.common.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_banner)
    Banner guideBanner;

    @Override
    public void createView() {
        // The drawable ids become the adapter's data list, and their order fixes which index each
        // page gets.
        List<Integer> resList = new ArrayList<>(2);
        resList.add(R.drawable.guide_1);
        resList.add(R.drawable.guide_2);
        GuideBannerAdapter guideBannerAdapter = new GuideBannerAdapter(resList);
        guideBanner.setAdapter(guideBannerAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    class GuideBannerAdapter extends BannerAdapter<Integer, GuideBannerAdapter.PageViewHolder> {

        public GuideBannerAdapter(List<Integer> resList) {
            super(resList);
        }

        @Override
        public PageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return createPageHolder(parent, viewType);
        }

        public PageViewHolder createPageHolder(ViewGroup parent, int viewType) {
            View view;
            // viewType comes from getItemViewType, so 1 means the first page and any other value
            // the later layout.
            if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_page_1, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_page_2, parent, false);
            }
            return new PageViewHolder(view);
        }

        @Override
        public int getItemViewType(int index) {
            if (index == 0) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public void onBindView(PageViewHolder holder, Integer data, int index, int size) {
            onBindPage(holder, data, index, size);
        }

        public void onBindPage(PageViewHolder holder, Integer data, int index, int size) {
            // Only index 1, the last of the two pages, gets a start-button listener; other pages
            // bind nothing.
            if (index == 1) {
                holder.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMainActivity(v.getContext());
                    }
                });
            }
        }

        public void openMainActivity(Context ctx) {
            // jumpData is read from GuideActivity's own intent, as set by AppStartActivity, and
            // finishing keeps the guide out of the back stack.
            Intent intent = new Intent(ctx, MainActivity.class).putExtra("jumpData",GuideActivity.this.getIntent().getStringExtra("jumpData"));
            GuideActivity.this.startActivity(intent);
            GuideActivity.this.finish();
        }


        public class PageViewHolder extends RecyclerView.ViewHolder {

            TextView startButton;

            public PageViewHolder(View itemView) {
                super(itemView);
                // startButton is looked up in whichever layout was inflated and is used only by
                // pages bound at index 1.
                startButton = itemView.findViewById(R.id.btn_start);
            }
        }
    }


}
