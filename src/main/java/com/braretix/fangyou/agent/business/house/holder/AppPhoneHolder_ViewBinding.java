/*
 * ButterKnife binding for AppPhoneHolder: the constructor finds each of the five views by id under
 * source and assigns it to the matching holder field. unbind sets those fields and its own target
 * reference back to null.
 */
package com.braretix.fangyou.agent.business.house.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class AppPhoneHolder_ViewBinding implements Unbinder {
  private AppPhoneHolder target;

  public AppPhoneHolder_ViewBinding(AppPhoneHolder target, View source) {
    this.target = target;

    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tvRecordNum, "field 'tvRecordNum'", TextView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.llRecord, "field 'llRecord'", LinearLayout.class);
    target.tvCheckRecordAll = Utils.findRequiredViewAsType(source, R.id.tvCheckRecordAll, "field 'tvCheckRecordAll'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.llNull, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppPhoneHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordNum = null;
    target.llRecord = null;
    target.tvCheckRecordAll = null;
    target.ll = null;
    target.llNull = null;
  }
}
