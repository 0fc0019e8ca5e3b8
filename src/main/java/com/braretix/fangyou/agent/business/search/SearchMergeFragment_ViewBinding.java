/*
 * Connects a SearchMergeFragment's view fields to views inside a given root and routes clicks on
 * two of them to the fragment's onViewClicked. The constructor looks up each id and casts the view
 * where the field has a declared widget type. It keeps the two clickable views in its own fields
 * so that unbind can detach their listeners later. unbind nulls every bound field and may run only
 * once.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class SearchMergeFragment_ViewBinding implements Unbinder {
  private SearchMergeFragment target;

  /**
   * Held only so unbind can remove the listener; the fragment's own llChoose field is cleared
   * separately.
   */
  private View llChooseView;
  private View itemGoView;

  public SearchMergeFragment_ViewBinding(final SearchMergeFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.reLayout = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 'reLayout'", RelativeLayout.class);
    // Looked up untyped first so the same view can be cast into the field and also given the click
    // listener; the description string becomes part of the error if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.llChoose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = Utils.castView(view, R.id.llChoose, "field 'llChoose'", LinearLayout.class);
    llChooseView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once; the clicked view is passed along so the handler can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    // The id and field names differ, and itemGo is a plain View, so no cast is needed here.
    view = Utils.findRequiredView(source, R.id.item_go_accurate, "field 'itemGo' and method 'onViewClicked'");
    target.itemGo = view;
    itemGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SearchMergeFragment target = this.target;
    // A second unbind throws instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.reLayout = null;
    target.llChoose = null;
    target.et = null;
    target.llCancel = null;
    target.tvSearchTitle = null;
    target.rv = null;
    target.rlList = null;
    target.ivArrow = null;
    target.itemGo = null;
    target.llDel = null;
    target.line1 = null;
    target.line2 = null;
    target.toolbar = null;

    // Removing the listeners stops the anonymous classes, which capture the fragment, from keeping
    // it reachable through these views.
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    itemGoView.setOnClickListener(null);
    itemGoView = null;
  }
}
