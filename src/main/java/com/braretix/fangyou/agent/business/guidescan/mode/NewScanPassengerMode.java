/*
 * Builds the request for a guided viewing that starts from one passenger demand and covers several
 * chosen houses. saveInfo must come first, because it sets the state bits, the demand id and the
 * params that createScan reads. saveHouseInfo keeps the selected houses. createScan turns them
 * into parallel id and sharing lists, and getShowInfo turns them into a short label. Everything is
 * written into one reused NewFollowBean and sent through addGuide.
 */
package com.braretix.fangyou.agent.business.guidescan.mode;

import android.text.TextUtils;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PropertyBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.guidescan.contral.NewScanPassengerControl;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PassengerGuideParams;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NewScanPassengerMode implements NewScanPassengerControl.INewScanMode {

    /**
     * Bit flags, tested with masks such as Param.STATEPUBLIC and Param.STATEAPP.
     */
    private int STATE;

    private PassengerGuideParams params;

    private String id;

    private ArrayList<BuyBean> houseInfo;

    private NewFollowBean bean = new NewFollowBean();

    @Override
    public int getState() {
        return STATE;
    }

    @Override
    public String getShowInfo() {
        StringBuilder builder = new StringBuilder();
        // A null or empty selection gives an empty string. One house gives its estate name.
        // Several give the first estate name, the marker, the count and the unit, so three houses
        // with the first in estate A give "A等3套". A missing property or name adds nothing, and the
        // result is trimmed.
        if(!BaseUtils.isCollectionsEmpty(houseInfo)) {
            builder.append("");
            if(houseInfo.size() > 1) {
                PropertyBean property = houseInfo.get(0).getProperty();
                builder.append(property != null && property.getEstateName() != null? property.getEstateName():"");
                builder.append("等");

                builder.append(houseInfo.size());
                builder.append("套");
            }else {
                PropertyBean property = houseInfo.get(0).getProperty();
                builder.append(property != null && property.getEstateName() != null? property.getEstateName():"");
            }
        }else {
            builder.append("");
        }
        return builder.toString().trim();
    }

    @Override
    public String getPath() {
        if((getState() & Param.STATEPUBLIC) != Param.STATEPUBLIC &&
                (getState() & Param.STATEAPP) != Param.STATEAPP) {
            getState();
        }
        return null;
    }

    @Override
    public ArrayList<BuyBean> getSelectInfor() {
        return houseInfo;
    }

    @Override
    public Observable<PublicHouseResult> createScan(String content, List<ImageInforBean> imageIds) {
        bean.content = content;
        bean.type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN).equals(Param.MAIMAI) ? "1":"2";
        bean.lookDate = CUtils.getTime("yyyy-MM-dd HH:mm:ss");
        List<String> propDelegationIds = new ArrayList<>();
        bean.propDelegationIds = propDelegationIds;
        // The demand comes from params via saveInfo, not from the houses.
        bean.demandId = id;

        List<String> shareIds = new ArrayList<>();

        bean.sharingIds = shareIds;

        // outRegistSignId is only set when params exist and carry a non-empty value.
        if(params != null && !TextUtils.isEmpty(params.getOutRegistSignId())) {
            bean.outRegistSignId = params.getOutRegistSignId();
        }

        if(houseInfo != null && !houseInfo.isEmpty()) {
            // Each house adds one id and one sharing entry at the same index, which keeps the two
            // lists aligned. Houses whose type has the STATEAPP bit send "0"; others send their
            // own sharing id. One app house plus one other house with sharing id 7 give ["0","7"].
            for(BuyBean inforBean:houseInfo) {
                propDelegationIds.add(inforBean.getId());
                if((inforBean.getType() & Param.STATEAPP) == Param.STATEAPP) {
                    shareIds.add("0");
                }else {
                    shareIds.add(inforBean.getSharingId());
                }
            }
        }

        if(!BaseUtils.isCollectionsEmpty(imageIds)) {
            bean.imageIds = new ArrayList<>();
            for(ImageInforBean inforBean : imageIds) {
                bean.imageIds.add(inforBean.getId());
            }
        }
        return HttpFactory.addGuide(bean);
    }

    @Override
    public PassengerGuideParams getParams() {
        return params;
    }

    @Override
    public void saveInfo(int state, PassengerGuideParams params) {
        STATE = state;
        // params must be non-null here, because its id is read without a check.
        id = params.getId();
        this.params = params;
    }

    @Override
    public void saveHouseInfo(ArrayList<BuyBean> houseInfo) {
        this.houseInfo = houseInfo;
    }
}
