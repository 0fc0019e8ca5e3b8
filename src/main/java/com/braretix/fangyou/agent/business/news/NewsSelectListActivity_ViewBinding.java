/*
 * Connects NewsSelectListActivity's view fields and click handlers to views in its layout, and
 * undoes both on unbind. The constructor looks up each required view under a root view and stores
 * it in the activity's field. For four clickable views it installs a debounced listener that calls
 * the matching activity method. Each clickable view is also kept in a private field, so unbind can
 * detach its listener after clearing the activity's fields. Unbind may run only once per binding.
 */
package com.braretix.fangyou.agent.business.news;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.R;

public class NewsSelectListActivity_ViewBinding implements Unbinder {
    private NewsSelectListActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view; the three fields below serve
     * the same purpose.
     */
    private View view7f090469;

    private View view7f090815;

    private View view7f090796;

    private View view7f09041e;

    public NewsSelectListActivity_ViewBinding(NewsSelectListActivity target) {
        // Searches from the window's decor view, so it finds the views only after setContentView
        // has installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewsSelectListActivity_ViewBinding(final NewsSelectListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, throws here instead of leaving the field null.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", MRecyclerView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        // llPhoneClear is both a field and a click source, so the untyped view is fetched once,
        // cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.llPhoneClear, "field 'llPhoneClear' and method 'clickClear'");
        target.llPhoneClear = Utils.castView(view, R.id.llPhoneClear, "field 'llPhoneClear'", LinearLayout.class);
        view7f090469 = view;
        // The debouncing listener drops taps that arrive right after a previous one, so a double
        // tap does not run clickClear twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClear();
            }
        });
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.pullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'pullDownTab'", PullDownTabView.class);
        // tvShare, tvCheck and llBackLeft are click sources only; no activity field holds them, so
        // only the private fields keep them for unbind.
        view = Utils.findRequiredView(source, R.id.tvShare, "method 'clickShare'");
        view7f090815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCheck, "method 'clickCheck'");
        view7f090796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCheck();
            }
        });
        view = Utils.findRequiredView(source, R.id.llBackLeft, "method 'clickBack'");
        view7f09041e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        NewsSelectListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.et = null;
        target.rlContent = null;
        target.llPhoneClear = null;
        target.rlList = null;
        target.llBottom = null;
        target.pullDownTab = null;

        // Detaching the listeners stops the views from holding the anonymous listeners, which in
        // turn hold the activity.
        view7f090469.setOnClickListener(null);
        view7f090469 = null;
        view7f090815.setOnClickListener(null);
        view7f090815 = null;
        view7f090796.setOnClickListener(null);
        view7f090796 = null;
        view7f09041e.setOnClickListener(null);
        view7f09041e = null;
    }
}
