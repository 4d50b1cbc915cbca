/*
 * Shows toasts built from a custom layout through custom, which the show methods call before show.
 * A static lastToast keeps only the newest toast visible: while allowQueue is false, its default
 * here, each new toast cancels the one before. Every toast is offset 100 dp on the Y axis,
 * computed once at class load from the application context.
 */
package com.welroria.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welroria.common.app.BaseApp;

import unnamed.DensityUtil;
import unnamed.R;

public class ToastUtil {
    private static boolean allowQueue;  //true:允许toast队列显示(一个一个显示)
    private static Toast lastToast;
    private static int toastOffsetY = DensityUtil.dpToPx(BaseApp.getAppContext(), 100);

    /**
     * 短时间显示Toast
     *
     * @param message 信息内容
     */
    public static void showShort(final String message) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(message)) return;
        custom(message, Toast.LENGTH_SHORT, Gravity.BOTTOM).show();
    }

    /**
     * 短时间显示Toast
     *
     * @param message 信息内容
     */
    public static void showShort(final int message) {
        showShort(BaseApp.getAppContext()
                .getString(message));
    }

    /**
     * 显示Toast（时长与 showShort 相同）
     *
     * @param message 信息内容
     */
    public static void showLong(final int message) {
        showShort(BaseApp.getAppContext()
                .getString(message));
    }

    /**
     * 显示Toast（时长与 showShort 相同）
     *
     * @param message 信息内容
     */
    public static void showLong(final String message) {
        showShort(message);
    }

    /**
     * 屏幕中间显示Toast
     */
    public static void showAtCenter(final String message) {
        if (TextUtils.isEmpty(message)) return;
        custom(message, Toast.LENGTH_SHORT, Gravity.CENTER).show();
    }

    /**
     * 自定义显示Toast
     */
    @SuppressLint("ShowToast")
    public static Toast custom(CharSequence text, int duration, int gravity) {
        // Empty text is a placeholder; the visible text goes into the inflated layout's
        // tv_content, set as the toast view below.
        Toast toast = Toast.makeText(BaseApp.getAppContext(), "", duration);
        LayoutInflater inflater = (LayoutInflater) BaseApp.getAppContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_toast_center, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(text);
        toast.setView(view);
        // The same offset is applied for both BOTTOM and CENTER gravity.
        toast.setGravity(gravity, 0, toastOffsetY); // Y轴偏移toastOffsetY
        if (!allowQueue) {
            // Cancelling happens at creation, not at show, so calling custom without showing its
            // toast still hides the previous one.
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = toast;
        }
        return toast;
    }
}
