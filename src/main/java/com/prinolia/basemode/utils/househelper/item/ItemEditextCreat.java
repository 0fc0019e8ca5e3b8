/*
 * Builds a text-entry row that writes each edit into the bean as both center text and value, then
 * passes the edit to the outside listener.
 */
package com.prinolia.basemode.utils.househelper.item;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;

public class ItemEditextCreat extends ItemBaseCreat {
    
    
    @Override
    public ItemView creatItemView(Context context) {
        final ItemView itemView = super.creatItemView(context);
        // For input type 0, a max length below 10 is lifted to Integer.MAX_VALUE. For example, 5
        // becomes unlimited while 20 stays 20.
        if (itemInfor.getInputType() == 0) {
            itemView.setMaxLength(itemInfor.getMaxLength() >= 10 ? itemInfor.getMaxLength() : Integer.MAX_VALUE);
        }
        itemView.setItemChangeListener(new ItemControl.OnItemViewChangeListener() {
            @Override
            public void onItemChanger(View view, String item) {
                itemInfor.setTextCenter(item);
                itemInfor.setValue(item);
                if (changeListener != null) {
                    changeListener.onItemChanger(itemView, item);
                }
            }
        });

        return itemView;
    }
}
