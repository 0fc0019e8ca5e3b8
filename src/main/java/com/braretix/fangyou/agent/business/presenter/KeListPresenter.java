/*
 * Turns client search responses into list updates on an IKeList view, keeps the page counter
 * moving, and picks which empty state to show. setData is the entry point. It hides the exception
 * layout, deals with an empty page, moves the view to the next page, and then either replaces or
 * appends rows through setListData. Building filter bodies is delegated to a SiftPresenter created
 * with the same context.
 */
package com.braretix.fangyou.agent.business.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.ClientBodyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.mvp.presenter.SiftPresenter;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.business.model.IKeList;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class KeListPresenter {
    private IKeList iKeList;
    private SiftPresenter siftPresenter;
    private Context cxt;

    public KeListPresenter(IKeList iKeList, Context cxt) {
        siftPresenter = new SiftPresenter(cxt);
        this.iKeList = iKeList;
        this.cxt = cxt;
    }

    public void setListData(List<PassengerListBean> result, boolean isRefresh) {
        if (result == null)
            return;
        if (isRefresh)
            iKeList.listRefreash(result);
        else
            iKeList.listMore(result);
    }


    /**
     * Chooses the empty state from the number of filter entries BCUtils builds from the body. No
     * entries gives dataEmpty. Exactly one entry while a keyword is set gives changeKeyword.
     * Anything else gives chooseDataEmpty.
     */
    public void setEmpty(ClientBodyBean bodyBean) {
        JsonObject jsonObject = BCUtils.getKeYuanJson(bodyBean);
        if (jsonObject.size() == 0)
            iKeList.dataEmpty();
        else if (jsonObject.size() == 1 && !TextUtils.isEmpty(bodyBean.getKeyword()))
            iKeList.changeKeyword();
        else
            iKeList.chooseDataEmpty();
    }

    public ClientBodyBean setBodyBean(ClientBodyBean clientBodyBean, int guestLableId, String guestLableStatus, String guestLableLabel) {
        return siftPresenter.getValueGuestSource(clientBodyBean, guestLableId, guestLableStatus, guestLableLabel);
    }

    public ClientBodyBean setMoreBodyBean(ClientBodyBean houseBodyBean, ArrayList<PullDownMoreBean> pullDownMoreList) {
        return siftPresenter.getMoreValueGuestSource(houseBodyBean, pullDownMoreList);
    }

    /**
     * A null response or null result returns before the exception layout is hidden. An empty
     * result on page 1 shows an empty state; on later pages it ends load-more with true. A
     * non-empty result sets the view's page to page + 1 before the rows are delivered, so after
     * page 2 loads the next request asks for page 3.
     */
    public void setData(BuySearchBean searchBean, boolean isRefresh, ClientBodyBean bodyBean, LayoutEx layoutEx, int page, MRefreshLayout refreshLayout) {
        if (searchBean == null || searchBean.getResult() == null)
            return;
        layoutEx.hideEx();
        if (searchBean.getResult().size() <= 0) {
            if (page == 1) {
               setEmpty(bodyBean);
            } else {
                refreshLayout.loadmoreFinished(true);
            }
            return;
        } else {
            iKeList.setCurrentPage(page + 1);
        }
        setListData(searchBean.getResult(), isRefresh);
    }
}
