/*
 * Binds the call-record section's views of a PHHouseAdapter.PhoneHolder through ButterKnife's
 * required lookups and nulls them in unbind. A missing id throws and names the field. The target
 * is cleared first, so a second unbind throws IllegalStateException.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHHouseAdapter$PhoneHolder_ViewBinding implements Unbinder {
  private PHHouseAdapter.PhoneHolder target;

  public PHHouseAdapter$PhoneHolder_ViewBinding(PHHouseAdapter.PhoneHolder target, View source) {
    this.target = target;

    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tvRecordNum, "field 'tvRecordNum'", TextView.class);
    // llRecord is the container that phoneRecord fills with at most five call rows.
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.llRecord, "field 'llRecord'", LinearLayout.class);
    target.tvCheckRecordAll = Utils.findRequiredViewAsType(source, R.id.tvCheckRecordAll, "field 'tvCheckRecordAll'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.llNull, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHHouseAdapter.PhoneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordNum = null;
    target.llRecord = null;
    target.tvCheckRecordAll = null;
    target.ll = null;
    target.llNull = null;
  }
}
