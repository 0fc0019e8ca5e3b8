/*
 * Pairs a PaginationBean with a list of CallHistoryListBean results as one response. Both stay
 * null until set, and nothing here checks that they agree.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.PaginationBean;

import java.util.List;

public class PHCallRecordsBean {
    private PaginationBean pagination;
    private List<CallHistoryListBean> result;

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public List<CallHistoryListBean> getResult() {
        return result;
    }

    public void setResult(List<CallHistoryListBean> result) {
        this.result = result;
    }
}
