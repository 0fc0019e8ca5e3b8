/*
 * Holds the detail of one shared rent house as read-only data: the outer bean carries the
 * delegation's own fields, property holds the building fields and belongerVo holds the owning
 * employee. No constructor or setter in any of the three classes assigns a value, so every value
 * comes from outside and reads back unchanged through getters or public fields. Values are kept as
 * text, except share (an int) and the lists, so a caller parses and null-checks before doing
 * arithmetic. Nested beans and lists are returned as the same objects held here, so changing them
 * changes this bean.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import com.prinolia.basemode.entity.ViewImageBean;

import java.util.List;

/**
 * A gongpan rent house in detail (/sharing/property/delegation/rent/{id}), field for field like the
 * agent-side house detail: the delegation fields here, the building fields in property, the
 * belonger in belongerVo. share 2 is a public listing (公盘); status "8" valid, "9" special,
 * "10" booked. Fields read directly by the more-info screen are public.
 */
public class PHDetailHouseRentBean {
    private String idShare;
    /**
     * status is text, so it is compared with equals, for example "8".equals(status), which also
     * returns false when status is null; == would compare string identity, not content.
     */
    private String status;
    /**
     * share is a primitive int, so a value missing from the data reads as 0, and a caller cannot
     * tell that apart from an explicit 0 or test it for null.
     */
    private int share;
    private String shareName;
    private String delegationNo;
    private String delegationNoShare;
    private String sharingDate;
    private String delegationDate;
    private String type;
    private String rentType;
    /**
     * Prices are text: a priceTotal of "3500" must go through Integer.parseInt before any sum or
     * comparison, and a null or blank value makes that call throw.
     */
    private String priceTotal;
    private String priceUnit;
    private String priceType;
    private String priceTypeName;
    private String rentAvgPrice;
    private String rentedNum;
    private String levelName;
    private String decorateName;
    private String keyAddress;
    private String keyStatusName;
    private String merchantKeyNo;
    private String seeHousePointName;
    private String transferFee;
    private String tenantCount;
    private String freeRentMonths;
    private String complement;
    private String remark;
    /**
     * sourceName is public and also has a getter, while the other public String fields below have
     * none, so callers read those fields directly.
     */
    public String sourceName;
    public String rentTypeName;
    public String delegationTypeName;
    public String propertyStatusName;
    public String timeLimitName;
    public String tenantTypeName;
    public String depositTypeName;
    public String paymentTypeName;
    /**
     * The tag lists can be null when never filled, and their getters hand back this same list, so
     * a caller that adds or removes tags edits the bean itself.
     */
    private List<String> bizzTag;
    private List<String> propertyTag;
    /**
     * The three image lists below have getters and may each be null or empty independently of the
     * others.
     */
    private List<ViewImageBean> viewImage;
    private List<ViewImageBean> floorImage;
    private List<ViewImageBean> docImage;
    /**
     * Unlike the other image lists, videoImage is public and has no getter, so it is read through
     * the field.
     */
    public List<ViewImageBean> videoImage;
    /**
     * property is null until filled, so a caller checks it before reading nested values such as
     * getEstateName().
     */
    private PropertyBean property;
    /**
     * belongerVo can be null just like property and is checked before getName() or getPhone() is
     * called on it.
     */
    private BelongerVoBean belongerVo;

    /**
     * Each getter in this class only returns its field; none of them computes a value, supplies a
     * default or copies anything.
     */
    public String getIdShare() {
        return idShare;
    }

    public String getStatus() {
        return status;
    }

    public int getShare() {
        return share;
    }

    public String getShareName() {
        return shareName;
    }

    public String getDelegationNo() {
        return delegationNo;
    }

    public String getDelegationNoShare() {
        return delegationNoShare;
    }

    public String getSharingDate() {
        return sharingDate;
    }

    public String getDelegationDate() {
        return delegationDate;
    }

    public String getType() {
        return type;
    }

    public String getRentType() {
        return rentType;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public String getRentAvgPrice() {
        return rentAvgPrice;
    }

    public String getRentedNum() {
        return rentedNum;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getDecorateName() {
        return decorateName;
    }

    public String getKeyAddress() {
        return keyAddress;
    }

    public String getKeyStatusName() {
        return keyStatusName;
    }

    public String getMerchantKeyNo() {
        return merchantKeyNo;
    }

    public String getSeeHousePointName() {
        return seeHousePointName;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public String getTenantCount() {
        return tenantCount;
    }

    public String getFreeRentMonths() {
        return freeRentMonths;
    }

    public String getComplement() {
        return complement;
    }

    public String getRemark() {
        return remark;
    }

    public String getSourceName() {
        return sourceName;
    }

    public List<String> getBizzTag() {
        return bizzTag;
    }

    public List<String> getPropertyTag() {
        return propertyTag;
    }

    public List<ViewImageBean> getViewImage() {
        return viewImage;
    }

    public List<ViewImageBean> getFloorImage() {
        return floorImage;
    }

    public List<ViewImageBean> getDocImage() {
        return docImage;
    }

    public PropertyBean getProperty() {
        return property;
    }

    public BelongerVoBean getBelongerVo() {
        return belongerVo;
    }

    /**
     * The belonger (归属人) of the house.
     */
    public static class BelongerVoBean {
        private String employeeId;
        private String name;
        /**
         * phone is raw text, and nothing here formats or validates it before it is returned.
         */
        private String phone;
        private String avatar;
        private String department;

        public String getEmployeeId() {
            return employeeId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDepartment() {
            return department;
        }
    }

    /**
     * The building side of the house, like AppRoomInfor: values as text, names resolved by the
     * server (*Name); flags are "1" for yes.
     */
    public static class PropertyBean {
        private String estateName;
        /**
         * propertyManagementType holds the code and propertyManagementName holds its text; the
         * name field is public and also has a getter, so both routes return the same value.
         */
        private String propertyManagementType;
        public String propertyManagementName;
        /**
         * The counts are text, so a layout such as 3 rooms, 2 halls and 1 toilet arrives as "3",
         * "2" and "1" and has to be parsed before any math is done with it.
         */
        private String roomCount;
        private String hallCount;
        private String toiletCount;
        /**
         * Areas are text such as "89.5": Double.parseDouble turns that into 89.5, but it throws
         * NullPointerException on null and NumberFormatException on "".
         */
        private String buildingArea;
        private String usableArea;
        /**
         * floor and floorTotal are separate strings, and nothing here checks that floor is within
         * floorTotal.
         */
        private String floor;
        private String floorTotal;
        private String orientationName;
        /**
         * This decorateName is separate from the outer bean's decorateName; nothing keeps the two
         * in step.
         */
        private String decorateName;
        /**
         * completionTime, propertyRightDate and propertyType each sit beside a *Name text field,
         * and nothing in this class derives one of a pair from the other.
         */
        private String completionTime;
        private String completionTimeName;
        private String stairPerFloor;
        private String roomPerFloor;
        private String parkRatio;
        private String propertyRightDate;
        private String propertyRightDateName;
        private String propertyType;
        private String propertyTypeName;
        private String buildingTypeName;
        public String structureName;
        private String propertyManagementFee;
        /**
         * Flags such as isSchoolDistrict and isLeft are tested as "1".equals(flag), which gives
         * false for null rather than throwing.
         */
        private String isSchoolDistrict;
        private String isLeft;
        /**
         * subwayNames is a public list with no getter and may be null.
         */
        public List<String> subwayNames;
        /**
         * The heating, power and water type names are public with no getter, while each matching
         * fee is private and read through its getter; the names wate* are used as they stand.
         */
        public String heatingTypeName;
        private String heatingFee;
        public String powerTypeName;
        private String powerFee;
        public String wateTypeName;
        private String wateFee;
        private String isFuelGasHouse;
        private String fuelGasFee;
        private String carportOverground;
        private String carportUnderground;
        private String wallFlag;
        private String toiletFlag;
        /**
         * shopType is public and also has a getter.
         */
        public String shopType;
        /**
         * Nothing in this class ties the fields from here on to a property type, so any of them
         * can be null for a given house.
         */
        private String faceWidth;
        private String depth;
        private String trade;
        private String position;
        private String locationSituation;
        private String officeBuildingType;
        private String grade;
        private String constructionRatio;
        private String ownFloor;
        private String floorHeight;
        private String airConditionType;
        private String airConditionFee;
        private String undergroundParkingFlag;
        private String trunkSpaceType;
        private String length;
        private String width;
        private String plantType;
        /**
         * createDate is text, and this class gives it no date format.
         */
        private String createDate;

        public String getEstateName() {
            return estateName;
        }

        public String getPropertyManagementType() {
            return propertyManagementType;
        }

        public String getPropertyManagementName() {
            return propertyManagementName;
        }

        public String getRoomCount() {
            return roomCount;
        }

        public String getHallCount() {
            return hallCount;
        }

        public String getToiletCount() {
            return toiletCount;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public String getUsableArea() {
            return usableArea;
        }

        public String getFloor() {
            return floor;
        }

        public String getFloorTotal() {
            return floorTotal;
        }

        public String getOrientationName() {
            return orientationName;
        }

        public String getDecorateName() {
            return decorateName;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public String getCompletionTimeName() {
            return completionTimeName;
        }

        public String getStairPerFloor() {
            return stairPerFloor;
        }

        public String getRoomPerFloor() {
            return roomPerFloor;
        }

        public String getParkRatio() {
            return parkRatio;
        }

        public String getPropertyRightDate() {
            return propertyRightDate;
        }

        public String getPropertyRightDateName() {
            return propertyRightDateName;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public String getPropertyTypeName() {
            return propertyTypeName;
        }

        public String getBuildingTypeName() {
            return buildingTypeName;
        }

        public String getPropertyManagementFee() {
            return propertyManagementFee;
        }

        public String getIsSchoolDistrict() {
            return isSchoolDistrict;
        }

        public String getIsLeft() {
            return isLeft;
        }

        public String getHeatingFee() {
            return heatingFee;
        }

        public String getPowerFee() {
            return powerFee;
        }

        public String getWateFee() {
            return wateFee;
        }

        public String getIsFuelGasHouse() {
            return isFuelGasHouse;
        }

        public String getFuelGasFee() {
            return fuelGasFee;
        }

        public String getCarportOverground() {
            return carportOverground;
        }

        public String getCarportUnderground() {
            return carportUnderground;
        }

        public String getWallFlag() {
            return wallFlag;
        }

        public String getToiletFlag() {
            return toiletFlag;
        }

        public String getShopType() {
            return shopType;
        }

        public String getFaceWidth() {
            return faceWidth;
        }

        public String getDepth() {
            return depth;
        }

        public String getTrade() {
            return trade;
        }

        public String getPosition() {
            return position;
        }

        public String getLocationSituation() {
            return locationSituation;
        }

        public String getOfficeBuildingType() {
            return officeBuildingType;
        }

        public String getGrade() {
            return grade;
        }

        public String getConstructionRatio() {
            return constructionRatio;
        }

        public String getOwnFloor() {
            return ownFloor;
        }

        public String getFloorHeight() {
            return floorHeight;
        }

        public String getAirConditionType() {
            return airConditionType;
        }

        public String getAirConditionFee() {
            return airConditionFee;
        }

        public String getUndergroundParkingFlag() {
            return undergroundParkingFlag;
        }

        public String getTrunkSpaceType() {
            return trunkSpaceType;
        }

        public String getLength() {
            return length;
        }

        public String getWidth() {
            return width;
        }

        public String getPlantType() {
            return plantType;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
