/*
 * Static helpers for random ints, MD5 hex digests, date formatting and parsing with
 * SimpleDateFormat, gamma-aware ARGB color blending, and writing a millisecond duration as
 * day/hour/minute/second text. The methods hold no state, and each date method builds its own
 * SimpleDateFormat. formatString chains StrToDate into formatTime, so a parse failure there gives
 * "" rather than an exception.
 */
package com.prinolia.basemode.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ConvertUtils {
    /**
     * Returns a value from minVal to maxVal inclusive, e.g. (3,5) gives 3, 4 or 5; if maxVal is
     * below minVal, the bound passed to nextInt is not positive and it throws
     * IllegalArgumentException.
     */
    public static int getRandom(int minVal,int maxVal){
        return minVal+(new Random().nextInt(maxVal - minVal +1));
    }
    public static String MD5(String content){
        return MD5(content,null);
    }
    /**
     * Empty content gives "" before any hashing; a null or empty salt hashes content alone,
     * otherwise content followed by salt.
     */
    public static String MD5(String content, String salt){
        if(TextUtils.isEmpty(content))return "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] results;
            if(!TextUtils.isEmpty(salt))
                results = md.digest((content + salt).getBytes());
            else
                results = md.digest(content.getBytes());
            String resultString = "";
            for (int i = 0,len=results.length; i < len; i++) {
                String hex = Integer.toHexString(0xff&results[i]);

                // toHexString drops the leading zero of bytes below 0x10 (0x0a becomes "a"), so
                // this padding keeps every byte at two characters and the result at 32.
                if (hex.length() == 1)
                    hex = '0'+hex;
                resultString += hex;
            }
            return resultString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * A null date or an invalid pattern throws inside the try and comes back as "".
     */
    public static String formatTime(Date date,String pattern){
        String str="";
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat(pattern);
            str=simpleDateFormat.format(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * Unlike the Date overload, this lets pattern and argument errors propagate to the caller.
     */
    public static String formatTime(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(time);
    }
    public static String formatString(String dateStr,String srcPattern,String pattern){
        if(TextUtils.isEmpty(dateStr))return "";
        Date date=StrToDate(dateStr,srcPattern);
        return formatTime(date,pattern);
    }
    public static Date StrToDate(String dateStr,String pattern){
        Date date=null;
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat(pattern);
            date= simpleDateFormat.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * Returns 0 when parsing fails, which looks the same as the epoch instant.
     */
    public static long StrToTime(String dateStr,String pattern){
        long time=0;
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat(pattern);
            time= simpleDateFormat.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Blends two ARGB colors at fraction (0 is start, 1 is end). RGB channels are raised to 2.2 to
     * approximate linear light, interpolated, then raised to 1/2.2 and scaled back to 0..255,
     * while alpha is interpolated directly. E.g. 0.5 between opaque black and opaque white gives
     * linear 0.5, then 0.5^(1/2.2)*255 ≈ 186, so 0xFFBABABA instead of the plain midpoint
     * 0xFF808080.
     */
    public static int evaluate(float fraction, int startValue, int endValue) {
        // 提取出起始颜色的Alpha通道值
        float startA = (startValue >> 24 & 0xff) / 255.0f;
        // 提取出起始颜色的Red通道值，并转换到线性空间
        float startR = (float) Math.pow((startValue>>16 & 0xff) / 255.0f, 2.2);
        // 提取出起始颜色的Green通道值，并转换到线性空间
        float startG = (float) Math.pow((startValue >> 8 & 0xff) / 255.0f, 2.2);
        // 提取出起始颜色的Blue通道值，并转换到线性空间
        float startB = (float) Math.pow((startValue &0xff ) / 255.0f, 2.2);

        float endR = (float) Math.pow((endValue >> 16 & 0xff) / 255.0f, 2.2);
        float endG = (float) Math.pow((endValue >> 8 & 0xff) / 255.0f, 2.2);
        float endB = (float) Math.pow((endValue  & 0xff) / 255.0f, 2.2);

        // 利用中止颜色与起始颜色的差，乘以比例因子，计算比例所在的颜色
        endR = (endR - startR) * fraction + startR;
        endG = (endG - startG) * fraction + startG;
        endB = (endB - startB) * fraction + startB;
        float endA = ((endValue >> 24 & 0xff) / 255.0f - startA)
                * fraction + startA;
        endR = (float) Math.pow(endR, 1 / 2.2) * 255.0f;
        endG = (float) Math.pow(endG, 1 / 2.2) * 255.0f;
        endB = (float) Math.pow(endB, 1 / 2.2) * 255.0f;

        // 将计算出的当前颜色的各个通道值合成当前颜色
        return Math.round(endA * 255.0f) << 24 | Math.round(endR) << 16 | Math.round(endG) << 8 | Math.round(endB);
    }
    /**
     * Splits milliseconds into whole days, hours, minutes and seconds. Each larger unit is
     * appended only when the remaining time reaches it, while seconds are always written. E.g.
     * 90061000 gives "1天1小时1分1秒", and 3600000 gives "1小时0秒" because the zero minutes are skipped.
     */
    public static String converTime(long maxTime){
        StringBuffer timeText = new StringBuffer();
        long value = 0;
        value = maxTime / 3600 / 24 / 1000;
        if (maxTime >= 3600 * 24 * 1000) {
            timeText.append(value);
            timeText.append("天");
        }
        // When days were not written, value is 0, so this subtraction leaves maxTime unchanged.
        maxTime -= 3600 * 24 * 1000 * value;
        value = maxTime / 3600 / 1000;
        if (maxTime >= 3600 * 1000) {
            timeText.append(value);
            timeText.append("小时");
        }
        maxTime -= 3600 * 1000 * value;
        value = maxTime / 60 / 1000;
        if (maxTime >= 60 * 1000) {
            timeText.append(value);
            timeText.append("分");
        }
        maxTime -= 60 * 1000 * value;

        timeText.append(maxTime / 1000);
        timeText.append("秒");
        return timeText.toString();
    }
}
