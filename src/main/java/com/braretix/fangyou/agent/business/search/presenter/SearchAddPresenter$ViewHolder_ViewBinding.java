/*
 * Binds the three row views of a search result into the fields of SearchAddPresenter.ViewHolder by
 * resource id. unbind() later clears those fields.
 */
package com.braretix.fangyou.agent.business.search.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class SearchAddPresenter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAddPresenter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type. The quoted
   * field name is used in that error.
   */
  public SearchAddPresenter$ViewHolder_ViewBinding(SearchAddPresenter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchAddPresenter.ViewHolder target = this.target;
    // A second unbind() fails fast. The target reference is dropped before the fields are nulled,
    // so the binding keeps no holder afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvSub = null;
    target.ll = null;
  }
}
