/*
 * Flat holder with public fields and no methods; every list and the boxed isMe start null rather
 * than empty or false.
 */
package com.braretix.fangyou.agent.business.guidescan.mode.bean;

import java.util.List;

public class NewFollowBean {
    public String outRegistSignId;
    public String demandId;
    public String propertyId;
    public String type;
    public String departmentId;
    public List<String> propDelegationIds;
    public String category;
    public String lookDate;//带看日期
    public String lookDateBeg;
    public String lookDateEnd;
    public String content;
    public List<String> share;//分享到（可以有多个）
    public List<String> imageIds;
    /**
     * Boxed Boolean has a third state, null, separate from false. Unboxing it into a boolean while
     * unset throws NullPointerException.
     */
    public Boolean isMe;//if true 则employeeId,employeeName空
    public String employeeId;//被分享人
    public String employeeName;
    public String status;//状态
    public String inquiryId;//询盘ID
    public List<String> sharingIds;
}
