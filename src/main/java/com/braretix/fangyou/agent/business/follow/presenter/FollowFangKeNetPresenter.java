/*
 * Sends follow-list results for buy and rental listings to the matching IFollowFangKeNetView
 * callbacks, and removes a followed item through a network request. Lists are passed on as given,
 * with no null or empty check.
 */
package com.braretix.fangyou.agent.business.follow.presenter;

import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.follow.IFollowFangKeNetView;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.melbetor.library.base.BaseActivity;

import java.util.List;

public class FollowFangKeNetPresenter {

    private IFollowFangKeNetView followFangKeView;

    public FollowFangKeNetPresenter(IFollowFangKeNetView view) {
        followFangKeView = view;
    }

    public void setListData(List<PropertiesBean.ResultBean> list, String maizu) {
        // This compares text, so any String equal to Param.MAIMAI picks the buy
        // branch. Any other value goes to the rental callbacks.
        if (Param.MAIMAI.equals(maizu)) {
            followFangKeView.dataMaiMaiRefreashCallback(list);
        } else {
            followFangKeView.dataZuLinRefreashCallback(list);
        }

    }
    /**
     * Same Param.MAIMAI split as setListData, but for pages appended to the list.
     */
    public void setListMoreData(List<PropertiesBean.ResultBean> list, String maizu) {
        if (Param.MAIMAI.equals(maizu)) {
            followFangKeView.dataMaiMaiMoreCallback(list);
        } else {
            followFangKeView.dataZuLinMoreCallback(list);
        }

    }


    /**
     * Both branches send the same followsDelNet request for tab and differ only in which callback
     * they call. The view hears of pos only in onSuccess, so a request that fails leaves the
     * view's list unchanged.
     */
    public void setListDelData(BaseActivity act,String maizu, String tab, final int pos) {

        if (Param.MAIMAI.equals(maizu)) {
            Api.followsDelNet(tab,new BaseObserver<ToStringBean>(act,true) {
                @Override
                public void onSuccess(ToStringBean bean) {
                    followFangKeView.dataMaiMaiDelCallback(pos);
                }
            });

        } else {
            Api.followsDelNet(tab,new BaseObserver<ToStringBean>(act,true) {
                @Override
                public void onSuccess(ToStringBean bean) {
                    followFangKeView.dataZuLinDelCallback(pos);
                }
            });

        }

    }


}
