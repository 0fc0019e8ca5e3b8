/*
 * Callbacks for a screen with two kinds of list, each split into MaiMai and ZuLin: methods whose
 * names contain Ke carry PassengerListBean rows or their deletes, and the others carry BuyBean
 * rows.
 */
package com.braretix.fangyou.agent.business.follow;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;

import java.util.List;

public interface IFollowFangKeView {
    /**
     * 刷新录入房客列表成功
     *
     * @param datas 录入房客列表
     */
    void dataMaiMaiRefreashCallback(List<BuyBean> datas);

    /**
     * Each Ke method mirrors the BuyBean method before it for the same list and stage.
     */
    void dataMaiMaiRefreashKeCallback(List<PassengerListBean> datas);

    void dataZuLinRefreashCallback(List<BuyBean> datas);

    void dataZuLinRefreashKeCallback(List<PassengerListBean> datas);

    /**
     * 加载更多录入房客列表成功
     *
     * @param datas 录入房客列表
     */
    void dataMaiMaiMoreCallback(List<BuyBean> datas);

    void dataMaiMaiMoreKeCallback(List<PassengerListBean> datas);

    void dataZuLinMoreCallback(List<BuyBean> datas);

    void dataZuLinMoreKeCallback(List<PassengerListBean> datas);

    /**
     * 删除数据
     */
    void dataMaiMaiDelCallback(int pos);

    /**
     * Delete callbacks pass only the row's position, not the removed data.
     */
    void dataMaiMaiDelKeCallback(int pos);

    void dataZuLinDelCallback(int pos);

    void dataZuLinDelKeCallback(int pos);

}
