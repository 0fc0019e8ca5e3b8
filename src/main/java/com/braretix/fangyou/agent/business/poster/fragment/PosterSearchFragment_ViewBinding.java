/*
 * Binds the search layout's views to PosterSearchFragment's fields and routes the return button to
 * cilicBtnEditReturn. unbind nulls the fields and detaches that one listener.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class PosterSearchFragment_ViewBinding implements Unbinder {
  private PosterSearchFragment target;

  /**
   * Only the return button gets a click listener here, so it is the only view kept for unbind.
   */
  private View view7f0900d7;

  @UiThread
  public PosterSearchFragment_ViewBinding(final PosterSearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.btn_poster_model_edit_return, "field 'btnEditReturn' and method 'cilicBtnEditReturn'");
    target.btnEditReturn = Utils.castView(view, R.id.btn_poster_model_edit_return, "field 'btnEditReturn'", LinearLayout.class);
    view7f0900d7 = view;
    // The debounce stops rapid repeated taps from calling back navigation more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cilicBtnEditReturn();
      }
    });
    // Bound only as a field with no click handler; the fragment hides it in onActivityCreated.
    target.btnEditPreview = Utils.findRequiredViewAsType(source, R.id.btn_poster_model_edit_preview, "field 'btnEditPreview'", LinearLayout.class);
    target.tvEdithint = Utils.findRequiredViewAsType(source, R.id.tv_poster_model_edit_hint, "field 'tvEdithint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.poster_modle_search_rv, "field 'mRecyclerView'", MRecyclerView.class);
    target.edEditSearch = Utils.findRequiredViewAsType(source, R.id.poster_modle_search_edit, "field 'edEditSearch'", EditText.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.li_layout_poster_model_title_search, "field 'layoutTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterSearchFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEditReturn = null;
    target.btnEditPreview = null;
    target.tvEdithint = null;
    target.mRecyclerView = null;
    target.edEditSearch = null;
    target.layoutTitle = null;

    // Detaches the anonymous listener, which holds the fragment, from the return button.
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
