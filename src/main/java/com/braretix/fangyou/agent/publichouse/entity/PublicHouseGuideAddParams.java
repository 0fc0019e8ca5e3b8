/*
 * Public request fields: a type code kept as a string, a demand id, two id lists and text content.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

public class PublicHouseGuideAddParams {
    public String type; //0: 有效  1: 到访   2: 成交
    public String demandId;
    public List<String> propDelegationIds;
    public String content;
    public List<String> imageIds;
}
