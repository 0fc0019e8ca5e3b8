/*
 * Connects PHAgentHomeActivity's view fields to the views found by id in a source view, and routes
 * clicks on the company text and on the expand layout to the activity's onViewClicked. The
 * constructor does all the lookups and attaches the listeners. unbind reverses this by nulling
 * every field, detaching the two listeners, and refusing to run a second time.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.publichouse.R;

public class PHAgentHomeActivity_ViewBinding implements Unbinder {
  private PHAgentHomeActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has already been nulled.
   */
  private View view7f0a05bc;

  /**
   * Same purpose as the field above, for the expand layout.
   */
  private View view7f0a0520;

  public PHAgentHomeActivity_ViewBinding(PHAgentHomeActivity target) {
    // With no explicit source, views are looked up in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PHAgentHomeActivity_ViewBinding(final PHAgentHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has the
    // wrong type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Clickable views are looked up once and reused for the field cast, the stored reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view7f0a05bc = view;
    // Debounced, so rapid repeated taps do not all reach onViewClicked; the tapped view is passed
    // through so the activity can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvPercentHint = Utils.findRequiredViewAsType(source, R.id.tv_percent_hint, "field 'tvPercentHint'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rvGrid'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_spread, "field 'layoutSpread' and method 'onViewClicked'");
    target.layoutSpread = Utils.castView(view, R.id.layout_spread, "field 'layoutSpread'", LinearLayout.class);
    view7f0a0520 = view;
    // The expand layout shares the same handler as the company text; onViewClicked branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout_vertical, "field 'layoutV'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvVertical = Utils.findRequiredViewAsType(source, R.id.rv_vertical, "field 'rvVertical'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PHAgentHomeActivity target = this.target;
    // A second unbind throws instead of silently clearing again, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvTime = null;
    target.tvCredit = null;
    target.tvDeal = null;
    target.tvPercent = null;
    target.tvPercentHint = null;
    target.layoutHead = null;
    target.rvGrid = null;
    target.layoutSpread = null;
    target.layoutV = null;
    target.layoutEmpty = null;
    target.rvVertical = null;
    target.refreshLayout = null;

    // Listeners are detached through the stored references because the target's fields are already
    // null at this point.
    view7f0a05bc.setOnClickListener(null);
    view7f0a05bc = null;
    view7f0a0520.setOnClickListener(null);
    view7f0a0520 = null;
  }
}
