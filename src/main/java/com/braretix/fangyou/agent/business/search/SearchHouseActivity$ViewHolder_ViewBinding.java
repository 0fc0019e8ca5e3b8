/*
 * Fills a SearchHouseActivity.ViewHolder's text, row container and count fields from the one row
 * view passed in, since a holder has no window to search. unbind nulls the three fields.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class SearchHouseActivity$ViewHolder_ViewBinding implements Unbinder {
    private SearchHouseActivity.ViewHolder target;

    public SearchHouseActivity$ViewHolder_ViewBinding(SearchHouseActivity.ViewHolder target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHouseActivity.ViewHolder target = this.target;
        // A second unbind finds target null and throws, so the bindings are released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
        target.ll = null;
        target.tvCount = null;
    }
}
