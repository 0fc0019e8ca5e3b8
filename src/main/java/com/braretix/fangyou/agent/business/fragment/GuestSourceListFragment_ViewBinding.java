/*
 * Generated ButterKnife binder for the list fragment. Its constructor looks up the five view
 * fields by id in the inflated layout and assigns them, failing if a view is missing or has the
 * wrong type. unbind clears them.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.R;

public class GuestSourceListFragment_ViewBinding  implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private GuestSourceListFragment target;

    public GuestSourceListFragment_ViewBinding(GuestSourceListFragment target, View source) {
        this.target = target;

        // Each id must exist in fragment_sift_list as the stated type, or lookup fails right away
        // with the field name in the message.
        target.pullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'pullDownTab'", PullDownTabView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GuestSourceListFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment keeps no references to views after its layout is
        // released.
        target.pullDownTab = null;
        target.rv = null;
        target.refreshLayout = null;
        target.rlList = null;
        target.rlContent = null;
    }
}
