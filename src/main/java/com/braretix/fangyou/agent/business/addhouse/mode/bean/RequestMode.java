/*
 * Holds a list of configuration entries and a list of estate rules, and answers lookups on them by
 * integer key. The lists are turned into two cached maps: requiredMap comes from the ResultBean
 * list and is read by getRequiredValue and getRequiredIntValue, and handleMap comes from
 * estateRuleBOs and is read by getHandleValue. A map is built on the first lookup that finds it
 * null and its list non-empty. Later lookups read that map as it stands, so the lists must be set
 * before the first lookup.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.EstateRuleBOsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多操作动作登录标识
 */
public class RequestMode {

    private List<EstateRuleBOsBean> estateRuleBOs;
    private int privateFlag;
    private String groupId;
    private List<ResultBean> result;
    /**
     * Public and assignable from outside; whenever it is non-null it is used as is and the result
     * list is not read.
     */
    public Map<Integer,Integer> requiredMap;
    public Map<Integer,Integer> handleMap;

    public List<EstateRuleBOsBean> getEstateRuleBOs() {
        return estateRuleBOs;
    }

    public void setEstateRuleBOs(List<EstateRuleBOsBean> estateRuleBOs) {
        this.estateRuleBOs = estateRuleBOs;
    }

    public int getPrivateFlag() {
        return privateFlag;
    }

    public void setPrivateFlag(int privateFlag) {
        this.privateFlag = privateFlag;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public boolean getRequiredValue(int key) {
        if (requiredMap == null) {

            // A null or empty list returns false without creating the map, so a list set later can
            // still be cached.
            if (result == null || result.isEmpty()) {
                return false;
            }

            requiredMap = new HashMap<>();
            for (ResultBean resultBean : result) {
                // When two entries share a configureKey, the later one overwrites the earlier one.
                requiredMap.put(resultBean.configureKey, resultBean.configureValue);
            }
        }
        // A key counts only when it maps to exactly 1. For result [(3,1),(5,2)], key 3 gives true,
        // while key 5 and any unmapped key give false.
        return requiredMap.get(key) != null && requiredMap.get(key) == 1;
    }

    public int getRequiredIntValue(int key) {
        if (requiredMap == null) {

            if (result == null || result.isEmpty()) {
                return 0;
            }

            requiredMap = new HashMap<>();
            for (ResultBean resultBean : result) {
                requiredMap.put(resultBean.configureKey, resultBean.configureValue);
            }
        }
        // Returns the stored value, or 0 for a missing key. With the list above, key 5 gives 2,
        // and a stored 0 cannot be told apart from a missing key.
        return requiredMap.get(key) != null ? requiredMap.get(key) :0;
    }

    public boolean getHandleValue(int key) {
        if (handleMap == null) {
            if (estateRuleBOs == null || estateRuleBOs.isEmpty()) {
                return false;
            }
            handleMap = new HashMap<>();
            for (EstateRuleBOsBean estateRuleBOs : estateRuleBOs) {
                handleMap.put(estateRuleBOs.getEstateRuleKey(),estateRuleBOs.getEstateRuleValue());
            }
        }
        // Same rule as getRequiredValue, applied to the estate rule keys and values.
        return handleMap.get(key) != null && handleMap.get(key) == 1;
    }


    public static class ResultBean {
        /**
         * configureKey : 0
         * configureValue : 0
         */

        private int configureKey;
        private int configureValue;

        public ResultBean(){

        }

        public ResultBean(int key,int value){
            this.configureKey=key;
            this.configureValue=value;
        }

        public int getConfigureKey() {
            return configureKey;
        }

        public void setConfigureKey(int configureKey) {
            this.configureKey = configureKey;
        }

        public int getConfigureValue() {
            return configureValue;
        }

        public void setConfigureValue(int configureValue) {
            this.configureValue = configureValue;
        }
    }
}
