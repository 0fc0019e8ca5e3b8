/*
 * Runs a share-detail screen: it loads the detail, tracks and toggles whether the user follows the
 * share, and deletes the share, reporting each outcome to IDetailShareView. The follow status from
 * the server is cached in status. Until that status is known, followCallback ignores its argument,
 * fetches the status first and calls itself again with the matching toggle. The id given at
 * construction is used for every request.
 */
package com.braretix.fangyou.agent.business.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.RxUtils;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.model.IDetailShareView;
import com.braretix.fangyou.agent.entity.DetailShareBean;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.util.event.BusFactory;

public class DetailSharePresenter {
    private IDetailShareView detailView;
    /**
     * Stays null until getFangYuanShareFollows succeeds. "0" is treated as not followed.
     */
    private String status = null;
    private Context cxt;
    private String id;

    public DetailSharePresenter(IDetailShareView detailView, Context cxt, String id) {
        this.detailView = detailView;
        this.cxt = cxt;
        this.id = id;
    }

    /**
     * true means the share is followed, so it is unfollowed; false means it gets followed. On the
     * first call, while status is empty, the argument is ignored: a fetched status other than "0"
     * leads to an unfollow, and "0" leads to a follow. Once status is set, the argument is trusted
     * and no new query is made.
     */
    public void followCallback(boolean followCallback) {
        if (TextUtils.isEmpty(status)) {
            getFangYuanShareFollows(true);
            return;
        }
        if (followCallback) {
            Api.fangYuanShareCircleFollowsDel(id, new BaseObserver<ToStringBean>(cxt, true) {
                @Override
                public void onSuccess(ToStringBean result) {
                    if (TextUtils.equals(result.getStatus(), "ok")) {
                        detailView.followCallback(false, true);

                    } else {
                        FyToast.showNomal(cxt, "失败");
                    }
                }
            });
        } else {
            Api.fangYuanShareCircleFollows(id, new BaseObserver<ToStringBean>(cxt, true) {
                @Override
                public void onSuccess(ToStringBean result) {
                    if (TextUtils.equals(result.getStatus(), "ok")) {
                        // A successful follow also posts a HouseCricleFollowEvent on the bus so
                        // other screens can react.
                        BusFactory.getBus().post(new Event.HouseCricleFollowEvent("follow"));
                        detailView.followCallback(true, true);
                    } else {
                        FyToast.showNomal(cxt, "失败");
                    }
                }
            });
        }
    }

    /**
     * Builds a 1-based "n/total" label and wraps position with modulo so pager positions past the
     * end cycle. Example: position 7 with total 5 gives 2, shown as "3/5". A total of zero returns
     * early, before an integer modulo by zero could throw.
     */
    public void setCurPagerCountStr(int position, int total) {
        if (total == 0)
            return;
        position = position % total;
        detailView.getCurPagerCountStr((position + 1) + "" + "/" + total);
    }

    /**
     * isShow drives both the loading display in BaseObserver and what happens with the result.
     * When true, the result feeds followCallback as a toggle; when false, the raw status is only
     * passed to the view.
     */
    public void getFangYuanShareFollows(boolean isShow) {
        HttpCall.getApiService().isFangYuanShareFollows(id)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ToStringBean>(cxt, isShow) {
                    @Override
                    public void onSuccess(ToStringBean result) {
                        status = result.getStatus();
                        if (isShow) followCallback(!("0".equals(status)));
                        else detailView.fangYuanShareFollowsBack(result.getStatus());
                    }

                });
    }

    public void detailShareDetail(boolean isShow) {
        Api.detailShareDetail(cxt, isShow, id, new HttpUtil.IHttpCallBack<DetailShareBean>() {
            @Override
            public void failure() {
                super.failure();
                detailView.detailShareDetailFail();
            }

            @Override
            public void callBack(DetailShareBean beanData) {
                // A null detail is dropped silently, so the view gets neither a success nor a
                // failure callback.
                if(beanData == null )return;
                detailView.detailShareDetailSuccess(beanData);
            }
        });
    }

    public void fangYuanShareCircleShareDel(){
        // A non-"ok" status shows a toast and leaves the view unchanged.
        Api.fangYuanShareCircleShareDel(id, new BaseObserver<ToStringBean>(cxt,true){
            @Override
            public void onSuccess(ToStringBean result) {
                if(TextUtils.equals(result.getStatus(),"ok")){
                    MyToast.makeSuccess(cxt).show();
                    detailView.fangYuanShareCircleShareDelSuccess();
                }else{
                    FyToast.showNomal(cxt, "失败");
                }
            }
        });
    }
}
