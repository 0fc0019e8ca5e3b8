/*
 * Butter Knife binding that finds the required MRecyclerView with id rv and assigns it to the
 * activity's rv field, searching the window's decor view unless another root is given; unbind
 * clears it once.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class ChooseHaiBaoPicActivity_ViewBinding implements Unbinder {
  private ChooseHaiBaoPicActivity target;

  public ChooseHaiBaoPicActivity_ViewBinding(ChooseHaiBaoPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseHaiBaoPicActivity_ViewBinding(ChooseHaiBaoPicActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or it is not an MRecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseHaiBaoPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
