/*
 * Wires the OK listeners of the four pull-down panels to one LpPullDownTabView and forwards
 * confirmed selections to IPullDownTab. Each panel owns one title slot on the tab view: area 0,
 * price 1, house type 2, more 3. Each callback ends with onPressBack to close the panel, whether
 * or not the user confirmed. The more panel's result first goes through tabMore, which copies its
 * positions and label builders before reporting them.
 */
package com.braretix.fangyou.agent.business.newlp.presenter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import com.braretix.fangyou.agent.business.main.view.house.tab.ViewMore;
import com.braretix.fangyou.agent.business.main.view.house.tab.ViewSingle;
import com.braretix.fangyou.agent.business.newlp.callback.IPullDownTab;
import com.braretix.fangyou.agent.business.newlp.widget.LpPullDownTabView;
import com.braretix.fangyou.agent.business.newlp.widget.ViewSingle2;

import java.util.ArrayList;

public class PullDownTabPresenter {
    private IPullDownTab iPullDownTab;

    public PullDownTabPresenter(
            IPullDownTab iPullDownTab,
            Context mContext,
            LpPullDownTabView pdTabView,
            ViewSingle vsArea,
            ViewSingle vsHouseType,
            ViewSingle2 vsPrice,
            ViewMore vsMore,
            ArrayList<View> arrViews,
            ArrayList<StringBuilder> sbLabelMultiLast,
            ArrayList<String> arrPosLast
    ) {
        this.iPullDownTab = iPullDownTab;

        vsArea.setOnOkListener(new ViewSingle.OnOkListener() {
            @Override
            public void onCallback(boolean isOk, SparseBooleanArray positionSelected, String title) {
                // Area and house type write their tab title even when not confirmed, so a cancel
                // still writes the title the panel passes back.
                if (isOk) {
                    iPullDownTab.areaCallback(positionSelected);
                }

                pdTabView.setTitle(title, 0);
                pdTabView.onPressBack();
            }
        });

        vsHouseType.setOnOkListener(new ViewSingle.OnOkListener() {
            @Override
            public void onCallback(boolean isOk, SparseBooleanArray positionSelected, String title) {
                if (isOk) {
                    iPullDownTab.houseTypeCallback(positionSelected);
                }

                pdTabView.setTitle(title, 2);
                pdTabView.onPressBack();
            }
        });

        vsPrice.setOnOkListener(new ViewSingle2.OnOkListener() {
            @Override
            public void onCallback(boolean isOk,SparseBooleanArray positionSelected, String title) {
                // Price writes its title only on confirm, so a cancel leaves the previous price
                // title in place.
                if (isOk) {
                    pdTabView.setTitle(title, 1);
                    iPullDownTab.priceCallback(positionSelected);
                }

                pdTabView.onPressBack();
            }
        });

        vsMore.setOnOkListener(new ViewMore.OnOkListener() {
            @Override
            public void onCallback(boolean isOk, boolean isClearData, ArrayList<String> arrayList, ArrayList<StringBuilder> sbLabelMulti,
                                   String title, String title2) {
                // Clearing is handled like a confirm, so a cleared more panel still goes through
                // tabMore and moreCallback.
                if (isOk || isClearData) {
                    pdTabView.setTitle(title, 3);
                    tabMore(arrayList, sbLabelMulti, arrPosLast, sbLabelMultiLast, vsMore);
                }

                pdTabView.onPressBack();
            }
        });
    }

    /**
     * When arrPos already exists, its elements are replaced one by one, so it must be at least as
     * long as arrayList or set throws IndexOutOfBoundsException. When it is null, a new local list
     * is built, and the caller's list variable does not change.
     */
    public void tabMore(ArrayList<String> arrayList,
                        ArrayList<StringBuilder> sbLabelMulti,
                        ArrayList<String> arrPos,
                        ArrayList<StringBuilder> sbLabelMultiLast, ViewMore viewMore) {
        // arr
        if (arrPos == null) {
            arrPos = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                arrPos.add(arrayList.get(i));
            }
        } else {
            for (int i = 0; i < arrayList.size(); i++) {
                arrPos.set(i, arrayList.get(i));
            }
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrPos == null) {
                arrPos = new ArrayList<>();
                arrPos.add(arrayList.get(i));
            } else {
                arrPos.set(i, arrayList.get(i));
            }
        }

        // multi
        ArrayList<StringBuilder> sbs = new ArrayList<>();
        for (int i = 0; i < sbLabelMulti.size(); i++) {
            String toString = sbLabelMulti.get(i).toString();
            StringBuilder sb = new StringBuilder();
            sb.append(toString);
            sbs.add(sb);
        }

        viewMore.setData(arrPos, sbs);
        iPullDownTab.moreCallback(sbs, arrPos);
    }

    /**
     * Linear search by identity (==), not equals; returns -1 when the view is not in the list.
     */
    private int getPositon(View v, ArrayList<View> arrViews) {
        for (int i = 0; i < arrViews.size(); i++) {
            if (arrViews.get(i) == v) {
                return i;
            }
        }

        return -1;
    }


}
