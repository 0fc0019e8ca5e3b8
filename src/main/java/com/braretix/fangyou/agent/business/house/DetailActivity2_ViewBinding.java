/*
 * Wires DetailActivity2's layout to its fields and click handlers, and later undoes that wiring.
 * The constructor looks up each view by id under a root view, casts it to the field's declared
 * type and stores it on the activity. For clickable views it also keeps its own reference and
 * installs a debouncing listener that forwards to one of the activity's click methods. unbind
 * reverses both steps: it clears the activity's view fields, then detaches every listener it
 * installed. Construction must happen after the activity's layout is inflated, and unbind may be
 * called only once.
 */
package com.braretix.fangyou.agent.business.house;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.braretix.fangyou.agent.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DetailActivity2_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private DetailActivity2 target;

  /**
   * Views that got a click listener. They are kept here so unbind can detach each listener,
   * including those on views with no matching activity field, such as llRightTop and ivRightTop2.
   */
  private View llBackView;
  private View llMoreView;
  private View llFollowView;
  private View llShareView;
  private View tvlianXiYeZhuView;
  private View llGenJinView;
  private View llDaiKanView;
  private View llRightTopView;
  private View ivRightTop2View;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found. The content view must already be set or the required lookups fail.
   */
  public DetailActivity2_ViewBinding(DetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity2_ViewBinding(final DetailActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not of the given class. A layout edit that drops or
    // retypes one of these ids therefore fails here at bind time rather than later with a null
    // field.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    View view;
    // Each clickable view is found once, and the same View is used for the field, the stored
    // listener reference and setOnClickListener. The description names both the field and the
    // method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'clickBack'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // re-enabled it, so a quick double tap on back runs clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.llGuideMore = Utils.findRequiredViewAsType(source, R.id.llGuideMore, "field 'llGuideMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'clickMore'");
    target.llMore = Utils.castView(view, R.id.llMore, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
    target.rLayoutTop = Utils.findRequiredViewAsType(source, R.id.rLayoutTop, "field 'rLayoutTop'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", BannerTagView.class);
    view = Utils.findRequiredView(source, R.id.llFollow, "field 'llFollow' and method 'clickFollow'");
    target.llFollow = Utils.castView(view, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFollow();
      }
    });
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'clickShare'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvlianXiYeZhu, "field 'tvlianXiYeZhu' and method 'clickLianXiYeZhu'");
    target.tvlianXiYeZhu = Utils.castView(view, R.id.tvlianXiYeZhu, "field 'tvlianXiYeZhu'", TextView.class);
    tvlianXiYeZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      public void doClick(View p0) {
        target.clickGenJin();
      }
    });
    // Bound with the ViewGroup class, so any ViewGroup subclass in the layout passes the type
    // check for rl.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.llDaiKan, "field 'llDaiKan' and method 'clickDaiKan'");
    target.llDaiKan = Utils.castView(view, R.id.llDaiKan, "field 'llDaiKan'", LinearLayout.class);
    llDaiKanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDaiKan();
      }
    });
    // llRightTop has no field on the activity; it is only a second entry point to clickMore,
    // alongside llMore above.
    view = Utils.findRequiredView(source, R.id.llRightTop, "method 'clickMore'");
    llRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
    // A second entry point to clickShare alongside llShare. Like llRightTop, it is tracked only so
    // its listener can be removed.
    view = Utils.findRequiredView(source, R.id.ivRightTop2, "method 'clickShare'");
    ivRightTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivity2 target = this.target;
    // A second unbind call fails fast here, because the fields below were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds views after unbinding. llRightTop and
    // ivRightTop2 are absent because they were never assigned to the activity.
    target.collapsingToolbar = null;
    target.appBar = null;
    target.llBack = null;
    target.llGuideMore = null;
    target.llMore = null;
    target.rLayoutTop = null;
    target.mViewPager = null;
    target.llFollow = null;
    target.ivFollow = null;
    target.llShare = null;
    target.tvlianXiYeZhu = null;
    target.llBottomAll = null;
    target.content = null;
    target.llGenJin = null;
    target.rl = null;
    target.llDaiKan = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. The stored view references are then dropped as well.
    llBackView.setOnClickListener(null);
    llBackView = null;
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
    llRightTopView.setOnClickListener(null);
    llRightTopView = null;
    ivRightTop2View.setOnClickListener(null);
    ivRightTop2View = null;
  }
}
