package com.prinolia.basemode.utils.label;

/**
 * One label with its level (type), colour resource ids and sort key; sorts by the key.
 */
public class Label implements Comparable<Label> {
    String name;
    int type;
    int textColor;
    int bgColor;
    int sort;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int compareTo(Label o) {
        return Integer.compare(sort, o.sort);
    }
}
