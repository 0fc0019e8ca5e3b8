/*
 * Connects NewLpBannerStrickyHolder's image field to the view with id image in the item layout,
 * and clears it again on unbind.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewLpBannerStrickyHolder_ViewBinding implements Unbinder {
    private NewLpBannerStrickyHolder target;

    public NewLpBannerStrickyHolder_ViewBinding(NewLpBannerStrickyHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch shows up as soon as the holder binds.
        target.mLpPic = Utils.findRequiredViewAsType(source, R.id.image, "field 'mLpPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewLpBannerStrickyHolder target = this.target;
        // A second unbind fails here rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLpPic = null;
    }
}
