/*
 * Binds the four row views of FollowFangKeAdapter.MyViewHolder by id when constructed and sets
 * them back to null on unbind, using the usual Butter Knife binding pattern.
 */
package com.braretix.fangyou.agent.business.follow.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;

public class FollowFangKeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowFangKeAdapter.MyViewHolder target;

  public FollowFangKeAdapter$MyViewHolder_ViewBinding(FollowFangKeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so every
    // layout inflated for this holder must hold all four ids.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'labelLayout'", LabelLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FollowFangKeAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDel = null;
    target.labelLayout = null;
    target.llContent = null;
    target.rl = null;
  }
}
