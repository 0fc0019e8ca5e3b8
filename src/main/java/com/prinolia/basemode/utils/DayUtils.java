/*
 * Decides whether a formatted time string falls today, yesterday or the day before by comparing
 * calendar year and day-of-year with the current clock. It then turns that into a display title.
 * getTitleDay calls JudgmentDay and re-parses the same string through ConvertUtils.formatString to
 * render either HH:mm with a prefix or a full date.
 */
package com.prinolia.basemode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DayUtils {
    /**
     * Each code equals the day-of-year difference it stands for, so JudgmentDay can switch on the
     * raw difference; OTHER_DAY lies outside any same-year difference, which is at most 365 in
     * size.
     */
    private final static int YESTERDY=-1;
    private final static int LASTYESTERDAY=-2;
    private final static int TODAY=0;
    private final static int OTHER_DAY=10000;

    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * Builds a new formatter on every call, so callers never share one.
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    /**
     * 根据传入的时间返回 今天的时间（如：17:20）、昨天/前天加时间，或者完整日期（如：2015-12-04 17:20）
     */
    public static String getTitleDay(String time, String pattern) {
        try {
            // A ParseException here skips every branch, and the method returns null.
            int judgment_day = JudgmentDay(time,pattern);
            switch (judgment_day){
                case YESTERDY:
                    return "昨天 "+ ConvertUtils.formatString(time,pattern,"HH:mm");
                case TODAY:
                    return ConvertUtils.formatString(time,pattern,"HH:mm");
                case LASTYESTERDAY:
                    return "前天 "+ ConvertUtils.formatString(time,pattern,"HH:mm");
                default:
                    return ConvertUtils.formatString(time,pattern,"yyyy-MM-dd HH:mm");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 同一年内与今天相差的天数（只区分今天、昨天、前天），其他情况返回 OTHER_DAY
     */
    public static int JudgmentDay(String time, String pattern) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar oneDay = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = getDateFormat(pattern);
        oneDay.setTime(simpleDateFormat.parse(time));
        // Times in another year, including the last days of the previous year seen early in
        // January, get OTHER_DAY. So do future days in the same year, through the default branch.
        // Either way the title is the full date.
        if(oneDay.get(Calendar.YEAR)==today.get(Calendar.YEAR)){
            int day = oneDay.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            switch (day){
                case YESTERDY:
                    return YESTERDY;
                case TODAY:
                    return TODAY;
                case LASTYESTERDAY:
                    return LASTYESTERDAY;
                default:
                    return OTHER_DAY;
            }
        }else{
            return OTHER_DAY;
        }
    }
}
