/*
 * Looks up tabSildeBar by R.id.tabSildeBar in the given view, or in the activity's decor view, and
 * fails if the view is absent or of another type. unbind clears the field and throws when called a
 * second time.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;

public class CheckAct_ViewBinding implements Unbinder {
  private CheckAct target;

  public CheckAct_ViewBinding(CheckAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckAct_ViewBinding(CheckAct target, View source) {
    this.target = target;

    target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
  }

  @Override
  public void unbind() {
    CheckAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSildeBar = null;
  }
}
