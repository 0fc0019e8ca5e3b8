/*
 * Binds and releases the view fields of KeYuanItemHd. The constructor finds each of nine ids in
 * the source view and casts it to the field's type. unbind sets those fields to null and allows
 * only one call.
 */
package com.braretix.fangyou.agent.business.main.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;

public class KeYuanItemHd_ViewBinding implements Unbinder {
  private KeYuanItemHd target;

  public KeYuanItemHd_ViewBinding(KeYuanItemHd target, View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view has the wrong type; the quoted
    // name is used in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvNameSub = Utils.findRequiredViewAsType(source, R.id.tvNameSub, "field 'tvNameSub'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'labelLayout'", LabelLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KeYuanItemHd target = this.target;
    // Guards against a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvNameSub = null;
    target.tvArea = null;
    target.tvDate = null;
    target.tvSub = null;
    target.labelLayout = null;
    target.ll = null;
  }
}
