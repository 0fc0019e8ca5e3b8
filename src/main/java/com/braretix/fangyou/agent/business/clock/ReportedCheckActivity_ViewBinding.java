/*
 * Binds the activity's wrv field to the required R.id.rv view, cast as WrapRecyclerView, and
 * clears it on unbind.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;

public class ReportedCheckActivity_ViewBinding implements Unbinder {
  private ReportedCheckActivity target;

  public ReportedCheckActivity_ViewBinding(ReportedCheckActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ReportedCheckActivity_ViewBinding(ReportedCheckActivity target, View source) {
    this.target = target;

    target.wrv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'wrv'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportedCheckActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrv = null;
  }
}
