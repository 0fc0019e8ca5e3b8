/*
 * Binds MainActivity's layout into the activity's fields and click handlers using ButterKnife
 * helpers, and undoes that binding on unbind. The constructor looks up each required id in the
 * source view and stores the view on the target activity. For the demo button and the five tab
 * wrappers it also attaches a debouncing click listener that calls the matching activity method.
 * Those six clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after it has cleared the activity's fields. Unbind can succeed only once per binding.
 */
package com.braretix.fangyou.agent.business.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.FragmentTabHost;
import com.braretix.fangyou.agent.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and treats that null as the sign that the
   * bindings were already cleared.
   */
  private MainActivity target;

  /**
   * Holds the demo button apart from target.btnDemo, so its listener can still be removed after
   * unbind has nulled the activity field.
   */
  private View viewBtnDemo;

  /**
   * Each tab wrapper from 1 to 5 is held in its own field for the same reason.
   */
  private View viewTab1;

  private View viewTab2;

  private View viewTab3;

  private View viewTab4;

  private View viewTab5;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so every id is looked up across the activity's whole view
    // tree. The content view must already be set, because the required-view helpers throw when an
    // id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the id and checks the view's class. The quoted text names
    // the field in the error raised when the view is missing or has the wrong type.
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'mTabHost'", FragmentTabHost.class);
    target.fContent = Utils.findRequiredViewAsType(source, R.id.fContent, "field 'fContent'", FrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    View view;
    // Finding and casting are split into two steps because this one view fills a field, gets a
    // click listener and is kept in viewBtnDemo for unbind.
    view = Utils.findRequiredView(source, R.id.btnDemo, "field 'btnDemo' and method 'demo'");
    target.btnDemo = Utils.castView(view, R.id.btnDemo, "field 'btnDemo'", Button.class);
    viewBtnDemo = view;
    // The debouncing listener ignores clicks that come too close after an earlier one, so a quick
    // double tap calls demo() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.demo();
      }
    });
    target.icTab1Icon = Utils.findRequiredViewAsType(source, R.id.tab_1_ic, "field 'icTab1Icon'", TextView.class);
    target.icTab2Icon = Utils.findRequiredViewAsType(source, R.id.tab_2_ic, "field 'icTab2Icon'", TextView.class);
    target.icTab3Icon = Utils.findRequiredViewAsType(source, R.id.tab_3_ic, "field 'icTab3Icon'", TextView.class);
    target.icTab4Icon = Utils.findRequiredViewAsType(source, R.id.tab_4_ic, "field 'icTab4Icon'", TextView.class);
    target.icTab5Icon = Utils.findRequiredViewAsType(source, R.id.tab_5_ic, "field 'icTab5Icon'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tab_1_tv, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tab_2_tv, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tab_3_tv, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tab_4_tv, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tab_5_tv, "field 'tv5'", TextView.class);
    // The tab wrapper is stored without a cast because tab1Wrap is a plain View. The tabs 2 to 5
    // below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.tab_1, "field 'tab1Wrap' and method 'clickTab1'");
    target.tab1Wrap = view;
    viewTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2, "field 'tab2Wrap' and method 'clickTab2'");
    target.tab2Wrap = view;
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_3, "field 'tab3Wrap' and method 'clickTab3'");
    target.tab3Wrap = view;
    viewTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_4, "field 'tab4Wrap' and method 'clickTab4'");
    target.tab4Wrap = view;
    viewTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTab4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_5, "field 'tab5Wrap' and method 'clickTab5'");
    target.tab5Wrap = view;
    viewTab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTab5();
      }
    });
    // pointMsg is bound as a plain View, so no class check is made.
    target.pointMsg = Utils.findRequiredView(source, R.id.pointMsg, "field 'pointMsg'");
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it stop holding views from a layout that is going away.
    target.mTabHost = null;
    target.fContent = null;
    target.llBottom = null;
    target.btnDemo = null;
    target.icTab1Icon = null;
    target.icTab2Icon = null;
    target.icTab3Icon = null;
    target.icTab4Icon = null;
    target.icTab5Icon = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tab1Wrap = null;
    target.tab2Wrap = null;
    target.tab3Wrap = null;
    target.tab4Wrap = null;
    target.tab5Wrap = null;
    target.pointMsg = null;
    target.fl = null;

    // The anonymous listeners capture target. Leaving them attached would keep the activity
    // reachable from these views.
    viewBtnDemo.setOnClickListener(null);
    viewBtnDemo = null;
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewTab3.setOnClickListener(null);
    viewTab3 = null;
    viewTab4.setOnClickListener(null);
    viewTab4 = null;
    viewTab5.setOnClickListener(null);
    viewTab5 = null;
  }
}
