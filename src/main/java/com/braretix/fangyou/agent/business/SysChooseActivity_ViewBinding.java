/*
 * Binds SysChooseActivity's four view fields by looking each id up in a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity's decor view as that root.
 * unbind can run only once, because target is set to null on the first call.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class SysChooseActivity_ViewBinding implements Unbinder {

    private SysChooseActivity target;

    public SysChooseActivity_ViewBinding(SysChooseActivity activity) {
        // The decor view is the window's top view, so every id in the activity's content can be
        // found from it.
        this(activity, activity.getWindow().getDecorView());
    }

    public SysChooseActivity_ViewBinding(SysChooseActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type,
        // and the quoted field name appears in that error.
        target.tvBtn = Utils.findRequiredViewAsType(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
        target.tvBtnGongPan = Utils.findRequiredViewAsType(view, R.id.tvBtnGongPan, "field 'tvBtnGongPan'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(view, R.id.ll, "field 'll'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        SysChooseActivity target = this.target;
        // A second unbind call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBtn = null;
        target.tvBtnGongPan = null;
        target.ll = null;
        target.ivClose = null;
    }
}
