/*
 * Read-only details of one fan: phone, invite code, nickname, join and latest login times, and
 * avatar, plus the superior's nickname, invite code and avatar.
 */
package com.fh.component.recommend.model;

/**
 * 描述: 粉丝详情，含其上级的信息
 */
public class FansInfoModel {
    private String phone;
    private String inviteCode;
    private String nickname;
    /**
     * Dates are kept as text as sent; nothing here parses them.
     */
    private String joinDate;
    private String latestLoginTime;
    /**
     * The superior fields have no initializer, so they are null unless the parsed data sets them;
     * check them before showing.
     */
    private String superiorNickname;
    private String superiorInviteCode;
    private String avatar;
    private String superiorAvatar;

    public String getPhone() {
        return phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getLatestLoginTime() {
        return latestLoginTime;
    }

    public String getSuperiorNickname() {
        return superiorNickname;
    }

    public String getSuperiorInviteCode() {
        return superiorInviteCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSuperiorAvatar() {
        return superiorAvatar;
    }
}
