/*
 * Assigns ModelTwo's twelve annotated fields from its inflated layout and clears them on unbind.
 * The twelve are ten text views, the picture view and the description container. ButterKnife.bind
 * in ModelTwo creates it with the ModelTwo and its root view.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ModelTwo_ViewBinding implements Unbinder {
    private ModelTwo target;

    /**
     * findRequiredViewAsType throws if an id is missing from source or its view is not of the
     * given class, and puts the quoted field description in the message. Every one of these ids
     * must therefore exist in the second poster layout.
     */
    public ModelTwo_ViewBinding(ModelTwo target, View source) {
        this.target = target;

        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_name2, "field 'tvHouseName'", TextView.class);
        target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_theme2, "field 'tvTheme'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_opening_time2, "field 'tvTime'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_region2, "field 'tvRegion'", TextView.class);
        target.tvRooms = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_rooms2, "field 'tvRooms'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_area2, "field 'tvArea'", TextView.class);
        target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_prices2, "field 'tvPrices'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_describe2, "field 'tvDescribe'", TextView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_name2, "field 'tvAgentName'", TextView.class);
        target.tvAgentTel = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_tel_numb2, "field 'tvAgentTel'", TextView.class);
        target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_poster_model_house2, "field 'imgHouse'", ImageView.class);
        // layoutDescribe is the container whose visibility setViewData switches depending on
        // whether a description is present.
        target.layoutDescribe = Utils.findRequiredViewAsType(source, R.id.li_layout_poster_modle_house_describe, "field 'layoutDescribe'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModelTwo target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve references are dropped, so the ModelTwo no longer points at views of a
        // discarded layout.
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
        target.layoutDescribe = null;
    }
}
