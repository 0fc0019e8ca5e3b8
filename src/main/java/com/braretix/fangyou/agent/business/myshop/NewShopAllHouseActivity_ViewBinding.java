/*
 * Looks up the views of the all-houses list screen and stores them in the activity's fields, and
 * clears them again on unbind. Nothing here sets listeners; all click and load-more wiring is done
 * by the activity itself.
 */
package com.braretix.fangyou.agent.business.myshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class NewShopAllHouseActivity_ViewBinding implements Unbinder {
  private NewShopAllHouseActivity target;

  @UiThread
  public NewShopAllHouseActivity_ViewBinding(NewShopAllHouseActivity target) {
    // Searches from the window's decor view, so each id only has to be somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShopAllHouseActivity_ViewBinding(NewShopAllHouseActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view is not of the
    // expected class, so layout edits fail at bind time.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tvGo, "field 'tvGo'", TextView.class);
    target.ivChooseShop = Utils.findRequiredViewAsType(source, R.id.ivChooseShop, "field 'ivChooseShop'", ImageView.class);
    target.rlChooseBgShop = Utils.findRequiredViewAsType(source, R.id.rlChooseBgShop, "field 'rlChooseBgShop'", RelativeLayout.class);
    target.llChooseShop = Utils.findRequiredViewAsType(source, R.id.llChooseShop, "field 'llChooseShop'", LinearLayout.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.reLayoutRemove = Utils.findRequiredViewAsType(source, R.id.re_layout_remove, "field 'reLayoutRemove'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refLayout = Utils.findRequiredViewAsType(source, R.id.refLayout, "field 'refLayout'", MRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopAllHouseActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views it no longer shows.
    target.backBtn = null;
    target.tvGo = null;
    target.ivChooseShop = null;
    target.rlChooseBgShop = null;
    target.llChooseShop = null;
    target.tvRemove = null;
    target.reLayoutRemove = null;
    target.rv = null;
    target.refLayout = null;
  }
}
