/*
 * Collects what a guide entry needs and sends it through HttpPublicHouseFactory.addPassengerGuide.
 * saveInfor must run first to set the demand id, and upSelectInfor supplies the chosen BuyBean
 * items whose ids become the delegation ids. addGuide builds a fresh params object on each call
 * from these values, the content and the image ids.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseGuideAddControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseGuideAddParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PublicHouseGuideAddMode implements PublicHouseGuideAddControl.IPublicHouseGuideAddMode {

    private int type;
    private String demandId;
    private ArrayList<BuyBean> selectInfor;

    @Override
    public void saveInfor(int type, String demandId) {
        this.type = type;
        this.demandId = demandId;
    }

    @Override
    public Observable<ResponseBody> addGuide(String content, List<ImageInforBean> imgs) {
        PublicHouseGuideAddParams params = new PublicHouseGuideAddParams();
        params.content = content;
        params.demandId = demandId;

        // Always sent as a list, and empty when nothing is selected. imageIds, by contrast, stays
        // null when there are no images.
        List<String> propDelegationIds = new ArrayList<>();
        if (selectInfor != null) {
            for (BuyBean bean : selectInfor) {
                propDelegationIds.add(bean.getId());
            }
        }

        List<String> imageIds = null;
        if (!BaseUtils.isCollectionsEmpty(imgs)) {
            imageIds = new ArrayList<>();
            for (ImageInforBean bean : imgs) {
                imageIds.add(bean.getId());
            }
        }

        params.propDelegationIds = propDelegationIds;
        params.imageIds = imageIds;
        // Fixed to "1" whatever type saveInfor stored; the stored type is only returned by
        // getType.
        params.type = "1";
        return HttpPublicHouseFactory.addPassengerGuide(params);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void upSelectInfor(ArrayList<BuyBean> selectInforList) {
        selectInfor = selectInforList;
    }

    @Override
    public ArrayList<BuyBean> getSelectInfor() {
        // With no selection this returns a new empty list each time, so adding to it does not
        // update selectInfor; only upSelectInfor does.
        return selectInfor != null ? selectInfor : new ArrayList<BuyBean>();
    }
}
