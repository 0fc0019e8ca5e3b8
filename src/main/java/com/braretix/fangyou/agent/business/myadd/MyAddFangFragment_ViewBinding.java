/*
 * Attaches six views, looked up by id under a given root view, to the fields of a
 * MyAddFangFragment and later clears them. The constructor resolves each id through
 * Utils.findRequiredViewAsType, which throws if the view is missing or of another type, so the
 * layout must contain all six ids. unbind nulls those fields and drops this object's own reference
 * to the fragment.
 */
package com.braretix.fangyou.agent.business.myadd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;

public class MyAddFangFragment_ViewBinding implements Unbinder {
  private MyAddFangFragment target;

  public MyAddFangFragment_ViewBinding(MyAddFangFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MRefreshLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.re_layout, "field 'layoutContent'", RelativeLayout.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.re_body, "field 'layoutBody'", RelativeLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAddFangFragment target = this.target;
    // target is set to null on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
    target.layoutContent = null;
    target.layoutBody = null;
    target.tvAdd = null;
    target.layoutBottom = null;
  }
}
