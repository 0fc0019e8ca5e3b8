/*
 * Assigns NewLpHxHolder's picture, description and area fields from the views with ids image,
 * hxDes and area, and sets them back to null in unbind. Each lookup throws, naming the field, if
 * the view is missing or not of the expected class. unbind drops the target first, so calling it
 * twice throws IllegalStateException.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewLpHxHolder_ViewBinding implements Unbinder {
    private NewLpHxHolder target;

    public NewLpHxHolder_ViewBinding(NewLpHxHolder target, View source) {
        this.target = target;

        target.mHxPic = Utils.findRequiredViewAsType(source, R.id.image, "field 'mHxPic'", ImageView.class);
        target.mHxDes = Utils.findRequiredViewAsType(source, R.id.hxDes, "field 'mHxDes'", TextView.class);
        target.mHxArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mHxArea'", TextView.class);
    }

    @Override
    public void unbind() {
        NewLpHxHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHxPic = null;
        target.mHxDes = null;
        target.mHxArea = null;
    }
}
