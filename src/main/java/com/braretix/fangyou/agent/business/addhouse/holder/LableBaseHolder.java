/*
 * Base holder for the label tiles, giving an inflate-from-context constructor and a setCanChange
 * hook that the subclasses override to store their own enabled flag.
 */
package com.braretix.fangyou.agent.business.addhouse.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;

/**
 * Description: 标签holder 基类
 */
public class LableBaseHolder<T> extends BaseHolder<T>{
    public TextView imageView;
    private Context context;
    private boolean canChange = true;
    public LableBaseHolder(View itemView) {
        super(itemView);
    }

    public LableBaseHolder(Context context) {
        this(LayoutInflater.from(context).inflate(R.layout.item_img_add, null));
        this.context=context;

    }
    /**
     * Subclasses override this to keep the value in their own field, which their click and colour
     * code reads.
     */
    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }
}
