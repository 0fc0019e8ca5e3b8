/*
 * Row holder that inflates either the default item_guider layout or a given layout into the parent
 * without attaching it, then keeps the Context.
 */
package com.braretix.fangyou.agent.business.guidescan.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.holder.BaseHolder;

public class RecordHolder<T> extends BaseHolder<T> {


    private Context context;

    public RecordHolder(View itemView) {
        super(itemView);
    }

    public RecordHolder(Context context, ViewGroup parent) {
        this(LayoutInflater.from(context).inflate(R.layout.item_guider,parent,false));
        // The context can only be stored after this(...), because Java requires the delegating
        // constructor call to come first.
        this.context = context;
    }

    public RecordHolder(Context context, ViewGroup parent,int layoutId) {
        this(LayoutInflater.from(context).inflate(layoutId,parent,false));
        this.context = context;
    }
}
