package com.braretix.fangyou.agent.business.poster.bean;

/**
 * What the poster model picker shows: the model images (drawable ids) and the selected index.
 */
public class PosterChooseItemBean {
    private int[] datas;
    private int nowSelect;

    public int[] getDatas() {
        return datas;
    }

    public void setDatas(int[] datas) {
        this.datas = datas;
    }

    public int getNowSelect() {
        return nowSelect;
    }

    public void setNowSelect(int nowSelect) {
        this.nowSelect = nowSelect;
    }
}
