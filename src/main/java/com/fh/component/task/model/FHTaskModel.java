/*
 * Holds the parsed task page answer as nested read-only beans. Nothing here has setters, so the
 * values come only from reflection-based parsing. Ints hold the sign-in streak, level and growth
 * values, while coins, prices and flags are text that must be parsed or compared with equals.
 */
package com.fh.component.task.model;

import java.util.List;

/**
 * Data of the task page: sign-in state, the user's coins and growth, today's tasks and the cash
 * items that coins can be exchanged for. Values shown as text are Strings.
 */
public class FHTaskModel {
    /**
     * Object and list fields have no initializer, so each is null unless the answer sets it; check
     * before use or iteration.
     */
    private UserSigninInfoBean userSigninInfo;
    private UserInfoBean userInfo;
    private List<TaskInfoBean> taskInfo;
    private List<CashsBean> cashs;

    public UserSigninInfoBean getUserSigninInfo() {
        return userSigninInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<TaskInfoBean> getTaskInfo() {
        return taskInfo;
    }

    public List<CashsBean> getCashs() {
        return cashs;
    }

    /**
     * seriesDay counts the days signed in a row; todaySignin is "0" until today's sign-in.
     */
    public static class UserSigninInfoBean {
        /**
         * An int, so it is 0 when unset, the same as no streak.
         */
        private int seriesDay;
        private List<SigninConfigListBean> signinConfigList;
        private String todaySignin;
        /**
         * Text as the server sends it; no format is checked here.
         */
        private String nextAward;

        public int getSeriesDay() {
            return seriesDay;
        }

        public List<SigninConfigListBean> getSigninConfigList() {
            return signinConfigList;
        }

        public String getTodaySignin() {
            return todaySignin;
        }

        public String getNextAward() {
            return nextAward;
        }

        /**
         * Coins of one day of the sign-in series.
         */
        public static class SigninConfigListBean {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }

    public static class UserInfoBean {
        /**
         * The balance is text, unlike level and the growth values.
         */
        private String leftCoins;
        private int level;
        private String headimgurl;
        /**
         * If totalGrowth is shown as a share of maxGrowth, e.g. 30 of 100, handle a maxGrowth of 0
         * first, since int division by 0 throws ArithmeticException.
         */
        private int maxGrowth;
        private int totalGrowth;

        public String getLeftCoins() {
            return leftCoins;
        }

        public int getLevel() {
            return level;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getMaxGrowth() {
            return maxGrowth;
        }

        public int getTotalGrowth() {
            return totalGrowth;
        }
    }

    /**
     * isFinish "1" means finished, isReceive "0" means its award is not taken yet; jumpParam tells
     * where an unfinished task is done.
     */
    public static class TaskInfoBean {
        /**
         * The id is text; compare it with equals, not ==.
         */
        private String id;
        private String name;
        private String subTitle;
        /**
         * coins and growthValue are text; parse them before any sum.
         */
        private String coins;
        private String growthValue;
        private String img;
        /**
         * Compare with "1".equals(isFinish), which also treats null as not finished instead of
         * throwing.
         */
        private String isFinish;
        private String isReceive;
        private String btnTitle;
        private String jumpParam;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCoins() {
            return coins;
        }

        public String getGrowthValue() {
            return growthValue;
        }

        public String getImg() {
            return img;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public String getIsReceive() {
            return isReceive;
        }

        public String getBtnTitle() {
            return btnTitle;
        }

        public String getJumpParam() {
            return jumpParam;
        }
    }

    /**
     * A cash item. This type is separate from TaskConversionModel.CashsBean, which has other
     * fields, so the two don't convert into each other.
     */
    public static class CashsBean {
        private String price;
        private String name;
        /**
         * Text, so it can be compared with leftCoins only after both are parsed.
         */
        private String costCoins;

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getCostCoins() {
            return costCoins;
        }
    }
}
