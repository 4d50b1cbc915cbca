/*
 * Carries one user's fans summary: profile data (avatar, nickname, invite code), a numeric agency
 * level with a separate description string, and fan and team counts kept as text. Every field has
 * a plain getter and setter. toString prints most of the fields by name.
 */
package com.fh.component.recommend.model;

/**
 * 描述: 我的粉丝
 */
public class MainFansModel {
    /**
     * The avatar holds whatever image reference the caller sets; this class does not validate it.
     */
    private String avatar;
    private String nickname;
    /**
     * This is the only int field, so an unset level reads as 0 rather than null. Its readable form
     * is set separately in agencyLevelDes, and nothing here keeps the two in step.
     */
    private int agencyLevel;
    private String inviteCode;
    /**
     * The counts are strings, so no totals are computed here, such as direct plus indirect. Total,
     * direct, indirect, effective and uneffective counts are each stored exactly as set.
     */
    private String totalFansNum;
    private String directFansNum;
    private String indirectFansNum;
    private String effectiveFansNum;
    private String uneffectiveFansNum;
    private String teamMemberNum;
    /**
     * teamTime is also a string, and this class imposes no format on it.
     */
    private String teamTime;
    private String agencyLevelDes;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAgencyLevel() {
        return agencyLevel;
    }

    public void setAgencyLevel(int agencyLevel) {
        this.agencyLevel = agencyLevel;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getTotalFansNum() {
        return totalFansNum;
    }

    public void setTotalFansNum(String totalFansNum) {
        this.totalFansNum = totalFansNum;
    }

    public String getDirectFansNum() {
        return directFansNum;
    }

    public void setDirectFansNum(String directFansNum) {
        this.directFansNum = directFansNum;
    }

    public String getIndirectFansNum() {
        return indirectFansNum;
    }

    public void setIndirectFansNum(String indirectFansNum) {
        this.indirectFansNum = indirectFansNum;
    }

    public String getEffectiveFansNum() {
        return effectiveFansNum;
    }

    public void setEffectiveFansNum(String effectiveFansNum) {
        this.effectiveFansNum = effectiveFansNum;
    }

    public String getUneffectiveFansNum() {
        return uneffectiveFansNum;
    }

    public void setUneffectiveFansNum(String uneffectiveFansNum) {
        this.uneffectiveFansNum = uneffectiveFansNum;
    }

    public String getTeamMemberNum() {
        return teamMemberNum;
    }

    public void setTeamMemberNum(String teamMemberNum) {
        this.teamMemberNum = teamMemberNum;
    }

    public String getTeamTime() {
        return teamTime;
    }

    public void setTeamTime(String teamTime) {
        this.teamTime = teamTime;
    }

    public String getAgencyLevelDes() {
        return agencyLevelDes;
    }

    public void setAgencyLevelDes(String agencyLevelDes) {
        this.agencyLevelDes = agencyLevelDes;
    }

    /**
     * agencyLevel prints without quotes because it is an int, while string fields are quoted, so a
     * null string shows as 'null'.
     */
    @Override
    public String toString() {
        return "MainFansModel{" +
                "avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", agencyLevel=" + agencyLevel +
                ", inviteCode='" + inviteCode + '\'' +
                ", totalFansNum='" + totalFansNum + '\'' +
                ", directFansNum='" + directFansNum + '\'' +
                ", indirectFansNum='" + indirectFansNum + '\'' +
                ", effectiveFansNum='" + effectiveFansNum + '\'' +
                ", uneffectiveFansNum='" + uneffectiveFansNum + '\'' +
                ", teamMemberNum='" + teamMemberNum + '\'' +
                ", teamTime='" + teamTime + '\'' +
                '}';
    }
}
