/*
 * Backs the personal-info screen with the profile read once from BaseUtils when the model is
 * built. upHeard starts an avatar upload and records its state in upPro and the uploaded URL in
 * heardPath; callers poll getHeardPro. upPersonInfo copies that URL onto the profile being sent
 * when one exists, then returns the request Observable. Upload state lives in the model, so one
 * instance should handle both the upload and the later save.
 */
package com.braretix.fangyou.agent.business.personcenter.mode;

import android.content.Context;
import android.net.Uri;

import com.prinolia.basemode.entity.ImageUpBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.personcenter.control.PersonInforMergeControl;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PersonInforMergeMode implements PersonInforMergeControl.IPersonInforMergeMode {
    private MeInfoBean myInfo;
    /**
     * Upload state is 0 before any upload, 1 once subscribed, -1 after an error and 2 after
     * completion.
     */
    private int upPro;
    /**
     * Stays null until an upload returns a response and then keeps the last URL for later saves.
     */
    private String heardPath;

    public PersonInforMergeMode() {
        myInfo = BaseUtils.getMyInfo();
    }

    @Override
    public MeInfoBean getMeInfo() {
        return myInfo;
    }

    @Override
    public boolean authentication() {
        // True only when a profile exists and its verified value is 0 or 3; with no cached profile
        // it is false.
        return myInfo != null && (myInfo.getVerified() == 0 || myInfo.getVerified() == 3);
    }

    @Override
    public void upHeard(Context mContext, Uri heardUri) {
        // Only the path part of the Uri is sent, so the Uri must point to a local file path.
        BaseHttpFactory.upLoadsImg("1",null,heardUri.getPath(),null).subscribe(new NetObserver<ImageUpBean>(null){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                upPro=1;
            }

            @Override
            public void onNext(ImageUpBean imageUpBean) {
                super.onNext(imageUpBean);
                // The URL is stored as the response arrives, before onComplete sets the state to
                // 2.
                heardPath=imageUpBean.getUrl();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                upPro=-1;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                upPro=2;
            }
        });
    }

    @Override
    public int getHeardPro() {
        return upPro;
    }

    @Override
    public Observable<MeInfoBean> upPersonInfo(MeInfoBean item) {
        // With no finished upload the avatar on the bean is left as the caller set it.
        if(heardPath!=null)
            item.setAvatar(heardPath);
        return HttpFactory.meInfo(item);
    }
}
