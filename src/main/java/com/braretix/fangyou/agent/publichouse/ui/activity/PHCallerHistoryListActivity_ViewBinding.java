/*
 * Binds the views of PHCallerHistoryListActivity by id into its fields and clears them again on
 * unbind. The view lookups use Butterknife's Utils.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.publichouse.R;

public class PHCallerHistoryListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    private PHCallerHistoryListActivity target;

    public PHCallerHistoryListActivity_ViewBinding(PHCallerHistoryListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PHCallerHistoryListActivity_ViewBinding(PHCallerHistoryListActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has another type, so a layout change breaks binding at construction.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PHCallerHistoryListActivity target = this.target;
        // A second unbind call throws rather than silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.backBtn = null;
        target.rv = null;
        target.refreshLayout = null;
        target.rlList = null;
    }
}
