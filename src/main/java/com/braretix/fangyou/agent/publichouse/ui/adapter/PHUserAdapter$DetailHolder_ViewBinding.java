/*
 * Connects a DetailHolder to its row. The constructor looks up nine views by id in the row view
 * and assigns them to the holder's fields, with the avatar looked up as a CircleImageView. unbind
 * later nulls the same fields and its own target reference. Construct one per holder and call
 * unbind at most once.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.widget.CircleImageView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHUserAdapter$DetailHolder_ViewBinding implements Unbinder {
  private PHUserAdapter.DetailHolder target;

  public PHUserAdapter$DetailHolder_ViewBinding(PHUserAdapter.DetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // detail layout must therefore contain all nine ids with these view types, or creating the
    // holder fails.
    target.llBaseXuQiu = Utils.findRequiredViewAsType(source, R.id.llBaseXuQiu, "field 'llBaseXuQiu'", LinearLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.lianXiGuiShuRen = Utils.findRequiredViewAsType(source, R.id.lianXiGuiShuRen, "field 'lianXiGuiShuRen'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvGSRShopName = Utils.findRequiredViewAsType(source, R.id.tvGSRShopName, "field 'tvGSRShopName'", TextView.class);
    target.tvGSRName = Utils.findRequiredViewAsType(source, R.id.tvGSRName, "field 'tvGSRName'", TextView.class);
    target.ivGSRIcon = Utils.findRequiredViewAsType(source, R.id.ivGSRIcon, "field 'ivGSRIcon'", CircleImageView.class);
    target.llGSRPhone = Utils.findRequiredViewAsType(source, R.id.llGSRPhone, "field 'llGSRPhone'", LinearLayout.class);
    target.tvAllInfo = Utils.findRequiredViewAsType(source, R.id.tvAllInfo, "field 'tvAllInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHUserAdapter.DetailHolder target = this.target;
    // Because the target is cleared on the first call, a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBaseXuQiu = null;
    target.llUserInfo = null;
    target.lianXiGuiShuRen = null;
    target.ll = null;
    target.tvGSRShopName = null;
    target.tvGSRName = null;
    target.ivGSRIcon = null;
    target.llGSRPhone = null;
    target.tvAllInfo = null;
  }
}
