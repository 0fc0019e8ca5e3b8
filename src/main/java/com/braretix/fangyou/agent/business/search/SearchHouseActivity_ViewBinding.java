/*
 * Wires SearchHouseActivity's list, input, title, list container and clear button to views found
 * by id. Taps on the cancel view go to clickCancel through ButterKnife's debouncing listener,
 * which drops rapid repeat taps. The one-argument constructor searches the window's decor view.
 * unbind runs once: it nulls the fields and detaches the cancel listener.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class SearchHouseActivity_ViewBinding implements Unbinder {
    private SearchHouseActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View llCancel;

    public SearchHouseActivity_ViewBinding(SearchHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listener below calls clickCancel on it.
     */
    public SearchHouseActivity_ViewBinding(final SearchHouseActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchTitle'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llCancel, "method 'clickCancel'");
        llCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        SearchHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.et = null;
        target.tvSearchTitle = null;
        target.rlList = null;
        target.llDel = null;

        // Removing the listener drops its hold on the activity, so the view no longer calls into
        // it.
        llCancel.setOnClickListener(null);
        llCancel = null;
    }
}
