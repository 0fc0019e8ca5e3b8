/*
 * Binds the fragment's five view fields by id when ButterKnife.bind is called, and clears them
 * again on unbind. Each lookup is required, so a missing id or a wrong view type fails at bind
 * time instead of leaving a null field.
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

public class HouseSourceListFragment_ViewBinding implements Unbinder {

    private HouseSourceListFragment target;

    public HouseSourceListFragment_ViewBinding(HouseSourceListFragment target, View source) {
        this.target = target;

        target.pullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'pullDownTab'", PullDownTabView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HouseSourceListFragment target = this.target;
        // A second unbind throws, because the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullDownTab = null;
        target.rv = null;
        target.refreshLayout = null;
        target.rlList = null;
        target.rlContent = null;
    }
}
