/*
 * Holds one listing record as a large set of mostly string fields, along with two nested
 * parcelable objects (PropertyBean and BelongerVo), string tag lists and three lists of image
 * beans, and moves all of it through a Parcel. Apart from getters and setters, the only logic is
 * parceling. writeToParcel writes every declared field in one fixed order, the Parcel constructor
 * reads them back in that same order, and CREATOR calls that constructor. Image lists use the
 * nested ViewImageBean class and its CREATOR. The write order follows neither declaration order
 * nor getter order, so a new field must be added at the matching point of both methods.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BuyBean implements Parcelable {

    /**
     * These fields are kept as strings as received; each is parceled like any other String field
     * and reads back null if never set.
     */
    private String createUserId;
    private String createDate;
    private String updateUserId;
    private String updateDate;
    private String deleted;
    private String shardingId2;
    /**
     * Written with writeParcelable, which records the class name before the contents, so reading
     * it needs a class loader that can find PropertyBean.
     */
    private PropertyBean property;
    /**
     * Handled the same way as property: a null value is written as null and read back as null.
     */
    private BelongerVo belongerVo;
    private String priceChange;

    public PropertyBean getProperty() {
        return property;
    }

    public void setProperty(PropertyBean property) {
        this.property = property;
    }

    public BelongerVo getBelongerVo() {
        return belongerVo;
    }

    public void setBelongerVo(BelongerVo belongerVo) {
        this.belongerVo = belongerVo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerStore() {
        return ownerStore;
    }

    public void setOwnerStore(String ownerStore) {
        this.ownerStore = ownerStore;
    }

    /**
     * Declared below their accessors; field order in the class has no effect on parceling, which
     * follows only the explicit sequence in writeToParcel.
     */
    private String ownerName;
    private String ownerStore;

    public String getIdShare() {
        return idShare;
    }

    public void setIdShare(String idShare) {
        this.idShare = idShare;
    }

    private String idShare;

    public String getTagTop() {
        return tagTop;
    }

    public void setTagTop(String tagTop) {
        this.tagTop = tagTop;
    }

    private String tagTop;                  //置顶标签

    private String id10;

    public String getId10() {
        return id10;
    }

    public void setId10(String id10) {
        this.id10 = id10;
    }

    public String getFocusOrHighQualityTop() {
        return focusOrHighQualityTop;
    }

    public void setFocusOrHighQualityTop(String focusOrHighQualityTop) {
        this.focusOrHighQualityTop = focusOrHighQualityTop;
    }

    private String focusOrHighQualityTop;
    private String delegationAddress;   //楼盘名称

    public String getDelegationAddress() {
        return delegationAddress;
    }

    public void setDelegationAddress(String delegationAddress) {
        this.delegationAddress = delegationAddress;
    }

    /**
     * bizTag and bizzTag are separate lists, each written and read on its own, so setting one
     * leaves the other unchanged.
     */
    public List<String> getBizTag() {
        return bizTag;
    }

    public void setBizTag(List<String> bizTag) {
        this.bizTag = bizTag;
    }

    private List<String> bizTag;

    /**
     * Static accessor for the same CREATOR instance that Android looks up by field name.
     */
    public static Creator<BuyBean> getCREATOR() {
        return CREATOR;
    }

    private String id;
    private String shardingId;
    private String merchantId;
    private String shareName;
    private String systemTag;
    private String status;
    private String followCount;
    private String lookCount;
    private String propertyCount; //关联图查看次数
    private String delegationNo;//委托编号
    private String level;
    private String share;
    private String lookDate; //可看房时间
    private String priceUnit; //价格单位
    private String priceType; //价格模式
    private String priceTotal;
    /**
     * Inside BuyBean the simple name ViewImageBean means the nested subclass declared below, not
     * the top-level class of the same name, so these lists hold the nested type.
     */
    private List<ViewImageBean> viewImage;
    private List<String> propertyTag;
    private List<String> bizzTag;
    private String typeName;//装修程度名称

    public String getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(String priceChange) {
        this.priceChange = priceChange;
    }

    public String getDelegationNo() {
        return delegationNo;
    }

    public void setDelegationNo(String delegationNo) {
        this.delegationNo = delegationNo;
    }

    public String getPropertyCount() {
        return propertyCount;
    }

    public void setPropertyCount(String propertyCount) {
        this.propertyCount = propertyCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }


    public List<String> getPropertyTag() {
        return propertyTag;
    }

    public void setPropertyTag(List<String> propertyTag) {
        this.propertyTag = propertyTag;
    }


    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public List<String> getBizzTag() {
        return bizzTag;
    }

    public void setBizzTag(List<String> bizzTag) {
        this.bizzTag = bizzTag;
    }

    public String getLookDate() {
        return lookDate;
    }

    public void setLookDate(String lookDate) {
        this.lookDate = lookDate;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getSystemTag() {
        return systemTag;
    }

    public void setSystemTag(String systemTag) {
        this.systemTag = systemTag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getLookCount() {
        return lookCount;
    }

    public void setLookCount(String lookCount) {
        this.lookCount = lookCount;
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

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ViewImageBean> getViewImage() {
        return viewImage;
    }

    public void setViewImage(List<ViewImageBean> viewImage) {
        this.viewImage = viewImage;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsGongPan() {
        return isGongPan;
    }

    public void setIsGongPan(int isGongPan) {
        this.isGongPan = isGongPan;
    }

    /**
     * isSelf is held as a String while the two fields below are ints, so the same 1/0 convention
     * is compared as text here and as numbers there.
     */
    private String isSelf; //1 - true, 0 - false
    private int type; //列表类型  楼盘 二手房 租房 1 2 3
    private int isGongPan; //是否为共盘房源1 - true, 0 - false

    private String sharingId;

    public String getSharingId() {
        return sharingId;
    }

    public void setSharingId(String sharingId) {
        this.sharingId = sharingId;
    }

    private String tagSunpan; //损盘


    public String getTagSunpan() {
        return tagSunpan;
    }

    public void setTagSunpan(String tagSunpan) {
        this.tagSunpan = tagSunpan;
    }

    /**
     * Returns 0 because no field is a file descriptor or other object that needs the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here pairs with the read at the same position in the Parcel constructor. For
     * example, if a string were inserted here between id and id10 but not there, id10 would
     * receive that string and shardingId would receive id10's value, and every later field down to
     * type would be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerStore);
        dest.writeString(this.maintainerName);
        dest.writeString(this.maintainerStoreName);
        dest.writeString(this.id);
        dest.writeString(this.id10);
        dest.writeString(this.shardingId);
        dest.writeString(this.sharingId);
        dest.writeString(this.merchantId);
        // flags are passed through, so the nested objects see the same write context as this one.
        dest.writeParcelable(this.property, flags);
        dest.writeParcelable(this.belongerVo, flags);
        dest.writeString(this.shareName);
        dest.writeString(this.systemTag);
        dest.writeString(this.status);
        dest.writeString(this.followCount);
        dest.writeString(this.lookCount);
        dest.writeString(this.propertyCount);
        dest.writeString(this.createUserId);
        dest.writeString(this.delegationNo);
        dest.writeString(this.createDate);
        dest.writeString(this.updateUserId);
        dest.writeString(this.updateDate);
        dest.writeString(this.deleted);
        dest.writeString(this.shardingId2);
        dest.writeString(this.priceTotal);
        dest.writeString(this.lookDate);
        dest.writeString(this.priceUnit);
        // writeTypedList writes the list size, or -1 for null, then each element's own data; a
        // null list reads back null, and an empty list reads back as an empty list.
        dest.writeTypedList(this.viewImage);
        // String lists use writeStringList; a null list reads back as null through
        // createStringArrayList.
        dest.writeStringList(this.bizzTag);
        dest.writeStringList(this.propertyTag);
        dest.writeString(this.share);
        dest.writeString(this.level);
        dest.writeString(this.typeName);
        dest.writeString(this.priceType);
        dest.writeString(this.priceChange);
        dest.writeString(this.focusOrHighQualityTop);
        dest.writeString(this.delegationAddress);
        dest.writeStringList(this.bizTag);
        dest.writeString(this.tagTop);
        dest.writeString(this.idShare);
        dest.writeString(this.tagSunpan);
        // The int fields follow; any not set before writing are sent as 0.
        dest.writeInt(this.isGongPan);
        dest.writeInt(this.typeEntrust);
        dest.writeInt(this.rentType);
        dest.writeString(this.subRoomName);
        dest.writeInt(this.shareOfficialSite);
        dest.writeInt(this.hasVideo);
        dest.writeString(this.coverType);
        dest.writeTypedList(this.videoImage);
        dest.writeTypedList(this.floorImage);
        dest.writeString(this.isSelf);
        dest.writeInt(this.rentShareType);
        // type is written last, so it must also stay the last value read in the Parcel
        // constructor.
        dest.writeInt(this.type);
    }

    /**
     * Used to build an instance with setters; all ints start at 0 and all references at null.
     */
    public BuyBean() {
    }

    /**
     * Reads each value in writeToParcel's order; the Parcel must come from this class's
     * writeToParcel, or the fields will not line up.
     */
    protected BuyBean(Parcel in) {
        this.ownerName = in.readString();
        this.ownerStore = in.readString();
        this.maintainerName = in.readString();
        this.maintainerStoreName = in.readString();
        this.id = in.readString();
        this.id10 = in.readString();
        this.shardingId = in.readString();
        this.sharingId = in.readString();
        this.merchantId = in.readString();
        // The class loader of each nested type lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.property = in.readParcelable(PropertyBean.class.getClassLoader());
        this.belongerVo = in.readParcelable(BelongerVo.class.getClassLoader());
        this.shareName = in.readString();
        this.systemTag = in.readString();
        this.status = in.readString();
        this.followCount = in.readString();
        this.lookCount = in.readString();
        this.propertyCount = in.readString();
        this.createUserId = in.readString();
        this.delegationNo = in.readString();
        this.createDate = in.readString();
        this.updateUserId = in.readString();
        this.updateDate = in.readString();
        this.deleted = in.readString();
        this.shardingId2 = in.readString();
        this.priceTotal = in.readString();
        this.lookDate = in.readString();
        this.priceUnit = in.readString();
        // Rebuilds the list with the nested ViewImageBean.CREATOR, which gives an ArrayList of the
        // nested subclass; a written size of 2 yields two elements, created in turn.
        this.viewImage = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.bizzTag = in.createStringArrayList();
        this.propertyTag = in.createStringArrayList();
        this.share = in.readString();
        this.level = in.readString();
        this.typeName = in.readString();
        this.priceType = in.readString();
        this.priceChange = in.readString();
        this.focusOrHighQualityTop = in.readString();
        this.delegationAddress = in.readString();
        this.bizTag = in.createStringArrayList();
        this.tagTop = in.readString();
        this.idShare = in.readString();
        this.tagSunpan = in.readString();
        this.isGongPan = in.readInt();
        this.typeEntrust = in.readInt();
        this.rentType = in.readInt();
        this.subRoomName = in.readString();
        this.shareOfficialSite = in.readInt();
        this.hasVideo = in.readInt();
        this.coverType = in.readString();
        // videoImage and floorImage reuse the same creator, so all three image lists share one
        // element format.
        this.videoImage = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.floorImage = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.isSelf = in.readString();
        this.rentShareType = in.readInt();
        this.type = in.readInt();
    }

    /**
     * newArray lets the framework get a typed BuyBean array of the requested size.
     */
    public static final Creator<BuyBean> CREATOR = new Creator<BuyBean>() {
        @Override
        public BuyBean createFromParcel(Parcel source) {
            return new BuyBean(source);
        }

        @Override
        public BuyBean[] newArray(int size) {
            return new BuyBean[size];
        }
    };

    /**
     * Adds no fields of its own. It supplies a CREATOR typed to this subclass, which
     * createTypedArrayList needs, and leaves the actual reading to the parent class's Parcel
     * constructor.
     */
    public static class ViewImageBean extends com.prinolia.basemode.entity.ViewImageBean {

        public ViewImageBean() {
        }

        protected ViewImageBean(Parcel in) {
            super(in);
        }

        /**
         * Builds the nested subclass, so elements read from a Parcel are instances of
         * BuyBean.ViewImageBean rather than the parent type.
         */
        public static final Parcelable.Creator<ViewImageBean> CREATOR = new Parcelable.Creator<ViewImageBean>() {
            @Override
            public ViewImageBean createFromParcel(Parcel source) {
                return new ViewImageBean(source);
            }

            @Override
            public ViewImageBean[] newArray(int size) {
                return new ViewImageBean[size];
            }
        };
    }

    public int getTypeEntrust() {
        return typeEntrust;
    }

    public void setTypeEntrust(int typeEntrust) {
        this.typeEntrust = typeEntrust;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    /**
     * Both are ints that read 0 until set and are parceled between isGongPan and subRoomName.
     */
    private int typeEntrust;
    private int rentType;

    public String getSubRoomName() {
        return subRoomName;
    }

    public void setSubRoomName(String subRoomName) {
        this.subRoomName = subRoomName;
    }

    private String subRoomName; //户型

    public int getShareOfficialSite() {
        return shareOfficialSite;
    }

    public void setShareOfficialSite(int shareOfficialSite) {
        this.shareOfficialSite = shareOfficialSite;
    }

    private int shareOfficialSite; //是否为官盘

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    private String coverType; //封面图类型

    public int getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(int hasVideo) {
        this.hasVideo = hasVideo;
    }

    private int hasVideo; //是否有vr视频

    public List<ViewImageBean> getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(List<ViewImageBean> videoImage) {
        this.videoImage = videoImage;
    }

    /**
     * Same element type as viewImage; each of the three lists is parceled independently and may be
     * null.
     */
    private List<ViewImageBean> videoImage;//vr对象

    public List<ViewImageBean> getFloorImage() {
        return floorImage;
    }


    public void setFloorImage(List<ViewImageBean> floorImage) {
        this.floorImage = floorImage;
    }

    private List<ViewImageBean> floorImage;


    public int getRentShareType() {
        return rentShareType;
    }

    public void setRentShareType(int rentShareType) {
        this.rentShareType = rentShareType;
    }

    private int rentShareType;      // 租房独家房源标识

    /**
     * maintainerName and maintainerStoreName are declared at the end of the class but written
     * right after ownerStore, near the start of the parcel.
     */
    private String maintainerName;

    public String getMaintainerName() {
        return maintainerName;
    }

    public void setMaintainerName(String maintainerName) {
        this.maintainerName = maintainerName;
    }

    public String getMaintainerStoreName() {
        return maintainerStoreName;
    }

    public void setMaintainerStoreName(String maintainerStoreName) {
        this.maintainerStoreName = maintainerStoreName;
    }

    /**
     * 管辖人-门店名称
     */
    private String maintainerStoreName;
}
