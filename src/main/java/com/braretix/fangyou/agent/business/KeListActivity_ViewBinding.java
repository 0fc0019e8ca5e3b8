/*
 * Binds the five view fields of KeListActivity to their views by id and clears them again on
 * unbind. The activity-only constructor uses the window's decor view as the lookup root. Each
 * lookup requires the view to exist with the given type, so a layout missing any of these ids
 * fails at bind time.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;

public class KeListActivity_ViewBinding implements Unbinder {
  private KeListActivity target;

  public KeListActivity_ViewBinding(KeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeListActivity_ViewBinding(KeListActivity target, View source) {
    this.target = target;

    target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llBackLeft = Utils.findRequiredViewAsType(source, R.id.llBackLeft, "field 'llBackLeft'", LinearLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.llClose, "field 'llClose'", LinearLayout.class);
    target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.llSearch2, "field 'llSearch2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KeListActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSildeBar = null;
    target.tvName = null;
    target.llBackLeft = null;
    target.llClose = null;
    target.llSearch2 = null;
  }
}
