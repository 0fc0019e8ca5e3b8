/*
 * Sends one page of search results to the view given at construction, which is the only state
 * kept. Each method picks one of four view callbacks from two choices: whether the page came from
 * a swipe refresh or a load-more, and whether the tag is Param.MAIMAI. House lists (BuyBean) and
 * client lists (PassengerListBean) follow the same rule.
 */
package com.braretix.fangyou.agent.business.search.presenter;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.search.ISearchView;

import java.util.List;

public class SearchPresenter {
    private ISearchView searchView;

    public SearchPresenter(ISearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * When isSwipe is true the list replaces the shown data through a Refreash callback; when
     * false it is added through a More callback.
     */
    public void setListFangData(List<BuyBean> list, String tag, boolean isSwipe) {

        if (isSwipe) {
            // Calling equals on the constant means any tag other than Param.MAIMAI takes the ZuLin
            // callback.
            if (Param.MAIMAI.equals(tag)) {
                searchView.dataMaiMaiFangRefreashCallback(list);
            } else {
                searchView.dataZuLinFangRefreashCallback(list);
            }
        } else {
            if (Param.MAIMAI.equals(tag)) {
                searchView.dataMaiMaiFangMoreCallback(list);
            } else {
                searchView.dataZuLinFangMoreCallback(list);
            }
        }
    }
    public void setListKeData(List<PassengerListBean>list, String tag, boolean isSwipe) {

        if (isSwipe) {
            if (Param.MAIMAI.equals(tag)) {
                searchView.dataMaiMaiKeRefreashCallback(list);
            } else {
                searchView.dataZuLinKeRefreashCallback(list);
            }
        } else {
            if (Param.MAIMAI.equals(tag)) {
                searchView.dataMaiMaiKeMoreCallback(list);
            } else {
                searchView.dataZuLinKeMoreCallback(list);
            }
        }
    }
}
