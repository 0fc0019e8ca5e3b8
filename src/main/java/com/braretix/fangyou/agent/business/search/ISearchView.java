/*
 * Receives search results for four lists: MaiMaiKe and ZuLinKe carry PassengerListBean items,
 * while MaiMaiFang and ZuLinFang carry BuyBean items. Each list has a Refreash callback and a More
 * callback taking that list's items.
 */
package com.braretix.fangyou.agent.business.search;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;

import java.util.List;

/**
 * 搜索房源、客源列表数据回调
 */

public interface ISearchView {


    void dataMaiMaiKeRefreashCallback(List<PassengerListBean> data);

    void dataMaiMaiKeMoreCallback(List<PassengerListBean> data);


    void dataZuLinFangRefreashCallback(List<BuyBean> data);

    void dataZuLinFangMoreCallback(List<BuyBean> data);

    void dataMaiMaiFangRefreashCallback(List<BuyBean> data);

    void dataMaiMaiFangMoreCallback(List<BuyBean> data);

    void dataZuLinKeRefreashCallback(List<PassengerListBean> data);

    void dataZuLinKeMoreCallback(List<PassengerListBean> data);



}
