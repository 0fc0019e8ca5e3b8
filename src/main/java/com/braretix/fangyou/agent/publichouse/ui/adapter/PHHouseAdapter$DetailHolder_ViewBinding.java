/*
 * Fills the eighteen view fields of a PHHouseAdapter.DetailHolder from its item view through
 * ButterKnife's Utils lookups, and empties them again in unbind. Every lookup is required: an id
 * that is absent under source throws, and the message names the field. The stored target acts as
 * the bound flag, so a second unbind throws IllegalStateException instead of clearing the fields
 * twice.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.widget.CircleImageView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHHouseAdapter$DetailHolder_ViewBinding implements Unbinder {
  private PHHouseAdapter.DetailHolder target;

  public PHHouseAdapter$DetailHolder_ViewBinding(PHHouseAdapter.DetailHolder target, View source) {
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
    // This uses findRequiredView without a type, because the field is a plain View and needs no
    // cast.
    target.layoutXiaoquZaishou = Utils.findRequiredView(source, R.id.layout_xiaoqu_zaishou, "field 'layoutXiaoquZaishou'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvGSRShopName = Utils.findRequiredViewAsType(source, R.id.tvGSRShopName, "field 'tvGSRShopName'", TextView.class);
    // The id and the field name differ here: R.id.tv_show_all_role feeds tvShowAllRole. If either
    // one is renamed, this line has to be changed to match.
    target.tvShowAllRole = Utils.findRequiredViewAsType(source, R.id.tv_show_all_role, "field 'tvShowAllRole'", TextView.class);
    target.tvGSRName = Utils.findRequiredViewAsType(source, R.id.tvGSRName, "field 'tvGSRName'", TextView.class);
    // The view is cast to the project's CircleImageView, so the layout must declare that class for
    // this id or the lookup fails.
    target.ivGSRIcon = Utils.findRequiredViewAsType(source, R.id.ivGSRIcon, "field 'ivGSRIcon'", CircleImageView.class);
    target.llGSRPhone = Utils.findRequiredViewAsType(source, R.id.llGSRPhone, "field 'llGSRPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHHouseAdapter.DetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above rejects any later call.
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
    target.layoutXiaoquZaishou = null;
    target.ll = null;
    target.tvGSRShopName = null;
    target.tvShowAllRole = null;
    target.tvGSRName = null;
    target.ivGSRIcon = null;
    target.llGSRPhone = null;
  }
}
