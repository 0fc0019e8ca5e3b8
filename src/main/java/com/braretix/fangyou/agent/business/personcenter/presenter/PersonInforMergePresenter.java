/*
 * Connects the personal-info view to a PersonInforMergeMode it creates. initInfo gives the view
 * the stored info together with the mode's authentication flag. Saving is refused with a message
 * while getHeardPro() returns 1. Otherwise the mode's update request is subscribed through a
 * NetObserver that carries the caller's listener, and the view finishes with the returned bean.
 * Avatar uploads go straight to the mode, and an avatar click reaches the view only when
 * authentication() is true.
 */
package com.braretix.fangyou.agent.business.personcenter.presenter;

import android.content.Context;
import android.net.Uri;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.http.NetObserver;
import com.braretix.fangyou.agent.business.personcenter.control.PersonInforMergeControl;
import com.braretix.fangyou.agent.business.personcenter.mode.PersonInforMergeMode;

public class PersonInforMergePresenter implements PersonInforMergeControl.IPersonInforMergePresenter {

    PersonInforMergeControl.IPersonInforMergeView view;
    PersonInforMergeControl.IPersonInforMergeMode mode;

    public PersonInforMergePresenter(PersonInforMergeControl.IPersonInforMergeView view) {
        this.view = view;
        mode = new PersonInforMergeMode();
    }

    @Override
    public void initInfo() {
        view.showInfo(mode.getMeInfo(), mode.authentication());
    }

    @Override
    public void upPersonInfo(MeInfoBean meInfoBean, BaseControl.TaskListener listener) {
        if (mode.getHeardPro() == 1) {
            view.showErrorInfo("头像上传中");
        } else {
            mode.upPersonInfo(meInfoBean).subscribe(new NetObserver<MeInfoBean>(listener) {
                @Override
                public void onNext(MeInfoBean meInfoBean) {
                    super.onNext(meInfoBean);
                    view.finishWithSuccess(meInfoBean);
                }
            });

        }
    }

    @Override
    public void upHeard(Context context, Uri uri) {
        mode.upHeard(context, uri);
    }

    @Override
    public void onClickHeard() {
        if (!mode.authentication()) {
            view.showErrorInfo("不可修改");
        } else {
            view.onClickHeard();
        }
    }
}
