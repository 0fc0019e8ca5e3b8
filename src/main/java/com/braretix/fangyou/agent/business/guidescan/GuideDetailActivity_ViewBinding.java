/*
 * Binds the activity's rv field to the WrapRecyclerView with id rv, found in the window's decor
 * view unless another root view is passed, and clears that field on unbind. The first unbind nulls
 * target, so any later unbind throws IllegalStateException.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;

public class GuideDetailActivity_ViewBinding implements Unbinder {
  private GuideDetailActivity target;

  public GuideDetailActivity_ViewBinding(GuideDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideDetailActivity_ViewBinding(GuideDetailActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    GuideDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
