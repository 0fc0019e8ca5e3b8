/*
 * Binds ClockLookHistoryAct's view fields to views found by id under a root view, and routes
 * tv_close clicks to its onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root, so it only works after the layout has been set. Each findRequired
 * lookup throws if the id is missing or the view has the wrong type, and names the field in its
 * message. unbind reverses the work: it nulls every field, detaches the click listener and throws
 * if called a second time.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.CheckBox;
import com.braretix.fangyou.agent.R;

public class ClockLookHistoryAct_ViewBinding implements Unbinder {
  private ClockLookHistoryAct target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View tvCloseClickView;

  public ClockLookHistoryAct_ViewBinding(ClockLookHistoryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockLookHistoryAct_ViewBinding(final ClockLookHistoryAct target, View source) {
    this.target = target;

    View view;
    target.baseTopBackButton = Utils.findRequiredViewAsType(source, R.id.base_top_back_button, "field 'baseTopBackButton'", AppCompatImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.toolbarTxtLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_txt_left, "field 'toolbarTxtLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarTitleHint = Utils.findRequiredViewAsType(source, R.id.toolbar_title_hint, "field 'toolbarTitleHint'", TextView.class);
    target.toolbarTxtRight = Utils.findRequiredViewAsType(source, R.id.toolbar_txt_right, "field 'toolbarTxtRight'", TextView.class);
    target.baseTopRight = Utils.findRequiredViewAsType(source, R.id.base_top_right, "field 'baseTopRight'", TextView.class);
    target.ivRightTop2 = Utils.findRequiredViewAsType(source, R.id.ivRightTop2, "field 'ivRightTop2'", AppCompatImageView.class);
    target.llRightTop2 = Utils.findRequiredViewAsType(source, R.id.llRightTop2, "field 'llRightTop2'", LinearLayout.class);
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.ivRightTop, "field 'ivRightTop'", AppCompatImageView.class);
    target.llRightTop = Utils.findRequiredViewAsType(source, R.id.llRightTop, "field 'llRightTop'", LinearLayout.class);
    target.baseTopShareButton = Utils.findRequiredViewAsType(source, R.id.base_top_share_button, "field 'baseTopShareButton'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
    target.baseTopTitleView = Utils.findRequiredViewAsType(source, R.id.base_top_title_view, "field 'baseTopTitleView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_close is looked up once and then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseClickView = view;
    // DebouncingOnClickListener drops taps that arrive while a previous tap is still being
    // dispatched, so one double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClockLookHistoryAct target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // fails at once instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTopBackButton = null;
    target.backBtn = null;
    target.toolbarTxtLeft = null;
    target.toolbarTitle = null;
    target.toolbarTitleHint = null;
    target.toolbarTxtRight = null;
    target.baseTopRight = null;
    target.ivRightTop2 = null;
    target.llRightTop2 = null;
    target.ivRightTop = null;
    target.llRightTop = null;
    target.baseTopShareButton = null;
    target.checkbox = null;
    target.lineHeader = null;
    target.baseTopTitleView = null;
    target.toolbar = null;
    target.rv = null;
    target.tvClose = null;
    target.llBottom = null;
    target.rootLayout = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // captured through target.
    tvCloseClickView.setOnClickListener(null);
    tvCloseClickView = null;
  }
}
