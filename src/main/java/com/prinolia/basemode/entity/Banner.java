/*
 * Plain holder for one banner slide: image URL and id, an int placeholder, jump link, title,
 * estate id, a type code and a BannerAdapter.IBannerCallBack reference, with only getters and
 * setters. It implements neither Parcelable nor Serializable, so unlike the other entities here it
 * cannot be put into an Intent or Bundle extra as it is.
 */
package com.prinolia.basemode.entity;

import com.prinolia.basemode.adapter.BannerAdapter;

public class Banner {
    private String fileUrl;         //图片url
    /**
     * Kept as an int, apart from fileUrl, and reads 0 until set.
     */
    private int fileUrlHolder;      //占位图
    private String outLink;         //自定义跳转链接
    /**
     * Public, so code can read or write it directly as well as through setType and getType; it is
     * 0 until set.
     */
    public int type;                //1推荐  2租房  3 二手房
    private String title;               //标题
    private String fileId;              //图片id
    private String estateId;            //楼盘id
    /**
     * Stored as given; getBannerCallBack returns null until a callback is set.
     */
    private BannerAdapter.IBannerCallBack bannerCallBack;   // 轮播图回调

    public int getFileUrlHolder() {
        return fileUrlHolder;
    }

    public void setFileUrlHolder(int fileUrlHolder) {
        this.fileUrlHolder = fileUrlHolder;
    }

    public BannerAdapter.IBannerCallBack getBannerCallBack() {
        return bannerCallBack;
    }

    public void setBannerCallBack(BannerAdapter.IBannerCallBack bannerCallBack) {
        this.bannerCallBack = bannerCallBack;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOutLink() {
        return outLink;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
