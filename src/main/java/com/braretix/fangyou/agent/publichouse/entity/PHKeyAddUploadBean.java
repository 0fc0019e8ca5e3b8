package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * A key of a gongpan house as uploaded (/sharing/property/key/create|modify and the rent forms):
 * count of keys, whether the key is time-limited (dateLimit 1) with its date range, the store
 * holding it, the key number, the key status code and the key photos.
 */
public class PHKeyAddUploadBean {
    private String delegationId;
    private String count;
    private int status;
    private int dateLimit;
    private String dateFrom;
    private String dateTo;
    private String store;
    private String keyNo;
    private List<ImageCreateParam> imageList;

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDateLimit(int dateLimit) {
        this.dateLimit = dateLimit;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public void setImageList(List<ImageCreateParam> imageList) {
        this.imageList = imageList;
    }

    /**
     * One key photo, sent by its uploaded image id.
     */
    public static class ImageCreateParam {
        private String imageId;

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }
    }
}
