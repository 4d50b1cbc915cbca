/*
 * Paging request whose type is fixed at construction; status stays 0 until setStatus is called.
 */
package com.fh.component.discount.model;

import com.welroria.common.model.ConPageModel;

/**
 * Page request of my tickets: type 1 card coupons, 2 recharge orders; status 0 means all.
 */
public class DiscountPageModel extends ConPageModel {
    private int type;
    private int status;

    public DiscountPageModel(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
