/*
 * Connects ModelFour's annotated view fields to its inflated layout and later releases them.
 * ButterKnife.bind in ModelFour creates this object, which performs every lookup at once. unbind
 * undoes the lookups and may run only once.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ModelFour_ViewBinding implements Unbinder {
  /**
   * Bound template; set to null by unbind to mark the bindings cleared.
   */
  private ModelFour target;

  public ModelFour_ViewBinding(ModelFour target, View source) {
    // Kept so unbind can reach the same template later.
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the quoted field name,
    // so any layout id change must be matched here.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_name4, "field 'tvHouseName'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_theme4, "field 'tvTheme'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_opening_time4, "field 'tvTime'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_region4, "field 'tvRegion'", TextView.class);
    target.tvRooms = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_rooms4, "field 'tvRooms'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_area4, "field 'tvArea'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_prices4, "field 'tvPrices'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_describe4, "field 'tvDescribe'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_name4, "field 'tvAgentName'", TextView.class);
    target.tvAgentTel = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_tel_numb4, "field 'tvAgentTel'", TextView.class);
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_poster_model_house4, "field 'imgHouse'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModelFour target = this.target;
    // A repeated unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eleven fields assigned in the constructor.
    target.tvHouseName = null;
    target.tvTheme = null;
    target.tvTime = null;
    target.tvRegion = null;
    target.tvRooms = null;
    target.tvArea = null;
    target.tvPrices = null;
    target.tvDescribe = null;
    target.tvAgentName = null;
    target.tvAgentTel = null;
    target.imgHouse = null;
  }
}
