/*
 * Binds a DetailHolder's view fields to child views found under a given root, and later clears
 * them. The constructor looks up each id under source and casts the view to the field's type.
 * Required lookups throw when the id is missing or holds another view type. Optional lookups leave
 * the field null instead, so code using tvAllInfo, the GSR views and llGSRPhone must handle null.
 * unbind may be called at most once, and afterwards the holder holds no view references.
 */
package com.braretix.fangyou.agent.business.house.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.widget.CircleImageView;
import com.braretix.fangyou.agent.R;

public class DetailHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null to detect a second call.
   */
  private DetailHolder target;

  public DetailHolder_ViewBinding(DetailHolder target, View source) {
    this.target = target;

    target.beiZhu = Utils.findRequiredViewAsType(source, R.id.beiZhu, "field 'beiZhu'", TextView.class);
    target.llBeiZhu = Utils.findRequiredViewAsType(source, R.id.llBeiZhu, "field 'llBeiZhu'", LinearLayout.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.llBaseInfo, "field 'llBaseInfo'", LinearLayout.class);
    target.llWeiTuoInfo = Utils.findRequiredViewAsType(source, R.id.llWeiTuoInfo, "field 'llWeiTuoInfo'", LinearLayout.class);
    target.lianXiGuiShuRen = Utils.findRequiredViewAsType(source, R.id.lianXiGuiShuRen, "field 'lianXiGuiShuRen'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.guaPai = Utils.findRequiredViewAsType(source, R.id.guaPai, "field 'guaPai'", TextView.class);
    target.guaPaiJunJia = Utils.findRequiredViewAsType(source, R.id.guaPaiJunJia, "field 'guaPaiJunJia'", TextView.class);
    target.zaiShou = Utils.findRequiredViewAsType(source, R.id.zaiShou, "field 'zaiShou'", TextView.class);
    target.xiaoQuZaiShou = Utils.findRequiredViewAsType(source, R.id.xiaoQuZaiShou, "field 'xiaoQuZaiShou'", TextView.class);
    target.zaiShouFangYuan = Utils.findRequiredViewAsType(source, R.id.zaiShouFangYuan, "field 'zaiShouFangYuan'", TextView.class);
    // These five fields are optional because the layout passed in may lack these ids; each then
    // stays null rather than failing.
    target.tvAllInfo = Utils.findOptionalViewAsType(source, R.id.tvAllInfo, "field 'tvAllInfo'", TextView.class);
    target.tvGSRShopName = Utils.findOptionalViewAsType(source, R.id.tvGSRShopName, "field 'tvGSRShopName'", TextView.class);
    target.tvGSRName = Utils.findOptionalViewAsType(source, R.id.tvGSRName, "field 'tvGSRName'", TextView.class);
    target.ivGSRIcon = Utils.findOptionalViewAsType(source, R.id.ivGSRIcon, "field 'ivGSRIcon'", CircleImageView.class);
    target.llGSRPhone = Utils.findOptionalViewAsType(source, R.id.llGSRPhone, "field 'llGSRPhone'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The field name and the resource id are spelled differently here, so renaming either one must
    // keep this pair in step.
    target.tvAveragePriceUint = Utils.findRequiredViewAsType(source, R.id.tv_average_price_unit, "field 'tvAveragePriceUint'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer keeps the holder reachable.
    this.target = null;

    target.beiZhu = null;
    target.llBeiZhu = null;
    target.llBaseInfo = null;
    target.llWeiTuoInfo = null;
    target.lianXiGuiShuRen = null;
    target.tvName = null;
    target.guaPai = null;
    target.guaPaiJunJia = null;
    target.zaiShou = null;
    target.xiaoQuZaiShou = null;
    target.zaiShouFangYuan = null;
    target.tvAllInfo = null;
    target.tvGSRShopName = null;
    target.tvGSRName = null;
    target.ivGSRIcon = null;
    target.llGSRPhone = null;
    target.ll = null;
    target.tvAveragePriceUint = null;
  }
}
