/*
 * ButterKnife binding for PHGuestBuyListActivity. The constructor finds the four annotated views
 * by id and assigns them to the activity's fields, throwing if any is missing or of the wrong
 * type; unbind sets them back to null.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHGuestBuyListActivity_ViewBinding implements Unbinder {
    private PHGuestBuyListActivity target;

    public PHGuestBuyListActivity_ViewBinding(PHGuestBuyListActivity target) {
        // Uses the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PHGuestBuyListActivity_ViewBinding(PHGuestBuyListActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.llBackLeft = Utils.findRequiredViewAsType(source, R.id.llBackLeft, "field 'llBackLeft'", LinearLayout.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
        target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.llSearch2, "field 'llSearch2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PHGuestBuyListActivity target = this.target;
        // A second unbind call throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.llBackLeft = null;
        target.llClose = null;
        target.llSearch2 = null;
    }
}
