/*
 * Contract for building one ItemView: set the item's data, its change listener and its click
 * listener, then create the view with a Context.
 */
package com.prinolia.basemode.utils.househelper.control;

import android.content.Context;

import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;

public interface ItemCreatControl {

    /**
     * Returns the control itself so setters can be chained.
     */
    public ItemCreatControl configInfor(HouseItemInforBean inforBean);

    public ItemCreatControl configOnItemChangeListener(ItemControl.OnItemViewChangeListener onItemViewChangeListener);

    public ItemView creatItemView(Context context);

    public ItemCreatControl setOnClickLictener(OnCreaterItemClickListener listener);
}
