/*
 * Binds one row of the credit history: a content line built from type, remark and serial number,
 * the time, and the point amount. initView looks up the views and then calls setItemData, so the
 * fields are null before the first bind. Rows with a delegation id show the arrow, stay enabled,
 * and open the detail route with that id when tapped.
 */
package com.braretix.fangyou.agent.publichouse.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditListBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

/**
 * 我的积分、列表
 */
public class CreditListsHolder extends BaseHolder<PublicMyCreditListBean.CreditListBean> {

    TextView tvContent;
    TextView tvTime;
    TextView tvSum;
    ImageView imgGo;

    public CreditListsHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    public CreditListsHolder(Context context, ViewGroup parent, int layoutId) {
        super(context, parent, layoutId);
    }

    public CreditListsHolder(View itemView) {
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
    public void initView(View itemView, int position, PublicMyCreditListBean.CreditListBean data) {
        super.initView(itemView, position, data);
        // Attached on every bind. Rows disabled below never fire it, because a disabled view
        // performs no click.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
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

    public void setItemData(PublicMyCreditListBean.CreditListBean bean) {

        // The content line is built as type, then " - " and the remark when it is non-empty, then
        // the serial number with no separator. For example, "T", "R", "9" give "T - R9". With a
        // null type the result starts with " - ".
        StringBuilder tv = new StringBuilder();
        if (bean.getType() != null) {
            tv.append(bean.getType());
        }
        if (bean.getRemark() != null && !TextUtils.isEmpty(bean.getRemark())) {
            tv.append(" - ");
            tv.append(bean.getRemark());
        }
        if (bean.getSerialNumber() != null) {
            tv.append(bean.getSerialNumber());
        }
        tvContent.setText(tv.toString());
        tvTime.setText(bean.getCreateTime());
        tvSum.setText(bean.getPoint());
        // A null id hides the arrow but keeps its space, and disables the row so taps do nothing.
        if (bean.getDelegationId() != null) {
            imgGo.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);
        } else {
            imgGo.setVisibility(View.INVISIBLE);
            itemView.setEnabled(false);
        }

    }
}
