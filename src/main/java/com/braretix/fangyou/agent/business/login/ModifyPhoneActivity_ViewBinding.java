/*
 * Binds ModifyPhoneActivity's two input fields and three clickable views from its layout with
 * ButterKnife. Each click is forwarded through a DebouncingOnClickListener: llPhoneClear to
 * clickPhoneClear, tvOK to clickLogin, tvCode to clickCode. The constructor stores each found view
 * on the activity and keeps the clickable ones in private fields. unbind uses those fields to null
 * the activity's references and remove the listeners. Lookups throw if an id is missing from the
 * layout or has the wrong type, and unbind may run only once.
 */
package com.braretix.fangyou.agent.business.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to reject a second call.
   */
  private ModifyPhoneActivity target;

  /**
   * These three fields exist only so unbind can reach the views whose listeners it must remove.
   */
  private View phoneClearView;

  private View okView;

  private View codeView;

  /**
   * Searches from the decor view, so the activity's content view must already be set.
   */
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // llPhoneClear is both stored on the activity and given a click listener, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.llPhoneClear, "field 'llPhoneClear' and method 'clickPhoneClear'");
    target.llPhoneClear = Utils.castView(view, R.id.llPhoneClear, "field 'llPhoneClear'", LinearLayout.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhoneClear();
      }
    });
    // The OK button's click calls clickLogin, which on this screen submits the modify-phone
    // request.
    view = Utils.findRequiredView(source, R.id.tvOK, "field 'tvOK' and method 'clickLogin'");
    target.tvOK = Utils.castView(view, R.id.tvOK, "field 'tvOK'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    // etCode gets no listener, so it needs no private field.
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
    ModifyPhoneActivity target = this.target;
    // A second unbind would find target null and throw rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.llPhoneClear = null;
    target.tvOK = null;
    target.etCode = null;
    target.tvCode = null;

    // Each listener captures the activity, so detaching it stops a view from keeping the activity
    // reachable.
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    okView.setOnClickListener(null);
    okView = null;
    codeView.setOnClickListener(null);
    codeView = null;
  }
}
