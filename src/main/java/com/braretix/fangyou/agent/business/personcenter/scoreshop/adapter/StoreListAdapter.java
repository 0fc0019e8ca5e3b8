/*
 * Binds shop goods to list rows. Each bind looks up the row views through StoreListHolder, loads
 * the goods image with def_pic_list passed as the default, and shows the name and the points cost.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter;

import android.content.Context;

import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

public class StoreListAdapter extends BaseRecyclerAdapter<ScoreListEntity.ScoreListBean> {

    public StoreListAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_list_item_score_store;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        StoreListHolder mHolder = new StoreListHolder(holder);

        ScoreListEntity.ScoreListBean bean = mList.get(position);

        ImageLoader.loadImage(mContext, bean.getImg(), R.mipmap.def_pic_list, mHolder.image);

        mHolder.title.setText(bean.getName());
        // The price is shown as points plus 分; for example, 50 becomes 50分.
        mHolder.score.setText(bean.getPoint() + "分");

    }

}
