/*
 * Builds file names for saved pictures; names made from the same seed differ only by the
 * millisecond clock.
 */
package com.welroria.common.utils;

public class FileUtil {

    /**
     * A new jpg file name for a picture made from seed (a tag such as "poster" or an image URL):
     * the seed's MD5 plus the time, so each save gets its own file.
     */
    public static String getPictureName(String seed) {
        return MD5Util.md5Password(seed) + "_" + System.currentTimeMillis() + ".jpg";
    }
}
