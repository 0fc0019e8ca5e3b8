/*
 * Holds one group of the "more" filter panel as a title, three option lists and a custom range.
 * The range is stored both as the zdy text and as separate min and max Strings. Every field has a
 * plain getter and setter, and the class contains no logic linking them.
 */
package com.prinolia.basemode.entity;

import java.util.ArrayList;

/**
 * 筛选“更多”面板中的一组：标题、选项（ids/names/values，value 为 "1" 表示选中）与自定义区间。
 */
public class PullDownMoreBean {

    private String title;
    /**
     * Each list setter stores the caller's ArrayList reference rather than a copy, so edits to
     * that list elsewhere change this group too.
     */
    private ArrayList<String> ids;
    private ArrayList<String> names;
    private ArrayList<String> values;
    /**
     * Stored separately from min and max; setting zdy does not update them, so callers must keep
     * the three consistent themselves.
     */
    private String zdy; // 自定义区间，如 "50-100"、"-100"、"50-"
    private String min;
    private String max;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    public ArrayList<String> getNames() {
        return names;
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    public String getZdy() {
        return zdy;
    }

    public void setZdy(String zdy) {
        this.zdy = zdy;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
