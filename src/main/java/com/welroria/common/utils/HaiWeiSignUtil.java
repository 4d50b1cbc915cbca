/*
 * Builds signed H5 links that differ only in the page segment. Each call reads the current user id
 * and time afresh, so a link is built on demand and not stored.
 */
package com.welroria.common.utils;

import unnamed.NetworkConfig;
import unnamed.UserManager;

/**
 * Signed H5 addresses of the partner's pages (movie tickets, fuel, McDonald's, Starbucks, KFC).
 * The partner host is the configured server (NetworkConfig.baseUrl); each address carries the
 * user id, the time and sign = MD5(userId + timestamp).
 */
public class HaiWeiSignUtil {

    public static String generateTicketH5Url() {
        return generate("movie");
    }

    public static String generateGasolineH5Url() {
        return generate("gas");
    }

    public static String generateMdlH5Url() {
        return generate("mdl");
    }

    public static String generateXbkH5Url() {
        return generate("xbk");
    }

    public static String generateKdjH5Url() {
        return generate("kdj");
    }

    private static String generate(String page) {
        String userId = UserManager.getInstance().getUserId();
        long timestamp = TimeUtil.getCurrentTime();
        // The same timestamp goes into the query and into the sign. A null user id becomes the
        // text "null" in both, and no part is URL-encoded.
        return NetworkConfig.getInstance().baseUrl + "haiwei/" + page + "?userId=" + userId
                + "&timestamp=" + timestamp + "&sign=" + MD5Util.toMD5(userId + timestamp);
    }
}
