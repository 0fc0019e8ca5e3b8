/*
 * Binds one row of the coin history: the remark with an optional serial number, the time, and the
 * point amount. initView looks up the views and then calls setItemData, so setItemData can run
 * only after initView has filled the fields. Rows that carry a delegation id show the arrow and
 * stay enabled. A tap on the row opens the detail route with that id.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinListBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

/**
 * 我的金币、积分、列表
 */
public class CoinListsHolder extends BaseHolder<PublicMyCoinListBean.MyCoinBean> {

    TextView tvContent;
    TextView tvTime;
    TextView tvSum;
    ImageView imgGo;

    public CoinListsHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    public CoinListsHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    public CoinListsHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the base class's item view unchanged.
     */
    @Override
    public View getItemView() {
        return super.getItemView();
    }

    @Override
    public void initView(View itemView, int position, PublicMyCoinListBean.MyCoinBean data) {
        super.initView(itemView, position, data);
        // Attached on every bind. Rows disabled in setItemData do not fire it, because a disabled
        // view performs no click.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Opens the detail page route with the row's delegation id as Param.ID, using the
                // base class's context.
                ArouterUtils.getInstance()
                        .build("/publichouse/ui/activity/PHDetail")
                        .withString(Param.ID, data.getDelegationId())
                        .navigation(mContext);
            }
        });

        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvSum = itemView.findViewById(R.id.tv_sum);
        imgGo = itemView.findViewById(R.id.img_go);
        setItemData(data);
    }

    public void setItemData(PublicMyCoinListBean.MyCoinBean bean) {

        // The serial number is joined with no separator. For example, remark "R" and serial "123"
        // give "R123".
        if (bean.getSerialNumber() != null) {
            tvContent.setText(bean.getRemark() + bean.getSerialNumber());
        } else {
            tvContent.setText(bean.getRemark());
        }

        tvTime.setText(bean.getCreateTime());
        tvSum.setText(bean.getPoint());
        // A null id makes the arrow INVISIBLE, keeping its space, and disables the row so taps do
        // nothing.
        if (bean.getDelegationId() != null) {
            imgGo.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);
        } else {
            imgGo.setVisibility(View.INVISIBLE);
            itemView.setEnabled(false);
        }

    }
}
