/*
 * Connects ModelOne's annotated view fields to its inflated layout and clears them again.
 * ButterKnife.bind in ModelOne creates this object, whose constructor resolves all eleven views by
 * id. unbind releases them and may run only once.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ModelOne_ViewBinding implements Unbinder {
  /**
   * Bound template; null after unbind, which is what the repeat check tests.
   */
  private ModelOne target;

  public ModelOne_ViewBinding(ModelOne target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, if the id is absent from the layout or the view
    // is not of the requested class.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_name1, "field 'tvHouseName'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_theme1, "field 'tvTheme'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_opening_time1, "field 'tvTime'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_region1, "field 'tvRegion'", TextView.class);
    // Rooms, area and prices are required here even when ModelOne hides them, so they must still
    // exist in the layout.
    target.tvRooms = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_rooms1, "field 'tvRooms'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_area1, "field 'tvArea'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_prices1, "field 'tvPrices'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_describe1, "field 'tvDescribe'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_name1, "field 'tvAgentName'", TextView.class);
    target.tvAgentTel = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_tel_numb1, "field 'tvAgentTel'", TextView.class);
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_poster_model_house1, "field 'imgHouse'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModelOne target = this.target;
    // A second unbind throws IllegalStateException instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, dropping the template's references to the
    // views.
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
