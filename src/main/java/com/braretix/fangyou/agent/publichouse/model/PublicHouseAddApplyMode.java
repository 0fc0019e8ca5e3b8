/*
 * Holds the state of an application to add a new estate, building, unit, floor or room: the chosen
 * level, the chosen district and area, and the city's district list. saveInitData fills in the
 * district and area from an existing estate record. queryDistrictInfor loads and caches the city's
 * districts so that changeDistrict can pick one by position, and queryAreaInfor then supplies the
 * areas of the current district for changeArea. createApply writes the level, district and area
 * into the estate data, serializes it to JSON and sends it with the reason and images.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddApplyControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.google.gson.Gson;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;


public class PublicHouseAddApplyMode implements PublicHouseAddApplyControl.IPublicHouseAddApplyMode {

    /**
     * Level labels, in the order whose index is kept in type: estate, building, unit, floor, room.
     */
    private List<String> structurs = new ArrayList<>();
    private int type;
    private AreaBean areaInfor;
    private AreaBean.ResultBean districtInfor;
    private AreaBean.ResultBean.AreasBean area;
    /**
     * Position last passed to changeDistrict; -1 means no call yet.
     */
    private int areaIndex = -1;

    public PublicHouseAddApplyMode() {
        super();
        structurs.add("楼盘");
        structurs.add("楼栋");
        structurs.add("单元");
        structurs.add("楼层");
        structurs.add("房号");
    }

    @Override
    public void saveInitData(int type, PublicHosueCreatApplyParams.EstateData inforBean) {
        this.type = type;
        if(inforBean != null){
            if(inforBean.getDistrictId() != null){
                districtInfor = new AreaBean.ResultBean();
                districtInfor.setId(inforBean.getDistrictId().getKey());
                districtInfor.setName(inforBean.getDistrictId().getLabel());
            }
            if(inforBean.getAreaId() != null){
                area = new AreaBean.ResultBean.AreasBean();
                area.setId(inforBean.getAreaId().getKey());
                area.setName(inforBean.getAreaId().getLabel());
            }
        }
    }

    @Override
    public List<String> getStructures() {
        return structurs;
    }

    @Override
    public void changeStructure(int posistion, String inforBean) {
        // Only the position is kept and the string argument is ignored, so type is the index into
        // the level labels.
        type = posistion;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Observable<List<AreaBean.ResultBean.AreasBean>> queryAreaInfor(boolean refresh) {
        // A district with no areas loaded, such as one built by saveInitData, is looked up by id
        // in a fresh district list. The full entry replaces it, so later calls and changeArea use
        // its areas. If no id matches, an empty list is emitted and districtInfor stays as it was.
        if(districtInfor != null && BaseUtils.isCollectionsEmpty(districtInfor.getAreas())){
            return queryDistrictInfor(refresh).map(new Function<AreaBean, List<AreaBean.ResultBean.AreasBean>>() {
                @Override
                public List<AreaBean.ResultBean.AreasBean> apply(AreaBean areaBean) throws Exception {
                    for (AreaBean.ResultBean resultBean : areaBean.getResult()) {
                        if(resultBean.getId() != null && resultBean.getId().equals(districtInfor.getId())){
                            districtInfor = resultBean;
                            return resultBean.getAreas();
                        }
                    }
                    return new ArrayList<>();
                }
            });
        }
        if(districtInfor != null){
            return Observable.just(districtInfor.getAreas());
        }
        return Observable.just(new ArrayList<>());
    }

    @Override
    public void changeArea(int areaIndex) {
        try {
            // An index out of range or a missing district is caught and logged, and the previous
            // area stays selected.
            area = districtInfor.getAreas().get(areaIndex);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
     public  Observable<AreaBean> queryDistrictInfor(boolean refresh){
       // The city id is read from shared preferences. Each emitted result is stored in areaInfor,
       // and changeDistrict cannot select anything until that has happened.
       return BaseHttpFactory.getArea(SharedPreferencesUtil.getString(Param.SHARE_CITY_ID), refresh)
               .map(new Function<AreaBean, AreaBean>() {
                   @Override
                   public AreaBean apply(AreaBean areaBean) throws Exception {
                       areaInfor = areaBean;
                       return areaBean;
                   }
               });
    }

    public AreaBean.ResultBean getDistrict(){
        return districtInfor;
    }

    public AreaBean.ResultBean.AreasBean getArea(){
        return area;
    }

    public void changeDistrict(int position){
        // A position past the end of the cached list keeps the current district, but areaIndex
        // below is still updated.
        if(areaInfor != null && areaInfor.getResult() != null && areaInfor.getResult().size() > position){
            districtInfor = areaInfor.getResult().get(position);
        }
        // areaIndex starts at -1, so the first call always clears an area prefilled by saveInitData.
        if(areaIndex != position){
            area = null;
        }
        areaIndex = position;
    }

    public AreaBean getAreaInfor() {
        return areaInfor;
    }

    @Override
    public Observable<PublicHouseResult> createApply(String reason, PublicHosueCreatApplyParams.EstateData inforBean, List<PublicHosueCreatApplyParams.CreatApplyImage> images) {
        PublicHosueCreatApplyParams param = new PublicHosueCreatApplyParams();
        // Maps the level index to a source type code; for example, type 3 sends "5". A type
        // outside 0..4 leaves whatever code inforBean already holds.
        switch (type){
            case 0:
                inforBean.setSourceType("1");
                break;
            case 1:
                inforBean.setSourceType("2");
                break;
            case 2:
                inforBean.setSourceType("3");
                break;
            case 3:
                inforBean.setSourceType("5");
                break;
            case 4:
                inforBean.setSourceType("4");
                break;
        }

        // The caller's inforBean is changed in place. District and area are overwritten only when
        // one is selected here, so values it already carries are kept otherwise.
        if(districtInfor != null){
            inforBean.setDistrictId(new PublicHosueCreatApplyParams.CreateApplyArea(districtInfor.getId(),districtInfor.getName()));
        }
        if(area != null){
            inforBean.setAreaId(new PublicHosueCreatApplyParams.CreateApplyArea(area.getId(),area.getName()));
        }
        param.setImages(images);
        param.setEstateData(new Gson().toJson(inforBean));
        param.setReasonText(reason);
        return HttpPublicHouseFactory.createHouseApply(param);
    }



}
