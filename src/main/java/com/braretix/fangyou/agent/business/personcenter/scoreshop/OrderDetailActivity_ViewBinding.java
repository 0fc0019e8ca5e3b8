/*
 * Binds the detail screen's views. The one-argument constructor uses the activity's decor view as
 * the root. The two-argument constructor looks up each required view by id and casts it into the
 * matching activity field. unbind clears those fields and the target, and may be called only once.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the expected type;
   * the quoted field name appears in the error message.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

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
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbinding.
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
  }
}
