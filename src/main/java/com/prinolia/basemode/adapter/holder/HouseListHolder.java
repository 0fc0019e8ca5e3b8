/*
 * Binds one house listing row. initView reads bit flags from the item's type and passes the row to
 * a FangItemUiHelper to fill it. It then hides the divider line and wires a row click to the
 * optional listener. A helper set through setItemUtils is used as is. Without one, a default
 * helper is built on the first bind and kept for later binds.
 */
package com.prinolia.basemode.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

public class HouseListHolder extends BaseHolder<BuyBean> {
    private FangItemUiHelper itemUtils;
    RecycleControl.OnItemClickListener<BuyBean> listener;

    public HouseListHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_list_item_fang_yuan);
    }

    public void setItemUtils(FangItemUiHelper itemUtils) {
        this.itemUtils = itemUtils;
    }

    public void setListener(RecycleControl.OnItemClickListener<BuyBean> listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view, int position, final BuyBean data) {
        super.initView(view, position, data);

        if (itemUtils == null) itemUtils = new FangItemUiHelper(mContext, false, true);
        // Each flag is true only when every bit of its mask is present in the type, so other type
        // bits don't change it.
        boolean isSpecial = (data.getType() & Param.TYPEBUY) == Param.TYPEBUY;
        itemUtils.setFangMixItem(view, data, (data.getType() & Param.STATEPUBLIC) == Param.STATEPUBLIC, isSpecial, false);
        view.findViewById(R.id.line).setVisibility(View.GONE);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) listener.onItemClick(position, data);
            }
        });
    }
}
