/*
 * Connects each of PHOrderDetailAct's twelve view fields to its view by resource id when
 * constructed. unbind sets all twelve back to null and can be called only once. Several field
 * names differ from their ids: titleTextview uses R.id.title, tvExpressTime uses
 * order_express_time, tvExpress uses tv_score_express, layoutExpress uses relayout_score_express
 * and orderExpressType uses order_express_type.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHOrderDetailAct_ViewBinding implements Unbinder {
  private PHOrderDetailAct target;

  @UiThread
  public PHOrderDetailAct_ViewBinding(PHOrderDetailAct target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PHOrderDetailAct_ViewBinding(PHOrderDetailAct target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.image_address = Utils.findRequiredViewAsType(source, R.id.image_address, "field 'image_address'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextview'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.tvExpressTime = Utils.findRequiredViewAsType(source, R.id.order_express_time, "field 'tvExpressTime'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_score_express, "field 'tvExpress'", TextView.class);
    target.layoutExpress = Utils.findRequiredViewAsType(source, R.id.relayout_score_express, "field 'layoutExpress'", RelativeLayout.class);
    target.orderExpressType = Utils.findRequiredViewAsType(source, R.id.order_express_type, "field 'orderExpressType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHOrderDetailAct target = this.target;
    // target is cleared before the fields, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. The activity's methods must
    // not touch these fields after unbind.
    target.image_address = null;
    target.name = null;
    target.address = null;
    target.order_no = null;
    target.order_time = null;
    target.titleTextview = null;
    target.image = null;
    target.score = null;
    target.tvExpressTime = null;
    target.tvExpress = null;
    target.layoutExpress = null;
    target.orderExpressType = null;
  }
}
