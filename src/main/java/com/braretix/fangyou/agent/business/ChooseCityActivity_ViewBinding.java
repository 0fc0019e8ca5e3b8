/*
 * Connects the seven view fields of ChooseCityActivity to views found by id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. Each lookup throws if the id is missing or the view has another type.
 */
package com.braretix.fangyou.agent.business;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.WaveSideBar;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fields; it is set to null afterwards, which marks the binding as
   * cleared.
   */
  private ChooseCityActivity target;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    target.rvGuoNei = Utils.findRequiredViewAsType(source, R.id.rvGuoNei, "field 'rvGuoNei'", MRecyclerView.class);
    target.rvGuoWai = Utils.findRequiredViewAsType(source, R.id.rvGuoWai, "field 'rvGuoWai'", MRecyclerView.class);
    target.waveSideBar = Utils.findRequiredViewAsType(source, R.id.waveSideBar, "field 'waveSideBar'", WaveSideBar.class);
    target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
    target.rlGuoNei = Utils.findRequiredViewAsType(source, R.id.rlGuoNei, "field 'rlGuoNei'", RelativeLayout.class);
    target.rlGuoWai = Utils.findRequiredViewAsType(source, R.id.rlGuoWai, "field 'rlGuoWai'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGuoNei = null;
    target.rvGuoWai = null;
    target.waveSideBar = null;
    target.tabSildeBar = null;
    target.rlGuoNei = null;
    target.rlGuoWai = null;
    target.rl = null;
  }
}
