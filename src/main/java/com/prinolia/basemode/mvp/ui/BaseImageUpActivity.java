/*
 * Base screen for picking images and tracking their uploads. initDate builds the list datas, an
 * ImageAdapter that shows it and an ImageUpHelper that uploads it, and registers this activity as
 * the adapter's click, dialog and failed-image listener. Gallery or camera picks return through
 * onActivityResult, are added to datas and handed to helper.upDates. EventBus events then refresh
 * single items, remove images, or change labels and covers. Subclasses must supply giveUp and may
 * override the image limit, label display, image type and preview hooks.
 */
package com.prinolia.basemode.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.image.ImageAdapter;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.image.ImageUpHelper;
import com.prinolia.basemode.utils.image.ImageWayDialog;
import com.prinolia.basemode.widget.ImagePicker.SImagePicker;
import com.prinolia.basemode.widget.ImagePicker.SingleFileLimitInterceptor;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片上传基类
 */

public abstract class BaseImageUpActivity extends ModuleBaseActivity implements
        RecycleControl.OnItemClickListener<ImageInforBean>,
        ImageWayDialog.ImageDialogListener, ImageAdapter.DealFailImageListener {


    protected List<ImageInforBean> datas;
    protected ImageAdapter adapter;
    protected ImageUpHelper helper;

    /**
     * Must run before any handler below, since they all use datas, adapter and helper. The
     * adapter's label flag and image limit are read only once, here.
     */
    @Override
    public void initDate() {
        super.initDate();
        helper = new ImageUpHelper(mContext);
        datas = new ArrayList<>();
        adapter = new ImageAdapter(mContext, datas);
        adapter.setDealFailImageListener(this);
        adapter.setItemClickListener(this);
        adapter.setDialogListener(this);
        adapter.setShowLable(getShowLabel());
        adapter.setMaxCount(getMaxCount());
    }

    /**
     * When this returns true, onActivityResult calls onItemClick with a null bean and the index of
     * a newly added image. In this class, onItemClick only closes the keyboard.
     */
    public boolean first2preview() {
        return true;
    }


    /**
     * The limit is passed to the adapter and to the picker's maxCount. Both pick handlers refuse
     * to open once datas already holds this many images.
     */
    public int getMaxCount() {
        return 10;
    }


    /**
     * Read only when a label event sets the label "户型图". Returning false stops that image from
     * becoming the cover.
     */
    public boolean isHuCan() {
        return true;
    }

    /**
     * @return 是否显示标签
     */
    public boolean getShowLabel() {
        return true;
    }

    /**
     * 子类重写，返回图片类型
     */
    protected int getImageType() {
        // Compared with PicLableEvent.type. With the default of -1, only label events whose type
        // is -1 are handled.
        return -1;
    }

    protected boolean showProgress() {
        return true;
    }

    /**
     * Called by the entry button of both dialogs, after the dialog is dismissed.
     */
    protected abstract void giveUp();

    @Override
    public void onItemClick(int position, ImageInforBean bean) {
        KeybordS.closeKeybord(getCurrentFocus(), this);
    }

    @Override
    public void onSelectPhoto() {
        // The current images' URIs are passed to the picker as already selected, along with the
        // same maxCount.
        if (datas.size() >= getMaxCount()) {
            ToastUtil.showTextToast("最多只能选择" + getMaxCount() + "张图片");
            return;
        }
        ArrayList<Uri> oldSeleteds = new ArrayList<>();
        for (ImageInforBean bean : datas) {
            oldSeleteds.add(bean.getUri());
        }
        // Request code 101 marks a gallery pick, and onActivityResult routes on it.
        SImagePicker
                .from(this)
                .maxCount(getMaxCount())
                .rowCount(4)
                .pickMode(1)
                .fileInterceptor(new SingleFileLimitInterceptor())
                .setSelected(oldSeleteds)
                .showCamera(false)
                .forResult(101);
    }

    @Override
    public void onSelectCamera() {
        if (datas.size() >= getMaxCount()) {
            ToastUtil.showTextToast("最多只能选择" + getMaxCount() + "张图片");
            return;
        }
        ArrayList<Uri> oldSeleteds = new ArrayList<>();
        for (ImageInforBean bean : datas) {
            oldSeleteds.add(bean.getUri());
        }
        // Same picker setup as onSelectPhoto, except the camera is shown and request code 102 is
        // used. With that code, onActivityResult keeps only the first returned URI.
        SImagePicker
                .from(this)
                .maxCount(getMaxCount())
                .rowCount(4)
                .pickMode(1)
                .fileInterceptor(new SingleFileLimitInterceptor())
                .setSelected(oldSeleteds)
                .showCamera(true)
                .forResult(102);
    }

    @Override
    public void upRepeat(int position, ImageInforBean bean) {
        // Retrying a failed image re-uploads only that bean through the helper.
        helper.upImage(bean);
    }

    /**
     * 照片删除
     *
     * @param position
     * @param bean
     */
    @Override
    public void onClickCancle(int position, ImageInforBean bean) {
        // position must be a valid index into datas. The adapter is told about the removal at the
        // same position.
        datas.remove(position);
        adapter.notifyItemDeleted(position);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageInforBean bean) {
        // The bean is found by equals, so a posted bean that is not in datas is ignored. The
        // matching row is refreshed with the bean as payload.
        if (bean != null && datas.contains(bean)) {
            int pos = datas.indexOf(bean);
            adapter.notifyItemChanged(pos, bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent.PicLableEvent event) {
        if (event == null)
            return;
        if (event.type != getImageType())
            return;
        // An empty list or an index outside datas is dropped before datas is touched.
        if (BaseUtils.isCollectionsEmpty(datas) || event.index < 0 || event.index >= datas.size())
            return;
        if (event.remove) {
            datas.remove(event.index);
            adapter.notifyItemDeleted(event.index);
            helper.upDates(datas);
        } else {
            // A cover event clears the cover flag on every other image. For example, with index 2,
            // cover true, label "户型图" and isHuCan false, image 2 gets cover false and all the
            // others are cleared, so no image is the cover.
            for (int i = 0; i < datas.size(); i++) {
                ImageInforBean bean = datas.get(i);
                if (i == event.index) {
                    bean.setLable(event.lable);
                    if ("户型图".equals(event.lable)) {
                        bean.setCover(event.cover && isHuCan());
                    } else {
                        bean.setCover(event.cover);
                    }

                } else {
                    if (event.cover)
                        bean.setCover(false);
                }
            }
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * count appears only in the message. giveUp runs only from the entry listener, and the cancel
     * listener just closes the dialog.
     */
    public void showImageDialog(Context cxt, int count) {
        DialogFactory
                .getInstance()
                .creatDialog(1)
                .setBtnInfor("放弃上传", "继续上传")
                .setMsg("您有" + count + "张图片正在上传!")
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                        giveUp();
                    }
                })
                .setCancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                    }
                })
                .show(cxt);
    }

    /**
     * 上传失败 提示框
     *
     * @param cxt
     * @param count
     */
    public void showErrorImageDialog(Context cxt, int count) {
        DialogFactory
                .getInstance()
                .creatDialog(1)
                .setBtnInfor("放弃上传", "重新上传")
                .setMsg("您有" + count + "张图片上传失败!")
                .setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                        giveUp();
                    }
                })
                .setCancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        DialogFactory.getInstance().dimiss();
                        // Retrying re-submits the whole datas list to the helper, not only the
                        // failed images.
                        helper.upDates(datas);
                    }
                })
                .show(cxt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, or one with no Intent, is passed to the superclass unchanged.
        if (resultCode != RESULT_OK || data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ArrayList<Uri> picResults = new ArrayList<>();
        if (requestCode == 101) {
            picResults = data.getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION);
            if (picResults == null) {
                picResults = new ArrayList<>();
            }
            // positionStart is the size before merging, so it points at the first new image. For
            // example, 2 images before and 5 after gives index 2, and 0 before gives 0. If nothing
            // was added (3 before and 3 after), the last index, 2, is used.
            int positionStart = datas.size();
            // Gallery URIs reach datas through BaseUtils.filtImage, called with type 3, the same
            // type the camera branch sets by hand.
            BaseUtils.filtImage(3, datas, picResults);
            adapter.notifyDataSetChanged();
            helper.upDates(datas);
            if (first2preview()) {
                onItemClick(positionStart >= 1 ? positionStart >= datas.size() ? datas.size() - 1 : positionStart : 0, null);
            }
        } else if (requestCode == 102) {
            picResults = data.getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION);
            if (picResults == null) {
                picResults = new ArrayList<>();
            }
            // An empty camera result returns without changing datas. Otherwise only the first URI
            // becomes a new bean, marked type 3 like gallery images.
            if (BaseUtils.isCollectionsEmpty(picResults))
                return;
            ImageInforBean cameraImage = new ImageInforBean();
            cameraImage.setPath(picResults.get(0).getPath());
            cameraImage.setUri(picResults.get(0));
            cameraImage.setType(3);
            datas.add(cameraImage);
            adapter.notifyDataSetChanged();
            helper.upDates(datas);
            if (first2preview()) {
                onItemClick(datas.size() - 1, null);
            }


        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }


    }
}
