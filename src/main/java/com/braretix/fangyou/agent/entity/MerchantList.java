/*
 * Holds the agent's main communities, each with average sale and rent prices and the counts of
 * listings for sale and for rent. As in the sample, every value is a string, so sorting or summing
 * needs parsing first.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 主营小区列表（/property/my-estate）
 */
public class MerchantList {

    /**
     * result : [{"estateId":"...","estateName":"小区","avgPrice":"65000","rentPrice":"6500","sellingCount":"12","rentedCount":"5"}]
     */

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        //小区编号
        private String estateId;
        //小区名称
        private String estateName;
        //小区均价（元/㎡）
        private String avgPrice;
        //小区租金（元/月）
        private String rentPrice;
        //在售房源数
        private String sellingCount;
        //在租房源数
        private String rentedCount;

        public String getEstateId() {
            return estateId;
        }

        public String getEstateName() {
            return estateName;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        /**
         * A count held as text: "12" must be parsed before any arithmetic, and null handled when
         * the key is missing.
         */
        public String getSellingCount() {
            return sellingCount;
        }

        public String getRentedCount() {
            return rentedCount;
        }
    }
}
