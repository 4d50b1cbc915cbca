// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the options a XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public int offsetY;
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
}
