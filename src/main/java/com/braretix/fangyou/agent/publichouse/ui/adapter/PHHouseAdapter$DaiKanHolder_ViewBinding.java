/*
 * Connects a PHHouseAdapter.DaiKanHolder to the views in its item layout through ButterKnife's
 * Utils lookups, and releases them again. The constructor looks up each id under source and casts
 * it to the field's type. A missing view throws, and the message names the quoted field. unbind
 * nulls the same fields and the stored target, so it can succeed only once.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHHouseAdapter$DaiKanHolder_ViewBinding implements Unbinder {
  private PHHouseAdapter.DaiKanHolder target;

  public PHHouseAdapter$DaiKanHolder_ViewBinding(PHHouseAdapter.DaiKanHolder target, View source) {
    this.target = target;

    target.tvDaiKanNum = Utils.findRequiredViewAsType(source, R.id.tvDaiKanNum, "field 'tvDaiKanNum'", TextView.class);
    target.llDaiKan = Utils.findRequiredViewAsType(source, R.id.llDaiKan, "field 'llDaiKan'", LinearLayout.class);
    target.tvCheckDaiKanAll = Utils.findRequiredViewAsType(source, R.id.tvCheckDaiKanAll, "field 'tvCheckDaiKanAll'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.llNull, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHHouseAdapter.DaiKanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDaiKanNum = null;
    target.llDaiKan = null;
    target.tvCheckDaiKanAll = null;
    target.ll = null;
    target.llNull = null;
  }
}
