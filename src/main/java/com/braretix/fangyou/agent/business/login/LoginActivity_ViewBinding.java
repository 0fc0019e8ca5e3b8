/*
 * Binds LoginActivity's widgets and click handlers from its layout with ButterKnife, and undoes it
 * all in unbind. The constructor looks up each view by resource id under a root view and casts it
 * to the field's type. It stores the result on the activity. Each clickable view is also kept in a
 * private field with a DebouncingOnClickListener that forwards the click to a handler on the
 * activity. Binding must happen after the activity's content view is set, since any missing or
 * wrongly typed view makes the lookup throw. unbind clears the activity fields and detaches every
 * listener; a second call throws IllegalStateException.
 */
package com.braretix.fangyou.agent.business.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * Views with a listener are kept here so unbind can detach them, including tvPhone and
   * llNewHouse, which have no field on the activity.
   */
  private View loginView;

  private View phoneClearView;

  private View passwordClearView;

  private View newHouseView;

  private View phoneView;

  private View forgetPasswordView;

  /**
   * Uses the window's decor view as root, so lookups search the whole activity hierarchy.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to store it, cast it and
    // attach its listener.
    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The description string only shows up in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'clickLogin'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    loginView = view;
    // The listener captures the final target, so it keeps the activity reachable until unbind
    // removes it; the debouncing base ignores a click that arrives before the previous one has
    // been let through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'clickForgetPassword'");
    target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhoneClear, "field 'llPhoneClear' and method 'clickPhoneClear'");
    target.llPhoneClear = Utils.castView(view, R.id.llPhoneClear, "field 'llPhoneClear'", LinearLayout.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPasswordClear, "field 'llPasswordClear' and method 'clickPasswordClear'");
    target.llPasswordClear = Utils.castView(view, R.id.llPasswordClear, "field 'llPasswordClear'", LinearLayout.class);
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPasswordClear();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llMid = Utils.findRequiredViewAsType(source, R.id.llMid, "field 'llMid'", LinearLayout.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    // tvPhone is bound only for its click and never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.tvPhone, "method 'clickPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhone();
      }
    });
    // llNewHouse likewise has no field; its click goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.llNewHouse, "method 'onViewClicked'");
    newHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity fields can still be cleared after this.target is nulled.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.llPhoneClear = null;
    target.llPasswordClear = null;
    target.llBottom = null;
    target.llMid = null;
    target.llIcon = null;

    // Removing each listener drops the listener's reference to the activity, so a view that
    // outlives the screen cannot keep it alive.
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    newHouseView.setOnClickListener(null);
    newHouseView = null;
  }
}
