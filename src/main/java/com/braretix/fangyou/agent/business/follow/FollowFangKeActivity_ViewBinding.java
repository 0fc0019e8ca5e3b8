/*
 * Binds views from a FollowFangKeActivity layout into the activity's fields and wires two button
 * views to its clickMaiMai and clickZuLin methods through debounced click listeners. The
 * constructor looks up every view with Butterknife's Utils, which fails at bind time if a required
 * id is missing or has the wrong type. unbind later nulls those same fields and detaches the
 * listeners, and it may run only once per binding.
 */
package com.braretix.fangyou.agent.business.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class FollowFangKeActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; unbind sets it to null, which marks the
     * binding as already cleared.
     */
    private FollowFangKeActivity target;

    /**
     * Kept only so unbind can remove the click listener from the MaiMai button and then drop the
     * reference.
     */
    private View clickMaiMaiBtnView;

    private View clickZuLinBtnView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public FollowFangKeActivity_ViewBinding(FollowFangKeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FollowFangKeActivity_ViewBinding(final FollowFangKeActivity target, View source) {
        this.target = target;

        // The activity field llMaiMain is filled from the llMaiMai id; the error text names the
        // field, so a failed lookup points straight at it.
        target.llMaiMain = Utils.findRequiredViewAsType(source, R.id.llMaiMai, "field 'llMaiMain'", LinearLayout.class);
        target.llZuLin = Utils.findRequiredViewAsType(source, R.id.llZuLin, "field 'llZuLin'", LinearLayout.class);
        target.rvMaiMai = Utils.findRequiredViewAsType(source, R.id.rvMaiMai, "field 'rvMaiMai'", MRecyclerView.class);
        target.rvZuLin = Utils.findRequiredViewAsType(source, R.id.rvZuLin, "field 'rvZuLin'", MRecyclerView.class);
        target.lineMaiMai = Utils.findRequiredView(source, R.id.lineMaiMai, "field 'lineMaiMai'");
        target.lineZuLin = Utils.findRequiredView(source, R.id.lineZuLin, "field 'lineZuLin'");
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.tvMaiMai = Utils.findRequiredViewAsType(source, R.id.tvMaiMai, "field 'tvMaiMai'", TextView.class);
        target.tvZuLin = Utils.findRequiredViewAsType(source, R.id.tvZuLin, "field 'tvZuLin'", TextView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
        target.layoutSort = Utils.findRequiredViewAsType(source, R.id.lilayoutSort, "field 'layoutSort'", LinearLayout.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llMaiMaiBtn, "method 'clickMaiMai'");
        clickMaiMaiBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
        // clickMaiMai once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMaiMai();
            }
        });
        view = Utils.findRequiredView(source, R.id.llZuLinBtn, "method 'clickZuLin'");
        clickZuLinBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickZuLin();
            }
        });
    }

    @Override
    public void unbind() {
        FollowFangKeActivity target = this.target;
        // The first call nulls target, so a second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMaiMain = null;
        target.llZuLin = null;
        target.rvMaiMai = null;
        target.rvZuLin = null;
        target.lineMaiMai = null;
        target.lineZuLin = null;
        target.rlList = null;
        target.tvMaiMai = null;
        target.tvZuLin = null;
        target.llTab = null;
        target.layoutSort = null;
        target.tvSort = null;
        target.ivArrow = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners, which capture the activity.
        clickMaiMaiBtnView.setOnClickListener(null);
        clickMaiMaiBtnView = null;
        clickZuLinBtnView.setOnClickListener(null);
        clickZuLinBtnView = null;
    }
}
