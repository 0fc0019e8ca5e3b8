/*
 * Wraps one item creator, chosen by an integer type code, and forwards every ItemCreatControl call
 * to it. Callers pick the kind of item once, at construction, and then work through a single type.
 * The configuration methods return the wrapper itself rather than the delegate, so chained calls
 * keep going through the wrapper.
 */
package com.prinolia.basemode.utils.househelper;

import android.content.Context;

import com.prinolia.basemode.utils.househelper.control.ItemCreatControl;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.item.ItemCustomSelectCreat;
import com.prinolia.basemode.utils.househelper.item.ItemEditextCreat;
import com.prinolia.basemode.utils.househelper.item.ItemGroupCreat;
import com.prinolia.basemode.utils.househelper.item.ItemRightSelectCreat;
import com.prinolia.basemode.utils.househelper.item.ItemSelectCreat;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;

public class ItemViewCreater implements ItemCreatControl {

    /**
     * The delegate creator. Every branch of the constructor's switch assigns it.
     */
    ItemCreatControl itemCreater;

    public ItemViewCreater(int type) {
        // Type codes: 0 → ItemSelectCreat, 1 → ItemEditextCreat, 2 → ItemGroupCreat, 3 to 5 →
        // ItemRightSelectCreat, 6 → ItemCustomSelectCreat. Any other code, such as -1 or 7, falls
        // back to ItemSelectCreat.
        switch (type){
            case 0:
                itemCreater = new ItemSelectCreat();
                break;
            case 1:
                itemCreater = new ItemEditextCreat();
                break;
            case 2:
                itemCreater = new ItemGroupCreat();
                break;
            case 3:
                itemCreater = new ItemRightSelectCreat();
                break;
            case 4:
                itemCreater = new ItemRightSelectCreat();
                break;
            case 5:
                itemCreater = new ItemRightSelectCreat();
                break;
            case 6:
                itemCreater = new ItemCustomSelectCreat();
                break;
            default:
                itemCreater = new ItemSelectCreat();
                break;
        }
    }

    @Override
    public ItemViewCreater configInfor(HouseItemInforBean inforBean) {
        // The delegate's return value is discarded and this is returned, so chaining stays on the
        // wrapper.
        if(itemCreater != null){
            itemCreater.configInfor(inforBean);
        }
        return this;
    }

    @Override
    public ItemViewCreater configOnItemChangeListener(ItemControl.OnItemViewChangeListener onItemViewChangeListener) {
        if(itemCreater != null){
            itemCreater.configOnItemChangeListener(onItemViewChangeListener);
        }
        return this;
    }

    @Override
    public ItemView creatItemView(Context context) {
        // The view is built by the delegate. Configuration calls made earlier on the wrapper have
        // already been forwarded to it. Null is returned only when no delegate is set.
        return itemCreater != null?itemCreater.creatItemView(context):null;
    }

    @Override
    public ItemViewCreater setOnClickLictener(OnCreaterItemClickListener onCreaterItemClickLictener) {
        if(itemCreater != null){
            itemCreater.setOnClickLictener(onCreaterItemClickLictener);
        }
        return this;
    }
}
