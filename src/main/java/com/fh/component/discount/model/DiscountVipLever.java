/*
 * Read-only response bean: the ladder of member levels, each with its growth ceiling and its
 * rights, plus the user's current level and total growth. Matching userInfo.level against
 * MemberLevelsBean.level finds the user's current level in the ladder.
 */
package com.fh.component.discount.model;

import java.util.List;

/**
 * Member levels (1..5) with their rights, and the user's level and growth.
 */
public class DiscountVipLever {
    private List<MemberLevelsBean> memberLevels;
    private UserInfoBean userInfo;

    public List<MemberLevelsBean> getMemberLevels() {
        return memberLevels;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class MemberLevelsBean {
        private int level;
        private String name;
        /**
         * A double here but an int in UserInfoBean, so comparing the two widens the int, e.g. 350
         * against 500.0.
         */
        private double maxGrowth;
        private List<MemberRightsBean> memberRights;

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public double getMaxGrowth() {
            return maxGrowth;
        }

        public List<MemberRightsBean> getMemberRights() {
            return memberRights;
        }

        public static class MemberRightsBean {
            private String des;
            private String img;

            public String getDes() {
                return des;
            }

            public String getImg() {
                return img;
            }
        }
    }

    public static class UserInfoBean {
        private int level;
        /**
         * 0 when the response omits it.
         */
        private int totalGrowth;

        public int getLevel() {
            return level;
        }

        public int getTotalGrowth() {
            return totalGrowth;
        }
    }
}
