/*
 * Connects the fields of an ActView.ViewHolder to the views of an inflated layout, and later
 * releases them. The constructor looks up each of the 21 fields by resource id in the given root
 * view and stores it on the holder. unbind drops the holder reference and then nulls every one of
 * those fields, so both lists must be kept in step when a view is added or removed.
 */
package com.braretix.fangyou.agent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ActView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ActView.ViewHolder target;

  /**
   * Each lookup is required. If the layout lacks an id, or an AsType lookup finds a view of
   * another class, ButterKnife throws and the holder is left partly filled. The quoted string only
   * names the field in that error.
   */
  public ActView$ViewHolder_ViewBinding(ActView.ViewHolder target, View source) {
    this.target = target;

    target.line1Right = Utils.findRequiredView(source, R.id.line_1_right, "field 'line1Right'");
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view_1, "field 'view1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.line1Left = Utils.findRequiredView(source, R.id.line_1_left, "field 'line1Left'");
    target.line2Right = Utils.findRequiredView(source, R.id.line_2_right, "field 'line2Right'");
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'view2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.line2Left = Utils.findRequiredView(source, R.id.line_2_left, "field 'line2Left'");
    target.line3Right = Utils.findRequiredView(source, R.id.line_3_right, "field 'line3Right'");
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view_3, "field 'view3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.line3Left = Utils.findRequiredView(source, R.id.line_3_left, "field 'line3Left'");
    target.line4Right = Utils.findRequiredView(source, R.id.line_4_right, "field 'line4Right'");
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view_4, "field 'view4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.line4Left = Utils.findRequiredView(source, R.id.line_4_left, "field 'line4Left'");
    target.view5 = Utils.findRequiredViewAsType(source, R.id.view_5, "field 'view5'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.getScoreLayout = Utils.findRequiredViewAsType(source, R.id.get_score_layout, "field 'getScoreLayout'", RelativeLayout.class);
    target.ivBtn = Utils.findRequiredViewAsType(source, R.id.ivBtn, "field 'ivBtn'", ImageView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ActView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is read into a local and cleared before the fields are nulled, so the fields
    // can still be reached here while any repeated call fails at the check above.
    this.target = null;

    target.line1Right = null;
    target.view1 = null;
    target.tv1 = null;
    target.line1Left = null;
    target.line2Right = null;
    target.view2 = null;
    target.tv2 = null;
    target.line2Left = null;
    target.line3Right = null;
    target.view3 = null;
    target.tv3 = null;
    target.line3Left = null;
    target.line4Right = null;
    target.view4 = null;
    target.tv4 = null;
    target.line4Left = null;
    target.view5 = null;
    target.tv5 = null;
    target.getScoreLayout = null;
    target.ivBtn = null;
    target.tvBtn = null;
  }
}
