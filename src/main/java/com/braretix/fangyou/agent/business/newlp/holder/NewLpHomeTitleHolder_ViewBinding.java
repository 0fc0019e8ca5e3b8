/*
 * Assigns NewLpHomeTitleHolder's titleLable from the view with id titleLable and sets it back to
 * null on unbind. A missing or wrongly typed view throws as soon as the binding is constructed.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewLpHomeTitleHolder_ViewBinding implements Unbinder {
    private NewLpHomeTitleHolder target;

    public NewLpHomeTitleHolder_ViewBinding(NewLpHomeTitleHolder target, View source) {
        this.target = target;

        target.titleLable = Utils.findRequiredViewAsType(source, R.id.titleLable, "field 'titleLable'", TextView.class);
    }

    @Override
    public void unbind() {
        NewLpHomeTitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw IllegalStateException above instead of
        // running again.
        this.target = null;

        target.titleLable = null;
    }
}
