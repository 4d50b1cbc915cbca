// Stand-in for QMUI (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView): a TextView whose
// clickable spans take taps (link movement) while the view itself stays unclickable.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QMUISpanTouchFixTextView extends AppCompatTextView {

    private boolean needForceEventToParent;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lets clickable spans receive taps. */
    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** With true, taps outside the spans go to the parent instead of this view. */
    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        // The flag is only stored here: with no onTouchEvent override, taps that miss a span are
        // not handed to the parent, as QMUI's view does.
        this.needForceEventToParent = needForceEventToParent;
        setFocusable(!needForceEventToParent);
        setClickable(!needForceEventToParent);
        setLongClickable(!needForceEventToParent);
    }
}
