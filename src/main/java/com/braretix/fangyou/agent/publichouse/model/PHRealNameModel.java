/*
 * Backs a real-name verification screen: it keeps one image slot per photo, uploads chosen
 * pictures through ImageUpHelper, and submits the name, ID number and uploaded URLs. attachModle
 * must run first and be paired with detachModle. setImgPathUrl records a picture and starts its
 * upload, and onSaveDatas validates and sends the request, reporting through onSaveCallBack. After
 * uploadAgain, uploadCallBack retries failed uploads or resubmits the last name and card once all
 * uploads are done.
 */
package com.braretix.fangyou.agent.publichouse.model;

import android.content.Context;
import android.net.Uri;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.image.ImageUpHelper;
import com.braretix.fangyou.agent.publichouse.contract.PHRealNameContract;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.RealNameImagesBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RealNameReqBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PHRealNameModel implements BaseControl.TaskListener {

    private PHRealNameContract.IRealNamePresenter iRealNamePresenter;
    private Context mContext;
    private ImageUpHelper upLoadHelper;
    /**
     * Holds only the first Disposable given to taskStart; later ones are ignored, so giveUp
     * cancels that first one, or nothing if none arrived.
     */
    private Disposable disposable;
    /**
     * The slot values select a slot in setImgPathUrl and are also the onSaveCallBack code from
     * onSaveDatas naming the slot with no uploaded URL.
     */
    public final static int CURRENT_SELECT_HEAD = 1;
    public final static int CURRENT_SELECT_FRONT = 2;
    public final static int CURRENT_SELECT_BACK = 3;
    public final static int CURRENT_SELECT_BUSINESS = 4;
    public final static int CURRENT_SELECT_BUSINESS_BACK = 5;
    /**
     * These share the onSaveCallBack code channel with slot values 1 to 5, so they never clash
     * with a slot code.
     */
    public final static int ON_SAVE_ERROR = -1;
    public final static int ON_SAVE_SUCCESSFUL = 0;

    /**
     * Each slot keeps the chosen picture's local Uri and, once uploaded, its pathUrl and id;
     * checkLocalImages needs the Uri, onSaveDatas the URL.
     */
    private ImageInforBean headImageInfor;
    private ImageInforBean frontImageInfor;
    private ImageInforBean backImageInfor;
    private ImageInforBean businessImageInfor;
    private ImageInforBean businessImageInforBack;

    /**
     * Until uploadAgain sets this, uploadCallBack ignores every upload event.
     */
    private boolean isUploadAgain;

    private List<ImageInforBean> imageInforLists;
    //等待上传的数据
    private Set<ImageInforBean> upLoadLists;

    /**
     * The last values given to onSaveDatas, reused when uploadCallBack resubmits.
     */
    private String name;
    private String card;
    private MeInfoBean userBean;

    public void attachModle(Context mContext, PHRealNameContract.IRealNamePresenter iRealNamePresenter) {
        this.iRealNamePresenter = iRealNamePresenter;
        this.mContext = mContext;
        if (imageInforLists == null) {
            imageInforLists = new ArrayList<>();
        }

        if (upLoadLists == null) {
            upLoadLists = new HashSet<>();
        }

        imageInforLists.clear();
        upLoadLists.clear();

        // Fresh beans drop any Uri or URL from an earlier attach; the business-card back field is
        // not reset here.
        headImageInfor = new ImageInforBean();
        imageInforLists.add(headImageInfor);
        frontImageInfor = new ImageInforBean();
        imageInforLists.add(frontImageInfor);
        backImageInfor = new ImageInforBean();
        imageInforLists.add(backImageInfor);
        businessImageInfor = new ImageInforBean();
        imageInforLists.add(businessImageInfor);

        upLoadHelper = new ImageUpHelper(mContext);

        // Must be balanced by detachModle before the next attach, since EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
        isUploadAgain = false;
    }

    public void detachModle() {
        this.mContext = null;
        this.upLoadHelper = null;
        this.isUploadAgain = false;
        this.iRealNamePresenter = null;
        EventBus.getDefault().unregister(this);
    }

    public boolean checkLocalImages() {
        // Returns false when no slot exists; otherwise true only when every slot, including the
        // business-card back once added, has a local Uri.
        if (imageInforLists == null || imageInforLists.size() <= 0) {
            return false;
        }
        for (ImageInforBean imageInforBean : imageInforLists) {
            if (imageInforBean.getUri() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns on the listener in uploadCallBack and hands every pending slot to the helper again.
     */
    public void uploadAgain() {
        isUploadAgain = true;
        upImages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadCallBack(ImageInforBean imageInforBean) {
        // Only finished uploads count: a progress of 99 is ignored, while 100 goes on to check the
        // helper's overall state.
        if (!isUploadAgain || imageInforBean == null || imageInforBean.getProgress() <= 99) return;
        if (isFinish() > 0) return;//有上传进度内容
        if (isFinish() < 0) {//上传出现异常
            uploadAgain();
        } else if (isFinish() == 0) {//上传完成
            onSaveDatas(name, card);
        }
    }


    public void getUserInfo() {
        HttpPublicHouseFactory.getUserInfo().subscribe(new NetObserver<MeInfoBean>(this) {
            @Override
            public void onNext(MeInfoBean object) {
                super.onNext(object);
                // A null result is dropped; a non-null one is cached and passed on if a presenter
                // is still attached.
                if (object != null) {
                    userBean = object;
                    if (iRealNamePresenter != null) iRealNamePresenter.getUserInfoCallBack(object);
                }
            }
        });
    }

    /**
     * Upper-cases first so a lowercase x counts: 17 digits followed by "x" matches, as does a bare
     * 15-digit number. The id must not be null.
     */
    public boolean isLegalId(String id) {
        if (id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)"))
            return true;
        return false;
    }

    public void onSaveDatas(String name, String card) {
        // Stored before any check, so a later resubmit from uploadCallBack uses these values even
        // if this call fails.
        this.name = name;
        this.card = card;
        RealNameReqBean realNameReqBean = new RealNameReqBean();
        List<RealNameImagesBean> avatarImages = new ArrayList<>();
        List<RealNameImagesBean> idFrontImages = new ArrayList<>();
        List<RealNameImagesBean> idBackImages = new ArrayList<>();
        List<RealNameImagesBean> businessCardImages = new ArrayList<>();

        // The length check rejects the 15-digit form the pattern accepts: a 15-digit card gives 15
        // < 18 and ON_SAVE_ERROR. This path calls the presenter without a null check, so it must
        // be attached.
        if (card.length() < 18 || !isLegalId(card)) {
            iRealNamePresenter.onSaveCallBack(ON_SAVE_ERROR, "身份证号码不正确");
            return;
        }
        // Required slots are checked in order; the first one without an uploaded URL stops the
        // save and is reported by its slot code.
        if (headImageInfor.getPathUrl() == null) {
            iRealNamePresenter.onSaveCallBack(CURRENT_SELECT_HEAD, "");
            return;
        } else {
            RealNameImagesBean realNameImagesBean = new RealNameImagesBean();
            realNameImagesBean.setImageId(headImageInfor.getId());
            // Type codes sent to the server: 4 head, 5 ID front, 6 ID back, 7 business card.
            realNameImagesBean.setType("4");
            realNameImagesBean.setUrl(headImageInfor.getPathUrl());
            avatarImages.add(realNameImagesBean);
        }
        if (frontImageInfor.getPathUrl() == null) {
            iRealNamePresenter.onSaveCallBack(CURRENT_SELECT_FRONT, "");
            return;
        } else {
            RealNameImagesBean realNameImagesBean = new RealNameImagesBean();
            realNameImagesBean.setImageId(frontImageInfor.getId());
            realNameImagesBean.setType("5");
            realNameImagesBean.setUrl(frontImageInfor.getPathUrl());
            idFrontImages.add(realNameImagesBean);
        }
        if (backImageInfor.getPathUrl() == null) {
            iRealNamePresenter.onSaveCallBack(CURRENT_SELECT_BACK, "");
            return;
        } else {
            RealNameImagesBean realNameImagesBean = new RealNameImagesBean();
            realNameImagesBean.setImageId(backImageInfor.getId());
            realNameImagesBean.setType("6");
            realNameImagesBean.setUrl(backImageInfor.getPathUrl());
            idBackImages.add(realNameImagesBean);
        }
        if (businessImageInfor.getPathUrl() == null) {
            iRealNamePresenter.onSaveCallBack(CURRENT_SELECT_BUSINESS, "");
            return;
        } else {
            RealNameImagesBean realNameImagesBean = new RealNameImagesBean();
            realNameImagesBean.setImageId(businessImageInfor.getId());
            realNameImagesBean.setType("7");
            realNameImagesBean.setUrl(businessImageInfor.getPathUrl());
            businessCardImages.add(realNameImagesBean);
        }
        // The back is checked only if a picture was ever chosen for it; it then goes with type 7
        // into the same business card list as the front.
        if (businessImageInforBack != null) {
            if (businessImageInforBack.getPathUrl() == null) {
                iRealNamePresenter.onSaveCallBack(CURRENT_SELECT_BUSINESS_BACK, "");
                return;
            } else {
                RealNameImagesBean realNameImagesBean = new RealNameImagesBean();
                realNameImagesBean.setImageId(businessImageInforBack.getId());
                realNameImagesBean.setType("7");
                realNameImagesBean.setUrl(businessImageInforBack.getPathUrl());
                businessCardImages.add(realNameImagesBean);
            }
        }
        realNameReqBean.setName(name);
        realNameReqBean.setIdcard(card);
        realNameReqBean.setAvatarImages(avatarImages);
        realNameReqBean.setIdFrontImages(idFrontImages);
        realNameReqBean.setIdBackImages(idBackImages);
        realNameReqBean.setBusinessCardImages(businessCardImages);
        HttpPublicHouseFactory.goRealName(realNameReqBean).subscribe(new NetObserver<ResponseBody>(this) {
            @Override
            public void onNext(ResponseBody object) {
                super.onNext(object);
                if (iRealNamePresenter != null) iRealNamePresenter.onSaveCallBack(ON_SAVE_SUCCESSFUL, "");
            }
        });
    }

    /**
     * A new Uri clears pathUrl so an earlier picture's URL cannot be submitted before the new
     * upload ends. An unknown funType changes no slot but still starts upImages.
     */
    public void setImgPathUrl(int funType, Uri uri) {
        switch (funType) {
            case CURRENT_SELECT_HEAD:
                headImageInfor.setUri(uri);
                headImageInfor.setPathUrl(null);
                upLoadLists.add(headImageInfor);
                break;
            case CURRENT_SELECT_FRONT:
                frontImageInfor.setUri(uri);
                frontImageInfor.setPathUrl(null);
                upLoadLists.add(frontImageInfor);
                break;
            case CURRENT_SELECT_BACK:
                backImageInfor.setUri(uri);
                backImageInfor.setPathUrl(null);
                upLoadLists.add(backImageInfor);
                break;
            case CURRENT_SELECT_BUSINESS:
                businessImageInfor.setUri(uri);
                businessImageInfor.setPathUrl(null);
                upLoadLists.add(businessImageInfor);
                break;
            case CURRENT_SELECT_BUSINESS_BACK:
                // Created on first use and added to imageInforLists, so checkLocalImages then
                // requires it too.
                if (businessImageInforBack == null) {
                    businessImageInforBack = new ImageInforBean();
                    imageInforLists.add(businessImageInforBack);
                }
                businessImageInforBack.setUri(uri);
                businessImageInforBack.setPathUrl(null);
                upLoadLists.add(businessImageInforBack);
                break;
        }
        upImages();
    }

    private void upImages() {
        // Only pending slots with a Uri go to the helper; the pending set is cleared only by
        // attachModle, so each call hands over every slot queued since then.
        List<ImageInforBean> imageInforLists = new ArrayList<>();
        for (ImageInforBean imageInforBean : upLoadLists) {
            if (imageInforBean.getUri() != null) {
                imageInforLists.add(imageInforBean);
            }
        }
        upLoadHelper.upDates(imageInforLists);
    }

    public int isFinish() {
        return upLoadHelper.isFinish();
    }

    public void giveUp() {
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void taskStart(Disposable d) {
        if (null == disposable) disposable = d;
    }

    @Override
    public void taskFaile(Throwable e, String code, String message) {
        // Failures after detachModle are dropped; code must be non-null because equals is called
        // on it.
        if (iRealNamePresenter == null) return;
        //code 422 passes the code itself instead of the message
        if(code.equals("422")){
            iRealNamePresenter.onSaveCallBack(ON_SAVE_ERROR, code);
        }else {
            iRealNamePresenter.onSaveCallBack(ON_SAVE_ERROR, message);
        }
    }

    @Override
    public void taskDetail(Object info) {

    }

    @Override
    public void taskSuccessed() {

    }
}
