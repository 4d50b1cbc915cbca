/*
 * Copies text to the system clipboard and mirrors it into AppConfigCache's auth URL, clears both
 * together, and masks phone numbers.
 */
package com.welroria.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.welroria.common.app.BaseApp;

import unnamed.AppConfigCache;

/**
 * 字符串处理工具类
 */

public class StringUtil {
    /**
     * 复制文字
     *
     * @param content 文字内容
     */
    public static void copyText(String content) {
        copyText(content, true);
    }

    public static void copyText(String content, boolean showToast) {
        // Null or empty content does nothing: no clipboard change, no cache update, no toast.
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cmb = (ClipboardManager) BaseApp.getAppContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(mClipData);
            // Keeps the cached auth URL equal to what was just copied; clearText resets both to an
            // empty string.
            AppConfigCache.getInstance().setAuthUrl(content);
            if (showToast) {
                ToastUtil.showShort("复制成功");
            }
        }
    }

    public static void clearText() {
        ClipboardManager cmb = (ClipboardManager) BaseApp.getAppContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", "");
        cmb.setPrimaryClip(mClipData);
        AppConfigCache.getInstance().setAuthUrl("");
    }

    /**
     * 号码打码（隐藏中间四位）
     */
    public static String hidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Masks the first run of 3+4+4 digits: "13812345678" becomes "138****5678"; strings
        // without eleven consecutive digits come back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
