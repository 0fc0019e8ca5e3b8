/*
 * Ties a delegation id to its images, holding both a single image id and a list of image beans.
 * The class has no logic of its own.
 */
package com.braretix.fangyou.agent.entity;

import com.prinolia.basemode.entity.ViewImageBean;

import java.util.List;

public class DocumentBean {


    /**
     * imageList : [{"imageId":"371"}]
     * delegationId : 47216
     */

    private String imageId;
    private List<ViewImageBean> imageList;
    /**
     * Stored as a String even when the value is numeric.
     */
    private String delegationId;

    public String getDelegationId() {
        return delegationId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * Returns the field directly, so callers share and can change the same list.
     */
    public List<ViewImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ViewImageBean> imageList) {
        this.imageList = imageList;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }

}
