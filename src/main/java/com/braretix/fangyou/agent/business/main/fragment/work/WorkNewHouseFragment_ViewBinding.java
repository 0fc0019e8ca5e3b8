/*
 * Binds the two RecyclerView fields of WorkNewHouseFragment to the views with matching ids in the
 * root view, and nulls them on unbind. Both ids must be present as RecyclerViews, even though the
 * fragment hides the second one after binding.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class WorkNewHouseFragment_ViewBinding implements Unbinder {
  private WorkNewHouseFragment target;

  public WorkNewHouseFragment_ViewBinding(WorkNewHouseFragment target, View source) {
    this.target = target;

    target.recycWorkFragmentUsedHouse1 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house1, "field 'recycWorkFragmentUsedHouse1'", RecyclerView.class);
    target.recycWorkFragmentUsedHouse2 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house2, "field 'recycWorkFragmentUsedHouse2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkNewHouseFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycWorkFragmentUsedHouse1 = null;
    target.recycWorkFragmentUsedHouse2 = null;
  }
}
