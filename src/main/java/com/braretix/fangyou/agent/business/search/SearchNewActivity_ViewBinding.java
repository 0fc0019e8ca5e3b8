/*
 * Connects six view fields of SearchNewActivity to views found under a root view, and unbind
 * clears them. No click listeners are set here, so unbind has only fields to null.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class SearchNewActivity_ViewBinding implements Unbinder {
  private SearchNewActivity target;

  public SearchNewActivity_ViewBinding(SearchNewActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchNewActivity_ViewBinding(SearchNewActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or has a different
    // widget type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchTitle'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchNewActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et = null;
    target.tvSearchTitle = null;
    target.rlList = null;
    target.refreshLayout = null;
    target.llSearch = null;
  }
}
