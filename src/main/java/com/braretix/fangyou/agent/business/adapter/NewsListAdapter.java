/*
 * Binds each news article row: the title, the view count, a cover image with a placeholder, and
 * the source and release time, the last two shown only when present.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.ArticlesBean;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

/**
 * 资讯列表adapter
 */

public class NewsListAdapter extends BaseRecyclerAdapter<ArticlesBean.ResultBean> {


    public NewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_item_news_list;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        ArticlesBean.ResultBean info = mList.get(position);

        String releaseTime = null;
        releaseTime = info.getReleaseTime();

        String source = null;
        source = info.getSource();

        holder.setText(R.id.tvName, info.getTitle());
        if (info.getViews() != null) {
            // A count of 120 shows as "120浏览"; when views is null this text is not set.
            holder.setText(R.id.tvReadTime, info.getViews() + "浏览");
        }
        ImageLoader.loadImage(mContext, info.getCoverImg(), R.mipmap.def_pic_list, (ImageView) holder.get(R.id.ivPic));
        // Both optional fields are hidden first so a recycled row never keeps the previous
        // article's source or time; each is shown again only for a non-empty value.
        holder.setVisible(R.id.tvSource, View.GONE);
        holder.setVisible(R.id.tvTime, View.GONE);
        if (!TextUtils.isEmpty(source)) {
            holder.setVisible(R.id.tvSource, View.VISIBLE);
            holder.setText(R.id.tvSource, source);
        }
        if (!TextUtils.isEmpty(releaseTime)) {
            holder.setVisible(R.id.tvTime, View.VISIBLE);
            holder.setText(R.id.tvTime, releaseTime);
        }
    }

}
