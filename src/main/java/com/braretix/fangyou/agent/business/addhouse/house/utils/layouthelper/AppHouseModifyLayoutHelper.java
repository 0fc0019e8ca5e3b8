/*
 * Rebuilds the helper's view group from its current showItems list, wrapping the rebuild in
 * optional start and success callbacks; group, showItems and notifyListener all come from the base
 * helper.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.layouthelper;

import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.itemhelper.BaseLayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;

public class AppHouseModifyLayoutHelper extends BaseLayoutItemHelper<HouseInforBean, ItemView> {

    @Override
    public void notifyItem() {
        if(notifyListener != null)
            notifyListener.onNotifyStart(group);
        // Removal must come first, since adding a view that still has this group as its parent
        // throws IllegalStateException; afterwards the child order follows showItems.
        group.removeAllViews();
        for(ItemView view : showItems) {
            ItemHelperUtils.upItemView(view);
            group.addView(view);
        }
        if(notifyListener != null)
            notifyListener.onNotifySuccess(group);
    }
}
