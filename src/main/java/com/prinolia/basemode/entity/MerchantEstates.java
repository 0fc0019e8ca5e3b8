/*
 * Wraps the list returned by the estate lookup in a plain, non-Parcelable outer class that has
 * only a getter. Each ResultBean row implements Parcelable, so a single row can go into a Parcel
 * without its wrapper. The ResultBean Parcel constructor and writeToParcel move the row's thirteen
 * fields in one shared order. CREATOR uses that constructor to rebuild rows.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 按城市与名称查询的楼盘（GET /merchant/estates?cityId&name），形如 {"result":[...]}。
 */
public class MerchantEstates {

    /**
     * The getter returns this stored reference directly, not a copy, and it is null if nothing set
     * the field.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * 楼盘
     */
    public static class ResultBean implements Parcelable {

        /**
         * id is a separate field from estateId; the two are stored and parcelled independently.
         */
        private String id;
        private String estateId;
        private String estateName;
        private String address;
        private String content; // 显示文字
        private String districtId;
        private String districtName;
        private String areaId;
        private String areaName;
        private String estateCertificateAddress; // 产证地址
        private String estateExecutionAddress; // 行政地址
        /**
         * estatesFlag is a String while type is the only int; of all row fields, only estateId,
         * estateName and type have setters.
         */
        private String estatesFlag;
        private int type;

        public String getId() {
            return id;
        }

        public String getEstateId() {
            return estateId;
        }

        public void setEstateId(String estateId) {
            this.estateId = estateId;
        }

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getEstateCertificateAddress() {
            return estateCertificateAddress;
        }

        public String getEstateExecutionAddress() {
            return estateExecutionAddress;
        }

        public String getEstatesFlag() {
            return estatesFlag;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Leaves all Strings null and type at 0.
         */
        public ResultBean() {
        }

        /**
         * Reads the twelve Strings and then the int in the same order writeToParcel writes them;
         * reordering either side misaligns every later field.
         */
        protected ResultBean(Parcel in) {
            this.id = in.readString();
            this.estateId = in.readString();
            this.estateName = in.readString();
            this.address = in.readString();
            this.content = in.readString();
            this.districtId = in.readString();
            this.districtName = in.readString();
            this.areaId = in.readString();
            this.areaName = in.readString();
            this.estateCertificateAddress = in.readString();
            this.estateExecutionAddress = in.readString();
            this.estatesFlag = in.readString();
            // type is read last with readInt, so it has to stay last in writeToParcel as well.
            this.type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order mirrors the Parcel constructor field by field; a new field must go at
            // the same position in both.
            dest.writeString(this.id);
            dest.writeString(this.estateId);
            dest.writeString(this.estateName);
            dest.writeString(this.address);
            dest.writeString(this.content);
            dest.writeString(this.districtId);
            dest.writeString(this.districtName);
            dest.writeString(this.areaId);
            dest.writeString(this.areaName);
            dest.writeString(this.estateCertificateAddress);
            dest.writeString(this.estateExecutionAddress);
            dest.writeString(this.estatesFlag);
            dest.writeInt(this.type);
        }

        /**
         * Android looks up this CREATOR by reflection to rebuild ResultBean rows, including lists
         * of rows read back as typed lists.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
