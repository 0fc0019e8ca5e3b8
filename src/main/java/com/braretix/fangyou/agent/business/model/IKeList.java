package com.braretix.fangyou.agent.business.model;

import com.prinolia.basemode.entity.PassengerListBean;

import java.util.List;

/**
 * 客源列表
 */
public interface IKeList {


    /**
     * 客源列表
     */
    void listRefreash(List<PassengerListBean> listBeen);

     /**
     * 客源列表更多
     */
    void listMore(List<PassengerListBean> listBeen);

    /**
     * 选择跟进人,点空白处
     */
    void chooseDataEmpty();

    /*空数据*/
    void dataEmpty();

    /**
     * 点击键盘搜索
     */
    void changeKeyword();

    /**
     * 当前页
     */
    void setCurrentPage(int currentPage);
}
