/*
 * Sends paged follow data for buy and rental lists, covering both houses and clients, to the
 * matching IFollowFangKeView callbacks, and sends deletions for them. isRefreash picks the
 * Refreash callback over the More one. A deletion picks one of four endpoints from the item kind
 * (tabType), the deal type (maizu) and, for bought houses, BaseUtils.isGongPanSystem(). The view
 * hears of the deleted position only on success.
 */
package com.braretix.fangyou.agent.business.follow.presenter;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.follow.IFollowFangKeView;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;

import java.util.List;

public class FollowFangKePresenter {

    private IFollowFangKeView followFangKeView;

    public FollowFangKePresenter(IFollowFangKeView view) {
        followFangKeView = view;
    }

    public void setListKeData(List<PassengerListBean> list, String maizu, boolean isRefreash) {
        // A null or empty page returns without any callback, so the view gets no signal for an
        // empty result.
        if(list==null||list.size()==0){
            return;
        }

        // maizu must not be null here; any value other than Param.MAIMAI counts as rental.
        if (maizu.equals(Param.MAIMAI)) {
            if (isRefreash) {
                followFangKeView.dataMaiMaiRefreashKeCallback(list);
            } else {
                followFangKeView.dataMaiMaiMoreKeCallback(list);
            }

        } else {
            if (isRefreash) {
                followFangKeView.dataZuLinRefreashKeCallback(list);
            } else {
                followFangKeView.dataZuLinMoreKeCallback(list);
            }

        }

    }

    public void setListData(List<BuyBean> list, String maizu, boolean isRefreash) {
        // Same empty-page rule and Param.MAIMAI split as setListKeData, here for house items.
        if(list==null||list.size()==0){
            return;
        }

        if (maizu.equals(Param.MAIMAI)) {
            if (isRefreash) {
                followFangKeView.dataMaiMaiRefreashCallback(list);
            } else {
                followFangKeView.dataMaiMaiMoreCallback(list);
            }

        } else {
            if (isRefreash) {
                followFangKeView.dataZuLinRefreashCallback(list);
            } else {
                followFangKeView.dataZuLinMoreCallback(list);
            }

        }

    }

    public void setListDelData(ModuleBaseActivity act,String maizu, String tabType, String tab, final int pos) {
        // Any tabType other than the exact text "tabFangYuan" goes to the client deletions in the
        // else branch; tabType and maizu must both be non-null.
        if(tabType.equals("tabFangYuan")){

            if (maizu.equals(Param.MAIMAI)) {
                // For bought houses, isGongPanSystem picks the HttpPublicHouseFactory delete over
                // the Api one; rental houses always use the Api call with Param.FOLLOW_ZULIN.
                if (BaseUtils.isGongPanSystem()) {
                    HttpPublicHouseFactory.favouriteDel(tab)
                            .subscribe(new NetObserver<ToStringBean>(act.getTaskListener()){
                                @Override
                                public void onNext(ToStringBean toStringBean) {
                                    // The base onNext is kept and runs before the view callback.
                                    super.onNext(toStringBean);
                                    followFangKeView.dataMaiMaiDelCallback(pos);
                                }
                            });
                } else {
                    Api.buyFollowsFangYuanDel(tab, Param.FOLLOW_MAIMAI, new BaseObserver<Void>(act,true) {
                        @Override
                        public void onSuccess(Void bean) {
                            followFangKeView.dataMaiMaiDelCallback(pos);
                        }
                    });
                }

            } else {
                Api.buyFollowsFangYuanDel(tab, Param.FOLLOW_ZULIN, new BaseObserver<Void>(act,true) {
                    @Override
                    public void onSuccess(Void bean) {
                        followFangKeView.dataZuLinDelCallback(pos);
                    }
                });
            }
        }else {
            if (maizu.equals(Param.MAIMAI)) {
                // Client deletions use separate buy and rent endpoints and report to the Ke
                // callbacks instead of the house ones.
                Api.buyFollowsKeYuanDel(tab,new BaseObserver<Void>(act,true) {
                    @Override
                    public void onSuccess(Void bean) {
                        followFangKeView.dataMaiMaiDelKeCallback(pos);
                    }
                });

            } else {
                Api.rentFollowsKeYuanDel(tab,new BaseObserver<Void>(act,true) {
                    @Override
                    public void onSuccess(Void bean) {
                        followFangKeView.dataZuLinDelKeCallback(pos);
                    }
                });

            }
        }
    }


}
