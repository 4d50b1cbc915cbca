package com.welroria.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import unnamed.ObjectUtils;

/**
 * Banner that pauses autoplay while a RecyclerView scrolls.
 */
public class CostomBanner extends Banner {

	public CostomBanner(Context context) {
		super(context);
	}

	public CostomBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CostomBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 列表滚动时暂停轮播，滚动停止后恢复轮播
	 */
	public void setRecyclerViewOnScrollListener(RecyclerView recyclerView) {
		// Each call adds another listener; earlier ones stay attached.
		if (ObjectUtils.isEmpty(recyclerView))
			return;

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Autoplay resumes only once scrolling has fully stopped.
				if (newState == RecyclerView.SCROLL_STATE_IDLE)
					start();
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Every step of a scroll in progress stops autoplay and snaps to the current page
				// without animation; the call a layout makes while the list is idle does not.
				if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
					resetCurrentItem();
			}
		});
	}

	public void resetCurrentItem() {
		stop();
		setCurrentItem(getCurrentItem(), false);
	}
}
