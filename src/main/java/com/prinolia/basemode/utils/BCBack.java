/*
 * Callback interfaces: ActDialogBack signals a close with no arguments; DistrictsAreas returns a
 * DistrictsAreasBean.
 */
package com.prinolia.basemode.utils;

import com.prinolia.basemode.entity.DistrictsAreasBean;

public interface BCBack {

    interface ActDialogBack{
        void onClose( );
    }

    //区域回调
    interface DistrictsAreas{
        void onSuccess(DistrictsAreasBean bean) ;
    }
}
