/*
 * Wraps the listing search response as a list of BuyBean entries; result is null until assigned.
 */
package com.prinolia.basemode.entity;

import java.util.List;

/**
 * 房源列表（POST /property/delegation/{sell|rent}/list 等），形如 {"result":[BuyBean...]}。
 */
public class DelegationsSearchBean {

    private List<BuyBean> result;

    public List<BuyBean> getResult() {
        return result;
    }

    public void setResult(List<BuyBean> result) {
        this.result = result;
    }
}
