/*
 * Callback that receives both the clicked ItemView and the HouseItemInforBean behind it.
 */
package com.prinolia.basemode.utils.househelper.control;

import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.widget.ItemView;

public interface OnCreaterItemClickListener {
    public void onCreaterItemClick(ItemView view, HouseItemInforBean item);
}
