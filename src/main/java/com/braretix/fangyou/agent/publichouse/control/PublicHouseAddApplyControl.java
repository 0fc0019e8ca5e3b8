/*
 * Defines the view, presenter and mode contracts for an apply form built around
 * PublicHosueCreatApplyParams.EstateData. The mode fetches area and district data as RxJava
 * Observables. The view receives name lists for its dialogs, and the presenter takes an int index
 * back through changeArea and changeDistrict; structure uses getStructures and changeStructure the
 * same way. createApply sends the estate data with a list of CreatApplyImage entries, and the view
 * then gets finishWithSuccess or showError.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseAddApplyControl {
    public interface IPublicHouseAddApplyView {
        void finishWithSuccess(PublicHouseResult result);

        void showInfor(int type, String houseId, PublicHosueCreatApplyParams.EstateData tranParams);

        void showAreaName(String info);

        void showDistrictName(String info);

        void showStructure(List<String> structure);

        void showError(String msg);

        void showAreaDialog(List<String> name);

        void showDistrictDialog(List<String> name);

    }

    public interface IPublicHouseAddApplyPresenter {
        void initData(int type, PublicHosueCreatApplyParams.EstateData infor);

        void clickStructure();

        /**
         * The first argument is named followId here but houseId in the mode's createApply; both
         * are Strings.
         */
        void createApply(String followId, PublicHosueCreatApplyParams.EstateData data, List<PublicHosueCreatApplyParams.CreatApplyImage> images,
                          BaseControl.TaskListener listener);

        /**
         * Both query methods take a showError flag matching the parameter on the mode's query
         * methods.
         */
        void queryAreaInfor(BaseControl.TaskListener listener, boolean showError);

        void queryDistrictInfor(BaseControl.TaskListener listener, boolean showError);

        void changeArea(int index);

        void changeDistrict(int index);

        /**
         * Takes both the index and the structure string, unlike changeArea and changeDistrict,
         * which take only an index.
         */
        void changeStructure(int index, String structure);
    }

    public interface IPublicHouseAddApplyMode {
        void saveInitData(int type, PublicHosueCreatApplyParams.EstateData inforBean);

        Observable<AreaBean> queryDistrictInfor(boolean showError);

        void changeDistrict(int index);


        /**
         * Unlike queryDistrictInfor, which emits a whole AreaBean, this emits only the nested list
         * of AreasBean.
         */
        Observable<List<AreaBean.ResultBean.AreasBean>> queryAreaInfor(boolean showError);

        void changeArea(int index);

        void changeStructure(int index, String structure);

        int getType();

        Observable<PublicHouseResult> createApply(String houseId, PublicHosueCreatApplyParams.EstateData data,
                                                  List<PublicHosueCreatApplyParams.CreatApplyImage> images);

        /**
         * Single-item getters for the current area and district, alongside getAreaInfor, which
         * returns the whole AreaBean.
         */
        AreaBean.ResultBean.AreasBean getArea();

        List<String> getStructures();

        AreaBean.ResultBean getDistrict();

        AreaBean getAreaInfor();
    }
}
