/*
 * Holds the filter and sort settings of a listing or client search as strings and string lists,
 * and carries them across components through a Parcel. Single-value filters are plain strings and
 * multi-select filters are ArrayList<String>; the only non-string fields are the boxed isNewLp
 * flag and the primitive isFirst. writeToParcel and the Parcel constructor mirror each other field
 * for field, so the two methods must always be changed together. Getters and setters return and
 * store the list references directly, so a caller that changes a returned list changes this object
 * too.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MaiMaiBugBodyBean implements Parcelable {
    /**
     * The field is a String, so a caller passes the code as text such as "1", not as a number.
     */
    private String belongerType; // 1商客房源  2其他经纪人房源  3员工房源 4员工客源  5其他经纪人客源  6综合客源
    private String belongerId; // 经纪人ID
    private String belongerDepartmentId;//部门id
    private String belongerStatus; //  房源状态

    private String keyword; // 关键字
    /**
     * A null list and an empty list stay distinct: a null list survives parceling as null, and an
     * empty one comes back as an empty list.
     */
    private ArrayList<String> tag; //  标签
    private String priceType; // 价格形式 1总价 2单价
    private ArrayList<String> priceTotal; // 房源总价
    private ArrayList<String> propertyType; //  物业类型
    private String isSelf; //  是否本栋  0不是   1是
    private ArrayList<String> areaId;    // 所属区域id
    private ArrayList<String> delegationType; //委托类型
    private ArrayList<String> roomCount; // 房间数-房室
    private ArrayList<String> level; // 房源等级
    private ArrayList<String> buildingArea;// 建筑面积
    private ArrayList<String> propertyManagementType; // 物业管理类型 101包含物管 100不包含物管

    /**
     * order, pcOrderFiled and pcOrderSortord are three independent strings, and nothing here keeps
     * them consistent with each other.
     */
    private String order;
    private String leaseType; // 租售方式
    private String cityId; //   城市id
    private String share; // 共享
    private String floor; //  1. 顶层 2. 非顶层 3. 底层 4. 非底层 5. 避免首层 6. 低楼层 7. 中楼层 8. 高楼层
    private String districtId; // 城区id
    private String name; // 小区id
    private ArrayList<String> type; //   物业类型  1-住宅 2-别墅 3-商铺 4-写字楼
    /**
     * This is a separate field from keyword above and differs from it only in letter case; each
     * has its own getter, setter and Parcel slot.
     */
    private String keyWord; //    小区关键字
    private String estateId;// 房源信息-小区id
    /**
     * Boxed so it can hold null as well as true or false; writeValue and readValue keep that null
     * through parceling, and isNewLp() treats it as false.
     */
    private Boolean isNewLp; //  待查看标签
    private String buildingName;// 栋号
    private String cellName;// 单元号
    private String roomName; //楼层
    private String estateName; //  小区名称
    private ArrayList<String> range; //  主动找房范围
    private String showFed;//是否只看联邦公开的盘
    private String pcOrderFiled;
    private String pcOrderSortord;
    /**
     * A primitive, so it defaults to false and is parceled as a single byte.
     */
    private boolean isFirst;
    private ArrayList<String> markKbn;//毛判倾向


    public String getBelongerType() {
        return belongerType;
    }

    public void setBelongerType(String belongerType) {
        this.belongerType = belongerType;
    }

    public String getBelongerId() {
        return belongerId;
    }

    public String getBelongerDepartmentId() {
        return belongerDepartmentId;
    }

    public void setBelongerDepartmentId(String belongerDepartmentId) {
        this.belongerDepartmentId = belongerDepartmentId;
    }

    public void setBelongerId(String belongerId) {
        this.belongerId = belongerId;
    }

    public String getPcOrderFiled() {
        return pcOrderFiled;
    }

    public void setPcOrderFiled(String pcOrderFiled) {
        this.pcOrderFiled = pcOrderFiled;
    }

    public String getPcOrderSortord() {
        return pcOrderSortord;
    }

    public void setPcOrderSortord(String pcOrderSortord) {
        this.pcOrderSortord = pcOrderSortord;
    }

    /**
     * Returns the boxed value, which can be null; use isNewLp() for a null-free boolean.
     */
    public Boolean getNewLp() {
        return isNewLp;
    }

    /**
     * A null literal picks this overload, because the boolean one cannot take null, and that
     * resets the flag to unset.
     */
    public void setNewLp(Boolean newLp) {
        isNewLp = newLp;
    }

    public String getShowFed() {
        return showFed;
    }

    public void setShowFed(String showFed) {
        this.showFed = showFed;
    }

    public ArrayList<String> getRange() {
        return range;
    }

    public void setRange(ArrayList<String> range) {
        this.range = range;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCellName() {
        return cellName;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ArrayList<String> getTag() {
        return tag;
    }

    public void setTag(ArrayList<String> tag) {
        this.tag = tag;
    }

    public ArrayList<String> getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(ArrayList<String> propertyType) {
        this.propertyType = propertyType;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public ArrayList<String> getDelegationType() {
        return delegationType;
    }

    public void setDelegationType(ArrayList<String> delegationType) {
        this.delegationType = delegationType;
    }

    /**
     * Unboxes the field; an unset value counts as false.
     */
    public boolean isNewLp() {
        return isNewLp != null && isNewLp;
    }

    /**
     * Autoboxes into the Boolean field, so the field holds a non-null value until the Boolean
     * overload is called with null.
     */
    public void setNewLp(boolean newLp) {
        isNewLp = newLp;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public ArrayList<String> getMarkKbn() {
        return markKbn;
    }

    public void setMarkKbn(ArrayList<String> markKbn) {
        this.markKbn = markKbn;
    }

    public ArrayList<String> getLevel() {
        return level;
    }

    public void setLevel(ArrayList<String> level) {
        this.level = level;
    }

    public ArrayList<String> getPropertyManagementType() {
        return propertyManagementType;
    }

    public void setPropertyManagementType(ArrayList<String> propertyManagementType) {
        this.propertyManagementType = propertyManagementType;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public ArrayList<String> getAreaId() {
        return areaId;
    }

    public void setAreaId(ArrayList<String> areaId) {
        this.areaId = areaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(ArrayList<String> roomCount) {
        this.roomCount = roomCount;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public ArrayList<String> getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(ArrayList<String> priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getBelongerStatus() {
        return belongerStatus;
    }

    public void setBelongerStatus(String belongerStatus) {
        this.belongerStatus = belongerStatus;
    }

    public ArrayList<String> getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(ArrayList<String> buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public ArrayList<String> getType() {
        return type;
    }

    public void setType(ArrayList<String> type) {
        this.type = type;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the 37 fields written here survive parceling. belongerType, belongerId and
        // belongerDepartmentId are written last, after markKbn. Any
        // field added here must also be read at the same position in the Parcel constructor.
        dest.writeString(this.districtId);
        // writeStringList writes the size first, or a null marker, so the matching
        // createStringArrayList knows how many strings to read.
        dest.writeStringList(this.areaId);
        dest.writeString(this.name);
        dest.writeStringList(this.roomCount);
        dest.writeStringList(this.priceTotal);
        dest.writeString(this.priceType);
        dest.writeString(this.belongerStatus);
        dest.writeStringList(this.buildingArea);
        dest.writeStringList(this.propertyManagementType);
        dest.writeString(this.share);
        dest.writeString(this.floor);
        dest.writeStringList(this.type);
        dest.writeString(this.order);
        dest.writeStringList(this.level);

        dest.writeString(this.keyWord);
        // keyWord is written before keyword. Both are strings, so swapping them on either side
        // would not throw but would silently exchange their values.
        dest.writeString(keyword);
        dest.writeString(this.leaseType);
        dest.writeString(this.cityId);
        dest.writeString(this.estateId);
        // writeValue adds a type tag before the value, so it takes more room than a byte but can
        // record null; the read side must use readValue, not readByte.
        dest.writeValue(this.isNewLp);
        dest.writeStringList(this.delegationType);
        dest.writeStringList(this.propertyType);
        dest.writeStringList(this.tag);
        dest.writeString(this.isSelf);

        // buildingName, cellName and roomName go as a group between isSelf and estateName, and the
        // constructor reads them at that same point.
        dest.writeString(this.buildingName);
        dest.writeString(this.cellName);
        dest.writeString(this.roomName);

        dest.writeString(this.estateName);
        dest.writeStringList(this.range);
        dest.writeString(this.showFed);
        dest.writeString(this.pcOrderFiled);
        dest.writeString(this.pcOrderSortord);
        // Encoded as 1 or 0 here; the constructor turns any nonzero byte back into true.
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.markKbn);
        dest.writeString(this.belongerType);
        dest.writeString(this.belongerId);
        dest.writeString(this.belongerDepartmentId);
    }

    public MaiMaiBugBodyBean() {
    }

    /**
     * Rebuilds the object by reading fields in exactly the order writeToParcel wrote them; a
     * Parcel holds no field names, so each read simply takes the next value.
     */
    protected MaiMaiBugBodyBean(Parcel in) {
        this.districtId = in.readString();
        // createStringArrayList hands back an ArrayList or null, which lets these fields keep the
        // concrete ArrayList type.
        this.areaId = in.createStringArrayList();
        this.name = in.readString();
        this.roomCount = in.createStringArrayList();
        this.priceTotal = in.createStringArrayList();
        this.priceType = in.readString();
        this.belongerStatus = in.readString();
        this.buildingArea = in.createStringArrayList();
        this.propertyManagementType = in.createStringArrayList();
        this.share = in.readString();
        this.floor = in.readString();
        this.type = in.createStringArrayList();
        this.order = in.readString();
        this.level = in.createStringArrayList();

        this.keyWord = in.readString();
        this.keyword = in.readString();
        this.leaseType = in.readString();
        this.cityId = in.readString();
        this.estateId = in.readString();
        // The cast holds because writeToParcel put a Boolean or null at this position.
        this.isNewLp = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.delegationType = in.createStringArrayList();
        this.propertyType = in.createStringArrayList();
        this.tag = in.createStringArrayList();
        this.isSelf = in.readString();

        this.buildingName = in.readString();
        this.cellName = in.readString();
        this.roomName = in.readString();

        this.estateName = in.readString();
        this.range = in.createStringArrayList();

        this.showFed = in.readString();


        this.pcOrderFiled = in.readString();
        this.pcOrderSortord = in.readString();
        // Reads the byte written for isFirst; it must come after pcOrderSortord and before markKbn
        // to stay aligned with writeToParcel.
        this.isFirst = in.readByte() != 0;

        this.markKbn = in.createStringArrayList();
        this.belongerType = in.readString();
        this.belongerId = in.readString();
        // The three belonger fields are read last, matching their place at the end of
        // writeToParcel. Every written value must be read, or a caller reading more data after
        // this object from the same Parcel would start at the wrong offset.
        this.belongerDepartmentId = in.readString();
    }


    /**
     * The Parcelable machinery and callers such as createTypedArrayList use this to rebuild
     * instances; newArray only allocates an empty array of the requested length.
     */
    public static final Parcelable.Creator<MaiMaiBugBodyBean> CREATOR = new Parcelable.Creator<MaiMaiBugBodyBean>() {
        @Override
        public MaiMaiBugBodyBean createFromParcel(Parcel source) {
            return new MaiMaiBugBodyBean(source);
        }

        @Override
        public MaiMaiBugBodyBean[] newArray(int size) {
            return new MaiMaiBugBodyBean[size];
        }
    };
}
