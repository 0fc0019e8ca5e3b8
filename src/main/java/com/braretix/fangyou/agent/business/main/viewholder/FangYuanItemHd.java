/*
 * Row holder for a listing list. The constructor keeps the item view's context, the list type and
 * a tap callback, then binds the annotated child views through ButterKnife.
 */
package com.braretix.fangyou.agent.business.main.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.library.api.entity.demo.CateBean;

public class FangYuanItemHd extends RecyclerView.ViewHolder
{
    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.image)
    ImageView image;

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

    @BindView(R.id.tvAreaPrice)
    TextView tvAreaPrice;

    @BindView(R.id.tvSub)
    TextView tvSub;

    @BindView(R.id.labelLayout)
    LabelLayout labelLayout;


    private String[] arrs = {"审核中","即将共享","聚焦","租售"};

    private Context cxt;

    private final int MAIMAI = 0;

    private final int ZULIN = 1;

    /**
     * The default is replaced by the type given to the constructor.
     */
    private String type = Param.MAIMAI;

    private Callbacks callbacks;

    public FangYuanItemHd(View itemView, String type, FangYuanItemHd.Callbacks callbacks) {
        super(itemView);
        cxt = itemView.getContext();
        this.type = type;
        this.callbacks = callbacks;
        // Fills every @BindView field from itemView. A required id missing from the row layout
        // makes the lookup throw.
        ButterKnife.bind(this, itemView);
    }

    public void setItem(final CateBean bean, final int pos) {
    }

    /**
     * Tap callback that takes the row's adapter position.
     */
    public interface Callbacks{
        void onItemClickImage(int pos);
    }
}
