/*
 * Binds coin-mall product rows with the first image (or the list placeholder), the product name,
 * and the cost followed by "金币". It relies on the list and context held by BaseRecyclerAdapter and
 * sets no click handling.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;

import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueStoreDetailBean;
import com.braretix.fangyou.agent.publichouse.ui.holder.PHStoreListHolder;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class PHStoreListAdapter extends BaseRecyclerAdapter<PublicHosueStoreDetailBean> {

    public PHStoreListAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int i) {
        return R.layout.layout_list_item_ph_score_store;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        final PHStoreListHolder pHStoreListHolder = new PHStoreListHolder(baseViewHolder);
        final PublicHosueStoreDetailBean bean = mList.get(i);
        final List<String> images = bean.getImages();
        // With a null or empty image list, no load is made.
        if (images != null && images.size() > 0) {
            ImageLoader.loadImage(mContext, images.get(0), R.mipmap.def_pic_list,pHStoreListHolder.image);
        }
        pHStoreListHolder.title.setText(bean.getName());
        // Any exception from reading or formatting the cost is printed, and the score text is left
        // as it was.
        try {
            pHStoreListHolder.score.setText(bean.getCost() + "金币");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
