/*
 * Connects the fragment's annotated view fields to views found by id in the inflated layout. It
 * also routes clicks on the return, preview and save views to onClickReturn, onBtnPreviewClicked
 * and onSaveClicked. The constructor binds everything at once, and unbind reverses it by nulling
 * each field and removing the three click listeners. Any listed id missing from the layout makes
 * the lookup fail with an exception naming the field.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class PosterInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private PosterInfoFragment target;

  /**
   * These three are kept only so unbind can detach the click listeners from the same views.
   */
  private View returnViewRef;
  private View previewViewRef;
  private View saveViewRef;

  public PosterInfoFragment_ViewBinding(final PosterInfoFragment target, View source) {
    this.target = target;

    View returnView;
    // The description string appears in the error when the id is missing or the view has the wrong
    // type, so it names both the field and the click method that depend on it.
    returnView = Utils.findRequiredView(source, R.id.btn_poster_model_edit_return, "field 'btnEditReturn' and method 'onClickReturn'");
    target.btnEditReturn = Utils.castView(returnView, R.id.btn_poster_model_edit_return, "field 'btnEditReturn'", LinearLayout.class);
    returnViewRef = returnView;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call the handler twice.
    returnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReturn();
      }
    });
    View previewView;
    previewView = Utils.findRequiredView(source, R.id.btn_poster_model_edit_preview, "field 'btnEditPreview' and method 'onBtnPreviewClicked'");
    target.btnEditPreview = Utils.castView(previewView, R.id.btn_poster_model_edit_preview, "field 'btnEditPreview'", LinearLayout.class);
    previewViewRef = previewView;
    previewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnPreviewClicked();
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvEdithint = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_hint, "field 'tvEdithint'", TextView.class);
    target.edPosterModelEditHouseTime = Utils.findRequiredViewAsType(source, R.id.ed_poster_model_edit_house_time, "field 'edPosterModelEditHouseTime'", EditText.class);
    target.checkPosterModelEditHouseTime = Utils.findRequiredViewAsType(source, R.id.check_poster_model_edit_house_time, "field 'checkPosterModelEditHouseTime'", CheckBox.class);
    target.edPosterModelEditHouseRegion = Utils.findRequiredViewAsType(source, R.id.ed_poster_model_edit_house_region, "field 'edPosterModelEditHouseRegion'", EditText.class);
    target.checkPosterModelEditHouseRegion = Utils.findRequiredViewAsType(source, R.id.check_poster_model_edit_house_region, "field 'checkPosterModelEditHouseRegion'", CheckBox.class);
    target.edPosterModelEditHouseType = Utils.findRequiredViewAsType(source, R.id.ed_poster_model_edit_house_type, "field 'edPosterModelEditHouseType'", EditText.class);
    target.checkPosterModelEditHouseType = Utils.findRequiredViewAsType(source, R.id.check_poster_model_edit_house_type, "field 'checkPosterModelEditHouseType'", CheckBox.class);
    target.edPosterModelEditHouseArea = Utils.findRequiredViewAsType(source, R.id.ed_poster_model_edit_house_area, "field 'edPosterModelEditHouseArea'", EditText.class);
    target.checkPosterModelEditHouseArea = Utils.findRequiredViewAsType(source, R.id.check_poster_model_edit_house_area, "field 'checkPosterModelEditHouseArea'", CheckBox.class);
    target.edPosterModelEditHousePrices = Utils.findRequiredViewAsType(source, R.id.ed_poster_model_edit_house_prices, "field 'edPosterModelEditHousePrices'", EditText.class);
    target.checkPosterModelEditHousePrices = Utils.findRequiredViewAsType(source, R.id.check_poster_model_edit_house_prices, "field 'checkPosterModelEditHousePrices'", CheckBox.class);
    View saveView;
    saveView = Utils.findRequiredView(source, R.id.btn_poster_model_edit_save_info, "field 'btnPosterModelEditSave' and method 'onSaveClicked'");
    target.btnPosterModelEditSave = Utils.castView(saveView, R.id.btn_poster_model_edit_save_info, "field 'btnPosterModelEditSave'", TextView.class);
    saveViewRef = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PosterInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be freed while the fragment instance lives
    // on. Any later use of these fields from the fragment would hit null.
    target.btnEditReturn = null;
    target.btnEditPreview = null;
    target.tvEdithint = null;
    target.edPosterModelEditHouseTime = null;
    target.checkPosterModelEditHouseTime = null;
    target.edPosterModelEditHouseRegion = null;
    target.checkPosterModelEditHouseRegion = null;
    target.edPosterModelEditHouseType = null;
    target.checkPosterModelEditHouseType = null;
    target.edPosterModelEditHouseArea = null;
    target.checkPosterModelEditHouseArea = null;
    target.edPosterModelEditHousePrices = null;
    target.checkPosterModelEditHousePrices = null;
    target.btnPosterModelEditSave = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the fragment.
    returnViewRef.setOnClickListener(null);
    returnViewRef = null;
    previewViewRef.setOnClickListener(null);
    previewViewRef = null;
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;
  }
}
