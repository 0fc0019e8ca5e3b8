/*
 * Models the review record of a new-home viewing report: estate, customer name and phone, all
 * customer phones in one string, viewing date, reviewer and review time, confirmation images, and
 * the people who made the viewing. FileListBean holds one image address and ShowCustomerDtosBean
 * holds one viewer's name and phone. Every value is read-only.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 新房报备的带看审核详情（/merchant/site/register/broker/files/registerId/{id}）
 */
public class RegisterId {

    /**
     * estateName : 楼盘名称
     * customerName : 客户姓名
     * customerPhone : 客户电话
     * customerCells : 客户全部电话，逗号分隔
     * showTime : 带看日期
     * approverName : 审核人
     * approveTime : 审核时间
     * fileList : [{"fileUrl":"http://..."}]
     * showCustomerDtos : [{"showName":"带看人","showPhone":"13800000000"}]
     */

    private String estateName;
    private String customerName;
    private String customerPhone;
    /**
     * All phones sit in one comma-separated string, so callers split on commas to list them.
     */
    private String customerCells;
    private String showTime;
    private String approverName;
    private String approveTime;
    /**
     * Either list stays null if the reply omits it.
     */
    private List<FileListBean> fileList;
    private List<ShowCustomerDtosBean> showCustomerDtos;

    public String getEstateName() {
        return estateName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerCells() {
        return customerCells;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public List<ShowCustomerDtosBean> getShowCustomerDtos() {
        return showCustomerDtos;
    }

    /**
     * 带看确认单图片
     */
    public static class FileListBean {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }

    /**
     * 带看人
     */
    public static class ShowCustomerDtosBean {
        private String showName;
        private String showPhone;

        public String getShowName() {
            return showName;
        }

        public String getShowPhone() {
            return showPhone;
        }
    }
}
