/*
 * Carries a key record and its images between Android components by flattening them into a Parcel.
 * The outer bean holds one KeyBean and a list of ImageListBean, and each of the three classes
 * writes its own fields in writeToParcel and reads them back, in the same order, in its protected
 * Parcel constructor. The outer writeToParcel hands the key to the nested KeyBean.writeToParcel
 * and the list to ImageListBean.writeToParcel for each element. Each CREATOR rebuilds its class
 * from a Parcel through that constructor, so the write and read sequences must stay in step.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HPDetailKeyBean implements Parcelable {

    /**
     * May be null. writeParcelable then records a null marker, and readParcelable returns null on
     * the other side.
     */
    private KeyBean key;
    /**
     * A null list survives the round trip as null, because writeTypedList stores a count of -1 and
     * createTypedArrayList returns null for it. An empty list comes back as a new empty ArrayList.
     */
    private List<ImageListBean> imageList;

    public KeyBean getKey() {
        return key;
    }

    public void setKey(KeyBean key) {
        this.key = key;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }


    @Override
    public int describeContents() {
        // 0 means none of these objects carries a file descriptor, and no class here holds one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key goes first and the list second; the Parcel constructor reads them in that same
        // order. writeParcelable also stores the class name, so the reader needs a class loader.
        dest.writeParcelable(this.key, flags);
        dest.writeTypedList(this.imageList);
    }

    public HPDetailKeyBean() {
    }

    protected HPDetailKeyBean(Parcel in) {
        // The KeyBean class loader lets readParcelable find the class whose name writeParcelable
        // stored before the key's fields.
        this.key = in.readParcelable(KeyBean.class.getClassLoader());
        // A typed list stores no class name per element, so the reader must be handed
        // ImageListBean.CREATOR directly; any other creator would misread the bytes.
        this.imageList = in.createTypedArrayList(ImageListBean.CREATOR);
    }

    /**
     * Parcelable requires this public static field named CREATOR. createFromParcel simply
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<HPDetailKeyBean> CREATOR = new Parcelable.Creator<HPDetailKeyBean>() {
        @Override
        public HPDetailKeyBean createFromParcel(Parcel source) {
            return new HPDetailKeyBean(source);
        }

        @Override
        public HPDetailKeyBean[] newArray(int size) {
            // Returns an array of the given size with every slot null; the framework fills it.
            return new HPDetailKeyBean[size];
        }
    };

    /**
     * Flattened inline inside HPDetailKeyBean's Parcel through writeParcelable. Its int fields
     * read 0 and its String fields null until set.
     */
    public static class KeyBean implements Parcelable {

        private String creatorId;
        private String keyNo;
        private int dateLimit;
        private int count;
        private String dateTo;
        private String storeName;
        private String id;
        private int store;
        private String dateFrom;
        private String merchantName;
        private String sharingId;
        private int status;
        private String createTime;

        public String getKeyNo() {
            return keyNo;
        }

        public void setKeyNo(String keyNo) {
            this.keyNo = keyNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDateLimit() {
            return dateLimit;
        }

        public void setDateLimit(int dateLimit) {
            this.dateLimit = dateLimit;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDateTo() {
            return dateTo;
        }

        public void setDateTo(String dateTo) {
            this.dateTo = dateTo;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStore() {
            return store;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public String getDateFrom() {
            return dateFrom;
        }

        public void setDateFrom(String dateFrom) {
            this.dateFrom = dateFrom;
        }

        public String getSharingId() {
            return sharingId;
        }

        public void setSharingId(String sharingId) {
            this.sharingId = sharingId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is not the declaration order: createTime, dateLimit, count, dateTo,
            // creatorId, storeName, id, store, dateFrom, sharingId, status, merchantName, keyNo.
            // The constructor must read this exact sequence. Swapping the dateLimit and count
            // writes alone would load each value into the other field, and a new field must be
            // added at the same position in both places.
            dest.writeString(this.createTime);
            dest.writeInt(this.dateLimit);
            dest.writeInt(this.count);
            dest.writeString(this.dateTo);
            dest.writeString(this.creatorId);
            dest.writeString(this.storeName);
            dest.writeString(this.id);
            dest.writeInt(this.store);
            dest.writeString(this.dateFrom);
            dest.writeString(this.sharingId);
            dest.writeInt(this.status);
            dest.writeString(this.merchantName);
            dest.writeString(this.keyNo);
        }

        public KeyBean() {
        }

        protected KeyBean(Parcel in) {
            // Mirrors writeToParcel step for step. Every readString or readInt consumes the next
            // value, so one misplaced read shifts all the fields after it.
            this.createTime = in.readString();
            this.dateLimit = in.readInt();
            this.count = in.readInt();
            this.dateTo = in.readString();
            this.creatorId = in.readString();
            this.storeName = in.readString();
            this.id = in.readString();
            this.store = in.readInt();
            this.dateFrom = in.readString();
            this.sharingId = in.readString();
            this.status = in.readInt();
            this.merchantName = in.readString();
            this.keyNo = in.readString();
        }

        public static final Parcelable.Creator<KeyBean> CREATOR = new Parcelable.Creator<KeyBean>() {
            @Override
            public KeyBean createFromParcel(Parcel source) {
                return new KeyBean(source);
            }

            @Override
            public KeyBean[] newArray(int size) {
                return new KeyBean[size];
            }
        };
    }

    /**
     * Written once per list element by writeTypedList, with no class name in front of it, so only
     * ImageListBean.CREATOR can read it back.
     */
    public static class ImageListBean implements Parcelable {

        private String createTime;
        private String creatorId;
        private String creatorName;
        private String id;
        private int type;
        private String url;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Here the write order does follow the declaration order, and the constructor reads
            // the six values in that same order, with the int type fifth.
            dest.writeString(this.createTime);
            dest.writeString(this.creatorId);
            dest.writeString(this.creatorName);
            dest.writeString(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.url);
        }

        public ImageListBean() {
        }

        protected ImageListBean(Parcel in) {
            this.createTime = in.readString();
            this.creatorId = in.readString();
            this.creatorName = in.readString();
            this.id = in.readString();
            this.type = in.readInt();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<ImageListBean> CREATOR = new Parcelable.Creator<ImageListBean>() {
            @Override
            public ImageListBean createFromParcel(Parcel source) {
                return new ImageListBean(source);
            }

            @Override
            public ImageListBean[] newArray(int size) {
                return new ImageListBean[size];
            }
        };
    }
}
