/*
 * Binds one client listing row. initView turns the item's type bits into public and sell flags,
 * sets them on a KeItemUiHelper and lets that helper fill the row. It then hides the divider line
 * and wires a row click to the optional listener. A helper from setItemUtils is used as is;
 * otherwise one is built on the first bind and reused.
 */
package com.prinolia.basemode.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.KeItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

public class PassengerListHolder extends BaseHolder<PassengerListBean> {
    private KeItemUiHelper itemUtils;
    RecycleControl.OnItemClickListener<PassengerListBean> listener;

    public PassengerListHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_list_item_ke_yuan);
    }

    public void setItemUtils(KeItemUiHelper itemUtils) {
        this.itemUtils = itemUtils;
    }

    public void setListener(RecycleControl.OnItemClickListener<PassengerListBean>
                                    listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view, int position, final PassengerListBean data) {
        super.initView(view, position, data);

        // shoose is 1 when every STATEPUBLIC bit is set in the type, else 0. The same value feeds
        // both setGongPan and setKeItem.
        int shoose = (data.getType() & Param.STATEPUBLIC) == Param.STATEPUBLIC ? 1 : 0;
        if (itemUtils == null) itemUtils = new KeItemUiHelper(mContext, false, false);
        itemUtils.setSell((data.getType() & Param.TYPEBUY) == Param.TYPEBUY);
        itemUtils.setGongPan(shoose != 0);
        itemUtils.setKeItem(view, data, shoose);
        view.findViewById(R.id.line).setVisibility(View.GONE);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener field is read when the click happens, so setListener may also be
                // called after binding.
                if (listener != null) listener.onItemClick(position, data);
            }
        });
    }
}
