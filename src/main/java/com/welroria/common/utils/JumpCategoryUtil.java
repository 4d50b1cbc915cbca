/*
 * Maps jump page names to integer page categories through a static lookup table. init() fills the
 * table from two parallel arrays and obtainPageCategory() reads it, so every lookup returns -1
 * until init() has run.
 */
package com.welroria.common.utils;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * desc 跳转页面名称与页面类别的对应
 */
public class JumpCategoryUtil {

    //出行卡优惠
    public static final int TICKET_DISCOUNT = 1;
    //充值优惠
    public static final int RECHARGE_DISCOUNT = 2;
    //优惠 首页
    public static final int DISCOUNT_HOME = 3;

    /**
     * 跳转页面
     */
    private static final String[] PAGE_NAME_ARR = {
            "NoJump", "CardCouponCatalog", "CardCoupon", "RechargeCatalog", "PrivilegeCatalog"
    };

    /**
     * Paired by index with PAGE_NAME_ARR, so both arrays must keep the same length and order;
     * NoJump's -1 equals the not-found result, so the two cases look the same to callers.
     */
    private static final int[] PAGE_NUM_ARR = {
            -1, 1, 2, 3, 4
    };

    private static HashMap<String, Integer> jumpHashMap = new HashMap<>(PAGE_NAME_ARR.length);

    private JumpCategoryUtil() {
    }

    public static void init() {
        for (int i = 0; i < PAGE_NAME_ARR.length; i++) {
            jumpHashMap.put(PAGE_NAME_ARR[i], PAGE_NUM_ARR[i]);
        }
    }


    public static int obtainPageCategory(String jumpParam) {
        int pageCategory = -1;

        // TextUtils.isEmpty is true for both null and "", so either one throws instead of
        // returning -1.
        if (TextUtils.isEmpty(jumpParam)) {
            throw new NullPointerException("jumpParam is null");
        }

        Integer category = jumpHashMap.get(jumpParam);
        if (category != null) {
            pageCategory = category;
        }

        return pageCategory;
    }
}
