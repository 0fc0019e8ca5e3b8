/*
 * Wraps an API response whose result is a ListBaseBean of MoreBean items, giving the inherited
 * result field that type for getData and setData.
 */
package com.braretix.library.api.entity.more;

import com.braretix.library.api.entity.BaseApiEntity;
import com.braretix.library.api.entity.ListBaseBean;

public class MoreEntity extends BaseApiEntity<ListBaseBean<MoreBean>> {

    public MoreEntity() {
    }

    /**
     * Passes the request url on to BaseApiEntity.
     */
    public MoreEntity(String url) {
        super(url);
    }

    public ListBaseBean<MoreBean> getData() {
        return result;
    }

    public void setData(ListBaseBean<MoreBean> result) {
        this.result = result;
    }

}
