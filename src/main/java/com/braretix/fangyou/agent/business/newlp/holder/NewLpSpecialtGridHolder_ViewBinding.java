/*
 * Looks up NewLpSpecialtGridHolder's image, label and tile-container fields in the row view and
 * nulls them on unbind. The img field is found under R.id.lpImage, whose id does not match the
 * field name. Every lookup is required, so a missing id fails while the holder is being
 * constructed.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewLpSpecialtGridHolder_ViewBinding implements Unbinder {
    private NewLpSpecialtGridHolder target;

    public NewLpSpecialtGridHolder_ViewBinding(NewLpSpecialtGridHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.lpImage, "field 'img'", ImageView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.lptsWrap = Utils.findRequiredViewAsType(source, R.id.lptsWrap, "field 'lptsWrap'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewLpSpecialtGridHolder target = this.target;
        // A second unbind throws IllegalStateException, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the three fields releases the holder's view references.
        target.img = null;
        target.tvDes = null;
        target.lptsWrap = null;
    }
}
