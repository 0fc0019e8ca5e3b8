/*
 * Fills the nine view fields of a DetailHolder from its row view and clears them on unbind.
 * ButterKnife.bind in the holder constructor creates this object, so the detail section's
 * containers and belonger widgets exist before UserAdapter.info uses them. Each lookup is
 * required, so binding fails at construction if an id is missing from the inflated layout or has a
 * different view class.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.widget.CircleImageView;
import com.braretix.fangyou.agent.R;

public class UserAdapter$DetailHolder_ViewBinding implements Unbinder {
  private UserAdapter.DetailHolder target;

  @UiThread
  public UserAdapter$DetailHolder_ViewBinding(UserAdapter.DetailHolder target, View source) {
    this.target = target;

    target.llBaseXuQiu = Utils.findRequiredViewAsType(source, R.id.llBaseXuQiu, "field 'llBaseXuQiu'", LinearLayout.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.lianXiGuiShuRen = Utils.findRequiredViewAsType(source, R.id.lianXiGuiShuRen, "field 'lianXiGuiShuRen'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvGSRShopName = Utils.findRequiredViewAsType(source, R.id.tvGSRShopName, "field 'tvGSRShopName'", TextView.class);
    target.tvGSRName = Utils.findRequiredViewAsType(source, R.id.tvGSRName, "field 'tvGSRName'", TextView.class);
    // The avatar is looked up as the project's CircleImageView class, so the layout element with
    // this id must be that type or a subclass of it.
    target.ivGSRIcon = Utils.findRequiredViewAsType(source, R.id.ivGSRIcon, "field 'ivGSRIcon'", CircleImageView.class);
    target.llGSRPhone = Utils.findRequiredViewAsType(source, R.id.llGSRPhone, "field 'llGSRPhone'", LinearLayout.class);
    target.tvAllInfo = Utils.findRequiredViewAsType(source, R.id.tvAllInfo, "field 'tvAllInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAdapter.DetailHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields a second
    // time.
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
