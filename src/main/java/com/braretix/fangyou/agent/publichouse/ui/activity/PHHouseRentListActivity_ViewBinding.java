package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHHouseRentListActivity_ViewBinding implements Unbinder {
  private PHHouseRentListActivity target;

  public PHHouseRentListActivity_ViewBinding(PHHouseRentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PHHouseRentListActivity_ViewBinding(PHHouseRentListActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llBackLeft = Utils.findRequiredViewAsType(source, R.id.llBackLeft, "field 'llBackLeft'", LinearLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
    target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.llSearch2, "field 'llSearch2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHHouseRentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llBackLeft = null;
    target.llClose = null;
    target.llSearch2 = null;
  }
}
