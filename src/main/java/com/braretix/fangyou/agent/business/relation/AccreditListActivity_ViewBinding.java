/*
 * Connects AccreditListActivity's annotated fields and its click handler to views in the inflated
 * layout, and later removes those connections. The constructor finds each required view by id and
 * assigns it to the activity's field. For the back button and both tab labels it also attaches a
 * debouncing click listener that forwards to onViewClicked. unbind reverses all of this.
 */
package com.braretix.fangyou.agent.business.relation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.braretix.fangyou.agent.R;

public class AccreditListActivity_ViewBinding implements Unbinder {
  private AccreditListActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View backBtnView;

  private View tvNoAccreditView;

  private View tvAccreditView;

  public AccreditListActivity_ViewBinding(AccreditListActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public AccreditListActivity_ViewBinding(final AccreditListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails, naming the quoted field, if the id is absent from the source view,
    // so every bound id must exist in the activity's layout.
    target.baseTopBackButton = Utils.findRequiredViewAsType(source, R.id.base_top_back_button, "field 'baseTopBackButton'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // Debouncing ignores rapid repeat clicks, so a quick double tap on a tab does not start two
    // refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_accredit, "field 'tvNoAccredit' and method 'onViewClicked'");
    target.tvNoAccredit = Utils.castView(view, R.id.tv_no_accredit, "field 'tvNoAccredit'", TextView.class);
    tvNoAccreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accredit, "field 'tvAccredit' and method 'onViewClicked'");
    target.tvAccredit = Utils.castView(view, R.id.tv_accredit, "field 'tvAccredit'", TextView.class);
    tvAccreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccreditListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTopBackButton = null;
    target.backBtn = null;
    target.rv = null;
    target.refreshLayout = null;
    target.layout = null;
    target.tvNoAccredit = null;
    target.tvAccredit = null;

    // Listeners are removed so that the views no longer hold a reference to the activity through
    // the forwarding callbacks.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    tvNoAccreditView.setOnClickListener(null);
    tvNoAccreditView = null;
    tvAccreditView.setOnClickListener(null);
    tvAccreditView = null;
  }
}
