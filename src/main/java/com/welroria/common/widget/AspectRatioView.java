/*
 * Frame layout that forces its measured size to a fixed ratio of width to height. By default the
 * width comes from the parent's spec and the height is derived from it. With reverse set, the
 * height comes from the spec and the width is derived from it. The ratio is read from XML
 * attributes at construction, and setAspectRatio can change it later and request a new layout.
 */
package com.welroria.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.R;

public class AspectRatioView extends FrameLayout {

	private float aspectRatio = 0.00f;

	private final boolean reverse;

	public AspectRatioView(Context context) {
		this(context, null, 0);
	}

	public AspectRatioView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AspectRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView, defStyleAttr, 0);
		aspectRatio = typedArray.getFloat(R.styleable.AspectRatioView_aspectRatio, 0.00f);
		reverse = typedArray.getBoolean(R.styleable.AspectRatioView_reverse, false);
		// A zero ratio is rejected here, so the default-measuring fallback in onMeasure is reached
		// only if setAspectRatio(0) is called later.
		if (aspectRatio == 0.00f) {
			throw new IllegalArgumentException("You must specify an aspect ratio when using AspectRatioView.");
		}
		typedArray.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both helpers pass EXACTLY specs to super, so the incoming spec's mode is ignored and
		// only its size is used; for example, ratio 1.5 and width 300 give height 200, and in
		// reverse, height 200 gives width 300.
		if (aspectRatio != 0.00f) {
			if (!reverse) {
				measureHeightByWidth(widthMeasureSpec);
			} else {
				measureWidthByHeight(heightMeasureSpec);
			}
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}

	/**
	 * Calling super.onMeasure from a helper instead of from onMeasure itself is what this
	 * suppression covers.
	 */
	@SuppressLint("WrongCall")
	private void measureWidthByHeight(int heightMeasureSpec) {
		int height = MeasureSpec.getSize(heightMeasureSpec);
		super.onMeasure(MeasureSpec.makeMeasureSpec((int) (height * aspectRatio), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	@SuppressLint("WrongCall")
	private void measureHeightByWidth(int widthMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// The cast truncates, so width 301 at ratio 1.5 gives 200.67 and then 200.
		int height = (int) (width / aspectRatio);
		super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	public float getAspectRatio() {
		return aspectRatio;
	}

	public void setAspectRatio(float aspectRatio) {
		this.aspectRatio = aspectRatio;
		requestLayout();
	}
}
