/*
 * Holds an id and a nested ConfigDataDTOBean of counts and boolean flags, with only getters and
 * setters. The nested bean's field initializers set the starting values: a new instance reads true
 * for every boolean and 0 for every int until a setter changes them. Nothing here links the counts
 * to the flags, so any check that compares them, for example a count against a limit flag, lives
 * in the code that reads this bean.
 */
package com.braretix.fangyou.agent.publichouse.entity;

public class PHKePermissionBean {

    /**
     * Null until set, so callers reading the flags must check for null before calling into it.
     */
    private ConfigDataDTOBean configDataDTO;
    private String id;

    public ConfigDataDTOBean getConfigDataDTO() {
        return configDataDTO;
    }

    public void setConfigDataDTO(ConfigDataDTOBean configDataDTO) {
        this.configDataDTO = configDataDTO;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A static nested class, so it can be created without an outer PHKePermissionBean. Each of its
     * fields has a matching getter and setter, with is-prefixed getters for the booleans.
     */
    public static class ConfigDataDTOBean {
        /**
         * dailyGetPoolInquiryCnt : 0
         * dailyInquiry : true
         * dailyInquiryTimes : 0
         * havePrivateCnt : 0
         * inputBuyPrice : true
         * inputDemandSource : true
         * inputLevel : true
         * inputRentPrice : true
         * inputRooms : true
         * inputSquare : true
         * inputUrgency : true
         * limitGetPoolInquiryCnt : true
         * limitInquiryCnt : true
         * poolEnabled : true
         * refusePhoneExistSave : true
         */

        private int dailyGetPoolInquiryCnt;
        /**
         * Every boolean in this class starts true rather than Java's default false. An instance
         * built with new, and never updated, therefore reports true for each flag.
         */
        private boolean dailyInquiry = true;
        /**
         * The int fields have no initializer and start at 0. For example, a fresh instance returns
         * 0 from getDailyInquiryTimes while isLimitInquiryCnt returns true.
         */
        private int dailyInquiryTimes;
        private int havePrivateCnt;
        private boolean inputBuyPrice = true;
        private boolean inputDemandSource = true;
        private boolean inputLevel = true;
        private boolean inputRentPrice = true;
        private boolean inputRooms = true;
        private boolean inputSquare = true;
        private boolean inputUrgency = true;
        private boolean limitGetPoolInquiryCnt = true;
        /**
         * Stored apart from dailyInquiryTimes; setting one never changes the other.
         */
        private boolean limitInquiryCnt = true;
        private boolean poolEnabled = true;
        /**
         * Like the other flags it starts true, and only setRefusePhoneExistSave changes it.
         */
        private boolean refusePhoneExistSave = true;

        public int getDailyGetPoolInquiryCnt() {
            return dailyGetPoolInquiryCnt;
        }

        public void setDailyGetPoolInquiryCnt(int dailyGetPoolInquiryCnt) {
            this.dailyGetPoolInquiryCnt = dailyGetPoolInquiryCnt;
        }

        public boolean isDailyInquiry() {
            return dailyInquiry;
        }

        public void setDailyInquiry(boolean dailyInquiry) {
            this.dailyInquiry = dailyInquiry;
        }

        public int getDailyInquiryTimes() {
            return dailyInquiryTimes;
        }

        public void setDailyInquiryTimes(int dailyInquiryTimes) {
            this.dailyInquiryTimes = dailyInquiryTimes;
        }

        public int getHavePrivateCnt() {
            return havePrivateCnt;
        }

        public void setHavePrivateCnt(int havePrivateCnt) {
            this.havePrivateCnt = havePrivateCnt;
        }

        public boolean isInputBuyPrice() {
            return inputBuyPrice;
        }

        public void setInputBuyPrice(boolean inputBuyPrice) {
            this.inputBuyPrice = inputBuyPrice;
        }

        public boolean isInputDemandSource() {
            return inputDemandSource;
        }

        public void setInputDemandSource(boolean inputDemandSource) {
            this.inputDemandSource = inputDemandSource;
        }

        public boolean isInputLevel() {
            return inputLevel;
        }

        public void setInputLevel(boolean inputLevel) {
            this.inputLevel = inputLevel;
        }

        public boolean isInputRentPrice() {
            return inputRentPrice;
        }

        public void setInputRentPrice(boolean inputRentPrice) {
            this.inputRentPrice = inputRentPrice;
        }

        public boolean isInputRooms() {
            return inputRooms;
        }

        public void setInputRooms(boolean inputRooms) {
            this.inputRooms = inputRooms;
        }

        public boolean isInputSquare() {
            return inputSquare;
        }

        public void setInputSquare(boolean inputSquare) {
            this.inputSquare = inputSquare;
        }

        public boolean isInputUrgency() {
            return inputUrgency;
        }

        public void setInputUrgency(boolean inputUrgency) {
            this.inputUrgency = inputUrgency;
        }

        public boolean isLimitGetPoolInquiryCnt() {
            return limitGetPoolInquiryCnt;
        }

        public void setLimitGetPoolInquiryCnt(boolean limitGetPoolInquiryCnt) {
            this.limitGetPoolInquiryCnt = limitGetPoolInquiryCnt;
        }

        public boolean isLimitInquiryCnt() {
            return limitInquiryCnt;
        }

        public void setLimitInquiryCnt(boolean limitInquiryCnt) {
            this.limitInquiryCnt = limitInquiryCnt;
        }

        public boolean isPoolEnabled() {
            return poolEnabled;
        }

        public void setPoolEnabled(boolean poolEnabled) {
            this.poolEnabled = poolEnabled;
        }

        public boolean isRefusePhoneExistSave() {
            return refusePhoneExistSave;
        }

        public void setRefusePhoneExistSave(boolean refusePhoneExistSave) {
            this.refusePhoneExistSave = refusePhoneExistSave;
        }
    }
}
