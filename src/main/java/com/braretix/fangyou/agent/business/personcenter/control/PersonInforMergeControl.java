/*
 * Declares the model, view and presenter contracts for the personal-info screen: loading the
 * profile, uploading a new avatar and polling its progress, and sending the edited profile.
 */
package com.braretix.fangyou.agent.business.personcenter.control;

import android.content.Context;
import android.net.Uri;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.MeInfoBean;

import io.reactivex.Observable;

public class PersonInforMergeControl {

    public interface IPersonInforMergeMode {

        MeInfoBean getMeInfo();

        boolean authentication();

        void upHeard(Context mContext, Uri path);

        /**
         * Returns an int progress code for the avatar upload rather than a callback, so callers
         * poll it.
         */
        int getHeardPro();

        /**
         * Returns an Observable, so the request runs only when the caller subscribes.
         */
        Observable<MeInfoBean> upPersonInfo(MeInfoBean meInfoBean);
    }

    public interface IPersonInforMergeView {
        void showInfo(MeInfoBean meInfoBean, boolean isMy);

        void showErrorInfo(String string);

        MeInfoBean getInfo();

        void onClickHeard();

        void finishWithSuccess(MeInfoBean meInfoBean);
    }

    public interface IPersonInforMergePresenter {
        void initInfo();

        void onClickHeard();

        void upHeard(Context mContext, Uri path);

        /**
         * Takes a BaseControl.TaskListener so the presenter can report on the update.
         */
        void upPersonInfo(MeInfoBean me,BaseControl.TaskListener mTaskListener);
    }
}
