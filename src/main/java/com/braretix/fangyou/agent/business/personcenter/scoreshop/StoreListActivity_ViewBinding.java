/*
 * Finds the product grid, the filter toggle icon and the score text of StoreListActivity by id and
 * assigns them to its fields, and unbind clears them again.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // With no source view given, lookups search the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with a message naming the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", ImageView.class);
    target.user_score = Utils.findRequiredViewAsType(source, R.id.user_score, "field 'user_score'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.checkAll = null;
    target.user_score = null;
  }
}
