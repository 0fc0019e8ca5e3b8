/*
 * Adapts PassengerListBean items for the XAdapter recycler framework, creating PassengerListHolder
 * rows that share one KeItemUiHelper and the adapter's click listener.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prinolia.basemode.adapter.holder.PassengerListHolder;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.KeItemUiHelper;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class PassengerListAdapter extends XAdapter<PassengerListBean> {

    RecycleControl.OnItemClickListener<PassengerListBean> listener;
    private KeItemUiHelper itemUtils;
    public PassengerListAdapter(Context context, List<PassengerListBean> datas) {
        super(context, datas);
        // One helper, built with both flags false, is shared by every holder this adapter creates.
        itemUtils = new KeItemUiHelper(context, false,false);
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<PassengerListBean> listener){
        this.listener = listener;
    }

    @Override
    public BaseHolder<PassengerListBean> initHolder(ViewGroup parent, int viewType) {
        PassengerListHolder holder = new PassengerListHolder(context,parent);
        holder.setItemUtils(itemUtils);
        // The listener is copied into each holder at creation, so it must be set before rows are
        // built. Holders made earlier keep whatever listener was current then.
        holder.setListener(listener);
        return holder;
    }
}
