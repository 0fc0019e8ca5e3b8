/*
 * Builds a row with a right-side icon that opens a single-choice FitDialog of the bean's selects.
 * The choice is written to the right-hand text of both the view and the bean, and its ZiKeys value
 * becomes the bean's right value. Edits in the row's center field are stored as the bean's center
 * text and value. Both paths then notify the change listener.
 */
package com.prinolia.basemode.utils.househelper.item;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ItemRightSelectCreat extends ItemBaseCreat {
    private long[] time = new long[1];

    @Override
    public ItemView creatItemView(Context context) {
        final ItemView itemView = super.creatItemView(context);
        itemView.setImageRight(R.drawable.ic_icon_dwxz_20, 0, true);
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
        itemView.setRightImgClickListener(new ItemControl.OnItemViewRightListener() {
            @Override
            public void onRightClick(View v) {
                long timeStmp = System.currentTimeMillis();
                // The icon opens a dialog only when 500 ms have passed since time[0], which starts
                // at 0.
                if (timeStmp - time[0] >= 500) {
                    creatDialog(itemView).show();
                }
            }
        });

        return itemView;
    }


    /**
     * Builds a new dialog on each open. It lists the selects by toString and preselects the view's
     * current center text.
     */
    private FitDialog creatDialog(final ItemView view){
        final FitDialog dialog = new FitDialog(view.getContext()).builder();
        final List<Object> selects = itemInfor.getSelects();
        dialog.setDialogListener(new OnSheetItemClickListener() {
            @Override
            public void onClick(int select, boolean isSelect, String value) {
                dialog.dimiss();
                if (isSelect) {
                    view.setTextRight(value);
                    itemInfor.setTextRight(value);
                    // The right value is set only when the chosen entry is a ZiKeys; a plain entry
                    // leaves it as it was.
                    if (selects.get(select) instanceof ZiKeys){
                        itemInfor.setValueRight(((ZiKeys) selects.get(select)).value);
                        // For the row labelled 租房预算, the chosen unit sets the maximum: 100000000
                        // for the entry named 元/月 and 9999.99 for any other. The bean's input type
                        // is then applied again.
                        if (view.getLeftText().equals("租房预算")){
                            if (((ZiKeys) selects.get(select)).name.equals("元/月")){
                                view.setMaxValue(100000000);
                            }else {
                                view.setMaxValue(9999.99f);
                            }
                            view.setInputType(itemInfor.getInputType());
                        }
                    }
                } else {
                    view.setTextRight(value);
                    itemInfor.setTextRight(value);
                    if (selects.get(select) instanceof ZiKeys){
                        itemInfor.setValueRight(null);
                    }
                }

                if (changeListener != null) {
                    changeListener.onItemChanger(view, value);
                }
            }

            @Override
            public void onEntry(int select, String value) {
                dialog.dimiss();
            }

            @Override
            public void onCancleClick() {
                dialog.dimiss();
            }
        });


        List<String> list = new ArrayList<>();
        if (!BaseUtils.isCollectionsEmpty(selects)) {
            for (Object o : selects) {
                list.add(o.toString());
            }
        }

        dialog.setSelect(view.getCenterText());
        // Empty selection is disallowed and the confirm and cancel buttons are hidden, so picking
        // an entry in onClick is what closes the dialog.
        return dialog.setTitle("请选择" + view.getLeftText())
                .setMsg(list)
                .setSpanCount(4)
                .setCanEmpty(false)
                .setBtEntry(view.getContext().getString(R.string.entry))
                .showCancle(false)
                .showEntry(false)
                .setSingle(true);
    
        
    }
    
    
}
