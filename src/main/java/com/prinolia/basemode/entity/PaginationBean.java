/*
 * Holds only the total count; an absent total reads as 0.
 */
package com.prinolia.basemode.entity;

/**
 * 分页信息 {"total":n,...}。
 */
public class PaginationBean {

    private int total;

    public int getTotal() {
        return total;
    }
}
