/*
 * Text view that copies its text through StringUtil.copyText on a long press, but only when the
 * text is not empty.
 */
package com.welroria.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.welroria.common.utils.StringUtil;

public class CopyTextView extends AppCompatTextView {
	public CopyTextView(Context context) {
		this(context, null);
	}

	public CopyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				CharSequence text = getText();
				if (!TextUtils.isEmpty(text))
					StringUtil.copyText(text.toString());
				// Returning false leaves the long click unconsumed, so default long-press handling
				// still runs.
				return false;
			}
		});
	}
}
