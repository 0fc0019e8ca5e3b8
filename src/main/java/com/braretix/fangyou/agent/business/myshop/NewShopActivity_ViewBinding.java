/*
 * Connects an activity's fields to the views in its layout and routes clicks on six layouts to the
 * activity. The constructor looks up every view by id and stores it in the activity. The same six
 * layouts also get a debounced click listener that calls the activity's onViewClicked. The six
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind clears target first, so it can run only once.
 */
package com.braretix.fangyou.agent.business.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.FlowLayout;
import com.braretix.fangyou.agent.R;
import com.google.android.material.appbar.AppBarLayout;

public class NewShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value is how unbind detects that it
   * has already run.
   */
  private NewShopActivity target;

  /**
   * Each of these six fields holds one clickable layout for the whole binding lifetime, only so
   * that unbind can remove its listener later.
   */
  private View view7f09036f;

  private View view7f0903c9;

  private View view7f0903b6;

  private View view7f0903ce;

  private View view7f0903b7;

  private View view7f0903cf;

  @UiThread
  public NewShopActivity_ViewBinding(NewShopActivity target) {
    // Uses the window's decor view as the search root, so each id below must exist somewhere in
    // the activity's full view tree, not only in its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopActivity_ViewBinding(final NewShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, when the id is missing. castView
    // throws when the view is not a LinearLayout. Either way a layout change that drops or retypes
    // the view fails here at bind time, not later on first use.
    view = Utils.findRequiredView(source, R.id.layout_img_mine, "field 'layoutImgMine' and method 'onViewClicked'");
    target.layoutImgMine = Utils.castView(view, R.id.layout_img_mine, "field 'layoutImgMine'", LinearLayout.class);
    view7f09036f = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable layouts call the same onViewClicked with the tapped view, so that
        // method has to tell them apart by the view or its id.
        target.onViewClicked(clicked);
      }
    });
    // Fields with no click handling are looked up and cast in a single step; a missing id or a
    // wrong type throws just as above.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_layout_share, "field 'liLayoutShare' and method 'onViewClicked'");
    target.liLayoutShare = Utils.castView(view, R.id.li_layout_share, "field 'liLayoutShare'", LinearLayout.class);
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLookTime = Utils.findRequiredViewAsType(source, R.id.tv_look_time, "field 'tvLookTime'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.tvEsf = Utils.findRequiredViewAsType(source, R.id.tv_esf, "field 'tvEsf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_layout_esf, "field 'liLayoutEsf' and method 'onViewClicked'");
    target.liLayoutEsf = Utils.castView(view, R.id.li_layout_esf, "field 'liLayoutEsf'", LinearLayout.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZf = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_layout_zf, "field 'liLayoutZf' and method 'onViewClicked'");
    target.liLayoutZf = Utils.castView(view, R.id.li_layout_zf, "field 'liLayoutZf'", LinearLayout.class);
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name relayoutTop and the id lilayout_top_head do not match, so search for both
    // when renaming either one.
    target.relayoutTop = Utils.findRequiredViewAsType(source, R.id.lilayout_top_head, "field 'relayoutTop'", RelativeLayout.class);
    target.tvPushEsf = Utils.findRequiredViewAsType(source, R.id.tv_push_esf, "field 'tvPushEsf'", TextView.class);
    target.tvPushEsfNum = Utils.findRequiredViewAsType(source, R.id.tv_push_esf_num, "field 'tvPushEsfNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_layout_esf_gl, "field 'liLayoutEsfGl' and method 'onViewClicked'");
    target.liLayoutEsfGl = Utils.castView(view, R.id.li_layout_esf_gl, "field 'liLayoutEsfGl'", LinearLayout.class);
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The RecyclerView and toolbar lookups below bind nothing but the field, so they attach no
    // listeners and unbind only nulls them.
    target.rvEsf = Utils.findRequiredViewAsType(source, R.id.rv_esf, "field 'rvEsf'", RecyclerView.class);
    target.tvPushZf = Utils.findRequiredViewAsType(source, R.id.tv_push_zf, "field 'tvPushZf'", TextView.class);
    target.tvPushZfNum = Utils.findRequiredViewAsType(source, R.id.tv_push_zf_num, "field 'tvPushZfNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_layout_zf_gl, "field 'liLayoutZfGl' and method 'onViewClicked'");
    target.liLayoutZfGl = Utils.castView(view, R.id.li_layout_zf_gl, "field 'liLayoutZfGl'", LinearLayout.class);
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvZf = Utils.findRequiredViewAsType(source, R.id.rv_zf, "field 'rvZf'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.imgBackBtn = Utils.findRequiredViewAsType(source, R.id.img_backBtn, "field 'imgBackBtn'", ColorImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopActivity target = this.target;
    // A second unbind call throws instead of returning quietly, which makes a double unbind show
    // up right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means the binding no longer refers to the
    // activity even if a later line throws.
    this.target = null;

    // Nulling every view field lets the activity outlive its views without keeping the whole view
    // tree reachable.
    target.layoutImgMine = null;
    target.tvName = null;
    target.tvCompany = null;
    target.liLayoutShare = null;
    target.tvLookTime = null;
    target.flowlayout = null;
    target.tvEsf = null;
    target.liLayoutEsf = null;
    target.tvZf = null;
    target.liLayoutZf = null;
    target.relayoutTop = null;
    target.tvPushEsf = null;
    target.tvPushEsfNum = null;
    target.liLayoutEsfGl = null;
    target.rvEsf = null;
    target.tvPushZf = null;
    target.tvPushZfNum = null;
    target.liLayoutZfGl = null;
    target.rvZf = null;
    target.appBar = null;
    target.imgBackBtn = null;
    target.backBtn = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.rlList = null;

    // Each listener is removed before its field is cleared, because the anonymous listeners hold
    // the activity, and a view that outlives the activity would otherwise keep it alive.
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
  }
}
