/*
 * Connects ModelFive's annotated fields to views in its inflated layout and releases them again.
 * ButterKnife.bind(this, mView) in ModelFive creates this object, whose constructor looks up each
 * of the twelve views by id. unbind nulls them so the template no longer holds the views.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ModelFive_ViewBinding implements Unbinder {
  /**
   * Template being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private ModelFive target;

  public ModelFive_ViewBinding(ModelFive target, View source) {
    // Stored first so unbind can later reach the same template.
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // is of another class, so layout ids and these lookups must stay in step.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_name5, "field 'tvHouseName'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_theme5, "field 'tvTheme'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_opening_time5, "field 'tvTime'", TextView.class);
    // The opening-state label is bound only in this template, matching the extra field in
    // ModelFive.
    target.tvTimeState = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_opening_time_state5, "field 'tvTimeState'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_region5, "field 'tvRegion'", TextView.class);
    target.tvRooms = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_rooms5, "field 'tvRooms'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_area5, "field 'tvArea'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_prices5, "field 'tvPrices'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_describe5, "field 'tvDescribe'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_name5, "field 'tvAgentName'", TextView.class);
    target.tvAgentTel = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_tel_numb5, "field 'tvAgentTel'", TextView.class);
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_poster_model_house5, "field 'imgHouse'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModelFive target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the template's reference to every view bound in the constructor, one field per lookup.
    target.tvHouseName = null;
    target.tvTheme = null;
    target.tvTime = null;
    target.tvTimeState = null;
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
