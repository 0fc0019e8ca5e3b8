/*
 * Tells a GridLayoutManager how many columns each adapter position spans, based on the sectioned
 * adapter's answer to whether the position is a section header or footer.
 */
package com.braretix.fangyou.agent.utils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.braretix.fangyou.agent.business.adapter.SectionedRecyclerViewAdapter;

/**
 * 分组列表在网格中的跨度：分组头和分组尾占满一行，组内条目各占一格
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    protected GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            // Example: with 3 columns, a header or footer spans all 3 and occupies its own row,
            // while items take 1 column each, three to a row.
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
