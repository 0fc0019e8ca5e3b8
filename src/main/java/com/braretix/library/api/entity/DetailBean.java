/*
 * Data holder for a listing's detail, made only of fields with plain getters and setters that do
 * no validation or conversion. It holds top-level price, name and location text, plus three nested
 * beans. DelegationSellVoBean carries sale and loan figures, DelegationVoBean carries delegation
 * codes and two long timestamps, and PropertyVoBean carries property attributes as text plus a tag
 * list. DetailEntity carries one DetailBean as its result.
 */
package com.braretix.library.api.entity;

import java.util.List;

public class DetailBean{


    /**
     * The nested beans are null until set. Callers must check them before reading their fields.
     */
    private DelegationSellVoBean delegationSellVo;
    private DelegationVoBean delegationVo;
    private PropertyVoBean propertyVo;
    /**
     * Unset doubles read as 0.0, so a missing price cannot be told apart from a price of zero.
     */
    private double priceTotal;
    private double priceUnit;
    /**
     * String fields stay null until set. An empty value and an absent one differ only by null.
     */
    private String estateName;
    /**
     * Declared as Object, so it accepts a value of any type. Readers must check its runtime type
     * before casting.
     */
    private Object houseType;
    private String districtName;
    private String areaName;
    private String remark;

    public DelegationSellVoBean getDelegationSellVo() {
        return delegationSellVo;
    }

    /**
     * Stores the given reference as is, null included. Later changes to that object show through
     * this bean.
     */
    public void setDelegationSellVo(DelegationSellVoBean delegationSellVo) {
        this.delegationSellVo = delegationSellVo;
    }

    public DelegationVoBean getDelegationVo() {
        return delegationVo;
    }

    public void setDelegationVo(DelegationVoBean delegationVo) {
        this.delegationVo = delegationVo;
    }

    public PropertyVoBean getPropertyVo() {
        return propertyVo;
    }

    public void setPropertyVo(PropertyVoBean propertyVo) {
        this.propertyVo = propertyVo;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public double getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(double priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    /**
     * Returns the stored Object unchanged. A cast to an assumed type throws ClassCastException if
     * the stored value is of another type.
     */
    public Object getHouseType() {
        return houseType;
    }

    public void setHouseType(Object houseType) {
        this.houseType = houseType;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Sale and loan figures for the listing. The int fields default to 0 and the double fields to
     * 0.0 when unset.
     */
    public static class DelegationSellVoBean {

        /**
         * The meaning of each int value is not defined here. A value of 0 is also what an unset
         * field reads as.
         */
        private int hypothecateType;
        private int loansStatus;
        /**
         * Amounts are kept as double, so sums and comparisons carry binary floating-point
         * rounding.
         */
        private double residueLoans;
        /**
         * Unlike createDate and lookDate in DelegationVoBean, this date is an int, so its range is
         * limited to that of int.
         */
        private int premisesPermitDate;
        private int sole;
        private int revenuePapers;
        /**
         * Kept as text next to the int revenuePapers, so any leading zeros or letters in it are
         * preserved.
         */
        private String revenuePapersNo;
        private int paymentType;
        private double downPayment;
        private double originalAmount;

        public int getHypothecateType() {
            return hypothecateType;
        }

        public void setHypothecateType(int hypothecateType) {
            this.hypothecateType = hypothecateType;
        }

        public int getLoansStatus() {
            return loansStatus;
        }

        public void setLoansStatus(int loansStatus) {
            this.loansStatus = loansStatus;
        }

        public double getResidueLoans() {
            return residueLoans;
        }

        public void setResidueLoans(double residueLoans) {
            this.residueLoans = residueLoans;
        }

        public int getPremisesPermitDate() {
            return premisesPermitDate;
        }

        public void setPremisesPermitDate(int premisesPermitDate) {
            this.premisesPermitDate = premisesPermitDate;
        }

        public int getSole() {
            return sole;
        }

        public void setSole(int sole) {
            this.sole = sole;
        }

        public int getRevenuePapers() {
            return revenuePapers;
        }

        public void setRevenuePapers(int revenuePapers) {
            this.revenuePapers = revenuePapers;
        }

        public String getRevenuePapersNo() {
            return revenuePapersNo;
        }

        public void setRevenuePapersNo(String revenuePapersNo) {
            this.revenuePapersNo = revenuePapersNo;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public double getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(double downPayment) {
            this.downPayment = downPayment;
        }

        public double getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(double originalAmount) {
            this.originalAmount = originalAmount;
        }
    }

    /**
     * Delegation codes and two timestamps. The int fields read 0 and the long fields 0L when
     * unset.
     */
    public static class DelegationVoBean {

        private int level;
        private int propertyActuality;
        private int revenueShare;
        private int type;
        /**
         * createDate and lookDate are long, so they hold values beyond the int range. Their unit
         * is not fixed by this class.
         */
        private long createDate;
        private int source;
        private long lookDate;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPropertyActuality() {
            return propertyActuality;
        }

        public void setPropertyActuality(int propertyActuality) {
            this.propertyActuality = propertyActuality;
        }

        public int getRevenueShare() {
            return revenueShare;
        }

        public void setRevenueShare(int revenueShare) {
            this.revenueShare = revenueShare;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public long getLookDate() {
            return lookDate;
        }

        public void setLookDate(long lookDate) {
            this.lookDate = lookDate;
        }
    }

    /**
     * Property attributes, all held as String, including those that look numeric such as
     * buildingArea, floor, floorTotal and the fees. Any arithmetic needs parsing first, and null
     * or non-numeric text has to be handled by the caller.
     */
    public static class PropertyVoBean {

        private String estateId;
        private String propertyNo;
        private String buildingArea;
        private String orientation;
        /**
         * floor and floorTotal are separate strings. Comparing them, for example floor 5 of
         * floorTotal 18, requires parsing both to numbers.
         */
        private String floor;
        private String floorTotal;
        private String districtId;
        private String areaId;
        private String propertyManagementType;
        private String buildingType;
        private String completionTime;
        private String structure;
        private String propertyRightDate;
        private String usableArea;
        private String staircase;
        /**
         * Each fee is free text and carries no separate unit or currency field.
         */
        private String propertyManagementFee;
        private String heatingType;
        private String heatingFee;
        private String powerType;
        private String powerFee;
        private String wateType;
        private String wateFee;
        private String carportOverground;
        /**
         * The field and its accessors share this spelling, so renaming it changes
         * getCarportNnderground and setCarportNnderground and every caller of them.
         */
        private String carportNnderground;
        private String parkServiceFee;
        private String parkRatio;
        private String kindergarten;
        private String school;
        private String redo;


        private String complement;//房源补充

        public String getEstateId() {
            return estateId;
        }

        public void setEstateId(String estateId) {
            this.estateId = estateId;
        }

        public String getPropertyNo() {
            return propertyNo;
        }

        public void setPropertyNo(String propertyNo) {
            this.propertyNo = propertyNo;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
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

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getPropertyManagementType() {
            return propertyManagementType;
        }

        public void setPropertyManagementType(String propertyManagementType) {
            this.propertyManagementType = propertyManagementType;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getPropertyRightDate() {
            return propertyRightDate;
        }

        public void setPropertyRightDate(String propertyRightDate) {
            this.propertyRightDate = propertyRightDate;
        }

        public String getUsableArea() {
            return usableArea;
        }

        public void setUsableArea(String usableArea) {
            this.usableArea = usableArea;
        }

        public String getStaircase() {
            return staircase;
        }

        public void setStaircase(String staircase) {
            this.staircase = staircase;
        }

        public String getPropertyManagementFee() {
            return propertyManagementFee;
        }

        public void setPropertyManagementFee(String propertyManagementFee) {
            this.propertyManagementFee = propertyManagementFee;
        }

        public String getHeatingType() {
            return heatingType;
        }

        public void setHeatingType(String heatingType) {
            this.heatingType = heatingType;
        }

        public String getHeatingFee() {
            return heatingFee;
        }

        public void setHeatingFee(String heatingFee) {
            this.heatingFee = heatingFee;
        }

        public String getPowerType() {
            return powerType;
        }

        public void setPowerType(String powerType) {
            this.powerType = powerType;
        }

        public String getPowerFee() {
            return powerFee;
        }

        public void setPowerFee(String powerFee) {
            this.powerFee = powerFee;
        }

        public String getWateType() {
            return wateType;
        }

        public void setWateType(String wateType) {
            this.wateType = wateType;
        }

        public String getWateFee() {
            return wateFee;
        }

        public void setWateFee(String wateFee) {
            this.wateFee = wateFee;
        }

        public String getCarportOverground() {
            return carportOverground;
        }

        public void setCarportOverground(String carportOverground) {
            this.carportOverground = carportOverground;
        }

        public String getCarportNnderground() {
            return carportNnderground;
        }

        public void setCarportNnderground(String carportNnderground) {
            this.carportNnderground = carportNnderground;
        }

        public String getParkServiceFee() {
            return parkServiceFee;
        }

        public void setParkServiceFee(String parkServiceFee) {
            this.parkServiceFee = parkServiceFee;
        }

        public String getParkRatio() {
            return parkRatio;
        }

        public void setParkRatio(String parkRatio) {
            this.parkRatio = parkRatio;
        }

        public String getKindergarten() {
            return kindergarten;
        }

        public void setKindergarten(String kindergarten) {
            this.kindergarten = kindergarten;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getRedo() {
            return redo;
        }

        public void setRedo(String redo) {
            this.redo = redo;
        }

        public String getComplement() {
            return complement;
        }

        public void setComplement(String complement) {
            this.complement = complement;
        }

        /**
         * Declared after the accessors but still an instance field. It is null until setTagList is
         * called.
         */
        private List<String> tagList;

        /**
         * Returns the stored list itself, so changes the caller makes to it alter this bean's
         * list.
         */
        public List<String> getTagList() {
            return tagList;
        }

        /**
         * Keeps the caller's list reference rather than a copy. Null is accepted.
         */
        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }
    }
}
