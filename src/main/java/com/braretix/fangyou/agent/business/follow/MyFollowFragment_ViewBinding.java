/*
 * Binds the views for MyFollowFragment: the constructor finds each required view by id, stores it
 * in the fragment's fields, and routes tvAdd clicks to onViewClicked. unbind reverses this by
 * clearing the fields and removing the click listener, and it may run only once per binding.
 */
package com.braretix.fangyou.agent.business.follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class MyFollowFragment_ViewBinding implements Unbinder {
  private MyFollowFragment target;

  /**
   * Holds the tvAdd view so unbind can remove its click listener after the fragment fields are
   * cleared.
   */
  private View view7f090781;

  public MyFollowFragment_ViewBinding(final MyFollowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 'layoutContent'", RelativeLayout.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.re_body, "field 'layoutBody'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view7f090781 = view;
    // The debouncing listener ignores repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFollowFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.layoutContent = null;
    target.layoutBody = null;
    target.tvAdd = null;
    target.layoutBottom = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view7f090781.setOnClickListener(null);
    view7f090781 = null;
  }
}
