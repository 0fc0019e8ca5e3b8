/*
 * Serves as both request and reply for the PC authorisation search: a caller sets status before
 * sending, then reads result and pagination from the reply.
 */
package com.braretix.fangyou.agent.entity.work;

import java.util.List;

/**
 * PC 设备授权搜索：作为请求体时只带 status（0 未授权，1 已授权）；返回时带 result 和 pagination。
 */
public class WorkPcsBean {

    /**
     * status : 0
     * result : [{"id":"...","employeeName":"张三","phoneNum":"13800000000","createDate":"2019-11-11 10:00:00","statusCHS":"未授权","deviceName":"PC-01","deviceSerialNumber":"...","ip":"10.0.0.1","osName":"Windows 10"}]
     * pagination : {"total":5}
     */

    private Integer status;
    private List<AccreditBean> result;
    private PaginationBean pagination;

    /**
     * Status is a boxed Integer, so it stays null until this setter is called. The setter takes an
     * int, so it cannot set the field back to null.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public List<AccreditBean> getResult() {
        return result;
    }

    public void setResult(List<AccreditBean> result) {
        this.result = result;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public static class PaginationBean {
        //总条数
        private int total;

        /**
         * An int, so it reads 0 when no total was filled in.
         */
        public int getTotal() {
            return total;
        }
    }
}
