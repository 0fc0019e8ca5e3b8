/*
 * Sends a fetched PassengerListBean list, unchanged, to one of four "K" view callbacks. The choice
 * depends on refresh versus load-more and on BCUtils.isMaiMai().
 */
package com.braretix.fangyou.agent.business.main.presenter;

import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.BCUtils;
import com.braretix.fangyou.agent.business.main.fragment.keyuan.IKeYuanView;

import java.util.List;

public class KeYuanPresenter {

    public KeYuanPresenter(IKeYuanView keYuanView) {
        this.keYuanView = keYuanView;
    }

    private IKeYuanView keYuanView;

    /**
     * Mode is checked on every call. For example, a refresh while isMaiMai() is true goes to
     * dataMaiMaiRefreashKCallback, and false goes to dataZuLinRefreashKCallback.
     */
    public void setListData(List<PassengerListBean> list, String tag, boolean isRefreash) {

        if (isRefreash) {  //网络请求刷新
            if (BCUtils.isMaiMai()) {
                keYuanView.dataMaiMaiRefreashKCallback(list);
            } else {
                keYuanView.dataZuLinRefreashKCallback(list);
            }
        } else { //网络请求加载更多
            if (BCUtils.isMaiMai()) {
                keYuanView.dataMaiMaiMoreKCallback(list);
            } else {
                keYuanView.dataZuLinMoreKCallback(list);
            }
        }
    }
}
