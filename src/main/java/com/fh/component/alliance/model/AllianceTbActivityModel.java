/*
 * Holds a promotion activity's data as plain strings: the click URL, page name, activity link,
 * start and end time, and tpwd plus longTpwd. It has only getters and setters; nothing is parsed
 * or validated, and every field stays null until set.
 */
package com.fh.component.alliance.model;

public class AllianceTbActivityModel {

    private String clickUrl;
    private String pageName;
    private String activityLink;
    /**
     * The start and end times are stored as raw strings, so any comparison or formatting of them
     * happens in the caller.
     */
    private String startTime;
    private String endTime;
    private String longTpwd;
    private String tpwd;

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }


    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getActivityLink() {
        return activityLink;
    }

    public void setActivityLink(String activityLink) {
        this.activityLink = activityLink;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLongTpwd() {
        return longTpwd;
    }

    public void setLongTpwd(String longTpwd) {
        this.longTpwd = longTpwd;
    }
}
