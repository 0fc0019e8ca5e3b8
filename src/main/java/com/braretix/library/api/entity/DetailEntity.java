/*
 * Ties DetailBean to BaseApiEntity. getData and setData read and write the inherited result field.
 */
package com.braretix.library.api.entity;

public class DetailEntity extends BaseApiEntity<DetailBean> {

    public DetailEntity() {
    }

    public DetailEntity(String errorCode) {
        super(errorCode);
    }

    public DetailBean getData() {
        return result;
    }

    public void setData(DetailBean data) {
        this.result = data;
    }

}
