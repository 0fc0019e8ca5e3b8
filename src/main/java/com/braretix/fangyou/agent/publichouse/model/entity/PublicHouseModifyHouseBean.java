/*
 * Holds the edit form for a listing and works out which values differ from the original before
 * they are submitted. It adds rental fields, an id, an estate name and a change list to the
 * inherited create fields. compare(source) runs each text field through compareText, so an
 * unchanged field becomes null and its key is left out of fields. A changed or cleared field keeps
 * its value to submit and its key is appended. The remark, tagSubway and appImageList values get
 * their own rules. Owners live in the nested appOwnerModify object, and compareContact nulls that
 * object when the contacts match the returned list.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import android.text.TextUtils;

import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:房客源修改时添加字段
 */
public class PublicHouseModifyHouseBean extends PublicHouseCreatHouseBean {

    /**
     * Like most text fields here, compare overwrites this with the value to submit, or with null
     * when it matches the original or was never touched.
     */
    public String rentType;				//当前出租状态

    public String timeLimit;				//出租期限
    public String tenantType;             //接收租客类型
    public String tenantCount;            //租客人数
    public List<String> complement;       //补充设施
    public String paymentType;            //付款方式
    public String depositType;            //押金方式
    /**
     * Names of the values compare chose to submit, appended in the order compare checks them. It
     * starts empty, and compare only appends to it and never clears it.
     */
    public List<String> fields = new ArrayList<>();//需要修改的字段

    /**
     * Created eagerly so getOwnerList and setOwnerList have an object to delegate to before any
     * setter runs.
     */
    protected AppOwnerModify appOwnerModify = new AppOwnerModify();

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getTenantType() {
        return tenantType;
    }

    public void setTenantType(String tenantType) {
        this.tenantType = tenantType;
    }

    public String getTenantCount() {
        return tenantCount;
    }

    public void setTenantCount(String tenantCount) {
        this.tenantCount = tenantCount;
    }

    public List<String> getComplement() {
        return complement;
    }

    public void setComplement(List<String> complement) {
        this.complement = complement;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getFields() {
        return fields;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }
    private String estateName;    // 楼盘名称
    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }
    /**
     * Reads the owner list from appOwnerModify, so owners travel inside that nested object.
     */
    @Override
    public List<PublicHouseContactInforBean> getOwnerList() {
        return appOwnerModify.getOwnerList();
    }

    @Override
    public void setOwnerList(List<PublicHouseContactInforBean> ownerList) {
        // A non-null list is stored in the nested object. Null discards the whole appOwnerModify,
        // which also drops its delegationId, propertyId and ownerRemark. compareContact uses this
        // to leave owners out when they are unchanged.
        if (ownerList != null)
            appOwnerModify.setOwnerList(ownerList);
        else appOwnerModify = null;
    }

    public AppOwnerModify getAppOwnerModify() {
        return appOwnerModify;
    }

    public void setAppOwnerModify(AppOwnerModify appOwnerModify) {
        this.appOwnerModify = appOwnerModify;
    }

    public static class AppOwnerModify {

        /**
         * Neither compare nor compareContact reads or changes delegationId, propertyId or
         * ownerRemark; only the owner list is compared.
         */
        private String delegationId;
        private String propertyId;
        private String ownerRemark;
        private List<PublicHouseContactInforBean> ownerList;

        public String getDelegationId() {
            return delegationId;
        }

        public void setDelegationId(String delegationId) {
            this.delegationId = delegationId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getOwnerRemark() {
            return ownerRemark;
        }

        public void setOwnerRemark(String ownerRemark) {
            this.ownerRemark = ownerRemark;
        }

        public List<PublicHouseContactInforBean> getOwnerList() {
            return ownerList;
        }

        public void setOwnerList(List<PublicHouseContactInforBean> ownerList) {
            this.ownerList = ownerList;
        }
    }

    /**
     * 比较原始信息的差异
     *
     * @param source 原始信息
     */
    public void compare(PublicHouseModifyHouseBean source) {
        // This object is the edited copy and source is the original, which is only read and must
        // be non-null. Each text field is replaced in place by compareAndAdd's result, so
        // afterwards a null field means it is not submitted.
        rentType = compareAndAdd("rentType", this.rentType, source.getRentType());
        timeLimit = compareAndAdd("timeLimit", this.timeLimit, source.getTimeLimit());
        tenantType = compareAndAdd("tenantType", this.tenantType, source.getTenantType());
        tenantCount = compareAndAdd("tenantCount", this.tenantCount, source.getTenantCount());

        paymentType = compareAndAdd("paymentType", this.paymentType, source.getPaymentType());
        depositType = compareAndAdd("depositType", this.depositType, source.getDepositType());
        roomCount = compareAndAdd("roomCount", this.roomCount, source.getRoomCount());
        hallCount = compareAndAdd("hallCount", this.hallCount, source.getHallCount());
        toiletCount = compareAndAdd("toiletCount", this.toiletCount, source.getToiletCount());

        priceTotal = compareAndAdd("priceTotal", this.priceTotal, source.getPriceTotal());
        priceType = compareAndAdd("priceType", this.priceType, source.getPriceType());
        buildingArea = compareAndAdd("buildingArea", this.buildingArea, source.getBuildingArea());
        usableArea = compareAndAdd("usableArea", this.usableArea, source.getUsableArea());
        innerArea = compareAndAdd("innerArea", this.innerArea, source.innerArea);

        orientation = compareAndAdd("orientation", this.orientation, source.getOrientation());
        decorate = compareAndAdd("decorate", this.decorate, source.getDecorate());
        propertyStatus = compareAndAdd("propertyStatus", this.propertyStatus, source.getPropertyStatus());
        level = compareAndAdd("level", this.level, source.getLevel());

        delegateType = compareAndAdd("delegateType", this.delegateType, source.getDelegateType());
        delegateSource = compareAndAdd("delegateSource", this.delegateSource, source.getDelegateSource());
        tagTwofiveyear = compareAndAdd("tagTwofiveyear", this.tagTwofiveyear, source.getTagTwofiveyear());
        tagUnique = compareAndAdd("tagUnique", this.tagUnique, source.getTagUnique());

        seeHousePoint = compareAndAdd("seeHousePoint", this.seeHousePoint, source.getSeeHousePoint());
        heatingType = compareAndAdd("heatingType", this.heatingType, source.getHeatingType());

        delegationDate = compareAndAdd("delegationDate", this.delegationDate, source.getDelegationDate());
        isShare = compareAndAdd("isShare", this.isShare, source.getIsShare());
        isMortgage = compareAndAdd("isMortgage", this.isMortgage, source.isMortgage );
        isLoans = compareAndAdd("isLoans", this.isLoans, source.isLoans);
        rightCertificate = compareAndAdd("rightCertificate", this.rightCertificate, source.rightCertificate);
        rightCertificateCode = compareAndAdd("rightCertificateCode", this.rightCertificateCode, source.rightCertificateCode);
         propertyType = compareAndAdd("propertyType", this.propertyType, source.propertyType);
        buildingType = compareAndAdd("buildingType", this.buildingType, source.buildingType);
        completionTime = compareAndAdd("completionTime", this.completionTime, source.completionTime);
        rightType = compareAndAdd("rightType", this.rightType, source.rightType);
        rightLimit = compareAndAdd("rightLimit", this.rightLimit, source.rightLimit);
        tagSchool = compareAndAdd("tagSchool", this.tagSchool, source.tagSchool);
        tagElevtor = compareAndAdd("tagElevtor", this.tagElevtor, source.tagElevtor);

        //  商铺
        shopType = compareAndAdd("shopType", this.shopType, source.shopType);
        officeBuildingType = compareAndAdd("officeBuildingType", this.officeBuildingType, source.officeBuildingType);
        officeBuildingLevel = compareAndAdd("officeBuildingLevel", this.officeBuildingLevel, source.officeBuildingLevel);
        isWall = compareAndAdd("isWall", this.isWall, source.isWall);

        trunkSpaceType = compareAndAdd("trunkSpaceType", this.trunkSpaceType, source.trunkSpaceType);

        stairPerFloor = compareAndAdd("stairPerFloor", this.stairPerFloor, source.stairPerFloor);
        roomPerFloor = compareAndAdd("roomPerFloor", this.roomPerFloor, source.roomPerFloor);
        floorTotal = compareAndAdd("floorTotal", this.floorTotal, source.floorTotal);
        floor = compareAndAdd("floor", this.floor, source.floor);
        ownFloor = compareAndAdd("ownFloor", this.ownFloor, source.ownFloor);

        //  土地
        constructionRatio = compareAndAdd("constructionRatio", this.constructionRatio, source.constructionRatio);
        width = compareAndAdd("width", this.width, source.width);
        length = compareAndAdd("length", this.length, source.length);
        faceWidth = compareAndAdd("faceWidth", this.faceWidth, source.faceWidth);
        depth = compareAndAdd("depth", this.depth, source.depth);

        floorHeight = compareAndAdd("floorHeight", this.floorHeight, source.floorHeight);
        trade = compareAndAdd("trade", this.trade, source.trade);
        plantType = compareAndAdd("plantType", this.plantType, source.plantType);

        // 备注被清空时仅在原值不为空时提交
        if (remark != null) {
            // Reached only for a non-null remark; a null remark is left out entirely. For example,
            // remark "" with an original of "near school" sends "" and adds "remark". Remark ""
            // with an empty original becomes null and adds nothing.
            if (TextUtils.isEmpty(remark)) {
                if (!TextUtils.isEmpty(source.getRemark())) {
                    remark = "";
                    fields.add("remark");
                } else
                    remark = null;
            } else
                remark = compareAndAdd("remark", this.remark, source.getRemark());
        }

        // The order of elements matters. Any element mismatch, a size difference or an empty
        // original adds "tagSubway" and keeps the current list. If the current list is empty but
        // the original is not, an empty list is sent to clear it. If both are empty, nothing is
        // added.
        if (!BaseUtils.isCollectionsEmpty(tagSubway)) {
            if (!BaseUtils.isCollectionsEmpty(source.tagSubway)) {
                if (tagSubway.size() == source.tagSubway.size()) {
                    for (int i = 0; i < tagSubway.size(); i++) {
                        if (!tagSubway.get(i).equals(source.tagSubway.get(i))) {
                            fields.add("tagSubway");
                            break;
                        }
                    }
                } else {
                    fields.add("tagSubway");
                }
            } else {
                fields.add("tagSubway");
            }
        } else {
            if (!BaseUtils.isCollectionsEmpty(source.tagSubway)) {
                tagSubway = new ArrayList<>();
                fields.add("tagSubway");
            }
        }

        // Images never add a key to fields; the list itself signals the change. Same size with
        // every imageId and tag equal becomes null, meaning not sent. A size difference or an
        // empty original keeps the list. An empty current list with a non-empty original becomes
        // an empty list, and both empty becomes null.
        if (!BaseUtils.isCollectionsEmpty(appImageList)) {
            if (!BaseUtils.isCollectionsEmpty(source.getAppImageList())) {
                if (appImageList.size() == source.getAppImageList().size()) {
                    boolean fieldEquals = true;
                    for (int i = 0; i < appImageList.size(); i++) {
                        PublicHouseHouseImageInforBean bean1 = appImageList.get(i);
                        PublicHouseHouseImageInforBean bean2 = source.getAppImageList().get(i);
                        // A null imageId or tag in the current list counts as a difference even if
                        // the original's is also null.
                        if (bean1.imageId == null || !bean1.imageId.equals(bean2.imageId) || bean1.tag == null || !bean1.tag.equals(bean2.tag)) {
                            fieldEquals = false;
                            break;
                        }
                    }
                    if (fieldEquals) appImageList = null;
                }
            }
        } else if (!BaseUtils.isCollectionsEmpty(source.getAppImageList()))
            appImageList = new ArrayList<>();
        else
            appImageList = null;
    }

    /**
     * Any non-null result adds the key, including "" for a cleared value. So current "" against an
     * empty original still adds the key and sends "".
     */
    private String compareAndAdd(String key, String s1, String s2) {
        String res = compareText(s1, s2);
        if (res != null) {
            fields.add(key);
        }
        return res;
    }

    /**
     * 比较文本字段是否相同
     *
     * @param s1 当前值
     * @param s2 原值
     * @return 需要提交的值，无需修改时为null
     */
    private String compareText(String s1, String s2) {
        // Cases are checked in order. Original empty: send current as is (current "3" gives "3").
        // Original "-1" with current empty: null. Current null: null, because the field was not
        // edited. Current "": "" to clear. Current equal to original: null. Otherwise: current.
        // Example: current "5" with original "4" gives "5".
        if (TextUtils.isEmpty(s2))//原值为空，取当前值
            return s1;
        else if ("-1".equals(s2) && TextUtils.isEmpty(s1))
            return null;
        else if (s1 == null)
            return null;
        else if (TextUtils.isEmpty(s1)) //当前值被清空
            return "";
        else if (TextUtils.equals(s2, s1))//相同
            return null;
        else
            return s1;

    }

    /**
     * 比较联系人
     *
     * @param result 返回的结果
     */
    public void compareContact(List<SharingOwnerBean.OwnersBean> result) {
        // Compares the owner list with result by position, using name, phone and roles. When every
        // pair matches, setOwnerList(null) drops appOwnerModify so owners are not sent. A size
        // difference or an empty result keeps the list as edited.
        if (!BaseUtils.isCollectionsEmpty(getOwnerList())) {
            if (!BaseUtils.isCollectionsEmpty(result)) {
                if (getOwnerList().size() == result.size()) {
                    boolean fieldEquals = true;
                    //  联系人不为空，result不为空了，数量相同
                    for (int i = 0; i < this.getOwnerList().size(); i++) {
                        PublicHouseContactInforBean houseContactInforBean = this.getOwnerList().get(i);
                        SharingOwnerBean.OwnersBean ownersBean = result.get(i);
                        // A null name or phone on the local contact counts as a difference. Roles
                        // must match in the same order through rolesEque.
                        if (houseContactInforBean.name == null || !houseContactInforBean.name.equals(ownersBean.getName())
                                || houseContactInforBean.phone == null || !houseContactInforBean.phone.equals(ownersBean.getPhone()) || !rolesEque(houseContactInforBean.roles, ownersBean.getRoles())) {
                            fieldEquals = false;
                            break;
                        }
                    }
                    if (fieldEquals)
                        this.setOwnerList(null);
                }
            }
        } else {
            // No local owners: if result is empty too, owners are dropped. Otherwise an empty list
            // is set so the owners are cleared.
            if (BaseUtils.isCollectionsEmpty(result))
                this.setOwnerList(null);
            else
                this.setOwnerList(new ArrayList<>());
        }
    }

    /**
     * @param source 数据1
     * @param target 数据2
     * @return true相同，false不相同
     */
    private boolean rolesEque(List<String> source, List<String> target) {
        // Order matters: ["a","b"] against ["b","a"] gives false. Two empty or null lists give
        // true. Exactly one empty gives false, as does any size difference.
        if (BaseUtils.isCollectionsEmpty(source)) {
            return BaseUtils.isCollectionsEmpty(target);
        } else if (!BaseUtils.isCollectionsEmpty(target)) {
            if (source.size() == target.size()) {
                for (int i = 0; i < source.size(); i++) {
                    if (!source.get(i).equals(target.get(i))) {
                        return false;
                    }
                }
            } else
                return false;
        } else
            return false;
        return true;
    }

}
