/*
 * Binds the QR screen's image and name views into ReportedQRAffirmActivity by id and routes
 * debounced clicks on tvOK to clickOK(). unbind() clears those fields and the listener, and may
 * run only once.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ReportedQRAffirmActivity_ViewBinding implements Unbinder {
  private ReportedQRAffirmActivity target;

  /**
   * tvOK has no activity field, so its view is kept here only so that unbind() can detach the
   * listener.
   */
  private View tvOkView;

  public ReportedQRAffirmActivity_ViewBinding(ReportedQRAffirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportedQRAffirmActivity_ViewBinding(final ReportedQRAffirmActivity target, View source) {
    this.target = target;

    View view;
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOK, "method 'clickOK'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOK();
      }
    });
  }

  @Override
  public void unbind() {
    ReportedQRAffirmActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQR = null;
    target.tvName = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
