/*
 * Pairs an image id with a tag. Because it is Serializable, it can travel in a Serializable slot
 * such as an Intent extra.
 */
package com.braretix.fangyou.agent.publichouse.model.entity;

import java.io.Serializable;

public class PublicHouseHouseImageInforBean implements Serializable {

    public String imageId;
    public String tag;

    /**
     * This is the only constructor, so both values must be given at creation; there is no
     * no-argument form.
     */
    public PublicHouseHouseImageInforBean(String imageId, String tag) {
        this.imageId = imageId;
        this.tag = tag;
    }
}
