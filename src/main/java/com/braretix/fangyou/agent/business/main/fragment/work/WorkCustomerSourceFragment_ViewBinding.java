/*
 * Finds the two RecyclerViews in the inflated layout, stores them in WorkCustomerSourceFragment's
 * package-private fields, and nulls them in unbind. ButterKnife.bind returns this object to the
 * fragment, which keeps it as its Unbinder.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class WorkCustomerSourceFragment_ViewBinding implements Unbinder {
    private WorkCustomerSourceFragment target;

    @UiThread
    public WorkCustomerSourceFragment_ViewBinding(WorkCustomerSourceFragment target, View source) {
        this.target = target;

        // Throws if either id is absent from the layout or is not a RecyclerView, so the layout
        // must contain both.
        target.recycWorkFragmentUsedHouse1 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house1, "field 'recycWorkFragmentUsedHouse1'", RecyclerView.class);
        target.recycWorkFragmentUsedHouse2 = Utils.findRequiredViewAsType(source, R.id.recyc_work_fragment_used_house2, "field 'recycWorkFragmentUsedHouse2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkCustomerSourceFragment target = this.target;
        // Unbinding twice throws, which is why the fragment should unbind exactly once per bind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first so any later unbind reaches the exception.
        this.target = null;

        target.recycWorkFragmentUsedHouse1 = null;
        target.recycWorkFragmentUsedHouse2 = null;
    }
}
