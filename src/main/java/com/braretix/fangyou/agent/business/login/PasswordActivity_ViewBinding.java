/*
 * Binds PasswordActivity's eight widgets from its layout with ButterKnife and wires four of them
 * to the activity's click handlers through DebouncingOnClickListener. The four are llPhoneClear,
 * tvOK, llEye and tvCode. The constructor stores every found view on the activity. It keeps the
 * clickable ones in private fields, which unbind later uses to remove their listeners after
 * nulling the activity's references. A missing or mistyped id throws during binding, and a second
 * unbind throws IllegalStateException.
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

public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private PasswordActivity target;

  /**
   * Kept only so unbind can detach the listener from each clickable view.
   */
  private View phoneClearView;

  private View eyeView;

  private View okView;

  private View codeView;

  /**
   * Looks views up under the decor view, so setContentView must already have run.
   */
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // Looked up once, then cast for the field and reused to attach the listener.
    view = Utils.findRequiredView(source, R.id.llPhoneClear, "field 'llPhoneClear' and method 'clickPhoneClear'");
    target.llPhoneClear = Utils.castView(view, R.id.llPhoneClear, "field 'llPhoneClear'", LinearLayout.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneClear();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // A tap on OK runs clickLogin, which submits phone, password and code to the presenter.
    view = Utils.findRequiredView(source, R.id.tvOK, "field 'tvOK' and method 'clickLogin'");
    target.tvOK = Utils.castView(view, R.id.tvOK, "field 'tvOK'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    // The eye area's click goes to clickPasswordClear, which toggles whether the password is
    // masked.
    view = Utils.findRequiredView(source, R.id.llEye, "field 'llEye' and method 'clickPasswordClear'");
    target.llEye = Utils.castView(view, R.id.llEye, "field 'llEye'", LinearLayout.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPasswordClear();
      }
    });
    // ivEye and etCode are only read or changed by the activity, so they get no listener.
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.ivEye, "field 'ivEye'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'clickCode'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCode();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A repeated unbind fails here before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.llPhoneClear = null;
    target.etPassword = null;
    target.tvOK = null;
    target.llEye = null;
    target.ivEye = null;
    target.etCode = null;
    target.tvCode = null;

    // Detaching each listener drops its captured reference to the activity.
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    okView.setOnClickListener(null);
    okView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
