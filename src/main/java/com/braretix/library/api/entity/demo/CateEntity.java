/*
 * Wraps an API response whose result is a ListBaseBean of CateBean items, giving the inherited
 * result field that type for getData and setData.
 */
package com.braretix.library.api.entity.demo;

import com.braretix.library.api.entity.BaseApiEntity;
import com.braretix.library.api.entity.ListBaseBean;

public class CateEntity extends BaseApiEntity<ListBaseBean<CateBean>> {

    public CateEntity() {
    }

    /**
     * Passes the request url on to BaseApiEntity.
     */
    public CateEntity(String url) {
        super(url);
    }

    public ListBaseBean<CateBean> getData() {
        return result;
    }

    public void setData(ListBaseBean<CateBean> result) {
        this.result = result;
    }

}
