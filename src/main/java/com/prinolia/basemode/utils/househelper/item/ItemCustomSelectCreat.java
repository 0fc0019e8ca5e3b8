/*
 * Builds a row like the base class, but hands each accepted tap, with the view and its bean, to
 * the registered OnCreaterItemClickListener, so the caller supplies the selection UI.
 */
package com.prinolia.basemode.utils.househelper.item;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemCustomSelectCreat extends ItemBaseCreat {
    private OptionsPickerView pickerDialog, layoutPicker;
    private FitDialog dialog;
    private long[] time = new long[1];
    private long gap = 1000;


    @Override
    public ItemView creatItemView(Context context) {
        final ItemView itemView = super.creatItemView(context);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                long timeStmp = System.currentTimeMillis();
                // A tap is forwarded only when at least gap (1000 ms) has passed since time[0].
                // time[0] starts at 0, so the first tap passes.
                if (timeStmp - time[0] >= gap) {
                    if (clickLictener != null) {
                        clickLictener.onCreaterItemClick(itemView, itemInfor);
                    }
                }
            }
        });
        // Replaces the base change listener with one that forwards the bean's center text and
        // leaves the bean unchanged.
        itemView.setItemChangeListener(new ItemControl.OnItemViewChangeListener() {
            @Override
            public void onItemChanger(View view, String item) {
                if (changeListener != null) {
                    changeListener.onItemChanger(itemView, itemInfor.getTextCenter());
                }
            }
        });

        return itemView;
    }



}
