/*
 * Binds the recycler view, refresh layout and list container of NewLpNewsActivity by id, and nulls
 * them in unbind. Lookups fail with a message naming the field if an id is absent or the view is
 * not of the expected type.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class NewLpNewsActivity_ViewBinding implements Unbinder {
  private NewLpNewsActivity target;

  public NewLpNewsActivity_ViewBinding(NewLpNewsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewLpNewsActivity_ViewBinding(NewLpNewsActivity target, View source) {
    this.target = target;

    // The layout id rv maps to the field mRecyclerView, and the found view must be an
    // MRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewLpNewsActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.rlList = null;
  }
}
