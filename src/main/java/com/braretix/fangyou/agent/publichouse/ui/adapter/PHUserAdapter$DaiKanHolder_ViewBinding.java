/*
 * Wires a DaiKanHolder to its row. The constructor finds five views by id in the row view and
 * stores each one in the matching holder field. unbind clears those fields and the stored target,
 * so the holder no longer keeps the row's views.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHUserAdapter$DaiKanHolder_ViewBinding implements Unbinder {
  private PHUserAdapter.DaiKanHolder target;

  public PHUserAdapter$DaiKanHolder_ViewBinding(PHUserAdapter.DaiKanHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or when the view has another
    // class. The quoted field name is used in that error message, and the lookups after a failure
    // are not reached.
    target.tvDaiKanNum = Utils.findRequiredViewAsType(source, R.id.tvDaiKanNum, "field 'tvDaiKanNum'", TextView.class);
    target.llDaiKan = Utils.findRequiredViewAsType(source, R.id.llDaiKan, "field 'llDaiKan'", LinearLayout.class);
    target.tvCheckDaiKanAll = Utils.findRequiredViewAsType(source, R.id.tvCheckDaiKanAll, "field 'tvCheckDaiKanAll'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.llNull, "field 'llNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHUserAdapter.DaiKanHolder target = this.target;
    // Reading and then nulling this.target means only the first unbind succeeds; any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDaiKanNum = null;
    target.llDaiKan = null;
    target.tvCheckDaiKanAll = null;
    target.ll = null;
    target.llNull = null;
  }
}
