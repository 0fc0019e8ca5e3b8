/*
 * Butter Knife-style binding for NetworkHouseListActivity. The constructor looks up each required
 * view by id in a source view and assigns it to a field of the activity, and unbind later sets all
 * of those fields back to null. The one-argument constructor searches the activity window's decor
 * view, so the layout must already be set for the lookups to find anything.
 */
package com.braretix.fangyou.agent.business.house.network;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;

public class NetworkHouseListActivity_ViewBinding implements Unbinder {
    private NetworkHouseListActivity target;

    public NetworkHouseListActivity_ViewBinding(NetworkHouseListActivity target) {
        // Every view in the activity's window hierarchy is searched, so the content view must be
        // set before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public NetworkHouseListActivity_ViewBinding(NetworkHouseListActivity target, View source) {
        this.target = target;



        // findRequiredViewAsType fails with an IllegalStateException when the id is missing or has
        // the wrong type. The quoted text names the field only in that error message.
        target.llM = Utils.findRequiredViewAsType(source, R.id.llMaiMai, "field 'llM'", LinearLayout.class);
        target.refreshM = Utils.findRequiredViewAsType(source, R.id.refreshMaiMaiLayout, "field 'refreshM'", MRefreshLayout.class);
        target.rvM = Utils.findRequiredViewAsType(source, R.id.rvMaiMai, "field 'rvM'", MRecyclerView.class);

        // Same layout, recycler and refresh triple as above, bound to the second set of ids.
        target.llZ = Utils.findRequiredViewAsType(source, R.id.llZuLin, "field 'llZ'", LinearLayout.class);
        target.refreshZ = Utils.findRequiredViewAsType(source, R.id.refreshZuLinLayout, "field 'refreshZ'", MRefreshLayout.class);
        target.rvZ = Utils.findRequiredViewAsType(source, R.id.rvZuLin, "field 'rvZ'", MRecyclerView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);



        target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbarSearch, "field 'toolbarSearch'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);

        target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.llSearch2, "field 'llSearch2'", LinearLayout.class);

        target.llBackLeft = Utils.findRequiredViewAsType(source, R.id.llBackLeft, "field 'llBackLeft'", LinearLayout.class);
        target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);

        // The two PullDownTabView fields are bound separately, one for each list group.
        target.pullDownTabM = Utils.findRequiredViewAsType(source, R.id.pullDownTabM, "field 'pullDownTabM'", PullDownTabView.class);

        target.pullDownTabZ = Utils.findRequiredViewAsType(source, R.id.pullDownTabZ, "field 'pullDownTabZ'", PullDownTabView.class);
    }

    @Override
    public void unbind() {
        NetworkHouseListActivity target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields guarantees that this binding can never reach the
        // activity again.
        this.target = null;





        // After this the activity's fields no longer refer to views, so any use of them after
        // unbind sees null.
        target.llM = null;
        target.refreshM=null;
        target.rvM=null;

        target.llZ = null;
        target.refreshZ=null;
        target.rvZ=null;
        target.rlContent=null;

        target.toolbarSearch = null;
        target.tvName = null;
        target.rlList = null;
        target.llClose = null;

        target.llSearch2 = null;

        target.llBackLeft = null;
        target.tabSildeBar = null;

        target.pullDownTabM = null;

        target.pullDownTabZ = null;
    }
}
