/*
 * Callback contract through which the listing presenter hands back BuyBean lists: one method for
 * each combination of refresh or load-more with sale or rental.
 */
package com.braretix.fangyou.agent.business.main.fragment.fangyuan;

import com.prinolia.basemode.entity.BuyBean;

import java.util.List;

/**
 * 房源列表页：FangYuanPresenter 按刷新/加载更多与买卖/租赁把列表数据交回
 */
public interface IFangYuanView {

    void dataMaiMaiRefreashCallback(List<BuyBean> list);

    void dataZuLinRefreashCallback(List<BuyBean> list);

    void dataMaiMaiMoreCallback(List<BuyBean> list);

    void dataZuLinMoreCallback(List<BuyBean> list);
}
