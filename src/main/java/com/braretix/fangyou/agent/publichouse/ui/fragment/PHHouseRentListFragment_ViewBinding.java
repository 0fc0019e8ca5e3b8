/*
 * Binds six views of PHHouseRentListFragment: the pull-down tabs, the refreshable list, two
 * RelativeLayout containers and a content layout; unbind sets the same six fields to null.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.publichouse.R;

public class PHHouseRentListFragment_ViewBinding implements Unbinder {
  private PHHouseRentListFragment target;

  @UiThread
  public PHHouseRentListFragment_ViewBinding(PHHouseRentListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with the field name in the message.
    target.pullDownTab = Utils.findRequiredViewAsType(source, R.id.pullDownTab, "field 'pullDownTab'", PullDownTabView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    // Here llContent is a RelativeLayout taken from re_layout, while the buy list binds its
    // llContent as a LinearLayout from li_layout, so the field types differ between the two
    // fragments.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 'llContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PHHouseRentListFragment target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullDownTab = null;
    target.rv = null;
    target.refreshLayout = null;
    target.rlList = null;
    target.rlContent = null;
    target.llContent = null;
  }
}
