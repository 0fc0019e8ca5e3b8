/*
 * Every field lookup happens in the constructor and fails at once, so a layout missing any of the
 * eleven ids never yields a half-filled menu. unbind is the matching teardown and may run only
 * once for each binding.
 */
package com.braretix.fangyou.agent.widget.clockin;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

/**
 * Copies the dialog's views into the menu's fields by id and wires fab to clickDismiss. unbind
 * reverses both.
 */
public class ClickMenu_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ClickMenu target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewFab;

  @UiThread
  public ClickMenu_ViewBinding(final ClickMenu target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of a different type, and
    // names the field in the message.
    target.imgOut = Utils.findRequiredViewAsType(source, R.id.img_out, "field 'imgOut'", ImageButton.class);
    target.imgOutwork = Utils.findRequiredViewAsType(source, R.id.img_outwork, "field 'imgOutwork'", ImageButton.class);
    target.imgZhudian = Utils.findRequiredViewAsType(source, R.id.img_zhudian, "field 'imgZhudian'", TextView.class);
    target.imgDaikan = Utils.findRequiredViewAsType(source, R.id.img_daikan, "field 'imgDaikan'", TextView.class);
    target.imgShikan = Utils.findRequiredViewAsType(source, R.id.img_shikan, "field 'imgShikan'", TextView.class);
    target.imgPaopan = Utils.findRequiredViewAsType(source, R.id.img_paopan, "field 'imgPaopan'", TextView.class);
    target.imgPaidan = Utils.findRequiredViewAsType(source, R.id.img_paidan, "field 'imgPaidan'", TextView.class);
    target.imgWork = Utils.findRequiredViewAsType(source, R.id.img_work, "field 'imgWork'", ImageButton.class);
    // fab is looked up once and used both for the field and for the click listener, so unbind
    // unwires the same view.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'clickDismiss'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageButton.class);
    viewFab = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not run clickDismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDismiss();
      }
    });
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", CircleMenuView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClickMenu target = this.target;
    // A second call throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOut = null;
    target.imgOutwork = null;
    target.imgZhudian = null;
    target.imgDaikan = null;
    target.imgShikan = null;
    target.imgPaopan = null;
    target.imgPaidan = null;
    target.imgWork = null;
    target.fab = null;
    target.circle = null;
    target.rootLayout = null;

    // Removing the listener stops a later click on the still-existing view from calling into the
    // unbound menu.
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
