/*
 * Turns a client search response into list updates for the view. setData decides between
 * refreshing, appending, showing an empty state or ending paging, and setEmpty picks which empty
 * state to show from the filters in effect. Filter building is delegated to a SiftPresenter
 * created with the same context.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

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
import com.braretix.fangyou.agent.publichouse.control.IPHKeList;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PHKeListPresenter {

    private SiftPresenter siftPresenter;
    private IPHKeList iKeList;
    private Context cxt;

    public PHKeListPresenter(IPHKeList iKeList,Context cxt) {
        siftPresenter = new SiftPresenter(cxt);
        this.iKeList = iKeList;
        this.cxt = cxt;
    }

    /**
     * @param datas
     * @param isClean
     * @des设置ListView数据
     */
    public void setListData(List<PassengerListBean> datas, boolean isClean) {
        // A null list is ignored; isClean replaces the list contents, otherwise the items are
        // appended.
        if (datas == null)
            return;
        if (isClean) {
            iKeList.listRefreash(datas);
        } else {
            iKeList.listMore(datas);
        }
    }


    /**
     * @des设置空布局
     */
    public void setEmpty(ClientBodyBean clientBodyBean) {
        JsonObject jsonObject = BCUtils.getKeYuanJson(clientBodyBean);
        // The filter JSON picks the empty state: no filters at all, a keyword as the only filter,
        // or any other mix. A keyword-only search gives size 1 with a keyword and calls
        // changeKeyword, while size 1 without a keyword falls through to chooseDataEmpty.
        if (jsonObject.size() == 0 ) {
            iKeList.dataEmpty();
        } else if (jsonObject.size() == 1&&!TextUtils.isEmpty(clientBodyBean.getKeyword())) {
            iKeList.changeKeyword();
        } else {
            iKeList.chooseDataEmpty();
        }
    }


    public ClientBodyBean setBodyBean(ClientBodyBean bodyBean, int screenType, String brand, String id) {
        return siftPresenter.getValueGuestSource(bodyBean, screenType, brand, id);
    }

    public ClientBodyBean setMoreBodyBean(ClientBodyBean bodyBean, ArrayList<PullDownMoreBean> list) {
        return siftPresenter.getMoreValueGuestSource(bodyBean, list);
    }

    public void setData(BuySearchBean buySearchBean, boolean isClean, ClientBodyBean clientBodyBean, LayoutEx layoutEx, int page, MRefreshLayout mrLayout){
        if(buySearchBean == null || buySearchBean.getResult() == null)
            return;
        // layoutEx is hidden whenever a result list arrives, even an empty one.
        layoutEx.hideEx();

        if (buySearchBean.getResult().size() > 0 ) {
            // page is the page just loaded, and the view stores page + 1 only when that page had
            // items, so an empty page leaves the next page number unchanged.
            iKeList.setCurrentPage(page + 1);
            setListData(buySearchBean.getResult(), isClean);
        } else {
            // An empty first page means there are no matches and shows an empty state; an empty
            // later page only tells the refresh layout that loading more has finished.
            if (page == 1) {
                setEmpty(clientBodyBean);
            } else {
                mrLayout.loadmoreFinished(true);
            }
        }
    }


}
