/*
 * Read-only promote reward row: des text, who it came from by nickname and avatar, creation date
 * and amount.
 */
package com.fh.component.recommend.model;

/**
 * 描述: 推广奖励的一行
 */
public class PromoteModel {
    private String des;
    private String nickname;
    private String avatar;
    private String createDate;
    /**
     * Text; parse it before summing rows.
     */
    private String amount;

    public String getDes() {
        return des;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAmount() {
        return amount;
    }
}
