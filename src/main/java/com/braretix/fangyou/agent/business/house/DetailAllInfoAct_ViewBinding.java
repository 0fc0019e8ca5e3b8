/*
 * Binds DetailAllInfoAct's six annotated view fields by id and clears them again on unbind. No
 * click handlers are installed, so unbinding only needs to null the fields.
 */
package com.braretix.fangyou.agent.business.house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class DetailAllInfoAct_ViewBinding implements Unbinder {
  private DetailAllInfoAct target;

  /**
   * Searches the activity's decor view, which requires its layout to be set already.
   */
  public DetailAllInfoAct_ViewBinding(DetailAllInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailAllInfoAct_ViewBinding(DetailAllInfoAct target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has another type.
    target.tvBZ = Utils.findRequiredViewAsType(source, R.id.tvBZ, "field 'tvBZ'", TextView.class);
    target.llJBXX = Utils.findRequiredViewAsType(source, R.id.llJBXX, "field 'llJBXX'", LinearLayout.class);
    target.llWTXX = Utils.findRequiredViewAsType(source, R.id.llWTXX, "field 'llWTXX'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.tvWJZLTitle = Utils.findRequiredViewAsType(source, R.id.tvWJZLTitle, "field 'tvWJZLTitle'", TextView.class);
    target.tvBZTitle = Utils.findRequiredViewAsType(source, R.id.tvBZTitle, "field 'tvBZTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailAllInfoAct target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBZ = null;
    target.llJBXX = null;
    target.llWTXX = null;
    target.rv = null;
    target.tvWJZLTitle = null;
    target.tvBZTitle = null;
  }
}
