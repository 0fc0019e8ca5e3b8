/*
 * Holds the state for labelling a list of images: a fixed label list built once from a string
 * array, the image list and flags from the last ImageDatas, and the selected index. saveConfig
 * must run before any method that reads config, or that method throws NullPointerException.
 * Permission checks combine the config flags with the image URL, so a URL not starting with "http"
 * overrides a false canChange or canDeleted. The cover is marked by imageType, which is 1 for the
 * selected image and 0 for the rest.
 */
package com.braretix.fangyou.agent.business.addhouse.mode;

import android.text.TextUtils;

import com.prinolia.basemode.entity.ImageBean;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.utils.ResUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.control.LableChangesControl;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LableChangesMode implements LableChangesControl.ILableChangesMode{
    private ArrayList<ImageBean> images = new ArrayList<>();
    private ArrayList<LabelBean> label = new ArrayList<>();
    private ImageDatas config;
    private int currentPosition;

    /**
     * Labels from the resource array get viewType 0, then two blank entries with viewType 1 and 2
     * are appended; five array strings give seven entries.
     */
    public LableChangesMode() {
        String[] strs = ResUtils.getStringArray(R.array.pic_labels);
        for (int i = 0; i < strs.length; i++) {
            label.add(new LabelBean(strs[i], false, 0));
        }
        label.add(new LabelBean("", false, 1));
        label.add(new LabelBean("", false, 2));
    }

    @Override
    public void saveConfig(ImageDatas listBean) {
         // images is cleared and refilled rather than replaced, so a list already handed out by
         // getPics sees the new pictures; a null listBean throws.
         this.config = listBean;
        images.clear();
        if (listBean.list != null) {
            images.addAll(listBean.list);
        }
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void saveCurrentPosition(int position) {
        currentPosition = position;
    }

    /**
     * Returns the live list, so flag changes made by callers on its entries stay here.
     */
    @Override
    public List<LabelBean> getLables() {
        return label;
    }

    @Override
    public ArrayList<ImageBean> getPics() {
        return images;
    }

    @Override
    public boolean isShowAddLabel() {
        return config.showChang;
    }

    @Override
    public boolean isCanChangeCurrentLabel(int position) {
        // Out-of-range positions, such as -1 or any index into an empty list, give false instead
        // of throwing.
        if (position >= 0 && position < images.size()) {
            String imgfinishUrl = images.get(position).imgUrl;
            return  config.canChange || (imgfinishUrl != null && !imgfinishUrl.startsWith("http"));
        } else {
            return false;
        }
    }

    @Override
    public boolean isCanDeletedCurrent() {
        // No range check here, so currentPosition must index an existing image.
        ImageBean bean = images.get(currentPosition);
        return config.canDeleted || (bean.imgfinishUrl != null && !bean.imgfinishUrl.startsWith("http"));
    }


    @Override
    public boolean  isCurrentShowSwitchLabel(ImageBean bean){
        boolean canChangeLabel;
        if(bean != null){
            canChangeLabel = config.canChange || (bean.imgUrl != null && !bean.imgUrl.startsWith("http"));
        }else{
            canChangeLabel = config.canChange;
        }
        // A null bean always gives false. Example: lable empty, imgUrl not starting with "http",
        // canChange false, showChang true gives true; the same bean with an imgUrl starting with
        // "http" gives false.
        return (bean != null && ("无标签".equals(bean.lable) || TextUtils.isEmpty(bean.lable))) &&
                canChangeLabel && config.showChang;
    }

    @Override
    public boolean isShowCover() {
        String label = images.get(currentPosition).lable;
        // Only a label equal to the literal 户型图 lets isHideHuCover override showCover.
        if("户型图".equals(label)){
            if(config.isHideHuCover){
                return false;
            }
        }
        return config.showCover;
    }

    @Override
    public void setCurrentCover() {

        // Resets every other image so at most one has type 1; if currentPosition is out of range,
        // every image ends up with type 0.
        for (int i = 0; i < images.size(); i++) {
            ImageBean bean = images.get(i);

            if (i == currentPosition) {
                bean.setImageType(1);
            } else {
                bean.setImageType(0);
            }
        }
    }

    @Override
    public boolean isCover() {
        if(currentPosition >= 0 && currentPosition < images.size()){
            return  images.get(currentPosition).getImageType() == 1;
        }else{
            return false;
        }
    }

    @Override
    public boolean canChangeCover() {
        return config.canChange;
    }


}
