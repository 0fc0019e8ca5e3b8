/*
 * Binds points history records to list rows, showing each record's type, points and time, and
 * hides the divider under the last row.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.score.ScoreDetailListEntity;

public class StoreDetailListAdapter extends BaseRecyclerAdapter<ScoreDetailListEntity.ScoreDetailListBean> {

    public StoreDetailListAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_list_item_score_detail;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        StoreDetailListHolder mHolder = new StoreDetailListHolder(holder);

        ScoreDetailListEntity.ScoreDetailListBean bean = mList.get(position);

        //标题
        mHolder.title.setText(bean.getType());

        //积分
        mHolder.score.setText(bean.getPoint());

        //获取时间
        mHolder.time.setText(bean.getTime());

        // Only the last row drops its divider: with 5 items, position 4 hides the line and
        // positions 0 to 3 show it. Both branches set the visibility, so a reused row never keeps
        // the other state.
        if ((mList.size() - 1) == position) {
            mHolder.line.setVisibility(View.GONE);
        } else {
            mHolder.line.setVisibility(View.VISIBLE);
        }

    }
}
