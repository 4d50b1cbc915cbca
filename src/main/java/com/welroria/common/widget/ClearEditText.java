/*
 * Edit text with an optional leading search icon and trailing clear icon, both read from XML
 * attributes. When a clear icon is given, a text watcher shows it only while the field has text. A
 * touch that ends on the right drawable strip empties the field and notifies the registered
 * OnClearListener.
 */
package com.welroria.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.DensityUtil;
import unnamed.R;

public class ClearEditText extends AppCompatEditText {

	private Drawable clearDrawable, searchDrawable;

	private OnClearListener clearListener;

	public interface OnClearListener {
		void onClear();
	}

	private Context context;

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// This must be set before initAttributes, which reads the styled attributes through this
		// field.
		this.context = context;
		initAttributes(attrs);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initAttributes(attrs);
	}

	public void setOnClearListener(OnClearListener listener) {
		this.clearListener = listener;
	}

	/***
	 * 初始化属性
	 */
	private void initAttributes(AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.clean_Edit);

		clearDrawable = typedArray.getDrawable(R.styleable.clean_Edit_deleteImg);
		searchDrawable = typedArray.getDrawable(R.styleable.clean_Edit_searchImg);

		typedArray.recycle();

		if (searchDrawable != null)
		{
			// This puts a 6 dp gap between the search icon and the text.
			setCompoundDrawablePadding(DensityUtil.dpToPx(6));
			setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
		}

		// Without a clear drawable no watcher is added, so the trailing icon never appears.
		if (clearDrawable == null)
			return;

		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				refreshClearIcon();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * 刷新删除按钮
	 */
	private void refreshClearIcon() {
		// The search drawable is passed again because this call replaces the drawables on all four
		// sides.
		if (this.length() < 1)
			setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
		else
			setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, clearDrawable, null);
	}


	/**
	 * 监听删除按钮点击事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The strip lies between the edge of the total right padding (drawable plus padding)
			// and the plain padding; for example, width 500, total right padding 60 and padding 10
			// accept x from 440 to 490, exclusive.
			boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
					&& (event.getX() < ((getWidth() - getPaddingRight())));
			if (isInnerWidth) {
				// Clearing the text fires onTextChanged, which hides the clear icon through the
				// watcher.
				this.setText("");
				if (clearListener != null)
					clearListener.onClear();
			}
		}
		// The event still goes to super, so normal edit-text touch handling continues.
		return super.onTouchEvent(event);
	}
}
