/*
 * Binds the header, toolbar, app bar and bottom action views of PHDetailGuestAct's layout to the
 * activity's fields. It wires four of them to click handlers. The constructor finds each view by
 * id under a single root view and assigns it to the matching field. Where a handler is named, it
 * also attaches a debouncing listener and keeps the raw view here. unbind later clears every field
 * and detaches those four listeners, and a second call throws.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.publichouse.R;
import com.google.android.material.appbar.AppBarLayout;
import com.melbetor.library.widget.CompatCollapsingToolbarLayout;

public class PHDetailGuestAct_ViewBinding implements Unbinder {
  private PHDetailGuestAct target;

  /**
   * Views holding listeners, stored so unbind can call setOnClickListener(null) on them after the
   * activity's own fields are cleared.
   */
  private View llRightTopView;
  private View tvLianXiKeHuView;
  private View tvGenJinView;
  private View tvDaiKanView;

  /**
   * Looks views up under the window's decor view, so it has to run after the activity has set its
   * content view. Otherwise the first lookup throws.
   */
  public PHDetailGuestAct_ViewBinding(PHDetailGuestAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in a fixed order. If one id is absent or has the wrong view type, an
   * IllegalStateException stops binding at that field, and the fields before it stay assigned.
   */
  public PHDetailGuestAct_ViewBinding(final PHDetailGuestAct target, View source) {
    this.target = target;

    View view;
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tvHeadName, "field 'tvHeadName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvHeadPrice = Utils.findRequiredViewAsType(source, R.id.tvHeadPrice, "field 'tvHeadPrice'", TextView.class);
    target.tvHeadPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvHeadPriceUnit, "field 'tvHeadPriceUnit'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LabelLayout.class);
    target.tvHeadAddress = Utils.findRequiredViewAsType(source, R.id.tvHeadAddress, "field 'tvHeadAddress'", TextView.class);
    target.tvHeadHouseType = Utils.findRequiredViewAsType(source, R.id.tvHeadHouseType, "field 'tvHeadHouseType'", TextView.class);
    target.tvHeadArea = Utils.findRequiredViewAsType(source, R.id.tvHeadArea, "field 'tvHeadArea'", TextView.class);
    target.tvZuLin = Utils.findRequiredViewAsType(source, R.id.tvZuLin, "field 'tvZuLin'", TextView.class);
    target.llZuLin = Utils.findRequiredViewAsType(source, R.id.llZuLin, "field 'llZuLin'", LinearLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'llHead'", LinearLayout.class);
    target.baseTopBackButton = Utils.findRequiredViewAsType(source, R.id.base_top_back_button, "field 'baseTopBackButton'", ImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    target.toolbarTxtLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_txt_left, "field 'toolbarTxtLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarTitleHint = Utils.findRequiredViewAsType(source, R.id.toolbar_title_hint, "field 'toolbarTitleHint'", TextView.class);
    target.toolbarTxtRight = Utils.findRequiredViewAsType(source, R.id.toolbar_txt_right, "field 'toolbarTxtRight'", TextView.class);
    // rl is bound as a plain ViewGroup, so any layout type carrying this id is accepted.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", ViewGroup.class);
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.ivRightTop, "field 'ivRightTop'", ImageView.class);
    // llRightTop is the only header view given a handler. A tap on it calls clickMore on the
    // activity.
    view = Utils.findRequiredView(source, R.id.llRightTop, "field 'llRightTop' and method 'clickMore'");
    target.llRightTop = Utils.castView(view, R.id.llRightTop, "field 'llRightTop'", LinearLayout.class);
    llRightTopView = view;
    // The debouncing listener ignores a burst of taps, so clickMore runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMore();
      }
    });
    target.baseTopShareButton = Utils.findRequiredViewAsType(source, R.id.base_top_share_button, "field 'baseTopShareButton'", TextView.class);
    // lineHeader needs no cast, so the untyped lookup is used and any View with this id is
    // accepted.
    target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
    target.baseTopTitleView = Utils.findRequiredViewAsType(source, R.id.base_top_title_view, "field 'baseTopTitleView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CompatCollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    // llFollow is bound only as a field with no listener here, so any click behaviour for it has
    // to be set by the activity itself.
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
    // tvLianXiKeHu, tvGenJin and tvDaiKan each get their own handler method. All three follow the
    // same find, cast, store, listen pattern.
    view = Utils.findRequiredView(source, R.id.tvLianXiKeHu, "field 'tvLianXiKeHu' and method 'clickLianXiKeHu'");
    target.tvLianXiKeHu = Utils.castView(view, R.id.tvLianXiKeHu, "field 'tvLianXiKeHu'", TextView.class);
    tvLianXiKeHuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLianXiKeHu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenJin, "field 'tvGenJin' and method 'clickGenJin'");
    target.tvGenJin = Utils.castView(view, R.id.tvGenJin, "field 'tvGenJin'", TextView.class);
    tvGenJinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGenJin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDaiKan, "field 'tvDaiKan' and method 'clickDaiKan'");
    target.tvDaiKan = Utils.castView(view, R.id.tvDaiKan, "field 'tvDaiKan'", TextView.class);
    tvDaiKanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDaiKan();
      }
    });
    // The last three fields are plain typed lookups with no handlers. A missing id here still
    // aborts binding after all the listeners above are already attached.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llFollowGenJin = Utils.findRequiredViewAsType(source, R.id.llFollowGenJin, "field 'llFollowGenJin'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled. The field clears below use the
    // local, while the nulled field makes a repeated unbind throw.
    PHDetailGuestAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadName = null;
    target.tvId = null;
    target.tvHeadPrice = null;
    target.tvHeadPriceUnit = null;
    target.llTitle = null;
    target.tvHeadAddress = null;
    target.tvHeadHouseType = null;
    target.tvHeadArea = null;
    target.tvZuLin = null;
    target.llZuLin = null;
    target.llHead = null;
    target.baseTopBackButton = null;
    target.backBtn = null;
    target.toolbarTxtLeft = null;
    target.toolbarTitle = null;
    target.toolbarTitleHint = null;
    target.toolbarTxtRight = null;
    target.rl = null;
    target.ivRightTop = null;
    target.llRightTop = null;
    target.baseTopShareButton = null;
    target.lineHeader = null;
    target.baseTopTitleView = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.content = null;
    target.ivFollow = null;
    target.llFollow = null;
    target.tvLianXiKeHu = null;
    target.tvGenJin = null;
    target.tvDaiKan = null;
    target.llBottom = null;
    target.llFollowGenJin = null;
    target.rlHead = null;

    // Detaching each listener releases the anonymous class that captured the target, so the
    // retained views no longer hold the activity. Nulling the stored view then drops this object's
    // reference to it.
    llRightTopView.setOnClickListener(null);
    llRightTopView = null;
    tvLianXiKeHuView.setOnClickListener(null);
    tvLianXiKeHuView = null;
    tvGenJinView.setOnClickListener(null);
    tvGenJinView = null;
    tvDaiKanView.setOnClickListener(null);
    tvDaiKanView = null;
  }
}
