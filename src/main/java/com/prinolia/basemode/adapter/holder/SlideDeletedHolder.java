/*
 * Wraps another row holder in a swipe-to-delete row. initView places the inner holder's view in
 * the content container, binds it with the same position and item, and closes any open menu. It
 * then wires three clicks. A content click closes an open menu or else reports the item. The
 * delete button reports to the delete listener. The root view reports the item. The inner holder
 * and both listeners come from setters called before binding.
 */
package com.prinolia.basemode.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.SlideDeletedAdapter;
import com.prinolia.basemode.widget.SlidingView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

public class SlideDeletedHolder<T> extends BaseHolder<T> {
    private BaseHolder<T> holder;
    RecycleControl.OnItemClickListener<T> listener;
    SlideDeletedAdapter.OnDeletedClickListener<T> deletedClickListener;

    public SlideDeletedHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_list_item_slide_deleted);
    }

    public void setHolder(BaseHolder<T> holder) {
        this.holder = holder;
    }

    public void setListener(RecycleControl.OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setDeletedClickListener(SlideDeletedAdapter.OnDeletedClickListener<T> deletedClickListener) {
        this.deletedClickListener = deletedClickListener;
    }

    @Override
    public void initView(View view, final int position, final T data) {
        super.initView(view, position, data);

        final SlidingView sliding = (SlidingView) view;
        ViewGroup viewGroup = view.findViewById(R.id.llContent);
        if (holder != null) {
            // The inner view is added only when the content container isn't already its parent, so
            // rebinding a recycled row doesn't add it again.
            if (holder.getItemView().getParent() != viewGroup) {
                viewGroup.addView(holder.getItemView());
            }
            holder.initView(holder.getItemView(), position, data);
        }

        View tvDel = view.findViewById(R.id.tvDel);

        // A recycled row may still be slid open from its previous item, so the menu is closed
        // before the row shows new data.
        if (sliding.isOpen()) {
            sliding.closeMenu();
        }

        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        // The content is made one display width wide by editing its current layout params in
        // place.
        layoutParams.width = SystemUtil.displaySize.x;
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (sliding.isOpen()) {
                    sliding.closeMenu();
                } else {
                    if (listener != null) listener.onItemClick(position, data);
                }
            }
        });

        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (deletedClickListener != null)
                    deletedClickListener.onClickDeleted(position, data);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) listener.onItemClick(position, data);
            }
        });
    }
}
