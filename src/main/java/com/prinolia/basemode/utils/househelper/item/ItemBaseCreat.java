/*
 * Turns a HouseItemInforBean into a ready ItemView row. configInfor and configOnItemChangeListener
 * store the bean and an outside listener, and each returns this so calls can be chained.
 * creatItemView inflates the row, copies the bean's display and input settings onto it, and links
 * the row's change events to that listener. Subclasses call super.creatItemView and then replace
 * the change handling. The bean must be set before creatItemView runs, because it is dereferenced
 * throughout.
 */
package com.prinolia.basemode.utils.househelper.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.househelper.ItemViewCreater;
import com.prinolia.basemode.utils.househelper.control.ItemCreatControl;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;

public class ItemBaseCreat implements ItemCreatControl {
    protected HouseItemInforBean itemInfor;
    protected ItemControl.OnItemViewChangeListener changeListener;
    protected OnCreaterItemClickListener clickLictener;

    @Override
    public ItemBaseCreat configInfor(HouseItemInforBean inforBean) {
        itemInfor = inforBean;
        return this;
    }

    @Override
    public ItemBaseCreat configOnItemChangeListener(ItemControl.OnItemViewChangeListener listener) {
        changeListener = listener;
        return this;
    }

    @Override
    public ItemView creatItemView(Context context) {
        // The layout is inflated with a null parent and attachToRoot false, so the view comes back
        // unattached and the caller adds it.
        final ItemView itemView = (ItemView) LayoutInflater.from(context)
                .inflate(R.layout.item_house_item, null,false);
        // The bean is kept as the view's tag, and ItemSelectCreat reads it back in its click
        // handler.
        itemView.setTag(itemInfor);
        itemView.setType(itemInfor.getItemType());
        itemView.setBackgroundColor(Color.WHITE);
        itemView.setTextLeft(itemInfor.getTextLeft());
        itemView.setTextRight(itemInfor.getTextRight());
        itemView.setMaxLength(itemInfor.getMaxLength());
        itemView.setMaxValue(itemInfor.getMaxValue());
        itemView.setInputType(itemInfor.getInputType());
        // Single-check mode is the inverse of the bean's multiple-selection flag.
        itemView.setSingleCheck(!itemInfor.isMultipleSelection());
        itemView.setGroups(itemInfor.getSelects());
        itemView.setTextCenter(itemInfor.getTextCenter());
        itemView.setRequired(itemInfor.isRequired());
        itemView.setEnabled(itemInfor.isEnable());
        itemView.setItemChangeListener(new ItemControl.OnItemViewChangeListener() {
            @Override
            public void onItemChanger(View view, String item) {
                if (changeListener != null) {
                    // Reports the bean's current center text, not the string passed by the view.
                    changeListener.onItemChanger(itemView, itemInfor.getTextCenter());
                }
            }
        });

        // Fires once right after the row is built, so a listener set beforehand learns the initial
        // value before any user edit.
        if (changeListener != null) {
            changeListener.onItemChanger(itemView, itemInfor.getTextCenter());
        }
        return itemView;
    }

    @Override
    public ItemViewCreater setOnClickLictener(OnCreaterItemClickListener lictener) {
        clickLictener = lictener;
        return null;
    }

}
