/*
 * Callbacks that report raw filter choices: checked positions, area keys with a display label, or
 * built option strings.
 */
package com.braretix.fangyou.agent.business.main.view.house.tab;

import android.util.SparseBooleanArray;

import java.util.ArrayList;

/**
 * 搜索条件选中接口
 */
public interface IPullDownTab {

    /**
     * Checked option positions, keyed by index.
     */
    void priceCallback(SparseBooleanArray sba);

    void areaCallback(String showText, String diQuKey, String businessKey, String dateKye);

    void houseTypeCallback(SparseBooleanArray sparseBooleanArray);

    void moreCallback(ArrayList<StringBuilder> sbs, ArrayList<String> strs, String showText);
}
