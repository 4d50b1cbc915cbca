/*
 * Mutable holder for a user's profit figures. They come in three kinds (promote, mall and
 * privilege), each with a total plus a today and a yesterday value, alongside one overall
 * totalProfit. All ten fields are Strings set and read through plain accessors. No method sums or
 * checks them, so totalProfit is not derived from the per-kind figures here.
 */
package com.fh.component.usercenter.model;

public class UserEarningsModel {

    /**
     * The overall total is stored as given and is not tied by this class to the three kind totals
     * below.
     */
    private String totalProfit;
    /**
     * Amounts are kept as text, so callers must parse them before comparing or adding, and any
     * field not yet set is null.
     */
    private String totalPromoteProfit;
    private String todayPromoteProfit;
    private String yesterdayPromoteProfit;
    private String totalMallProfit;
    /**
     * The mall today and yesterday values carry a Pre in their names, unlike the promote and
     * privilege ones, and their accessors follow that naming.
     */
    private String todayMallPreProfit;
    private String yesterdayMallPreProfit;
    private String totalPrivilegeProfit;
    private String todayPrivilegeProfit;
    private String yesterdayPrivilegeProfit;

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
}
