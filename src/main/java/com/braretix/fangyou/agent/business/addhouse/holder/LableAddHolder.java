/*
 * Binds the "add" tile of a label list: a text view whose colour reflects whether changes are
 * allowed, with a click that reports the position and LabelBean to the inherited listener. The
 * tile is hidden or shown from the bean's isHide flag on each bind, and the enabled state set
 * through setCanChange decides both the colour and whether clicks get through.
 */
package com.braretix.fangyou.agent.business.addhouse.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.LabelBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Description:添加
 */
public class LableAddHolder extends LableBaseHolder<LabelBean> {

    public TextView imageView;
    private Context context;
    /**
     * Its own flag, separate from the base class's private one; the click handler checks it when
     * the click happens.
     */
    private boolean canChange = true;
    public LableAddHolder(View itemView) {
        super(itemView);
    }

    public LableAddHolder(Context context) {
        // Inflated without a parent, so the layout is not attached to any container here.
        this(LayoutInflater.from(context).inflate(R.layout.item_img_add, null));
        // Needed by changeState to look up colours, which only happens through this constructor.
        this.context=context;

    }

    @Override
    public void initView(View itemView, int position, LabelBean data) {
        imageView = itemView.findViewById(R.id.img);
        imageView.setEnabled(true);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clicks are dropped while changes are disabled or no listener is set.
                if (listener != null && canChange) {
                    listener.onItemClick(position, data);
                }
            }
        });

        // Set explicitly in both branches because a recycled view may still carry the previous
        // item's visibility.
        if(data.isHide){
            itemView.setVisibility(View.GONE);
        }else{
            itemView.setVisibility(View.VISIBLE);
        }

        changeState(data);
    }

    /**
     * Call before initView for the colour to match; the colour is only applied during a bind,
     * while clicks read the flag at click time.
     */
    @Override
    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    /**
     * The colour ends up depending only on canChange: 666666 when changes are allowed and dddddd
     * when they are not.
     */
    private void changeState(LabelBean data) {
        if(data.isCheck){
            if(canChange){
                imageView.setTextColor(context.getResources().getColor(R.color.color_of_666666));
            }else{
                imageView.setTextColor(context.getResources().getColor(R.color.color_of_dddddd));
            }
        }else{
            if(canChange){
                imageView.setTextColor(context.getResources().getColor(R.color.color_of_666666));
            }else{
                imageView.setTextColor(context.getResources().getColor(R.color.color_of_dddddd));
            }
        }
    }
}
