/*
 * Connects SearchActivity's @BindView fields to views found in the source view using ButterKnife's
 * Utils. It routes taps on item_go_accurate and llCancel to onViewClicked through
 * DebouncingOnClickListener. unbind() nulls those fields, detaches both click listeners and drops
 * the target, so a second call throws.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Both clickable views are kept so that unbind() can remove their listeners even after the
   * target's fields are nulled.
   */
  private View itemGoView;

  private View llCancelView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit source, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchTitle'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    View view;
    // The description names both the field and the method, since this one view fills itemGo and
    // also carries the click handler.
    view = Utils.findRequiredView(source, R.id.item_go_accurate, "field 'itemGo' and method 'onViewClicked'");
    target.itemGo = view;
    itemGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
    // llCancel is looked up only to attach the handler; no field is stored on the target.
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'onViewClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et = null;
    target.tvSearchTitle = null;
    target.rlList = null;
    target.itemGo = null;
    target.line1 = null;
    target.line2 = null;
    target.llDel = null;

    // Listeners are removed so that the views no longer hold the activity through the click
    // handlers.
    itemGoView.setOnClickListener(null);
    itemGoView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
  }
}
