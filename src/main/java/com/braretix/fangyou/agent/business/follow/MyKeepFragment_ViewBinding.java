/*
 * Assigns MyKeepFragment's six view fields from the inflated layout by id, and nulls them again on
 * unbind.
 */
package com.braretix.fangyou.agent.business.follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class MyKeepFragment_ViewBinding implements Unbinder
{
    private MyKeepFragment target;

    public MyKeepFragment_ViewBinding(MyKeepFragment target, View source)
    {
        this.target = target;

        // Each id is looked up in source and cast to the given class; the quoted field name labels
        // the error if the view is missing or of the wrong type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 'layoutContent'", RelativeLayout.class);
        target.layoutBody = Utils.findRequiredViewAsType(source, R.id.re_body, "field 'layoutBody'", RelativeLayout.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        MyKeepFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refreshLayout = null;
        target.layoutContent = null;
        target.layoutBody = null;
        target.tvAdd = null;
        target.layoutBottom = null;
    }
}
