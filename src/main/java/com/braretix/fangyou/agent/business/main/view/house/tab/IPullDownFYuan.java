/*
 * Callbacks that a search filter uses to hand back the listing query built from a price, area,
 * house-type or more-conditions selection.
 */
package com.braretix.fangyou.agent.business.main.view.house.tab;

import com.prinolia.basemode.entity.MaiMaiBugBodyBean;

import java.util.ArrayList;

/**
 * 搜索条件选中接口
 */
public interface IPullDownFYuan {

    /**
     * 价格，楼盘表，楼盘更多条件回调
     */
    void priceCallback(MaiMaiBugBodyBean bean);
    /**
     * The more-conditions callback also passes the built option strings and the label to display.
     */
    void areaCallback(MaiMaiBugBodyBean bean);
    void houseTypeCallback(MaiMaiBugBodyBean bean);
    void moreCallback(MaiMaiBugBodyBean bean, ArrayList<StringBuilder> sbs, ArrayList<String> strs, String showText);
}
