/*
 * Looks up each required view by id under the given root and assigns it to the matching
 * MyAddActivity field. It routes clicks on tvAdd, tvMaiMai and tvZuLin to clickAdd, clickMaiMai
 * and clickZuLin. The activity's layout must be in place before construction. unbind may run only
 * once; afterwards the activity's view fields are null and the listeners are gone.
 */
package com.braretix.fangyou.agent.business.myadd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

/**
 * Copies views into the activity's fields by id and wires the add button and the 买卖/租赁 tabs.
 * unbind reverses both.
 */
public class MyAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Nulling it is how a second unbind is detected.
   */
  private MyAddActivity target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View viewTvAdd;

  private View viewTvMaiMai;

  private View viewTvZuLin;

  @UiThread
  public MyAddActivity_ViewBinding(MyAddActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddActivity_ViewBinding(final MyAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, citing the quoted field name, when its id is absent. A layout
    // missing any of these ids therefore stops binding immediately.
    target.lineMaiMai = Utils.findRequiredView(source, R.id.lineMaiMai, "field 'lineMaiMai'");
    target.lineZuLin = Utils.findRequiredView(source, R.id.lineZuLin, "field 'lineZuLin'");
    target.llListMaiMai = Utils.findRequiredViewAsType(source, R.id.llListMaiMai, "field 'llListMaiMai'", LinearLayout.class);
    target.llListZuLin = Utils.findRequiredViewAsType(source, R.id.llListZuLin, "field 'llListZuLin'", LinearLayout.class);
    target.refreshMaiMaiLayout = Utils.findRequiredViewAsType(source, R.id.refreshMaiMaiLayout, "field 'refreshMaiMaiLayout'", MRefreshLayout.class);
    target.refreshZuLinLayout = Utils.findRequiredViewAsType(source, R.id.refreshZuLinLayout, "field 'refreshZuLinLayout'", MRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.rvMaiMai = Utils.findRequiredViewAsType(source, R.id.rvMaiMai, "field 'rvMaiMai'", MRecyclerView.class);
    target.rvZuLin = Utils.findRequiredViewAsType(source, R.id.rvZuLin, "field 'rvZuLin'", MRecyclerView.class);
    // One lookup serves both the field and the click method. The view is cast for the field, kept
    // in viewTvAdd for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'clickAdd'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so clickAdd does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });
    // The sale tab follows the same find, cast, keep and listen sequence, calling clickMaiMai.
    view = Utils.findRequiredView(source, R.id.tvMaiMai, "field 'tvMaiMai' and method 'clickMaiMai'");
    target.tvMaiMai = Utils.castView(view, R.id.tvMaiMai, "field 'tvMaiMai'", TextView.class);
    viewTvMaiMai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMaiMai();
      }
    });
    // The rental tab follows the same sequence, calling clickZuLin.
    view = Utils.findRequiredView(source, R.id.tvZuLin, "field 'tvZuLin' and method 'clickZuLin'");
    target.tvZuLin = Utils.castView(view, R.id.tvZuLin, "field 'tvZuLin'", TextView.class);
    viewTvZuLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickZuLin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call is rejected even if a later step
    // throws.
    this.target = null;

    // Drops the activity's references to every bound view.
    target.lineMaiMai = null;
    target.lineZuLin = null;
    target.llListMaiMai = null;
    target.llListZuLin = null;
    target.refreshMaiMaiLayout = null;
    target.refreshZuLinLayout = null;
    target.rlList = null;
    target.rvMaiMai = null;
    target.rvZuLin = null;
    target.tvAdd = null;
    target.tvMaiMai = null;
    target.tvZuLin = null;

    // The listeners are removed through the kept views, because the activity's fields are already
    // null at this point.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvMaiMai.setOnClickListener(null);
    viewTvMaiMai = null;
    viewTvZuLin.setOnClickListener(null);
    viewTvZuLin = null;
  }
}
