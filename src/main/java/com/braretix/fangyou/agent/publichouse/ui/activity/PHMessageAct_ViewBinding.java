package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.NoScrollViewPager;
import com.braretix.fangyou.agent.publichouse.R;

public class PHMessageAct_ViewBinding implements Unbinder {
  private PHMessageAct target;

  private View tabSystemClickView;

  private View tabNoticeClickView;

  public PHMessageAct_ViewBinding(PHMessageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PHMessageAct_ViewBinding(final PHMessageAct target, View source) {
    this.target = target;

    View view;
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tvSystem, "field 'tvSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabSystem, "field 'llTabSystem' and method 'onViewClicked'");
    target.llTabSystem = Utils.castView(view, R.id.llTabSystem, "field 'llTabSystem'", RelativeLayout.class);
    tabSystemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.tvCountNotice = Utils.findRequiredViewAsType(source, R.id.tv_count_notice, "field 'tvCountNotice'", TextView.class);
    target.tvCountSystem = Utils.findRequiredViewAsType(source, R.id.tv_count_system, "field 'tvCountSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabNotice, "field 'llTabNotice' and method 'onViewClicked'");
    target.llTabNotice = Utils.castView(view, R.id.llTabNotice, "field 'llTabNotice'", RelativeLayout.class);
    tabNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PHMessageAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSystem = null;
    target.llTabSystem = null;
    target.tvNotice = null;
    target.tvCountNotice = null;
    target.tvCountSystem = null;
    target.llTabNotice = null;
    target.llTab = null;
    target.viewPager = null;

    tabSystemClickView.setOnClickListener(null);
    tabSystemClickView = null;
    tabNoticeClickView.setOnClickListener(null);
    tabNoticeClickView = null;
  }
}
