/*
 * Renders each BuyBean as a house row through FangItemUiHelper. It first classifies the bean as a
 * sale or not, and as a public or own listing, then leaves all view work to setFangMixItem.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;

public class ClockLookHistoryAdapter extends BaseRecyclerPlusAdapter<BuyBean>  {
    private FangItemUiHelper itemUtils;

    public ClockLookHistoryAdapter(Context context) {
        super(context);

        if (itemUtils == null) {
            itemUtils = new FangItemUiHelper(mContext,false,true);
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View view = holder.getConvertView();
        BuyBean buyBean = mList.get(position);
        // Only a typeName of exactly "sell" counts as a sale; null, empty or any other value is
        // treated as not a sale.
        boolean isSell = !TextUtils.isEmpty(buyBean.getTypeName()) && buyBean.getTypeName().equals("sell");

        //判断是否是公盘对象
        boolean isPhBean = !TextUtils.isEmpty(buyBean.getSharingId()) && !buyBean.getSharingId().equals("0");
        // Uses the same public test as ClockLookHistoryAct: a sharing id that is present and not
        // "0". BuyBeans built from the public request carry that id, so they get the public
        // layout.
        itemUtils.setFangMixItem(view,buyBean, isPhBean, isSell, false);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.layout_fang_yuan;
    }


}
