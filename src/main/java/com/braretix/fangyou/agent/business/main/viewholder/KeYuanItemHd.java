/*
 * Row holder for a client list. The constructor stores the list type and a tap callback, then
 * binds the annotated child views. setItem connects a tap on the row container to the callback
 * with the row's position. Unlike the listing holder, this holder has no image field.
 */
package com.braretix.fangyou.agent.business.main.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.library.api.entity.demo.CateBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class KeYuanItemHd extends RecyclerView.ViewHolder
{
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvUnit)
    TextView tvUnit;

    @BindView(R.id.tvNameSub)
    TextView tvNameSub;

    @BindView(R.id.tvArea)
    TextView tvArea;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvSub)
    TextView tvSub;

    @BindView(R.id.labelLayout)
    LabelLayout labelLayout;


    private String[] arrs = {"公共池", "A级", "租购", "首看"};

    private Context cxt;

    private final int MAIMAI = 0;

    private final int ZULIN = 1;

    private String type = Param.MAIMAI;

    private KeYuanItemHd.Callbacks callbacks;

    public KeYuanItemHd(View itemView, String type, KeYuanItemHd.Callbacks callbacks) {
        super(itemView);
        cxt = itemView.getContext();
        this.type = type;
        this.callbacks = callbacks;
        // Binding happens after the callbacks are stored, and must happen before setItem, which
        // uses ll.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call replaces ll's click listener, so a tap reports the pos given in this call rather
     * than one from an earlier bind of a reused holder. The bean is not read.
     */
    public void setItem(final CateBean bean, final int pos) {
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // callbacks must be non-null here, because the tap calls it directly.
                callbacks.onItemClickImage(pos);
            }
        });
    }

    public interface Callbacks{
        void onItemClickImage(int pos);
    }
}
