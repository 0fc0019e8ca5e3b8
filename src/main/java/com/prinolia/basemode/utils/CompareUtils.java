/*
 * Compares an edited value with its original to decide what an edit form submits: null means leave
 * the field out, and anything else is sent. Each method applies the same order of checks: both
 * empty gives null, newly emptied gives a clear marker, equal gives null, and otherwise the new
 * value is returned.
 */
package com.prinolia.basemode.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改提交时比较新旧值：没有变化返回 null（不提交该字段），有变化返回新值，
 * 原来有值而新值被清空时返回清空标记（字符串为 defaultValue，列表为空列表）。
 * 新值为 null 表示没有读取该项（如不可编辑的条目不回填），按没有变化处理；清空的条目回填的是 "" 或空列表。
 */
public class CompareUtils {

    /**
     * @param value        新值
     * @param oldValue     原值
     * @param defaultValue 新值被清空时提交的值，例如 "-1"
     */
    public static String compareString(String value, String oldValue, String defaultValue) {
        if (value == null) {
            return null;
        }
        // TextUtils.isEmpty treats null and "" alike. So value "", old "abc" and default "-1"
        // return "-1", while value "abc" against old "abc" returns null.
        boolean emptyNew = TextUtils.isEmpty(value);
        boolean emptyOld = TextUtils.isEmpty(oldValue);
        if (emptyNew && emptyOld) {
            return null;
        }
        if (emptyNew) {
            return defaultValue;
        }
        if (value.equals(oldValue)) {
            return null;
        }
        return value;
    }

    /**
     * 字符串列表比较，顺序无关
     */
    public static List<String> compareArray(List<String> value, List<String> oldValue) {
        if (value == null) {
            return null;
        }
        boolean emptyNew = value == null || value.isEmpty();
        boolean emptyOld = oldValue == null || oldValue.isEmpty();
        if (emptyNew && emptyOld) {
            return null;
        }
        if (emptyNew) {
            return new ArrayList<>();
        }
        // Checking the size and containment in both directions ignores order, so [a, b] against
        // [b, a] returns null. Lists such as [a, a, b] and [a, b, b] also pass this check.
        if (!emptyOld && value.size() == oldValue.size()
                && value.containsAll(oldValue) && oldValue.containsAll(value)) {
            return null;
        }
        return value;
    }

    /**
     * 对象列表比较（按元素 equals，顺序相关）
     */
    public static <T> List<T> compareList(List<T> value, List<T> oldValue) {
        // Unlike the other two methods, a null new list is not skipped but counted as empty. So
        // null against a non-empty original returns an empty list.
        boolean emptyNew = value == null || value.isEmpty();
        boolean emptyOld = oldValue == null || oldValue.isEmpty();
        if (emptyNew && emptyOld) {
            return null;
        }
        if (emptyNew) {
            return new ArrayList<>();
        }
        if (value.equals(oldValue)) {
            return null;
        }
        return value;
    }
}
