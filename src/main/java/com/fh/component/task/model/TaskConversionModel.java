/*
 * Carries the conversion screen's answer, a coin balance and a product list, as read-only beans
 * whose values are all text.
 */
package com.fh.component.task.model;

import java.util.List;

/**
 * Data of the coin conversion screen: the user's coin balance and the products on offer.
 */
public class TaskConversionModel {
    private UserInfoBean userInfo;
    private List<CashsBean> cashs;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<CashsBean> getCashs() {
        return cashs;
    }

    /**
     * Holds only the balance. It is a different type from FHTaskModel.UserInfoBean despite the
     * same name.
     */
    public static class UserInfoBean {
        private String leftCoins;

        public String getLeftCoins() {
            return leftCoins;
        }
    }

    public static class CashsBean {
        private String id;
        private String name;
        private String listImg;
        private String costCoins;
        /**
         * costCoins and currentNum are text; parse them before any arithmetic or comparison with
         * leftCoins.
         */
        private String currentNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getListImg() {
            return listImg;
        }

        public String getCostCoins() {
            return costCoins;
        }

        public String getCurrentNum() {
            return currentNum;
        }
    }
}
