/*
 * Edit text that chooses one of three condensed font files from assets according to a style
 * attribute. The medium weight is used when the attribute is absent or holds an unknown value.
 * Only the constructors that receive attributes apply a font; the context-only constructor keeps
 * the default typeface.
 */
package com.welroria.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.welroria.common.utils.BCFontHelper;

import unnamed.R;

public class BCFontEditText extends AppCompatEditText {
	public BCFontEditText(Context context) {
		super(context);
	}

	public BCFontEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFontStyle(attrs);
	}

	public BCFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyFontStyle(attrs);
	}


	private void applyFontStyle(AttributeSet attrs) {
		TypedArray typedArray= getContext()
				.obtainStyledAttributes(attrs, R.styleable.BcText);
		// When the attribute is missing, STYLE_MEDIUM is the default.
		int type = typedArray.getInteger(R.styleable.BcText_bcTextStyle, BCFontHelper.STYLE_MEDIUM);
		typedArray.recycle();
		// Each branch loads a new Typeface straight from its asset file, so every instance creates
		// its own, while BCFontTextView gets its font from BCFontHelper instead.
		Typeface font;
		switch (type) {
			case BCFontHelper.STYLE_REGULAR:
				font = Typeface.createFromAsset(getContext().getAssets(), "fonts/BarlowCondensed-Regular.ttf");
				break;
			case BCFontHelper.STYLE_MEDIUM:
				font = Typeface.createFromAsset(getContext().getAssets(), "fonts/BarlowCondensed-Medium.ttf");
				break;
			// The bold style is mapped to the SemiBold file.
			case BCFontHelper.STYLE_BOLD:
				font = Typeface.createFromAsset(getContext().getAssets(), "fonts/BarlowCondensed-SemiBold.ttf");
				break;
			default:
				font = Typeface.createFromAsset(getContext().getAssets(), "fonts/BarlowCondensed-Medium.ttf");
				break;
		}
		setTypeface(font);
	}
}
