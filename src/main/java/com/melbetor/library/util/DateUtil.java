/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone. Parsing goes
 * through getDate, which returns null on empty or unparsable input. Callers turn that null into
 * false or return their input unchanged. The week check moves both dates to midnight on the Monday
 * of their week and compares the millisecond values.
 */
package com.melbetor.library.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * getCurrentTime_Today 的格式
     */
    private static final String FORMAT_TODAY = "yyyy-MM-dd-HH-mm-ss";

    /**
     * 按 pattern 格式化毫秒时间
     */
    public static String getDateString(String pattern, long millis) {
        // A new formatter is built on each call because a SimpleDateFormat instance must not be
        // shared across threads without locking.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 按 pattern 格式化日期，date 为 null 时返回空字符串
     */
    public static String getDateString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 按 pattern 解析，失败返回 null
     */
    public static Date getDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // parse(String) stops where the pattern ends, so trailing text such as a time after
            // the date is ignored. Default lenient parsing rolls an out-of-range field over
            // instead of failing.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 当前时间，格式 yyyy-MM-dd-HH-mm-ss
     */
    public static String getCurrentTime_Today() {
        return getDateString(FORMAT_TODAY, System.currentTimeMillis());
    }

    /**
     * time（yyyy-MM-dd-HH-mm-ss）是否与今天同一天
     */
    public static boolean isSameDateFormatYYMMDDHHMMSS(String time) {
        Date date = getDate(time, FORMAT_TODAY);
        if (date == null) {
            return false;
        }
        Calendar that = Calendar.getInstance();
        that.setTime(date);
        Calendar now = Calendar.getInstance();
        // YEAR and DAY_OF_YEAR together identify one calendar day. DAY_OF_YEAR alone would also
        // match the same day in another year.
        return that.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && that.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 两个日期是否在同一周（周一为一周第一天）
     */
    public static boolean isSameWeekWithToday(Date date, Date today) {
        if (date == null || today == null) {
            return false;
        }
        // Comparing Monday midnights means both dates fall in the same Monday-to-Sunday week,
        // whatever the locale's first day of week is. The second argument is not checked against
        // the current date.
        return mondayOf(date) == mondayOf(today);
    }

    /**
     * 所在周周一零点的毫秒时间
     */
    private static long mondayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Monday gives (2+5)%7 = 0, Wednesday
        // gives (4+5)%7 = 2, and Sunday gives (1+5)%7 = 6, so subtracting offset always lands on
        // the preceding or same Monday.
        int offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // 周一为 0，周日为 6
        // Adding negative days through Calendar carries correctly across month and year
        // boundaries.
        c.add(Calendar.DAY_OF_MONTH, -offset);
        return c.getTimeInMillis();
    }

    /**
     * "yyyy-MM-dd..." 转成 "yyyy.MM.dd"，无法解析时原样返回
     */
    public static String formatDate(String time) {
        // An empty, null or non-matching input is returned as is, because getDate yields null for
        // all three.
        Date date = getDate(time, "yyyy-MM-dd");
        if (date == null) {
            return time;
        }
        return getDateString(date, "yyyy.MM.dd");
    }

    /**
     * "yyyy-MM-dd..." 或毫秒时间转成 "MM-dd"，无法解析时原样返回
     */
    public static String timeSwitchMMdd(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            // A digits-only string is read as epoch milliseconds and formatted in the local time
            // zone. Other text must start with a yyyy-MM-dd date.
            return getDateString("MM-dd", Long.parseLong(time));
        }
        Date date = getDate(time, "yyyy-MM-dd");
        if (date == null) {
            return time;
        }
        return getDateString(date, "MM-dd");
    }

    /**
     * 秒数转成 "mm:ss"，超过一小时为 "HH:mm:ss"；不是数字时原样返回
     */
    public static String splitAudioTime(String seconds) {
        if (TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds)) {
            return seconds;
        }
        long total = Long.parseLong(seconds);
        // Example: "3725" gives h = 1, m = 3725 % 3600 / 60 = 2 and s = 5, so the result is
        // "01:02:05". "125" gives h = 0 and returns "02:05".
        long h = total / 3600;
        long m = total % 3600 / 60;
        long s = total % 60;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }
}
