/*
 * Holds one search keyword for a house search. It has a setter and no getter, and stays null until
 * set.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 新建带看时搜索房源的请求体（/property/delegation/{sell|rent}/list）
 */
public class SearchVisitHouseListParam {

    //关键字
    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
