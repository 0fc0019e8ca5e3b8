/*
 * Connects PHHomeListGuestFragment to its toolbar views: the constructor looks up five views by id
 * in the given root and writes them into the fragment's package-visible fields, and unbind sets
 * the same fields back to null.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHHomeListGuestFragment_ViewBinding implements Unbinder {
  private PHHomeListGuestFragment target;

  @UiThread
  public PHHomeListGuestFragment_ViewBinding(PHHomeListGuestFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or its view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.ivRightTop2 = Utils.findRequiredViewAsType(source, R.id.ivRightTop2, "field 'ivRightTop2'", ImageView.class);
    target.llRightTop2 = Utils.findRequiredViewAsType(source, R.id.llRightTop2, "field 'llRightTop2'", LinearLayout.class);
    target.llRightTop = Utils.findRequiredViewAsType(source, R.id.llRightTop, "field 'llRightTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHHomeListGuestFragment target = this.target;
    // The target is cleared on the first call, so unbinding the same binding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.ivRightTop2 = null;
    target.llRightTop2 = null;
    target.llRightTop = null;
  }
}
