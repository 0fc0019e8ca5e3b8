package com.prinolia.basemode.puzzle;

/**
 * One puzzle template: its type ("2_1" = two pieces, first layout) and the thumbnail shown for it.
 */
public class TempleBean {
    private String type;
    private int resId;

    public TempleBean(String type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    public String getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }
}
