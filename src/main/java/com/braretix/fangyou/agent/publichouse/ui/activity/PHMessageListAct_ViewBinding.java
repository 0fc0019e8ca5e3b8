/*
 * Connects PHMessageListAct's rv and refreshLayout fields to the views with ids R.id.rv and
 * R.id.refreshLayout. unbind nulls them again and can be called only once.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.publichouse.R;

public class PHMessageListAct_ViewBinding implements Unbinder {
  private PHMessageListAct target;

  @UiThread
  public PHMessageListAct_ViewBinding(PHMessageListAct target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PHMessageListAct_ViewBinding(PHMessageListAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHMessageListAct target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
