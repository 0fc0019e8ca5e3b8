/*
 * Sends a fetched BuyBean list, unchanged, to one of four view callbacks. The choice depends on
 * whether the request was a refresh or a load-more, and on BCUtils.isMaiMai().
 */
package com.braretix.fangyou.agent.business.main.presenter;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.BCUtils;
import com.braretix.fangyou.agent.business.main.fragment.fangyuan.IFangYuanView;

import java.util.List;

public class FangYuanPresenter {
    private IFangYuanView fangYuanView;

    public FangYuanPresenter(IFangYuanView fangYuanView) {
        this.fangYuanView = fangYuanView;
    }

    /**
     * isMaiMai is read on every call, so routing follows the mode at the moment the response
     * arrives. For example, a load-more in the non-MaiMai mode goes to dataZuLinMoreCallback.
     */
    public void setListData(List<BuyBean> list, String tag, boolean isRefreash) {

        if (isRefreash) {  //网络请求刷新
            if (BCUtils.isMaiMai()) {
                fangYuanView.dataMaiMaiRefreashCallback(list);
            } else {
                fangYuanView.dataZuLinRefreashCallback(list);
            }
        } else { //网络请求加载更多
            if (BCUtils.isMaiMai()) {
                fangYuanView.dataMaiMaiMoreCallback(list);
            } else {
                fangYuanView.dataZuLinMoreCallback(list);
            }

        }
    }

}
