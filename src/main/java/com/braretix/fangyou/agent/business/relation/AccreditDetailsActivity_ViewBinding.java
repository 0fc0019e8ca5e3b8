/*
 * Connects AccreditDetailsActivity to its layout. The constructor looks up each annotated view in
 * the source view, stores it in the activity's fields, and wires the back, cancel and enter
 * buttons to onViewClicked. unbind reverses this by clearing the fields and the three click
 * listeners, and it may run only once.
 */
package com.braretix.fangyou.agent.business.relation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.ColorImageView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.MNestedScrollView;

public class AccreditDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private AccreditDetailsActivity target;

  /**
   * Kept only so that unbind can remove the listeners attached here.
   */
  private View enterClickView;
  private View cancelClickView;
  private View backClickView;

  @UiThread
  public AccreditDetailsActivity_ViewBinding(AccreditDetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccreditDetailsActivity_ViewBinding(final AccreditDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout. A broken layout therefore fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
    enterClickView = view;
    // DebouncingOnClickListener drops a click that arrives while another bound click is still
    // being handled, so a double tap opens one confirmation dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers need only a typed lookup; it fails when the found view is not
    // of the declared class.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.layoutFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'layoutFollow'", LinearLayout.class);
    target.observaScroll = Utils.findRequiredViewAsType(source, R.id.observa_scroll, "field 'observaScroll'", MNestedScrollView.class);
    target.imgBackBtn = Utils.findRequiredViewAsType(source, R.id.img_backBtn, "field 'imgBackBtn'", ColorImageView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // toolbarDivide is declared as a plain View, so the untyped lookup needs no cast.
    target.toolbarDivide = Utils.findRequiredView(source, R.id.toolbar_divide, "field 'toolbarDivide'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccreditDetailsActivity target = this.target;
    // A second call throws here instead of failing on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEnter = null;
    target.btnCancel = null;
    target.layoutBottom = null;
    target.tvState = null;
    target.tvType = null;
    target.tvHouse = null;
    target.layoutTop = null;
    target.layoutFollow = null;
    target.observaScroll = null;
    target.imgBackBtn = null;
    target.backBtn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvContent = null;
    target.toolbarDivide = null;
    target.toolbar = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    enterClickView.setOnClickListener(null);
    enterClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
