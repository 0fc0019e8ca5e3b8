/*
 * Callbacks for a paged PassengerListBean list. It has separate hooks for refreshed and additional
 * pages, two empty-state hooks, a page setter and a keyword-change hook.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.entity.PassengerListBean;

import java.util.List;

public interface IPHKeList {
    void dataEmpty();
    void chooseDataEmpty();
    void setCurrentPage(int pages);

    void listRefreash(List<PassengerListBean> body);

    void listMore(List<PassengerListBean> body);

    void changeKeyword();
}
