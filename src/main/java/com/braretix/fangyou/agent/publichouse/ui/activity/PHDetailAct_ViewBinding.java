/*
 * Binds the views of PHDetailAct's layout to the activity's fields and routes eight clickable
 * views to its click handlers through ButterKnife. The constructor looks up every view by resource
 * id under one root, assigns it to a target field, and attaches a debouncing listener where a
 * handler is named. References to the clicked views are kept in this object so that unbind can
 * later detach their listeners. unbind nulls the activity's fields and listeners, and may run only
 * once per binding.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.braretix.fangyou.agent.publichouse.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PHDetailAct_ViewBinding implements Unbinder {
  private PHDetailAct target;

  /**
   * Raw references to each view given a listener, kept only so unbind can detach it. For
   * ivRightTop2 and base_top_right these are the only references, since the activity has no field
   * for them.
   */
  private View llMoreView;
  private View llFollowView;
  private View llShareView;
  private View tvlianXiYeZhuView;
  private View llGenJinView;
  private View llDaiKanView;
  private View ivRightTop2View;
  private View baseTopRightView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must already be in the
   * activity's content view when this runs.
   */
  public PHDetailAct_ViewBinding(PHDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with the quoted description if the id is
   * missing or the view has another type. Fields assigned before the failing lookup stay set.
   */
  public PHDetailAct_ViewBinding(final PHDetailAct target, View source) {
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.llGuideMore = Utils.findRequiredViewAsType(source, R.id.llGuideMore, "field 'llGuideMore'", LinearLayout.class);
    // For views that have both a field and a handler, the view is found once, cast for the field,
    // stored raw for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'clickMore'");
    target.llMore = Utils.castView(view, R.id.llMore, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, so clickMore does not run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMore();
      }
    });
    target.llRightTop = Utils.findRequiredViewAsType(source, R.id.llRightTop, "field 'llRightTop'", LinearLayout.class);
    target.rLayoutTop = Utils.findRequiredViewAsType(source, R.id.rLayoutTop, "field 'rLayoutTop'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", BannerTagView.class);
    view = Utils.findRequiredView(source, R.id.llFollow, "field 'llFollow' and method 'clickFollow'");
    target.llFollow = Utils.castView(view, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFollow();
      }
    });
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'clickShare'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvlianXiYeZhu, "field 'tvlianXiYeZhu' and method 'clickLianXiYeZhu'");
    target.tvlianXiYeZhu = Utils.castView(view, R.id.tvlianXiYeZhu, "field 'tvlianXiYeZhu'", TextView.class);
    tvlianXiYeZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLianXiYeZhu();
      }
    });
    target.llBottomAll = Utils.findRequiredViewAsType(source, R.id.llBottomAll, "field 'llBottomAll'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.llGenJin, "field 'llGenJin' and method 'clickGenJin'");
    target.llGenJin = Utils.castView(view, R.id.llGenJin, "field 'llGenJin'", LinearLayout.class);
    llGenJinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGenJin();
      }
    });
    view = Utils.findRequiredView(source, R.id.llDaiKan, "field 'llDaiKan' and method 'clickDaiKan'");
    target.llDaiKan = Utils.castView(view, R.id.llDaiKan, "field 'llDaiKan'", LinearLayout.class);
    llDaiKanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDaiKan();
      }
    });
    // ivRightTop2 has no field and calls the same clickShare as llShare, so both views start the
    // same share action.
    view = Utils.findRequiredView(source, R.id.ivRightTop2, "method 'clickShare'");
    ivRightTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
    // base_top_right likewise shares clickMore with llMore.
    view = Utils.findRequiredView(source, R.id.base_top_right, "method 'clickMore'");
    baseTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMore();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else means a second unbind call fails at the null check
    // instead of touching views that were already released.
    PHDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.llBack = null;
    target.llGuideMore = null;
    target.llMore = null;
    target.llRightTop = null;
    target.rLayoutTop = null;
    target.mViewPager = null;
    target.llFollow = null;
    target.ivFollow = null;
    target.llShare = null;
    target.tvlianXiYeZhu = null;
    target.llBottomAll = null;
    target.content = null;
    target.llGenJin = null;
    target.llDaiKan = null;

    // Removing the listeners drops the anonymous classes that capture the final target, so the
    // views no longer keep the activity reachable after unbind.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvlianXiYeZhuView.setOnClickListener(null);
    tvlianXiYeZhuView = null;
    llGenJinView.setOnClickListener(null);
    llGenJinView = null;
    llDaiKanView.setOnClickListener(null);
    llDaiKanView = null;
    ivRightTop2View.setOnClickListener(null);
    ivRightTop2View = null;
    baseTopRightView.setOnClickListener(null);
    baseTopRightView = null;
  }
}
