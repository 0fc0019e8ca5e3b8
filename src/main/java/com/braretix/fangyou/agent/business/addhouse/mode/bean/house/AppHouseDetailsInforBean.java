/*
 * Holds detail data for a house record, such as image lists, room info, owner and follow objects,
 * counts, prices, key data and flags, on top of the delegation record it extends. Most members are
 * private fields with getter and setter pairs, and the image lists, property and datapermissions
 * are public as well. As a Parcelable, it first writes the inherited state, then datapermissions,
 * five image lists, property, belongerVo and follow. The Parcel constructor reads these back in
 * that same order and is reached through CREATOR. Every other field declared here is neither
 * written nor read by this class's parcel code.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.house;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolia.basemode.entity.KeRecordsBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppDelegationInofr;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryPermissionsDTOBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房源详情信息
 */
public class AppHouseDetailsInforBean extends AppDelegationInofr {
    /**
     * Each image list is parceled with writeTypedList, so ViewImageBean must be Parcelable. A null
     * list is written as a marker and read back as null, not as an empty list.
     */
    public List<ViewImageBean> viewImage;
    public List<ViewImageBean> floorImage;
    public List<ViewImageBean> docImage;
    public List<ViewImageBean> docImage2;

    /**
     * Written with writeParcelable and read with AppRoomInfor's class loader, so AppRoomInfor has
     * to implement Parcelable.
     */
    public AppRoomInfor property;
    /**
     * belongerVo and follow are private but are still carried in the Parcel; the private fields
     * from validFollowCount onward are not.
     */
    private BelongerVoBean belongerVo;
    private AppFollowListBean follow;

    /**
     * The counts here are Strings, so any arithmetic or comparison needs parsing first, and a null
     * means no value was set.
     */
    private String validFollowCount; // 服务人次
    private String followCount;
    private String lookCount;
    /**
     * This flag is an int that reads 0 when never set, while several other yes/no values below are
     * Strings. Compare each one with its own type.
     */
    private int favoriteFlag; //是否点赞(0:未点赞，1:已点赞)
    private String keyAddress; // 钥匙地址
    private String priceChange;
    private String status;
    public String toiletFlag; // 是否有卫生间(Y/N)
    private String validationRemark;
    private String createUserId;
    private String createDate;
    private String updateUserId;
    private String updateDate;
    /**
     * Held as text, so test it with "1".equals(deleted), which also handles a null value, rather
     * than as an int.
     */
    private String deleted;      // 0 > 正常  1 > 删除
    /**
     * An int that stays 0 until set.
     */
    private int useSharingEstate; // 房源是否共享给小区
    private String shardingId;
    private String shardingId2;
    private String merchantId;

    private String delegationNo; // 委托编号
    private String publicPool;   // 公盘
    private String followDate;

    // 当前添加房源属性
    private String tag;
    /**
     * The tags list is separate from the single tag string above; setting one leaves the other
     * unchanged.
     */
    private List<String> tags;

    /**
     * These area price and count values are Strings as well, even where the noted default is 0, so
     * parse them before any arithmetic.
     */
    private String estateAvgPrice; //(默认0) 本小区二手均价
    private String sellingOrRentedNum; //(默认0) 本小区在售在租数量
    /**
     * lookOwnerFlag, idShare and isAttendShop are Strings, so their 0/1 values are compared as
     * text.
     */
    private String lookOwnerFlag; //查看业主标识(默认0)(0不能看 1 --可以)
    private String idShare; //是否可以分享
    private String sellAvgPrice; // (默认0) 小区二手房均价
    private String sellNum; // (默认0) 本小区在售数量
    private String rentNum;// (默认0) 本小区在租数量
    private String delegationAddress; // 楼栋-门牌
    private String rentAvgPrice; // (默认0) 小区租房均价
    private String rentedNum; // (默认0) 本小区已租数


    private String anotherDelegationId; // 委托id

    private String isAttendShop;  // 是否标记门店


    /**
     * Gson maps the JSON key "data-permissions" to this field, because a hyphen cannot appear in a
     * Java field name. The field is public and also has accessors.
     */
    @SerializedName("data-permissions")
    public InquiryPermissionsDTOBean datapermissions;

    //当前钥匙独立属性
    private int keyStatus;
    /**
     * keyStatus (an int) and keyStatusName (a String) are stored separately; nothing here derives
     * one from the other.
     */
    private String keyId;
    private String merchantKeyNo;
    private String keyStatusName;
    /**
     * False until set.
     */
    private boolean keyDetailPermission; // 钥匙详情权限
    private List<KeRecordsBean> keRecords; //借钥历史
    private String keyStoreDepartmentName;
    private String keyMerchantName;


    //此类型房源属性
    private String delegationNoShare; //共享编号
    private int shareOfficialSite; //是否公司接盘共享（0不共享 1共享）


    public void setStatus(String status) {
        this.status = status;
    }

    public InquiryPermissionsDTOBean getDatapermissions() {
        return datapermissions;
    }

    public void setDatapermissions(InquiryPermissionsDTOBean datapermissions) {
        this.datapermissions = datapermissions;
    }

    /**
     * videoImage is declared down here but is parceled third, between floorImage and docImage.
     * What must line up is its position in the write and read sequences, not where it is declared.
     */
    public List<ViewImageBean> videoImage;

    public List<ViewImageBean> getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(List<ViewImageBean> videoImage) {
        this.videoImage = videoImage;
    }

    public String getToiletFlag() {
        return toiletFlag;
    }

    public void setToiletFlag(String toiletFlag) {
        this.toiletFlag = toiletFlag;
    }

    public String getValidFollowCount() {
        return validFollowCount;
    }

    public void setValidFollowCount(String validFollowCount) {
        this.validFollowCount = validFollowCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public String getKeyAddress() {
        return keyAddress;
    }

    public void setKeyAddress(String keyAddress) {
        this.keyAddress = keyAddress;
    }

    public String getLookCount() {
        return lookCount;
    }

    public void setLookCount(String lookCount) {
        this.lookCount = lookCount;
    }

    public int getUseSharingEstate() {
        return useSharingEstate;
    }

    public void setUseSharingEstate(int useSharingEstate) {
        this.useSharingEstate = useSharingEstate;
    }

    public String getShardingId() {
        return shardingId;
    }

    public void setShardingId(String shardingId) {
        this.shardingId = shardingId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getDelegationNo() {
        return delegationNo;
    }

    public void setDelegationNo(String delegationNo) {
        this.delegationNo = delegationNo;
    }

    public String getPublicPool() {
        return publicPool;
    }

    public void setPublicPool(String publicPool) {
        this.publicPool = publicPool;
    }

    public String getFollowDate() {
        return followDate;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return status;
    }

    public String getValidationRemark() {
        return validationRemark;
    }

    public void setValidationRemark(String validationRemark) {
        this.validationRemark = validationRemark;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getShardingId2() {
        return shardingId2;
    }

    public void setShardingId2(String shardingId2) {
        this.shardingId2 = shardingId2;
    }

    public String getEstateAvgPrice() {
        return estateAvgPrice;
    }

    public void setEstateAvgPrice(String estateAvgPrice) {
        this.estateAvgPrice = estateAvgPrice;
    }

    public String getSellingOrRentedNum() {
        return sellingOrRentedNum;
    }

    public void setSellingOrRentedNum(String sellingOrRentedNum) {
        this.sellingOrRentedNum = sellingOrRentedNum;
    }

    public String getLookOwnerFlag() {
        return lookOwnerFlag;
    }

    public void setLookOwnerFlag(String lookOwnerFlag) {
        this.lookOwnerFlag = lookOwnerFlag;
    }

    public String getIdShare() {
        return idShare;
    }

    public void setIdShare(String idShare) {
        this.idShare = idShare;
    }

    public String getSellAvgPrice() {
        return sellAvgPrice;
    }

    public void setSellAvgPrice(String sellAvgPrice) {
        this.sellAvgPrice = sellAvgPrice;
    }

    public String getSellNum() {
        return sellNum;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    public String getRentNum() {
        return rentNum;
    }

    public void setRentNum(String rentNum) {
        this.rentNum = rentNum;
    }

    public String getDelegationAddress() {
        return delegationAddress;
    }

    public void setDelegationAddress(String delegationAddress) {
        this.delegationAddress = delegationAddress;
    }

    public String getRentAvgPrice() {
        return rentAvgPrice;
    }

    public void setRentAvgPrice(String rentAvgPrice) {
        this.rentAvgPrice = rentAvgPrice;
    }

    public String getRentedNum() {
        return rentedNum;
    }

    public void setRentedNum(String rentedNum) {
        this.rentedNum = rentedNum;
    }

    public String getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(String priceChange) {
        this.priceChange = priceChange;
    }

    public String getAnotherDelegationId() {
        return anotherDelegationId;
    }

    public void setAnotherDelegationId(String anotherDelegationId) {
        this.anotherDelegationId = anotherDelegationId;
    }

    public String getIsAttendShop() {
        return isAttendShop;
    }

    public void setIsAttendShop(String isAttendShop) {
        this.isAttendShop = isAttendShop;
    }


    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getMerchantKeyNo() {
        return merchantKeyNo;
    }

    public void setMerchantKeyNo(String merchantKeyNo) {
        this.merchantKeyNo = merchantKeyNo;
    }

    public String getKeyStatusName() {
        return keyStatusName;
    }

    public void setKeyStatusName(String keyStatusName) {
        this.keyStatusName = keyStatusName;
    }

    public boolean isKeyDetailPermission() {
        return keyDetailPermission;
    }

    public void setKeyDetailPermission(boolean keyDetailPermission) {
        this.keyDetailPermission = keyDetailPermission;
    }

    public List<KeRecordsBean> getKeRecords() {
        return keRecords;
    }

    public void setKeRecords(List<KeRecordsBean> keRecords) {
        this.keRecords = keRecords;
    }

    public String getKeyStoreDepartmentName() {
        return keyStoreDepartmentName;
    }

    public void setKeyStoreDepartmentName(String keyStoreDepartmentName) {
        this.keyStoreDepartmentName = keyStoreDepartmentName;
    }

    public String getKeyMerchantName() {
        return keyMerchantName;
    }

    public void setKeyMerchantName(String keyMerchantName) {
        this.keyMerchantName = keyMerchantName;
    }

    public String getDelegationNoShare() {
        return delegationNoShare;
    }

    public void setDelegationNoShare(String delegationNoShare) {
        this.delegationNoShare = delegationNoShare;
    }

    public int getShareOfficialSite() {
        return shareOfficialSite;
    }

    public void setShareOfficialSite(int shareOfficialSite) {
        this.shareOfficialSite = shareOfficialSite;
    }

    public List<ViewImageBean> getViewImage() {
        return viewImage;
    }

    public void setViewImage(List<ViewImageBean> viewImage) {
        this.viewImage = viewImage;
    }

    public List<ViewImageBean> getFloorImage() {
        return floorImage;
    }

    public void setFloorImage(List<ViewImageBean> floorImage) {
        this.floorImage = floorImage;
    }

    public List<ViewImageBean> getDocImage() {
        return docImage;
    }

    public void setDocImage(List<ViewImageBean> docImage) {
        this.docImage = docImage;
    }

    public List<ViewImageBean> getDocImage2() {
        return docImage2;
    }

    public void setDocImage2(List<ViewImageBean> docImage2) {
        this.docImage2 = docImage2;
    }

    public AppRoomInfor getProperty() {
        return property;
    }

    public void setProperty(AppRoomInfor property) {
        this.property = property;
    }

    public BelongerVoBean getBelongerVo() {
        return belongerVo;
    }

    public void setBelongerVo(BelongerVoBean belongerVo) {
        this.belongerVo = belongerVo;
    }

    public AppFollowListBean getFollow() {
        return follow;
    }

    public void setFollow(AppFollowListBean follow) {
        this.follow = follow;
    }

    /**
     * Leaves every field declared here at null, 0 or false until it is assigned.
     */
    public AppHouseDetailsInforBean() {
    }

    /**
     * super.writeToParcel must run first, because the Parcel constructor calls super(in) before
     * reading anything else. Each write below pairs with the read at the same position in the
     * constructor, so adding, removing or reordering a write without its read shifts every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records the object's class name, which readParcelable uses with the
        // given class loader to find that class's CREATOR.
        dest.writeParcelable(this.datapermissions, flags);
        dest.writeTypedList(this.viewImage);
        dest.writeTypedList(this.floorImage);
        dest.writeTypedList(this.videoImage);
        dest.writeTypedList(this.docImage);
        dest.writeTypedList(this.docImage2);
        dest.writeParcelable(this.property, flags);
        dest.writeParcelable(this.belongerVo, flags);
        dest.writeParcelable(this.follow, flags);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Fields outside that
     * sequence, such as status, keyStatus and tags, are not restored here.
     */
    protected AppHouseDetailsInforBean(Parcel in) {
        super(in);
        this.datapermissions = in.readParcelable(InquiryPermissionsDTOBean.class.getClassLoader());
        // createTypedArrayList builds each element through ViewImageBean.CREATOR, and returns null
        // when the list was written as null.
        this.viewImage = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.floorImage = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.videoImage = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.docImage = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.docImage2 = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.property = in.readParcelable(AppRoomInfor.class.getClassLoader());
        this.belongerVo = in.readParcelable(BelongerVoBean.class.getClassLoader());
        this.follow = in.readParcelable(AppFollowListBean.class.getClassLoader());
    }

    /**
     * 0 declares that the flattened contents hold no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR field is what the platform looks up to rebuild this type, and it routes
     * through the Parcel constructor above.
     */
    public static final Parcelable.Creator<AppHouseDetailsInforBean> CREATOR = new Parcelable.Creator<AppHouseDetailsInforBean>() {
        @Override
        public AppHouseDetailsInforBean createFromParcel(Parcel source) {
            return new AppHouseDetailsInforBean(source);
        }

        // Only allocates an array of the requested size, with null slots that the caller fills.
        @Override
        public AppHouseDetailsInforBean[] newArray(int size) {
            return new AppHouseDetailsInforBean[size];
        }
    };
}
