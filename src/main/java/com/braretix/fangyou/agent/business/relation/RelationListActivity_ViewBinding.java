/*
 * Wires RelationListActivity's annotated fields to views looked up in a source view and routes
 * back-button clicks to onViewClicked. unbind undoes each of these steps.
 */
package com.braretix.fangyou.agent.business.relation;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.NoScrollViewPager;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;

public class RelationListActivity_ViewBinding implements Unbinder {
  private RelationListActivity target;

  private View view2131296372;

  /**
   * Uses the window's decor view as the lookup root, so this must run after setContentView.
   */
  public RelationListActivity_ViewBinding(RelationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationListActivity_ViewBinding(final RelationListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the message.
    target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = view;
    view2131296372 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double tap
    // triggers a single back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelationListActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSildeBar = null;
    target.viewPager = null;
    target.backBtn = null;
    target.layout = null;

    // The listener is detached from the retained view so that it no longer references the
    // activity.
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
