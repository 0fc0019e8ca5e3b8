/*
 * Pairs a list of AccreditBean results with pagination info whose type is reused from WorkPcsBean.
 * Both fields have setters and start null.
 */
package com.braretix.fangyou.agent.entity.work;

import java.util.List;

public class WorkAppsBean {
    private WorkPcsBean.PaginationBean pagination;
    private List<AccreditBean> result;

    public WorkPcsBean.PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(WorkPcsBean.PaginationBean pagination) {
        this.pagination = pagination;
    }

    public List<AccreditBean> getResult() {
        return result;
    }

    public void setResult(List<AccreditBean> result) {
        this.result = result;
    }

}
