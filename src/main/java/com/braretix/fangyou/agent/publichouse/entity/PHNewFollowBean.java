/*
 * Bundles twelve public fields, eleven Strings and one List of Strings, with no methods or checks;
 * each starts null.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

public class PHNewFollowBean {
    public String category;
    public String content;
    public String demandId;
    public String departmentId;
    public String employeeId;
    public String employeeName;
    public String inquiryId;
    public String lookDate;
    public List<String> propDelegationIds;
    public String propertyId;
    public String status;
    public String type;
}
