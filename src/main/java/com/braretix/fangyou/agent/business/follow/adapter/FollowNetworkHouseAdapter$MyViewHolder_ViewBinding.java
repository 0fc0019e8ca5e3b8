/*
 * Binds the three row views of FollowNetworkHouseAdapter.MyViewHolder by id on construction and
 * sets them to null on unbind, following the Butter Knife binding pattern.
 */
package com.braretix.fangyou.agent.business.follow.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class FollowNetworkHouseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowNetworkHouseAdapter.MyViewHolder target;

  public FollowNetworkHouseAdapter$MyViewHolder_ViewBinding(FollowNetworkHouseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks the id or the view has another type, so the row layout must hold all
    // three ids.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FollowNetworkHouseAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDel = null;
    target.llContent = null;
    target.rl = null;
  }
}
