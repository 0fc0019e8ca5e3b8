/*
 * Holds customer-entry permission settings: an id plus a nested configuration whose flags and
 * counts are reached through plain getters and setters. The add-passenger activity reads the trace
 * rule and the word bounds to limit the follow-up remark. It also turns the seven input flags into
 * a 1/0 map that it hands to the demand helper's configRequire. The remaining flags and counts are
 * only stored and exposed here.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.ke;

public class KePermissionBean {

    /**
     * Stays null until set, so code reading configuration values from a KePermissionBean must
     * handle a missing nested config.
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
     * Booleans default to false and ints to 0 when never set, so an unset config maps every input
     * flag to 0 and leaves the trace rule off.
     */
    public static class ConfigDataDTOBean {

        /**
         * Each inputXxx flag becomes 1 or 0 under the same key name in the map the activity passes
         * to the demand helper's configRequire, e.g. inputRooms true gives "inputRooms" → 1.
         */
        private boolean inputBuyPrice;
        private boolean inputDemandSource;
        private boolean inputLevel;
        private boolean inputRentPrice;
        private boolean inputRooms;
        private boolean inputSquare;
        private boolean inputUrgency;
        private boolean limitInquiryCnt;
        private boolean dailyInquiry;
        private int dailyInquiryTimes;
        private int havePrivateCnt;
        private boolean limitGetPoolInquiryCnt;
        private int dailyGetPoolInquiryCnt;
        private boolean poolEnabled;

        public boolean isInputBuyPrice() {
            return inputBuyPrice;
        }
        /**
         * The activity compares this with 1: only that value applies the min and max trace-word
         * bounds, while any other value, including the default 0, leaves the remark unrestricted.
         */
        private int enableTraceRule;

        public int getDailyGetPoolInquiryCnt() {
            return dailyGetPoolInquiryCnt;
        }

        public int getEnableTraceRule() {
            return enableTraceRule;
        }

        public void setEnableTraceRule(int enableTraceRule) {
            this.enableTraceRule = enableTraceRule;
        }

        public int getMinTraceWords() {
            return minTraceWords;
        }

        public void setMinTraceWords(int minTraceWords) {
            this.minTraceWords = minTraceWords;
        }

        public int getMaxTraceWords() {
            return maxTraceWords;
        }

        public void setMaxTraceWords(int maxTraceWords) {
            this.maxTraceWords = maxTraceWords;
        }

        /**
         * Bounds for the remark when the trace rule is on: the activity caps input length at
         * maxTraceWords with a LengthFilter and rejects a non-empty remark shorter than
         * minTraceWords. For example, min 10 and max 200 allow an empty remark or 10 to 200
         * characters.
         */
        private int minTraceWords;
        private int maxTraceWords;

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
        }private boolean refusePhoneExistSave;

        /**
         * Reads the refusePhoneExistSave flag declared just after setPoolEnabled; like the other
         * booleans it is false until set.
         */
        public boolean isRefusePhoneExistSave() {
            return refusePhoneExistSave;
        }

        public void setRefusePhoneExistSave(boolean refusePhoneExistSave) {
            this.refusePhoneExistSave = refusePhoneExistSave;
        }
    }
}
