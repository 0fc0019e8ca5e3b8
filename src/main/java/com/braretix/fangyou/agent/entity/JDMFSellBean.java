/*
 * Holds a message string, a code string, an int flag and one DataBean payload, and lets the whole
 * tree cross an Android Parcel. DataBean in turn nests a base-info bean, one Huxing bean, one
 * cover image, a video string, one future bean and three typed lists of image beans. Each class
 * writes its fields in writeToParcel and reads them back in its Parcel constructor in exactly the
 * same order. Its static CREATOR is what Parcel calls to rebuild it. Nested beans go through
 * writeParcelable or writeTypedList, so one outer write drives every inner writeToParcel in turn.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJImportInforBean;

import java.util.List;

public class JDMFSellBean implements Parcelable {

    private String msg;
    private DataBean data;
    private String code;
    /**
     * An int with default 0; nothing in this class reads its value, it is only stored, returned
     * and copied through the Parcel.
     */
    private int encrypt;

    /**
     * Leaves every reference null and encrypt at 0, so callers must fill the bean through the
     * setters; the only other constructor is the protected Parcel one.
     */
    public JDMFSellBean() {
    }

    /**
     * Expects a Parcel positioned at bytes written by writeToParcel. The four reads must keep the
     * order msg, data, code, encrypt, or each later value is taken from the wrong bytes.
     */
    protected JDMFSellBean(Parcel in) {
        msg = in.readString();
        // writeParcelable stores the concrete class name, so the reader needs a class loader that
        // can find the app class; the DataBean loader is passed for that. A null data comes back
        // as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
        code = in.readString();
        encrypt = in.readInt();
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor. Adding a field means a write here and a read there at
        // the same position; for example, putting code before msg here alone would swap the two
        // strings on read.
        dest.writeString(msg);
        // flags are passed on so the nested beans see the same write context as this one.
        dest.writeParcelable(data, flags);
        dest.writeString(code);
        dest.writeInt(encrypt);
    }

    @Override
    public int describeContents() {
        // 0 states that the flattened contents hold no file descriptors; every bean below returns
        // the same.
        return 0;
    }

    /**
     * Parcel finds this public static field by name when unparceling, so renaming or removing it
     * makes reading fail at run time.
     */
    public static final Creator<JDMFSellBean> CREATOR = new Creator<JDMFSellBean>() {
        @Override
        public JDMFSellBean createFromParcel(Parcel in) {
            return new JDMFSellBean(in);
        }

        @Override
        public JDMFSellBean[] newArray(int size) {
            // Only allocates; every slot starts null and is filled by the caller.
            return new JDMFSellBean[size];
        }
    };

    /**
     * Groups the payload. Each setter stores the given reference as is, so any member, including
     * each list, may be null.
     */
    public static class DataBean implements Parcelable {

        /**
         * Its type must be Parcelable, since it is passed straight to writeParcelable and
         * readParcelable.
         */
        private AppJDJImportInforBean base_info;
        private HuxingBean huxing;
        private CoverImageBean cover_image;
        private String video;
        private FutureBean future;
        private List<OutdoorImagesBean> outdoor_images;
        private List<IndoorImagesBean> indoor_images;
        private List<HuxingImagesBean> huxing_images;

        public DataBean() {
        }

        /**
         * Reads base_info, huxing, cover_image, video, future, then the outdoor, indoor and Huxing
         * image lists, the same order writeToParcel uses.
         */
        protected DataBean(Parcel in) {
            base_info = in.readParcelable(AppJDJImportInforBean.class.getClassLoader());
            huxing = in.readParcelable(HuxingBean.class.getClassLoader());
            cover_image = in.readParcelable(CoverImageBean.class.getClassLoader());
            video = in.readString();
            future = in.readParcelable(FutureBean.class.getClassLoader());
            // createTypedArrayList calls the element CREATOR directly, so list elements carry no
            // class name, unlike the single beans above. It returns null when a null list was
            // written.
            outdoor_images = in.createTypedArrayList(OutdoorImagesBean.CREATOR);
            indoor_images = in.createTypedArrayList(IndoorImagesBean.CREATOR);
            huxing_images = in.createTypedArrayList(HuxingImagesBean.CREATOR);
        }

        public AppJDJImportInforBean getBase_info() {
            return base_info;
        }

        public void setBase_info(AppJDJImportInforBean base_info) {
            this.base_info = base_info;
        }

        public HuxingBean getHuxing() {
            return huxing;
        }

        public void setHuxing(HuxingBean huxing) {
            this.huxing = huxing;
        }

        public CoverImageBean getCover_image() {
            return cover_image;
        }

        public void setCover_image(CoverImageBean cover_image) {
            this.cover_image = cover_image;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public FutureBean getFuture() {
            return future;
        }

        public void setFuture(FutureBean future) {
            this.future = future;
        }

        /**
         * Returns the stored list itself, so adding to or removing from it changes this bean.
         */
        public List<OutdoorImagesBean> getOutdoor_images() {
            return outdoor_images;
        }

        public void setOutdoor_images(List<OutdoorImagesBean> outdoor_images) {
            this.outdoor_images = outdoor_images;
        }

        public List<IndoorImagesBean> getIndoor_images() {
            return indoor_images;
        }

        public void setIndoor_images(List<IndoorImagesBean> indoor_images) {
            this.indoor_images = indoor_images;
        }

        public List<HuxingImagesBean> getHuxing_images() {
            return huxing_images;
        }

        public void setHuxing_images(List<HuxingImagesBean> huxing_images) {
            this.huxing_images = huxing_images;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(base_info, flags);
            dest.writeParcelable(huxing, flags);
            dest.writeParcelable(cover_image, flags);
            dest.writeString(video);
            dest.writeParcelable(future, flags);
            // writeTypedList writes a count and then each element's fields. A null list is written
            // as -1 and reads back as null, while an empty list reads back as an empty list.
            dest.writeTypedList(outdoor_images);
            dest.writeTypedList(indoor_images);
            dest.writeTypedList(huxing_images);

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Four strings in the order url, overlook_url, fpath, no. writeString and readString carry
         * null through, so an unset field stays null after a round trip.
         */
        public static class HuxingBean implements Parcelable {

            private String url;
            private String overlook_url;
            private String fpath;
            private String no;

            public HuxingBean() {
            }

            /**
             * Must match the four writes in writeToParcel one for one.
             */
            protected HuxingBean(Parcel in) {
                url = in.readString();
                overlook_url = in.readString();
                fpath = in.readString();
                no = in.readString();
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getOverlook_url() {
                return overlook_url;
            }

            public void setOverlook_url(String overlook_url) {
                this.overlook_url = overlook_url;
            }

            public String getFpath() {
                return fpath;
            }

            public void setFpath(String fpath) {
                this.fpath = fpath;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(url);
                dest.writeString(overlook_url);
                dest.writeString(fpath);
                dest.writeString(no);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<HuxingBean> CREATOR = new Creator<HuxingBean>() {
                @Override
                public HuxingBean createFromParcel(Parcel in) {
                    return new HuxingBean(in);
                }

                @Override
                public HuxingBean[] newArray(int size) {
                    return new HuxingBean[size];
                }
            };
        }

        /**
         * Two strings, url then fpath. The CREATOR is declared before writeToParcel, which does
         * not matter: only the order of calls inside writeToParcel and the constructor decides the
         * byte layout.
         */
        public static class CoverImageBean implements Parcelable {

            private String url;
            private String fpath;

            public CoverImageBean() {
            }

            protected CoverImageBean(Parcel in) {
                url = in.readString();
                fpath = in.readString();
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFpath() {
                return fpath;
            }

            public void setFpath(String fpath) {
                this.fpath = fpath;
            }

            public static final Creator<CoverImageBean> CREATOR = new Creator<CoverImageBean>() {
                @Override
                public CoverImageBean createFromParcel(Parcel in) {
                    return new CoverImageBean(in);
                }

                @Override
                public CoverImageBean[] newArray(int size) {
                    return new CoverImageBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(url);
                dest.writeString(fpath);
            }

        }

        /**
         * status goes first as an int, then link_url and cover_url; an unset status reads back as
         * 0.
         */
        public static class FutureBean implements Parcelable {

            private int status;
            private String link_url;
            private String cover_url;

            public FutureBean() {
            }

            protected FutureBean(Parcel in) {
                // Reading the int first keeps step with writeToParcel, where writeInt(status)
                // comes before both strings.
                status = in.readInt();
                link_url = in.readString();
                cover_url = in.readString();
            }

            public static final Creator<FutureBean> CREATOR = new Creator<FutureBean>() {
                @Override
                public FutureBean createFromParcel(Parcel in) {
                    return new FutureBean(in);
                }

                @Override
                public FutureBean[] newArray(int size) {
                    return new FutureBean[size];
                }
            };

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(status);
                dest.writeString(link_url);
                dest.writeString(cover_url);
            }
        }

        /**
         * Same layout as IndoorImagesBean (url, is_video, room_type, fpath), but a separate type;
         * each DataBean list is typed to its own class and uses its own CREATOR.
         */
        public static class OutdoorImagesBean implements Parcelable {

            private String url;
            /**
             * Kept as an int, not a boolean; nothing here tests its value, it only round-trips,
             * defaulting to 0.
             */
            private int is_video;
            private String room_type;
            private String fpath;

            public OutdoorImagesBean() {
            }

            protected OutdoorImagesBean(Parcel in) {
                url = in.readString();
                is_video = in.readInt();
                room_type = in.readString();
                fpath = in.readString();
            }

            public static final Creator<OutdoorImagesBean> CREATOR = new Creator<OutdoorImagesBean>() {
                @Override
                public OutdoorImagesBean createFromParcel(Parcel in) {
                    return new OutdoorImagesBean(in);
                }

                @Override
                public OutdoorImagesBean[] newArray(int size) {
                    return new OutdoorImagesBean[size];
                }
            };

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIs_video() {
                return is_video;
            }

            public void setIs_video(int is_video) {
                this.is_video = is_video;
            }

            public String getRoom_type() {
                return room_type;
            }

            public void setRoom_type(String room_type) {
                this.room_type = room_type;
            }

            public String getFpath() {
                return fpath;
            }

            public void setFpath(String fpath) {
                this.fpath = fpath;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The int sits between two strings, so the constructor must read string, int,
                // string, string in this order too.
                dest.writeString(url);
                dest.writeInt(is_video);
                dest.writeString(room_type);
                dest.writeString(fpath);
            }
        }

        /**
         * A twin of OutdoorImagesBean. A change to one layout must also be made to the writes and
         * reads of whichever class it is applied to, since the two share no code.
         */
        public static class IndoorImagesBean implements Parcelable {

            private String url;
            private int is_video;
            private String room_type;
            private String fpath;

            public IndoorImagesBean() {
            }

            protected IndoorImagesBean(Parcel in) {
                url = in.readString();
                is_video = in.readInt();
                room_type = in.readString();
                fpath = in.readString();
            }

            public static final Creator<IndoorImagesBean> CREATOR = new Creator<IndoorImagesBean>() {
                @Override
                public IndoorImagesBean createFromParcel(Parcel in) {
                    return new IndoorImagesBean(in);
                }

                @Override
                public IndoorImagesBean[] newArray(int size) {
                    return new IndoorImagesBean[size];
                }
            };

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIs_video() {
                return is_video;
            }

            public void setIs_video(int is_video) {
                this.is_video = is_video;
            }

            public String getRoom_type() {
                return room_type;
            }

            public void setRoom_type(String room_type) {
                this.room_type = room_type;
            }

            public String getFpath() {
                return fpath;
            }

            public void setFpath(String fpath) {
                this.fpath = fpath;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same order as the Parcel constructor above: url, is_video, room_type, fpath.
                dest.writeString(url);
                dest.writeInt(is_video);
                dest.writeString(room_type);
                dest.writeString(fpath);
            }
        }

        /**
         * Two strings, url then fpath, read and written in that order.
         */
        public static class HuxingImagesBean implements Parcelable {

            private String url;
            private String fpath;

            public HuxingImagesBean() {
            }

            protected HuxingImagesBean(Parcel in) {
                url = in.readString();
                fpath = in.readString();
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFpath() {
                return fpath;
            }

            public void setFpath(String fpath) {
                this.fpath = fpath;
            }
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(url);
                dest.writeString(fpath);

            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * DataBean's createTypedArrayList calls this CREATOR once per element of
             * huxing_images.
             */
            public static final Creator<HuxingImagesBean> CREATOR = new Creator<HuxingImagesBean>() {
                @Override
                public HuxingImagesBean createFromParcel(Parcel in) {
                    return new HuxingImagesBean(in);
                }

                @Override
                public HuxingImagesBean[] newArray(int size) {
                    return new HuxingImagesBean[size];
                }
            };
        }
    }
}
