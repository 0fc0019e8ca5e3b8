/*
 * Looks up both RecyclerViews in the inflated view and assigns them to the fragment's
 * package-private fields, then nulls them again in unbind. ButterKnife.bind in WorkCompanyFragment
 * returns this object as the fragment's Unbinder.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class WorkCompanyFragment_ViewBinding implements Unbinder {
    private WorkCompanyFragment target;

    @UiThread
    public WorkCompanyFragment_ViewBinding(WorkCompanyFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not a RecyclerView.
        target.recycWorkFragmentUsedHouse1 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house1, "field 'recycWorkFragmentUsedHouse1'", RecyclerView.class);
        target.recycWorkFragmentUsedHouse2 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house2, "field 'recycWorkFragmentUsedHouse2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkCompanyFragment target = this.target;
        // A second unbind fails here, so each binding may be cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any repeated call takes the throwing branch.
        this.target = null;

        target.recycWorkFragmentUsedHouse1 = null;
        target.recycWorkFragmentUsedHouse2 = null;
    }
}
