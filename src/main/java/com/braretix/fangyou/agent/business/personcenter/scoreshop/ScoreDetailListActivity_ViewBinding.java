/*
 * Connects ScoreDetailListActivity's view fields to the views in its layout. The constructor looks
 * up each id in a source view and assigns the match to the named field. unbind sets every field
 * back to null and can run only once per binding.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class ScoreDetailListActivity_ViewBinding implements Unbinder {
  private ScoreDetailListActivity target;

  public ScoreDetailListActivity_ViewBinding(ScoreDetailListActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreDetailListActivity_ViewBinding(ScoreDetailListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another class; the
    // quoted field name is used in that error message.
    target.rvGet = Utils.findRequiredViewAsType(source, R.id.rvGet, "field 'rvGet'", MRecyclerView.class);
    target.layoutGet = Utils.findRequiredViewAsType(source, R.id.refreshLayoutGet, "field 'layoutGet'", MRefreshLayout.class);
    target.rvExpend = Utils.findRequiredViewAsType(source, R.id.rvExpend, "field 'rvExpend'", MRecyclerView.class);
    target.layoutExpend = Utils.findRequiredViewAsType(source, R.id.refreshLayoutExpend, "field 'layoutExpend'", MRefreshLayout.class);
    target.llExpend = Utils.findRequiredViewAsType(source, R.id.llExpend, "field 'llExpend'", LinearLayout.class);
    target.llGet = Utils.findRequiredViewAsType(source, R.id.llGet, "field 'llGet'", LinearLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.rb_get, "field 'get'", RadioButton.class);
    target.expend = Utils.findRequiredViewAsType(source, R.id.rb_expend, "field 'expend'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ScoreDetailListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.rvGet = null;
    target.layoutGet = null;
    target.rvExpend = null;
    target.layoutExpend = null;
    target.llExpend = null;
    target.llGet = null;
    target.rlList = null;
    target.radioGroup = null;
    target.get = null;
    target.expend = null;
  }
}
