/*
 * Binds SummerActivity's view fields from a root view, sends clicks on its five clickable views to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each id and casts it to the field's
 * type. For clickable views it also keeps the view in a field of its own, so unbind can detach the
 * listener later. unbind may run only once: it nulls the activity's fields and then clears and
 * drops the saved views.
 */
package com.braretix.fangyou.agent.business.scratchaward.summer;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;
import com.dd.ShadowLayout;

public class SummerActivity_ViewBinding implements Unbinder {
  private SummerActivity target;

  /**
   * Only the five clickable views are kept here, so unbind can remove their listeners. Views that
   * only display data are not stored in this class.
   */
  private View view7f0900cb;

  private View view7f0900cc;

  private View view7f0900e3;

  private View view7f0900e1;

  private View view7f0900e4;

  /**
   * Lookups search the whole window, so the activity's content view must already be set, or each
   * required lookup fails.
   */
  public SummerActivity_ViewBinding(SummerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SummerActivity_ViewBinding(final SummerActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with this description, which names both the
    // field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_li_layout_back, "field 'btnLiLayoutBack' and method 'onViewClicked'");
    target.btnLiLayoutBack = Utils.castView(view, R.id.btn_li_layout_back, "field 'btnLiLayoutBack'", LinearLayout.class);
    view7f0900cb = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another before its reset
    // runs, so a quick double tap on a claim button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_li_layout_rule, "field 'btnLiLayoutRule' and method 'onViewClicked'");
    target.btnLiLayoutRule = Utils.castView(view, R.id.btn_li_layout_rule, "field 'btnLiLayoutRule'", LinearLayout.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call, and no reference is kept for unbind.
    target.tvSummerTotalGold = Utils.findRequiredViewAsType(source, R.id.tv_summer_total_gold, "field 'tvSummerTotalGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_summer_gold, "field 'btnSummerGold' and method 'onViewClicked'");
    target.btnSummerGold = Utils.castView(view, R.id.btn_summer_gold, "field 'btnSummerGold'", Button.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reLayoutSummerGold = Utils.findRequiredViewAsType(source, R.id.re_layout_summer_gold, "field 'reLayoutSummerGold'", ShadowLayout.class);
    target.tvSummerActivityHint = Utils.findRequiredViewAsType(source, R.id.tv_summer_activity_hint, "field 'tvSummerActivityHint'", TextView.class);
    target.imgSummerEveryday = Utils.findRequiredViewAsType(source, R.id.img_summer_everyday, "field 'imgSummerEveryday'", ImageView.class);
    target.tvSummerEveryday = Utils.findRequiredViewAsType(source, R.id.tv_summer_everyday, "field 'tvSummerEveryday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_summer_everyday, "field 'btnSummerEveryday' and method 'onViewClicked'");
    target.btnSummerEveryday = Utils.castView(view, R.id.btn_summer_everyday, "field 'btnSummerEveryday'", Button.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSummerTypeIn = Utils.findRequiredViewAsType(source, R.id.img_summer_type_in, "field 'imgSummerTypeIn'", ImageView.class);
    target.tvSummerTypeIn = Utils.findRequiredViewAsType(source, R.id.tv_summer_type_in, "field 'tvSummerTypeIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_summer_type_in, "field 'btnSummerTypeIn' and method 'onViewClicked'");
    target.btnSummerTypeIn = Utils.castView(view, R.id.btn_summer_type_in, "field 'btnSummerTypeIn'", Button.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSummerDay = Utils.findRequiredViewAsType(source, R.id.tv_summer_day, "field 'tvSummerDay'", TextView.class);
    target.tvSummerHour = Utils.findRequiredViewAsType(source, R.id.tv_summer_hour, "field 'tvSummerHour'", TextView.class);
    target.tvSummerMinute = Utils.findRequiredViewAsType(source, R.id.tv_summer_minute, "field 'tvSummerMinute'", TextView.class);
    target.liLayoutSummerActivityTime = Utils.findRequiredViewAsType(source, R.id.li_layout_summer_activity_time, "field 'liLayoutSummerActivityTime'", LinearLayout.class);
    target.fmLayoutSummer = Utils.findRequiredViewAsType(source, R.id.fm_layout_summer, "field 'fmLayoutSummer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SummerActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLiLayoutBack = null;
    target.btnLiLayoutRule = null;
    target.tvSummerTotalGold = null;
    target.btnSummerGold = null;
    target.reLayoutSummerGold = null;
    target.tvSummerActivityHint = null;
    target.imgSummerEveryday = null;
    target.tvSummerEveryday = null;
    target.btnSummerEveryday = null;
    target.imgSummerTypeIn = null;
    target.tvSummerTypeIn = null;
    target.btnSummerTypeIn = null;
    target.tvSummerDay = null;
    target.tvSummerHour = null;
    target.tvSummerMinute = null;
    target.liLayoutSummerActivityTime = null;
    target.fmLayoutSummer = null;

    // Listeners are removed from the saved views so that those views no longer reach the activity
    // through the click callback.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
  }
}
