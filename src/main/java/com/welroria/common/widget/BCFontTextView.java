/*
 * Text view that sets its typeface from the same style attribute as BCFontEditText, with medium as
 * the default, but asks BCFontHelper's shared instance for the font instead of loading asset
 * files. Only the constructors given attributes apply a font.
 */
package com.welroria.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welroria.common.utils.BCFontHelper;

import unnamed.R;

public class BCFontTextView extends AppCompatTextView {
	public BCFontTextView(Context context) {
		super(context);
	}

	public BCFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFontStyle(attrs);
	}

	public BCFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyFontStyle(attrs);
	}


	private void applyFontStyle(AttributeSet attrs) {
		TypedArray typedArray= getContext()
				.obtainStyledAttributes(attrs, R.styleable.BcText);
		int type = typedArray.getInteger(R.styleable.BcText_bcTextStyle, BCFontHelper.STYLE_MEDIUM);
		// Recycling before the lookup is fine because the style value has already been read.
		typedArray.recycle();
		Typeface font = BCFontHelper.getInstance().getTextFont(type);
		setTypeface(font);
	}

}
