/*
 * Builds a choice row whose change events carry selected names joined by Param.SPLIT. On each
 * change the text becomes the bean's center text, and the names are mapped back to ZiKeys values
 * from the bean's selects. The bean then gets the value list for multiple selection, or the first
 * value for single selection, before the listener is notified.
 */
package com.prinolia.basemode.utils.househelper.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupCreat extends ItemBaseCreat {


    @Override
    public ItemView creatItemView(Context context) {
        final ItemView itemView = super.creatItemView(context);

        itemView.setItemChangeListener(new ItemControl.OnItemViewChangeListener() {
            @Override
            public void onItemChanger(View view, String item) {
                itemInfor.setTextCenter(item);

                // Empty text clears the value: an empty list for multiple selection and an empty
                // string otherwise.
                if (TextUtils.isEmpty(item)) {
                    if (itemInfor.isMultipleSelection()) {
                        itemInfor.setValue(new ArrayList<String>());
                    } else {
                        itemInfor.setValue("");
                    }
                } else {
                    String[] names = item.split(Param.SPLIT);
                    List<String> v = new ArrayList<>();
                    List<Object> selects = itemInfor.getSelects();
                    // Names with no matching ZiKeys entry are skipped, and so are selects that are
                    // not ZiKeys. Values are added in the order of the names, then the selects. A
                    // name that matches several entries adds each of their values.
                    for (String cName : names) {//查找name
                        for (Object select : selects) {
                            if (select instanceof ZiKeys) {
                                ZiKeys zikey1 = (ZiKeys) select;
                                if (zikey1.name.equals(cName)) {
                                    v.add(zikey1.value);
                                }
                            }
                        }
                    }
                    if (itemInfor.isMultipleSelection()) {
                        itemInfor.setValue(v);
                    } else {
                        // In single mode, a name that matches nothing leaves an empty string.
                        itemInfor.setValue(v.isEmpty() ? "" : v.get(0));
                    }
                }
                if (changeListener != null) {

                    changeListener.onItemChanger(itemView, item);
                }
            }
        });


        return itemView;
    }
}
