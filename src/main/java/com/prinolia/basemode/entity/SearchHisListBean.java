/*
 * Wraps a single list of ListHistoryBean entries under result; it is null until set.
 */
package com.prinolia.basemode.entity;

import java.util.List;

public class SearchHisListBean {
    private List<ListHistoryBean> result;

    public List<ListHistoryBean> getResult() {
        return result;
    }

    public void setResult(List<ListHistoryBean> result) {
        this.result = result;
    }
}
