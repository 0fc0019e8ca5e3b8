/*
 * Looks up each @BindView view of FollowNetworkHouseActivity by id under a root view, assigns it
 * to the matching activity field, and sets those fields back to null on unbind.
 */
package com.braretix.fangyou.agent.business.follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;

public class FollowNetworkHouseActivity_ViewBinding implements Unbinder {
    private FollowNetworkHouseActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity.
     */
    public FollowNetworkHouseActivity_ViewBinding(FollowNetworkHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FollowNetworkHouseActivity_ViewBinding(FollowNetworkHouseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with that id is missing or has another type, and
        // names the field in the message.
        target.refreshMaiMaiLayout = Utils.findRequiredViewAsType(source, R.id.refreshMaiMaiLayout, "field 'refreshMaiMaiLayout'", MRefreshLayout.class);
        target.refreshZuLinLayout = Utils.findRequiredViewAsType(source, R.id.refreshZuLinLayout, "field 'refreshZuLinLayout'", MRefreshLayout.class);
        target.rvMaiMai = Utils.findRequiredViewAsType(source, R.id.rvMaiMai, "field 'rvMaiMai'", MRecyclerView.class);
        target.rvZuLin = Utils.findRequiredViewAsType(source, R.id.rvZuLin, "field 'rvZuLin'", MRecyclerView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
        target.llMaiMai = Utils.findRequiredViewAsType(source, R.id.llMaiMai, "field 'llMaiMai'", LinearLayout.class);
        target.llZuLin = Utils.findRequiredViewAsType(source, R.id.llZuLin, "field 'llZuLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FollowNetworkHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshMaiMaiLayout = null;
        target.refreshZuLinLayout = null;
        target.rvMaiMai = null;
        target.rvZuLin = null;
        target.rlList = null;
        target.tabSildeBar = null;
        target.llMaiMai = null;
        target.llZuLin = null;
    }
}
