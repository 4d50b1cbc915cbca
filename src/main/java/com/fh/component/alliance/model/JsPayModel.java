/*
 * Pairs an integer pay channel with a PayDataModel. toString prints both values for logging.
 */
package com.fh.component.alliance.model;

import com.fh.common.payment.model.PayDataModel;

public class JsPayModel {
    private int payChannel;
    private PayDataModel payData;

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public PayDataModel getPayData() {
        return payData;
    }

    public void setPayData(PayDataModel payData) {
        this.payData = payData;
    }

    @Override
    public String toString() {
        return "JsPayModel{" +
                "payChannel=" + payChannel +
                ", payData=" + payData +
                '}';
    }
}
