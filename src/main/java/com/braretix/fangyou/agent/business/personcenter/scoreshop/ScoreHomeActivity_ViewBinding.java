/*
 * Binds ScoreHomeActivity's six annotated view fields from its layout by id and clears them again
 * on unbind.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;
import com.google.android.material.appbar.AppBarLayout;

public class ScoreHomeActivity_ViewBinding implements Unbinder {
  private ScoreHomeActivity target;

  public ScoreHomeActivity_ViewBinding(ScoreHomeActivity target) {
    // With no explicit root, the views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreHomeActivity_ViewBinding(ScoreHomeActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'app_bar'", AppBarLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rlHead2, "field 'rlHead2'", RelativeLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScoreHomeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields bound above are nulled, so the activity keeps no references to its views.
    target.mRecyclerView = null;
    target.app_bar = null;
    target.rl = null;
    target.rlHead = null;
    target.rlHead2 = null;
    target.llBack = null;
  }
}
