/*
 * Stores the drag screen's single RecyclerView in the activity's rv field and clears it on unbind,
 * which throws if the binding was already cleared.
 */
package com.braretix.fangyou.agent.business.myshop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewShopDragActivity_ViewBinding implements Unbinder {
  private NewShopDragActivity target;

  @UiThread
  public NewShopDragActivity_ViewBinding(NewShopDragActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopDragActivity_ViewBinding(NewShopDragActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the rv id is missing or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopDragActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
