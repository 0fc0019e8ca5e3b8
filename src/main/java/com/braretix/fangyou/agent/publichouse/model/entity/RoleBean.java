/*
 * Holds one role holder of a house, read from JSON or built on the client through setters, and
 * passed between screens as a Parcelable with MaintainerInfo nested inside. writeToParcel writes
 * twelve values in field order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. maintainerRelation is written last as a nested Parcelable with its own
 * CREATOR. A new field must be added to both methods at the same position, or every later value
 * lands in the wrong field.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One role holder of a gongpan house (creator, owner, maintainers, prospector, key holder,
 * exclusive ...). belongerType names the role (1 owner, 2 prospect, 3 key, 4 exclusive,
 * 5 former owner, 6 creator, 7-9 maintainers) and belongerTypeName its text; belongerNumber 1
 * hides the phone behind a virtual number; empty marks a placeholder built on the client when the
 * role is vacant. Parcelled inside BelongersBean.
 */
public class RoleBean implements Parcelable {
    private String id;
    private String name;
    private String phone;
    private String avatar;
    private String storeName;
    private String merchantName;
    private int belongerType;
    private String belongerTypeName;
    private int belongerNumber;
    /**
     * Has a getter but no setter, so only parsing or unparcelling sets it; a placeholder built on
     * the client keeps 0.
     */
    private int showReButton;
    /**
     * False by default, so any holder not marked with setEmpty(true) counts as real.
     */
    private boolean empty;
    /**
     * Null when the response omits it; writeParcelable and readParcelable carry that null through.
     */
    private MaintainerInfo maintainerRelation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    // fastjson (PHDetailhouseRentUtil.contactLURUREN) fills fields only through setters
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getBelongerType() {
        return belongerType;
    }

    public void setBelongerType(int belongerType) {
        this.belongerType = belongerType;
    }

    public String getBelongerTypeName() {
        return belongerTypeName;
    }

    public void setBelongerTypeName(String belongerTypeName) {
        this.belongerTypeName = belongerTypeName;
    }

    public int getBelongerNumber() {
        return belongerNumber;
    }

    public void setBelongerNumber(int belongerNumber) {
        this.belongerNumber = belongerNumber;
    }

    public int getShowReButton() {
        return showReButton;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public MaintainerInfo getMaintainerRelation() {
        return maintainerRelation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: six strings, then belongerType, belongerTypeName, belongerNumber, showReButton,
        // the empty byte and the nested parcelable. The constructor below must read them in this
        // sequence.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.avatar);
        dest.writeString(this.storeName);
        dest.writeString(this.merchantName);
        dest.writeInt(this.belongerType);
        dest.writeString(this.belongerTypeName);
        dest.writeInt(this.belongerNumber);
        dest.writeInt(this.showReButton);
        // Stored as a byte because Parcel lacks a boolean write on older API levels; it is read
        // back as true for any non-zero byte.
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name before the contents, so the read side must supply
        // a class loader that can resolve MaintainerInfo.
        dest.writeParcelable(this.maintainerRelation, flags);
    }

    /**
     * Needed for placeholders and setter-based filling, since the Parcel constructor removes the
     * implicit one.
     */
    public RoleBean() {
    }

    protected RoleBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.avatar = in.readString();
        this.storeName = in.readString();
        this.merchantName = in.readString();
        this.belongerType = in.readInt();
        this.belongerTypeName = in.readString();
        this.belongerNumber = in.readInt();
        this.showReButton = in.readInt();
        this.empty = in.readByte() != 0;
        // Uses MaintainerInfo's loader so that the class named in the parcel resolves to the app's
        // class and not through the framework's default loader.
        this.maintainerRelation = in.readParcelable(MaintainerInfo.class.getClassLoader());
    }

    /**
     * Android looks this field up by name when it unparcels a RoleBean, including when one is
     * nested inside another parcelable.
     */
    public static final Creator<RoleBean> CREATOR = new Creator<RoleBean>() {
        @Override
        public RoleBean createFromParcel(Parcel source) {
            return new RoleBean(source);
        }

        @Override
        public RoleBean[] newArray(int size) {
            return new RoleBean[size];
        }
    };

    /**
     * The maintenance relations of this role holder: the first name and how many are approved
     * (passCount) or pending.
     */
    public static class MaintainerInfo implements Parcelable {
        private String name;
        /**
         * Ints, so missing counts read as 0.
         */
        private int passCount;
        private int pendingCount;

        public String getName() {
            return name;
        }

        public int getPassCount() {
            return passCount;
        }

        public int getPendingCount() {
            return pendingCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three values, a string and then two ints; the Parcel constructor reads them in the
            // same order.
            dest.writeString(this.name);
            dest.writeInt(this.passCount);
            dest.writeInt(this.pendingCount);
        }

        /**
         * Kept public because the Parcel constructor removes Java's implicit no-arg constructor.
         */
        public MaintainerInfo() {
        }

        protected MaintainerInfo(Parcel in) {
            this.name = in.readString();
            this.passCount = in.readInt();
            this.pendingCount = in.readInt();
        }

        /**
         * Used by readParcelable in RoleBean's Parcel constructor to rebuild this nested object.
         */
        public static final Creator<MaintainerInfo> CREATOR = new Creator<MaintainerInfo>() {
            @Override
            public MaintainerInfo createFromParcel(Parcel source) {
                return new MaintainerInfo(source);
            }

            @Override
            public MaintainerInfo[] newArray(int size) {
                return new MaintainerInfo[size];
            }
        };
    }
}
