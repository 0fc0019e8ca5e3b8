/*
 * Feeds share and follow list pages to the view behind FollowHouseShareActivity and deletes
 * entries from either list. mType picks the list: only the exact text "share" selects the share
 * side, and anything else, null included, selects follow. A delete reaches the view only when the
 * response status is "ok"; a successful response with any other status shows a toast on the
 * activity given to the constructor.
 */
package com.braretix.fangyou.agent.business.follow.presenter;

import android.text.TextUtils;

import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.FyToast;
import com.braretix.fangyou.agent.business.follow.FollowHouseShareActivity;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.model.IFollowFangShareView;
import com.braretix.fangyou.agent.entity.FangYuanShareListBean;
import com.melbetor.library.base.BaseActivity;

import java.util.List;

public class FollowFangSharePresenter {

    private IFollowFangShareView followFangShareView;
    /**
     * Used only for the failure toast; setListDelData's own act parameter hides this field and
     * goes to the observer instead.
     */
    private FollowHouseShareActivity act;

    public FollowFangSharePresenter(FollowHouseShareActivity followHouseShareActivity, IFollowFangShareView view) {
        followFangShareView = view;
        act = followHouseShareActivity;
    }

    public void setListData(List<FangYuanShareListBean.ResultBean> list, String mType, boolean isRefreash) {
        // Null or empty pages are dropped with no callback.
        if (list == null || list.size() == 0) {
            return;
        }

        if (TextUtils.equals("share", mType)) {
            if (isRefreash) {
                followFangShareView.dataShareRefreashCallback(list);
            } else {
                followFangShareView.dataShareMoreCallback(list);
            }

        } else {
            if (isRefreash) {
                followFangShareView.dataFollowRefreashCallback(list);
            } else {
                followFangShareView.dataFollowMoreCallback(list);
            }

        }

    }


    public void setListDelData(BaseActivity act, String mType, String id, final int pos) {

        if (TextUtils.equals(mType, "share")) {
            Api.fangYuanShareCircleShareDel(id, new BaseObserver<ToStringBean>(act, true) {
                @Override
                public void onSuccess(ToStringBean bean) {
                    // TextUtils.equals treats a null status as a mismatch, so a null status also
                    // shows the toast.
                    if (TextUtils.equals("ok", bean.getStatus())) {
                        followFangShareView.dataShareDelCallback(pos);
                    } else {
                        FyToast.showNomal(FollowFangSharePresenter.this.act, "失败");
                    }
                }
            });

        } else {
            // Follow deletion uses its own endpoint but the same status check as the share branch.
            Api.fangYuanShareCircleFollowsDel(id, new BaseObserver<ToStringBean>(act, true) {
                @Override
                public void onSuccess(ToStringBean bean) {
                    if (TextUtils.equals("ok", bean.getStatus())) {
                        followFangShareView.dataFollowDelCallback(pos);
                    } else {
                        FyToast.showNomal(FollowFangSharePresenter.this.act, "失败");
                    }
                }
            });

        }

    }


}
