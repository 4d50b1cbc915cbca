/*
 * Maps a VIP level to its icon drawable id through an array indexed by level.
 */
package com.welroria.common.utils;

import unnamed.R;

/**
 * VIP等级图标选择
 */
public class VipLeverUtil {
    private static final int[] levelIcons = new int[]{
            0,
            R.drawable.user_lever_1,
            R.drawable.user_lever_2,
            R.drawable.user_lever_3,
            R.drawable.user_lever_4,
            R.drawable.user_lever_5
    };

    //安全获取等级icon
    public static int coverLeverIconRes(int level) {
        int res = R.drawable.user_lever_1;
        try {
            // Levels 1 to 5 pick their icon; index 0 holds 0, and out-of-range levels keep the
            // level-one default.
            res = levelIcons[level];
        } catch (Exception e) {
            // 等级越界时使用一级图标
        }
        return res;
    }
}
