/*
 * Holds public, mutable storage paths, each built once at class load by appending a fixed
 * subfolder to the external storage root.
 */
package com.welroria.common.utils;

import android.os.Environment;

public class SdDirPath {
    public static String SaveName = "MARKERMALL5/";
    /**
     * SD卡路径 如：/mnt/sdcard/
     */
    public static String BasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * 图片缓存文件路径
     */
    public static String IMAGE_CACHE_PATH = BasePath + "/cpx/img/";
    /**
     * 下载APK路径
     */
    public static String APK_DOWNLOAD_CACHE_PATH = BasePath + "/cpx/download/";
    /**
     * 升级APK路径
     */
    public static String APK_CACHE_PATH = BasePath + "/cpx/apk/";
}
