/*
 * Binds eight views of the FollowHouseShareActivity layout into the activity's fields and clears
 * them again on unbind. Each lookup goes through Butterknife's Utils with the field name in its
 * error text, so a missing id or a wrong view type fails at bind time and names the field; no
 * click handlers are attached here.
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

public class FollowHouseShareActivity_ViewBinding implements Unbinder {
    private FollowHouseShareActivity target;

    public FollowHouseShareActivity_ViewBinding(FollowHouseShareActivity target) {
        // Searches from the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public FollowHouseShareActivity_ViewBinding(FollowHouseShareActivity target, View source) {
        this.target = target;

        target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
        target.llFollow = Utils.findRequiredViewAsType(source, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
        target.rvShare = Utils.findRequiredViewAsType(source, R.id.rvShare, "field 'rvShare'", MRecyclerView.class);
        target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rvFollow, "field 'rvFollow'", MRecyclerView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
        target.refreshShareLayout = Utils.findRequiredViewAsType(source, R.id.refreshShareLayout, "field 'refreshShareLayout'", MRefreshLayout.class);
        target.refreshFollowLayout = Utils.findRequiredViewAsType(source, R.id.refreshFollowLayout, "field 'refreshFollowLayout'", MRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FollowHouseShareActivity target = this.target;
        // The first call nulls target, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the views, so the activity no longer refers to its
        // old layout after unbind.
        target.llShare = null;
        target.llFollow = null;
        target.rvShare = null;
        target.rvFollow = null;
        target.rlList = null;
        target.tabSildeBar = null;
        target.refreshShareLayout = null;
        target.refreshFollowLayout = null;
    }
}
