/*
 * Looks up each of NewLpHolder's nine view fields by id in the row layout and assigns it, then
 * sets them all to null in unbind. Every lookup uses findRequiredViewAsType, which throws an error
 * naming the field when the id is absent or the view is of another type. unbind drops the target
 * reference first, so a second call throws IllegalStateException instead of repeating the work.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;

public class NewLpHolder_ViewBinding implements Unbinder {

    private NewLpHolder target;

    /**
     * The holder's view fields can be used only after this constructor has assigned them.
     */
    public NewLpHolder_ViewBinding(NewLpHolder target, View source) {
        this.target = target;

        target.mLpPic = Utils.findRequiredViewAsType(source, R.id.image, "field 'mLpPic'", ImageView.class);
        target.mLpName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mLpName'", TextView.class);
        // The view at labelLayout must be a LabelLayout from the basemode widget package, or a
        // subclass of it, or the lookup throws.
        target.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'mLabelLayout'", LabelLayout.class);
        target.mLpAddr = Utils.findRequiredViewAsType(source, R.id.tvNameAddr, "field 'mLpAddr'", TextView.class);
        target.mLpPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'mLpPrice'", TextView.class);
        target.mSaleTag = Utils.findRequiredViewAsType(source, R.id.saleTag, "field 'mSaleTag'", TextView.class);
        target.llChooseShop = Utils.findRequiredViewAsType(source, R.id.llChooseShop, "field 'llChooseShop'", LinearLayout.class);
        target.ivChooseShop = Utils.findRequiredViewAsType(source, R.id.ivChooseShop, "field 'ivChooseShop'", ImageView.class);
        target.rlChooseBgShop = Utils.findRequiredViewAsType(source, R.id.rlChooseBgShop, "field 'rlChooseBgShop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewLpHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeat call hit the check above.
        this.target = null;

        // Dropping each view reference means the holder no longer keeps the layout's views
        // reachable.
        target.mLpPic = null;
        target.mLpName = null;
        target.mLabelLayout = null;
        target.mLpAddr = null;
        target.mLpPrice = null;
        target.mSaleTag = null;
        target.llChooseShop = null;
        target.ivChooseShop = null;
        target.rlChooseBgShop = null;
    }
}
