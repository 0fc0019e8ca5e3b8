/*
 * Binds and releases the three row views of SearchActivity.ViewHolder. The constructor looks up
 * tv, ll and tvCount in the given row view with ButterKnife's Utils, and unbind() clears them
 * again.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class SearchActivity$ViewHolder_ViewBinding implements Unbinder {
  private SearchActivity.ViewHolder target;

  public SearchActivity$ViewHolder_ViewBinding(SearchActivity.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity.ViewHolder target = this.target;
    // A second unbind() call finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.ll = null;
    target.tvCount = null;
  }
}
