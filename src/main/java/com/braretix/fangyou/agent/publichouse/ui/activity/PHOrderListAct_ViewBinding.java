/*
 * Connects PHOrderListAct to its layout. Each annotated field is looked up by view id under a root
 * view and cast to its declared type. Both tab containers get a click listener that forwards to
 * onViewClicked. The clicked views are kept so that unbind can detach their listeners and null
 * every field, after which the binding cannot be used again.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHOrderListAct_ViewBinding implements Unbinder {
  private PHOrderListAct target;

  private View llTabSystemView;
  private View llTabNoticeView;

  public PHOrderListAct_ViewBinding(PHOrderListAct target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PHOrderListAct_ViewBinding(final PHOrderListAct target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is not found or the
    // view has another type.
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tvSystem, "field 'tvSystem'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llTabSystem, "field 'llTabSystem' and method 'onViewClicked'");
    target.llTabSystem = Utils.castView(view, R.id.llTabSystem, "field 'llTabSystem'", RelativeLayout.class);
    llTabSystemView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a tab
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.tvCountNotice = Utils.findRequiredViewAsType(source, R.id.tv_count_notice, "field 'tvCountNotice'", TextView.class);
    target.tvCountSystem = Utils.findRequiredViewAsType(source, R.id.tv_count_system, "field 'tvCountSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabNotice, "field 'llTabNotice' and method 'onViewClicked'");
    target.llTabNotice = Utils.castView(view, R.id.llTabNotice, "field 'llTabNotice'", RelativeLayout.class);
    llTabNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PHOrderListAct target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSystem = null;
    target.llTabSystem = null;
    target.tvNotice = null;
    target.tvCountNotice = null;
    target.tvCountSystem = null;
    target.llTabNotice = null;
    target.viewPager = null;

    // The tab listeners reach the activity through target, so they are removed together with the
    // references to the tab views.
    llTabSystemView.setOnClickListener(null);
    llTabSystemView = null;
    llTabNoticeView.setOnClickListener(null);
    llTabNoticeView = null;
  }
}
