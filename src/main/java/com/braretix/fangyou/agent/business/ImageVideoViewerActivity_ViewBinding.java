/*
 * Butter Knife binding that finds the pager and tag-strip views by id and stores them in the
 * activity's package-visible fields. unbind() clears them and is allowed only once.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.ExtendedViewPager;
import com.braretix.fangyou.agent.widget.SyncHorizontalScrollView;

public class ImageVideoViewerActivity_ViewBinding implements Unbinder {
    private ImageVideoViewerActivity target;

    public ImageVideoViewerActivity_ViewBinding(ImageVideoViewerActivity target) {
        // Without an explicit root view, the lookup starts at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ImageVideoViewerActivity_ViewBinding(ImageVideoViewerActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has a different type; the quoted text names the
        // field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ExtendedViewPager.class);
        target.hScrollView = Utils.findRequiredViewAsType(source, R.id.hScrollView, "field 'hScrollView'", SyncHorizontalScrollView.class);
    }

    @Override
    public void unbind() {
        ImageVideoViewerActivity target = this.target;
        // A second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.hScrollView = null;
    }
}
