/*
 * ButterKnife binding that finds the three @BindView views under a root view, stores them in
 * FangListMergeAct's fields and sets them back to null on unbind.
 */
package com.braretix.fangyou.agent.business.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.NoScrollViewPager;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;

public class FangListMergeAct_ViewBinding implements Unbinder {
  private FangListMergeAct target;

  public FangListMergeAct_ViewBinding(FangListMergeAct target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FangListMergeAct_ViewBinding(FangListMergeAct target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing or the view has the
    // wrong type.
    target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.backBtn = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn'");
  }

  @Override
  public void unbind() {
    FangListMergeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind call throws instead of
    // running again.
    this.target = null;

    target.tabSildeBar = null;
    target.viewPager = null;
    target.backBtn = null;
  }
}
