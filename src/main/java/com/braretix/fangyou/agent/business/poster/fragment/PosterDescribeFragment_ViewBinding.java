/*
 * Connects PosterDescribeFragment's annotated fields and its three click handlers to views in the
 * inflated layout, and removes those links in unbind. A view that is missing or has the wrong type
 * makes the lookup throw, with the field and method named in the message.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class PosterDescribeFragment_ViewBinding implements Unbinder {
  private PosterDescribeFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View btnEditReturnView;
  private View btnEditPreviewView;
  private View btnEditSaveView;

  public PosterDescribeFragment_ViewBinding(final PosterDescribeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_return, "field 'btnEditReturn' and method 'cilicBtnEditReturn'");
    target.btnEditReturn = Utils.castView(view, R.id.btn_poster_model_edit_return, "field 'btnEditReturn'", LinearLayout.class);
    btnEditReturnView = view;
    // DebouncingOnClickListener drops clicks that come before the first one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cilicBtnEditReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_preview, "field 'btnEditPreview' and method 'onBtnPreviewClicked'");
    target.btnEditPreview = Utils.castView(view, R.id.btn_poster_model_edit_preview, "field 'btnEditPreview'", LinearLayout.class);
    btnEditPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPreviewClicked();
      }
    });
    // The hint and text box need no click handler, so they are looked up and cast in one step.
    target.tvEdithint = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_hint, "field 'tvEdithint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_describe_save, "field 'btnEditSave' and method 'cilicBtnEditSave'");
    target.btnEditSave = Utils.castView(view, R.id.btn_poster_model_edit_describe_save, "field 'btnEditSave'", TextView.class);
    btnEditSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cilicBtnEditSave();
      }
    });
    target.edEditDescribe = Utils.findRequiredViewAsType(source, R.id.ed_poster_model_edit_describe, "field 'edEditDescribe'", EditText.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.li_layout_poster_model_edit_title_describe, "field 'layoutTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PosterDescribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views that belong to a destroyed layout.
    target.btnEditReturn = null;
    target.btnEditPreview = null;
    target.tvEdithint = null;
    target.btnEditSave = null;
    target.edEditDescribe = null;
    target.layoutTitle = null;

    // Clearing each listener breaks the reference from the view back to the fragment.
    btnEditReturnView.setOnClickListener(null);
    btnEditReturnView = null;
    btnEditPreviewView.setOnClickListener(null);
    btnEditPreviewView = null;
    btnEditSaveView.setOnClickListener(null);
    btnEditSaveView = null;
  }
}
