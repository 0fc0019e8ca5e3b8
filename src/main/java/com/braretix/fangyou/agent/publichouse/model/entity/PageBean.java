/*
 * A generic page wrapper whose element type T is fixed by the parse target the caller chooses; the
 * setters also let code build a page by hand.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import com.prinolia.basemode.entity.PaginationBean;

import java.util.List;

/**
 * A page of a gongpan list: {"result":[T...], "pagination":{"total":n,...}}.
 */
public class PageBean<T> {
    /**
     * Null when the response leaves it out.
     */
    private List<T> result;
    private PaginationBean pagination;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }
}
