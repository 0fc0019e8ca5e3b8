/*
 * Binds the preview layout's views to PosterPreviewFragment's fields and routes its two buttons to
 * the fragment's click methods. unbind reverses all of this.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class PosterPreviewFragment_ViewBinding implements Unbinder {
  private PosterPreviewFragment target;

  /**
   * The return button, kept so that unbind can detach its click listener.
   */
  private View view7f0900d7;

  private View view7f0900d6;

  @UiThread
  public PosterPreviewFragment_ViewBinding(final PosterPreviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names the field and the method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_return, "field 'btnPosterModelEditReturn' and method 'onReturnClicked'");
    target.btnPosterModelEditReturn = Utils.castView(view, R.id.btn_poster_model_edit_return, "field 'btnPosterModelEditReturn'", LinearLayout.class);
    view7f0900d7 = view;
    // A debouncing listener ignores further clicks that come in quick succession, so one tap does
    // not trigger back navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnClicked();
      }
    });
    target.tvPosterModelEditHint = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_hint, "field 'tvPosterModelEditHint'", TextView.class);
    target.tvPosterModelEditPreview = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_preview, "field 'tvPosterModelEditPreview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_preview, "field 'btnPosterModelEditPreview' and method 'onPreviewClicked'");
    target.btnPosterModelEditPreview = Utils.castView(view, R.id.btn_poster_model_edit_preview, "field 'btnPosterModelEditPreview'", LinearLayout.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewClicked();
      }
    });
    // The preview frame has no click handler, so it is bound only as a typed field.
    target.liLayoutPosterModelPreview = Utils.findRequiredViewAsType(source, R.id.li_layout_poster_model_preview, "field 'liLayoutPosterModelPreview'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterPreviewFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPosterModelEditReturn = null;
    target.tvPosterModelEditHint = null;
    target.tvPosterModelEditPreview = null;
    target.btnPosterModelEditPreview = null;
    target.liLayoutPosterModelPreview = null;

    // Detaches the anonymous listeners, which hold the fragment, so the views no longer call back
    // into it.
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
