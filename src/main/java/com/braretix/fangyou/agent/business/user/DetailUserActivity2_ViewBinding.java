/*
 * Wires a DetailUserActivity2 to its layout with ButterKnife's Utils helpers. The constructor
 * looks up each required view by resource ID and stores it in the activity's fields. Five of those
 * views also get click listeners that call the matching activity method, and they are kept in
 * their own fields so unbind can detach those listeners later. unbind may run once after
 * construction; it nulls every activity field and listener, so the activity no longer holds its
 * views.
 */
package com.braretix.fangyou.agent.business.user;

import android.view.View;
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
import com.braretix.fangyou.agent.R;
import com.google.android.material.appbar.AppBarLayout;
import com.melbetor.library.widget.CompatCollapsingToolbarLayout;

public class DetailUserActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as released and makes a second unbind
   * throw.
   */
  private DetailUserActivity2 target;

  /**
   * Holds the llRightTop view only so unbind can remove its click listener; view7f090444,
   * view7f0907e4, view7f0907c2 and view7f0907a6 play the same role for llFollow, tvLianXiKeHu,
   * tvGenJin and tvDaiKan.
   */
  private View view7f090472;

  private View view7f090444;

  private View view7f0907e4;

  private View view7f0907c2;

  private View view7f0907a6;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs;
   * otherwise the first required lookup fails.
   */
  public DetailUserActivity2_ViewBinding(DetailUserActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the bindings be built against any view tree passed in as the search root, not only the
   * window.
   */
  public DetailUserActivity2_ViewBinding(final DetailUserActivity2 target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view: found once, cast into the activity field,
    // stored for unbind, then given its listener.
    View view;
    // Each required lookup fails at once with the quoted description if the ID is missing or the
    // view has another type. A layout edit that drops or changes one of these views therefore
    // shows up here at bind time rather than later as a null field.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tvHeadName, "field 'tvHeadName'", TextView.class);
    // rel_one, rel_two, rel_three and lineHeader are bound as plain View with no cast, so any view
    // type in the layout fits them.
    target.rel_one = Utils.findRequiredView(source, R.id.rel_one, "field 'rel_one'");
    target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
    target.rel_two = Utils.findRequiredView(source, R.id.rel_two, "field 'rel_two'");
    target.rel_three = Utils.findRequiredView(source, R.id.rel_three, "field 'rel_three'");
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvHeadPrice = Utils.findRequiredViewAsType(source, R.id.tvHeadPrice, "field 'tvHeadPrice'", TextView.class);
    target.tvHeadPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvHeadPriceUnit, "field 'tvHeadPriceUnit'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LabelLayout.class);
    target.tvHeadDistrict = Utils.findRequiredViewAsType(source, R.id.tv_head_district, "field 'tvHeadDistrict'", TextView.class);
    target.tvHeadPlate = Utils.findRequiredViewAsType(source, R.id.tv_head_plate, "field 'tvHeadPlate'", TextView.class);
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
    target.baseTopRight = Utils.findRequiredViewAsType(source, R.id.base_top_right, "field 'baseTopRight'", TextView.class);
    target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.ivRightTop, "field 'ivRightTop'", ImageView.class);
    // The description names both the field and clickMore, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.llRightTop, "field 'llRightTop' and method 'clickMore'");
    target.llRightTop = Utils.castView(view, R.id.llRightTop, "field 'llRightTop'", LinearLayout.class);
    view7f090472 = view;
    // DebouncingOnClickListener ignores a click that lands before the main thread runs the
    // re-enable posted by an earlier one, so a rapid double tap calls clickMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
    target.baseTopShareButton = Utils.findRequiredViewAsType(source, R.id.base_top_share_button, "field 'baseTopShareButton'", TextView.class);
    target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
    target.baseTopTitleView = Utils.findRequiredViewAsType(source, R.id.base_top_title_view, "field 'baseTopTitleView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CompatCollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    // Same pattern as llRightTop: the field gets the cast view, the raw view goes to view7f090444,
    // and clicks go to clickFollow.
    view = Utils.findRequiredView(source, R.id.llFollow, "field 'llFollow' and method 'clickFollow'");
    target.llFollow = Utils.castView(view, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFollow();
      }
    });
    // tvLianXiKeHu, tvGenJin and tvDaiKan repeat this for clickLianXiKeHu, clickGenJin and
    // clickDaiKan.
    view = Utils.findRequiredView(source, R.id.tvLianXiKeHu, "field 'tvLianXiKeHu' and method 'clickLianXiKeHu'");
    target.tvLianXiKeHu = Utils.castView(view, R.id.tvLianXiKeHu, "field 'tvLianXiKeHu'", TextView.class);
    view7f0907e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLianXiKeHu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenJin, "field 'tvGenJin' and method 'clickGenJin'");
    target.tvGenJin = Utils.castView(view, R.id.tvGenJin, "field 'tvGenJin'", TextView.class);
    view7f0907c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGenJin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDaiKan, "field 'tvDaiKan' and method 'clickDaiKan'");
    target.tvDaiKan = Utils.castView(view, R.id.tvDaiKan, "field 'tvDaiKan'", TextView.class);
    view7f0907a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDaiKan();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llFollowGenJin = Utils.findRequiredViewAsType(source, R.id.llFollowGenJin, "field 'llFollowGenJin'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailUserActivity2 target = this.target;
    // Guards against a second unbind: after the first call target is null, so a repeat throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the guard above also trips if a later step of this
    // call throws.
    this.target = null;

    // After these assignments the activity holds no reference to any bound view.
    target.tvHeadName = null;
    target.rel_one = null;
    target.img_one = null;
    target.rel_two = null;
    target.rel_three = null;
    target.tvId = null;
    target.tvHeadPrice = null;
    target.tvHeadPriceUnit = null;
    target.llTitle = null;
    target.tvHeadDistrict = null;
    target.tvHeadPlate = null;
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
    target.baseTopRight = null;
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

    // Listeners are removed before the references go, because each listener holds target and would
    // keep the activity reachable through its view.
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f0907e4.setOnClickListener(null);
    view7f0907e4 = null;
    view7f0907c2.setOnClickListener(null);
    view7f0907c2 = null;
    view7f0907a6.setOnClickListener(null);
    view7f0907a6 = null;
  }
}
