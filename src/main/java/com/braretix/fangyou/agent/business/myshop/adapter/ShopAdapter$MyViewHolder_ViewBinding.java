/*
 * Binds four views of each ShopAdapter row into its holder's fields, and throws if any id is
 * missing or of the wrong type; unbind nulls them and throws if it is called twice.
 */
package com.braretix.fangyou.agent.business.myshop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;

public class ShopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopAdapter.MyViewHolder target;

  /**
   * source is the row's inflated item view.
   */
  public ShopAdapter$MyViewHolder_ViewBinding(ShopAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'labelLayout'", LabelLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a later unbind call detects the repeat.
    this.target = null;

    target.tvDel = null;
    target.labelLayout = null;
    target.llContent = null;
    target.rl = null;
  }
}
