/*
 * Looks up each view the search activity needs under a root view, stores it in the activity's
 * fields, and routes clicks on the cancel container to clickCancel. The constructor has to run
 * before unbind. Unbind clears those fields and removes the click listener, and it can run only
 * once.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHSearchHouseRentAct_ViewBinding implements Unbinder {
  private PHSearchHouseRentAct target;

  private View llCancelView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required-view lookups throw.
   */
  public PHSearchHouseRentAct_ViewBinding(PHSearchHouseRentAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PHSearchHouseRentAct_ViewBinding(final PHSearchHouseRentAct target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchTitle'", TextView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
    // The cancel container is looked up once as a plain View, so it can be cast for the field and
    // also kept in llCancelView for unbind.
    view = Utils.findRequiredView(source, R.id.llCancel, "field 'llCancel' and method 'clickCancel'");
    target.llCancel = Utils.castView(view, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    // ButterKnife's debouncing listener wraps the click. The anonymous class captures target,
    // which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHSearchHouseRentAct target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et = null;
    target.tvSearchTitle = null;
    target.llDel = null;
    target.llCancel = null;
    target.llTitle = null;

    // Removing the listener drops the view's reference to the captured activity. llCancelView is
    // then released.
    llCancelView.setOnClickListener(null);
    llCancelView = null;
  }
}
