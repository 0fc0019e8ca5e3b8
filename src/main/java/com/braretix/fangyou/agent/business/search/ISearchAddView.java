/*
 * Callbacks through which a caller sets this view's title and hands it a list adapter. It also
 * picks one of the daoRuAdd, jDMFAdd or otherAdd paths (each given a ListHistoryBean), reports
 * empty or filled input, and delivers a MerchantEstates result or its absence.
 */
package com.braretix.fangyou.agent.business.search;

import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;

public interface ISearchAddView {

    void setTitle(String title);

    void getAdapter(BaseRecyclerAdapter adapter);

    void isClick();

    void daoRuAdd(String text1, String text2, ListHistoryBean listHistoryBean);

    void jDMFAdd(ListHistoryBean listHistoryBean);

    void otherAdd(ListHistoryBean listHistoryBean);

    void isNet();

    void isOther();

    void isJDMF();

    void etNull();

    void etData();

    void merchantEstatesNull();

    void merchantEstatesSuccess(MerchantEstates merchantEstates);

    void mainBusinessHouseFinish();


}
