/*
 * Binds the views of AddFangyuanReport to its fields and clears them again. The constructor looks
 * up each view by id under a source view and assigns it to the matching field. unbind sets the
 * same fields to null and drops the target, so it can run only once.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class AddFangyuanReport_ViewBinding implements Unbinder {
  private AddFangyuanReport target;

  public AddFangyuanReport_ViewBinding(AddFangyuanReport target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddFangyuanReport_ViewBinding(AddFangyuanReport target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, naming the
    // field in its message.
    target.et_sellingPoint = Utils.findRequiredViewAsType(source, R.id.et_sellingPoint, "field 'et_sellingPoint'", EditText.class);
    target.et_dp = Utils.findRequiredViewAsType(source, R.id.et_dp, "field 'et_dp'", EditText.class);
    target.et_housingStatus = Utils.findRequiredViewAsType(source, R.id.et_housingStatus, "field 'et_housingStatus'", EditText.class);
    target.et_specialRe = Utils.findRequiredViewAsType(source, R.id.et_specialRe, "field 'et_specialRe'", EditText.class);
    target.et_ownerMentality = Utils.findRequiredViewAsType(source, R.id.et_ownerMentality, "field 'et_ownerMentality'", EditText.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
  }

  @Override
  public void unbind() {
    AddFangyuanReport target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sellingPoint = null;
    target.et_dp = null;
    target.et_housingStatus = null;
    target.et_specialRe = null;
    target.et_ownerMentality = null;
    target.bt_save = null;
    target.rl = null;
  }
}
