/*
 * Data model that mirrors the house-import JSON response shown in its comments and can be passed
 * between Android components as a Parcelable. The top level holds a message, a code, an encrypt
 * flag and a DataBean. DataBean nests the base info, floor plan, cover image, video text, future
 * block and three image lists, each one its own Parcelable nested class. Every writeToParcel
 * writes fields in a fixed order and the matching protected Parcel constructor reads them back in
 * that same order, so the two sides must change together.
 */
package com.braretix.fangyou.agent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJImportInforBean;

import java.util.List;

public class JDMFRentBean implements Parcelable {


    /**
     * msg : 指定的字段找不到房源
     * data : {"base_info":{"houseId":"8a8a8aa76d871f96016d8db22d994d95","propertySource":"经纪人","propertyNo":"ZF0001","propertyType":"普通住宅","props":"住宅","decorate":"毛坯","direction":"北(N)","toward":"南北(W-E)","address":"六里桥","block":"感受","blockArea":"丰台","unit":"1号楼","num":"1023","square":60,"buildingArea":10,"baseFloor":5,"floor":3,"housePlugin":"层高,波打线,配比例图","lat":22.22,"lng":300.33,"propertyOwnerShip":"父亲","callTimes":"19:00-21-00","primaryParam":"户型,面积","houseUse":"住宅","houseFeature":"地下室有防空","ifkey":"true","amount":33},"huxing":{"fpath":"/Pictures/161001.png","no":"客厅"},"cover_image":{"url":"4张","fpath":"/消费011/060/SPDResimT0.jpg"},"video":"带视频","future":{"status":3304,"link_url":"房源连接1","cover_url":"封面链接1"},"outdoor_images":[{"is_video":0,"room_type":"客厅","fpath":"/Pictures/161001.png"}],"indoor_images":[{"url":"4张","is_video":1,"room_type":"室内","fpath":"/消费011/060/SPDResimT0.jpg"}]}
     * code : 0
     * encrypt : 0
     */

    private String msg;
    /**
     * Payload; stays null if the response has no data object, and a null value passes through the
     * Parcel as null.
     */
    private DataBean data;
    private String code;
    /**
     * Int flag; the sample value is 0 and nothing in this class interprets it.
     */
    private int encrypt;

    /**
     * Reads msg, data, code, encrypt in the order writeToParcel wrote them; data is resolved with
     * DataBean's class loader so the nested class can be found while unparceling.
     */
    protected JDMFRentBean(Parcel in) {
        msg = in.readString();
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
        dest.writeString(msg);
        // The caller's flags are forwarded so the nested DataBean is written under the same write
        // context.
        dest.writeParcelable(data, flags);
        dest.writeString(code);
        dest.writeInt(encrypt);
    }

    /**
     * Empty constructor so an instance can be created first and filled through its setters.
     */
    public JDMFRentBean() {

    }

    /**
     * Framework entry point for rebuilding JDMFRentBean from a Parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<JDMFRentBean> CREATOR = new Creator<JDMFRentBean>() {
        @Override
        public JDMFRentBean createFromParcel(Parcel in) {
            return new JDMFRentBean(in);
        }

        @Override
        public JDMFRentBean[] newArray(int size) {
            return new JDMFRentBean[size];
        }
    };

    /**
     * No file descriptors are written anywhere in this tree, so no special content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Body of the response. Its Parcel layout differs from the field declaration order: huxing is
     * written after the two image lists, not right after base_info.
     */
    public static class DataBean implements Parcelable {
        /**
         * base_info : {"houseId":"8a8a8aa76d871f96016d8db22d994d95","propertySource":"经纪人","propertyNo":"ZF0001","propertyType":"普通住宅","props":"住宅","decorate":"毛坯","direction":"北(N)","toward":"南北(W-E)","address":"六里桥","block":"感受","blockArea":"丰台","unit":"1号楼","num":"1023","square":60,"buildingArea":10,"baseFloor":5,"floor":3,"housePlugin":"层高,波打线,配比例图","lat":22.22,"lng":300.33,"propertyOwnerShip":"父亲","callTimes":"19:00-21-00","primaryParam":"户型,面积","houseUse":"住宅","houseFeature":"地下室有防空","ifkey":"true","amount":33}
         * huxing : {"fpath":"/Pictures/161001.png","no":"客厅"}
         * cover_image : {"url":"4张","fpath":"/消费011/060/SPDResimT0.jpg"}
         * video : 带视频
         * future : {"status":3304,"link_url":"房源连接1","cover_url":"封面链接1"}
         * outdoor_images : [{"is_video":0,"room_type":"客厅","fpath":"/Pictures/161001.png"}]
         * indoor_images : [{"url":"4张","is_video":1,"room_type":"室内","fpath":"/消费011/060/SPDResimT0.jpg"}]
         */

        private AppJDJImportInforBean base_info;
        private HuxingBean huxing;
        private CoverImageBean cover_image;
        /**
         * In the sample this is free text rather than a file path; it is carried as a plain
         * string.
         */
        private String video;
        private FutureBean future;
        private List<OutdoorImagesBean> outdoor_images;
        private List<IndoorImagesBean> indoor_images;
        /**
         * Floor-plan image list that does not appear in the sample JSON; if it is absent from the
         * input it stays null and passes through the Parcel as null.
         */
        private List<HuxingImagesBean> huxing_images;

        /**
         * Read order must mirror writeToParcel: base_info, cover_image, video, future, outdoor
         * list, indoor list, huxing, huxing_images. Moving huxing next to its declaration on only
         * one side would misread every field that follows it.
         */
        protected DataBean(Parcel in) {
            // AppJDJImportInforBean must implement Parcelable for writeParcelable and
            // readParcelable to accept it; it is found through its own class loader.
            base_info = in.readParcelable(AppJDJImportInforBean.class.getClassLoader());
            cover_image = in.readParcelable(CoverImageBean.class.getClassLoader());
            video = in.readString();
            future = in.readParcelable(FutureBean.class.getClassLoader());
            // createTypedArrayList returns null for a list written as null and otherwise builds
            // each element with the given CREATOR, so the element type here must match the one
            // written at the same position.
            outdoor_images = in.createTypedArrayList(OutdoorImagesBean.CREATOR);
            indoor_images = in.createTypedArrayList(IndoorImagesBean.CREATOR);
            huxing = in.readParcelable(HuxingBean.class.getClassLoader());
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
            // writeParcelable stores the class name with each single object, while writeTypedList
            // stores only the element data. That is why the reader uses class loaders for the
            // single objects and CREATORs for the lists.
            dest.writeParcelable(base_info, flags);
            dest.writeParcelable(cover_image, flags);
            dest.writeString(video);
            dest.writeParcelable(future, flags);
            dest.writeTypedList(outdoor_images);
            dest.writeTypedList(indoor_images);
            dest.writeParcelable(huxing, flags);
            dest.writeTypedList(huxing_images);
        }

        public DataBean() {
        }

        /**
         * Used by readParcelable in the outer class to rebuild this body.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One indoor image or video entry; is_video 0 marks an image and 1 a video, as noted on
         * OutdoorImagesBean.
         */
        public static class IndoorImagesBean implements Parcelable {
            /**
             * url : 4张
             * is_video : 1
             * room_type : 室内
             * fpath : /消费011/060/SPDResimT0.jpg
             */

            private String url;
            /**
             * Kept as an int to match the 0 and 1 values the JSON carries.
             */
            private int is_video;
            private String room_type;
            private String fpath;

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
            public void writeToParcel(Parcel dest, int flags) {
                // Order url, is_video, room_type, fpath must match the Parcel constructor below.
                dest.writeString(this.url);
                dest.writeInt(this.is_video);
                dest.writeString(this.room_type);
                dest.writeString(this.fpath);
            }

            public IndoorImagesBean() {
            }

            /**
             * A null string written by writeString comes back as null here, keeping the later
             * fields aligned.
             */
            protected IndoorImagesBean(Parcel in) {
                this.url = in.readString();
                this.is_video = in.readInt();
                this.room_type = in.readString();
                this.fpath = in.readString();
            }

            /**
             * Element factory used by createTypedArrayList when DataBean reads indoor_images.
             */
            public static final Creator<IndoorImagesBean> CREATOR = new Creator<IndoorImagesBean>() {
                @Override
                public IndoorImagesBean createFromParcel(Parcel source) {
                    return new IndoorImagesBean(source);
                }

                @Override
                public IndoorImagesBean[] newArray(int size) {
                    return new IndoorImagesBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Same four fields and Parcel layout as IndoorImagesBean; the sample outdoor entry has no
         * url, which then stays null.
         */
        public static class OutdoorImagesBean implements Parcelable {
            /**
             * is_video : 0
             * room_type : 客厅
             * fpath : /Pictures/161001.png
             */

            private String url;
            //是否为视频 0.否 1.是
            private int is_video;
            //图片类型
            private String room_type;
            //文件路径
            private String fpath;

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


            /**
             * url is written first even when it is null, so readString returns null for it and the
             * later fields stay aligned.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeInt(this.is_video);
                dest.writeString(this.room_type);
                dest.writeString(this.fpath);
            }

            public OutdoorImagesBean() {
            }

            protected OutdoorImagesBean(Parcel in) {
                this.url = in.readString();
                this.is_video = in.readInt();
                this.room_type = in.readString();
                this.fpath = in.readString();
            }

            /**
             * Rebuilds the elements of outdoor_images inside DataBean's Parcel constructor.
             */
            public static final Creator<OutdoorImagesBean> CREATOR = new Creator<OutdoorImagesBean>() {
                @Override
                public OutdoorImagesBean createFromParcel(Parcel source) {
                    return new OutdoorImagesBean(source);
                }

                @Override
                public OutdoorImagesBean[] newArray(int size) {
                    return new OutdoorImagesBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Holds a status code plus link and cover addresses; status is kept as a plain int, with
         * no mapping to meanings here.
         */
        public static class FutureBean implements Parcelable {
            /**
             * status : 3304
             * link_url : 房源连接1
             * cover_url : 封面链接1
             */

            private int status;
            private String link_url;
            private String cover_url;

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


            /**
             * Status goes first as an int, then the two strings; the constructor reads them in the
             * same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.status);
                dest.writeString(this.link_url);
                dest.writeString(this.cover_url);
            }

            public FutureBean() {
            }

            protected FutureBean(Parcel in) {
                this.status = in.readInt();
                this.link_url = in.readString();
                this.cover_url = in.readString();
            }

            /**
             * Used when DataBean calls readParcelable with FutureBean's class loader.
             */
            public static final Creator<FutureBean> CREATOR = new Creator<FutureBean>() {
                @Override
                public FutureBean createFromParcel(Parcel source) {
                    return new FutureBean(source);
                }

                @Override
                public FutureBean[] newArray(int size) {
                    return new FutureBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Cover image as a url plus a file path; both are plain strings and their contents are not
         * checked.
         */
        public static class CoverImageBean implements Parcelable {
            /**
             * url : 4张
             * fpath : /消费011/060/SPDResimT0.jpg
             */

            private String url;
            private String fpath;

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


            /**
             * Two strings in url, fpath order, matched by the constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeString(this.fpath);
            }

            public CoverImageBean() {
            }

            protected CoverImageBean(Parcel in) {
                this.url = in.readString();
                this.fpath = in.readString();
            }

            public static final Creator<CoverImageBean> CREATOR = new Creator<CoverImageBean>() {
                @Override
                public CoverImageBean createFromParcel(Parcel source) {
                    return new CoverImageBean(source);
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
        }

        /**
         * Floor-plan entry with an address, an overlook image address, a file path and a "no"
         * label; the sample shows a room name in "no".
         */
        public static class HuxingBean implements Parcelable {
            /**
             * overlook_url : 俯瞰图
             * fpath : /Pictures/161001.png
             * no : 客厅
             */

            private String url;
            private String overlook_url;
            private String fpath;
            private String no;

            /**
             * Reads url, overlook_url, fpath, no in the same order writeToParcel writes them.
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


            public HuxingBean() {
            }

            /**
             * Written as four strings, any of which may be null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeString(this.overlook_url);
                dest.writeString(this.fpath);
                dest.writeString(this.no);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Rebuilds huxing inside DataBean's Parcel constructor through readParcelable.
             */
            public static final Creator<HuxingBean> CREATOR = new Creator<HuxingBean>() {
                @Override
                public HuxingBean createFromParcel(Parcel source) {
                    return new HuxingBean(source);
                }

                @Override
                public HuxingBean[] newArray(int size) {
                    return new HuxingBean[size];
                }
            };
        }

        /**
         * One floor-plan image in huxing_images, held as a url and a file path.
         */
        public static class HuxingImagesBean implements Parcelable {
            /**
             * fpath : /Pictures/161001.png
             */

            private String url;
            private String fpath;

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

            public HuxingImagesBean() {
            }

            /**
             * url then fpath, mirrored by the Parcel constructor at the top of this class.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeString(this.fpath);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Element factory for createTypedArrayList when DataBean reads huxing_images.
             */
            public static final Creator<HuxingImagesBean> CREATOR = new Creator<HuxingImagesBean>() {
                @Override
                public HuxingImagesBean createFromParcel(Parcel source) {
                    return new HuxingImagesBean(source);
                }

                @Override
                public HuxingImagesBean[] newArray(int size) {
                    return new HuxingImagesBean[size];
                }
            };
        }
    }
}
