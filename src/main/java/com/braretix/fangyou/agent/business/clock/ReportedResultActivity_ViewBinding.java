/*
 * Binds ReportedResultActivity's three text views and finish button from a root view and attaches
 * a debounced listener to the button that calls click(). unbind() undoes this once, clearing the
 * activity's fields and the listener.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ReportedResultActivity_ViewBinding implements Unbinder {
  private ReportedResultActivity target;

  private View btFinishView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public ReportedResultActivity_ViewBinding(ReportedResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportedResultActivity_ViewBinding(final ReportedResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // One lookup serves both the btFinish field and the listener; castView then fails if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'click'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    btFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    ReportedResultActivity target = this.target;
    // Guards against a second unbind(), which would otherwise reach the already cleared
    // btFinishView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouse = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btFinish = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    btFinishView.setOnClickListener(null);
    btFinishView = null;
  }
}
