/*
 * Binds the three RecyclerView fields of WorkLeaseHouseFragment to the views with matching ids in
 * the given root view, and nulls them again on unbind. Utils.findRequiredViewAsType fails when a
 * view is missing or has another type, so the inflated layout must contain all three ids as
 * RecyclerViews.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class WorkLeaseHouseFragment_ViewBinding implements Unbinder {
  private WorkLeaseHouseFragment target;

  public WorkLeaseHouseFragment_ViewBinding(WorkLeaseHouseFragment target, View source) {
    this.target = target;

    target.recycWorkFragmentUsedHouse1 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house1, "field 'recycWorkFragmentUsedHouse1'", RecyclerView.class);
    target.recycWorkFragmentUsedHouse2 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house2, "field 'recycWorkFragmentUsedHouse2'", RecyclerView.class);
    target.recycWorkFragmentUsedHouse3 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house3, "field 'recycWorkFragmentUsedHouse3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkLeaseHouseFragment target = this.target;
    // Unbinding works only once, because target is cleared on the first call; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycWorkFragmentUsedHouse1 = null;
    target.recycWorkFragmentUsedHouse2 = null;
    target.recycWorkFragmentUsedHouse3 = null;
  }
}
