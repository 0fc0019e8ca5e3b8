/*
 * Wires the activity's seven view fields to the views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup requires the view to exist with the stated type, and unbind
 * may be called only once.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.R;

public class FangYuanShareChooseListActivity_ViewBinding implements Unbinder {
  private FangYuanShareChooseListActivity target;

  public FangYuanShareChooseListActivity_ViewBinding(FangYuanShareChooseListActivity target) {
    // Uses the whole window as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FangYuanShareChooseListActivity_ViewBinding(FangYuanShareChooseListActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.pullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'pullDownTab'", PullDownTabView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MRefreshLayout.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rlHint, "field 'rlHint'", RelativeLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FangYuanShareChooseListActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullDownTab = null;
    target.rlList = null;
    target.rv = null;
    target.mRefreshLayout = null;
    target.rlHint = null;
    target.llAdd = null;
    target.rl = null;
  }
}
