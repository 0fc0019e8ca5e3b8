/*
 * Binds GoldEyeHomeActivity's count text view and toolbar by id. Debounced clicks on the
 * search-count area go to clickSearchTime. unbind clears both fields and the listener, and throws
 * IllegalStateException if called again.
 */
package com.braretix.fangyou.agent.business.goldeye;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class GoldEyeHomeActivity_ViewBinding implements Unbinder {
    private GoldEyeHomeActivity target;

    /**
     * Search-count area kept so unbind can detach its click listener.
     */
    private View view2131297519;

    @UiThread
    public GoldEyeHomeActivity_ViewBinding(GoldEyeHomeActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldEyeHomeActivity_ViewBinding(final GoldEyeHomeActivity target, View source) {
        this.target = target;

        View view;
        target.mTvSearchTime = Utils.findRequiredViewAsType(source, R.id.tv_search_time, "field 'mTvSearchTime'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ll_search_time, "method 'clickSearchTime'");
        view2131297519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickSearchTime();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldEyeHomeActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSearchTime = null;
        target.toolbar = null;

        view2131297519.setOnClickListener(null);
        view2131297519 = null;
    }
}
