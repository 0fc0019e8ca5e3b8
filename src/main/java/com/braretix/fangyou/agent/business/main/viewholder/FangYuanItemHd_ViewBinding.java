/*
 * Binds and releases the view fields of FangYuanItemHd. The constructor looks up each id inside
 * the source view and casts the view to the field's type. unbind sets the same fields to null so
 * the holder no longer refers to the row's views. The row layout must contain all eleven ids,
 * including the image view.
 */
package com.braretix.fangyou.agent.business.main.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;

public class FangYuanItemHd_ViewBinding implements Unbinder {
  private FangYuanItemHd target;

  public FangYuanItemHd_ViewBinding(FangYuanItemHd target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvNameSub = Utils.findRequiredViewAsType(source, R.id.tvNameSub, "field 'tvNameSub'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAreaPrice = Utils.findRequiredViewAsType(source, R.id.tvAreaPrice, "field 'tvAreaPrice'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'labelLayout'", LabelLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FangYuanItemHd target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind call fails at the check above.
    this.target = null;

    target.image = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvNameSub = null;
    target.tvArea = null;
    target.tvDate = null;
    target.tvAreaPrice = null;
    target.tvSub = null;
    target.labelLayout = null;
    target.ll = null;
  }
}
