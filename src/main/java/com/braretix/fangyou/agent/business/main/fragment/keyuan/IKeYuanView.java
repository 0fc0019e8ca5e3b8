/*
 * Callback contract through which the client-list presenter hands back PassengerListBean lists.
 * Each of the four methods covers one combination of refresh or load-more with sale or rental.
 */
package com.braretix.fangyou.agent.business.main.fragment.keyuan;

import com.prinolia.basemode.entity.PassengerListBean;

import java.util.List;

/**
 * 客源列表页：KeYuanPresenter 按刷新/加载更多与买卖/租赁把列表数据交回
 */
public interface IKeYuanView {

    void dataMaiMaiRefreashKCallback(List<PassengerListBean> list);

    void dataZuLinRefreashKCallback(List<PassengerListBean> list);

    void dataMaiMaiMoreKCallback(List<PassengerListBean> list);

    void dataZuLinMoreKCallback(List<PassengerListBean> list);
}
