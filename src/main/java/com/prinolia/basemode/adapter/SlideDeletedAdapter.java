/*
 * Binds each BuyBean to a swipe row whose root view is a SlidingView, drawing the listing through
 * FangItemUiHelper and adding a content area and a delete button. The row's flags come from bit
 * tests on the bean's type. Taps go to two listeners held as fields: the item listener handles the
 * content area and the whole row, and the delete listener handles the delete button. The handlers
 * read those fields when clicked, so listeners can be set before or after rows are bound.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.BUIUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.SlidingView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class SlideDeletedAdapter extends XAdapter<BuyBean> {

    private FangItemUiHelper itemUtils;
    private BUIUtils uiUtils;

    OnDeletedClickListener<BuyBean> deletedClickListener;
    RecycleControl.OnItemClickListener<BuyBean> listener;

    public SlideDeletedAdapter(Context context, List<BuyBean> data) {
        super(context, data);
        itemUtils = new FangItemUiHelper(context, true, true);
        uiUtils = new BUIUtils(context, true);
    }

    public void setDeletedClickListener(OnDeletedClickListener<BuyBean> listener) {
        this.deletedClickListener = listener;
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<BuyBean> listener) {
        this.listener = listener;
    }

    @Override
    public BaseHolder<BuyBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<BuyBean>(context, parent, R.layout.layout_list_item_follow_fang) {
            @Override
            public void initView(View view, int position, BuyBean bean) {
                super.initView(view, position, bean);
                // The cast assumes the root of layout_list_item_follow_fang is a SlidingView; any
                // other root throws here.
                SlidingView sliding = (SlidingView) view;
                // A flag counts as set only when every bit of its Param mask is present in the
                // type.
                boolean sell = (bean.getType() & Param.TYPEBUY) == Param.TYPEBUY;
                boolean gongPan = (bean.getType() & Param.STATEPUBLIC) == Param.STATEPUBLIC;
                itemUtils.setFangMixItem(view, bean, gongPan, sell, false);
                View llContent = view.findViewById(R.id.llContent);
                View tvDel = view.findViewById(R.id.tvDel);
                // A recycled row may come back with its menu open, so the menu is closed before
                // the row is reused.
                if (sliding.isOpen()) {
                    sliding.closeMenu();
                }
                // The content is made as wide as the display, so it alone fills the screen width.
                llContent.getLayoutParams().width = SystemUtil.displaySize.x;
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // A tap on the content while the menu is open only closes the menu instead
                        // of opening the item.
                        if (sliding.isOpen()) {
                            sliding.closeMenu();
                        } else {
                            if (listener != null) {
                                listener.onItemClick(position, bean);
                            }
                        }
                    }
                });
                tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (deletedClickListener != null) {
                            deletedClickListener.onClickDeleted(position, bean);
                        }
                    }
                });
                // The root view reports an item tap without checking whether the menu is open.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (listener != null) {
                            listener.onItemClick(position, bean);
                        }
                    }
                });
            }
        };
    }

    public interface OnDeletedClickListener<T> {

        public void onClickDeleted(int position, T data);
    }
}
