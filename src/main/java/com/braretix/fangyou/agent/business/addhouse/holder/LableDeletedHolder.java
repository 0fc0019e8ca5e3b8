/*
 * Binds the delete tile of a label list: an icon whose image reflects whether changes are allowed,
 * and a click that reports the position and LabelBean to the inherited listener only while changes
 * are allowed.
 */
package com.braretix.fangyou.agent.business.addhouse.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.LabelBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LableDeletedHolder extends LableBaseHolder<LabelBean> {
    private Context context;
    private ImageView img;
    /**
     * Set through setCanChange; read at bind for the icon and at click time to gate the listener.
     */
    private boolean canChange = true;
    public LableDeletedHolder(View itemView) {
        super(itemView);
    }

    public LableDeletedHolder(Context context ) {
        this(LayoutInflater.from(context).inflate(R.layout.item_img_deleted, null));
        this.context=context;

    }

    @Override
    public void initView(View itemView, int position, LabelBean data) {
        img =itemView.findViewById(R.id.img);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Ignored when no listener is set or changes are disabled.
                if (listener != null&& canChange) {
                    listener.onItemClick(position,data);
                }
            }
        });
        changeState();
    }

    @Override
    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    /**
     * Chooses the active delete icon when changes are allowed and the dimmed one otherwise; it
     * runs only during a bind, so a later setCanChange shows only after rebinding.
     */
    private void changeState() {
        if(canChange){
            img.setImageResource(R.mipmap.dbq_del_34);
        }else{
            img.setImageResource(R.drawable.ic_del_ddd);
        }
    }
}
