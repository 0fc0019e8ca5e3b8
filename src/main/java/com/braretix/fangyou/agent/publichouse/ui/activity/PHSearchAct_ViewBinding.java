/*
 * Binds PHSearchAct's view fields from its layout and routes clicks on llCancel to clickCancel.
 * unbind nulls every field and detaches that click listener.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHSearchAct_ViewBinding implements Unbinder {
  private PHSearchAct target;

  private View llCancelView;

  public PHSearchAct_ViewBinding(PHSearchAct target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PHSearchAct_ViewBinding(final PHSearchAct target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchTitle'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.itemGo = Utils.findRequiredViewAsType(source, R.id.item_go_accurate, "field 'itemGo'", ItemView.class);
    target.llAccurate = Utils.findRequiredViewAsType(source, R.id.llAccurate, "field 'llAccurate'", LinearLayout.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
    // The llCancel view is needed only for its click handler, so no field receives it.
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'clickCancel'");
    // Kept so unbind can remove the listener it sets here.
    llCancelView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls clickCancel
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    PHSearchAct target = this.target;
    // Unbinding works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.et = null;
    target.tvSearchTitle = null;
    target.rlList = null;
    target.itemGo = null;
    target.llAccurate = null;
    target.llDel = null;

    // Removing the listener stops a later click from calling clickCancel on the released activity.
    llCancelView.setOnClickListener(null);
    llCancelView = null;
  }
}
