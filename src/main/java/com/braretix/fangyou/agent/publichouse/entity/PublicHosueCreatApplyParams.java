/*
 * Holds the fields of a create-apply request: two int type codes that both default to 1, an estate
 * data string, a reason text and a list of CreatApplyImage entries. The outer class is not
 * Parcelable. Three nested static classes sit alongside it. EstateData and CreateApplyArea are
 * Parcelable, and EstateData embeds two CreateApplyArea values, which it writes after its twelve
 * strings. CreatApplyImage is a plain holder of four strings and cannot go into a Parcel.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PublicHosueCreatApplyParams {
    /**
     * Both start at 1, so an instance whose setters are never called still carries 1 for each.
     */
    int taskType = 1;
    int dealType = 1;

    String estateData;//楼盘信息
    String reasonText;//拒绝理由
    /**
     * Stored and returned as the same reference, with no copy, so changes made through getImages
     * show up here.
     */
    List<PublicHosueCreatApplyParams.CreatApplyImage> images;//证明图片

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public String getEstateData() {
        return estateData;
    }

    public void setEstateData(String estateData) {
        this.estateData = estateData;
    }

    public String getReasonText() {
        return reasonText;
    }

    public void setReasonText(String reasonText) {
        this.reasonText = reasonText;
    }

    public List<PublicHosueCreatApplyParams.CreatApplyImage> getImages() {
        return images;
    }

    public void setImages(List<PublicHosueCreatApplyParams.CreatApplyImage> images) {
        this.images = images;
    }

    /**
     * A Parcelable holder for estate details. Its public no-argument constructor leaves every
     * field null until set.
     */
    public static class EstateData implements Parcelable {
        public EstateData() {
        }

        private String sourceType;//房源获取来源
        private String estateName;//楼盘名称
        private String buildingNumber;//幢号/栋数
        private String unitNumber;//单元号
        private String floorTotal;//总楼层/总层数
        private String doorNumber;//门牌号
        private String buildingName;//幢号/栋数
        private String unitName;//单元名称
        private String roomName;//房号
        private String currentFloor;//当前楼层/所在层/层号
        private String propertyRight;//产权证号
        private String administration;//行政区
        /**
         * Both districtId and areaId are key/label pairs, not single strings.
         */
        private CreateApplyArea districtId;//行政区key
        private CreateApplyArea areaId;//区域


        /**
         * Reads the twelve strings in declaration order, then districtId, then areaId, matching
         * writeToParcel.
         */
        protected EstateData(Parcel in) {
            sourceType = in.readString();
            estateName = in.readString();
            buildingNumber = in.readString();
            unitNumber = in.readString();
            floorTotal = in.readString();
            doorNumber = in.readString();
            buildingName = in.readString();
            unitName = in.readString();
            roomName = in.readString();
            currentFloor = in.readString();
            propertyRight = in.readString();
            administration = in.readString();
            // Both nested reads use the CreateApplyArea class loader, because both fields have
            // that type.
            districtId = in.readParcelable(CreateApplyArea.class.getClassLoader());
            areaId = in.readParcelable(CreateApplyArea.class.getClassLoader());
        }

        public static final Creator<EstateData> CREATOR = new Creator<EstateData>() {
            @Override
            public EstateData createFromParcel(Parcel in) {
                return new EstateData(in);
            }

            @Override
            public EstateData[] newArray(int size) {
                return new EstateData[size];
            }
        };

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getBuildingNumber() {
            return buildingNumber;
        }

        public void setBuildingNumber(String buildingNumber) {
            this.buildingNumber = buildingNumber;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }

        public String getFloorTotal() {
            return floorTotal;
        }

        public void setFloorTotal(String floorTotal) {
            this.floorTotal = floorTotal;
        }

        public String getDoorNumber() {
            return doorNumber;
        }

        public void setDoorNumber(String doorNumber) {
            this.doorNumber = doorNumber;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getCurrentFloor() {
            return currentFloor;
        }

        public void setCurrentFloor(String currentFloor) {
            this.currentFloor = currentFloor;
        }

        public String getPropertyRight() {
            return propertyRight;
        }

        public void setPropertyRight(String propertyRight) {
            this.propertyRight = propertyRight;
        }

        public String getAdministration() {
            return administration;
        }

        public void setAdministration(String administration) {
            this.administration = administration;
        }

        public CreateApplyArea getDistrictId() {
            return districtId;
        }

        public void setDistrictId(CreateApplyArea districtId) {
            this.districtId = districtId;
        }

        public CreateApplyArea getAreaId() {
            return areaId;
        }

        public void setAreaId(CreateApplyArea areaId) {
            this.areaId = areaId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A new field must be added at the same position here and in the Parcel constructor, or
         * the later fields will be read from the wrong bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sourceType);
            dest.writeString(estateName);
            dest.writeString(buildingNumber);
            dest.writeString(unitNumber);
            dest.writeString(floorTotal);
            dest.writeString(doorNumber);
            dest.writeString(buildingName);
            dest.writeString(unitName);
            dest.writeString(roomName);
            dest.writeString(currentFloor);
            dest.writeString(propertyRight);
            dest.writeString(administration);
            // writeParcelable records a null value, so a missing district or area comes back as
            // null.
            dest.writeParcelable(districtId, flags);
            dest.writeParcelable(areaId, flags);
        }
    }

    /**
     * A key/label pair that travels through a Parcel as two strings, key first.
     */
    public static class CreateApplyArea implements Parcelable {

        private String key;
        private String label;

        protected CreateApplyArea(Parcel in) {
            key = in.readString();
            label = in.readString();
        }

        public static final Creator<CreateApplyArea> CREATOR = new Creator<CreateApplyArea>() {
            @Override
            public CreateApplyArea createFromParcel(Parcel in) {
                return new CreateApplyArea(in);
            }

            @Override
            public CreateApplyArea[] newArray(int size) {
                return new CreateApplyArea[size];
            }
        };

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * This is the public way to create a pair. The Parcel constructor is protected and is used
         * by CREATOR.
         */
        public CreateApplyArea(String key, String label) {
            this.key = key;
            this.label = label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order, key then label, must match the Parcel constructor.
            dest.writeString(key);
            dest.writeString(label);
        }
    }

    /**
     * Has no declared constructor, so Java supplies a public no-argument one. All four strings
     * start null. Unlike its siblings it does not implement Parcelable.
     */
    public static class CreatApplyImage {

        private String id;
        private String imageId;
        private String url;
        private String tag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }


}
