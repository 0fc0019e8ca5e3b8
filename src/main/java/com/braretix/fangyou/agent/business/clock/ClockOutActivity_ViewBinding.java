/*
 * Connects a ClockOutActivity to its layout: the constructor finds each view the activity uses by
 * id, checks its type and stores it in the activity's fields. Seven clickable views are wired so
 * that every click goes to the one onViewClicked handler, which receives the clicked View and must
 * tell them apart itself. References to those seven views are also kept here so unbind can detach
 * their listeners later. unbind clears every field the constructor set and may run only once per
 * binding; a second call throws.
 */
package com.braretix.fangyou.agent.business.clock;

import android.view.View;
import android.widget.ImageView;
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

public class ClockOutActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private ClockOutActivity target;

  /**
   * The seven clickable views are stored here as well as in the activity because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View baseTopBackButtonView;

  private View backBtnView;

  private View llRefreshView;

  private View layoutHouseView;

  private View layoutGuestView;

  private View tvSignView;

  private View tvCloseView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window; the layout
   * must already be set on the activity, since any id that is not found makes the lookup throw.
   */
  public ClockOutActivity_ViewBinding(ClockOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or bound to a view of the wrong class, throws
   * IllegalStateException; the quoted field and method names are used only to build that error
   * message.
   */
  public ClockOutActivity_ViewBinding(final ClockOutActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a click listener are looked up once with findRequiredView;
    // the same View is then cast for the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.base_top_back_button, "field 'baseTopBackButton' and method 'onViewClicked'");
    target.baseTopBackButton = Utils.castView(view, R.id.base_top_back_button, "field 'baseTopBackButton'", AppCompatImageView.class);
    baseTopBackButtonView = view;
    // After one click, further clicks on any debounced view are ignored until a runnable posted to
    // the main loop enables clicks again, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // The back button shares the same handler as the top back button above; both are routed
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are looked up and cast in one step, and no reference is kept here
    // because unbind has nothing to detach from them.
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
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
    target.baseTopTitleView = Utils.findRequiredViewAsType(source, R.id.base_top_title_view, "field 'baseTopTitleView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The refresh row is the third clickable view, again routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.llRefresh, "field 'llRefresh' and method 'onViewClicked'");
    target.llRefresh = Utils.castView(view, R.id.llRefresh, "field 'llRefresh'", LinearLayout.class);
    llRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", LinearLayout.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tvTypeHint'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeEndHint = Utils.findRequiredViewAsType(source, R.id.tv_time_end_hint, "field 'tvTimeEndHint'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.layoutTimeEnd = Utils.findRequiredViewAsType(source, R.id.layout_time_end, "field 'layoutTimeEnd'", LinearLayout.class);
    target.tvHouseHint = Utils.findRequiredViewAsType(source, R.id.tv_house_hint, "field 'tvHouseHint'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // The house and guest rows are clickable; both go to the same handler, which must tell them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.layout_house, "field 'layoutHouse' and method 'onViewClicked'");
    target.layoutHouse = Utils.castView(view, R.id.layout_house, "field 'layoutHouse'", LinearLayout.class);
    layoutHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuestHint = Utils.findRequiredViewAsType(source, R.id.tv_guest_hint, "field 'tvGuestHint'", TextView.class);
    target.tvGuest = Utils.findRequiredViewAsType(source, R.id.tv_guest, "field 'tvGuest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_guest, "field 'layoutGuest' and method 'onViewClicked'");
    target.layoutGuest = Utils.castView(view, R.id.layout_guest, "field 'layoutGuest'", LinearLayout.class);
    layoutGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReasonHint = Utils.findRequiredViewAsType(source, R.id.tv_reason_hint, "field 'tvReasonHint'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.layoutReason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layoutReason'", LinearLayout.class);
    target.imgDone = Utils.findRequiredViewAsType(source, R.id.img_done, "field 'imgDone'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The sign and close views are the last two clickable views bound.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Bindings run in order, so if any lookup above throws, the fields before it stay set and no
    // listener after it is attached.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other work, so a second unbind call
    // fails the null check instead of clearing views twice.
    ClockOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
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
    target.tvAddress = null;
    target.llRefresh = null;
    target.llLocation = null;
    target.tvTypeTitle = null;
    target.layoutType = null;
    target.tvTypeHint = null;
    target.tvType = null;
    target.tvTimeStart = null;
    target.tvTimeHint = null;
    target.tvTime = null;
    target.tvTimeEndHint = null;
    target.tvTimeEnd = null;
    target.layoutTimeEnd = null;
    target.tvHouseHint = null;
    target.tvHouse = null;
    target.layoutHouse = null;
    target.tvGuestHint = null;
    target.tvGuest = null;
    target.layoutGuest = null;
    target.tvReasonHint = null;
    target.tvReason = null;
    target.layoutReason = null;
    target.imgDone = null;
    target.rv = null;
    target.tvSign = null;
    target.tvClose = null;
    target.llBottom = null;
    target.rootLayout = null;

    // Each listener is an anonymous class that captured target, so removing it from the view also
    // drops the view's link back to the activity.
    baseTopBackButtonView.setOnClickListener(null);
    baseTopBackButtonView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    llRefreshView.setOnClickListener(null);
    llRefreshView = null;
    layoutHouseView.setOnClickListener(null);
    layoutHouseView = null;
    layoutGuestView.setOnClickListener(null);
    layoutGuestView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
