/*
 * Binds the calendar, date label and record list of a ClockRecordActivity by id, and routes clicks
 * on the today view to clickToday. A missing or mistyped view throws while binding. unbind nulls
 * the fields, removes the listener and throws if called twice.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.nCalendar.calendar.NCalendar;

public class ClockRecordActivity_ViewBinding implements Unbinder {
  private ClockRecordActivity target;

  private View tvTodayView;

  public ClockRecordActivity_ViewBinding(ClockRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockRecordActivity_ViewBinding(final ClockRecordActivity target, View source) {
    this.target = target;

    View view;
    target.nCalendar = Utils.findRequiredViewAsType(source, R.id.nCalendar, "field 'nCalendar'", NCalendar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", WrapRecyclerView.class);
    // The today view has no field of its own; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvToday, "method 'clickToday'");
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToday();
      }
    });
  }

  @Override
  public void unbind() {
    ClockRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nCalendar = null;
    target.tvTime = null;
    target.rv = null;

    // Removing the listener drops the captured reference back to the activity.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
  }
}
