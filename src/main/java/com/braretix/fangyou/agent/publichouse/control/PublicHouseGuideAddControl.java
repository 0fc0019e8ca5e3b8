/*
 * Contracts for adding a guide record with images. The presenter's addGuide takes an id, a list of
 * ImageInforBean and a TaskListener. The mode's addGuide returns an Observable of ResponseBody,
 * and the view finishes with that body. Selected BuyBean items are passed as ArrayLists through
 * jumpHosueList and through upSelectInfor on presenter and mode.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.image.ImageInforBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PublicHouseGuideAddControl {
    public interface IPublicHouseGuideAddView{
        void finishWithSuccess(ResponseBody body);

        /**
         * Takes a single String describing the current selection.
         */
        void showSelectInfor(String xb);

        void jumpHosueList(ArrayList<BuyBean> value);
    }

    public interface IPublicHouseGuideAddPresenter{
        void addGuide(String id, List<ImageInforBean> data, BaseControl.TaskListener listener);

        void choiceList();

        void saveInfor(int type, String id);

        void upSelectInfor(ArrayList<BuyBean> value);
    }

    public interface IPublicHouseGuideAddMode{
        Observable<ResponseBody> addGuide(String id, List<ImageInforBean> data);

        int getType();

        void saveInfor(int type, String id);

        ArrayList<BuyBean> getSelectInfor();

        void upSelectInfor(ArrayList<BuyBean> value);
    }
}
