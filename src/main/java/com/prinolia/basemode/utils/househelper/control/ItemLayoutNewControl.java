/*
 * Single-parent version of ItemLayoutControl. One ViewGroup holds every item, a single call
 * refreshes them all, and there is no separate completion listener for non-required items.
 */
package com.prinolia.basemode.utils.househelper.control;

import android.content.Context;
import android.view.ViewGroup;

import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.widget.item.control.ItemControl;

import java.util.List;

public interface ItemLayoutNewControl<T, F> {
    void init(Context context);
    ItemLayoutNewControl configParent(ViewGroup parnet);
    ViewGroup getParent();
    /*配置数据*/
    ItemLayoutNewControl configCreater(F creater);

    /**
     * Takes a T and returns a T filled with the items' current values.
     */
    T getResultHouseInfor(T houseInfor);

    /*配置点击监听器*/
    ItemLayoutNewControl configItemClickListener(OnCreaterItemClickListener listener);

    ItemLayoutNewControl setOnItemViewChangeListener(ItemControl.OnItemViewChangeListener listener);

    ItemLayoutNewControl configNotifyComplet(ItemNotifyCompleteControl.ItemNotifyCompleteListener listener);

    ItemLayoutNewControl configNotifyErrorListener(ItemNotifyCompleteControl.ItemNotifyErrorListener listener);

    /**
     * Refreshes every item in the one parent group.
     */
    void notifyAllItem();

    List<HouseItemInforBean> getAllItems();
}
