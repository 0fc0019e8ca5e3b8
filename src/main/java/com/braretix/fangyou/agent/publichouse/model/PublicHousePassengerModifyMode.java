/*
 * Keeps the edit state of one client record and builds its update request. The constructor checks
 * once whether the current user holds the secretary role. Callers save the id and position with
 * saveTranInfor, the original values with savePassengerInfor and the owner with saveRole.
 * modifyPassenger then compares the edited values with the saved ones, builds the inquiry and
 * demand parts and sends them with the saved type and id. isHasContactPermission combines the
 * permission object with secretary ownership, and writeContactLog records a contact lookup using
 * the id and demand number.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.CompareUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.househelper.mode.PublicPassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHousePassengerModifyControl;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerContactInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerDemandDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerInquiryDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerPermissions;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.utils.PublicHousePassengerValueUtils;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 编辑客户
 */
public class PublicHousePassengerModifyMode implements PublicHousePassengerModifyControl.IPublicHousePassengerModifyMode {
    private String id;
    private final boolean isSecretary;

    public PublicHousePassengerModifyMode() {
        // When no user info is available, the role counts as empty, so the user is not treated as
        // a secretary.
        String sharingRole = BaseUtils.getMyInfo() == null?"":BaseUtils.getMyInfo().getSharingRole();
        // Fixed at construction; a role change after that is not seen by this instance.
        isSecretary = Param.SECRETARY.equals(sharingRole);
    }

    private String belongerId;
    private int type;
    private String demandNo;
    private String inquiryId;
    private List<ImageInforBean> images;
    private PublicHousePassengerContactInforBean contactInforBean;
    private PublicHousePassengerPermissions inquiryPermissionsDTO;
    /**
     * Holds the values saved before editing; modifyPassenger passes it to compare on the edited
     * bean.
     */
    private PublicPassengerInforBean inforBean;//编辑客源后，有启用关键词选择，获取这些信息的bean
    private String phone=null;

    @Override
    public Observable<PHPassengerGuestDetailBean> querPassengerInfor() {
        return HttpPublicHouseFactory.queryPassengerInfor(id);
    }

    @Override
    public void saveTranInfor(String id, int currentPosition) {
        this.id = id;
        // The position is kept as the type and later passed as the first argument to the modify
        // request.
        type = currentPosition;
    }

    /**
     * 获取片区信息
     */
    @Override
    public Observable<AreaBean> queryAreaInfor() {
        // The city id is read from shared preferences under Param.SHARE_CITY_ID on every call.
        return BaseHttpFactory.getArea(SharedPreferencesUtil.getString(Param.SHARE_CITY_ID), true);
    }

    @Override
    public void savePassengerInfor(PublicHousePassengerContactInforBean contactInforBean, String demandNo, PublicPassengerInforBean bean,
                                   List<ImageInforBean> images,PublicHousePassengerPermissions inquiryPermissionsDTO,String inquiryId) {
        this.demandNo = demandNo;
        this.images = images;
        this.inforBean = bean;
        this.inquiryPermissionsDTO=inquiryPermissionsDTO;
        this.contactInforBean=contactInforBean;
        this.inquiryId=inquiryId;
    }
    @Override
    public PublicHousePassengerContactInforBean queryContactInfor() {
        return contactInforBean;
    }

    @Override
    public boolean isHasContactPermission() {
        String id = null;
        MeInfoBean myInfo = BaseUtils.getMyInfo();
        if (myInfo != null) {
            id = myInfo.getEmployeeId();
        }
        // && binds tighter than ||, so access needs either a present permission object with
        // require and permission6 both true, or a secretary whose employee id equals belongerId.
        // For example, require true and permission6 false still passes for a secretary who owns
        // the record.
        return inquiryPermissionsDTO != null && inquiryPermissionsDTO.require &&
                inquiryPermissionsDTO.permission6
                || isSecretary && id != null && id.equals(belongerId);
    }

    @Override
    public Observable<PublicHouseResult> modifyPassenger(String customName, String customId, String contact,
                                                         String contentStr, PublicPassengerInforBean bean,
                                                         List<ImageInforBean> images) {
        // The request uses the result of comparing the edited images with the saved ones, not the
        // raw argument.
        images = CompareUtils.compareList(images, this.images);
        // Cleared on each call, so a value from an earlier call never survives when no contact
        // info is saved.
        phone = null;
        if (contactInforBean != null) {
            // Name, phone and remark are each compared with the saved contact value, with "-1" as
            // the third argument; without saved contact info the raw arguments are sent.
            customId = CompareUtils.compareString(customId, contactInforBean.getName(), "-1");
            contact = CompareUtils.compareString(contact, contactInforBean.getPhone(), "-1");
            contentStr = CompareUtils.compareString(contentStr, contactInforBean.getRemark(), "-1");
            // Set after the comparison, so phone holds the compared contact value rather than the
            // raw input.
            phone = contact;//拿到好的contact再给phone赋值
        }
        //判断是否编辑过信息，编辑过就全部提交，没有编辑过就不提交

        bean.compare(inforBean);

        // Built from the compared values and the bean after its compare call, so both request
        // parts reflect the same diff.
        PublicHousePassengerInquiryDTOBean inquiry = PublicHousePassengerValueUtils.getBasicInfor(contentStr, customId, contact, images, bean);
        PublicHousePassengerDemandDTOBean demandItem = PublicHousePassengerValueUtils.getDemantInfor(null, bean, customName);
        // The demand part carries the record id saved by saveTranInfor.
        demandItem.id=id;

        PHPassengerGuestDetailBean upBean = new PHPassengerGuestDetailBean();
        upBean.setInquiryDTO(inquiry);
        upBean.setDemandBuyDTO(demandItem);
        return HttpPublicHouseFactory.modifyPassenger(type, id, upBean);
    }

    @Override
    public Observable<ResponseBody> writeContactLog() {
        // Needs saveTranInfor and savePassengerInfor first for the id and demand number; before
        // that, both are null.
        return HttpPublicHouseFactory.writeQueryContactInfor(id, demandNo);
    }

    @Override
    public void saveRole(String belongerId) {
        // belongerId is read only by the secretary branch of isHasContactPermission.
        this.belongerId = belongerId;
    }
}
