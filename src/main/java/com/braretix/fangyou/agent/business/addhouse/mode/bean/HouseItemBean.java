/*
 * Generic holder for one option group: a title, its choices, a type code, a single-choice flag and
 * the chosen subset.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源type
 */
public class HouseItemBean<T> {
    public String title;
    public List<T> selects;
    public int type;
    public boolean singCheck = true; //是否单选
    /**
     * Starts as an empty list while selects starts null, so picks can be added without a null
     * check.
     */
    public List<T> selectData = new ArrayList<>();

    @Override
    public String toString() {
        return "HouseItemBean{" +
                "title='" + title + '\'' +
                ", selects=" + selects +
                ", type=" + type +
                ", selectData=" + selectData +
                '}';
    }
}
