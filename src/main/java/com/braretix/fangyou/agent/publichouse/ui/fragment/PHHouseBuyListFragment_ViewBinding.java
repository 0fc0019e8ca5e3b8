/*
 * Binds 22 views of PHHouseBuyListFragment from a root view into that fragment's fields and clears
 * them again on unbind. Because this class writes the fields directly, they cannot be private in
 * PHHouseBuyListFragment. Every lookup is required, so the layout must hold each id, from the
 * pull-down tabs and refreshable list to the collapsing app bar, its toolbar, the ViewPager and
 * llAdPoint.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.publichouse.R;
import com.google.android.material.appbar.AppBarLayout;
import com.melbetor.library.widget.CompatCollapsingToolbarLayout;

public class PHHouseBuyListFragment_ViewBinding implements Unbinder {
  private PHHouseBuyListFragment target;

  @UiThread
  public PHHouseBuyListFragment_ViewBinding(PHHouseBuyListFragment target, View source) {
    this.target = target;

    // Each call fails naming the field if its id is absent or its view is not of the requested
    // class, so a layout change can break binding at runtime.
    target.pullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'pullDownTab'", PullDownTabView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    // Several field names differ from their ids: liLoginPc comes from li_layout_login_on_pc,
    // llContent from li_layout, appBarLayout from appBar and collapsingToolbarLayout from
    // collapsing_toolbar; search by id when editing the layout.
    target.liLoginPc = Utils.findRequiredViewAsType(source, R.id.li_layout_login_on_pc, "field 'liLoginPc'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // This is the androidx.appcompat Toolbar, so the layout must use that class, not the platform
    // android.widget.Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.ivRightTop, "field 'ivRightTop'", ImageView.class);
    target.llRightTop = Utils.findRequiredViewAsType(source, R.id.llRightTop, "field 'llRightTop'", LinearLayout.class);
    target.ivRightTop2 = Utils.findRequiredViewAsType(source, R.id.ivRightTop2, "field 'ivRightTop2'", ImageView.class);
    target.llRightTop2 = Utils.findRequiredViewAsType(source, R.id.llRightTop2, "field 'llRightTop2'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.llSys = Utils.findRequiredViewAsType(source, R.id.llSys, "field 'llSys'", LinearLayout.class);
    target.tvSys = Utils.findRequiredViewAsType(source, R.id.tvSys, "field 'tvSys'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llAdPoint = Utils.findRequiredViewAsType(source, R.id.llAdPoint, "field 'llAdPoint'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.li_layout, "field 'llContent'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    // The view under collapsing_toolbar is cast to CompatCollapsingToolbarLayout, so the layout
    // must declare that class or a subclass.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CompatCollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHHouseBuyListFragment target = this.target;
    // The binding can be released once; a second unbind finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 22 fields bound in the constructor are nulled here; a field added to one list must be
    // added to the other.
    target.pullDownTab = null;
    target.rv = null;
    target.refreshLayout = null;
    target.rlList = null;
    target.rlContent = null;
    target.liLoginPc = null;
    target.llTitle = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.ivRightTop = null;
    target.llRightTop = null;
    target.ivRightTop2 = null;
    target.llRightTop2 = null;
    target.backBtn = null;
    target.llSys = null;
    target.tvSys = null;
    target.ivArrow = null;
    target.viewPager = null;
    target.llAdPoint = null;
    target.llContent = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
  }
}
