/*
 * Holds one search keyword for a client search. The field is spelled keyword in lower case, unlike
 * keyWord in the house search parameter.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 新建带看时搜索客源的请求体（/merchant/inquiries/{buy|rent}/search）
 */
public class SearchVisitPassengerListParam {

    //关键字
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
