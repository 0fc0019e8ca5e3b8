/*
 * Turns pull-down tab selections into fields of a MaiMaiBugBodyBean filter and reports the updated
 * bean through IPullDownFYuan. Each method writes its fields on the passed bean in place before
 * firing the matching callback, so the listener always receives the already-changed bean.
 * Selection arrays reserve leading positions for fixed entries, and the methods map later
 * positions back to a list by subtracting that offset: one position for area and house type, two
 * for price. A null field means no filter for that dimension.
 */
package com.braretix.fangyou.agent.business.newlp.presenter;

import android.util.SparseBooleanArray;

import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.utils.database.Keys;
import com.braretix.fangyou.agent.business.main.view.house.tab.IPullDownFYuan;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDistrictDict;
import com.braretix.fangyou.agent.business.newlp.widget.LpPullDownTabView;

import java.util.ArrayList;
import java.util.List;

public class PullDownNewLpPresenter {
    private IPullDownFYuan pullDownFYuan;

    public PullDownNewLpPresenter(IPullDownFYuan pullDownFYuan) {
        this.pullDownFYuan = pullDownFYuan;
    }

    public void area(MaiMaiBugBodyBean bodyBean, SparseBooleanArray houseTypeList, List<NewLpDistrictDict.ResultBean> mDictList) {
        // Position 0 is the catch-all entry, so when it is checked the area filter is cleared
        // whatever else is checked. Otherwise a checked position i maps to mDictList[i-1]; for
        // example, checks at 1 and 3 give the district numbers of entries 0 and 2.
        if (houseTypeList.get(0)) {
            bodyBean.setAreaId(null);
        } else {
            ArrayList<String> array = new ArrayList<>();
            // size() counts stored keys, not the highest position, so the loop only covers every
            // position if they are stored without gaps from 0.
            for (int i = 1; i < houseTypeList.size(); i++) {
                if (houseTypeList.get(i)) {
                    array.add(mDictList.get(i - 1).getDistrictNo());
                }
            }
            bodyBean.setAreaId(array);
        }

        pullDownFYuan.areaCallback(bodyBean);
    }

    public void houseType(MaiMaiBugBodyBean bodyBean, SparseBooleanArray houseTypeList, List<Keys> bugList) {
        // Same scheme as area: position 0 clears the room count, and position i maps to the value
        // of bugList[i-1], stored as a string.
        if (houseTypeList.get(0)) {
            bodyBean.setRoomCount(null);
        } else {
            ArrayList<String> roomCounts = new ArrayList<>();
            for (int i = 1; i < houseTypeList.size(); i++) {
                if (houseTypeList.get(i)) {
                    roomCounts.add("" + bugList.get(i - 1).getValue());
                }
            }
            bodyBean.setRoomCount(roomCounts);
        }

        pullDownFYuan.houseTypeCallback(bodyBean);
    }

    public void price(MaiMaiBugBodyBean bodyBean, SparseBooleanArray prcArray, LpPullDownTabView tabView, List<Keys> customPrcList) {
        // A null array means no list selection, so the title in tab slot 1 is used instead.
        if (prcArray == null) {
            String title = tabView.getTitle(1);
            // The fixed label clears the price filter; any other title is sent as the only price
            // entry.
            if (title.equals("总价")) {
                bodyBean.setPriceTotal(null);
            } else {
                ArrayList<String> arr = new ArrayList<>();
                arr.add(title);
                bodyBean.setPriceTotal(arr);
            }


        } else {
            ArrayList<String> prcs = new ArrayList<>();
            // Positions 0 and 1 are skipped, and position i maps to customPrcList[i-2]; for
            // example, checks at 2 and 4 give the values of entries 0 and 2.
            for (int i = 2; i < prcArray.size(); i++) {
                if (prcArray.get(i)) {
                    prcs.add("" + customPrcList.get(i - 2).getValue());
                }
            }
            bodyBean.setPriceTotal(prcs);
        }

        pullDownFYuan.priceCallback(bodyBean);
    }

    public void more(MaiMaiBugBodyBean bodyBean, ArrayList<StringBuilder> sbLabelMulti, List<Keys> typeFyList, List<Keys> flagList) {
        // Entry 0 of sbLabelMulti holds type selections and entry 1 holds mark selections, each as
        // comma-separated tokens of the form label#index.
        String s = sbLabelMulti.get(0).toString();

        String[] split = s.split(",");

        // A string with no comma counts as no selection and clears the field, even if it holds one
        // label#index token. For example, "a#0,b#2" yields the values of typeFyList[0] and
        // typeFyList[2].
        if (split.length > 1) {
            ArrayList<String> arr = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                String[] subSplit = split[i].split("#");
                if (subSplit.length > 1) {
                    // A non-numeric index throws NumberFormatException, and an index out of range
                    // throws IndexOutOfBoundsException.
                    arr.add("" + typeFyList.get(Integer.valueOf(subSplit[1])).getValue());
                }
            }
            bodyBean.setType(arr);
        } else {
            bodyBean.setType(null);
        }

        String s1 = sbLabelMulti.get(1).toString();
        String[] split1 = s1.split(",");
        if (split1.length > 1) {
            ArrayList<String> arr = new ArrayList<>();
            for (int i = 0; i < split1.length; i++) {
                String[] subSplit = split1[i].split("#");
                if (subSplit.length > 1) {
                    arr.add("" + flagList.get(Integer.valueOf(subSplit[1])).getValue());
                }
            }
            bodyBean.setMarkKbn(arr);
        } else {
            bodyBean.setMarkKbn(null);
        }

        pullDownFYuan.moreCallback(bodyBean, sbLabelMulti, null, null);
    }
}
