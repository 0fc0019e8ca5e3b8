/*
 * Holds the view bindings for DetailFragment.ViewHolder: it looks up each of the holder's views in
 * a given root and writes them into the holder's fields, then clears them on request. The
 * constructor fills every field at once, so a layout that lacks any listed id fails at bind time
 * rather than later in the fragment. unbind is the only way out of the bound state. It may run
 * once per binding object, and afterwards the holder's view fields are all null again.
 */
package com.braretix.fangyou.agent.business.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;

/**
 * Implements Unbinder, so the owner can release the holder's view references through the interface
 * without knowing the concrete binding class.
 */
public class DetailFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks that the bindings were
   * already released.
   */
  private DetailFragment.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredView, which throws when the id is absent from
   * source and names the field in the message. The AsType variants also cast the result, so a view
   * of a different class fails here and not at first use.
   */
  public DetailFragment$ViewHolder_ViewBinding(DetailFragment.ViewHolder target, View source) {
    this.target = target;

    // rel_one, rel_two and rel_three are looked up without a type because the holder declares them
    // as plain View.
    target.rel_one = Utils.findRequiredView(source, R.id.rel_one, "field 'rel_one'");
    target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
    target.rel_two = Utils.findRequiredView(source, R.id.rel_two, "field 'rel_two'");
    target.rel_three = Utils.findRequiredView(source, R.id.rel_three, "field 'rel_three'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCheckWtInfo = Utils.findRequiredViewAsType(source, R.id.tvCheckWtInfo, "field 'tvCheckWtInfo'", TextView.class);
    target.llTitleSub = Utils.findRequiredViewAsType(source, R.id.llTitleSub, "field 'llTitleSub'", LabelLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LabelLayout.class);
    target.ivPriceChange = Utils.findRequiredViewAsType(source, R.id.ivPriceChange, "field 'ivPriceChange'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.shouJia = Utils.findRequiredViewAsType(source, R.id.shouJia, "field 'shouJia'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvHuXing = Utils.findRequiredViewAsType(source, R.id.tvHuXing, "field 'tvHuXing'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.tvAddNum, "field 'tvAddNum'", TextView.class);
    target.rlSee = Utils.findRequiredViewAsType(source, R.id.rlSee, "field 'rlSee'", RelativeLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    target.tvZuLin = Utils.findRequiredViewAsType(source, R.id.tvZuLin, "field 'tvZuLin'", TextView.class);
    target.llZuLin = Utils.findRequiredViewAsType(source, R.id.llZuLin, "field 'llZuLin'", LinearLayout.class);
    target.llXZAdd = Utils.findRequiredViewAsType(source, R.id.llXZAdd, "field 'llXZAdd'", LinearLayout.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tvKey, "field 'tvKey'", TextView.class);
    target.ivKey = Utils.findRequiredViewAsType(source, R.id.ivKey, "field 'ivKey'", ImageView.class);
    target.llKey = Utils.findRequiredViewAsType(source, R.id.llKey, "field 'llKey'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvHouseShare = Utils.findRequiredViewAsType(source, R.id.tvHouseShare, "field 'tvHouseShare'", TextView.class);
    target.llHouseShare = Utils.findRequiredViewAsType(source, R.id.llHouseShare, "field 'llHouseShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first so the null check and the clearing below act on the same
    // reference.
    DetailFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so a second unbind call hits the exception above instead
    // of nulling an already cleared holder.
    this.target = null;

    target.rel_one = null;
    target.img_one = null;
    target.rel_two = null;
    target.rel_three = null;
    target.tvTitle = null;
    target.tvCheckWtInfo = null;
    target.llTitleSub = null;
    target.llTitle = null;
    target.ivPriceChange = null;
    target.tvPrice = null;
    target.shouJia = null;
    target.tvType = null;
    target.tvHuXing = null;
    target.llType = null;
    target.tvArea = null;
    target.tvPassword = null;
    target.tvAdd = null;
    target.tvAddNum = null;
    target.rlSee = null;
    target.llAdd = null;
    target.tvZuLin = null;
    target.llZuLin = null;
    target.llXZAdd = null;
    target.tvKey = null;
    target.ivKey = null;
    target.llKey = null;
    target.tvId = null;
    target.llShare = null;
    target.tvShare = null;
    target.ivShare = null;
    target.tvHouseShare = null;
    target.llHouseShare = null;
  }
}
