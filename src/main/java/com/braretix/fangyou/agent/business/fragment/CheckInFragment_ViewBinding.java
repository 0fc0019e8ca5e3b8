/*
 * Connects CheckInFragment's annotated fields to views found by id in the fragment's layout, and
 * routes clicks on the refresh, on-duty and off-duty layouts to onViewClicked. The constructor
 * fills every field and attaches the listeners. unbind clears them all and may run only once.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class CheckInFragment_ViewBinding implements Unbinder {
    private CheckInFragment target;

    /**
     * The clicked views are kept here so unbind can detach their listeners after the fragment's
     * fields are nulled.
     */
    private View llRefreshView;
    private View llSBView;
    private View llXBView;

    public CheckInFragment_ViewBinding(final CheckInFragment target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing from the
        // layout, so each view listed here must exist.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvLocationHint = Utils.findRequiredViewAsType(source, R.id.tvLocationHint, "field 'tvLocationHint'", TextView.class);
        View viewRefresh = Utils.findRequiredView(source, R.id.llRefresh, "field 'llRefresh' and method 'onViewClicked'");
        target.llRefresh = Utils.castView(viewRefresh, R.id.llRefresh, "field 'llRefresh'", LinearLayout.class);
        llRefreshView = viewRefresh;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding them, so a double
        // tap sends one request.
        viewRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        View viewSB = Utils.findRequiredView(source, R.id.llSB, "field 'llSB' and method 'onViewClicked'");
        target.llSB = Utils.castView(viewSB, R.id.llSB, "field 'llSB'", LinearLayout.class);
        llSBView = viewSB;
        viewSB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewXB = Utils.findRequiredView(source, R.id.llXB, "field 'llXB' and method 'onViewClicked'");
        target.llXB = Utils.castView(viewXB, R.id.llXB, "field 'llXB'", LinearLayout.class);
        llXBView = viewXB;
        viewXB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckInFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvLocationHint = null;
        target.llRefresh = null;
        target.llLocation = null;
        target.rv = null;
        target.llSB = null;
        target.llXB = null;

        // Removing the listeners stops the views from calling back into a fragment whose bound
        // fields are now null.
        llRefreshView.setOnClickListener(null);
        llRefreshView = null;
        llSBView.setOnClickListener(null);
        llSBView = null;
        llXBView.setOnClickListener(null);
        llXBView = null;
    }
}
