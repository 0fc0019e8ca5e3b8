/*
 * ButterKnife binding for PHGuestDetailAllInfoAct. The constructor finds the two containers, the
 * MRecyclerView and the title TextView by id and stores them in the activity's fields, throwing on
 * a missing id or a wrong type; unbind clears the fields.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHGuestDetailAllInfoAct_ViewBinding implements Unbinder {
    private PHGuestDetailAllInfoAct target;

    public PHGuestDetailAllInfoAct_ViewBinding(PHGuestDetailAllInfoAct target) {
        // Binds from the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public PHGuestDetailAllInfoAct_ViewBinding(PHGuestDetailAllInfoAct target, View source) {
        this.target = target;

        target.llYXXX = Utils.findRequiredViewAsType(source, R.id.llYXXX, "field 'llYXXX'", LinearLayout.class);
        target.llKHXX = Utils.findRequiredViewAsType(source, R.id.llKHXX, "field 'llKHXX'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
        target.tvWJZLTitle = Utils.findRequiredViewAsType(source, R.id.tvWJZLTitle, "field 'tvWJZLTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PHGuestDetailAllInfoAct target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llYXXX = null;
        target.llKHXX = null;
        target.rv = null;
        target.tvWJZLTitle = null;
    }
}
