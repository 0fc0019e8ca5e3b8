/*
 * Binds one label tile: a text view showing the label, tapped to toggle the bean's isCheck flag
 * and report it to the inherited listener, and an image button that reports a delete request
 * through its own listener. The delete button is shown only for positions 12 and above, and both
 * clicks are ignored while setCanChange has disabled changes.
 */
package com.braretix.fangyou.agent.business.addhouse.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.LabelBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LableHolder extends LableBaseHolder<LabelBean> {
    private Context context;
    public TextView checkBox;
    public ImageButton img;
    private boolean canChange = true;
    /**
     * Separate from the inherited item listener; only the delete button calls it.
     */
    private CusLableDeletedListener deletedListener;

    public void setDeletedListener(CusLableDeletedListener deletedListener) {
        this.deletedListener = deletedListener;
    }

    public LableHolder(View itemView) {
        super(itemView);
    }

    public LableHolder(Context context) {
        this(LayoutInflater.from(context).inflate(R.layout.item_piclable_view, null));
        this.context = context;

    }

    @Override
    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    @Override
    public void initView(View itemView, int position, LabelBean data) {
        checkBox = itemView.findViewById(R.id.ch);
        img = itemView.findViewById(R.id.img_bt);
        checkBox.setText(data.lable);
        // Colour is applied before the click listeners are set, from the canChange value current
        // at bind time.
        changeState(data);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (canChange&&deletedListener!=null) {
                    deletedListener.onCusDeletedClick(position, data);
                }
            }
        });
        // For example position 11 hides the button and position 12 shows it; both branches are set
        // because recycled views keep their old visibility.
        if(position>=12){
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.GONE);
        }

        // isCheck is flipped after changeState, so the listener receives the bean with its new
        // checked state.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (canChange) {
                    changeState(data);
                    data.isCheck = !data.isCheck;
                    if (listener != null) {
                        listener.onItemClick(position, data);
                    }
                }
            }
        });
    }

    /**
     * The icon is the same either way and the text colour depends only on canChange: 666666 when
     * allowed and dddddd otherwise.
     */
    private void changeState(LabelBean data) {
        if (data.isCheck) {
            img.setImageResource(R.drawable.ic_close_dddddd);
            if (canChange) {
                checkBox.setTextColor(context.getResources().getColor(R.color.color_of_666666));
            } else {
                checkBox.setTextColor(context.getResources().getColor(R.color.color_of_dddddd));
            }
        } else {
            img.setImageResource(R.drawable.ic_close_dddddd);
            if (canChange) {
                checkBox.setTextColor(context.getResources().getColor(R.color.color_of_666666));
            } else {
                checkBox.setTextColor(context.getResources().getColor(R.color.color_of_dddddd));
            }
        }
    }

    /**
     * Lets the owner remove the label at the given position when its delete button is tapped.
     */
    public interface CusLableDeletedListener {
        void onCusDeletedClick(int position,LabelBean data);
    }
}
