/*
 * Groups the view, presenter and mode contracts for adding a follow record. The presenter's
 * addFollow takes a TaskListener and returns nothing. The mode's addFollow returns an RxJava
 * Observable of PublicHouseResult, so the outcome reaches the view through finishWithSuccess.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

public class PublicHosueAddFollowControl {
    public interface IPublicHosueAddFollowView{
        //成功
        void finishWithSuccess(PublicHouseResult result);

        /**
         * Reports whether submission is allowed together with an int count.
         */
        void changState(boolean canSubmit,int currentCount);
    }


    public interface IPublicHosueAddFollowPresenter{
        //添加跟进
        void addFollow(int type, String info, BaseControl.TaskListener taskListener);

        int getMinRemarkCount();

        boolean isCanBack();

        /**
         * Same parameters as the mode's saveInfor: a canBack flag, an int type, the text and a
         * house id.
         */
        void saveInfor(boolean canBack, int type, String info, String houseId);
    }

    public interface IPublicHosueAddFollowMode{
        //添加跟进
        Observable<PublicHouseResult> addFollow(int type, String info);

        int getType();

        boolean isCanBack();

        void saveInfor(boolean canBack, int type, String info, String houseId);
    }
}
