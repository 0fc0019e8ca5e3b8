/*
 * Holds an id and one nested config object of on/off switches, counts and a list of ZiKeys.
 * Neither class has any logic beyond getters and setters, and nothing here checks one field
 * against another. Unset booleans are false, unset ints 0 and unset references null, so a bean
 * built with no calls reads as every switch off and every count zero.
 */
package com.braretix.fangyou.agent.entity;

import com.prinolia.basemode.entity.ZiKeys;

import java.util.List;

public class KeConfigBean {

    /**
     * null until setId is called; nothing here checks it.
     */
    private String id;
    /**
     * null until set, so callers must check it before reading any switch.
     */
    private ConfigDataDTOBean configDataDTO;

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
     * Plain holder with no Parcelable support, unlike the beans in the entity package that
     * implement it.
     */
    public static class ConfigDataDTOBean {

        private boolean poolEnabled;
        private boolean qualityTop;
        private boolean refusePhoneExistSave;
        private boolean dailyInquiry;
        /**
         * Names pair this count with dailyInquiry, but nothing here ties them: setting one never
         * changes the other, and a count can be set while the switch is false.
         */
        private int dailyInquiryTimes;
        private int havePrivateCnt;
        /**
         * Independent of dailyInquiryTimes and havePrivateCnt; the class stores each flag and
         * count on its own.
         */
        private boolean limitInquiryCnt;
        private boolean rentRemand;
        private boolean inputSquare;
        private boolean inputRooms;
        private boolean inputLevel;
        private boolean inputUrgency;
        private boolean inputDemandSource;
        private boolean inputBuyPrice;
        private boolean inputRentPrice;
        private boolean limitGetPoolInquiryCnt;
        /**
         * Names pair it with limitGetPoolInquiryCnt; as with the others, the two are stored
         * separately and no range is enforced, so negative values are kept as given.
         */
        private int dailyGetPoolInquiryCnt;
        /**
         * Stored apart from rentRemand; 0 when never set.
         */
        private int rentRemandDays;
        /**
         * null until set, not an empty list.
         */
        private List<ZiKeys> demandsources;

        /**
         * Returns the stored int as is; no bound is applied.
         */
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

        public boolean isQualityTop() {
            return qualityTop;
        }

        public void setQualityTop(boolean qualityTop) {
            this.qualityTop = qualityTop;
        }

        public boolean isRefusePhoneExistSave() {
            return refusePhoneExistSave;
        }

        public void setRefusePhoneExistSave(boolean refusePhoneExistSave) {
            this.refusePhoneExistSave = refusePhoneExistSave;
        }

        public boolean isRentRemand() {
            return rentRemand;
        }

        public void setRentRemand(boolean rentRemand) {
            this.rentRemand = rentRemand;
        }

        public int getRentRemandDays() {
            return rentRemandDays;
        }

        public void setRentRemandDays(int rentRemandDays) {
            this.rentRemandDays = rentRemandDays;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean; it may be
         * null.
         */
        public List<ZiKeys> getDemandsources() {
            return demandsources;
        }

        public void setDemandsources(List<ZiKeys> demandsources) {
            this.demandsources = demandsources;
        }
    }
}
