/*
 * Renders BuyBean listings in the shop list layout and leaves all field filling to
 * FangItemUiHelper, set up for sale or rent by isSell. The helper is created when a layout id is
 * requested, so binding depends on that having happened first.
 */
package com.braretix.fangyou.agent.business.myshop.adapter;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;

public class NewShopManagerListAdapter extends BaseRecyclerPlusAdapter<BuyBean> {

    private boolean isSell;

    private FangItemUiHelper uiUtils;


    public NewShopManagerListAdapter(Context mContext, boolean isSell) {
        super(mContext);
        this.isSell = isSell;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        // A new helper is made on each call, using the isSell value fixed at construction.
        uiUtils = new FangItemUiHelper(mContext, false, isSell);
        return R.layout.layout_list_item_new_shop_house;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        BuyBean buyBean = mList.get(position);


        // The helper fills only the subtree under rl.
        View rootView = holder.getConvertView().findViewById(R.id.rl);

        uiUtils.setFangItmeShop(rootView, buyBean);
    }
}
