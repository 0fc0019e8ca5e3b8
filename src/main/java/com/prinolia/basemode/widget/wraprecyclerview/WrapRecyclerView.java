/*
 * A RecyclerView that puts an adapter wrapper between itself and the caller's adapter. The wrapper
 * shows header views, then the inner rows, then footer views, shifting every position by the
 * number of headers. The inner adapter's change events are re-sent with that offset, and adding a
 * header or footer refreshes everything. With a GridLayoutManager, headers and footers span the
 * whole row while the inner span lookup still sees inner positions. Both view lists live on the
 * outer class, so the order of setAdapter and the add calls does not matter.
 */
package com.prinolia.basemode.widget.wraprecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加头部和脚部View的RecyclerView。头脚与setAdapter的先后顺序不限；
 * 网格布局中头脚占满一整行。
 */
public class WrapRecyclerView extends RecyclerView {

    /**
     * The order in this list is the display order, and each view's index is also encoded in its
     * view type.
     */
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Detaches the old wrapper's observer, so the replaced adapter can no longer send updates
        // through it.
        if (mWrapAdapter != null) {
            mWrapAdapter.release();
        }
        // A null adapter leaves no wrapper, and the view shows nothing.
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        // Only grid layouts need this. It wraps whatever lookup the grid has at this moment, so a
        // lookup set on the grid later replaces the wrapper.
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooter(position)) {
                        return grid.getSpanCount();
                    }
                    // The inner lookup is asked with the inner position, for example position 3
                    // with 2 headers becomes 1.
                    return inner.getSpanSize(position - mHeaderViews.size());
                }
            });
        }
    }

    private boolean isHeaderOrFooter(int position) {
        // Example: with 2 headers and 5 inner rows, positions 0–1 are headers, 2–6 are inner rows,
        // and 7 and above are footers.
        if (position < mHeaderViews.size()) {
            return true;
        }
        // Before an adapter is set, the inner count is taken as 0, so every position past the
        // headers counts as a footer.
        int innerCount = mWrapAdapter == null ? 0 : mWrapAdapter.inner.getItemCount();
        return position >= mHeaderViews.size() + innerCount;
    }

    public void addHeaderView(View view) {
        // A view already in the list is ignored, since one view cannot be shown by two rows.
        if (!mHeaderViews.contains(view)) {
            mHeaderViews.add(view);
            if (mWrapAdapter != null) {
                // Every later position shifts, so the whole list is refreshed.
                mWrapAdapter.notifyDataSetChanged();
            }
        }
    }

    public void addFooterView(View view) {
        if (!mFooterViews.contains(view)) {
            mFooterViews.add(view);
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Wraps the caller's adapter: header rows first, then its rows, then footer rows. Header and
     * footer view types are negative (-1 - index and -1000 - index) so they cannot clash with the
     * inner adapter's own (non-negative) types.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * Footer i gets type -1000 - i and header i gets -1 - i. Header types therefore stay above
         * this base only while there are fewer than 1000 headers.
         */
        private static final int FOOTER_TYPE_BASE = -1000;
        final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Inner positions move down by the header count; for example, an inner change at 0
                // with 2 headers is reported at 2.
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is sent as a full refresh rather than shifted.
                notifyDataSetChanged();
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Registered here and removed in release, which setAdapter calls before replacing the
            // wrapper.
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemViewType(int position) {
            int headers = mHeaderViews.size();
            if (position < headers) {
                // Header 0 gets type -1 and header 1 gets type -2.
                return -1 - position;
            }
            int innerPosition = position - headers;
            if (innerPosition < inner.getItemCount()) {
                return inner.getItemViewType(innerPosition);
            }
            // Example: with 2 headers and 5 inner rows, position 8 gives innerPosition 6, footer
            // index 1 and type -1001.
            return FOOTER_TYPE_BASE - (innerPosition - inner.getItemCount());
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Footer types are also negative, so they are checked first. -1000 - (-1001) gives
            // footer index 1.
            if (viewType <= FOOTER_TYPE_BASE) {
                return new FixedHolder(mFooterViews.get(FOOTER_TYPE_BASE - viewType));
            }
            if (viewType < 0) {
                // -1 - (-2) gives header index 1.
                return new FixedHolder(mHeaderViews.get(-1 - viewType));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header and footer views are shown as given, with nothing to bind.
            if (holder instanceof FixedHolder) {
                return;
            }
            inner.onBindViewHolder(holder, position - mHeaderViews.size());
        }

        @Override
        public int getItemCount() {
            // No adapter can reach this method, because setAdapter creates a wrapper only for a
            // non-null adapter.
            return mHeaderViews.size() + inner.getItemCount() + mFooterViews.size();
        }
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            // The view is removed from any current parent first, because ViewGroup.addView throws
            // if the child already has one.
            super(detach(itemView));
            // A header keeps whatever it was given, but must be full width in a list row.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Keeps the holder out of the recycled pool, so its single fixed view is never rebound
            // to another position.
            setIsRecyclable(false);
        }

        /**
         * A header or footer view is shown by one holder at a time.
         */
        private static View detach(View view) {
            // If a new holder is created for the same header, the view moves out of the old holder
            // into the new one.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }
}
