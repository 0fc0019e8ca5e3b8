/*
 * Binds SummerExtractFragment in the ButterKnife style. The constructor finds each required view
 * by id and writes it into the fragment's package-private fields; a missing or wrongly typed view
 * fails with the quoted field description. Both clickable views forward to onViewClicked. unbind
 * clears the fields and listeners and may run only once.
 */
package com.braretix.fangyou.agent.business.scratchaward.summer.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class SummerExtractFragment_ViewBinding implements Unbinder {
  private SummerExtractFragment target;

  /**
   * Kept so unbind can remove the listeners after the fragment's own fields are cleared.
   */
  private View btnEnsureView;
  private View backBtnView;

  public SummerExtractFragment_ViewBinding(final SummerExtractFragment target, View view) {
    this.target = target;

    target.etSummerExtractInput = Utils.findRequiredViewAsType(view, R.id.et_summer_extract_input, "field 'etSummerExtractInput'", EditText.class);
    View view1 = Utils.findRequiredView(view, R.id.btn_summer_extract_ensure, "field 'btnSummerExtractEnsure' and method 'onViewClicked'");
    target.btnSummerExtractEnsure = Utils.castView(view1, R.id.btn_summer_extract_ensure, "field 'btnSummerExtractEnsure'", Button.class);
    btnEnsureView = view1;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap starts one confirm
    // flow.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view2, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(view, R.id.base_top_back_button, "field 'imgBack'", ImageView.class);
    target.liLayoutSummerExtractInput = Utils.findRequiredViewAsType(view, R.id.li_layout_summer_extract_input, "field 'liLayoutSummerExtractInput'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SummerExtractFragment target = this.target;
    // A second unbind finds target null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSummerExtractInput = null;
    target.btnSummerExtractEnsure = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.backBtn = null;
    target.imgBack = null;
    target.liLayoutSummerExtractInput = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
