/*
 * Holds the withdraw page answer. WithdrawalLimitBean is the shape of the intro, of each offered
 * amount and of each channel, told apart only by the field that holds it. Every field is null or 0
 * until parsed, and only the user's account fields can be changed afterward.
 */
package com.fh.component.usercenter.model;

import java.util.List;

/**
 * Withdraw page info: the intro text, the member level with its withdrawal count, the amounts on
 * offer, the user's withdrawable balance and accounts, and the channels ("1" Alipay, "2" WeChat).
 */
public class WithdrawalModel {

    /**
     * A single code/value pair whose value is the intro text.
     */
    private WithdrawalLimitBean withdrawalDes;
    private MemberLevelBean memberLevel;
    /**
     * Offered amounts as text values. Find the entry with code "First" using equals, not ==.
     */
    private List<WithdrawalLimitBean> withdrawalLimit;
    private UserInfoBean userInfo;
    private List<WithdrawalLimitBean> withdrawalType;

    public WithdrawalLimitBean getWithdrawalDes() {
        return withdrawalDes;
    }

    public MemberLevelBean getMemberLevel() {
        return memberLevel;
    }

    public List<WithdrawalLimitBean> getWithdrawalLimit() {
        return withdrawalLimit;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<WithdrawalLimitBean> getWithdrawalType() {
        return withdrawalType;
    }

    /**
     * A code/value pair: an amount on offer (code "First" marks the first-withdrawal amount), the
     * intro text or a channel.
     */
    public static class WithdrawalLimitBean {
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }

    public static class MemberLevelBean {
        private String name;
        /**
         * An int, 0 unless set.
         */
        private int withdrawalNum;

        public String getName() {
            return name;
        }

        public int getWithdrawalNum() {
            return withdrawalNum;
        }
    }

    public static class UserInfoBean {
        /**
         * Text, so parse it before comparing it with a chosen amount.
         */
        private String validOutAmount;
        private String alipayAccount;
        private boolean bindWechat;

        public String getValidOutAmount() {
            return validOutAmount;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        /**
         * These setters change the parsed object in place, so every holder of this UserInfoBean
         * sees the new Alipay account or WeChat state.
         */
        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public boolean isBindWechat() {
            return bindWechat;
        }

        public void setBindWechat(boolean bindWechat) {
            this.bindWechat = bindWechat;
        }
    }
}
