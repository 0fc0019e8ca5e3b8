/*
 * Holds one success-page banner as three strings: image address, title and link. JSON parsing
 * fills them, and missing keys stay null.
 */
package com.prinolia.basemode.entity;

/**
 * 成功页广告（/op/release/manage/banner/app_success_banner 的一项）：图片、标题与跳转链接。
 */
public class SuccessAdBean {

    private String title;
    private String fileUrl;
    private String outLink;

    public String getTitle() {
        return title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getOutLink() {
        return outLink;
    }
}
