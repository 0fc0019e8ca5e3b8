/*
 * Connects WorkUsedHouseFragment to its layout. The constructor looks up the three RecyclerViews
 * by id and assigns them to the fragment's fields, failing when one is missing or has another
 * type, and unbind sets those fields back to null.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class WorkUsedHouseFragment_ViewBinding implements Unbinder {
  private WorkUsedHouseFragment target;

  public WorkUsedHouseFragment_ViewBinding(WorkUsedHouseFragment target, View source) {
    this.target = target;

    target.recycWorkFragmentUsedHouse1 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house1, "field 'recycWorkFragmentUsedHouse1'", RecyclerView.class);
    target.recycWorkFragmentUsedHouse2 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house2, "field 'recycWorkFragmentUsedHouse2'", RecyclerView.class);
    target.recycWorkFragmentUsedHouse3 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house3, "field 'recycWorkFragmentUsedHouse3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkUsedHouseFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycWorkFragmentUsedHouse1 = null;
    target.recycWorkFragmentUsedHouse2 = null;
    target.recycWorkFragmentUsedHouse3 = null;
  }
}
