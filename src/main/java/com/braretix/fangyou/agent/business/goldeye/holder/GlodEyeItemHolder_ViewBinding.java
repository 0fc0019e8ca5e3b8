/*
 * Assigns GlodEyeItemHolder's six view fields by looking each id up under the given source view,
 * and clears them on unbind. ButterKnife's findRequiredViewAsType fails with the quoted field
 * description when a view is missing or has the wrong type, so the ids here must match the
 * holder's @BindView annotations.
 */
package com.braretix.fangyou.agent.business.goldeye.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class GlodEyeItemHolder_ViewBinding implements Unbinder {
    private GlodEyeItemHolder target;

    public GlodEyeItemHolder_ViewBinding(GlodEyeItemHolder target, View source) {
        this.target = target;

        target.mFyPic = Utils.findRequiredViewAsType(source, R.id.image, "field 'mFyPic'", ImageView.class);
        target.mFyDes = Utils.findRequiredViewAsType(source, R.id.tvFyDes, "field 'mFyDes'", TextView.class);
        target.mHxDes = Utils.findRequiredViewAsType(source, R.id.tvHxDes, "field 'mHxDes'", TextView.class);
        target.mFyPrice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'mFyPrice'", TextView.class);
        target.mFyAgent = Utils.findRequiredViewAsType(source, R.id.tvAgent, "field 'mFyAgent'", TextView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    }

    @Override
    public void unbind() {
        GlodEyeItemHolder target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views.
        target.mFyPic = null;
        target.mFyDes = null;
        target.mHxDes = null;
        target.mFyPrice = null;
        target.mFyAgent = null;
        target.tvNew = null;
    }
}
