/*
 * Binds the store list screen's recycler view, container layout, filter toggle image and balance
 * text from a root view into the activity's fields. Unbind sets those fields back to null. Nothing
 * here attaches listeners, and the activity sets the toggle's click handler itself in initAct.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHStoreListActivity_ViewBinding implements Unbinder {
  private PHStoreListActivity target;

  /**
   * Uses the window's decor view as root, so the content view must already be set or the required
   * lookups throw.
   */
  public PHStoreListActivity_ViewBinding(PHStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PHStoreListActivity_ViewBinding(PHStoreListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", ImageView.class);
    target.user_score = Utils.findRequiredViewAsType(source, R.id.user_score, "field 'user_score'", TextView.class);
  }

  @Override
  public void unbind() {
    PHStoreListActivity target = this.target;
    // Clearing target before the fields makes the binding single-use, and a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rl = null;
    target.checkAll = null;
    target.user_score = null;
  }
}
