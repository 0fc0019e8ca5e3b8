/*
 * Holds one page of new-house estate search results. Each read-only ResultBean keeps location
 * names from country down to area, the unit-price bounds, the sales status, the cover thumbnail,
 * the labels and the creation date. Every value is a String or a list of String, so callers parse
 * or compare text themselves.
 */
package com.braretix.fangyou.agent.business.newlp.entity;

import java.util.List;

/**
 * A page of new-house estates: {"result":[...]}.
 */
public class NewLpSearchBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One estate. Names end in Nm; isAbroad "0" is a domestic estate, salesStatus a dictionary code
     * ("1441" on sale) shown as salesStatusValue, mark the label texts, fileAbbrUrl the cover
     * thumbnail, crtDt the creation date.
     */
    public static class ResultBean {
        private String estateNm;
        private String cityRmsId;
        private String countryNm;
        private String cityNm;
        private String districtNm;
        private String areaNm;
        /**
         * Stored as text, so "0" must be compared with equals rather than numerically.
         */
        private String isAbroad;
        /**
         * The minimum and maximum unit sale prices are kept as strings. A caller needing numbers
         * must parse them and handle null or non-numeric text.
         */
        private String salePriceUnitMin;
        private String salePriceUnitMax;
        private String salesStatus;
        private String salesStatusValue;
        private String fileAbbrUrl;
        /**
         * Returned as held, so the value is null when labels are absent and an empty list when
         * none are given.
         */
        private List<String> mark;
        private String crtDt;

        public String getEstateNm() {
            return estateNm;
        }

        public String getCityRmsId() {
            return cityRmsId;
        }

        public String getCountryNm() {
            return countryNm;
        }

        public String getCityNm() {
            return cityNm;
        }

        public String getDistrictNm() {
            return districtNm;
        }

        public String getAreaNm() {
            return areaNm;
        }

        public String getIsAbroad() {
            return isAbroad;
        }

        public String getSalePriceUnitMin() {
            return salePriceUnitMin;
        }

        public String getSalePriceUnitMax() {
            return salePriceUnitMax;
        }

        public String getSalesStatus() {
            return salesStatus;
        }

        public String getSalesStatusValue() {
            return salesStatusValue;
        }

        public String getFileAbbrUrl() {
            return fileAbbrUrl;
        }

        public List<String> getMark() {
            return mark;
        }

        public String getCrtDt() {
            return crtDt;
        }
    }
}
