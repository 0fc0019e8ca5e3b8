/*
 * Presents the add-follow form for a public house. Form state goes to the model and is echoed to
 * the view, the follow record is submitted through the model's observable, and the view finishes
 * on success.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.http.NetObserver;
import com.braretix.fangyou.agent.publichouse.control.PublicHosueAddFollowControl;
import com.braretix.fangyou.agent.publichouse.model.PublicHosueAddFollowMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

public class PublicHosueAddFollowPresenter implements PublicHosueAddFollowControl.IPublicHosueAddFollowPresenter {


    PublicHosueAddFollowControl.IPublicHosueAddFollowView view;
    PublicHosueAddFollowControl.IPublicHosueAddFollowMode mode;


    public PublicHosueAddFollowPresenter(PublicHosueAddFollowControl.IPublicHosueAddFollowView view) {
        this.view = view;
        mode = new PublicHosueAddFollowMode();
    }


    @Override
    public void saveInfor(boolean fact, int rank, String content,String remarkNum) {
        mode.saveInfor(fact, rank, content,remarkNum);
        view.changState(fact, rank);
    }

    @Override
    public boolean isCanBack() {
        return mode.isCanBack();
    }

    @Override
    public void addFollow(int gid, String remarks, BaseControl.TaskListener taskListener) {
        // `super.onNext` runs first so `NetObserver` can report to `taskListener`, and only then
        // does the view finish with the result.
        mode.addFollow(gid, remarks).subscribe(new NetObserver<PublicHouseResult>(taskListener) {
            @Override
            public void onNext(PublicHouseResult publicHouseResult) {
                super.onNext(publicHouseResult);
                view.finishWithSuccess(publicHouseResult);
            }
        });
    }

    @Override
    public int getMinRemarkCount() {
        // The minimum remark count is 3 when the model's type is 0, and 2 for any other type.
        if (mode.getType()==0){
            return 3;
        }else {
            return 2;
        }
    }
}
