/*
 * Rebuilds the passenger edit form on each notify: the group is emptied, and each item in
 * showItems is refreshed through ItemHelperUtils.upItemView and added back in list order, with
 * notifyListener, when set, called before and after.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.layouthelper;

import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.itemhelper.BaseLayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;

public class AppPassengerModifyLayoutHelper extends BaseLayoutItemHelper<PassengerInforBean,ItemView> {


    @Override
    public void notifyItem() {
        if(notifyListener != null){
            notifyListener.onNotifyStart(group);
        }
        group.removeAllViews();
        for(ItemView item : showItems){
            ItemHelperUtils.upItemView(item);
            group.addView(item);
        }
        if(notifyListener != null){
            notifyListener.onNotifySuccess(group);
        }
    }

}
