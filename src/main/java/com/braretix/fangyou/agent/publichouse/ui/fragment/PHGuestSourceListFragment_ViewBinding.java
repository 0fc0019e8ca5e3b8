/*
 * Wires the fragment's five view fields from the inflated root and releases them on unbind.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type, so the layout
 * must contain all five. unbind works only once: target is nulled, so a second call throws
 * IllegalStateException.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHGuestSourceListFragment_ViewBinding implements Unbinder {
    private PHGuestSourceListFragment target;

    public PHGuestSourceListFragment_ViewBinding(PHGuestSourceListFragment target, View source) {
        this.target = target;

        target.pullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'pullDownTab'", PullDownTabView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PHGuestSourceListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind call fail fast instead of nulling the
        // fields twice.
        this.target = null;

        target.pullDownTab = null;
        target.rv = null;
        target.refreshLayout = null;
        target.rlList = null;
        target.rlContent = null;
    }
}
