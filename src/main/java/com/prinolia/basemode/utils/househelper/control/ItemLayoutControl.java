/*
 * Contract for placing item views, made by a creator of type F, into two ViewGroups: one for
 * required items and one for the others. It also refreshes those views, reports completion or
 * errors through listeners, and writes the edited values back into a T.
 */
package com.prinolia.basemode.utils.househelper.control;

import android.content.Context;
import android.view.ViewGroup;

import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.widget.item.control.ItemControl;

import java.util.List;

public interface ItemLayoutControl<T, F> {
    void init(Context context);
    /**
     * Sets the group for the items that are not required. configQuiredParent sets the group for
     * the required ones.
     */
    ItemLayoutControl configUnQuiredParent(ViewGroup parnet);
    ItemLayoutControl configQuiredParent(ViewGroup parnet);
    ViewGroup getUnRuiredParent();
    ViewGroup getRuiredParent();
    /*配置数据*/
    ItemLayoutControl configCreater(F creater);

    /**
     * Takes a T and returns a T that carries the items' current values.
     */
    T getResultHouseInfor(T houseInfor);

    /**
     * Refreshes only the items in the required group.
     */
    void notifyRequiredItem();

    void notifyUnRequiredItem();

    /**
     * Refreshes the items in both groups.
     */
    void notifyAllItem();

    /*配置点击监听器*/
    ItemLayoutControl configItemClickListener(OnCreaterItemClickListener listener);

    ItemLayoutControl setOnItemViewChangeListener(ItemControl.OnItemViewChangeListener listener);

    /**
     * The completion, error and non-required completion listeners each receive the View concerned.
     */
    ItemLayoutControl configNotifyComplet(ItemNotifyCompleteControl.ItemNotifyCompleteListener listener);

    ItemLayoutControl configNotifyErrorListener(ItemNotifyCompleteControl.ItemNotifyErrorListener listener);

    ItemLayoutControl configNotifyUnRequitedComplet(ItemNotifyCompleteControl.ItemNotifyUnRequitedCompleteListener listener);

    /**
     * Returns the item configurations behind the laid-out views.
     */
    List<HouseItemInforBean> getAllItems();
}
