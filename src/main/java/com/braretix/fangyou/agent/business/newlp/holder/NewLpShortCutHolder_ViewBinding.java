/*
 * Looks up the three TextView fields of NewLpShortCutHolder in the row view by resource id, and
 * nulls them again on unbind. Every lookup is required, so a layout that lacks one of these ids
 * fails while the holder is being constructed.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewLpShortCutHolder_ViewBinding implements Unbinder {
    private NewLpShortCutHolder target;

    public NewLpShortCutHolder_ViewBinding(NewLpShortCutHolder target, View source) {
        this.target = target;

        target.allLpWrap = Utils.findRequiredViewAsType(source, R.id.allLpWrap, "field 'allLpWrap'", TextView.class);
        target.cooplp = Utils.findRequiredViewAsType(source, R.id.cooplp, "field 'cooplp'", TextView.class);
        target.hezuxz = Utils.findRequiredViewAsType(source, R.id.hezuxz, "field 'hezuxz'", TextView.class);
    }

    @Override
    public void unbind() {
        NewLpShortCutHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.allLpWrap = null;
        target.cooplp = null;
        target.hezuxz = null;
    }
}
