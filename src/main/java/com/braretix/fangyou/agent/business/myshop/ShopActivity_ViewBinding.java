/*
 * Finds each view the ShopActivity needs under a root view and stores it in the activity's fields,
 * then sends debounced taps to the activity's clickHead, clickAdd and clickModifyInfo methods. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set or the required-view lookups throw. unbind undoes the work: it nulls each field
 * it filled and detaches the three listeners. It can be called only once.
 */
package com.braretix.fangyou.agent.business.myshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.ExpandableTextViewShop;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.google.android.material.appbar.AppBarLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being filled in; unbind sets it to null, which is how a second unbind call
   * is caught.
   */
  private ShopActivity target;

  /**
   * headView, addView and modifyInfoView are kept only so unbind can remove their click listeners.
   */
  private View headView;

  private View addView;

  private View modifyInfoView;

  public ShopActivity_ViewBinding(ShopActivity target) {
    // Passes the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is of a different type;
    // the quoted text names the field in that error.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llShear = Utils.findRequiredViewAsType(source, R.id.llShear, "field 'llShear'", LinearLayout.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rlHead2, "field 'rlHead2'", RelativeLayout.class);
    target.rvM = Utils.findRequiredViewAsType(source, R.id.rvM, "field 'rvM'", MRecyclerView.class);
    target.rvZ = Utils.findRequiredViewAsType(source, R.id.rvZ, "field 'rvZ'", MRecyclerView.class);
    target.refLayoutM = Utils.findRequiredViewAsType(source, R.id.refLayoutM, "field 'refLayoutM'", MRefreshLayout.class);
    target.refLayoutZ = Utils.findRequiredViewAsType(source, R.id.refLayoutZ, "field 'refLayoutZ'", MRefreshLayout.class);
    target.llM = Utils.findRequiredViewAsType(source, R.id.llM, "field 'llM'", LinearLayout.class);
    target.llZ = Utils.findRequiredViewAsType(source, R.id.llZ, "field 'llZ'", LinearLayout.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'clickHead'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    headView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on the avatar
    // reaches clickHead once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHead();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'expandableTextView'", ExpandableTextViewShop.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.llNull, "field 'llNull'", LinearLayout.class);
    target.tvNullNameHint = Utils.findRequiredViewAsType(source, R.id.tvNullNameHint, "field 'tvNullNameHint'", TextView.class);
    target.ivNullHouse = Utils.findRequiredViewAsType(source, R.id.ivNullHouse, "field 'ivNullHouse'", ImageView.class);
    target.pullDownTabM = Utils.findRequiredViewAsType(source, R.id.pullDownTabM, "field 'pullDownTabM'", PullDownTabView.class);
    target.pullDownTabZ = Utils.findRequiredViewAsType(source, R.id.pullDownTabZ, "field 'pullDownTabZ'", PullDownTabView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // line and shadow are bound as plain View with no cast, so a view of any type with those ids
    // is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.ivNullIcon = Utils.findRequiredViewAsType(source, R.id.ivNullIcon, "field 'ivNullIcon'", ImageView.class);
    target.llFilterNull = Utils.findRequiredViewAsType(source, R.id.llFilterNull, "field 'llFilterNull'", LinearLayout.class);
    target.tvNullName = Utils.findRequiredViewAsType(source, R.id.tvNullName, "field 'tvNullName'", TextView.class);
    target.tvNullSub = Utils.findRequiredViewAsType(source, R.id.tvNullSub, "field 'tvNullSub'", TextView.class);
    target.tvNullBtn = Utils.findRequiredViewAsType(source, R.id.tvNullBtn, "field 'tvNullBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'clickAdd'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdd();
      }
    });
    // llModifyInfo is only a click target; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.llModifyInfo, "method 'clickModifyInfo'");
    modifyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickModifyInfo();
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer points at the
    // activity.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llShear = null;
    target.rlHead2 = null;
    target.rvM = null;
    target.rvZ = null;
    target.refLayoutM = null;
    target.refLayoutZ = null;
    target.llM = null;
    target.llZ = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSub = null;
    target.expandableTextView = null;
    target.llContent = null;
    target.tabSildeBar = null;
    target.llNull = null;
    target.tvNullNameHint = null;
    target.ivNullHouse = null;
    target.pullDownTabM = null;
    target.pullDownTabZ = null;
    target.rlContent = null;
    target.coordinatorLayout = null;
    target.appBar = null;
    target.line = null;
    target.shadow = null;
    target.ivNullIcon = null;
    target.llFilterNull = null;
    target.tvNullName = null;
    target.tvNullSub = null;
    target.tvNullBtn = null;
    target.tvAdd = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    headView.setOnClickListener(null);
    headView = null;
    addView.setOnClickListener(null);
    addView = null;
    modifyInfoView.setOnClickListener(null);
    modifyInfoView = null;
  }
}
