/*
 * Wraps an update-check API response, giving the inherited result field the CheckUpdateBean type
 * for getData and setData.
 */
package com.braretix.library.api.entity.checkupdate;

import com.braretix.library.api.entity.BaseApiEntity;

public class CheckUpdateEntity extends BaseApiEntity<CheckUpdateBean> {

    public CheckUpdateEntity() {
    }

    /**
     * Passes the request url on to BaseApiEntity.
     */
    public CheckUpdateEntity(String url) {
        super(url);
    }

    public CheckUpdateBean getData() {
        return result;
    }

    public void setData(CheckUpdateBean result) {
        this.result = result;
    }

}
