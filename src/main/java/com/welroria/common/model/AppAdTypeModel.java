/*
 * String flags that tag an ad with the page it belongs to: home, privilege, my, search and invite
 * pages. The coupon flag MT_TICKET_PAGE_AD carries the same value as HOME_PAGE_AD, so the two
 * cannot be told apart by value.
 */
package com.welroria.common.model;

public class AppAdTypeModel {

    /**
     * 首页广告标志位
     */
    public static final String HOME_PAGE_AD = "HomePage";

    /**
     * 特权页广告标志位
     */
    public static final String PRIVILEGE_PAGE_AD="PrivilegePage";

    /**
     * 我的页广告标志位
     */
    public static final String MY_PAGE_AD="MyPage";

    /**
     * 搜索页广告标志位
     */
    public static final String SEARCH_PAGE_AD = "SearchPage";
    /**
     * 邀请搜标志位
     */
    public static final String INVITE_PAGE_AD = "InvitePage";

    /**
     * App有优惠券使用的标志位
     */
    public static final String MT_TICKET_PAGE_AD = "HomePage";
}
