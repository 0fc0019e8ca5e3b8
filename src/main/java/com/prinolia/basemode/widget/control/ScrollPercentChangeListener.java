package com.prinolia.basemode.widget.control;

/**
 * 滚动进度回调
 */
public interface ScrollPercentChangeListener {
    /**
     * @param dy      当前纵向滚动距离(px)
     * @param start   开始计算进度的位置(px)
     * @param x       当前横向滚动距离(px)
     * @param unit    每1%进度对应的距离(px)
     * @param max     进度为1时的滚动距离(px)
     * @param percent 进度 (dy - start) / max，可能小于0或大于1
     */
    void onScrollPercentChange(float dy, float start, float x, float unit, float max, float percent);
}
