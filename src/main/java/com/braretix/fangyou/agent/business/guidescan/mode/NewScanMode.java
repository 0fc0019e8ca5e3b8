/*
 * Builds the request for a guided viewing of a single listing. setTranData fixes the listing id,
 * type and sharing id, and savePassenger keeps the chosen passengers. upData combines both with
 * the content, images and current time in the shared NewFollowBean before calling addGuide.
 * getShowInfor turns the saved passengers into a short label.
 */
package com.braretix.fangyou.agent.business.guidescan.mode;

import android.text.TextUtils;

import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.guidescan.contral.NewScanControl;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NewScanMode implements NewScanControl.INewScanMode{

    private String id ;

    private String sharingId;


    private int type;

    private NewFollowBean bean = new NewFollowBean();

    private ArrayList<PassengerListBean> fkTranInfor;

    @Override
    public void setTranData(String id, int type,String sharingId) {
        this.id = id;
        this.type = type;
        this.sharingId = sharingId;
    }

    @Override
    public Observable<PublicHouseResult> upData(String content, List<ImageInforBean> imageIds) {
        bean.content = content;
        // The stored trade type decides the flag: Param.MAIMAI gives "1", anything else gives "2".
        bean.type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN).equals(Param.MAIMAI) ? "1":"2";
        bean.lookDate = CUtils.getTime("yyyy-MM-dd HH:mm:ss");
        List<String> propDelegationIds = new ArrayList<>();
        // The list is attached before id is added. Because the bean holds the same reference, the
        // later add still reaches the request.
        bean.propDelegationIds = propDelegationIds;
        // Only the first passenger becomes the demand; with no passengers the demand id is an
        // empty string.
        bean.demandId = BaseUtils.isCollectionsEmpty(fkTranInfor)?"":fkTranInfor.get(0).getId();
        propDelegationIds.add(id);

        List<String> shareIds = new ArrayList<>();
        // A null or empty sharing id is sent as "0", so sharingIds always has exactly one entry,
        // matching the single listing id.
        shareIds.add(TextUtils.isEmpty(sharingId)?"0":sharingId);

        bean.sharingIds = shareIds;

        // imageIds is only replaced when at least one image is given.
        if(!BaseUtils.isCollectionsEmpty(imageIds)) {
            bean.imageIds = new ArrayList<>();
            for(ImageInforBean inforBean : imageIds) {
                bean.imageIds.add(inforBean.getId());
            }
        }
        return HttpFactory.addGuide(bean);
    }

    @Override
    public NewFollowBean getUpData() {
        return bean;
    }

    @Override
    public ArrayList<PassengerListBean> getPassengerInfo() {
        return fkTranInfor;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getShowInfor() {
        List<PassengerListBean> passengerInfo = getPassengerInfo();
        StringBuilder builder = new StringBuilder();
        // One passenger yields just the name. More passengers append the marker, the count and the
        // unit, so three passengers starting with A give "A等3位". No passengers give an empty
        // string.
        if(!BaseUtils.isCollectionsEmpty(passengerInfo)) {
            builder.append(passengerInfo.get(0).getName());
            if(passengerInfo.size() > 1) {
                builder.append("等");
                builder.append(passengerInfo.size());
                builder.append("位");
            }
        }
        return builder.toString();
    }

    @Override
    public void savePassenger(ArrayList<PassengerListBean> passengerMsg) {
        this.fkTranInfor = passengerMsg;
    }
}
