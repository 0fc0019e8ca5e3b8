/*
 * Declares the three interfaces for an image-label editing screen, grouped under one class so
 * presenter, view and model for the same screen sit together. The presenter receives user actions
 * such as changing page, toggling or adding labels, setting a cover and deleting. The view
 * interface exposes the redraws the presenter can ask for, including picture paging, label lists,
 * cover state and dialogs. The model interface holds the picture list, label list and current
 * position, answers permission questions about the current picture, and saves settings back into
 * an ImageDatas.
 */
package com.braretix.fangyou.agent.business.addhouse.control;

import android.content.Context;

import com.prinolia.basemode.entity.ImageBean;
import com.prinolia.basemode.entity.ImageDatas;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LableChangesControl {
    /**
     * Actions the screen forwards; initView takes the ImageDatas and Context the rest of the
     * screen works from.
     */
    public interface ILableChangesPresenter {
        void initView(ImageDatas userData, Context context);

        void setCover();

        void selectPager(int currentPosition);

        void dealLable(int features, LabelBean item);

        void addCusLable(String cusLable);

        void delted();

        void deletedLables(int position, LabelBean labelBean);

        void deletedPic();
    }

    public interface ILableChangesView {
        void initPic(List<ImageBean> photos, int currentPosition);

        void changeLable(int position, String label, boolean isCheck);

        void initLables(List<LabelBean> lables, boolean currentCont);

        void changeTextLabel(boolean showLabels, boolean editable, String tag, String editHint);

        void showCover(boolean showCover, boolean cover, boolean canSetCover);

        void showDeleted(boolean b);

        void showLableDialog();

        void showDeletedDialog();

        void showCanNotDeleted();

        void deletedPic(int currentPosition);

        void showAllLables(boolean showLabels);

        void upLables();

        void upTitle(String tag);
    }

    /**
     * State queries and updates about the current picture, keyed by the position stored through
     * saveCurrentPosition.
     */
    public interface ILableChangesMode {
        ArrayList<ImageBean> getPics();

        List<LabelBean> getLables();

        int getCurrentPosition();

        void saveCurrentPosition(int index);

        boolean isCurrentShowSwitchLabel(ImageBean photo);

        boolean isShowAddLabel();

        boolean isCover();

        boolean canChangeCover();

        void setCurrentCover();

        boolean isCanChangeCurrentLabel(int index);

        boolean isShowCover();

        boolean isCanDeletedCurrent();

        void saveConfig(ImageDatas userData);
    }
}
