/*
 * Butter Knife binding that looks up the four required header views of FangListActivity by id
 * under the decor view or a given root and assigns them to the activity's fields. unbind nulls all
 * four fields and can run only once per binding.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class FangListActivity_ViewBinding implements Unbinder {
  private FangListActivity target;

  public FangListActivity_ViewBinding(FangListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FangListActivity_ViewBinding(FangListActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llBackLeft = Utils.findRequiredViewAsType(source, R.id.llBackLeft, "field 'llBackLeft'", LinearLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
    target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.llSearch2, "field 'llSearch2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FangListActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llBackLeft = null;
    target.llClose = null;
    target.llSearch2 = null;
  }
}
