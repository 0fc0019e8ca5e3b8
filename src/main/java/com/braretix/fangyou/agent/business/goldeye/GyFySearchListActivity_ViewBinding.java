/*
 * Binds a GyFySearchListActivity to its layout. The constructor looks up three views by id and
 * stores them in the activity's fields. It also puts a debounced click listener on two more views,
 * and each listener passes the click to target.onViewClicked. Those two views are kept in fields
 * so unbind can detach their listeners. unbind works only once: a second call finds target null
 * and throws.
 */
package com.braretix.fangyou.agent.business.goldeye;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

/**
 * Copies views into the activity's fields by id and wires the back arrow and the search bar to
 * onViewClicked. unbind reverses both.
 */
public class GyFySearchListActivity_ViewBinding implements Unbinder {
  private GyFySearchListActivity target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View viewLlBackLeft;

  private View viewLlSearch2;

  @UiThread
  public GyFySearchListActivity_ViewBinding(GyFySearchListActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GyFySearchListActivity_ViewBinding(final GyFySearchListActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", MRecyclerView.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbarSearch, "field 'toolbarSearch'", Toolbar.class);
    // The string names which binding needed the view, for the error raised when the id is not
    // found under source.
    view = Utils.findRequiredView(source, R.id.llBackLeft, "method 'onViewClicked'");
    viewLlBackLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch2, "method 'onViewClicked'");
    viewLlSearch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GyFySearchListActivity target = this.target;
    // target is cleared before the fields, which makes unbind one-shot: a repeated call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mRecyclerView = null;
    target.toolbarSearch = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // back into the activity.
    viewLlBackLeft.setOnClickListener(null);
    viewLlBackLeft = null;
    viewLlSearch2.setOnClickListener(null);
    viewLlSearch2 = null;
  }
}
