/*
 * Connects NewsShareListActivity's view fields and click handlers to its layout, and releases them
 * on unbind. The constructor resolves ten view fields under a root view. It also installs
 * debounced click listeners on five views, each calling one activity method: clickClear, clickAdd,
 * clickShare, clickCheck or clickBack. Those five views are held in private fields so unbind can
 * remove their listeners after nulling the activity's fields. Unbind is allowed once; a repeat
 * call throws.
 */
package com.braretix.fangyou.agent.business.news;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.R;

public class NewsShareListActivity_ViewBinding implements Unbinder {
    private NewsShareListActivity target;

    /**
     * Holds this clicked view only so unbind can clear its listener; the four view fields below do
     * the same for their views.
     */
    private View view7f090469;

    private View view7f090781;

    private View view7f090815;

    private View view7f090796;

    private View view7f09041e;

    public NewsShareListActivity_ViewBinding(NewsShareListActivity target) {
        // The decor view is the search root, so this constructor works only after setContentView
        // has placed the layout in the window.
        this(target, target.getWindow().getDecorView());
    }

    public NewsShareListActivity_ViewBinding(final NewsShareListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type, so a bad
        // layout fails during binding rather than later.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", MRecyclerView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.llPhoneClear, "field 'llPhoneClear' and method 'clickClear'");
        target.llPhoneClear = Utils.castView(view, R.id.llPhoneClear, "field 'llPhoneClear'", LinearLayout.class);
        view7f090469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClear();
            }
        });
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
        // tvAdd is both a field and a click source, so it is looked up once, cast for the TextView
        // field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'clickAdd'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        view7f090781 = view;
        // The debounced listener ignores a tap that follows another too closely, so clickAdd is
        // not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAdd();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.pullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'pullDownTab'", PullDownTabView.class);
        // The share, check and back views get listeners but no activity field; the private fields
        // are the only references unbind has to them.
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
        NewsShareListActivity target = this.target;
        // If unbind already ran, target is null and this throws rather than clearing twice.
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
        target.llShare = null;
        target.tvAdd = null;
        target.llBottom = null;
        target.pullDownTab = null;

        // Removing each listener drops the views' references to the anonymous listeners, which
        // hold the activity.
        view7f090469.setOnClickListener(null);
        view7f090469 = null;
        view7f090781.setOnClickListener(null);
        view7f090781 = null;
        view7f090815.setOnClickListener(null);
        view7f090815 = null;
        view7f090796.setOnClickListener(null);
        view7f090796 = null;
        view7f09041e.setOnClickListener(null);
        view7f09041e = null;
    }
}
