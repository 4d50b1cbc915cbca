// Stand-in for XPopup (com.lxj.xpopup.impl.PartShadowPopupView): a popup whose content hangs just
// below its anchor view (atView + offsetY), with the shadow over the window below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void onShow() {
        int top = popupInfo.offsetY;
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            top += location[1] + popupInfo.atView.getMeasuredHeight();
        }
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        // Only the content moves; the shade still covers the whole window, while XPopup shades
        // only the area past the anchor.
        lp.topMargin = top;
        attachPopupContainer.setLayoutParams(lp);
    }
}
