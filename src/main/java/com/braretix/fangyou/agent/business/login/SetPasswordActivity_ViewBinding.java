/*
 * Connects SetPasswordActivity's view fields to views looked up by id under a root view, and sends
 * clicks on three of them to the activity's handlers through debounced listeners. Call unbind
 * once; a second call throws, because the target reference has already been cleared.
 */
package com.braretix.fangyou.agent.business.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Kept so that unbind can detach these listeners after the activity's own fields have been
   * nulled.
   */
  private View tvOKView;
  private View tvCancelView;
  private View llEyeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // findRequiredView fails if the id is missing, and its message uses this description, which
    // names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tvOK, "field 'tvOK' and method 'clickLogin'");
    target.tvOK = Utils.castView(view, R.id.tvOK, "field 'tvOK'", TextView.class);
    tvOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'clickCancel'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.llEye, "field 'llEye' and method 'clickPasswordClear'");
    target.llEye = Utils.castView(view, R.id.llEye, "field 'llEye'", LinearLayout.class);
    llEyeView = view;
    // A click on the llEye container calls clickPasswordClear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPasswordClear();
      }
    });
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.ivEye, "field 'ivEye'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // The target field doubles as the bound flag, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.tvOK = null;
    target.tvCancel = null;
    target.llEye = null;
    target.ivEye = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    tvOKView.setOnClickListener(null);
    tvOKView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llEyeView.setOnClickListener(null);
    llEyeView = null;
  }
}
