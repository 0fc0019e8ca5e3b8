/*
 * Binds each view field of NewsSelectListActivity.ViewHolder to the matching child of one item
 * view, and later releases those references. The constructor looks up every id under source with
 * ButterKnife's required-view helpers, which throw if a view is missing or has the wrong type.
 * unbind then nulls the same fields. The constructor must run before unbind, and unbind may run
 * only once per instance.
 */
package com.braretix.fangyou.agent.business.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;

public class NewsSelectListActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays set until unbind, and null here marks the bindings as
   * already cleared.
   */
  private NewsSelectListActivity.ViewHolder target;

  public NewsSelectListActivity$ViewHolder_ViewBinding(NewsSelectListActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNameSub = Utils.findRequiredViewAsType(source, R.id.tvNameSub, "field 'tvNameSub'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAreaPrice = Utils.findRequiredViewAsType(source, R.id.tvAreaPrice, "field 'tvAreaPrice'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'labelLayout'", LabelLayout.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.ivChoose, "field 'ivChoose'", ImageView.class);
    target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rlChoose, "field 'rlChoose'", RelativeLayout.class);
    target.rlChooseBg = Utils.findRequiredViewAsType(source, R.id.rlChooseBg, "field 'rlChooseBg'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // line is bound as a plain View, so it is found without a type check or cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    NewsSelectListActivity.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call hits the check
    // above.
    this.target = null;

    target.image = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNameSub = null;
    target.tvArea = null;
    target.tvDate = null;
    target.tvAreaPrice = null;
    target.tvSub = null;
    target.labelLayout = null;
    target.ivChoose = null;
    target.rlChoose = null;
    target.rlChooseBg = null;
    target.ll = null;
    target.line = null;
  }
}
