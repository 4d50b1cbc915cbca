/*
 * Tab description view that reads its text, icon and layout resource once from XML attributes into
 * final fields, which same-package code reads.
 */
package com.welroria.common.widget.xtablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.R;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Holds a tab's text, icon and custom layout as read from its XML attributes.
 */
public final class TabItem extends View {

    final CharSequence text;
    final Drawable icon;
    final int layoutResId;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);


        TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(
                        context, attrs, R.styleable.TabItem);
        text = a.getText(R.styleable.TabItem_android_text);
        icon = a.getDrawable(R.styleable.TabItem_android_icon);
        // If no layout attribute is given, layoutResId is 0; text and icon come back null when
        // their attributes are absent.
        layoutResId = a.getResourceId(R.styleable.TabItem_android_layout, 0);
        a.recycle();
    }
}
