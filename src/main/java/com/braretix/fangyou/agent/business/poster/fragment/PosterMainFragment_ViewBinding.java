/*
 * Binds the views of a PosterMainFragment layout into the fragment's fields and wires four of them
 * to click handlers, using ButterKnife helpers. The constructor looks up each view under the
 * source view, casts it and assigns the field. The four clickable views are also kept in this
 * object so unbind can find them later. unbind nulls the fragment's fields and detaches those
 * listeners, and it works only once.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class PosterMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind nulls it and uses that null as the already-unbound marker.
   */
  private PosterMainFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the frame and the two
   * bars get no listener and need no such field.
   */
  private View view2131297146;

  private View view2131297145;

  private View view2131297103;

  private View view2131297102;

  public PosterMainFragment_ViewBinding(final PosterMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException when the ID is
    // absent under source; the quoted text only names the field and method in that error.
    target.mModelFrame = Utils.findRequiredViewAsType(source, R.id.layout_poster_home_model_frame, "field 'mModelFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_poster_home_edit, "field 'btnEdit' and method 'clickBtnEdit'");
    target.btnEdit = Utils.castView(view, R.id.layout_poster_home_edit, "field 'btnEdit'", LinearLayout.class);
    view2131297146 = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, so a fast double tap calls clickBtnEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_poster_home_choose, "field 'btnChoose' and method 'clickBtnChoose'");
    target.btnChoose = Utils.castView(view, R.id.layout_poster_home_choose, "field 'btnChoose'", LinearLayout.class);
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_poster_home_save, "field 'btnSave' and method 'clickBtnSave'");
    target.btnSave = Utils.castView(view, R.id.layout_btn_poster_home_save, "field 'btnSave'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_poster_home_return, "field 'btnReturn' and method 'clickBtnReturn'");
    target.btnReturn = Utils.castView(view, R.id.layout_btn_poster_home_return, "field 'btnReturn'", LinearLayout.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnReturn();
      }
    });
    target.lilayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_poster_home_tab, "field 'lilayoutBottom'", LinearLayout.class);
    target.lilayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_poster_home_title, "field 'lilayoutTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PosterMainFragment target = this.target;
    // The target is cleared before any other work, so a second call fails at this check instead of
    // touching fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModelFrame = null;
    target.btnEdit = null;
    target.btnChoose = null;
    target.btnSave = null;
    target.btnReturn = null;
    target.lilayoutBottom = null;
    target.lilayoutTop = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer hold a reference to it.
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
  }
}
