/*
 * Connects SetActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view by id, fails if a required one is missing, assigns it to the
 * field and attaches a debouncing click listener that calls the handler. unbind undoes this and
 * may run only once.
 */
package com.braretix.fangyou.agent.business.personcenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.ItemView;
import com.braretix.fangyou.agent.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View viewLlClear;
  private View viewLlVersion;
  private View viewLlPhone;
  private View viewItemGuide;
  private View viewLlPrivacy;
  private View viewLlMsg;
  private View viewLlPass;
  private View viewTvExit;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and method so
    // the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'll_clear' and method 'center_clear'");
    target.ll_clear = Utils.castView(view, R.id.ll_clear, "field 'll_clear'", ItemView.class);
    viewLlClear = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.center_clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'll_version' and method 'center_text'");
    target.ll_version = Utils.castView(view, R.id.ll_version, "field 'll_version'", ItemView.class);
    viewLlVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.center_text();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhones' and method 'center_phone'");
    target.llPhones = Utils.castView(view, R.id.ll_phone, "field 'llPhones'", ItemView.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.center_phone();
      }
    });
    // llPush and line are bound as fields only, with no click handler.
    target.llPush = Utils.findRequiredViewAsType(source, R.id.llPush, "field 'llPush'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_guide, "field 'guide' and method 'new_function'");
    target.guide = Utils.castView(view, R.id.item_guide, "field 'guide'", ItemView.class);
    viewItemGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_function();
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'll_privacy' and method 'privacy_click'");
    target.ll_privacy = Utils.castView(view, R.id.ll_privacy, "field 'll_privacy'", ItemView.class);
    viewLlPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacy_click();
      }
    });
    // Views with only a click method are not stored on the activity, but they are kept here so
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_msg, "method 'center_msg'");
    viewLlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.center_msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pass, "method 'center_pass'");
    viewLlPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.center_pass();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'clickExit'");
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExit();
      }
    });
  }

  /**
   * Nulls the target first, so a second unbind call throws instead of clearing again.
   */
  @Override
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's field references, then removes each listener so the views no longer
    // hold handlers that call back into the activity.
    target.ll_clear = null;
    target.ll_version = null;
    target.llPhones = null;
    target.llPush = null;
    target.guide = null;
    target.line = null;
    target.ll_privacy = null;

    viewLlClear.setOnClickListener(null);
    viewLlClear = null;
    viewLlVersion.setOnClickListener(null);
    viewLlVersion = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewItemGuide.setOnClickListener(null);
    viewItemGuide = null;
    viewLlPrivacy.setOnClickListener(null);
    viewLlPrivacy = null;
    viewLlMsg.setOnClickListener(null);
    viewLlMsg = null;
    viewLlPass.setOnClickListener(null);
    viewLlPass = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
  }
}
