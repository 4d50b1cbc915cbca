/*
 * Hashes strings with MD5 and writes the 16-byte digest as 32 hex characters: upper case from
 * toMD5, lower case from md5Password.
 */
package com.welroria.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static final String TAG = "MD5Util";

    /**
     * MD5加密（生成32位大写的MD5码）
     */

    public static String toMD5(String plainText) {
        StringBuffer buf = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the hash of non-ASCII text depends
            // on that charset.
            md.update(plainText.getBytes());
            byte b[] = md.digest();
            int i;
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed, so 256 is added to negative values: byte -1 becomes 255 and
                // prints as ff.
                i = b[offset];
                if (i < 0) {
                    i += 256;
                }
                // Pads values below 16 with a zero, e.g. 10 prints as 0a, so each byte always
                // takes two characters.
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            //32位加密
            return buf.toString().toUpperCase();
        } catch (Exception e) {

            // Any failure, including a null plainText, returns null.
            return null;

        }

    }

    /**
     * On NoSuchAlgorithmException this returns the empty buffer, but a null password throws
     * NullPointerException to the caller, since only that one exception is caught.
     */
    public static String md5Password(String password) {
        StringBuffer buf = new StringBuffer();
        try {
            //得到一个消息摘要对象
            MessageDigest digest = MessageDigest.getInstance("md5");
            //输入的字符串转换成字节数组
            byte[] result = digest.digest(password.getBytes());
            for (byte b : result) {
                // Masking with 0xff gives the same 0 to 255 value as adding 256 in toMD5.
                int number = b & 0xff;
                String str = Integer.toHexString(number);
                if (str.length() == 1) {
                    buf.append("0");
                }
                buf.append(str);
            }

            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return buf.toString();
    }

}
