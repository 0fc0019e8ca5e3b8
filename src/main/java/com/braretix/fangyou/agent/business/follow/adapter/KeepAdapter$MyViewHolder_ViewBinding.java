/*
 * Binds a KeepAdapter.MyViewHolder to its item layout: the constructor looks up four required
 * child views of source by id and stores them in the holder's fields, and unbind sets those fields
 * back to null. The constructor must run before unbind, and unbind works once per binding.
 */
package com.braretix.fangyou.agent.business.follow.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;

public class KeepAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KeepAdapter.MyViewHolder target;

  public KeepAdapter$MyViewHolder_ViewBinding(KeepAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view found has
    // a different type.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'labelLayout'", LabelLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KeepAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any second unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.tvDel = null;
    target.labelLayout = null;
    target.llContent = null;
    target.rl = null;
  }
}
