/*
 * Binds five views of a LableChangerActivity to its fields by id and clears them again. Both
 * constructors end in the two-argument one, which looks up each id under the given root with
 * Utils.findRequiredViewAsType and writes the result straight into the target's fields. Any id
 * that is absent or of another type makes that lookup fail. unbind nulls the same five fields and
 * the saved target, so it works once per binding.
 */
package com.braretix.fangyou.agent.business.addhouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class LableChangerActivity_ViewBinding implements Unbinder
{
    private LableChangerActivity target;

    @UiThread
    public LableChangerActivity_ViewBinding(LableChangerActivity target)
    {
        // The decor view is the search root, so the layout must already be set on the window or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LableChangerActivity_ViewBinding(LableChangerActivity target, View source)
    {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'recyclerView'", RecyclerView.class);
        target.btAddLable = Utils.findRequiredViewAsType(source, R.id.bt_add_lable, "field 'btAddLable'", TextView.class);
        target.bt_cover = Utils.findRequiredViewAsType(source, R.id.bt_cover, "field 'bt_cover'", TextView.class);
        target.btDeleted = Utils.findRequiredViewAsType(source, R.id.bt_deleted, "field 'btDeleted'", TextView.class);

    }

    @Override
    public void unbind()
    {
        LableChangerActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the activity object no longer holds on to its views
        // after unbinding.
        target.viewPager = null;
        target.recyclerView = null;
        target.btAddLable = null;
        target.bt_cover = null;
        target.btDeleted = null;
    }
}
