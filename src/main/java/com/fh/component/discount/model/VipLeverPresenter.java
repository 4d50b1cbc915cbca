/*
 * Presenter bound to a VipLeverHandle view through BasePresenter; its obtainVipLever method has an
 * empty body.
 */
package com.fh.component.discount.model;

import com.fh.component.discount.mvp.lever.VipLeverHandle;
import com.welroria.common.base.BasePresenter;

public class VipLeverPresenter extends BasePresenter<VipLeverHandle> {


    public void obtainVipLever() {

    }




}
