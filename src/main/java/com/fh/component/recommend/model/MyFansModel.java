/*
 * Read-only fan list row with id, name, phone, invite code, join date, avatar and two totals.
 */
package com.fh.component.recommend.model;

/**
 * 描述: 粉丝列表的一行
 */
public class MyFansModel {
    private String fanId;
    private String nickname;
    private String phone;
    private String inviteCode;
    private String joinDate;
    /**
     * inviteNum and totalProfit are text, so parse them before sorting or summing; as text, "10"
     * sorts before "9".
     */
    private String inviteNum;
    private String totalProfit;
    private String avatar;

    public String getFanId() {
        return fanId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getAvatar() {
        return avatar;
    }
}
