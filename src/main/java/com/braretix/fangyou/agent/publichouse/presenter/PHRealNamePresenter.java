/*
 * Runs a real-name verification screen through one shared presenter that sits between a view and a
 * model. The screen collects up to five images: head, ID front, ID back, business card front and
 * business card back. `attachView` must run first; it builds the image-source dialog and a fresh
 * model. A slot click stores `current` and requests storage and camera permissions, and on finish
 * the dialog opens a one-image picker. `showLocalImg` then sends the chosen Uri to the view and
 * the model for that slot. The model reports save and user-info results back through the two
 * callback methods.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.image.ImageWayDialog;
import com.prinolia.basemode.widget.ImagePicker.SImagePicker;
import com.prinolia.basemode.widget.ImagePicker.SingleFileLimitInterceptor;
import com.braretix.fangyou.agent.publichouse.contract.PHRealNameContract;
import com.braretix.fangyou.agent.publichouse.model.PHRealNameModel;
import com.melbetor.library.util.JLog;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class PHRealNamePresenter implements ImageWayDialog.ImageDialogListener, PHRealNameContract.IRealNamePresenter {

    /**
     * One instance is shared process-wide, so `current` and the other fields outlive any single
     * screen until `detachView` clears them.
     */
    private static PHRealNamePresenter realNamePresenter;

    private PHRealNamePresenter() {
    }

    /**
     * The instance is created lazily on the first call, and every later call returns that same
     * object.
     */
    public static PHRealNamePresenter newRealNameInstance() {
        if (realNamePresenter == null) {
            realNamePresenter = new PHRealNamePresenter();
        }

        return realNamePresenter;
    }

    PHRealNameContract.IRealNameView realNameView;
    PHRealNameModel realNameModel;
    ImageWayDialog dialog;
    /**
     * After `attachView` this always holds `this`, so the dialog's photo and camera choices come
     * back to `onSelectPhoto` and `onSelectCamera` here.
     */
    ImageWayDialog.ImageDialogListener dialogListener;
    Context mContext;

    /**
     * Each call replaces the dialog and the model with new ones and gives the model this presenter
     * as its callback target, so attach again after a detach.
     */
    public void attachView(PHRealNameContract.IRealNameView realNameView, Context context) {
        this.realNameView = realNameView;
        this.mContext = context;
        dialog = new ImageWayDialog(mContext).builder();
        dialogListener = this;
        realNameModel = new PHRealNameModel();
        realNameModel.attachModle(mContext, this);
    }

    public boolean isViewAttached() {
        return realNameView != null;
    }

    /**
     * An upload still in progress (`getLoadState` above zero) is abandoned before the model is
     * detached; the dialog and `current` are kept.
     */
    public void detachView() {
        if (realNameModel != null) {
            if (getLoadState() > 0) {
                giveUpLoad();
            }
            realNameModel.detachModle();
            realNameModel = null;
        }
        realNameView = null;
        mContext = null;
    }

    /**
     * Holds the image slot that the next picked image fills, as one of the `CURRENT_SELECT_*`
     * values; `setCurrentClick` writes it and `showLocalImg` reads it.
     */
    public int current;

    /**
     * The slot is recorded even when no view is attached, but permissions are requested only while
     * a context is held.
     */
    public void setCurrentClick(int current) {
        this.current = current;
        if (mContext != null) {
            applyCamera(mContext);
        }
    }

    @Override
    public void onSelectPhoto() {
        // The context must be an `Activity` or the cast throws; the picker allows one image in a
        // four-column grid with no camera tile, and its result arrives under request code 101.
        SImagePicker
                .from((Activity) mContext)
                .maxCount(1)
                .rowCount(4)
                .pickMode(1)
                .fileInterceptor(new SingleFileLimitInterceptor())
                .showCamera(false)
                .forResult(101);
    }

    @Override
    public void onSelectCamera() {
        // Same picker as `onSelectPhoto`, but with the camera tile shown and request code 102.
        SImagePicker
                .from((Activity) mContext)
                .maxCount(1)
                .rowCount(4)
                .pickMode(1)
                .fileInterceptor(new SingleFileLimitInterceptor())
                .showCamera(true)
                .forResult(102);
    }

    /**
     * The image-source dialog is shown only from `onFinish`; `onClose`, `onDeny` and `onGuarantee`
     * only log.
     */
    public void applyCamera(Context context) {
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机使用", R.drawable.permission_ic_storage));

        HiPermission.create(context)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        JLog.i("用户关闭权限申请");
                    }

                    @Override
                    public void onFinish() {
                        JLog.i("------------------权限申请完成----------------------");
                        dialog.setDialogListener(dialogListener);
                        dialog.show();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        JLog.i("onDeny-->" + permission);
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        JLog.i("onGuarantee-->" + permission);
                    }
                });
    }

    /**
     * Image slot ids, also used as the model's keys in `setImgPathUrl`.
     */
    public static final int CURRENT_SELECT_HEAD = 1, CURRENT_SELECT_FRONT = 2, CURRENT_SELECT_BACK = 3, CURRENT_SELECT_BUSINESS = 4, CURRENT_SELECT_BUSINESS_BACK = 5;


    /**
     * Save status codes the model passes to `onSaveCallBack`.
     */
    public static final int ON_SAVE_SUCCESSFUL = 0, ON_SAVE_ERROR = -1;

    public void onSave(String idCard, String name) {
        realNameModel.onSaveDatas(idCard, name);
    }

    public void getUserInfo() {
        realNameModel.getUserInfo();
    }

    public boolean checkLocalImages() {
        return realNameModel.checkLocalImages();
    }

    /**
     * Only the first Uri is used, and an empty list returns early. For example, with `current` = 4
     * the view and the model get the business front, and the business back image is then cleared
     * with an empty URL. With `current` = 0, or any value outside 1 to 5, nothing happens.
     */
    public void showLocalImg(ArrayList<Uri> path) {
        if (BaseUtils.isCollectionsEmpty(path)) {
            return;
        }

        switch (current) {
            case CURRENT_SELECT_FRONT:
                realNameView.setFrontView(null, path.get(0));
                realNameModel.setImgPathUrl(CURRENT_SELECT_FRONT, path.get(0));
                break;
            case CURRENT_SELECT_BACK:
                realNameView.setBackView(null, path.get(0));
                realNameModel.setImgPathUrl(CURRENT_SELECT_BACK, path.get(0));
                break;
            case CURRENT_SELECT_HEAD:
                realNameView.setHeadView(null, path.get(0));
                realNameModel.setImgPathUrl(CURRENT_SELECT_HEAD, path.get(0));
                break;
            case CURRENT_SELECT_BUSINESS:
                realNameView.setBusinessView(null, path.get(0), CURRENT_SELECT_BUSINESS);
                realNameModel.setImgPathUrl(CURRENT_SELECT_BUSINESS, path.get(0));
                // clear the business card back image
                realNameView.setBusinessView("", null, CURRENT_SELECT_BUSINESS_BACK);
                break;
            case CURRENT_SELECT_BUSINESS_BACK:
                realNameView.setBusinessView(null, path.get(0), CURRENT_SELECT_BUSINESS_BACK);
                realNameModel.setImgPathUrl(CURRENT_SELECT_BUSINESS_BACK, path.get(0));
                break;
        }
    }

    /**
     * Returns the model's `isFinish` value unchanged; `detachView` treats any positive value as a
     * pending upload.
     */
    public int getLoadState() {
        return realNameModel.isFinish();
    }

    public void giveUpLoad() {
        realNameModel.giveUp();
    }

    /**
     * 重试
     */
    public void uploadAgain() {
        realNameModel.uploadAgain();
    }

    /**
     * For `ON_SAVE_ERROR`, `msg` must be non-null because `equals` is called on it. A message of
     * "422" opens the repeat dialog; any other message is shown as a toast, and the view is told
     * of failure either way. Statuses 1 to 5 report failure with code 2, and unknown statuses are
     * ignored.
     */
    @Override
    public void onSaveCallBack(int status, String msg) {
        switch (status) {
            case ON_SAVE_ERROR:
                if (msg.equals("422")) {
                    realNameView.showRepeatDialog();
                } else {
                    FyToast.showNomal(mContext, msg);
                }
                realNameView.onSaveCallBack(false, ON_SAVE_ERROR);
                break;
            case ON_SAVE_SUCCESSFUL:
                realNameView.onSaveCallBack(true, ON_SAVE_SUCCESSFUL);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                realNameView.onSaveCallBack(false, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfoCallBack(MeInfoBean meInfoBean) {
        realNameView.onSaveCallBack(false, ON_SAVE_SUCCESSFUL);
        if (meInfoBean.getAvatar() != null) {
            realNameView.setHeadView(meInfoBean.getAvatar(), null);
        }
        if (meInfoBean.getFrontIdCard() != null) {
            realNameView.setFrontView(meInfoBean.getFrontIdCard(), null);
        }
        if (meInfoBean.getFaceIdCard() != null) {
            realNameView.setBackView(meInfoBean.getFaceIdCard(), null);
        }
        if (meInfoBean.getBusinessCard() != null) {
            String businessUrl = meInfoBean.getBusinessCard();
            String urls[] = businessUrl.split(",");
            realNameView.setBusinessView(urls[0], null, CURRENT_SELECT_BUSINESS);
            if (urls.length > 1) {
                realNameView.setBusinessView(urls[1], null, CURRENT_SELECT_BUSINESS_BACK);
            }
        }
        if (meInfoBean.getNickName() != null && meInfoBean.getIdCard() != null) {
            realNameView.setNameAndCardId(meInfoBean.getNickName(), meInfoBean.getIdCard());
        }
    }
}
