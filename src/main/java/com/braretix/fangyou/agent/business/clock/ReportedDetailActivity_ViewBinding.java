/*
 * Looks up the detail screen's list, finish button and finish bar under a root view, stores them
 * in the activity's fields, wires the button to clickView, and reverses all of this in unbind.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ReportedDetailActivity_ViewBinding implements Unbinder {
  private ReportedDetailActivity target;

  private View btFinishView;

  public ReportedDetailActivity_ViewBinding(ReportedDetailActivity target) {
    // With no explicit root the window's decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReportedDetailActivity_ViewBinding(final ReportedDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // One lookup serves both the btFinish field and the click binding, and castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'clickView'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    btFinishView = view;
    // Taps in quick succession are debounced, so clickView, and through it the presenter's
    // startFollow, runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView();
      }
    });
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportedDetailActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.btFinish = null;
    target.llFinish = null;

    // The listener is detached so the button no longer keeps the activity reachable.
    btFinishView.setOnClickListener(null);
    btFinishView = null;
  }
}
