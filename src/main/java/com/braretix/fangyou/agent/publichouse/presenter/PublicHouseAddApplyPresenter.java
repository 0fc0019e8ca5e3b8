/*
 * Presents the form for applying to add a public house. The view picks a structure, then a
 * district, then an area within that district, and the selected values live in the model. Area
 * lookup depends on the district chosen first. Each change re-reads the model and pushes display
 * names to the view, and `createApply` submits the form and finishes the view on success.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddApplyControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseAddApplyMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseAddApplyPresenter implements PublicHouseAddApplyControl.IPublicHouseAddApplyPresenter {

    PublicHouseAddApplyControl.IPublicHouseAddApplyView view;
    PublicHouseAddApplyControl.IPublicHouseAddApplyMode mode;

    public PublicHouseAddApplyPresenter(PublicHouseAddApplyControl.IPublicHouseAddApplyView view) {
        this.view = view;
        mode = new PublicHouseAddApplyMode();
    }


    @Override
    public void initData(int index, PublicHosueCreatApplyParams.EstateData estateData) {
        List<String> structures = mode.getStructures();
        String structure = structures.get(index);
        view.showInfor(index, structure, estateData);
        mode.saveInitData(index, estateData);
    }

    @Override
    public void clickStructure() {
        List<String> structures = mode.getStructures();
        view.showStructure(structures);
    }

    @Override
    public void changeStructure(int id, String name) {
        mode.changeStructure(id, name);
        view.showInfor(mode.getType(), mode.getStructures().get(mode.getType()), null);
    }

    @Override
    public void queryAreaInfor(BaseControl.TaskListener taskListener, boolean forceRefresh) {


        // Areas can only be queried after a district is chosen; otherwise the view gets an error
        // instead of a request.
        if (mode.getDistrict() != null) {
            mode.queryAreaInfor(forceRefresh).subscribe(new NetObserver<List<AreaBean.ResultBean.AreasBean>>(taskListener) {
                @Override
                public void onNext(List<AreaBean.ResultBean.AreasBean> areasBeans) {
                    super.onNext(areasBeans);
                    // Area names are gathered from the result. If none are found the view shows an
                    // error rather than an empty dialog.
                    List<String> areaNames = new ArrayList<>();
                    if (!BaseUtils.isCollectionsEmpty(areasBeans)) {
                        for (AreaBean.ResultBean.AreasBean areas : areasBeans) {
                            areaNames.add(areas.getName());
                        }
                    }
                    if (BaseUtils.isCollectionsEmpty(areaNames))
                        view.showError("暂无板块信息");
                    else
                        view.showAreaDialog(areaNames);
                }
            });
        } else {
            view.showError("请选择区域");
        }
    }


    @Override
    public void changeArea(int index) {
        mode.changeArea(index);
        AreaBean.ResultBean.AreasBean areas = mode.getArea();
        String areaName = areas != null && areas.getName() != null ? areas.getName() : "";
        view.showAreaName(areaName);
    }

    @Override
    public void queryDistrictInfor(BaseControl.TaskListener taskListener, boolean forceRefresh) {
        mode.queryDistrictInfor(forceRefresh).subscribe(new NetObserver<AreaBean>(taskListener) {
            @Override
            public void onNext(AreaBean areaBean) {
                super.onNext(areaBean);
                // Unlike the area query, an empty district list still opens the dialog, with no
                // entries.
                List<AreaBean.ResultBean> districts = areaBean.getResult();
                List<String> districtNames = new ArrayList<>();
                if (!BaseUtils.isCollectionsEmpty(districts)) {
                    for (AreaBean.ResultBean district : districts) {
                        districtNames.add(district.getName());
                    }
                }
                view.showDistrictDialog(districtNames);
            }
        });
    }


    @Override
    public void changeDistrict(int index) {
        mode.changeDistrict(index);
        AreaBean.ResultBean.AreasBean areas = mode.getArea();
        String areaName = areas != null && areas.getName() != null ? areas.getName() : "";
        view.showAreaName(areaName);
        AreaBean.ResultBean distritc = mode.getDistrict();
        String districtName = distritc != null && distritc.getName() != null ? distritc.getName() : "";
        view.showDistrictName(districtName);
    }

    @Override
    public void createApply(String remarks, PublicHosueCreatApplyParams.EstateData estateData, List<PublicHosueCreatApplyParams.CreatApplyImage> images, BaseControl.TaskListener taskListener) {
        // `super.onNext` runs before `finishWithSuccess` so `NetObserver` can report to
        // `taskListener` first.
        mode.createApply(remarks, estateData, images).subscribe(new NetObserver<PublicHouseResult>(taskListener) {
            @Override
            public void onNext(PublicHouseResult publicHouseResult) {
                super.onNext(publicHouseResult);
                view.finishWithSuccess(publicHouseResult);
            }
        });
    }

}
