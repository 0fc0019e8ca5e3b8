/*
 * Links PHGuideDetailActivity's rv field to the required view R.id.rv found under a root view, and
 * sets it back to null on unbind; a second unbind throws IllegalStateException.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHGuideDetailActivity_ViewBinding implements Unbinder {
  private PHGuideDetailActivity target;

  public PHGuideDetailActivity_ViewBinding(PHGuideDetailActivity target) {
    // With no root given, the lookup uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PHGuideDetailActivity_ViewBinding(PHGuideDetailActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    PHGuideDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
