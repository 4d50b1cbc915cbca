/*
 * Holds the earnings report as ten text fields: an overall total, then a total, a today and a
 * yesterday value for each of the promote, mall and privilege earnings. Each field has a plain
 * getter and setter with no checks. toString prints every field by name.
 */
package com.fh.component.recommend.model;

/**
 * 描述: 收益报表model
 */
public class EarningReportModel {
    /**
     * Amounts are Strings, like every field here, so they are shown exactly as set, and adding or
     * comparing them needs parsing first. A field that is never set stays null.
     */
    private String totalProfit;
    /**
     * The promote group is total, today and yesterday; the mall and privilege groups below follow
     * the same pattern.
     */
    private String totalPromoteProfit;
    private String todayPromoteProfit;
    private String yesterdayPromoteProfit;
    private String totalMallProfit;
    /**
     * Only the mall today and yesterday fields carry Pre in their names, and their getters match,
     * so callers use getTodayMallPreProfit, not getTodayMallProfit.
     */
    private String todayMallPreProfit;
    private String yesterdayMallPreProfit;
    private String totalPrivilegeProfit;
    private String todayPrivilegeProfit;
    private String yesterdayPrivilegeProfit;

    /**
     * Nothing here derives totalProfit from the other nine fields; it is stored and returned
     * exactly as set.
     */
    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getTotalPromoteProfit() {
        return totalPromoteProfit;
    }

    public void setTotalPromoteProfit(String totalPromoteProfit) {
        this.totalPromoteProfit = totalPromoteProfit;
    }

    public String getTodayPromoteProfit() {
        return todayPromoteProfit;
    }

    public void setTodayPromoteProfit(String todayPromoteProfit) {
        this.todayPromoteProfit = todayPromoteProfit;
    }

    public String getYesterdayPromoteProfit() {
        return yesterdayPromoteProfit;
    }

    public void setYesterdayPromoteProfit(String yesterdayPromoteProfit) {
        this.yesterdayPromoteProfit = yesterdayPromoteProfit;
    }

    public String getTotalMallProfit() {
        return totalMallProfit;
    }

    public void setTotalMallProfit(String totalMallProfit) {
        this.totalMallProfit = totalMallProfit;
    }

    public String getTodayMallPreProfit() {
        return todayMallPreProfit;
    }

    public void setTodayMallPreProfit(String todayMallPreProfit) {
        this.todayMallPreProfit = todayMallPreProfit;
    }

    public String getYesterdayMallPreProfit() {
        return yesterdayMallPreProfit;
    }

    public void setYesterdayMallPreProfit(String yesterdayMallPreProfit) {
        this.yesterdayMallPreProfit = yesterdayMallPreProfit;
    }

    public String getTotalPrivilegeProfit() {
        return totalPrivilegeProfit;
    }

    public void setTotalPrivilegeProfit(String totalPrivilegeProfit) {
        this.totalPrivilegeProfit = totalPrivilegeProfit;
    }

    public String getTodayPrivilegeProfit() {
        return todayPrivilegeProfit;
    }

    public void setTodayPrivilegeProfit(String todayPrivilegeProfit) {
        this.todayPrivilegeProfit = todayPrivilegeProfit;
    }

    public String getYesterdayPrivilegeProfit() {
        return yesterdayPrivilegeProfit;
    }

    public void setYesterdayPrivilegeProfit(String yesterdayPrivilegeProfit) {
        this.yesterdayPrivilegeProfit = yesterdayPrivilegeProfit;
    }

    /**
     * Each string is wrapped in single quotes, so a null field prints as 'null' and an empty one
     * as ''.
     */
    @Override
    public String toString() {
        return "EarningReportModel{" +
                "totalProfit='" + totalProfit + '\'' +
                ", totalPromoteProfit='" + totalPromoteProfit + '\'' +
                ", todayPromoteProfit='" + todayPromoteProfit + '\'' +
                ", yesterdayPromoteProfit='" + yesterdayPromoteProfit + '\'' +
                ", totalMallProfit='" + totalMallProfit + '\'' +
                ", todayMallPreProfit='" + todayMallPreProfit + '\'' +
                ", yesterdayMallPreProfit='" + yesterdayMallPreProfit + '\'' +
                ", totalPrivilegeProfit='" + totalPrivilegeProfit + '\'' +
                ", todayPrivilegeProfit='" + todayPrivilegeProfit + '\'' +
                ", yesterdayPrivilegeProfit='" + yesterdayPrivilegeProfit + '\'' +
                '}';
    }
}
