/*
 * Drives an image viewer in which each picture carries a text label and one picture can be the
 * cover. All data lives in a LableChangesMode that the constructor creates, and each change is
 * pushed to the view interface. initView stores the image set and the start position. The other
 * calls act on the picture at the mode's current position and then refresh the label text, the
 * label list and the cover controls.
 */
package com.braretix.fangyou.agent.business.addhouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.entity.ImageBean;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.business.addhouse.control.LableChangesControl;
import com.braretix.fangyou.agent.business.addhouse.mode.LableChangesMode;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LableChangerPresenter implements LableChangesControl.ILableChangesPresenter {

    private LableChangesControl.ILableChangesView view;
    private LableChangesControl.ILableChangesMode mode;

    public LableChangerPresenter(LableChangesControl.ILableChangesView view) {
        this.view = view;
        mode = new LableChangesMode();
    }

    @Override
    public void initView(ImageDatas imageDatas,Context c) {
        mode.saveConfig(imageDatas);
        mode.saveCurrentPosition(imageDatas.currentPosition);
        view.initLables(mode.getLables(),imageDatas.canChange);
        view.showDeleted(imageDatas.showDeleted);
        view.initPic(mode.getPics(),mode.getCurrentPosition());
    }

    /**
     * Dispatches on viewType: 1 opens the label dialog, 0 marks the tapped label checked before
     * applying it, and 2 applies it without touching isCheck. Any other value does nothing.
     */
    @Override
    public void dealLable(int position, LabelBean labelBean) {
        if(labelBean.viewType == 1){
            view.showLableDialog();
        }else if(labelBean.viewType == 0){
            //外部可选择的
            dealLableViewChange(position,labelBean);
        }else if(labelBean.viewType == 2) {
            //外部可选择的
            dealLableViewChangeBothCanChange(position,labelBean);
        }
    }

    /**
     * 设置当前图片的标签
     */
    private void upImgLable(String lable) {
        // With no pictures nothing is written or refreshed. Otherwise the label is stored on the
        // bean itself, and the label, text, switch and cover views are updated.
        List<ImageBean> pics = mode.getPics();
        int currentPosition = mode.getCurrentPosition();
        if(BaseUtils.isCollectionsEmpty(pics)){
            return;
        }

        // A stale position past the end is clamped to the last picture and saved back; for
        // example, position 5 with 3 pictures becomes 2.
        if(pics.size()<=currentPosition) {
            mode.saveCurrentPosition(pics.size() - 1);
            currentPosition = pics.size() - 1;
        }

        pics.get(currentPosition).lable = lable;
        view.changeLable(currentPosition,lable,mode.isCover());
        view.changeTextLabel(mode.isShowAddLabel(),mode.isCanChangeCurrentLabel(currentPosition),
                pics.get(currentPosition).lable,pics.get(currentPosition).imgfinishUrl);
        view.showAllLables(mode.isCurrentShowSwitchLabel(null));
        view.showCover(mode.isCover(),mode.isShowCover(),mode.canChangeCover());
    }



    /**
     * 可以修改
     * @param position
     * @param labelBean
     */
    private void dealLableViewChange(int position, LabelBean labelBean) {
        labelBean.isCheck = true;
        view.upLables();
        upImgLable(labelBean.lable);
    }

    /**
     * 处理内外关联
     * @param position
     * @param labelBean
     */
    private void dealLableViewChangeBothCanChange(int position, LabelBean labelBean) {
        view.upLables();
        upImgLable(labelBean.lable);
    }

    @Override
    public void selectPager(int position) {
        mode.saveCurrentPosition(position);
        ArrayList<ImageBean> beans = mode.getPics();
        if(!beans.isEmpty()){
            StringBuffer txt = new StringBuffer();
            // The title is 1-based, so position 2 of 5 pictures shows "3/5".
            txt.append(position+1).append("/").append(beans.size());
            view.upTitle(txt.toString());
            ImageBean bean = beans.get(position);

            if(!TextUtils.isEmpty(bean.lable)
                    &&
                    !TextUtils.equals("无标签",bean.lable)
            ){
                view.showAllLables(mode.isCurrentShowSwitchLabel(bean));
            }else{
                view.showAllLables(mode.isCurrentShowSwitchLabel(bean));
            }

            // A "无标签" label is cleared to empty on the bean itself, so changeTextLabel and later
            // reads see no label.
            if(TextUtils.equals("无标签",bean.lable)){
                bean.lable = "";
            }
            view.changeTextLabel(mode.isShowAddLabel(),mode.isCanChangeCurrentLabel(position),
                    bean.lable,bean.imgfinishUrl);

            view.showCover(mode.isCover(),mode.isShowCover(),mode.canChangeCover());

        }else{
            // With no pictures the position is still saved and the title falls back to "0/0".
            view.upTitle("0/0");
        }
    }



    @Override
    public void deletedPic() {
        // Removes the current picture, then moves to a valid page. With 3 pictures at position 2,
        // the list shrinks to 2, the position drops to 1 and the title becomes "2/2".
        int currentPosition = mode.getCurrentPosition();
        List<ImageBean> beans = mode.getPics();
        if(!beans.isEmpty()) {
            beans.remove(currentPosition);
            view.deletedPic(currentPosition);
            int length = beans.size();
            if(currentPosition >= length){
                if(length>0){
                    currentPosition = length-1;
                }
            }
            // When the only picture is removed, the position stays 0, so selectPager finds an
            // empty list and shows "0/0".
            if(currentPosition>=0){
                selectPager(currentPosition);
            }
        }
        mode.saveCurrentPosition(currentPosition);
    }



    @Override
    public void addCusLable(String data) {
        upImgLable(data);
    }

    /**
     * Sets isHide on the last label entry to isEdit, so the list must hold at least one entry.
     * deletedLables passes false.
     */
    private void showAdd(List<LabelBean> lables,boolean isEdit) {
        lables.get(lables.size()-1).isHide = isEdit;
        view.upLables();
    }

    @Override
    public void deletedLables(int position,LabelBean bean) {
        List<LabelBean> lables = mode.getLables();
        // The bean is removed by equals. If any picture exists, the current picture loses its
        // label too.
        lables.remove(bean);

        if(!mode.getPics().isEmpty()) {
            ImageBean imageBean = mode.getPics().get(mode.getCurrentPosition());
            imageBean.lable = "";
        }

        view.upLables();
        showAdd(lables,false);
    }

    @Override
    public void delted() {
        // Nothing happens without pictures. Otherwise the mode decides between the confirm dialog
        // and the cannot-delete notice.
        if(mode.getPics().isEmpty()){
            return;
        }
        if(mode.isCanDeletedCurrent()) {
            view.showDeletedDialog();
        }else{
            view.showCanNotDeleted();
        }
    }

    @Override
    public void setCover() {
        // Marks the current picture as cover in the mode, then refreshes the cover controls and
        // that picture's label with the new cover flag.
        mode.setCurrentCover();
        view.showCover(mode.isCover(),mode.isShowCover(),mode.canChangeCover());
        view.changeLable(mode.getCurrentPosition(),mode.getPics().get(mode.getCurrentPosition()).lable,mode.isCover());
    }

}
