package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.FragmentTabHost;
import com.prinolia.basemode.widget.MsgCountView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHMainGongPanAct_ViewBinding implements Unbinder {
  private PHMainGongPanAct target;

  private View tab1WrapView;

  private View tab2WrapView;

  private View tab3WrapView;

  private View tab4WrapView;

  private View tabAddWrapView;

  private View btDemoView;

  public PHMainGongPanAct_ViewBinding(PHMainGongPanAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PHMainGongPanAct_ViewBinding(final PHMainGongPanAct target, View source) {
    this.target = target;

    View view;
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'mTabHost'", FragmentTabHost.class);
    target.fContent = Utils.findRequiredViewAsType(source, R.id.fContent, "field 'fContent'", FrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.icTab1Icon = Utils.findRequiredViewAsType(source, R.id.tab_1_ic, "field 'icTab1Icon'", TextView.class);
    target.icTab2Icon = Utils.findRequiredViewAsType(source, R.id.tab_2_ic, "field 'icTab2Icon'", TextView.class);
    target.icTab3Icon = Utils.findRequiredViewAsType(source, R.id.tab_3_ic, "field 'icTab3Icon'", TextView.class);
    target.icTab4Icon = Utils.findRequiredViewAsType(source, R.id.tab_4_ic, "field 'icTab4Icon'", TextView.class);
    target.icTabAddIcon = Utils.findRequiredViewAsType(source, R.id.tab_add_ic, "field 'icTabAddIcon'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tab_1_tv, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tab_2_tv, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tab_3_tv, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tab_4_tv, "field 'tv4'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tab_add_tv, "field 'tvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_1, "field 'tab1Wrap' and method 'clickTab1'");
    target.tab1Wrap = view;
    tab1WrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2, "field 'tab2Wrap' and method 'clickTab2'");
    target.tab2Wrap = view;
    tab2WrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_3, "field 'tab3Wrap' and method 'clickTab3'");
    target.tab3Wrap = view;
    tab3WrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_4, "field 'tab4Wrap' and method 'clickTab4'");
    target.tab4Wrap = view;
    tab4WrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_add, "field 'tabAddWrap' and method 'clickTabAdd'");
    target.tabAddWrap = view;
    tabAddWrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTabAdd();
      }
    });
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.shadowRound = Utils.findRequiredView(source, R.id.shadowRound, "field 'shadowRound'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.msgCountView = Utils.findRequiredViewAsType(source, R.id.msgCountView, "field 'msgCountView'", MsgCountView.class);
    view = Utils.findRequiredView(source, R.id.bt_demo, "method 'clickDemo'");
    btDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDemo();
      }
    });
  }

  @Override
  public void unbind() {
    PHMainGongPanAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
    target.fContent = null;
    target.llBottom = null;
    target.icTab1Icon = null;
    target.icTab2Icon = null;
    target.icTab3Icon = null;
    target.icTab4Icon = null;
    target.icTabAddIcon = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvAdd = null;
    target.tab1Wrap = null;
    target.tab2Wrap = null;
    target.tab3Wrap = null;
    target.tab4Wrap = null;
    target.tabAddWrap = null;
    target.shadow = null;
    target.shadowRound = null;
    target.llContent = null;
    target.msgCountView = null;

    tab1WrapView.setOnClickListener(null);
    tab1WrapView = null;
    tab2WrapView.setOnClickListener(null);
    tab2WrapView = null;
    tab3WrapView.setOnClickListener(null);
    tab3WrapView = null;
    tab4WrapView.setOnClickListener(null);
    tab4WrapView = null;
    tabAddWrapView.setOnClickListener(null);
    tabAddWrapView = null;
    btDemoView.setOnClickListener(null);
    btDemoView = null;
  }
}
