/*
 * Adapts BuyBean items for the XAdapter recycler framework, creating HouseListHolder rows that
 * share one FangItemUiHelper and the adapter's click listener.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prinolia.basemode.adapter.holder.HouseListHolder;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class HouseListAdapter extends XAdapter<BuyBean> {

    RecycleControl.OnItemClickListener<BuyBean> listener;
    private FangItemUiHelper itemUtils;
    public HouseListAdapter(Context context, List<BuyBean> datas) {
        super(context, datas);
        // One helper, built with the flags false and true, is shared by every holder this adapter
        // creates.
        itemUtils = new FangItemUiHelper(context, false,true);
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<BuyBean> listener){
        this.listener = listener;
    }

    @Override
    public BaseHolder<BuyBean> initHolder(ViewGroup parent, int viewType) {
        HouseListHolder holder = new HouseListHolder(context,parent);
        holder.setItemUtils(itemUtils);
        // The listener is copied into each holder when it is created, so set it before rows are
        // built. Holders created earlier keep the previous value.
        holder.setListener(listener);
        return holder;
    }
}
