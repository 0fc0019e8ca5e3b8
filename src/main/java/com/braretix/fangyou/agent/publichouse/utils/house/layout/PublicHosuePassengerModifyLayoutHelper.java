/*
 * Rebuilds the passenger-information rows inside group from showItems, calling notifyListener
 * before and after the rebuild when a listener is set.
 */
package com.braretix.fangyou.agent.publichouse.utils.house.layout;

import com.prinolia.basemode.utils.househelper.mode.PublicPassengerInforBean;
import com.prinolia.basemode.utils.itemhelper.BaseLayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;

public class PublicHosuePassengerModifyLayoutHelper extends BaseLayoutItemHelper<PublicPassengerInforBean,ItemView> {

    @Override
    public void notifyItem() {
        if (notifyListener != null) {
            notifyListener.onNotifyStart(group);
        }
        // Clearing first detaches the rows added by an earlier call, so the same ItemView objects
        // can be added again without piling up.
        group.removeAllViews();
        for (ItemView itemView : showItems) {
            ItemHelperUtils.upItemView(itemView);
            group.addView(itemView);
        }
        if (notifyListener != null) {
            notifyListener.onNotifySuccess(group);
        }
    }

}
