/*
 * Binds the relation list screen's view fields to views found by id and clears them again on
 * unbind.
 */
package com.braretix.fangyou.agent.business.relation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.braretix.fangyou.agent.R;

public class RelationSingleListActivity_ViewBinding implements Unbinder {
    private RelationSingleListActivity target;

    @UiThread
    public RelationSingleListActivity_ViewBinding(RelationSingleListActivity target) {
        // Without an explicit source view, views are looked up in the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelationSingleListActivity_ViewBinding(RelationSingleListActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist and the view to have the given type, otherwise
        // binding fails with an exception naming the field.
        target.baseTopBackButton = Utils.findRequiredViewAsType(source, R.id.base_top_back_button, "field 'baseTopBackButton'", AppCompatImageView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelationSingleListActivity target = this.target;
        // unbind can run once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.baseTopBackButton = null;
        target.backBtn = null;
        target.rv = null;
        target.refreshLayout = null;
        target.layout = null;
    }
}
