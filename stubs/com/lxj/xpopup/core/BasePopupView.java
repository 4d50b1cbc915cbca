// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup shown as a full-window layer in
// the activity's decor view; its content (getImplLayoutId()) is inflated and onCreate() called once.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's own content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The container the content is inflated into; this view itself by default. */
    protected ViewGroup getContentContainer() {
        return this;
    }

    /** Called once, after the content is inflated, the first time the popup is shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, getContentContainer(), true);
            }
            // Any tap that no clickable child takes dismisses the popup, inside the content too;
            // XPopup dismisses only on taps outside the content.
            setOnClickListener(v -> {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            });
            created = true;
            onCreate();
        }
        if (popupInfo.hasShadowBg) {
            setBackgroundColor(0x7F000000);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Added with no animation, and the back key is not handled; XPopup animates the popup and
        // by default dismisses it on back.
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        showing = false;
    }

    public boolean isShow() {
        return showing;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
