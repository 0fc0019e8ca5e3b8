/*
 * Adapter for the coin list. XAdapter holds the items and does the binding, and this class only
 * supplies a CoinListsHolder for each row.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinListBean;
import com.braretix.fangyou.agent.publichouse.ui.holder.CoinListsHolder;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class CoinListAdapter extends XAdapter<PublicMyCoinListBean.MyCoinBean> {
    Context mContext;

    public CoinListAdapter(Context context, List<PublicMyCoinListBean.MyCoinBean> list) {
        super(context, list);
        mContext = context;
    }



    /**
     * viewType is ignored, so every row uses the same holder and layout. The holder is built with
     * the context kept in the constructor.
     */
    @Override
    public BaseHolder<PublicMyCoinListBean.MyCoinBean> initHolder(ViewGroup parent, int viewType) {
        return new CoinListsHolder(mContext, parent, R.layout.item_list_public_credit);
    }
}
