/*
 * Carries the full detail record of one estate project as plain fields with getters and setters.
 * Three nested record types hang off it: one recent note, a list of room layouts and a list of
 * named image groups. Every type here implements Android's Parcelable, so an instance can be
 * flattened by writeToParcel and rebuilt by its CREATOR through the protected Parcel constructor.
 * A Parcel stores bare values with no field names, so each constructor must read exactly the
 * types, in exactly the order, that the matching writeToParcel wrote them. The outer class hands
 * its nested values to their own CREATOR or class loader during both steps.
 */
package com.braretix.fangyou.agent.business.newlp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level bean. Nothing in it validates or converts its values, so strings such as prices,
 * counts and dates stay as whatever text they were set to. Its fields are declared in one order
 * but parcelled in another, so the parcel order is defined only by writeToParcel and the Parcel
 * constructor.
 */
public class NewLpDetailBean implements Parcelable {
    private String address;
    private String areaId;
    private String areaNm;
    private String auditStatusStr;
    private String cityNm;
    private String cityNo;
    private String commissionRule;
    private String crtDt;
    private String crtEmpId;
    private String crtEmpNm;
    private String devCompany;
    private String districtId;
    private String districtNm;
    private String empTel;
    private String estateId;

    /**
     * Declared apart from the other ints, but parcelled after reserveStatus near the end of
     * writeToParcel, so its declaration position has no effect on the parcel layout.
     */
    private int reserveCount;

    private String estateNm;
    private String fileAbbrUrl;
    private String houseCnt;
    /**
     * Kept as a list alongside the single string markStr. The two are set and parcelled
     * independently, and nothing here derives one from the other.
     */
    private List<String> mark;
    private String markStr;
    private String mgtCompany;
    private String mgtKbnStr;
    private String mgtPrice;
    private String openTime;
    private String ownYearKbnStr;
    private String parkCnt;
    private String partnerNm;
    private String position;
    private String projectDescription;
    private String projectNo;
    private String projectStatusStr;
    private String rateFAR;
    private String rateGreen;
    /**
     * A single nested Parcelable that may stay null. writeParcelable and readParcelable carry a
     * null through the parcel as null.
     */
    private RecentInformationBean recentInformation;
    private String relationDtEnd;
    private String relationDtStart;
    private String relationReward;
    private String releaseStatusStr;
    private String salePriceUnitMax;
    private String salePriceUnitMin;
    private String salesStatus;
    private String salesStatusValue;
    private String sceneEmpName;
    private String talkTechnique;
    private String typeKbn;
    /**
     * Parcelled as a typed list through RoomsBean.CREATOR, so a null list here is read back as
     * null rather than as an empty list.
     */
    private List<RoomsBean> rooms;
    private String decorationKbnStr;
    /**
     * Parcelled with writeList and readList instead of the typed-list calls used for rooms.
     * Because the Parcel constructor always creates a new ArrayList before reading, a null list
     * here comes back as an empty list.
     */
    private List<EstateImageBean> estateImage;
    private String relationProtectPeriod;
    private String lookProtectPeriod;
    /**
     * Both status ints default to 0 when never set, and that 0 is parcelled like any other value.
     */
    private int approvalStatus;
    private int reserveStatus;
    /**
     * Both constants hold 1, so comparing a status against either one gives the same result.
     * Nothing in this class reads them.
     */
    public static int PROJ_OPENED = 1;
    public static int PROJ_RESVERED = 1;

    public String getLookProtectPeriod() {
        return lookProtectPeriod;
    }

    public void setLookProtectPeriod(String lookProtectPeriod) {
        this.lookProtectPeriod = lookProtectPeriod;
    }

    public String getRelationProtectPeriod() {
        return relationProtectPeriod;
    }

    public void setRelationProtectPeriod(String relationProtectPeriod) {
        this.relationProtectPeriod = relationProtectPeriod;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }

    public String getDecorationKbnStr() {
        return decorationKbnStr;
    }

    public void setDecorationKbnStr(String decorationKbnStr) {
        this.decorationKbnStr = decorationKbnStr;
    }

    /**
     * Returns the stored list itself, so adding or removing images through the result changes this
     * bean's contents.
     */
    public List<EstateImageBean> getEstateImage() {
        return estateImage;
    }

    public void setEstateImage(List<EstateImageBean> estateImage) {
        this.estateImage = estateImage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaNm() {
        return areaNm;
    }

    public void setAreaNm(String areaNm) {
        this.areaNm = areaNm;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public String getCityNm() {
        return cityNm;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public String getCommissionRule() {
        return commissionRule;
    }

    public void setCommissionRule(String commissionRule) {
        this.commissionRule = commissionRule;
    }

    public String getCrtDt() {
        return crtDt;
    }

    public void setCrtDt(String crtDt) {
        this.crtDt = crtDt;
    }

    public String getCrtEmpId() {
        return crtEmpId;
    }

    public void setCrtEmpId(String crtEmpId) {
        this.crtEmpId = crtEmpId;
    }

    public String getCrtEmpNm() {
        return crtEmpNm;
    }

    public void setCrtEmpNm(String crtEmpNm) {
        this.crtEmpNm = crtEmpNm;
    }

    public String getDevCompany() {
        return devCompany;
    }

    public void setDevCompany(String devCompany) {
        this.devCompany = devCompany;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictNm() {
        return districtNm;
    }

    public void setDistrictNm(String districtNm) {
        this.districtNm = districtNm;
    }

    public String getEmpTel() {
        return empTel;
    }

    public void setEmpTel(String empTel) {
        this.empTel = empTel;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateNm() {
        return estateNm;
    }

    public void setEstateNm(String estateNm) {
        this.estateNm = estateNm;
    }

    public String getFileAbbrUrl() {
        return fileAbbrUrl;
    }

    public void setFileAbbrUrl(String fileAbbrUrl) {
        this.fileAbbrUrl = fileAbbrUrl;
    }

    public String getHouseCnt() {
        return houseCnt;
    }

    public void setHouseCnt(String houseCnt) {
        this.houseCnt = houseCnt;
    }

    /**
     * Returns the stored list object, not a copy, so edits through it are seen by later
     * writeToParcel calls.
     */
    public List<String> getMark() {
        return mark;
    }

    public void setMark(List<String> mark) {
        this.mark = mark;
    }

    public String getMarkStr() {
        return markStr;
    }

    public void setMarkStr(String markStr) {
        this.markStr = markStr;
    }

    public String getMgtCompany() {
        return mgtCompany;
    }

    public void setMgtCompany(String mgtCompany) {
        this.mgtCompany = mgtCompany;
    }

    public String getMgtKbnStr() {
        return mgtKbnStr;
    }

    public void setMgtKbnStr(String mgtKbnStr) {
        this.mgtKbnStr = mgtKbnStr;
    }

    public String getMgtPrice() {
        return mgtPrice;
    }

    public void setMgtPrice(String mgtPrice) {
        this.mgtPrice = mgtPrice;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOwnYearKbnStr() {
        return ownYearKbnStr;
    }

    public void setOwnYearKbnStr(String ownYearKbnStr) {
        this.ownYearKbnStr = ownYearKbnStr;
    }

    public String getParkCnt() {
        return parkCnt;
    }

    public void setParkCnt(String parkCnt) {
        this.parkCnt = parkCnt;
    }

    public String getPartnerNm() {
        return partnerNm;
    }

    public void setPartnerNm(String partnerNm) {
        this.partnerNm = partnerNm;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectStatusStr() {
        return projectStatusStr;
    }

    public void setProjectStatusStr(String projectStatusStr) {
        this.projectStatusStr = projectStatusStr;
    }

    public String getRateFAR() {
        return rateFAR;
    }

    public void setRateFAR(String rateFAR) {
        this.rateFAR = rateFAR;
    }

    public String getRateGreen() {
        return rateGreen;
    }

    public void setRateGreen(String rateGreen) {
        this.rateGreen = rateGreen;
    }

    public RecentInformationBean getRecentInformation() {
        return recentInformation;
    }

    public void setRecentInformation(RecentInformationBean recentInformation) {
        this.recentInformation = recentInformation;
    }

    public String getRelationDtEnd() {
        return relationDtEnd;
    }

    public void setRelationDtEnd(String relationDtEnd) {
        this.relationDtEnd = relationDtEnd;
    }

    public String getRelationDtStart() {
        return relationDtStart;
    }

    public void setRelationDtStart(String relationDtStart) {
        this.relationDtStart = relationDtStart;
    }

    public String getRelationReward() {
        return relationReward;
    }

    public void setRelationReward(String relationReward) {
        this.relationReward = relationReward;
    }

    public String getReleaseStatusStr() {
        return releaseStatusStr;
    }

    public void setReleaseStatusStr(String releaseStatusStr) {
        this.releaseStatusStr = releaseStatusStr;
    }

    public String getSalePriceUnitMax() {
        return salePriceUnitMax;
    }

    public void setSalePriceUnitMax(String salePriceUnitMax) {
        this.salePriceUnitMax = salePriceUnitMax;
    }

    public String getSalePriceUnitMin() {
        return salePriceUnitMin;
    }

    public void setSalePriceUnitMin(String salePriceUnitMin) {
        this.salePriceUnitMin = salePriceUnitMin;
    }

    public String getSalesStatus() {
        return salesStatus;
    }

    public void setSalesStatus(String salesStatus) {
        this.salesStatus = salesStatus;
    }

    public String getSalesStatusValue() {
        return salesStatusValue;
    }

    public void setSalesStatusValue(String salesStatusValue) {
        this.salesStatusValue = salesStatusValue;
    }

    public String getSceneEmpName() {
        return sceneEmpName;
    }

    public void setSceneEmpName(String sceneEmpName) {
        this.sceneEmpName = sceneEmpName;
    }

    public String getTalkTechnique() {
        return talkTechnique;
    }

    public void setTalkTechnique(String talkTechnique) {
        this.talkTechnique = talkTechnique;
    }

    public String getTypeKbn() {
        return typeKbn;
    }

    public void setTypeKbn(String typeKbn) {
        this.typeKbn = typeKbn;
    }

    /**
     * Returns the live list held in the field. Elements changed through it are the ones written by
     * writeToParcel.
     */
    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    /**
     * Leaves every reference field null and every int 0, for callers that fill the bean through
     * setters. The Parcel constructor below is the only other way to build one.
     */
    public NewLpDetailBean() {
    }


    /**
     * Returns 0 because none of the parcelled values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract that the Parcel constructor follows value by value.
     * Suppose a new string is added after decorationKbnStr but not read back. approvalStatus would
     * then read that string's bytes as its int, and every value after it would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.areaId);
        dest.writeString(this.areaNm);
        dest.writeString(this.auditStatusStr);
        dest.writeString(this.cityNm);
        dest.writeString(this.cityNo);
        dest.writeString(this.commissionRule);
        dest.writeString(this.crtDt);
        dest.writeString(this.crtEmpId);
        dest.writeString(this.crtEmpNm);
        dest.writeString(this.devCompany);
        dest.writeString(this.districtId);
        dest.writeString(this.districtNm);
        dest.writeString(this.empTel);
        dest.writeString(this.estateId);
        dest.writeString(this.estateNm);
        dest.writeString(this.fileAbbrUrl);
        dest.writeString(this.houseCnt);
        // Writes the element count, or -1 for null, then each string. createStringArrayList in the
        // constructor reverses this and returns null for -1.
        dest.writeStringList(this.mark);
        dest.writeString(this.markStr);
        dest.writeString(this.mgtCompany);
        dest.writeString(this.mgtKbnStr);
        dest.writeString(this.mgtPrice);
        dest.writeString(this.openTime);
        dest.writeString(this.ownYearKbnStr);
        dest.writeString(this.parkCnt);
        dest.writeString(this.partnerNm);
        dest.writeString(this.position);
        dest.writeString(this.projectDescription);
        dest.writeString(this.projectNo);
        dest.writeString(this.projectStatusStr);
        dest.writeString(this.rateFAR);
        dest.writeString(this.rateGreen);
        // Writes the nested bean's class name before its fields so the reader can find its
        // CREATOR. The flags are passed on unchanged.
        dest.writeParcelable(this.recentInformation, flags);
        dest.writeString(this.relationDtEnd);
        dest.writeString(this.relationDtStart);
        dest.writeString(this.relationReward);
        dest.writeString(this.releaseStatusStr);
        dest.writeString(this.salePriceUnitMax);
        dest.writeString(this.salePriceUnitMin);
        dest.writeString(this.salesStatus);
        dest.writeString(this.salesStatusValue);
        dest.writeString(this.sceneEmpName);
        dest.writeString(this.talkTechnique);
        dest.writeString(this.typeKbn);
        // For a list of two rooms, this writes the count 2, then for each element a presence
        // marker and the fields from RoomsBean.writeToParcel. createTypedArrayList later reads the
        // 2 and calls RoomsBean.CREATOR twice.
        dest.writeTypedList(this.rooms);
        dest.writeString(this.decorationKbnStr);
        // The three ints are written in the order approval status, reserve status, reserve count,
        // which differs from their declaration order. The constructor reads them in this same
        // order.
        dest.writeInt(this.approvalStatus);
        dest.writeInt(this.reserveStatus);
        dest.writeInt(this.reserveCount);
        dest.writeString(this.lookProtectPeriod);
        dest.writeString(this.relationProtectPeriod);
        // writeList writes each element through writeValue, which tags each EstateImageBean with
        // its class name. That is why the reader needs a class loader and does not use a creator.
        dest.writeList(this.estateImage);
    }

    /**
     * Reads values in exactly the sequence writeToParcel wrote them. Any added, removed or
     * reordered field must change both methods at the same position. Only CREATOR.createFromParcel
     * calls this constructor.
     */
    protected NewLpDetailBean(Parcel in) {
        this.address = in.readString();
        this.areaId = in.readString();
        this.areaNm = in.readString();
        this.auditStatusStr = in.readString();
        this.cityNm = in.readString();
        this.cityNo = in.readString();
        this.commissionRule = in.readString();
        this.crtDt = in.readString();
        this.crtEmpId = in.readString();
        this.crtEmpNm = in.readString();
        this.devCompany = in.readString();
        this.districtId = in.readString();
        this.districtNm = in.readString();
        this.empTel = in.readString();
        this.estateId = in.readString();
        this.estateNm = in.readString();
        this.fileAbbrUrl = in.readString();
        this.houseCnt = in.readString();
        // Produces a new ArrayList of the written strings, or null if writeToParcel saw a null
        // list.
        this.mark = in.createStringArrayList();
        this.markStr = in.readString();
        this.mgtCompany = in.readString();
        this.mgtKbnStr = in.readString();
        this.mgtPrice = in.readString();
        this.openTime = in.readString();
        this.ownYearKbnStr = in.readString();
        this.parkCnt = in.readString();
        this.partnerNm = in.readString();
        this.position = in.readString();
        this.projectDescription = in.readString();
        this.projectNo = in.readString();
        this.projectStatusStr = in.readString();
        this.rateFAR = in.readString();
        this.rateGreen = in.readString();
        // The nested class's own loader is passed so the class name written by writeParcelable can
        // be resolved to RecentInformationBean and its CREATOR.
        this.recentInformation = in.readParcelable(RecentInformationBean.class.getClassLoader());
        this.relationDtEnd = in.readString();
        this.relationDtStart = in.readString();
        this.relationReward = in.readString();
        this.releaseStatusStr = in.readString();
        this.salePriceUnitMax = in.readString();
        this.salePriceUnitMin = in.readString();
        this.salesStatus = in.readString();
        this.salesStatusValue = in.readString();
        this.sceneEmpName = in.readString();
        this.talkTechnique = in.readString();
        this.typeKbn = in.readString();
        // Uses RoomsBean.CREATOR for each element, matching the writeTypedList call, so no class
        // name is read here.
        this.rooms = in.createTypedArrayList(RoomsBean.CREATOR);
        this.decorationKbnStr = in.readString();
        // Order must match the three writeInt calls: approval status, then reserve status, then
        // reserve count.
        this.approvalStatus = in.readInt();
        this.reserveStatus = in.readInt();
        this.reserveCount = in.readInt();
        this.lookProtectPeriod = in.readString();
        this.relationProtectPeriod = in.readString();

        // readList appends into an existing list instead of returning one, so the list is created
        // first. This also means estateImage is never null after unparcelling.
        this.estateImage = new ArrayList<EstateImageBean>();
        // The loader lets readValue turn each written class name back into EstateImageBean through
        // its CREATOR.
        in.readList(this.estateImage, EstateImageBean.class.getClassLoader());
    }

    /**
     * Android finds this public static final field by the name CREATOR, so renaming it breaks
     * unparcelling of this bean wherever it is passed in a Parcel.
     */
    public static final Creator<NewLpDetailBean> CREATOR = new Creator<NewLpDetailBean>() {
        @Override
        public NewLpDetailBean createFromParcel(Parcel source) {
            return new NewLpDetailBean(source);
        }

        @Override
        public NewLpDetailBean[] newArray(int size) {
            // Only allocates the array. Its slots stay null until the framework fills them.
            return new NewLpDetailBean[size];
        }
    };

    /**
     * Holds one note attached to the project. Its five strings are parcelled in declaration order.
     */
    public static class RecentInformationBean implements Parcelable {
        private String content;
        private String crtDt;
        private String crtEmpNm;
        private String estateId;
        private String id;


        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCrtDt() {
            return crtDt;
        }

        public void setCrtDt(String crtDt) {
            this.crtDt = crtDt;
        }

        public String getCrtEmpNm() {
            return crtEmpNm;
        }

        public void setCrtEmpNm(String crtEmpNm) {
            this.crtEmpNm = crtEmpNm;
        }

        public String getEstateId() {
            return estateId;
        }

        public void setEstateId(String estateId) {
            this.estateId = estateId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public RecentInformationBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes content, creation date, creator name, estate id and note id. The Parcel
         * constructor reads them in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.crtDt);
            dest.writeString(this.crtEmpNm);
            dest.writeString(this.estateId);
            dest.writeString(this.id);
        }

        /**
         * Reached only through this class's CREATOR, which the outer readParcelable call looks up
         * by the class name written by writeParcelable.
         */
        protected RecentInformationBean(Parcel in) {
            this.content = in.readString();
            this.crtDt = in.readString();
            this.crtEmpNm = in.readString();
            this.estateId = in.readString();
            this.id = in.readString();
        }

        /**
         * Required by name for readParcelable in the outer constructor to rebuild this bean.
         */
        public static final Creator<RecentInformationBean> CREATOR = new Creator<RecentInformationBean>() {
            @Override
            public RecentInformationBean createFromParcel(Parcel source) {
                return new RecentInformationBean(source);
            }

            @Override
            public RecentInformationBean[] newArray(int size) {
                return new RecentInformationBean[size];
            }
        };

    }

    /**
     * Describes one room layout. It has three int counts, several descriptive strings, and two
     * string lists that are parcelled with their element counts.
     */
    public static class RoomsBean implements Parcelable {
        /**
         * The three counts are plain ints, so a room built with the no-arg constructor and never
         * set parcels them as 0.
         */
        private int countF;
        private int countT;
        private int countW;
        private String typeId;
        private String roomType;
        private String countFlgStr;
        private String buildSquare;
        private String directionKbnStr;
        /**
         * Both lists may be null. writeStringList records null as -1, and createStringArrayList
         * returns null again when reading.
         */
        private List<String> roomFloor;
        private List<String> roomModel;

        public int getCountF() {
            return countF;
        }

        public void setCountF(int countF) {
            this.countF = countF;
        }

        public int getCountT() {
            return countT;
        }

        public void setCountT(int countT) {
            this.countT = countT;
        }

        public int getCountW() {
            return countW;
        }

        public void setCountW(int countW) {
            this.countW = countW;
        }

        public String getCountFlgStr() {
            return countFlgStr;
        }

        public void setCountFlgStr(String countFlgStr) {
            this.countFlgStr = countFlgStr;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getBuildSquare() {
            return buildSquare;
        }

        public void setBuildSquare(String buildSquare) {
            this.buildSquare = buildSquare;
        }

        public String getDirectionKbnStr() {
            return directionKbnStr;
        }

        public void setDirectionKbnStr(String directionKbnStr) {
            this.directionKbnStr = directionKbnStr;
        }

        public List<String> getRoomFloor() {
            return roomFloor;
        }

        public void setRoomFloor(List<String> roomFloor) {
            this.roomFloor = roomFloor;
        }

        public List<String> getRoomModel() {
            return roomModel;
        }

        public void setRoomModel(List<String> roomModel) {
            this.roomModel = roomModel;
        }

        public RoomsBean() {
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The ints come first, then the five strings, then the two lists. The Parcel constructor
         * must keep this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.countF);
            dest.writeInt(this.countT);
            dest.writeInt(this.countW);
            dest.writeString(this.typeId);
            dest.writeString(this.roomType);
            dest.writeString(this.countFlgStr);
            dest.writeString(this.buildSquare);
            dest.writeString(this.directionKbnStr);
            // roomFloor is written before roomModel, so the reader fills the lists in that order.
            // Swapping either call alone would swap their contents.
            dest.writeStringList(this.roomFloor);
            dest.writeStringList(this.roomModel);
        }

        /**
         * Called once per element by createTypedArrayList in the outer constructor, through
         * CREATOR.
         */
        protected RoomsBean(Parcel in) {
            this.countF = in.readInt();
            this.countT = in.readInt();
            this.countW = in.readInt();
            this.typeId = in.readString();
            this.roomType = in.readString();
            this.countFlgStr = in.readString();
            this.buildSquare = in.readString();
            this.directionKbnStr = in.readString();
            this.roomFloor = in.createStringArrayList();
            this.roomModel = in.createStringArrayList();
        }

        /**
         * Passed directly to createTypedArrayList in the outer Parcel constructor, so it must stay
         * public and static.
         */
        public static final Creator<RoomsBean> CREATOR = new Creator<RoomsBean>() {
            @Override
            public RoomsBean createFromParcel(Parcel source) {
                return new RoomsBean(source);
            }

            @Override
            public RoomsBean[] newArray(int size) {
                return new RoomsBean[size];
            }
        };
    }

    /**
     * Pairs a group name with a list of strings held in value. The outer bean keeps a list of
     * these groups.
     */
    public static class EstateImageBean implements Parcelable {
        private String name;
        /**
         * Parcelled with writeStringList, so a null list stays null after unparcelling, unlike the
         * outer estateImage list.
         */
        private List<String> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the name, then the string list with its count. The Parcel constructor reads them
         * back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeStringList(this.value);
        }

        /**
         * Leaves name and value null until they are set.
         */
        public EstateImageBean() {
        }

        /**
         * Invoked through CREATOR when the outer readList resolves each element's class name with
         * the supplied loader.
         */
        protected EstateImageBean(Parcel in) {
            this.name = in.readString();
            this.value = in.createStringArrayList();
        }

        /**
         * Declared as Parcelable.Creator rather than the bare Creator name used by the other
         * classes. Both refer to the same interface, so the lookup by the name CREATOR works the
         * same way.
         */
        public static final Parcelable.Creator<EstateImageBean> CREATOR = new Parcelable.Creator<EstateImageBean>() {
            @Override
            public EstateImageBean createFromParcel(Parcel source) {
                return new EstateImageBean(source);
            }

            @Override
            public EstateImageBean[] newArray(int size) {
                return new EstateImageBean[size];
            }
        };
    }

}
