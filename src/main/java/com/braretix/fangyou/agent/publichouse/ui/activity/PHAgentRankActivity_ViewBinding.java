/*
 * Connects PHAgentRankActivity's six view fields to the views found by id in a source view. These
 * views get no click listeners. unbind nulls every field and throws if it is called a second time.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHAgentRankActivity_ViewBinding implements Unbinder {
  private PHAgentRankActivity target;

  public PHAgentRankActivity_ViewBinding(PHAgentRankActivity target) {
    // Defaults the lookup source to the window's decor view, which requires the activity's content
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PHAgentRankActivity_ViewBinding(PHAgentRankActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is missing or the view has
    // an unexpected type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.rvVertical = Utils.findRequiredViewAsType(source, R.id.rv_vertical, "field 'rvVertical'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPrecent = Utils.findRequiredViewAsType(source, R.id.tv_precent, "field 'tvPrecent'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHAgentRankActivity target = this.target;
    // Guards against a double unbind; target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.rvVertical = null;
    target.tvNum = null;
    target.tvCompany = null;
    target.tvPrecent = null;
    target.layoutBottom = null;
  }
}
