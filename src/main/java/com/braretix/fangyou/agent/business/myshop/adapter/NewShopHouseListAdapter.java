/*
 * Shows string-list items as fixed-width cards, two across the screen, and adds an "add" card as
 * the footer while the list has fewer than four items. The item width and the footer view are
 * built when a layout id is requested. onBindViewHolder therefore depends on onCreateViewLayoutID
 * having run first.
 */
package com.braretix.fangyou.agent.business.myshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;

import java.util.List;

public class NewShopHouseListAdapter extends BaseRecyclerPlusAdapter<List<String>> {

    private int itemWidth;

    private View footView;


    public NewShopHouseListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        // Width is computed before initFootView, because the footer copies itemWidth into its own
        // layout params.
        setItemWidth();

        initFootView();

        return R.layout.item_new_shop_house_list;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View view = holder.getConvertView();

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = itemWidth;
        // Only the first item gets the 14dp left margin that matches the 14dp left term in
        // setItemWidth.
        if (position == 0) {
            layoutParams.setMargins(DimenUtils.dip2px(mContext, 14), DimenUtils.dip2px(mContext, 5), DimenUtils.dip2px(mContext, 1), DimenUtils.dip2px(mContext, 8));
            view.setLayoutParams(layoutParams);
        }

        // with fewer than four items, show the "add" footer
        if (mList != null && mList.size() < 4) {
            // This is checked on every bind, so the footer choice follows the list size at the
            // time of the latest bind.
            addFooterView(footView);
        } else {
            addFooterView(null);
        }

    }

    private void setItemWidth() {
        // The 39dp total covers side margins and the gap. Example: on a 1080px-wide screen at
        // density 3, 39dp is 117px, so the width is (1080 - 117) / 2 = 481px by integer division.
        itemWidth = (DimenUtils.getWidth(mContext) - DimenUtils.dip2px(mContext, 14 + 14 + 10 + 1)) / 2;
    }

    private void initFootView() {
        // Inflated without a parent, so the layout params are built by hand below.
        footView = LayoutInflater.from(mContext).inflate(R.layout.item_new_shop_house_add, null);

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = itemWidth;
        params.setMargins(DimenUtils.dip2px(mContext, 2), DimenUtils.dip2px(mContext, 5), DimenUtils.dip2px(mContext, 1), DimenUtils.dip2px(mContext, 8));
        footView.setLayoutParams(params);
    }
}
