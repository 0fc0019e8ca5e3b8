/*
 * Binds the eleven views of one list-row ViewHolder from a row view, and later releases them. The
 * constructor looks up each view by its resource id with ButterKnife's
 * Utils.findRequiredViewAsType. unbind clears the stored target first and then every field, so a
 * second unbind call throws instead of running again.
 */
package com.braretix.fangyou.agent.business.house.network;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NetworkHouseListActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as released.
   */
  private NetworkHouseListActivity.ViewHolder target;

  public NetworkHouseListActivity$ViewHolder_ViewBinding(NetworkHouseListActivity.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the library's error when the id is absent or the view
    // has another type.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvCountPic = Utils.findRequiredViewAsType(source, R.id.tvCountPic, "field 'tvCountPic'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserPhoneState = Utils.findRequiredViewAsType(source, R.id.tvUserPhoneState, "field 'tvUserPhoneState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkHouseListActivity.ViewHolder target = this.target;
    // Checked before anything is cleared, so a repeated unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the holder reachable.
    this.target = null;

    target.rl = null;
    target.ivPic = null;
    target.tvCountPic = null;
    target.tvName = null;
    target.tvSub = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.tvPriceUnit = null;
    target.tvUserPhone = null;
    target.tvUserPhoneState = null;
    target.tvTime = null;
  }
}
