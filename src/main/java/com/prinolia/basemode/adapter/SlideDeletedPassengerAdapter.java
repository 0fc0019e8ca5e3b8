/*
 * Binds each PassengerListBean to a swipe row whose root is a SlidingView, drawing the row through
 * one KeItemUiHelper shared by all rows and adding a delete button whose label is set in code. The
 * item listener receives taps on the content area and on the whole row, and the delete listener
 * receives taps on the delete text. Both listeners are read from fields at click time, so setting
 * them after binding still takes effect.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.KeItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.SlidingView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class SlideDeletedPassengerAdapter extends XAdapter<PassengerListBean> {

    /**
     * Shared by every row. Its sell and public flags are overwritten on each bind, so they must be
     * set before setKeItem for that row.
     */
    private KeItemUiHelper itemUtils;

    OnDeletedClickListener<PassengerListBean> deletedClickListener;
    RecycleControl.OnItemClickListener<PassengerListBean> listener;

    public SlideDeletedPassengerAdapter(Context context, List<PassengerListBean> data) {
        super(context, data);
        itemUtils = new KeItemUiHelper(context, false, true);
    }

    public void setDeletedClickListener(OnDeletedClickListener<PassengerListBean> listener) {
        this.deletedClickListener = listener;
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<PassengerListBean> listener) {
        this.listener = listener;
    }

    @Override
    public BaseHolder<PassengerListBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<PassengerListBean>(context, parent, R.layout.layout_list_item_follow_ke) {
            @Override
            public void initView(View view, int position, PassengerListBean bean) {
                super.initView(view, position, bean);
                SlidingView sliding = (SlidingView) view;
                // Each flag is true only when all bits of its Param mask are set in the type.
                boolean gongPan = (bean.getType() & Param.STATEPUBLIC) == Param.STATEPUBLIC;
                boolean sell = (bean.getType() & Param.TYPEBUY) == Param.TYPEBUY;
                itemUtils.setSell(sell);
                itemUtils.setGongPan(gongPan);
                // The public flag is passed once more, as 1 or 0.
                itemUtils.setKeItem(view, bean, gongPan ? 1 : 0);
                View llContent = view.findViewById(R.id.llContent);
                TextView tvDel = (TextView) view.findViewById(R.id.tvDel);
                // The label is set on every bind, replacing whatever text the layout holds.
                tvDel.setText("删除");
                // A recycled row may return with its menu open, so the menu is closed before the
                // row is shown again.
                if (sliding.isOpen()) {
                    sliding.closeMenu();
                }
                // The content is given the display's width, so it alone fills the screen.
                llContent.getLayoutParams().width = SystemUtil.displaySize.x;
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // While the menu is open, a tap on the content only closes it and does not
                        // report the item.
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
                // The root view reports the item tap whether or not the menu is open.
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
