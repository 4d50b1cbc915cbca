/*
 * Recycler view that scales the vertical fling velocity by an adjustable factor before flinging
 * and leaves the horizontal velocity unchanged.
 */
package com.welroria.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomFlingRecyclerView extends RecyclerView {
	//惯性减慢系数
	private float flingScale = 0.8f;

	public CustomFlingRecyclerView(Context context) {
		super(context);
	}

	public CustomFlingRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomFlingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 设置惯性减慢的系数
	 */
	public void setFlingScale(float scale) {
		this.flingScale = scale;
	}

	@Override
	public boolean fling(int velocityX, int velocityY) {
		// With the default factor 0.8, a velocityY of 5000 becomes 4000, and the cast truncates
		// any fraction toward zero.
		return super.fling(velocityX, (int) (velocityY * flingScale));
	}
}
