/*
 * Connects ModelThree's annotated fields to the views of its inflated poster layout and can clear
 * them again. ButterKnife.bind in ModelThree constructs it with the ModelThree and the inflated
 * view.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ModelThree_ViewBinding implements Unbinder {
    private ModelThree target;

    /**
     * Each lookup searches source for the id and casts the view to the given class.
     * findRequiredViewAsType throws when the id is absent or the type does not match, and names
     * the field from the quoted description. A layout missing any of these eleven views therefore
     * fails at binding, not later in setViewData.
     */
    public ModelThree_ViewBinding(ModelThree target, View source) {
        this.target = target;

        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_name3, "field 'tvHouseName'", TextView.class);
        target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_theme3, "field 'tvTheme'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_opening_time3, "field 'tvTime'", TextView.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_region3, "field 'tvRegion'", TextView.class);
        target.tvRooms = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_rooms3, "field 'tvRooms'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_area3, "field 'tvArea'", TextView.class);
        target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_prices3, "field 'tvPrices'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_poster_modle_house_describe3, "field 'tvDescribe'", TextView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_name3, "field 'tvAgentName'", TextView.class);
        target.tvAgentTel = Utils.findRequiredViewAsType(source, R.id.poster_modle_house_agent_tel_numb3, "field 'tvAgentTel'", TextView.class);
        target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_poster_model_house3, "field 'imgHouse'", ImageView.class);
    }

    @Override
    public void unbind() {
        ModelThree target = this.target;
        // Unbinding works only once: target is nulled first, so a second call finds null and
        // throws instead of repeating silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these view references lets the ModelThree outlive its views without keeping
        // them reachable.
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
