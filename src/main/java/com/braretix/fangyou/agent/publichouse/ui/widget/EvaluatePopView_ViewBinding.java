/*
 * Fills EvaluatePopView's annotated fields from an inflated layout and routes clicks on the close
 * and submit views to onViewClicked; unbind reverses this. The constructor looks up each required
 * id in source and casts it to the field's type, failing with the quoted field description if a
 * view is missing or has the wrong type. The two clickable views are also kept here so unbind can
 * detach their listeners. unbind clears target first, so a second call throws.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class EvaluatePopView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the "already unbound" marker.
   */
  private EvaluatePopView target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewBtnClose;

  private View viewTvEnter;

  @UiThread
  public EvaluatePopView_ViewBinding(final EvaluatePopView target, View source) {
    this.target = target;

    View view;
    // The two clickable views are fetched as raw Views to attach listeners, then cast; the other
    // fields use findRequiredViewAsType directly.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", LinearLayout.class);
    viewBtnClose = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not reach
    // onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // viewHint is declared as a plain View, so no cast is needed.
    target.viewHint = Utils.findRequiredView(source, R.id.view_hint, "field 'viewHint'");
    target.imgZan = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'imgZan'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.layoutZan = Utils.findRequiredViewAsType(source, R.id.layout_zan, "field 'layoutZan'", RelativeLayout.class);
    target.imgCai = Utils.findRequiredViewAsType(source, R.id.img_cai, "field 'imgCai'", ImageView.class);
    target.tvCai = Utils.findRequiredViewAsType(source, R.id.tv_cai, "field 'tvCai'", TextView.class);
    target.layoutCai = Utils.findRequiredViewAsType(source, R.id.layout_cai, "field 'layoutCai'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    viewTvEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lllayoutPlayer = Utils.findRequiredViewAsType(source, R.id.lllayout_player, "field 'lllayoutPlayer'", LinearLayout.class);
    target.layoutLabel = Utils.findRequiredViewAsType(source, R.id.layout_label, "field 'layoutLabel'", LinearLayout.class);
    target.checkZan = Utils.findRequiredViewAsType(source, R.id.check_zan, "field 'checkZan'", CheckBox.class);
    target.checkCai = Utils.findRequiredViewAsType(source, R.id.check_cai, "field 'checkCai'", CheckBox.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.layoutAlready = Utils.findRequiredViewAsType(source, R.id.layout_already, "field 'layoutAlready'", LinearLayout.class);
    target.layoutEvaluate = Utils.findRequiredViewAsType(source, R.id.layout_evaluate, "field 'layoutEvaluate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatePopView target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the popup's references to the layout's views.
    target.btnClose = null;
    target.tvTitle = null;
    target.tvHint = null;
    target.viewHint = null;
    target.imgZan = null;
    target.tvZan = null;
    target.layoutZan = null;
    target.imgCai = null;
    target.tvCai = null;
    target.layoutCai = null;
    target.rv = null;
    target.tvEnter = null;
    target.lllayoutPlayer = null;
    target.layoutLabel = null;
    target.checkZan = null;
    target.checkCai = null;
    target.edt = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvEvaluate = null;
    target.layoutAlready = null;
    target.layoutEvaluate = null;

    // Listeners are removed because each anonymous listener holds a reference to target.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewTvEnter.setOnClickListener(null);
    viewTvEnter = null;
  }
}
