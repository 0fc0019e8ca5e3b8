/*
 * Connects ScoreFirstSignDialog's view fields to the views in its layout. The constructor looks up
 * each id in the source view, checks its type and assigns it to the named field. unbind sets every
 * field back to null and throws if called a second time.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ScoreFirstSignDialog_ViewBinding implements Unbinder {
  private ScoreFirstSignDialog target;

  public ScoreFirstSignDialog_ViewBinding(ScoreFirstSignDialog target) {
    // Takes views from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreFirstSignDialog_ViewBinding(ScoreFirstSignDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class.
    target.getScore = Utils.findRequiredViewAsType(source, R.id.get_score, "field 'getScore'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.llInvite, "field 'llInvite'", LinearLayout.class);
    target.get_score_layout = Utils.findRequiredViewAsType(source, R.id.get_score_layout, "field 'get_score_layout'", RelativeLayout.class);
    target.dialog_layout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialog_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScoreFirstSignDialog target = this.target;
    // target is null only after an earlier unbind, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views.
    target.getScore = null;
    target.tvHint = null;
    target.tvDot = null;
    target.tvName = null;
    target.tvScore = null;
    target.llInvite = null;
    target.get_score_layout = null;
    target.dialog_layout = null;
  }
}
