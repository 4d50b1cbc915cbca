/*
 * Read-only row of the withdrawal history, with channel, date, remark and amount kept as text.
 */
package com.fh.component.usercenter.model;

/**
 * One withdrawal. channel "1" is Alipay, "2" WeChat; status 0 to 4 is in review, paid, returned,
 * frozen, failed.
 */
public class WithdrawRecordModel {

    private String channel;
    private String createDate;
    private String remark;
    private String amount;
    /**
     * An int, so an unset value reads as 0, the in-review state.
     */
    private int status;

    public String getChannel() {
        return channel;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }
}
