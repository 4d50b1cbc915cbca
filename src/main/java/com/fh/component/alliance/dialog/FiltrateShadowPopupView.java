/*
 * A partial-shadow popup whose body is just the filter dialog layout; it adds no behavior or data
 * of its own.
 */
package com.fh.component.alliance.dialog;

import android.content.Context;

import com.lxj.xpopup.impl.PartShadowPopupView;

import unnamed.R;

public class FiltrateShadowPopupView extends PartShadowPopupView {
    public FiltrateShadowPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.alliance_dialog_firter;
    }
}
