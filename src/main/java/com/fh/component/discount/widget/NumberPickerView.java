/*
 * Builds a row of a minus label, a number-only EditText and a plus label, and keeps the count only
 * as the EditText's text. Each click reads that text back through getCount and checks it against
 * the bounds. It then writes the new value with setCount and only after that tells the count
 * listener, so text watchers hear of a change before onCountChanged does. Typed text is read only
 * when a button is next clicked.
 */
package com.fh.component.discount.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Count picker: "-", an editable count and "+". The buttons change the count by writing the text,
 * so the text listener sees every change. The count stays between 1 and the max count.
 */
public class NumberPickerView extends LinearLayout {

    /**
     * Callbacks of the two buttons. The reached callbacks get the bound that stopped the click,
     * and in that case the text is left unchanged.
     */
    public interface OnCountChangeListener {
        void onMinReached(int limit);

        void onMaxReached(int limit);

        void onCountChanged(int count);
    }

    /**
     * Adds no methods; it only marks a TextWatcher meant for the count field.
     */
    public interface OnTextChangeListener extends TextWatcher {
    }

    /**
     * Fixed lower bound. It is also the start text and the fallback for text that does not parse.
     */
    private final int minCount = 1;
    /**
     * No upper bound until setMaxCount is called.
     */
    private int maxCount = Integer.MAX_VALUE;
    private EditText countText;
    private OnCountChangeListener countChangeListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = createButton(context, "-");
        countText = new EditText(context);
        countText.setInputType(InputType.TYPE_CLASS_NUMBER);
        countText.setGravity(Gravity.CENTER);
        countText.setText(String.valueOf(minCount));
        TextView plus = createButton(context, "+");
        // Added in this order, so the row reads left to right as minus, count, plus.
        addView(minus);
        addView(countText);
        addView(plus);
        minus.setOnClickListener(v -> onMinusClick());
        plus.setOnClickListener(v -> onPlusClick());
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private void onMinusClick() {
        int count = getCount();
        // Text "1" gives onMinReached(1) and no change. Empty text parses as 1 and does the same,
        // leaving the field empty.
        if (count <= minCount) {
            if (countChangeListener != null) countChangeListener.onMinReached(minCount);
            return;
        }
        // The text is written first, so text watchers run before onCountChanged.
        setCount(count - 1);
        if (countChangeListener != null) countChangeListener.onCountChanged(count - 1);
    }

    private void onPlusClick() {
        int count = getCount();
        // When this check passes, count is below maxCount, so count + 1 can't overflow. With max 3
        // and text "3", only onMaxReached(3) is called.
        if (count >= maxCount) {
            if (countChangeListener != null) countChangeListener.onMaxReached(maxCount);
            return;
        }
        setCount(count + 1);
        if (countChangeListener != null) countChangeListener.onCountChanged(count + 1);
    }

    /**
     * Text that does not parse counts as the minimum.
     */
    private int getCount() {
        try {
            // Empty text, or a number past the int range, throws here, so both read as 1.
            return Integer.parseInt(countText.getText().toString());
        } catch (NumberFormatException e) {
            return minCount;
        }
    }

    public void setCount(int count) {
        countText.setText(String.valueOf(count));
        // Puts the cursor after the last digit. The value is not bounded here.
        countText.setSelection(countText.getText().length());
    }

    public void setMaxCount(int maxCount) {
        // Only stored. The shown count is left as it is, and the bound applies from the next plus
        // click.
        this.maxCount = maxCount;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.countChangeListener = listener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        // Each call adds one more watcher; earlier ones stay attached.
        countText.addTextChangedListener(listener);
    }
}
