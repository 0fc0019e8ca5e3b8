/*
 * Input filter for amount fields that accepts digits and at most one decimal point, refuses text
 * that would push the value above 99999, and caps the digits after the point (two by default, or
 * the constructor's length). Android calls filter for each edit; returning null or the source
 * keeps the edit, while returning the replaced span of dest cancels it.
 */
package com.braretix.fangyou.agent.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额输入限制
 */
public class InputNumberFilter implements InputFilter {
    private Pattern pattern;
    private int PONTINT_LENGTH = 2;         //小数点后长度
    private double MAX_VALUE = 99999;              //最大值

    public InputNumberFilter() {
        pattern = Pattern.compile("[0-9]*");
    }

    public InputNumberFilter(int length) {
        this.PONTINT_LENGTH = length;
        pattern = Pattern.compile("[0-9]*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String sourceStr = dest.toString();

            if ("".equals(source.toString())) {
                return null;
            }
            Matcher matcher;
            if (sourceStr.contains(".")) {
                matcher = pattern.matcher(source);
                if (!matcher.matches()) {
                    return "";
                }
            } else {
                matcher = pattern.matcher(source);
                if (!(matcher.matches() || source.toString().matches("[0-9]*\\.[0-9]*"))) {
                    return "";
                }
            }
            if (!source.toString().equals("")) {
                // The check appends source to the end of dest whatever the cursor position: for
                // example, "99999" plus "." equals the maximum and is refused.
                if (Double.parseDouble(sourceStr + source.toString()) > MAX_VALUE) {
                    return dest.subSequence(dstart, dend);
                } else if (Double.parseDouble(sourceStr + source.toString()) == MAX_VALUE && source.toString().equals(".")) {
                    return dest.subSequence(dstart, dend);
                }
            }
            if (sourceStr.contains(".")) {
                // With the cursor at the end of "12.3", dend 4 minus dot index 2 gives 2, so a
                // second decimal is allowed but a third is refused.
                if (dend - sourceStr.indexOf(".") > PONTINT_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return source.subSequence(start, end);
    }
}
