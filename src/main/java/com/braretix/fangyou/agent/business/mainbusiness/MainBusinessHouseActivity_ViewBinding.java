/*
 * Wires MainBusinessHouseActivity's annotated fields and click handler to views found by id under
 * a root view, which defaults to the window's decor view. Each required lookup fails, naming the
 * field or method, if its id is missing. The top-right button gets a debouncing listener that
 * calls addClick. unbind nulls the target's fields and detaches the click listener, and a second
 * call throws IllegalStateException.
 */
package com.braretix.fangyou.agent.business.mainbusiness;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class MainBusinessHouseActivity_ViewBinding implements Unbinder {
  private MainBusinessHouseActivity target;

  private View baseTopRightView;

  public MainBusinessHouseActivity_ViewBinding(MainBusinessHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainBusinessHouseActivity_ViewBinding(final MainBusinessHouseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.base_top_right, "method 'addClick'");
    baseTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainBusinessHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.rlList = null;

    baseTopRightView.setOnClickListener(null);
    baseTopRightView = null;
  }
}
