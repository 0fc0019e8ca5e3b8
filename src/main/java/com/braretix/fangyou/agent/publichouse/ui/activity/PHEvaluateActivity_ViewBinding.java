/*
 * ButterKnife binding for PHEvaluateActivity. The constructor looks up the seven views by id
 * inside a source view and assigns them to the activity's package-visible fields; unbind clears
 * them again. Each required lookup throws when an id is missing or the view has another type, and
 * the quoted field name goes into the error message.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHEvaluateActivity_ViewBinding implements Unbinder {
    private PHEvaluateActivity target;

    public PHEvaluateActivity_ViewBinding(PHEvaluateActivity target) {
        // Uses the window's decor view as the source, so the activity's content view has to be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PHEvaluateActivity_ViewBinding(PHEvaluateActivity target, View source) {
        this.target = target;

        target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", ImageView.class);
        target.layoutVideo = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo'");
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
        target.tvHouseLook = Utils.findRequiredViewAsType(source, R.id.tv_house_look, "field 'tvHouseLook'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PHEvaluateActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHouse = null;
        target.layoutVideo = null;
        target.tvHouse = null;
        target.tvPrice = null;
        target.tvHouseInfo = null;
        target.tvHouseLook = null;
        target.rv = null;
    }
}
