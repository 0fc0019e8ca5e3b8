/*
 * Finds the three views the activity marks with @BindView by their ids under the given root, the
 * window's decor view by default, and assigns them to its fields. unbind clears them again.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class SearchAddActivity_ViewBinding implements Unbinder {
  private SearchAddActivity target;

  public SearchAddActivity_ViewBinding(SearchAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAddActivity_ViewBinding(SearchAddActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchAddActivity target = this.target;
    // A second unbind is rejected because target was nulled by the first call. Clearing the fields
    // afterwards drops the references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et = null;
    target.rlList = null;
  }
}
