/*
 * Adapter for a list of credit entries. XAdapter keeps the items, and this class only creates a
 * CreditListsHolder for each row with the credit item layout.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditListBean;
import com.braretix.fangyou.agent.publichouse.ui.holder.CreditListsHolder;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class CompainListAdapter extends XAdapter<PublicMyCreditListBean.CreditListBean> {
    Context mContext;

    public CompainListAdapter(Context context, List<PublicMyCreditListBean.CreditListBean> list) {
        super(context, list);
        mContext = context;
    }



    /**
     * viewType is ignored, so every row gets the same holder, built with the context kept in the
     * constructor.
     */
    @Override
    public BaseHolder initHolder(ViewGroup parent, int viewType) {
        return new CreditListsHolder(mContext, parent, R.layout.item_list_public_credit);
    }
}
