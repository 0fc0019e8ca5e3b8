/*
 * Holds the detail of one shared property listing as a flat Android Parcelable bean: plain getters
 * and setters over int, String, list and nested-bean fields, plus three methods that move every
 * field through a Parcel. writeToParcel writes all fields in one fixed sequence. The Parcel
 * constructor (reached through CREATOR.createFromParcel) and readFromParcel read them back in that
 * same sequence, because a Parcel stores no field names. That sequence differs from the
 * declaration order, so the write order, not the field list, is the format. Nested values travel
 * through their own Parcelable code or through generic list writing.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolia.basemode.entity.ViewImageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseHouseImageInforBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Being Parcelable, an instance can be put into an Intent or Bundle. All state sits in mutable
 * fields with no validation: whatever a setter accepts, including null Strings and null lists, is
 * written as is and read back by the same rules.
 */
public class SharingDetailBeanNew implements Parcelable {
    /**
     * Declared first but serialized near the end, just after brokerName; its place in the stream
     * is fixed by writeToParcel, not by this declaration.
     */
    private String priceType;
    private int paymentType;
    private int depositType;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so a null list stays
     * null after a round trip and an empty list comes back empty.
     */
    private List<String> complement;
    private int tenantCount;
    private int tenantType;
    private int faceWidth;
    private int timeLimit;
    /**
     * Kept as a String although most neighbouring type fields are ints, so it is parcelled with
     * writeString and must be read with readString at the same position.
     */
    private String coverType;
    protected String delegationDate;// 委托日期
    protected int tagSubway; // 距离最近地铁站
    protected int propertyType; // 产权类型
    protected int buildingType; // 建筑类型
    protected String completionTime; // 竣工时间
    protected int rightType;
    protected int rightLimit;
    protected int tagSchool; // 学校
    protected int tagElevtor; // 电梯
    protected int trade;
    protected int plantType;
    protected int shopType;
    protected int officeBuildingType;
    protected int officeBuildingLevel;
    protected int isWall;
    protected int trunkSpaceType;
    protected int stairPerFloor;
    protected int nominalFloor;
    protected int roomPerFloor;
    protected int floorTotal;
    protected int floor;
    protected int ownFloor;
    /**
     * A String like the price and area fields below; the class never parses it, so any numeric
     * handling is up to the caller.
     */
    protected String constructionRatio;
    protected int width;
    protected int length;
    protected int depth;
    protected int floorHeight;
    protected int grade;
    /**
     * Stored beside the int floor fields as separate state; nothing here derives one from the
     * others, so a caller that changes floor or floorTotal must update this string too if it wants
     * them to agree.
     */
    protected String floorStr;
    private String id;
    private String sharingId;
    private String serialNumber;
    private String ownerId;
    private String ownerTime;
    private String status;
    private String propertyId;
    /**
     * Prices and areas are Strings, not numbers: they pass through writeString and readString
     * untouched, null included, and the bean does no arithmetic on them.
     */
    private String priceTotal;
    private String priceUnit;
    private String estateName;
    private int roomCount;
    private int hallCount;
    private int toiletCount;
    private int orientation;// 朝向
    private String buildingArea;
    private int districtId;
    private String districtName;
    private String areaId;
    private String areaName;
    private String usableArea;
    private int innerArea;
    private int inactive;
    protected int heatingType;
    private String estateId;
    private int decorate;// 装修
    private int propertyStatus;
    private int level;
    private int delegateType;
    private String createTime;
    private int delegateSource;
    private int seeHousePoint;
    private int tagSunpan;
    /**
     * Nested Parcelable bean; writeParcelable stores its class name before its contents, and a
     * null value is written and read back as null.
     */
    private BelongersBean belongers;
    /**
     * The *Right ints, like the show*Button flags further down, are carried as plain ints; this
     * class assigns no meaning to their values and never checks their range.
     */
    private int ownerRight;
    private int keyRight;
    private int prospectRight;
    private int uploadRight;
    private int changeOwnerRight;
    private int changeProspectRight;
    private int changeKeyRight;
    private int showPhoneButton;
    /**
     * Starts as an empty list only for beans made with the no-argument constructor. Both Parcel
     * readers replace it with the result of createStringArrayList, which is null if a null list
     * was written, so callers cannot rely on it being non-null.
     */
    private List<String> tags = new ArrayList<>();
    private int checkFlag;
    private int showAdressButton;
    private int tagTop;
    /**
     * The six ViewImageBean lists are written with writeTypedList and read with
     * createTypedArrayList using ViewImageBean.CREATOR, so no class name is stored per item; a
     * null list is sent as a count of -1 and comes back as null.
     */
    private List<ViewImageBean> viewImageList;
    private List<ViewImageBean> videoImageList;
    private List<ViewImageBean> floorImageList;
    private List<ViewImageBean> docImageList;
    private List<ViewImageBean> keyImageList;
    private List<ViewImageBean> exclusionImageList;
    /**
     * Declared as ArrayList rather than List, matching readList filling a fresh ArrayList. Because
     * the readers always create that list first, a null reportList is read back as an empty list,
     * not null.
     */
    private ArrayList<Integer> reportList;
    private String remark;
    private String address;
    private int priceChange;
    private String merchantId;
    private int prospectAfterClear;
    private int isSelf;
    /**
     * The six ratio fields are Strings sent back to back; reordering any two of them would swap
     * their values on the receiving side without any error, since every one is read with
     * readString.
     */
    private String entryRatio;
    private String ascriptionRatio;
    private String maintainerRatio;
    private String examineRatio;
    private String keyRatio;
    private String uniqueRatio;
    private int shriangRoomCount;
    private int changePriceRight;
    private int traceRight;
    private int belongerNumber;
    /**
     * The first of the four trailing fields; after it the stream carries priceType,
     * maintainerRight and then appImageList.
     */
    private String brokerName;
    /**
     * Declared near the end but written seventh, right after complement, which is why its read
     * sits early in both readers.
     */
    private int rentType;
    private int maintainerRight;

    public String getPriceType() {
        return priceType;
    }

    /**
     * No check on the value; a null is kept and later written as a null string.
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter what writeToParcel will
     * send.
     */
    public List<String> getComplement() {
        return complement;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later edits by the caller show up in
     * this bean.
     */
    public void setComplement(List<String> complement) {
        this.complement = complement;
    }

    public int getTenantCount() {
        return tenantCount;
    }

    public void setTenantCount(int tenantCount) {
        this.tenantCount = tenantCount;
    }

    public int getTenantType() {
        return tenantType;
    }

    public void setTenantType(int tenantType) {
        this.tenantType = tenantType;
    }

    public int getFaceWidth() {
        return faceWidth;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setFaceWidth(int faceWidth) {
        this.faceWidth = faceWidth;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getDelegationDate() {
        return delegationDate;
    }

    public void setDelegationDate(String delegationDate) {
        this.delegationDate = delegationDate;
    }

    public int getTagSubway() {
        return tagSubway;
    }

    public void setTagSubway(int tagSubway) {
        this.tagSubway = tagSubway;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public int getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(int buildingType) {
        this.buildingType = buildingType;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public int getRightType() {
        return rightType;
    }

    public void setRightType(int rightType) {
        this.rightType = rightType;
    }

    public int getRightLimit() {
        return rightLimit;
    }

    public void setRightLimit(int rightLimit) {
        this.rightLimit = rightLimit;
    }

    public int getTagSchool() {
        return tagSchool;
    }

    public void setTagSchool(int tagSchool) {
        this.tagSchool = tagSchool;
    }

    public int getTagElevtor() {
        return tagElevtor;
    }

    public void setTagElevtor(int tagElevtor) {
        this.tagElevtor = tagElevtor;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public int getPlantType() {
        return plantType;
    }

    public void setPlantType(int plantType) {
        this.plantType = plantType;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getOfficeBuildingType() {
        return officeBuildingType;
    }

    public void setOfficeBuildingType(int officeBuildingType) {
        this.officeBuildingType = officeBuildingType;
    }

    public int getOfficeBuildingLevel() {
        return officeBuildingLevel;
    }

    public void setOfficeBuildingLevel(int officeBuildingLevel) {
        this.officeBuildingLevel = officeBuildingLevel;
    }

    public int getIsWall() {
        return isWall;
    }

    public void setIsWall(int isWall) {
        this.isWall = isWall;
    }

    public int getTrunkSpaceType() {
        return trunkSpaceType;
    }

    public void setTrunkSpaceType(int trunkSpaceType) {
        this.trunkSpaceType = trunkSpaceType;
    }

    public int getStairPerFloor() {
        return stairPerFloor;
    }

    public void setStairPerFloor(int stairPerFloor) {
        this.stairPerFloor = stairPerFloor;
    }

    public int getNominalFloor() {
        return nominalFloor;
    }

    public void setNominalFloor(int nominalFloor) {
        this.nominalFloor = nominalFloor;
    }

    public int getRoomPerFloor() {
        return roomPerFloor;
    }

    public void setRoomPerFloor(int roomPerFloor) {
        this.roomPerFloor = roomPerFloor;
    }

    public int getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(int floorTotal) {
        this.floorTotal = floorTotal;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getOwnFloor() {
        return ownFloor;
    }

    public void setOwnFloor(int ownFloor) {
        this.ownFloor = ownFloor;
    }

    public String getConstructionRatio() {
        return constructionRatio;
    }

    public void setConstructionRatio(String constructionRatio) {
        this.constructionRatio = constructionRatio;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getFloorHeight() {
        return floorHeight;
    }

    public void setFloorHeight(int floorHeight) {
        this.floorHeight = floorHeight;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getFloorStr() {
        return floorStr;
    }

    public void setFloorStr(String floorStr) {
        this.floorStr = floorStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSharingId() {
        return sharingId;
    }

    public void setSharingId(String sharingId) {
        this.sharingId = sharingId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerTime() {
        return ownerTime;
    }

    public void setOwnerTime(String ownerTime) {
        this.ownerTime = ownerTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getHallCount() {
        return hallCount;
    }

    public void setHallCount(int hallCount) {
        this.hallCount = hallCount;
    }

    public int getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(int toiletCount) {
        this.toiletCount = toiletCount;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getUsableArea() {
        return usableArea;
    }

    public void setUsableArea(String usableArea) {
        this.usableArea = usableArea;
    }

    public int getInnerArea() {
        return innerArea;
    }

    public void setInnerArea(int innerArea) {
        this.innerArea = innerArea;
    }

    public int getInactive() {
        return inactive;
    }

    public void setInactive(int inactive) {
        this.inactive = inactive;
    }

    public int getHeatingType() {
        return heatingType;
    }

    public void setHeatingType(int heatingType) {
        this.heatingType = heatingType;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public int getDecorate() {
        return decorate;
    }

    public void setDecorate(int decorate) {
        this.decorate = decorate;
    }

    public int getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(int propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDelegateType() {
        return delegateType;
    }

    public void setDelegateType(int delegateType) {
        this.delegateType = delegateType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelegateSource() {
        return delegateSource;
    }

    public void setDelegateSource(int delegateSource) {
        this.delegateSource = delegateSource;
    }

    public int getSeeHousePoint() {
        return seeHousePoint;
    }

    public void setSeeHousePoint(int seeHousePoint) {
        this.seeHousePoint = seeHousePoint;
    }

    public int getTagSunpan() {
        return tagSunpan;
    }

    public void setTagSunpan(int tagSunpan) {
        this.tagSunpan = tagSunpan;
    }

    /**
     * Returns the shared nested bean; changing it changes this listing's serialized state as well.
     */
    public BelongersBean getBelongers() {
        return belongers;
    }

    public void setBelongers(BelongersBean belongers) {
        this.belongers = belongers;
    }

    public int getOwnerRight() {
        return ownerRight;
    }

    public void setOwnerRight(int ownerRight) {
        this.ownerRight = ownerRight;
    }

    public int getKeyRight() {
        return keyRight;
    }

    public void setKeyRight(int keyRight) {
        this.keyRight = keyRight;
    }

    public int getProspectRight() {
        return prospectRight;
    }

    public void setProspectRight(int prospectRight) {
        this.prospectRight = prospectRight;
    }

    public int getUploadRight() {
        return uploadRight;
    }

    public void setUploadRight(int uploadRight) {
        this.uploadRight = uploadRight;
    }

    public int getChangeOwnerRight() {
        return changeOwnerRight;
    }

    public void setChangeOwnerRight(int changeOwnerRight) {
        this.changeOwnerRight = changeOwnerRight;
    }

    public int getChangeProspectRight() {
        return changeProspectRight;
    }

    public void setChangeProspectRight(int changeProspectRight) {
        this.changeProspectRight = changeProspectRight;
    }

    public int getChangeKeyRight() {
        return changeKeyRight;
    }

    public void setChangeKeyRight(int changeKeyRight) {
        this.changeKeyRight = changeKeyRight;
    }

    public int getShowPhoneButton() {
        return showPhoneButton;
    }

    public void setShowPhoneButton(int showPhoneButton) {
        this.showPhoneButton = showPhoneButton;
    }

    /**
     * Returns the live list; adding tags to it changes this bean directly. May be null after
     * unparcelling if null was written.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Stores the given list reference; passing null is accepted, and the bean then writes a null
     * string list.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public int getShowAdressButton() {
        return showAdressButton;
    }

    public void setShowAdressButton(int showAdressButton) {
        this.showAdressButton = showAdressButton;
    }

    public int getTagTop() {
        return tagTop;
    }

    public void setTagTop(int tagTop) {
        this.tagTop = tagTop;
    }

    /**
     * Returns the live list, which may be null; writeTypedList handles null by writing -1.
     */
    public List<ViewImageBean> getViewImageList() {
        return viewImageList;
    }

    public void setViewImageList(List<ViewImageBean> viewImageList) {
        this.viewImageList = viewImageList;
    }

    public List<ViewImageBean> getVideoImageList() {
        return videoImageList;
    }

    public void setVideoImageList(List<ViewImageBean> videoImageList) {
        this.videoImageList = videoImageList;
    }

    public List<ViewImageBean> getFloorImageList() {
        return floorImageList;
    }

    public void setFloorImageList(List<ViewImageBean> floorImageList) {
        this.floorImageList = floorImageList;
    }

    public List<ViewImageBean> getDocImageList() {
        return docImageList;
    }

    public void setDocImageList(List<ViewImageBean> docImageList) {
        this.docImageList = docImageList;
    }

    public List<ViewImageBean> getKeyImageList() {
        return keyImageList;
    }

    public void setKeyImageList(List<ViewImageBean> keyImageList) {
        this.keyImageList = keyImageList;
    }

    public List<ViewImageBean> getExclusionImageList() {
        return exclusionImageList;
    }

    public void setExclusionImageList(List<ViewImageBean> exclusionImageList) {
        this.exclusionImageList = exclusionImageList;
    }

    /**
     * Returns the live ArrayList, which may be null before parcelling but not after a read by
     * either Parcel reader.
     */
    public ArrayList<Integer> getReportList() {
        return reportList;
    }

    /**
     * Stores the reference given; a null here turns into an empty list on the receiving side after
     * a round trip.
     */
    public void setReportList(ArrayList<Integer> reportList) {
        this.reportList = reportList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPriceChange() {
        return priceChange;
    }

    public void setPriceChange(int priceChange) {
        this.priceChange = priceChange;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public int getProspectAfterClear() {
        return prospectAfterClear;
    }

    public void setProspectAfterClear(int prospectAfterClear) {
        this.prospectAfterClear = prospectAfterClear;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public String getEntryRatio() {
        return entryRatio;
    }

    public void setEntryRatio(String entryRatio) {
        this.entryRatio = entryRatio;
    }

    public String getAscriptionRatio() {
        return ascriptionRatio;
    }

    public void setAscriptionRatio(String ascriptionRatio) {
        this.ascriptionRatio = ascriptionRatio;
    }

    public String getMaintainerRatio() {
        return maintainerRatio;
    }

    public void setMaintainerRatio(String maintainerRatio) {
        this.maintainerRatio = maintainerRatio;
    }

    public String getExamineRatio() {
        return examineRatio;
    }

    public void setExamineRatio(String examineRatio) {
        this.examineRatio = examineRatio;
    }

    public String getKeyRatio() {
        return keyRatio;
    }

    public void setKeyRatio(String keyRatio) {
        this.keyRatio = keyRatio;
    }

    public String getUniqueRatio() {
        return uniqueRatio;
    }

    public void setUniqueRatio(String uniqueRatio) {
        this.uniqueRatio = uniqueRatio;
    }

    public int getShriangRoomCount() {
        return shriangRoomCount;
    }

    public void setShriangRoomCount(int shriangRoomCount) {
        this.shriangRoomCount = shriangRoomCount;
    }

    public int getChangePriceRight() {
        return changePriceRight;
    }

    public void setChangePriceRight(int changePriceRight) {
        this.changePriceRight = changePriceRight;
    }

    public int getTraceRight() {
        return traceRight;
    }

    public void setTraceRight(int traceRight) {
        this.traceRight = traceRight;
    }

    public int getBelongerNumber() {
        return belongerNumber;
    }

    public void setBelongerNumber(int belongerNumber) {
        this.belongerNumber = belongerNumber;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getMaintainerRight() {
        return maintainerRight;
    }

    public void setMaintainerRight(int maintainerRight) {
        this.maintainerRight = maintainerRight;
    }

    /**
     * Leaves every int at 0 and every String, nested bean and list at null, except tags, which
     * starts as an empty ArrayList from its initializer.
     */
    public SharingDetailBeanNew() {
    }

    /**
     * Rebuilds a bean by reading fields in exactly the order writeToParcel wrote them. Each read
     * consumes the next value whatever field it was meant for, so one read out of place shifts
     * every later one. For example, if tenantCount were read before tenantType, each would receive
     * the other's value, and a readInt landing on string data would yield unrelated numbers.
     */
    protected SharingDetailBeanNew(Parcel in) {
        // The stream starts with timeLimit, tenantType, tenantCount, paymentType and depositType,
        // which is not the declaration order; this sequence must match the first writes in
        // writeToParcel.
        timeLimit = in.readInt();
        tenantType = in.readInt();
        tenantCount = in.readInt();
        paymentType = in.readInt();
        depositType = in.readInt();
        // createStringArrayList returns null when the writer sent a null list, so complement may
        // be null here even if it was never null on the sending side only when it was null there.
        complement = in.createStringArrayList();
        // rentType is the seventh value in the stream, between complement and faceWidth.
        rentType = in.readInt();
        faceWidth = in.readInt();
        coverType = in.readString();
        delegationDate = in.readString();
        tagSubway = in.readInt();
        propertyType = in.readInt();
        buildingType = in.readInt();
        completionTime = in.readString();
        rightType = in.readInt();
        rightLimit = in.readInt();
        tagSchool = in.readInt();
        tagElevtor = in.readInt();
        trade = in.readInt();
        plantType = in.readInt();
        shopType = in.readInt();
        officeBuildingType = in.readInt();
        officeBuildingLevel = in.readInt();
        isWall = in.readInt();
        trunkSpaceType = in.readInt();
        stairPerFloor = in.readInt();
        nominalFloor = in.readInt();
        roomPerFloor = in.readInt();
        floorTotal = in.readInt();
        floor = in.readInt();
        ownFloor = in.readInt();
        constructionRatio = in.readString();
        width = in.readInt();
        length = in.readInt();
        depth = in.readInt();
        floorHeight = in.readInt();
        grade = in.readInt();
        floorStr = in.readString();
        id = in.readString();
        sharingId = in.readString();
        serialNumber = in.readString();
        ownerId = in.readString();
        ownerTime = in.readString();
        status = in.readString();
        propertyId = in.readString();
        priceTotal = in.readString();
        priceUnit = in.readString();
        estateName = in.readString();
        roomCount = in.readInt();
        hallCount = in.readInt();
        toiletCount = in.readInt();
        orientation = in.readInt();
        buildingArea = in.readString();
        districtId = in.readInt();
        districtName = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        usableArea = in.readString();
        innerArea = in.readInt();
        inactive = in.readInt();
        heatingType = in.readInt();
        estateId = in.readString();
        decorate = in.readInt();
        propertyStatus = in.readInt();
        level = in.readInt();
        delegateType = in.readInt();
        createTime = in.readString();
        delegateSource = in.readInt();
        seeHousePoint = in.readInt();
        tagSunpan = in.readInt();
        // The BelongersBean class loader is passed so readParcelable can resolve the class name
        // that writeParcelable stored; a null written value yields null here.
        belongers = in.readParcelable(BelongersBean.class.getClassLoader());
        ownerRight = in.readInt();
        keyRight = in.readInt();
        prospectRight = in.readInt();
        uploadRight = in.readInt();
        changeOwnerRight = in.readInt();
        changeProspectRight = in.readInt();
        changeKeyRight = in.readInt();
        showPhoneButton = in.readInt();
        // Replaces the initial empty list; the result is null if a null tags list was written.
        tags = in.createStringArrayList();
        checkFlag = in.readInt();
        showAdressButton = in.readInt();
        tagTop = in.readInt();
        // Each call reads a count and then that many ViewImageBean items through its CREATOR; the
        // six lists must stay in the same order as the six writeTypedList calls.
        viewImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        videoImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        floorImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        docImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        keyImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        exclusionImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        // A new list is created before readList because readList only appends into the list it is
        // given; if the writer sent a null list, the count is -1, nothing is added, and reportList
        // ends up empty rather than null.
        reportList = new ArrayList();
        in.readList(reportList, Integer.class.getClassLoader());
        remark = in.readString();
        address = in.readString();
        priceChange = in.readInt();
        merchantId = in.readString();
        prospectAfterClear = in.readInt();
        isSelf = in.readInt();
        entryRatio = in.readString();
        ascriptionRatio = in.readString();
        maintainerRatio = in.readString();
        examineRatio = in.readString();
        keyRatio = in.readString();
        uniqueRatio = in.readString();
        shriangRoomCount = in.readInt();
        changePriceRight = in.readInt();
        traceRight = in.readInt();
        belongerNumber = in.readInt();
        // New fields are appended at the end of the stream, in the same place in all three
        // methods.
        brokerName = in.readString();
        // priceType is read after brokerName here, matching its late write, although it is the
        // first field declared.
        priceType = in.readString();
        maintainerRight = in.readInt();
        // Same pattern as reportList: readList fills this fresh list, so a null appImageList on
        // the sending side arrives as an empty list.
        appImageList = new ArrayList<>();
        in.readList(appImageList, PublicHouseHouseImageInforBean.class.getClassLoader());
    }

    /**
     * Returns the live list; after a read by either Parcel reader it is never null.
     */
    public List<PublicHouseHouseImageInforBean> getAppImageList() {
        return appImageList;
    }

    /**
     * Stores the given reference directly; a null is written by writeList as a -1 count and read
     * back as an empty list.
     */
    public void setAppImageList(List<PublicHouseHouseImageInforBean> appImageList) {
        this.appImageList = appImageList;
    }

    /**
     * Declared after the constructor, which Java allows; where it sits in the class body has no
     * effect on the stream, where it is always the last value.
     */
    protected List<PublicHouseHouseImageInforBean> appImageList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first writes follow no declaration order; whatever order is used here is the order
        // the readers must follow.
        dest.writeInt(timeLimit);
        dest.writeInt(tenantType);
        dest.writeInt(tenantCount);
        dest.writeInt(paymentType);
        dest.writeInt(depositType);
        // writeStringList writes a -1 count for a null list, which createStringArrayList turns
        // back into null.
        dest.writeStringList(complement);
        dest.writeInt(rentType);
        dest.writeInt(faceWidth);
        dest.writeString(coverType);
        dest.writeString(delegationDate);
        dest.writeInt(tagSubway);
        dest.writeInt(propertyType);
        dest.writeInt(buildingType);
        dest.writeString(completionTime);
        dest.writeInt(rightType);
        dest.writeInt(rightLimit);
        dest.writeInt(tagSchool);
        dest.writeInt(tagElevtor);
        dest.writeInt(trade);
        dest.writeInt(plantType);
        dest.writeInt(shopType);
        dest.writeInt(officeBuildingType);
        dest.writeInt(officeBuildingLevel);
        dest.writeInt(isWall);
        dest.writeInt(trunkSpaceType);
        dest.writeInt(stairPerFloor);
        dest.writeInt(nominalFloor);
        dest.writeInt(roomPerFloor);
        dest.writeInt(floorTotal);
        dest.writeInt(floor);
        dest.writeInt(ownFloor);
        dest.writeString(constructionRatio);
        dest.writeInt(width);
        dest.writeInt(length);
        dest.writeInt(depth);
        dest.writeInt(floorHeight);
        dest.writeInt(grade);
        dest.writeString(floorStr);
        dest.writeString(id);
        dest.writeString(sharingId);
        dest.writeString(serialNumber);
        dest.writeString(ownerId);
        dest.writeString(ownerTime);
        dest.writeString(status);
        dest.writeString(propertyId);
        dest.writeString(priceTotal);
        dest.writeString(priceUnit);
        dest.writeString(estateName);
        dest.writeInt(roomCount);
        dest.writeInt(hallCount);
        dest.writeInt(toiletCount);
        dest.writeInt(orientation);
        dest.writeString(buildingArea);
        dest.writeInt(districtId);
        dest.writeString(districtName);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(usableArea);
        dest.writeInt(innerArea);
        dest.writeInt(inactive);
        dest.writeInt(heatingType);
        dest.writeString(estateId);
        dest.writeInt(decorate);
        dest.writeInt(propertyStatus);
        dest.writeInt(level);
        dest.writeInt(delegateType);
        dest.writeString(createTime);
        dest.writeInt(delegateSource);
        dest.writeInt(seeHousePoint);
        dest.writeInt(tagSunpan);
        // writeParcelable stores the class name of belongers and then its own contents, or a null
        // marker when belongers is null.
        dest.writeParcelable(belongers, flags);
        dest.writeInt(ownerRight);
        dest.writeInt(keyRight);
        dest.writeInt(prospectRight);
        dest.writeInt(uploadRight);
        dest.writeInt(changeOwnerRight);
        dest.writeInt(changeProspectRight);
        dest.writeInt(changeKeyRight);
        dest.writeInt(showPhoneButton);
        // tags is written even when it is still the default empty list, as a count of 0.
        dest.writeStringList(tags);
        dest.writeInt(checkFlag);
        dest.writeInt(showAdressButton);
        dest.writeInt(tagTop);
        // writeTypedList writes the count and then each item's own writeToParcel output without a
        // class name, which is why the readers must name ViewImageBean.CREATOR.
        dest.writeTypedList(viewImageList);
        dest.writeTypedList(videoImageList);
        dest.writeTypedList(floorImageList);
        dest.writeTypedList(docImageList);
        dest.writeTypedList(keyImageList);
        dest.writeTypedList(exclusionImageList);
        // writeList writes each element through writeValue with a type tag, so Integers are sent
        // as tagged ints and readList can rebuild them; a null list is sent as a -1 count.
        dest.writeList(reportList);
        dest.writeString(remark);
        dest.writeString(address);
        dest.writeInt(priceChange);
        dest.writeString(merchantId);
        dest.writeInt(prospectAfterClear);
        dest.writeInt(isSelf);
        dest.writeString(entryRatio);
        dest.writeString(ascriptionRatio);
        dest.writeString(maintainerRatio);
        dest.writeString(examineRatio);
        dest.writeString(keyRatio);
        dest.writeString(uniqueRatio);
        dest.writeInt(shriangRoomCount);
        dest.writeInt(changePriceRight);
        dest.writeInt(traceRight);
        // belongerNumber is the last of the older fields; the four writes after it are read last
        // by both readers in this same order.
        dest.writeInt(belongerNumber);
        // Anything written after brokerName must be read after it too, in the same order.
        dest.writeString(brokerName);
        dest.writeString(priceType);
        dest.writeInt(maintainerRight);
        // Written with writeList like reportList: each image is Serializable.
        dest.writeList(appImageList);
    }

    /**
     * Parcelable requires this static field by this name so a bean can be rebuilt from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor; newArray only allocates an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<SharingDetailBeanNew> CREATOR = new Parcelable.Creator<SharingDetailBeanNew>() {
        @Override
        public SharingDetailBeanNew createFromParcel(Parcel source) {
            return new SharingDetailBeanNew(source);
        }

        @Override
        public SharingDetailBeanNew[] newArray(int size) {
            return new SharingDetailBeanNew[size];
        }
    };

    /**
     * Refills an existing instance from a Parcel with the same read sequence as the Parcel
     * constructor. Every field is overwritten, including tags and both list fields read with
     * readList, so nothing of the old state survives. Its reads must change in step with the
     * constructor and writeToParcel, or this path alone will misread the stream.
     */
    public void readFromParcel(Parcel dest) {
        timeLimit = dest.readInt();
        tenantType = dest.readInt();
        tenantCount = dest.readInt();
        paymentType = dest.readInt();
        depositType = dest.readInt();
        // As in the constructor, a null list written by writeStringList becomes null here.
        complement=dest.createStringArrayList();
        rentType = dest.readInt();
        faceWidth = dest.readInt();
        coverType = dest.readString();
        delegationDate = dest.readString();
        tagSubway = dest.readInt();
        propertyType = dest.readInt();
        buildingType = dest.readInt();
        completionTime = dest.readString();
        rightType = dest.readInt();
        rightLimit = dest.readInt();
        tagSchool = dest.readInt();
        tagElevtor = dest.readInt();
        trade = dest.readInt();
        plantType = dest.readInt();
        shopType = dest.readInt();
        officeBuildingType = dest.readInt();
        officeBuildingLevel = dest.readInt();
        isWall = dest.readInt();
        trunkSpaceType = dest.readInt();
        stairPerFloor = dest.readInt();
        nominalFloor = dest.readInt();
        roomPerFloor = dest.readInt();
        floorTotal = dest.readInt();
        floor = dest.readInt();
        ownFloor = dest.readInt();
        constructionRatio = dest.readString();
        width = dest.readInt();
        length = dest.readInt();
        depth = dest.readInt();
        floorHeight = dest.readInt();
        grade = dest.readInt();
        floorStr = dest.readString();
        id = dest.readString();
        sharingId = dest.readString();
        serialNumber = dest.readString();
        ownerId = dest.readString();
        ownerTime = dest.readString();
        status = dest.readString();
        propertyId = dest.readString();
        priceTotal = dest.readString();
        priceUnit = dest.readString();
        estateName = dest.readString();
        roomCount = dest.readInt();
        hallCount = dest.readInt();
        toiletCount = dest.readInt();
        orientation = dest.readInt();
        buildingArea = dest.readString();
        districtId = dest.readInt();
        districtName = dest.readString();
        areaId = dest.readString();
        areaName = dest.readString();
        usableArea = dest.readString();
        innerArea = dest.readInt();
        inactive = dest.readInt();
        heatingType = dest.readInt();
        estateId = dest.readString();
        decorate = dest.readInt();
        propertyStatus = dest.readInt();
        level = dest.readInt();
        delegateType = dest.readInt();
        createTime = dest.readString();
        delegateSource = dest.readInt();
        seeHousePoint = dest.readInt();
        tagSunpan = dest.readInt();
        // Replaces any existing nested bean with a newly read one, or with null if null was
        // written.
        belongers = dest.readParcelable(BelongersBean.class.getClassLoader());
        ownerRight = dest.readInt();
        keyRight = dest.readInt();
        prospectRight = dest.readInt();
        uploadRight = dest.readInt();
        changeOwnerRight = dest.readInt();
        changeProspectRight = dest.readInt();
        changeKeyRight = dest.readInt();
        showPhoneButton = dest.readInt();
        // Overwrites the current tags list; the old list object is dropped, not cleared.
        tags = dest.createStringArrayList();
        checkFlag = dest.readInt();
        showAdressButton = dest.readInt();
        tagTop = dest.readInt();
        // Each typed list is read into a new ArrayList, so earlier list objects held by callers no
        // longer reflect this bean after the call.
        viewImageList = dest.createTypedArrayList(ViewImageBean.CREATOR);
        videoImageList = dest.createTypedArrayList(ViewImageBean.CREATOR);
        floorImageList = dest.createTypedArrayList(ViewImageBean.CREATOR);
        docImageList = dest.createTypedArrayList(ViewImageBean.CREATOR);
        keyImageList = dest.createTypedArrayList(ViewImageBean.CREATOR);
        exclusionImageList = dest.createTypedArrayList(ViewImageBean.CREATOR);
        // A fresh list replaces the old one before readList appends into it; reusing the old list
        // would mix earlier reports with the new ones.
        reportList = new ArrayList();
        dest.readList(reportList, Integer.class.getClassLoader());
        remark = dest.readString();
        address = dest.readString();
        priceChange = dest.readInt();
        merchantId = dest.readString();
        prospectAfterClear = dest.readInt();
        isSelf = dest.readInt();
        entryRatio = dest.readString();
        ascriptionRatio = dest.readString();
        maintainerRatio = dest.readString();
        examineRatio = dest.readString();
        keyRatio = dest.readString();
        uniqueRatio = dest.readString();
        shriangRoomCount = dest.readInt();
        changePriceRight = dest.readInt();
        traceRight = dest.readInt();
        belongerNumber = dest.readInt();
        // These last reads match the last writes in writeToParcel.
        brokerName = dest.readString();
        priceType = dest.readString();
        maintainerRight = dest.readInt();
        // A new list is created before readList for the same reason as reportList: readList
        // appends, and a -1 count leaves it empty rather than null.
        appImageList = new ArrayList<>();
        dest.readList(appImageList, PublicHouseHouseImageInforBean.class.getClassLoader());
    }
}
