/*
 * Lays out grouped data in one RecyclerView as a flat run of header, items and optional footer for
 * each section. setupIndices asks the subclass for its section count, item counts and footer
 * flags. It then fills four parallel arrays that map each flat position to its section, its index
 * within the section, and whether it is a header or a footer. getItemViewType and onBindViewHolder
 * read those arrays, and onCreateViewHolder dispatches by view type to the subclass's three
 * factories. A data observer registered in the constructor rebuilds every array on any notify
 * call.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表适配器：每组依次是组头（H）、若干数据项（VH）和可选的组尾（F）。
 * 子类给出组数、每组的项数、是否有组尾，以及三种 holder 的创建和绑定。
 * 扁平位置到（组, 组内位置）的对应在数据变化时重新计算。
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A subclass that returns its own view types for headers or footers must also override
     * isSectionHeaderViewType or isSectionFooterViewType; otherwise onCreateViewHolder treats
     * those types as items.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * 每个扁平位置所在的组
     */
    private int[] sectionForPosition = null;
    /**
     * 每个扁平位置在组内的序号（组头、组尾为 0）
     */
    private int[] positionWithinSection = null;
    private boolean[] isHeader = null;
    private boolean[] isFooter = null;
    /**
     * Total number of flat positions, which is also the length of all four arrays.
     */
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        super();
        // Every notify on this adapter reaches SectionDataObserver, which rebuilds the position
        // tables from the subclass's current counts.
        registerAdapterDataObserver(new SectionDataObserver());
    }

    @Override
    public int getItemCount() {
        // 首次使用前还没有收到数据变化通知
        if (sectionForPosition == null) {
            setupIndices();
        }
        return count;
    }

    private void setupIndices() {
        // Example: section 0 with 2 items and a footer, plus section 1 with 1 item and no footer,
        // gives (1+2+1)+(1+1+0)=6 positions.
        count = countItems();
        allocateArrays(count);
        precomputeIndices();
    }

    private int countItems() {
        int total = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++) {
            // Each section contributes a header even when it has no items; zero sections give a
            // count of 0 and empty arrays.
            total += 1 + getItemCountForSection(i) + (hasFooterInSection(i) ? 1 : 0);
        }
        return total;
    }

    private void precomputeIndices() {
        int sections = getSectionCount();
        int index = 0;
        for (int i = 0; i < sections; i++) {
            // For the same example this fills: 0 header of s0, 1 and 2 items s0/0 and s0/1, 3
            // footer of s0, 4 header of s1, 5 item s1/0.
            setPrecomputedItem(index, true, false, i, 0);
            index++;
            for (int j = 0; j < getItemCountForSection(i); j++) {
                setPrecomputedItem(index, false, false, i, j);
                index++;
            }
            if (hasFooterInSection(i)) {
                setPrecomputedItem(index, false, true, i, 0);
                index++;
            }
        }
    }

    private void allocateArrays(int count) {
        // Fresh arrays are built every time, so no stale entries from an older, longer layout
        // remain.
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];
    }

    private void setPrecomputedItem(int index, boolean header, boolean footer, int section, int position) {
        this.isHeader[index] = header;
        this.isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (isSectionHeaderViewType(viewType)) {
            viewHolder = onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (isSectionFooterViewType(viewType)) {
            viewHolder = onCreateSectionFooterViewHolder(parent, viewType);
        } else {
            viewHolder = onCreateItemViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the arrays without the lazy setup the other lookups do, so it relies on
        // getItemCount or getItemViewType having filled them first.
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            // The casts are unchecked; the holder is whatever the matching create method returned
            // for this position's view type.
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isSectionFooterPosition(position)) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (sectionForPosition == null) {
            setupIndices();
        }
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            return getSectionHeaderViewType(section);
        } else if (isSectionFooterPosition(position)) {
            return getSectionFooterViewType(section);
        } else {
            return getSectionItemViewType(section, index);
        }
    }

    protected int getSectionHeaderViewType(int section) {
        return TYPE_SECTION_HEADER;
    }

    protected int getSectionFooterViewType(int section) {
        return TYPE_SECTION_FOOTER;
    }

    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    /**
     * 该扁平位置是否为组头（网格布局里组头占满一行）
     */
    public boolean isSectionHeaderPosition(int position) {
        // Builds the tables lazily if no notify has happened yet; a position outside 0..count-1
        // throws ArrayIndexOutOfBoundsException.
        if (isHeader == null) {
            setupIndices();
        }
        return isHeader[position];
    }

    /**
     * 该扁平位置是否为组尾（网格布局里组尾占满一行）
     */
    public boolean isSectionFooterPosition(int position) {
        if (isFooter == null) {
            setupIndices();
        }
        return isFooter[position];
    }

    protected boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    protected boolean isSectionFooterViewType(int viewType) {
        return viewType == TYPE_SECTION_FOOTER;
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * 数据变化时重算位置表
     */
    class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            // The position and count arguments are ignored in every callback; each change rebuilds
            // the whole table from the subclass's counts.
            setupIndices();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            setupIndices();
        }
    }
}
