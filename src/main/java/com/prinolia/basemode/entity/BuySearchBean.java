/*
 * Wraps the client-source search response as a list of PassengerListBean entries; result is null
 * until assigned.
 */
package com.prinolia.basemode.entity;

import java.util.List;

/**
 * 客源列表（POST /merchant/inquiries/{buy|rent}/search），形如 {"result":[PassengerListBean...]}。
 */
public class BuySearchBean {

    private List<PassengerListBean> result;

    public List<PassengerListBean> getResult() {
        return result;
    }

    public void setResult(List<PassengerListBean> result) {
        this.result = result;
    }
}
