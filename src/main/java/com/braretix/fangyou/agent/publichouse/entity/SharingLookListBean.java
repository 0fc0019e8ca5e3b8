package com.braretix.fangyou.agent.publichouse.entity;

import com.prinolia.basemode.entity.PaginationBean;

import java.util.List;

/**
 * Guided viewings (带看) of one gongpan house, one page; pagination.total is the viewing count.
 */
public class SharingLookListBean {
    private List<ResultBean> result;
    private PaginationBean pagination;

    public List<ResultBean> getResult() {
        return result;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    /**
     * One viewing: date, who led it and how often that agent has shown this house (count).
     */
    public static class ResultBean {
        private String id;
        private String lookDate;
        private String appLookDate;
        private int count;
        private String company;
        private String storeName;
        private String employeeName;

        public String getId() {
            return id;
        }

        public String getLookDate() {
            return lookDate;
        }

        public String getAppLookDate() {
            return appLookDate;
        }

        public int getCount() {
            return count;
        }

        public String getCompany() {
            return company;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getEmployeeName() {
            return employeeName;
        }
    }
}
