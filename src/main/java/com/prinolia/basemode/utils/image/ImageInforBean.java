/*
 * Carries one image through upload: ImageUpHelper changes its fields in place and ImageInforHolder
 * reads them to draw the item. Its state is read from its fields: a non-empty pathUrl means
 * uploaded; an empty pathUrl with errorType 0 means waiting or uploading; a non-zero errorType
 * means the upload stopped. clone gives a field-by-field copy.
 */
package com.prinolia.basemode.utils.image;

import android.net.Uri;

/**
 * 待上传 / 已上传的一张图片。
 * 本地图片有 uri（和 path），上传成功后得到文件 id 与网络地址 pathUrl；
 * 从服务器读回的图片直接带 id 与 pathUrl，不再上传。
 * 上传进度与结果由 ImageUpHelper 写入，并以本对象为事件通过 EventBus 发出。
 */
public class ImageInforBean implements Cloneable {

    /**
     * 像素过低（上传 58 时要求不小于 600*600），不上传
     */
    public static final int ERROR_MIN = 1;
    /**
     * 上传失败
     */
    public static final int ERROR_UPLOAD = 2;

    private String id;
    private String pathUrl;
    /**
     * When set, ImageUpHelper uploads from this path and ignores uri.
     */
    private String path;
    private Uri uri;
    private String lable;
    /**
     * Only shown as a marker on the item by ImageInforHolder.
     */
    private boolean cover;
    /**
     * 上传时的文件类型（fileTypeId）
     */
    private int type;
    /**
     * 上传进度 0~100，100 表示已上传完成
     */
    private int progress;
    /**
     * 0 无错误，见 ERROR_MIN、ERROR_UPLOAD
     */
    private int errorType;
    /**
     * An ERROR_MIN image shows the failure layer only when this is true; ImageUpHelper sets it
     * back to false on every new upload attempt.
     */
    private boolean showMinError;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public boolean isShowMinError() {
        return showMinError;
    }

    public void setShowMinError(boolean showMinError) {
        this.showMinError = showMinError;
    }

    /**
     * A clone is a different object, so ImageUpHelper's identity-keyed map does not treat it as
     * uploading even while the original is.
     */
    @Override
    public ImageInforBean clone() throws CloneNotSupportedException {
        // 字段都是不可变值（Uri 不可变），浅拷贝即可
        return (ImageInforBean) super.clone();
    }
}
