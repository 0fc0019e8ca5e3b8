/*
 * Binds ReportedDXAffirmActivity's name and phone text views and its send button under a root
 * view, routes button clicks to clickSend, and undoes all of it in unbind.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ReportedDXAffirmActivity_ViewBinding implements Unbinder {
  private ReportedDXAffirmActivity target;

  private View tvSendView;

  public ReportedDXAffirmActivity_ViewBinding(ReportedDXAffirmActivity target) {
    // The activity-only constructor searches the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportedDXAffirmActivity_ViewBinding(final ReportedDXAffirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'clickSend'");
    tvSendView = view;
    // The debouncing listener drops a click that follows another too closely, so one tap fires
    // clickSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSend();
      }
    });
  }

  @Override
  public void unbind() {
    ReportedDXAffirmActivity target = this.target;
    // Bindings can be cleared only once; a second call throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
