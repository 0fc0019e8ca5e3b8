/*
 * An empty-state list item that inflates item_empty_maintain. A tap anywhere on it calls the
 * listener with position 0 and null data, whatever the item's real position. The listener may be
 * set or replaced at any time before a tap, and taps do nothing while it is null.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.braretix.fangyou.agent.publichouse.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

public class EmptyMaintainHolder extends PeakHolder {

    /**
     * Read when the tap happens, not when the item is bound, so setting it after initView still
     * takes effect.
     */
    private RecycleControl.OnItemClickListener listener;

    public EmptyMaintainHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_empty_maintain);
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(int position) {
        super.initView(position);
        itemView.findViewById(R.id.tv_sub);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    // Fixed arguments: receivers must not rely on the position or the item here.
                    listener.onItemClick(0, null);
                }
            }
        });
    }
}
