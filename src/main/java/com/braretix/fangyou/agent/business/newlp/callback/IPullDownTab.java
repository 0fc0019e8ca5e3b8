/*
 * Callbacks a pull-down filter tab uses to report its selections: area, house type and price as
 * checked-position maps, plus the more-tab items and contents.
 */
package com.braretix.fangyou.agent.business.newlp.callback;

import android.util.SparseBooleanArray;

import java.util.ArrayList;

public interface IPullDownTab {

    void areaCallback(SparseBooleanArray positions);

    void houseTypeCallback(SparseBooleanArray postions);

    void moreCallback(ArrayList<StringBuilder> items, ArrayList<String> content);

    void priceCallback(SparseBooleanArray positions);
}
