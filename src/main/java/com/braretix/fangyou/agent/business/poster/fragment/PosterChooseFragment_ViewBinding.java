/*
 * Connects PosterChooseFragment's annotated fields and its two click handlers to views in the
 * inflated layout, and undoes that link in unbind. Each required lookup throws if its id is
 * missing or of the wrong type, naming the field in the message.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class PosterChooseFragment_ViewBinding implements Unbinder {
  private PosterChooseFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View btnReturnView;
  private View btnChooseView;

  public PosterChooseFragment_ViewBinding(final PosterChooseFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.layout_poster_choose_model_recyc, "field 'recyclerView'", RecyclerView.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.li_layout_poster_model_choose, "field 'mViewGroup'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_poster_model_choose_close, "field 'btnReturn' and method 'clickBtnReturn'");
    target.btnReturn = Utils.castView(view, R.id.btn_poster_model_choose_close, "field 'btnReturn'", LinearLayout.class);
    btnReturnView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled on the main
    // thread, so a double tap cannot close or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_poster_model_choose_select, "field 'btnChoose' and method 'clickBtnChoose'");
    target.btnChoose = Utils.castView(view, R.id.btn_poster_model_choose_select, "field 'btnChoose'", LinearLayout.class);
    btnChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnChoose();
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_poster_choose_model_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.re_layout_poster_choose, "field 'layoutChoose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PosterChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a destroyed layout.
    target.recyclerView = null;
    target.mViewGroup = null;
    target.btnReturn = null;
    target.btnChoose = null;
    target.layoutBottom = null;
    target.layoutChoose = null;

    // Removing the listeners stops the views from holding the fragment.
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
  }
}
