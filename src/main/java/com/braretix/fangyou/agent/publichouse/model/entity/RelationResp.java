/*
 * Response wrapper holding an approvalCount and a pageInfo whose result list contains RelationBean
 * records.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.util.List;

public class RelationResp {

    /**
     * An int, so it reads 0 when never set, while pageInfo stays null.
     */
    private int approvalCount;
    private PageInfo pageInfo;

    public int getApprovalCount() {
        return approvalCount;
    }

    public void setApprovalCount(int approvalCount) {
        this.approvalCount = approvalCount;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Exposes only the result list; it has no paging counters of its own.
     */
    public static class PageInfo {

        private List<RelationBean> result;

        public List<RelationBean> getResult() {
            return result;
        }

        public void setResult(List<RelationBean> result) {
            this.result = result;
        }
    }

}
