/*
 * Connects NewsListActivity to its layout: it looks up the two tab headers and their labels, the
 * tab row and the view pager. Both headers get a click listener that calls the same onViewClicked
 * method and passes the clicked view in. The activity tells the tabs apart from that view. unbind
 * clears every bound field, detaches both listeners and drops its reference to the activity. A
 * second call throws because the target is already null.
 */
package com.braretix.fangyou.agent.business.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.NoScrollViewPager;
import com.braretix.fangyou.agent.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  /**
   * The two header views are kept separately from the activity's fields so unbind can remove their
   * listeners.
   */
  private View llTabNewsView;

  private View llTabNoticeView;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabNews, "field 'llTabNews' and method 'onViewClicked'");
    target.llTabNews = Utils.castView(view, R.id.llTabNews, "field 'llTabNews'", RelativeLayout.class);
    llTabNewsView = view;
    // The clicked view p0 is forwarded unchanged. onViewClicked compares it with llTabNews and
    // llTabNotice to pick the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTabNotice, "field 'llTabNotice' and method 'onViewClicked'");
    target.llTabNotice = Utils.castView(view, R.id.llTabNotice, "field 'llTabNotice'", RelativeLayout.class);
    llTabNoticeView = view;
    // Same wiring as the news header, so one handler serves both tabs and debouncing drops
    // repeated quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    // A plain lookup with no listener; tab changes reach the pager only through onViewClicked and
    // the activity's own page listener.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // Guards against unbinding twice; the target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNews = null;
    target.llTabNews = null;
    target.tvNotice = null;
    target.llTabNotice = null;
    target.llTab = null;
    target.viewPager = null;

    // Removing the listeners stops the header views from keeping references back to the activity.
    llTabNewsView.setOnClickListener(null);
    llTabNewsView = null;
    llTabNoticeView.setOnClickListener(null);
    llTabNoticeView = null;
  }
}
