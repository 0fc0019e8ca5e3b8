/*
 * Four callbacks, each giving the view the position of an item after a delete, one for each list
 * kind named in the method.
 */
package com.braretix.fangyou.agent.business.model;

/**
 * 最佳跟进人
 */
public interface IChooseVisitView {

    /**
     * 刷新数据
     */
    void dataZuLinDelCallback(int position);
    void dataZuLinDelKeCallback(int position);

    void dataMaiMaiDelCallback(int position);
    void dataMaiMaiDelKeCallback(int position);

}
