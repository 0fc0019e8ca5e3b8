/*
 * Binds the order-list screen's radio group, its two buttons and the pager, using the activity's
 * decor view or a given root. unbind clears those fields once, and a second call throws.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_score, "field 'rg'", RadioGroup.class);
    target.btnNot = Utils.findRequiredViewAsType(source, R.id.rb_not_deliver, "field 'btnNot'", RadioButton.class);
    target.btnAlready = Utils.findRequiredViewAsType(source, R.id.rb_already_deliver, "field 'btnAlready'", RadioButton.class);
    target.viewpagerScore = Utils.findRequiredViewAsType(source, R.id.viewpager_score, "field 'viewpagerScore'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // The first call sets target to null, which marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
    target.btnNot = null;
    target.btnAlready = null;
    target.viewpagerScore = null;
  }
}
