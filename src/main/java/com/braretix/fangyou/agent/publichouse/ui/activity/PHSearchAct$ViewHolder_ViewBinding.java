/*
 * Finds the tv, tvCount and ll views inside one search-result row and assigns them to a
 * PHSearchAct.ViewHolder. unbind later clears those same three fields.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHSearchAct$ViewHolder_ViewBinding implements Unbinder {
  private PHSearchAct.ViewHolder target;

  public PHSearchAct$ViewHolder_ViewBinding(PHSearchAct.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted text only names the field in that error.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHSearchAct.ViewHolder target = this.target;
    // Unbinding works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvCount = null;
    target.ll = null;
  }
}
