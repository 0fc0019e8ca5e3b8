/*
 * Comparator that sorts region entries in ascending order of their first-character value, using
 * its natural compareTo order.
 */
package com.braretix.fangyou.agent.utils;

import com.braretix.fangyou.agent.entity.CityNewBean;

import java.util.Comparator;

public class OrderCity implements Comparator<CityNewBean.AllRegionBean> {

    @Override
    public int compare(CityNewBean.AllRegionBean a, CityNewBean.AllRegionBean b) {
        return a.getFirstChar().compareTo(b.getFirstChar());
    }
}
