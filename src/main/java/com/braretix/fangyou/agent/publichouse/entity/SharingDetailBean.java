/*
 * Holds one shared property record as plain mutable fields: descriptive codes, location, prices,
 * media lists, owner details, and many per-user permission and commission values. It implements
 * Android's Parcelable so the record can be passed between components. Most values are Strings.
 * Yes/no permissions are mostly ints, and there are string lists, six typed ViewImageBean lists,
 * an Integer list and one nested BelongersBean. writeToParcel flattens the fields in one fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * exactly that sequence, so the two must always be edited together. Accessors read and assign
 * fields directly; getOwnerRight is the one getter that combines two fields.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolia.basemode.entity.ViewImageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has two ways to be created. The public no-argument constructor gives an empty bean for setters
 * to fill. The protected Parcel constructor, used only through CREATOR, restores a bean from a
 * parcel. Fields start at null or 0, except tags, which starts as an empty ArrayList.
 */
public class SharingDetailBean implements Parcelable {

    /**
     * 面宽
     */
    private String faceWidth;
    /**
     * 封面类型
     */
    private String coverType;
    /**
     * Declared near the top among the protected fields, but it is written and read near the very
     * end of the parcel, just before brokerName. Its declaration position has no effect on the
     * parcel layout; only the order of the write and read calls does.
     */
    protected String sellrentId;
    /**
     * 委托日期
     */
    protected String delegationDate;
    /**
     * 是否共享
     */
    protected String isShare;
    /**
     * whether mortgage.
     */
    protected String isMortgage;
    /**
     * whether apply loans.
     */
    protected String isLoans;
    /**
     * right certificate: I) Proof of common housing property right;
     * II) Certificate of proof of housing owner;
     * III) Real estate certificate;
     * IV) Certificate of proof of right of use of state-owned land;
     * V) Land use right certificate;
     * VI) Group real estate certificate;
     * VII) Husband and wife's house;
     * VIII) House of property right certificate;
     * Ninth) Real estate ownership certificate for house custody;
     * Ten) Real estate certificate for housing cost;
     * XI) Xi'an Municipal Collective House Property Authorization Certificate;
     * X) Arbitrarily demolished and relocated certificate of real estate right;
     * III. Unaccredited property right certificate ".
     */
    protected String rightCertificate;
    /**
     * 权证号码
     */
    protected String rightCertificateCode;
    /**
     * 地铁条件
     */
    protected String tagSubway;
    /**
     * 物業類型
     * 1:住宅;2:商業;3:辦公樓;4:車位;5:廠房;6:倉庫;7:土地;8:厂房住宅;100:其他;
     */
    protected String propertyType;
    /**
     * 楼栋形式
     * 1:塔楼;2:板楼;3:板塔结合;4:其他;
     */
    protected String buildingType;
    /**
     * 建成时间
     */
    protected String completionTime;
    /**
     * 权利类型
     * 1:产权;2:使用权;3:不详;4:其他;
     */
    protected String rightType;
    /**
     * 权利年限
     * 1:住宅70年;2:商业和工业40年;4:其他50年;
     */
    protected String rightLimit;
    /**
     * 学校条件
     */
    protected String tagSchool;
    /**
     * 电梯条件
     */
    protected String tagElevtor;
    /**
     * 行業
     */
    protected String trade;
    /**
     * plant type: 1:single-storey;2 :multi- floor
     */
    protected String plantType;
    /**
     * 商鋪類型
     * 1:一般住宅商鋪;2:高档住宅街區;3:高档街區;4:写字楼附屬;5:社區底摟;6:沿街;7:非沿街;
     */
    protected String shopType;
    /**
     * office building type.
     * 1: ordinary office building; 2: a high-end office buildings; 3: the Towers ; 4: adnexed city; 5: other.
     */
    protected String officeBuildingType;
    /**
     * office building level
     * 1: Class A; 2, Class B; Class 4: 3, Class c; 5: other;
     */
    protected String officeBuildingLevel;
    /**
     * whether near the wall.
     * 1: 是; 0: 否;
     */
    protected String isWall;
    /**
     * trunk space type:
     * 0:無，1:普通走廊/騎樓，2:封閉天井，3:內空天井，4:連廊，5:門廊;
     */
    protected String trunkSpaceType;
    /**
     * 每层楼梯数
     */
    protected String stairPerFloor;
    /**
     * rename floor.
     */
    protected String nominalFloor;
    /**
     * 每层户数
     */
    protected String roomPerFloor;
    /**
     * 楼层总数
     */
    protected String floorTotal;
    /**
     * 楼层
     */
    protected String floor;
    /**
     * 所在层
     */
    protected String ownFloor;
    /**
     * 占层数比例
     */
    protected String constructionRatio;
    /**
     * 土地面宽
     */
    protected String width;
    /**
     * 土地長度
     */
    protected String length;
    /**
     * 土地进深
     */
    protected String depth;
    /**
     * 层高
     */
    protected String floorHeight;
    /**
     * 房屋等级
     */
    protected String grade;
    /**
     * 楼层（拼接字段）
     */
    protected String floorStr;

    /**
     * Kept separate from sharingId, propertyId and estateId. Each has its own accessor pair and
     * its own parcel slot, and no setter here changes any of the others.
     */
    private String id;
    /**
     * 共享房源ID
     */
    private String sharingId;
    /**
     * 物业所在数
     */
    private String serialNumber;
    /**
     * 业主ID，授权牌ID
     */
    private String ownerId;
    /**
     * 业主倒计时
     */
    private String ownerTime;
    /**
     * 状态 1新增，2律师审核中，3审核通过，4审核不通过
     */
    private String status;
    /**
     * 钥匙位置
     */
    private String propertyId;
    /**
     * 总价
     */
    private String priceTotal;
    /**
     * 单价
     */
    private String priceUnit;
    /**
     * 物业名称
     */
    private String estateName;
    /**
     * 室数
     */
    private String roomCount;
    /**
     * 厅数
     */
    private String hallCount;
    /**
     * 浴室数
     */
    private String toiletCount;
    /**
     * 座向
     */
    private String orientation;
    /**
     * 建筑面积
     */
    private String buildingArea;
    /**
     * 地区ID
     */
    private String districtId;
    /**
     * 地区名称
     */
    private String districtName;
    /**
     * 板块id
     */
    private String areaId;
    /**
     * 板块名称
     */
    private String areaName;
    /**
     * 使用面积
     */
    private String usableArea;
    /**
     * 套内面积
     */
    private String innerArea;
    /**
     * 是否失效 1 失效 其他有效
     */
    private int inactive;
    /**
     * 采暧方式 1不供暖，2集中供暖，3独立燃气炉，4独立电暖器，5其它
     */
    protected String heatingType;
    /**
     * 物业ID
     */
    private String estateId;
    /**
     * 装修程度 1未知,2清水房,3毛坯,4简单装修,5普通装修,6中档装修,7精装修
     */
    private String decorate;
    /**
     * 交易状态 1未售出 2已售出 3未租赁 4已租赁 5锁定 100其他
     */
    private String propertyStatus;
    /**
     * 1 一般房源 2 优质房源
     */
    private String level;
    /**
     * 1-独家委托，2-普通委托，3-合作经纪人委托 4-公盘更改为私盘
     */
    private String delegateType;
    /**
     * 委托时间
     */
    private String createTime;
    /**
     * 来源
     */
    private String delegateSource;
    /**
     * 是否需要看房预约 0 可以直接看房 1 需要预约
     */
    private String seeHousePoint;
    /**
     * 满二年
     */
    private String tagTwofiveyear;
    /**
     * 平台唯一独家
     */
    private String tagUnique;
    /**
     * 日光盘
     */
    private int tagSunpan;
    /**
     * 业主信息
     */
    private BelongersBean belongers;
    /**
     * 是否有业主权限
     */
    private int ownerRight;
    /**
     * 是否有钥匙权限
     */
    private int keyRight;
    /**
     * 是否有带看权限
     */
    private int prospectRight;
    /**
     * 是否有独家权限
     */
    private String exclusiveRight;
    /**
     * 是否有上传媒体资料权限 1有 0没有
     */
    private int uploadRight;
    /**
     * 是否能变更业主 1能
     */
    private String changeOwnerRight;
    /**
     * 是否能变更带看 1能
     */
    private String changeProspectRight;
    /**
     * 是否能变更独家 1能
     */
    private String changeExclusiveRight;
    /**
     * 是否能变更钥匙 1能
     */
    private String changeKeyRight;
    /**
     * 是否能提交私售放入公售（1:可以提交公售，0:不可提交公售）
     */
    private String publicPoolEnable;
    /**
     * 是否显示电话按钮(0:不显示,1显示)
     */
    private int showPhoneButton;
    /**
     * 物业标签
     */
    private List<String> tags = new ArrayList<>();
    /**
     * 信息是否完整（0:不完整，1:完整）
     */
    private int checkFlag;

    /**
     * 带看房源是否可查看地址(0:不可查看，1:可以查看)
     */
    private int showAdressButton;
    /**
     * 是否置顶(0:否，1:是)
     */
    private int tagTop;
    /**
     * 房源房间界面
     */
    private List<ViewImageBean> viewImageList;
    /**
     * 房源视频界面
     */
    private List<ViewImageBean> videoImageList;
    /**
     * 房源楼层界面
     */
    private List<ViewImageBean> floorImageList;
    /**
     * 房源文档界面
     */
    private List<ViewImageBean> docImageList;
    /**
     * 钥匙/钢卡
     */
    private List<ViewImageBean> keyImageList;
    /**
     * 排斥带看
     */
    private List<ViewImageBean> exclusionImageList;
    /**
     * 不显示举报的房源列表
     */
    private ArrayList<Integer> reportList;
    /**
     * 租期
     */
    private String remark;
    /**
     * 送客地址
     */
    private String address;
    /**
     * 降价（1标记有价格变化）
     */
    private int priceChange;

    /**
     * A String kept apart from the isWall String field. The two have separate accessors and
     * separate parcel slots, and nothing in this class keeps them consistent with each other.
     */
    private String wallFlag;
    /**
     * 连续经纪人id
     */
    private String merchantId;
    /**
     * 公盘更改为私盘后反催
     */
    private int prospectAfterClear;
    /**
     * 维护合作人权限 1有 0没有
     */
    private int maintainerRight;
    /**
     * 是否展示乐居（0非乐居，1乐居）
     */
    private int tagLeju;

    /**
     * 物业联系人（维护人）是否可查看物业电话 1是，0否
     */
    private int isMaintainerLookPhone;
    /**
     * 独家2(合作经纪人)权限 1有 0没有
     */
    private int maintainer2Right;
    /**
     * 独家3(辅助合作人)权限 1有 0没有
     */
    private int maintainer3Right;
    /**
     * 律师审核被拒绝后，下一审核所需的职员id
     */
    private List<String> appMaintainerRequired;
    /**
     * 是否是独家房源
     */
    private int isSelf;
    /**
     * 录入人佣金比例
     */
    private String entryRatio;
    /**
     * 主权人佣金比例
     */
    private String ascriptionRatio;
    /**
     * 维护人佣金比例
     */
    private String maintainerRatio ;
    /**
     * 带看人佣金比例
     */
    private String examineRatio ;
    /**
     * 钥匙提供人佣金比例
     */
    private String keyRatio ;
    /**
     * 审核人佣金比例
     */
    private String uniqueRatio ;

    /**
     * 私售放入公售提交审请0无  1可以 2只显示公售提交
     */
    private int  shriangRoomCount ;
    /**
     * 是否能调价
     */
    private int changePriceRight;
    /**
     * 是否能跟进
     */
    private int traceRight;
    /**
     * 跟进人数
     */
    private int belongerNumber;
    /**
     * 反催数
     */
    private int ownerButtonRight;
    /**
     * 反催数
     */
    private int validationRight;
    /**
     * 允许修改什么
     */
    private List<String> changeFieldRight;
    /**
     *  写入委托权限（1是 0否）
     */
    private int writtenDelegationRight;
    /**
     *  字典维护(物业级别、产权年限)权限
     */
    private List<String> maintainField;
    /** 经纪人名字 */
    private String brokerName;




    /**
     * The accessors from here down are plain. Each getter returns the stored value, and each
     * setter assigns without checks, so null Strings and any int value are accepted as given.
     * getOwnerRight is the only getter that derives its result from more than one field.
     */
    public int getBelongerNumber() {
        return belongerNumber;
    }

    /**
     * Accepts any int, including negatives. The value is parceled as a plain int, so it comes back
     * unchanged after a round trip.
     */
    public void setBelongerNumber(int belongerNumber) {
        this.belongerNumber = belongerNumber;
    }

    public int getOwnerButtonRight() {
        return ownerButtonRight;
    }

    public void setOwnerButtonRight(int ownerButtonRight) {
        this.ownerButtonRight = ownerButtonRight;
    }

    /**
     * Returns the stored String as is. The class never builds it from floor, ownFloor or
     * floorTotal, so setting those leaves this value unchanged.
     */
    public String getFloorStr() {
        return floorStr;
    }

    public void setFloorStr(String floorStr) {
        this.floorStr = floorStr;
    }

    public int getValidationRight() {
        return validationRight;
    }

    public void setValidationRight(int validationRight) {
        this.validationRight = validationRight;
    }
    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list alter
     * this bean and what writeToParcel later writes. It is null on a fresh bean and after
     * unparceling a null list.
     */
    public List<String> getChangeFieldRight() {
        return changeFieldRight;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show through
     * this bean.
     */
    public void setChangeFieldRight(List<String> changeFieldRight) {
        this.changeFieldRight = changeFieldRight;
    }

    /**
     * Holds a 1/0 int. Because it is parceled as an int, any other value a setter stored also
     * survives the round trip.
     */
    public int getWrittenDelegationRight() {
        return writtenDelegationRight;
    }

    public void setWrittenDelegationRight(int writtenDelegationRight) {
        this.writtenDelegationRight = writtenDelegationRight;
    }

    public int getTraceRight() {
        return traceRight;
    }

    public void setTraceRight(int traceRight) {
        this.traceRight = traceRight;
    }

    public int getChangePriceRight() {
        return changePriceRight;
    }

    public void setChangePriceRight(int changePriceRight) {
        this.changePriceRight = changePriceRight;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    /**
     * A plain int read and written without range checks. Like the other int flags, it defaults to
     * 0 on a bean built with the no-argument constructor.
     */
    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    /**
     * heatingType is protected, unlike its private neighbours. Its accessors still behave like the
     * others and only read or assign the field.
     */
    public String getHeatingType() {
        return heatingType;
    }

    /**
     * Returns the value restored from the second-to-last parcel slot, or null on a fresh bean
     * until setSellrentId is called.
     */
    public String getSellrentId() {
        return sellrentId;
    }

    public void setSellrentId(String sellrentId) {
        this.sellrentId = sellrentId;
    }

    public void setHeatingType(String heatingType) {
        this.heatingType = heatingType;
    }

    /**
     * Holds a three-way int code (0, 1 or 2), not a 0/1 flag. Compare it against each code rather
     * than treating any nonzero value as true. Values outside that range pass through unchecked.
     */
    public int getShriangRoomCount() {
        return shriangRoomCount;
    }

    public void setShriangRoomCount(int shriangRoomCount) {
        this.shriangRoomCount = shriangRoomCount;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public int getIsMaintainerLookPhone() {
        return isMaintainerLookPhone;
    }

    public void setIsMaintainerLookPhone(int isMaintainerLookPhone) {
        this.isMaintainerLookPhone = isMaintainerLookPhone;
    }

    public int getMaintainer2Right() {
        return maintainer2Right;
    }

    public void setMaintainer2Right(int maintainer2Right) {
        this.maintainer2Right = maintainer2Right;
    }

    public int getMaintainer3Right() {
        return maintainer3Right;
    }

    public void setMaintainer3Right(int maintainer3Right) {
        this.maintainer3Right = maintainer3Right;
    }

    public int getShowAdressButton() {
        return showAdressButton;
    }

    public void setShowAdressButton(int showAdressButton) {
        this.showAdressButton = showAdressButton;
    }

    public int getTagLeju() {
        return tagLeju;
    }

    public void setTagLeju(int tagLeju) {
        this.tagLeju = tagLeju;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getPlantType() {
        return plantType;
    }

    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public int getMaintainerRight() {
        return maintainerRight;
    }

    public void setMaintainerRight(int maintainerRight) {
        this.maintainerRight = maintainerRight;
    }

    /**
     * Can be null, since the field has no initializer and createStringArrayList returns null when
     * a null list was parceled. Check for null before iterating.
     */
    public List<String> getAppMaintainerRequired() {
        return appMaintainerRequired;
    }

    /**
     * Stores the caller's list reference rather than copying it.
     */
    public void setAppMaintainerRequired(List<String> appMaintainerRequired) {
        this.appMaintainerRequired = appMaintainerRequired;
    }

    public int getProspectAfterClear() {
        return prospectAfterClear;
    }

    public void setProspectAfterClear(int prospectAfterClear) {
        this.prospectAfterClear = prospectAfterClear;
    }

    /**
     * A bean created with the no-argument constructor starts at 0 here, which falls in the "valid"
     * branch of the field's documented meaning until a setter or parcel supplies 1.
     */
    public int getInactive() {
        return inactive;
    }

    public void setInactive(int inactive) {
        this.inactive = inactive;
    }

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public int getTagTop() {
        return tagTop;
    }

    public void setTagTop(int tagTop) {
        this.tagTop = tagTop;
    }

    /**
     * Plain String accessor. This value sits in its own parcel slot between wallFlag and
     * prospectAfterClear.
     */
    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getNominalFloor() {
        return nominalFloor;
    }

    public void setNominalFloor(String nominalFloor) {
        this.nominalFloor = nominalFloor;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Returns the separate wallFlag String. It is not derived from getIsWall.
     */
    public String getWallFlag() {
        return wallFlag;
    }

    public void setWallFlag(String wallFlag) {
        this.wallFlag = wallFlag;
    }

    public String getFaceWidth() {
        return faceWidth;
    }

    public void setFaceWidth(String faceWidth) {
        this.faceWidth = faceWidth;
    }

    public String getDelegationDate() {
        return delegationDate;
    }

    public void setDelegationDate(String delegationDate) {
        this.delegationDate = delegationDate;
    }

    public String getRightCertificateCode() {
        return rightCertificateCode;
    }

    public void setRightCertificateCode(String rightCertificateCode) {
        this.rightCertificateCode = rightCertificateCode;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getOfficeBuildingType() {
        return officeBuildingType;
    }

    public void setOfficeBuildingType(String officeBuildingType) {
        this.officeBuildingType = officeBuildingType;
    }

    public String getOfficeBuildingLevel() {
        return officeBuildingLevel;
    }

    public void setOfficeBuildingLevel(String officeBuildingLevel) {
        this.officeBuildingLevel = officeBuildingLevel;
    }

    /**
     * Returns the isWall String as stored. Because it is text, comparisons against its documented
     * codes must be String comparisons, not int comparisons.
     */
    public String getIsWall() {
        return isWall;
    }

    public void setIsWall(String isWall) {
        this.isWall = isWall;
    }

    public String getTrunkSpaceType() {
        return trunkSpaceType;
    }

    public void setTrunkSpaceType(String trunkSpaceType) {
        this.trunkSpaceType = trunkSpaceType;
    }

    public String getOwnFloor() {
        return ownFloor;
    }

    public void setOwnFloor(String ownFloor) {
        this.ownFloor = ownFloor;
    }

    public String getConstructionRatio() {
        return constructionRatio;
    }

    public void setConstructionRatio(String constructionRatio) {
        this.constructionRatio = constructionRatio;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getFloorHeight() {
        return floorHeight;
    }

    public void setFloorHeight(String floorHeight) {
        this.floorHeight = floorHeight;
    }

    /**
     * priceChange is an int flag. Its getter and setter are split apart by the innerArea
     * accessors, but both touch only this one field.
     */
    public int getPriceChange() {
        return priceChange;
    }
    public String getInnerArea() {
        return innerArea;
    }

    public void setInnerArea(String innerArea) {
        this.innerArea = innerArea;
    }

    public void setPriceChange(int priceChange) {
        this.priceChange = priceChange;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the bean's own id. It stays null on a fresh bean until setId or unparceling fills
     * it.
     */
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

    public String getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public String getHallCount() {
        return hallCount;
    }

    public void setHallCount(String hallCount) {
        this.hallCount = hallCount;
    }

    public String getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(String toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(String floorTotal) {
        this.floorTotal = floorTotal;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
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

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getUsableArea() {
        return usableArea;
    }

    public void setUsableArea(String usableArea) {
        this.usableArea = usableArea;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public String getRightLimit() {
        return rightLimit;
    }

    public void setRightLimit(String rightLimit) {
        this.rightLimit = rightLimit;
    }

    public String getStairPerFloor() {
        return stairPerFloor;
    }

    public void setStairPerFloor(String stairPerFloor) {
        this.stairPerFloor = stairPerFloor;
    }

    public String getRoomPerFloor() {
        return roomPerFloor;
    }

    public void setRoomPerFloor(String roomPerFloor) {
        this.roomPerFloor = roomPerFloor;
    }

    public String getTagSchool() {
        return tagSchool;
    }

    public void setTagSchool(String tagSchool) {
        this.tagSchool = tagSchool;
    }

    public String getTagElevtor() {
        return tagElevtor;
    }

    public void setTagElevtor(String tagElevtor) {
        this.tagElevtor = tagElevtor;
    }

    public String getTagSubway() {
        return tagSubway;
    }

    public void setTagSubway(String tagSubway) {
        this.tagSubway = tagSubway;
    }

    public String getDecorate() {
        return decorate;
    }

    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDelegateType() {
        return delegateType;
    }

    public void setDelegateType(String delegateType) {
        this.delegateType = delegateType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelegateSource() {
        return delegateSource;
    }

    public void setDelegateSource(String delegateSource) {
        this.delegateSource = delegateSource;
    }

    public String getSeeHousePoint() {
        return seeHousePoint;
    }

    public void setSeeHousePoint(String seeHousePoint) {
        this.seeHousePoint = seeHousePoint;
    }

    public String getTagTwofiveyear() {
        return tagTwofiveyear;
    }

    public void setTagTwofiveyear(String tagTwofiveyear) {
        this.tagTwofiveyear = tagTwofiveyear;
    }

    public String getTagUnique() {
        return tagUnique;
    }

    public void setTagUnique(String tagUnique) {
        this.tagUnique = tagUnique;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getIsMortgage() {
        return isMortgage;
    }

    public void setIsMortgage(String isMortgage) {
        this.isMortgage = isMortgage;
    }

    public String getIsLoans() {
        return isLoans;
    }

    public void setIsLoans(String isLoans) {
        this.isLoans = isLoans;
    }

    public String getRightCertificate() {
        return rightCertificate;
    }

    public void setRightCertificate(String rightCertificate) {
        this.rightCertificate = rightCertificate;
    }

    /**
     * Can return null. readParcelable gives null back when writeToParcel wrote a null belongers,
     * and a fresh bean never initializes this field.
     */
    public BelongersBean getBelongers() {
        return belongers;
    }

    /**
     * Stores the caller's object reference. Later changes to that object are visible here and in
     * anything later parceled from this bean.
     */
    public void setBelongers(BelongersBean belongers) {
        this.belongers = belongers;
    }

    /**
     * 有业主权限或维护合作人权限时返回1，否则返回0
     */
    public int getOwnerRight() {
        // Only the exact value 1 in either field counts. Three cases: ownerRight 1 with
        // maintainerRight 0 gives 1; ownerRight 0 with maintainerRight 1 gives 1; ownerRight 2
        // with maintainerRight 0 gives 0. writeToParcel stores the two raw fields separately, so
        // this merged result is recomputed the same way after a round trip.
        return ownerRight==1||maintainerRight==1?1:0;
    }
    /**
     * Returns the raw ownerRight with no merging. It differs from getOwnerRight whenever
     * maintainerRight is 1 and ownerRight is not 1.
     */
    public int getOwnerRight1() {
        return ownerRight;
    }

    /**
     * Sets only the raw field. After setOwnerRight(0), getOwnerRight still returns 1 if
     * maintainerRight is 1.
     */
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

    /**
     * Stored as a String, unlike the int keyRight and prospectRight beside it. Checks against its
     * values must use String comparison.
     */
    public String getExclusiveRight() {
        return exclusiveRight;
    }

    public void setExclusiveRight(String exclusiveRight) {
        this.exclusiveRight = exclusiveRight;
    }

    public int getUploadRight() {
        return uploadRight;
    }

    public void setUploadRight(int uploadRight) {
        this.uploadRight = uploadRight;
    }

    /**
     * The four change-right values are Strings whose documented enabling value is "1". They must
     * be compared as text, not parsed as the int rights are.
     */
    public String getChangeOwnerRight() {
        return changeOwnerRight;
    }

    public void setChangeOwnerRight(String changeOwnerRight) {
        this.changeOwnerRight = changeOwnerRight;
    }

    public String getChangeProspectRight() {
        return changeProspectRight;
    }

    public void setChangeProspectRight(String changeProspectRight) {
        this.changeProspectRight = changeProspectRight;
    }

    public String getChangeExclusiveRight() {
        return changeExclusiveRight;
    }

    public void setChangeExclusiveRight(String changeExclusiveRight) {
        this.changeExclusiveRight = changeExclusiveRight;
    }

    public String getChangeKeyRight() {
        return changeKeyRight;
    }

    public void setChangeKeyRight(String changeKeyRight) {
        this.changeKeyRight = changeKeyRight;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    /**
     * A String code with documented values "1" and "0". It is parceled with writeString, so null
     * survives the round trip as null.
     */
    public String getPublicPoolEnable() {
        return publicPoolEnable;
    }

    public void setPublicPoolEnable(String publicPoolEnable) {
        this.publicPoolEnable = publicPoolEnable;
    }

    public int getShowPhoneButton() {
        return showPhoneButton;
    }

    public void setShowPhoneButton(int showPhoneButton) {
        this.showPhoneButton = showPhoneButton;
    }

    public int getTagSunpan() {
        return tagSunpan;
    }

    public void setTagSunpan(int tagSunpan) {
        this.tagSunpan = tagSunpan;
    }

    /**
     * Non-null on a freshly constructed bean because of the field initializer. It becomes null
     * after setTags(null), or after unparceling a bean whose tags were null.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Replaces the initialized list with the caller's reference. Passing null removes the
     * empty-list default.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * The six media getters return null on a fresh bean, because those lists have no initializer.
     * After unparceling they return whatever createTypedArrayList produced, which is null for a
     * null list.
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
     * Static accessor for the same CREATOR instance Android uses to rebuild beans from a parcel.
     */
    public static Parcelable.Creator<SharingDetailBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Null on a fresh bean. After unparceling it is never null, because the Parcel constructor
     * always creates a new list before reading into it.
     */
    public ArrayList<Integer> getReportList() {
        return reportList;
    }

    public void setReportList(ArrayList<Integer> reportList) {
        this.reportList = reportList;
    }


    /**
     * The six commission ratios are kept as Strings and never parsed here. Whatever text was set,
     * including formatting or null, is exactly what is parceled and returned.
     */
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

    /**
     * Returns 0 because none of the written values are file descriptors. Android's
     * contents-file-descriptor bit therefore stays unset.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of write calls below is the whole parcel format; no field names or count
     * precede the values. The flags argument is passed on only to writeParcelable for belongers,
     * and the other writes do not use it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match a read of the same type at the same position in the Parcel
        // constructor, starting with faceWidth there. To add a field, append one write at the end
        // of this method and one matching read at the end of the constructor. Inserting in the
        // middle on only one side shifts every later value into the wrong field.
        dest.writeString(this.faceWidth);
        dest.writeString(this.coverType);
        dest.writeString(this.delegationDate);
        dest.writeString(this.isShare);
        dest.writeString(this.isMortgage);
        dest.writeString(this.isLoans);
        dest.writeString(this.rightCertificate);
        dest.writeString(this.rightCertificateCode);
        dest.writeString(this.tagSubway);
        dest.writeString(this.propertyType);
        dest.writeString(this.buildingType);
        dest.writeString(this.completionTime);
        dest.writeString(this.rightType);
        dest.writeString(this.rightLimit);
        dest.writeString(this.tagSchool);
        dest.writeString(this.tagElevtor);
        dest.writeString(this.trade);
        dest.writeString(this.plantType);
        dest.writeString(this.shopType);
        dest.writeString(this.officeBuildingType);
        dest.writeString(this.officeBuildingLevel);
        dest.writeString(this.isWall);
        dest.writeString(this.trunkSpaceType);
        dest.writeString(this.stairPerFloor);
        dest.writeString(this.nominalFloor);
        dest.writeString(this.roomPerFloor);
        dest.writeString(this.floorTotal);
        dest.writeString(this.floor);
        dest.writeString(this.ownFloor);
        dest.writeString(this.constructionRatio);
        dest.writeString(this.width);
        dest.writeString(this.length);
        dest.writeString(this.depth);
        dest.writeString(this.floorHeight);
        dest.writeString(this.grade);
        dest.writeString(this.floorStr);
        // The identifier and listing block starts here, after the building-detail Strings. Its
        // read counterpart starts at the matching id read in the constructor.
        dest.writeString(this.id);
        dest.writeString(this.sharingId);
        dest.writeString(this.serialNumber);
        dest.writeString(this.ownerId);
        dest.writeString(this.ownerTime);
        dest.writeString(this.status);
        dest.writeString(this.propertyId);
        dest.writeString(this.priceTotal);
        dest.writeString(this.priceUnit);
        dest.writeString(this.estateName);
        dest.writeString(this.roomCount);
        dest.writeString(this.hallCount);
        dest.writeString(this.toiletCount);
        dest.writeString(this.orientation);
        dest.writeString(this.buildingArea);
        dest.writeString(this.districtId);
        dest.writeString(this.districtName);
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.usableArea);
        dest.writeString(this.innerArea);
        // inactive is the first int in the sequence, between two Strings. The constructor must use
        // readInt at this spot. A readString here would consume mismatched data and misalign every
        // field after it.
        dest.writeInt(this.inactive);
        dest.writeString(this.heatingType);
        dest.writeString(this.estateId);
        dest.writeString(this.decorate);
        dest.writeString(this.propertyStatus);
        dest.writeString(this.level);
        dest.writeString(this.delegateType);
        dest.writeString(this.createTime);
        dest.writeString(this.delegateSource);
        dest.writeString(this.seeHousePoint);
        dest.writeString(this.tagTwofiveyear);
        dest.writeString(this.tagUnique);
        // tagSunpan is an int among String tags. Its reader likewise switches to readInt at the
        // same position.
        dest.writeInt(this.tagSunpan);
        // writeParcelable records the object's class name and then its own content, or a null
        // marker when belongers is null. The matching read needs a class loader that can load
        // BelongersBean.
        dest.writeParcelable(this.belongers, flags);
        // Writes the raw ownerRight, not the merged getOwnerRight result. maintainerRight is
        // written later in its own slot, so both survive separately.
        dest.writeInt(this.ownerRight);
        dest.writeInt(this.keyRight);
        dest.writeInt(this.prospectRight);
        // exclusiveRight is written as a String even though the rights around it are ints. Its
        // reader mirrors it with readString.
        dest.writeString(this.exclusiveRight);
        dest.writeInt(this.uploadRight);
        dest.writeString(this.changeOwnerRight);
        dest.writeString(this.changeProspectRight);
        dest.writeString(this.changeExclusiveRight);
        dest.writeString(this.changeKeyRight);
        dest.writeString(this.publicPoolEnable);
        dest.writeInt(this.showPhoneButton);
        // writeStringList writes the length followed by each String, or -1 for a null list. Any
        // element may itself be null.
        dest.writeStringList(this.tags);
        dest.writeInt(this.checkFlag);
        dest.writeInt(this.showAdressButton);
        dest.writeInt(this.tagTop);
        // Each typed list is written as a count plus each element's own parcel content, or -1 when
        // the list is null. All six share the element type, so swapping the order of two writes,
        // or of two reads, would not fail. It would put one list's entries into another, for
        // example videos into viewImageList.
        dest.writeTypedList(this.viewImageList);
        dest.writeTypedList(this.videoImageList);
        dest.writeTypedList(this.floorImageList);
        dest.writeTypedList(this.docImageList);
        dest.writeTypedList(this.keyImageList);
        dest.writeTypedList(this.exclusionImageList);
        // writeList writes the size and then each Integer with a type tag. A null reportList is
        // written as -1.
        dest.writeList(this.reportList);
        dest.writeString(this.remark);
        dest.writeString(this.address);
        dest.writeInt(this.priceChange);
        dest.writeString(this.wallFlag);
        dest.writeString(this.merchantId);
        dest.writeInt(this.prospectAfterClear);
        // maintainerRight has its own slot, so getOwnerRight gives the same merged answer on the
        // restored bean.
        dest.writeInt(this.maintainerRight);
        dest.writeInt(this.tagLeju);
        dest.writeInt(this.isMaintainerLookPhone);
        dest.writeInt(this.maintainer2Right);
        dest.writeInt(this.maintainer3Right);
        // Written with writeStringList. A null appMaintainerRequired comes back as null, not as an
        // empty list.
        dest.writeStringList(this.appMaintainerRequired);
        dest.writeInt(this.isSelf);
        // The six ratios go out as raw Strings in a fixed order. Their reads in the constructor
        // follow the same entry, ascription, maintainer, examine, key, unique order.
        dest.writeString(this.entryRatio);
        dest.writeString(this.ascriptionRatio);
        dest.writeString(this.maintainerRatio);
        dest.writeString(this.examineRatio);
        dest.writeString(this.keyRatio);
        dest.writeString(this.uniqueRatio);
        // The trailing run of int permission values starts here. The reads must keep this same
        // order, because these are all ints and a swap would not fail, only exchange values.
        dest.writeInt(this.shriangRoomCount);
        dest.writeInt(this.changePriceRight);
        dest.writeInt(this.traceRight);
        dest.writeInt(this.belongerNumber);
        dest.writeInt(this.ownerButtonRight);
        dest.writeInt(this.validationRight);
        // changeFieldRight and maintainField are both String lists. They are written with an int
        // between them, so the reader must keep that int between its two createStringArrayList
        // calls.
        dest.writeStringList(this.changeFieldRight);
        dest.writeInt(this.writtenDelegationRight);
        dest.writeStringList(this.maintainField);
        // sellrentId is written near the end, although it is declared near the top. Its read is
        // likewise the second-to-last step of the constructor.
        dest.writeString(this.sellrentId);
        // brokerName is the last value written. The constructor's last read takes it, so the two
        // lists of calls have equal length.
        dest.writeString(this.brokerName);
    }

    /**
     * Leaves every field at its default: null Strings, lists and belongers, 0 ints, and an empty
     * tags list. This is the starting state for callers that fill the bean through setters.
     */
    public SharingDetailBean() {
    }

    /**
     * Reads values strictly by position, in the order writeToParcel wrote them. No tags or field
     * names identify a value, so a mismatch is not detected; it only yields wrong field contents
     * or a read error.
     */
    protected SharingDetailBean(Parcel in) {
        // Matches the first write, faceWidth. Each following line must pair with the write at the
        // same position.
        this.faceWidth = in.readString();
        this.coverType = in.readString();
        this.delegationDate = in.readString();
        this.isShare = in.readString();
        this.isMortgage = in.readString();
        this.isLoans = in.readString();
        this.rightCertificate = in.readString();
        this.rightCertificateCode = in.readString();
        this.tagSubway = in.readString();
        this.propertyType = in.readString();
        this.buildingType = in.readString();
        this.completionTime = in.readString();
        this.rightType = in.readString();
        this.rightLimit = in.readString();
        this.tagSchool = in.readString();
        this.tagElevtor = in.readString();
        this.trade = in.readString();
        this.plantType = in.readString();
        this.shopType = in.readString();
        this.officeBuildingType = in.readString();
        this.officeBuildingLevel = in.readString();
        this.isWall = in.readString();
        this.trunkSpaceType = in.readString();
        this.stairPerFloor = in.readString();
        this.nominalFloor = in.readString();
        this.roomPerFloor = in.readString();
        this.floorTotal = in.readString();
        this.floor = in.readString();
        this.ownFloor = in.readString();
        this.constructionRatio = in.readString();
        this.width = in.readString();
        this.length = in.readString();
        this.depth = in.readString();
        this.floorHeight = in.readString();
        this.grade = in.readString();
        this.floorStr = in.readString();
        // Start of the identifier and listing block, matching the id write in writeToParcel.
        this.id = in.readString();
        this.sharingId = in.readString();
        this.serialNumber = in.readString();
        this.ownerId = in.readString();
        this.ownerTime = in.readString();
        this.status = in.readString();
        this.propertyId = in.readString();
        this.priceTotal = in.readString();
        this.priceUnit = in.readString();
        this.estateName = in.readString();
        this.roomCount = in.readString();
        this.hallCount = in.readString();
        this.toiletCount = in.readString();
        this.orientation = in.readString();
        this.buildingArea = in.readString();
        this.districtId = in.readString();
        this.districtName = in.readString();
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.usableArea = in.readString();
        this.innerArea = in.readString();
        // readInt pairs with the writeInt of inactive. This is the first type change in the
        // sequence.
        this.inactive = in.readInt();
        this.heatingType = in.readString();
        this.estateId = in.readString();
        this.decorate = in.readString();
        this.propertyStatus = in.readString();
        this.level = in.readString();
        this.delegateType = in.readString();
        this.createTime = in.readString();
        this.delegateSource = in.readString();
        this.seeHousePoint = in.readString();
        this.tagTwofiveyear = in.readString();
        this.tagUnique = in.readString();
        this.tagSunpan = in.readInt();
        // Supplies BelongersBean's class loader so the class named in the parcel can be found. It
        // returns null when a null belongers was written.
        this.belongers = in.readParcelable(BelongersBean.class.getClassLoader());
        // Restores the raw ownerRight. Together with maintainerRight, read later, it feeds
        // getOwnerRight.
        this.ownerRight = in.readInt();
        this.keyRight = in.readInt();
        this.prospectRight = in.readInt();
        this.exclusiveRight = in.readString();
        this.uploadRight = in.readInt();
        this.changeOwnerRight = in.readString();
        this.changeProspectRight = in.readString();
        this.changeExclusiveRight = in.readString();
        this.changeKeyRight = in.readString();
        this.publicPoolEnable = in.readString();
        this.showPhoneButton = in.readInt();
        // Replaces the initializer's empty list. createStringArrayList returns null for a written
        // -1, so tags can be null after unparceling.
        this.tags = in.createStringArrayList();
        this.checkFlag = in.readInt();
        this.showAdressButton = in.readInt();
        this.tagTop = in.readInt();
        // The six createTypedArrayList calls rebuild each element through ViewImageBean.CREATOR,
        // in the same order as the writes. Each returns null when the written count was -1.
        this.viewImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.videoImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.floorImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.docImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.keyImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        this.exclusionImageList = in.createTypedArrayList(ViewImageBean.CREATOR);
        // The list must exist before readList, because readList appends into the list it is given.
        // With a written count of -1 nothing is appended, so a null reportList is restored as an
        // empty list, not null.
        this.reportList = new ArrayList<>();
        // The class loader is used while reading each tagged value. Integer values are decoded
        // from their type tag.
        in.readList(this.reportList, Integer.class.getClassLoader());
        this.remark = in.readString();
        this.address = in.readString();
        this.priceChange = in.readInt();
        this.wallFlag = in.readString();
        this.merchantId = in.readString();
        this.prospectAfterClear = in.readInt();
        this.maintainerRight = in.readInt();
        this.tagLeju = in.readInt();
        this.isMaintainerLookPhone = in.readInt();
        this.maintainer2Right = in.readInt();
        this.maintainer3Right = in.readInt();
        // Null-preserving like the other String lists: a written -1 gives null.
        this.appMaintainerRequired = in.createStringArrayList();
        this.isSelf = in.readInt();
        this.entryRatio = in.readString();
        this.ascriptionRatio = in.readString();
        this.maintainerRatio = in.readString();
        this.examineRatio = in.readString();
        this.keyRatio = in.readString();
        this.uniqueRatio = in.readString();
        // Begins the trailing int block, matching the writes from shriangRoomCount through
        // validationRight in the same order.
        this.shriangRoomCount = in.readInt();
        this.changePriceRight = in.readInt();
        this.traceRight = in.readInt();
        this.belongerNumber = in.readInt();
        this.ownerButtonRight = in.readInt();
        this.validationRight = in.readInt();
        // changeFieldRight is read before the writtenDelegationRight int and maintainField after
        // it, matching the write order.
        this.changeFieldRight = in.createStringArrayList();
        this.writtenDelegationRight = in.readInt();
        this.maintainField = in.createStringArrayList();
        // Second-to-last read, pairing with the late sellrentId write.
        this.sellrentId = in.readString();
        // Last read. Any value appended to writeToParcel needs its own read after this line.
        this.brokerName = in.readString();
    }


    /**
     * Android locates this public static field by name when unparceling. createFromParcel hands
     * the Parcel to the protected constructor, which is the only path that restores fields from a
     * parcel.
     */
    public static final Creator<SharingDetailBean> CREATOR = new Creator<SharingDetailBean>() {
        @Override
        public SharingDetailBean createFromParcel(Parcel source) {
            return new SharingDetailBean(source);
        }

        @Override
        public SharingDetailBean[] newArray(int size) {
            // Allocates an array of the requested size with every slot null. Android uses it when
            // unparceling arrays of this type and then fills the slots through createFromParcel.
            return new SharingDetailBean[size];
        }
    };
}
