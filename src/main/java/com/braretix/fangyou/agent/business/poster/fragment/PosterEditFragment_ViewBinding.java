/*
 * Wires PosterEditFragment's view fields and click methods to the inflated layout, then undoes
 * that wiring. The constructor finds each required id in source, assigns the matching fragment
 * field, and for clickable views keeps the view in a view7f… field and sets a debouncing listener
 * that calls the fragment's method. The info and describe areas each have two views that call the
 * same method. unbind may run once: it clears every field, then removes the stored listeners.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class PosterEditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value there means the bindings are gone.
   */
  private PosterEditFragment target;

  /**
   * Each stored view has a click listener, kept so that unbind can remove it later.
   */
  private View view7f0900d7;

  private View view7f0900d6;

  private View view7f0900d8;

  private View view7f0900d5;

  private View view7f0900d4;

  private View view7f0900da;

  private View view7f090608;

  private View view7f090609;

  private View view7f090606;

  private View view7f090607;

  public PosterEditFragment_ViewBinding(final PosterEditFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_return, "field 'btnEditReturn' and method 'clickBtnEditReturn'");
    // castView throws, with the field name in the message, if the found view is not a
    // LinearLayout.
    target.btnEditReturn = Utils.castView(view, R.id.btn_poster_model_edit_return, "field 'btnEditReturn'", LinearLayout.class);
    view7f0900d7 = view;
    // DebouncingOnClickListener ignores repeated clicks that come before it re-enables itself, so
    // a quick double tap opens only one sub-screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnEditReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_preview, "field 'btnEditPreview' and method 'clickBtnEditPreview'");
    target.btnEditPreview = Utils.castView(view, R.id.btn_poster_model_edit_preview, "field 'btnEditPreview'", LinearLayout.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnEditPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_save, "field 'btnEditSave' and method 'clickBtnEditSave'");
    target.btnEditSave = Utils.castView(view, R.id.btn_poster_model_edit_save, "field 'btnEditSave'", TextView.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnEditSave();
      }
    });
    // Views without a click handler are found and typed in one call, and no view reference is kept
    // for them.
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_poster_model_edit_house, "field 'imgHouse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_house_switch, "field 'btnSwitchHouseImg' and method 'clickBtnSwitchHouseImg'");
    target.btnSwitchHouseImg = Utils.castView(view, R.id.btn_poster_model_edit_house_switch, "field 'btnSwitchHouseImg'", Button.class);
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnSwitchHouseImg();
      }
    });
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_house, "field 'tvHouseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_house, "field 'btnHouseNameSwitch' and method 'clickBtnHouseNameSwitch'");
    target.btnHouseNameSwitch = Utils.castView(view, R.id.btn_poster_model_edit_house, "field 'btnHouseNameSwitch'", TextView.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnHouseNameSwitch();
      }
    });
    target.edTheme = Utils.findRequiredViewAsType(source, R.id.et_poster_model_edit_theme, "field 'edTheme'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_theme_close, "field 'btnThemeClose' and method 'clickBtnThemeClose'");
    target.btnThemeClose = Utils.castView(view, R.id.btn_poster_model_edit_theme_close, "field 'btnThemeClose'", ImageView.class);
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnThemeClose();
      }
    });
    target.layoutTheme = Utils.findRequiredViewAsType(source, R.id.re_layout_poster_model_edit_theme, "field 'layoutTheme'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_layout_poster_model_edit_info, "field 'btnEditInfo' and method 'clickBtnEditInfo'");
    target.btnEditInfo = Utils.castView(view, R.id.re_layout_poster_model_edit_info, "field 'btnEditInfo'", RelativeLayout.class);
    view7f090608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnEditInfo();
      }
    });
    // A second view that also calls clickBtnEditInfo, so a tap on either area opens the info
    // screen.
    view = Utils.findRequiredView(source, R.id.re_layout_poster_model_edit_info_content, "field 'btnEditInfoContent' and method 'clickBtnEditInfo'");
    target.btnEditInfoContent = Utils.castView(view, R.id.re_layout_poster_model_edit_info_content, "field 'btnEditInfoContent'", RelativeLayout.class);
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnEditInfo();
      }
    });
    target.tvEditInfo = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_info, "field 'tvEditInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_layout_poster_model_edit_describe, "field 'btnEditDescribe' and method 'clickbtnEditDescribe'");
    target.btnEditDescribe = Utils.castView(view, R.id.re_layout_poster_model_edit_describe, "field 'btnEditDescribe'", RelativeLayout.class);
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickbtnEditDescribe();
      }
    });
    // The content area also calls clickbtnEditDescribe, as the outer describe area does.
    view = Utils.findRequiredView(source, R.id.re_layout_poster_model_edit_describe_content, "field 'btnEditDescribeContent' and method 'clickbtnEditDescribe'");
    target.btnEditDescribeContent = Utils.castView(view, R.id.re_layout_poster_model_edit_describe_content, "field 'btnEditDescribeContent'", RelativeLayout.class);
    view7f090607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickbtnEditDescribe();
      }
    });
    target.tvEditDescribe = Utils.findRequiredViewAsType(source, R.id.tv_layout_poster_model_edit_describe, "field 'tvEditDescribe'", TextView.class);
    target.tvPosterModelEditHint = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_hint, "field 'tvPosterModelEditHint'", TextView.class);
    target.tvPosterModelEditPreview = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_preview, "field 'tvPosterModelEditPreview'", TextView.class);
    // Fields still null after this constructor would mean a lookup failed. Every lookup here is
    // required, so a missing id stops binding with an exception.
    target.layoutPosterModelEditBottom = Utils.findRequiredViewAsType(source, R.id.layout_poster_model_edit_bottom, "field 'layoutPosterModelEditBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PosterEditFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the bindings marked as gone.
    this.target = null;

    // Setting the fields to null releases the views from the fragment. Code that runs after
    // onDestroyView must not use them.
    target.btnEditReturn = null;
    target.btnEditPreview = null;
    target.btnEditSave = null;
    target.imgHouse = null;
    target.btnSwitchHouseImg = null;
    target.tvHouseName = null;
    target.btnHouseNameSwitch = null;
    target.edTheme = null;
    target.btnThemeClose = null;
    target.layoutTheme = null;
    target.btnEditInfo = null;
    target.btnEditInfoContent = null;
    target.tvEditInfo = null;
    target.btnEditDescribe = null;
    target.btnEditDescribeContent = null;
    target.tvEditDescribe = null;
    target.tvPosterModelEditHint = null;
    target.tvPosterModelEditPreview = null;
    target.layoutPosterModelEditBottom = null;

    // Removing the listeners drops the anonymous objects that hold target, so the stored views
    // stop calling into the fragment. Each view reference is then released.
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
    view7f090607.setOnClickListener(null);
    view7f090607 = null;
  }
}
