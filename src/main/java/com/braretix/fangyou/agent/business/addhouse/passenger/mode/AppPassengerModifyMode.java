/*
 * Holds the state of an edit screen for an existing passenger record and sends the modification
 * request. saveID comes first, because queryKeInfor and modifyPassenger use the id and the
 * rent/buy type. saveInfor then stores the loaded form bean, images, estates and inquiry id, which
 * modifyPassenger and queryContact read. modifyPassenger compares the edited bean with the saved
 * one, rebuilds the demand and basic DTOs through AppPassengerValueUtils, and returns the
 * HttpFactory observable.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.mode;

import android.text.TextUtils;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.CompareUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.addhouse.control.AppPassengerModifyControl;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppAddPassengerParams;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppPassengerBasicInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.AppPassengerDemantInforBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryPermissionsDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.KeYuanBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.AppPassengerTranParamBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.AppPassengerValueUtils;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.entity.InquiriesOwner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppPassengerModifyMode implements AppPassengerModifyControl.IAppPassengerModifyMode {
    private String id;
    /**
     * Bitmask from saveID. getType maps it to 1 or 0 through the Param.TYPERENT bits, and
     * queryContact passes it to TypeUtils.isSell.
     */
    private int STATE;
    /**
     * Form values as loaded, kept so modifyPassenger can compare them against the edited bean.
     */
    private PassengerInforBean inforBean;
    private String inquiryId;
    private List<ImageInforBean> images;
    private List<AppDemandHosueInfor> demandInfo;
    private InquiryPermissionsDTOBean inquiryPermissionsDTO;

    @Override
    public void saveID(String id, int state) {
        this.id = id;
        this.STATE = state;
    }

    @Override
    public Observable<KeYuanBean> queryKeInfor() {
        return HttpFactory.queryKe(getType(), id);
    }

    @Override
    public Observable<KePermissionBean> queryKePremission() {
        return HttpFactory.queryKePermission(true);
    }

    @Override
    public PassengerInforBean getPassengerInfor() {
        return inforBean;
    }

    @Override
    public int getType() {
        // Returns 1 when every TYPERENT bit is set in STATE, else 0. modifyPassenger uses 0 to
        // choose the buy slot, and the same value is passed to HttpFactory.
        return (STATE & Param.TYPERENT) == Param.TYPERENT ? 1 : 0;
    }

    @Override
    public Observable<AppAddPassengerParams> modifyPassenger(PassengerInforBean inforBean, AppPassengerTranParamBean paramBean) throws CloneNotSupportedException {
        String propertyName = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", inforBean.propertyManagerType);
        inforBean.compare(this.inforBean);
        // Tags are only sent when their "18" membership changed. If both lists exist and exactly
        // one contains "18", old tags other than "18" that the new list lacks are added to it: old
        // ["5"] and new ["18"] give ["18", "5"], while old ["3", "18"] and new ["3"] stay ["3"].
        // If both or neither contain "18", tag becomes null. A null old list leaves the new list
        // unchanged.
        if (inforBean.tag != null) {
            if (this.inforBean.tag != null) {
                if (inforBean.tag.contains("18") != this.inforBean.tag.contains("18")) {
                    for (String tag : this.inforBean.tag) {
                        if (!"18".equals(tag) && !inforBean.tag.contains(tag)) {
                            inforBean.tag.add(tag);
                        }
                    }
                } else {
                    inforBean.tag = null;
                }
            }
        }
        AppAddPassengerParams params = new AppAddPassengerParams();
        AppPassengerDemantInforBean demandHouse = AppPassengerValueUtils.getDemantInfor(paramBean.moreRemark, inforBean, propertyName);
        // The estates lists are rebuilt from demandInfo only when the utility has set estates.
        // They are reset to empty first, so an empty demandInfo sends empty strings. Flags always
        // come from getEstatesFlag here, with "0" when empty, regardless of the sharing setting
        // used when adding.
        if (demandHouse.estates != null) {
            demandHouse.estates = "";
            demandHouse.estatesFlag = "";
            demandHouse.estatesNames = "";
            if (!BaseUtils.isCollectionsEmpty(demandInfo)) {
                for (int i = 0; i < demandInfo.size(); i++) {
                    AppDemandHosueInfor infor = demandInfo.get(i);

                    demandHouse.estates = demandHouse.estates.concat(infor.getEstates());
                    demandHouse.estatesFlag = demandHouse.estatesFlag.concat(TextUtils.isEmpty(infor.getEstatesFlag()) ? "0" : infor.getEstatesFlag());
                    demandHouse.estatesNames = demandHouse.estatesNames.concat(TextUtils.isEmpty(infor.getEstatesName()) ? "" : infor.getEstatesName());
                    if (i < demandInfo.size() - 1) {
                        demandHouse.estates = demandHouse.estates.concat(",");
                        demandHouse.estatesFlag = demandHouse.estatesFlag.concat(",");
                        demandHouse.estatesNames = demandHouse.estatesNames.concat(",");
                    }
                }
            }
        }
        // Attaches the record id stored by saveID to the demand DTO.
        demandHouse.id = id;

        if (getType() == 0) {
            params.setDemandBuyDTO(demandHouse);
        } else {
            params.setDemandRentDTO(demandHouse);
        }

        // The edited images are passed through CompareUtils.compareList together with the list
        // saved by saveInfor before going into the basic DTO.
        AppPassengerBasicInforBean basicInfor = AppPassengerValueUtils.getBasicInfor(paramBean.remark, paramBean.name, paramBean.phones, CompareUtils.compareList(paramBean.images, images), inforBean);
        params.setInquiryDTO(basicInfor);

        return HttpFactory.modifyPassenger(getType(), id, params);
    }

    @Override
    public Observable<InquiriesOwner> queryContact() {
        // Uses the inquiryId stored by saveInfor; it is null until that call.
        return HttpFactory.queryKeContacts(inquiryId, TypeUtils.isSell(STATE));
    }

    @Override
    public void saveInfor(String inquiryId, PassengerInforBean inforBean, List<ImageInforBean> images, List<AppDemandHosueInfor> demandInfo) {
        this.inquiryId = inquiryId;
        this.inforBean = inforBean;
        this.images = images;
        this.demandInfo = demandInfo;
    }

    @Override
    public ArrayList<AppDemandHosueInfor> getDemandHouse() {
        return (ArrayList<AppDemandHosueInfor>) demandInfo;
    }

    @Override
    public void saveDemandHouse(ArrayList<AppDemandHosueInfor> infors) {
        this.demandInfo = infors;
    }

    @Override
    public void saveDetailPermission(InquiryPermissionsDTOBean inquiryPermissionsDTO) {
        this.inquiryPermissionsDTO = inquiryPermissionsDTO;
    }

    @Override
    public boolean isModifyPhone() {
        // False until saveDetailPermission stores a non-null bean whose permission1124 is true.
        return inquiryPermissionsDTO != null && inquiryPermissionsDTO.permission1124;
    }
}
