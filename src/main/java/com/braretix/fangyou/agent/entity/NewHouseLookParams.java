/*
 * Serves both directions: setters fill it before it is submitted, and getters read it from the
 * detail reply. reportId has only a setter, so it is sent but never read back through this class.
 * An instance that has only been parsed from a reply can hold null in any field the reply left
 * out.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 新房报备的带看确认：提交（/newhouse/report/look/add、/update）的请求体，也是详情
 * （/newhouse/report/look/{id}/detail）的返回。
 */
public class NewHouseLookParams {

    /**
     * reportId : 报备编号
     * inquiryName : 客户姓名
     * inquiryPhone : 客户电话
     * idCard : 身份证号，可为空
     * lookImages : [{"fileId":"...","url":"http://..."}]
     */

    private String reportId;
    private String inquiryName;
    private String inquiryPhone;
    private String idCard;
    /**
     * Null when no images are attached.
     */
    private List<LookImagesBean> lookImages;

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getInquiryName() {
        return inquiryName;
    }

    public void setInquiryName(String inquiryName) {
        this.inquiryName = inquiryName;
    }

    public String getInquiryPhone() {
        return inquiryPhone;
    }

    public void setInquiryPhone(String inquiryPhone) {
        this.inquiryPhone = inquiryPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public List<LookImagesBean> getLookImages() {
        return lookImages;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change what is sent.
     */
    public void setLookImages(List<LookImagesBean> lookImages) {
        this.lookImages = lookImages;
    }

    /**
     * 带看确认单图片。提交时只带 fileId，详情返回时还带 url。
     */
    public static class LookImagesBean {
        /**
         * Set before submitting. Each image is identified to the server by this id alone.
         */
        private String fileId;
        private String url;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        /**
         * Null on a bean built for submitting, because only the detail reply fills it.
         */
        public String getUrl() {
            return url;
        }
    }
}
