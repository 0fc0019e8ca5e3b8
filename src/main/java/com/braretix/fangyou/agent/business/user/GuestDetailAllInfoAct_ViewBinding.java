/*
 * Binds GuestDetailAllInfoAct's four view fields from a view tree and clears them again. The
 * one-argument constructor searches the window's decor view, the two-argument one any given root,
 * and each lookup fails with the quoted field name if the ID is missing or the view has another
 * type. unbind works once; a second call throws because target is already null.
 */
package com.braretix.fangyou.agent.business.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class GuestDetailAllInfoAct_ViewBinding implements Unbinder {
  private GuestDetailAllInfoAct target;

  public GuestDetailAllInfoAct_ViewBinding(GuestDetailAllInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuestDetailAllInfoAct_ViewBinding(GuestDetailAllInfoAct target, View source) {
    this.target = target;

    target.llYXXX = Utils.findRequiredViewAsType(source, R.id.llYXXX, "field 'llYXXX'", LinearLayout.class);
    target.llKHXX = Utils.findRequiredViewAsType(source, R.id.llKHXX, "field 'llKHXX'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.tvWJZLTitle = Utils.findRequiredViewAsType(source, R.id.tvWJZLTitle, "field 'tvWJZLTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GuestDetailAllInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llYXXX = null;
    target.llKHXX = null;
    target.rv = null;
    target.tvWJZLTitle = null;
  }
}
