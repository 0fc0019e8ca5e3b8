/*
 * Callbacks the networked-listing presenter uses to hand results back to its screen, in
 * Param.MAIMAI and Param.ZULIN pairs: refresh success, load-more success and delete.
 */
package com.braretix.fangyou.agent.business.follow;

import com.braretix.fangyou.agent.entity.PropertiesBean;

import java.util.List;

public interface IFollowFangKeNetView {
    /**
     * 刷新列表成功
     *
     * @param datas 列表数据
     */
    void dataMaiMaiRefreashCallback(List<PropertiesBean.ResultBean> datas);

    /**
     * The ZuLin methods follow the same contract as the MaiMai method above each one.
     */
    void dataZuLinRefreashCallback(List<PropertiesBean.ResultBean> datas);

    /**
     * 加载更多列表成功
     *
     * @param datas 列表数据
     */
    void dataMaiMaiMoreCallback(List<PropertiesBean.ResultBean> datas);

    void dataZuLinMoreCallback(List<PropertiesBean.ResultBean> datas);

    /**
     * 删除数据
     */
    void dataMaiMaiDelCallback(int pos);

    void dataZuLinDelCallback(int pos);

}
