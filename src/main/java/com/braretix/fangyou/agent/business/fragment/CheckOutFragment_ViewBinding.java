/*
 * Connects CheckOutFragment to its inflated layout: the constructor finds each required view in
 * source, stores it in the matching fragment field and gives the seven clickable ones a debouncing
 * listener that forwards to onViewClicked. unbind reverses this by clearing the fragment's fields
 * and removing those listeners, and it may run only once per instance because it clears target
 * first and fails if target is already null.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class CheckOutFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the next unbind call checks it to detect a repeat.
     */
    private CheckOutFragment target;

    /**
     * Kept so unbind can detach listeners after the fragment's own fields are cleared.
     */
    private View tvNoOutView;
    private View tvOutView;
    private View tvCancelView;
    private View tvExpiredView;
    private View llCloseView;
    private View rlLuRuView;
    private View tvAddView;

    /**
     * Each lookup fails if the id is missing from source; the description string names the field
     * and method for that error.
     */
    public CheckOutFragment_ViewBinding(final CheckOutFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvNoOut, "field 'tvNoOut' and method 'onViewClicked'");
        target.tvNoOut = Utils.castView(view, R.id.tvNoOut, "field 'tvNoOut'", TextView.class);
        tvNoOutView = view;
        // Debouncing drops a tap that comes before an earlier one is handled, so a quick double
        // tap does not reload or navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOut, "field 'tvOut' and method 'onViewClicked'");
        target.tvOut = Utils.castView(view, R.id.tvOut, "field 'tvOut'", TextView.class);
        tvOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvExpired, "field 'tvExpired' and method 'onViewClicked'");
        target.tvExpired = Utils.castView(view, R.id.tvExpired, "field 'tvExpired'", TextView.class);
        tvExpiredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClose, "field 'llClose' and method 'onViewClicked'");
        target.llClose = Utils.castView(view, R.id.llClose, "field 'llClose'", LinearLayout.class);
        llCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlLuRu, "field 'rlLuRu' and method 'onViewClicked'");
        target.rlLuRu = Utils.castView(view, R.id.rlLuRu, "field 'rlLuRu'", RelativeLayout.class);
        rlLuRuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and have no listener to
        // remove later.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", MRecyclerView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        // Bound as a plain View, so no cast is needed.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        CheckOutFragment target = this.target;
        // A second unbind call ends here with an exception, since the first one set target to
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding releases the fragment even though the fields
        // below are cleared through the local copy.
        this.target = null;

        target.tvNoOut = null;
        target.tvOut = null;
        target.tvCancel = null;
        target.tvExpired = null;
        target.llClose = null;
        target.rlLuRu = null;
        target.rv = null;
        target.refreshLayout = null;
        target.rlList = null;
        target.tvAdd = null;
        target.rvType = null;
        target.llType = null;
        target.rootLayout = null;
        target.line = null;

        // Listeners are removed through the stored views because the fragment's fields were
        // already set to null above.
        tvNoOutView.setOnClickListener(null);
        tvNoOutView = null;
        tvOutView.setOnClickListener(null);
        tvOutView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvExpiredView.setOnClickListener(null);
        tvExpiredView = null;
        llCloseView.setOnClickListener(null);
        llCloseView = null;
        rlLuRuView.setOnClickListener(null);
        rlLuRuView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
