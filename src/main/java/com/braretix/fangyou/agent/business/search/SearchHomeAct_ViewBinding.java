/*
 * Connects SearchHomeAct's annotated fields to views found by id under a source view, and routes
 * clicks on llChoose, llCancel and item_go_accurate to onViewClicked. Those three views are kept
 * in fields so unbind can detach their listeners; unbind also clears every bound field, and a
 * second unbind throws IllegalStateException.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class SearchHomeAct_ViewBinding implements Unbinder {
  private SearchHomeAct target;

  private View view7f09042b;

  private View view7f090429;

  private View view7f0902df;

  public SearchHomeAct_ViewBinding(SearchHomeAct target) {
    // Uses the activity's decor view as the search root, so each id must be somewhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeAct_ViewBinding(final SearchHomeAct target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, naming the field
    // in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChoose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = Utils.castView(view, R.id.llChoose, "field 'llChoose'", LinearLayout.class);
    view7f09042b = view;
    // The debouncing listener ignores further clicks in the same main-thread pass, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llCancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_go_accurate, "field 'itemGo' and method 'onViewClicked'");
    target.itemGo = view;
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail at the check above instead of running
    // again.
    SearchHomeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llChoose = null;
    target.et = null;
    target.llCancel = null;
    target.toolbar = null;
    target.tvSearchTitle = null;
    target.rv = null;
    target.rlList = null;
    target.ivArrow = null;
    target.itemGo = null;
    target.llDel = null;
    target.line1 = null;
    target.line2 = null;

    // Removes the click listeners so these views no longer call into the activity.
    view7f09042b.setOnClickListener(null);
    view7f09042b = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
  }
}
