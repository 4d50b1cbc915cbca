/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, Dates and millisecond timestamps, and measures
 * gaps against getCurrentTime, the device clock plus an offset cached in AppConfigCache. tomorrow
 * and the Calendar-based helpers read the unadjusted device clock. Failures are reported and
 * turned into null, 0, false or an empty string rather than thrown.
 */
package com.welroria.common.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.Logger;
import unnamed.AppConfigCache;

public class TimeUtil {
    public static final SimpleDateFormat YYYYMMDDHHMMSS_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public static final SimpleDateFormat DDHHMMSS_FORMAT = new SimpleDateFormat(
            "dd天HH:mm:ss");

    public static final SimpleDateFormat HHMM_FORMAT = new SimpleDateFormat(
            "HH:mm");

    public static final SimpleDateFormat DF = new SimpleDateFormat("HH:mm");

    /**
     * 日期格式
     */
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String DF_HH_MM_SS = "HH:mm:ss";
    public static final String DF_HH_MM = "HH:mm";
    public static final String DF_DD_HH_MM = "dd天HH:mm:ss";

    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 时间戳 （单位秒）
     */
    private static final long MINUTE = 60L;

    private static final long HOUR = 60 * MINUTE;

    private static final long DAY = 24 * HOUR;

    /**
     * MONTH is a fixed 31 days and YEAR twelve of those, 372 days.
     */
    private static final long MONTH = 31 * DAY;

    private static final long YEAR = 12 * MONTH;


    /**
     * String转换成Data
     */
    public static Date parseDate(String strDate) {
        DateFormat simpleDateFormat = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        Date date = null;
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            Logger.e("parseDate failed !");
        }
        return date;
    }


    /**
     * 时间戳转时间
     */
    public static String timeStampToDateTime(Long time) {
        Date date = new Date(time);
        // Formats the value as an instant in the default time zone, so dd is a day of month, not a
        // count of elapsed days.
        return DDHHMMSS_FORMAT.format(date);
    }

    /**
     * 时间转时间戳
     */
    public static Long dateTimeToTimeStamp(String time) {
        try {
            Date date = YYYYMMDDHHMMSS_FORMAT.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparsable time gives 0, so differences computed from it come out as large negatives.
        return 0L;
    }

    public static boolean isGreaterOneDay(String dateTime) {
        boolean yes = false;
        try {
            Long diff = dateTimeToTimeStamp(dateTime) - getCurrentTime();
            // Strictly greater: exactly 86400 seconds ahead is false; 2 days ahead gives 172800
            // and true.
            if (diff / 1000 > DAY) {
                //大于一天
                yes = true;
            }
        } catch (Exception e) {
            Logger.w(e.getMessage());
        }
        return yes;
    }

    /**
     * 获取当前线上服务器时间
     */
    public static long getCurrentTime() {
        // Device milliseconds plus the cached server offset, subtracted by each difference helper
        // here.
        return System.currentTimeMillis() + AppConfigCache.getInstance().getAppConfigTimestamp();
    }


    /**
     * 获取输入时间 与当前时间相差 （秒）
     */
    public static long differTime(String endTime) {
        long endDateTime = dateTimeToTimeStamp(endTime);
        return (endDateTime - TimeUtil.getCurrentTime()) / 1000;
    }

    /**
     * 获取输入时间 与当前时间相差 （天）
     */
    public static int differDay(String endTime) {
        long endDateTime = dateTimeToTimeStamp(endTime);
        // Truncated toward zero: 36 hours ahead gives 129600 / 86400 = 1, 36 hours past gives -1.
        return (int) ((endDateTime - TimeUtil.getCurrentTime()) / 1000 / DAY);
    }

    /**
     * 获取明天零点的时间戳
     */
    public static long tomorrow() {
        // Device clock without the server offset; add rolls over month and year ends.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
        Date date = calendar.getTime();
        return date.getTime();
    }

    /**
     * 判断当前时间是否在[startTime, endTime]区间，注意时间格式要一致
     *
     * @param nowTime   当前时间
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Equality makes both ends inclusive, as after and before are strict: for 08:00 to
        // 11:59:59, both endpoints return true and 12:00 false.
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    public static int checkTimeLinePosition(List<String> timelineList) {
        try {
            // Round-trip through HH:mm so now holds only hour and minute on the same base date as
            // the parsed list entries.
            String formattedNow = DF.format(new Date());
            Date nowTime = DF.parse(formattedNow);
            int count = timelineList.size();
            // Entries must be ascending HH:mm; slot i runs from entry i to one second before entry
            // i+1. With ["08:00","12:00","18:00"], 13:30 gives 1, while 07:00 and 19:00 fall
            // through to the last index, 2. An empty list or unparsable entry gives 0.
            for (int i = 0; i < count; i++) {
                if (i == count - 1) {
                    return i;
                }
                Date endTime = DF.parse(timelineList.get(i + 1));
                endTime.setTime(endTime.getTime() - 1000);
                if (isEffectiveDate(nowTime, DF.parse(timelineList.get(i)), endTime)) {
                    return i;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 今日结束到明日开始时间差
     */
    public static long todayEndTomorrowTime() {
        // Milliseconds from the adjusted now to local midnight.
        return TimeUtil.tomorrow() - TimeUtil.getCurrentTime();
    }

    public static long todayEndTime(String time) {
        try {
            // Only the first two characters are read as the hour; minutes are ignored, and a
            // too-short or non-numeric value returns 0 via the catch.
            String hourString = time.substring(0, 2);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // "00" means the coming midnight; any other hour is today's, so "14:30" at 13:00 gives
            // about 3600000 ms, and a past hour gives a negative value.
            if (hourString.equals("00")) {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourString));
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
            }
            Date date = calendar.getTime();
            return date.getTime() - TimeUtil.getCurrentTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }


    public static String timeLine(String time) {
        try {
            String hourString = time.substring(0, 2);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourString));
            calendar.set(Calendar.MINUTE, 0);
            // Milliseconds stay set but the formatter drops them: "09:45" becomes today at
            // 09:00:00; failures return "".
            calendar.set(Calendar.SECOND, 0);
            Date date = calendar.getTime();
            return YYYYMMDDHHMMSS_FORMAT.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
