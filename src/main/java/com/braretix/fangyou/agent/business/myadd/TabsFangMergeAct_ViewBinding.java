/*
 * Binds eight views found under a root view to the fields of a TabsFangMergeAct and sends clicks
 * on the back button and both tab headers to its onViewClicked. The clickable views are also kept
 * in fields of this class, so unbind can detach their listeners after the activity's fields are
 * already null. unbind may run once; a second call throws.
 */
package com.braretix.fangyou.agent.business.myadd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.NoScrollViewPager;
import com.braretix.fangyou.agent.R;

public class TabsFangMergeAct_ViewBinding implements Unbinder {
  private TabsFangMergeAct target;

  private View backBtnClick;
  private View layoutGsClick;
  private View layoutGpClick;

  public TabsFangMergeAct_ViewBinding(TabsFangMergeAct target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public TabsFangMergeAct_ViewBinding(final TabsFangMergeAct target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so that the uncast View can be kept and its listener
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnClick = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvGs = Utils.findRequiredViewAsType(source, R.id.tvGs, "field 'tvGs'", TextView.class);
    target.layoutTabs = Utils.findRequiredViewAsType(source, R.id.layout_tabs, "field 'layoutTabs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_gs, "field 'layoutGs' and method 'onViewClicked'");
    target.layoutGs = Utils.castView(view, R.id.layout_gs, "field 'layoutGs'", LinearLayout.class);
    layoutGsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGp = Utils.findRequiredViewAsType(source, R.id.tvGp, "field 'tvGp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutGp, "field 'layoutGp' and method 'onViewClicked'");
    target.layoutGp = Utils.castView(view, R.id.layoutGp, "field 'layoutGp'", LinearLayout.class);
    layoutGpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    TabsFangMergeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toolbarTitle = null;
    target.tvGs = null;
    target.layoutTabs = null;
    target.layoutGs = null;
    target.tvGp = null;
    target.layoutGp = null;
    target.viewpager = null;

    // Removing the listeners means these views no longer call into the activity after unbinding.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    layoutGsClick.setOnClickListener(null);
    layoutGsClick = null;
    layoutGpClick.setOnClickListener(null);
    layoutGpClick = null;
  }
}
