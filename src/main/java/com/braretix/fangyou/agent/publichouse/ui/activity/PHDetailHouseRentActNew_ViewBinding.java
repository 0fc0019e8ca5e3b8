/*
 * Connects PHDetailHouseRentActNew to the views of its inflated layout. The constructor looks up
 * each view by resource id, casts it to the field's type and stores it on the activity. It also
 * attaches debounced click listeners that call the activity's clickMore and clickShare methods.
 * The binding keeps the activity and the three clickable views so that unbind can later null every
 * view field, detach the listeners and drop its own references. Construction has to follow
 * inflation of the layout, and unbind may be called only once.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.braretix.fangyou.agent.publichouse.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements Butterknife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class PHDetailHouseRentActNew_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PHDetailHouseRentActNew target;

  /**
   * Clicked views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View llMoreView;

  private View llShareView;

  private View llRightTopView;

  /**
   * Binds against the window's decor view, so the content view must already be set; otherwise the
   * first required lookup fails.
   */
  public PHDetailHouseRentActNew_ViewBinding(PHDetailHouseRentActNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the
   * requested type, and the quoted text names the field in the error. Binding therefore stops at
   * the first such view with an exception rather than storing null in a field.
   */
  public PHDetailHouseRentActNew_ViewBinding(final PHDetailHouseRentActNew target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BannerTagView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tvKey, "field 'tvKey'", TextView.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tvCheckCount, "field 'tvCheckCount'", TextView.class);
    target.tvFYId = Utils.findRequiredViewAsType(source, R.id.tvFYId, "field 'tvFYId'", TextView.class);
    target.llCheckCount = Utils.findRequiredViewAsType(source, R.id.llCheckCount, "field 'llCheckCount'", LinearLayout.class);
    target.ivCheckCount = Utils.findRequiredViewAsType(source, R.id.ivCheckCount, "field 'ivCheckCount'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LabelLayout.class);
    target.beiZhu = Utils.findRequiredViewAsType(source, R.id.beiZhu, "field 'beiZhu'", TextView.class);
    target.llBeiZhu = Utils.findRequiredViewAsType(source, R.id.llBeiZhu, "field 'llBeiZhu'", LinearLayout.class);
    target.llWeiTuoInfo = Utils.findRequiredViewAsType(source, R.id.llWeiTuoInfo, "field 'llWeiTuoInfo'", LinearLayout.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.llBaseInfo, "field 'llBaseInfo'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
    target.tvHuXing = Utils.findRequiredViewAsType(source, R.id.tvHuXing, "field 'tvHuXing'", TextView.class);
    target.tvHisPhone = Utils.findRequiredViewAsType(source, R.id.tvHisPhone, "field 'tvHisPhone'", TextView.class);
    target.ivGSRIcon = Utils.findRequiredViewAsType(source, R.id.ivGSRIcon, "field 'ivGSRIcon'", CircleImageView.class);
    target.tvGSRName = Utils.findRequiredViewAsType(source, R.id.tvGSRName, "field 'tvGSRName'", TextView.class);
    target.tvGSRShopName = Utils.findRequiredViewAsType(source, R.id.tvGSRShopName, "field 'tvGSRShopName'", TextView.class);
    target.guaPaiJunJia = Utils.findRequiredViewAsType(source, R.id.guaPaiJunJia, "field 'guaPaiJunJia'", TextView.class);
    target.xiaoQuZaiShou = Utils.findRequiredViewAsType(source, R.id.xiaoQuZaiShou, "field 'xiaoQuZaiShou'", TextView.class);
    target.zaiShouFangYuan = Utils.findRequiredViewAsType(source, R.id.zaiShouFangYuan, "field 'zaiShouFangYuan'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // llGSRPhone and llGSRPhone1 are cast to TextView here, so the layout must use a TextView or a
    // subclass for both ids.
    target.llGSRPhone = Utils.findRequiredViewAsType(source, R.id.llGSRPhone, "field 'llGSRPhone'", TextView.class);
    target.llGSRPhone1 = Utils.findRequiredViewAsType(source, R.id.llGSRPhone1, "field 'llGSRPhone1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAllInfo = Utils.findRequiredViewAsType(source, R.id.tvAllInfo, "field 'tvAllInfo'", TextView.class);
    // For views with both a field and a click handler, one lookup is made, and the result is cast
    // for the field, kept for unbind and given the listener; the local view variable is reused for
    // each such view.
    View view = Utils.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'clickMore'");
    target.llMore = Utils.castView(view, R.id.llMore, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    // Butterknife's debouncing listener disables clicks across all its instances until a posted
    // re-enable runs on the main thread, so a click arriving in that gap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'clickShare'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
    // These three are bound as plain View with no type cast, so any view type with those ids is
    // accepted.
    target.inc1 = Utils.findRequiredView(source, R.id.inc1, "field 'inc1'");
    target.inc2 = Utils.findRequiredView(source, R.id.inc2, "field 'inc2'");
    target.inc3 = Utils.findRequiredView(source, R.id.inc3, "field 'inc3'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    target.img_eyes = Utils.findRequiredViewAsType(source, R.id.img_eyes, "field 'img_eyes'", ImageView.class);
    target.rlSee = Utils.findRequiredView(source, R.id.rlSee, "field 'rlSee'");
    target.ll_other = Utils.findRequiredView(source, R.id.ll_other, "field 'll_other'");
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.llFYId = Utils.findRequiredView(source, R.id.llFYId, "field 'llFYId'");
    target.ivKey = Utils.findRequiredViewAsType(source, R.id.ivKey, "field 'ivKey'", ImageView.class);
    target.fr_brokerage = Utils.findRequiredView(source, R.id.fr_brokerage, "field 'fr_brokerage'");
    // Bound as ViewGroup, so the layout may use any container type for this id.
    target.ll_brokerage = Utils.findRequiredViewAsType(source, R.id.ll_brokerage, "field 'll_brokerage'", ViewGroup.class);
    target.tvZuLin = Utils.findRequiredViewAsType(source, R.id.tvZuLin, "field 'tvZuLin'", TextView.class);
    target.ivPhoneXuanShang = Utils.findRequiredViewAsType(source, R.id.ivPhoneXuanShang, "field 'ivPhoneXuanShang'", ImageView.class);
    target.llfangyuangognx = Utils.findRequiredView(source, R.id.llfangyuangognx, "field 'llfangyuangognx'");
    target.tvfangyaungognx = Utils.findRequiredViewAsType(source, R.id.tvfangyaungognx, "field 'tvfangyaungognx'", TextView.class);
    // llRightTop has no field on the activity; it exists only for its listener, which runs
    // clickMore first and then clickShare on a single click.
    view = Utils.findRequiredView(source, R.id.llRightTop, "method 'clickMore' and method 'clickShare'");
    llRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMore();
        target.clickShare();
      }
    });
  }

  /**
   * Releases the bound views; afterwards the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    PHDetailHouseRentActNew target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object stays
    // reachable.
    target.viewPager = null;
    target.appBar = null;
    target.llBack = null;
    target.collapsingToolbar = null;
    target.tvTitle = null;
    target.tvId = null;
    target.tvKey = null;
    target.tvCheckCount = null;
    target.tvFYId = null;
    target.llCheckCount = null;
    target.ivCheckCount = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvArea = null;
    target.llTitle = null;
    target.beiZhu = null;
    target.llBeiZhu = null;
    target.llWeiTuoInfo = null;
    target.llBaseInfo = null;
    target.llType = null;
    target.tvHuXing = null;
    target.tvHisPhone = null;
    target.ivGSRIcon = null;
    target.tvGSRName = null;
    target.tvGSRShopName = null;
    target.guaPaiJunJia = null;
    target.xiaoQuZaiShou = null;
    target.zaiShouFangYuan = null;
    target.ll = null;
    target.rl = null;
    target.llGSRPhone = null;
    target.llGSRPhone1 = null;
    target.tvName = null;
    target.tvAllInfo = null;
    target.llMore = null;
    target.llShare = null;
    target.inc1 = null;
    target.inc2 = null;
    target.inc3 = null;
    target.scrollView = null;
    target.tvPassword = null;
    target.img_eyes = null;
    target.rlSee = null;
    target.ll_other = null;
    target.tv_other = null;
    target.llFYId = null;
    target.ivKey = null;
    target.fr_brokerage = null;
    target.ll_brokerage = null;
    target.tvZuLin = null;
    target.ivPhoneXuanShang = null;
    target.llfangyuangognx = null;
    target.tvfangyaungognx = null;

    // Listeners are removed because the anonymous listeners capture the activity; leaving them on
    // the views would keep it referenced through the view tree.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llRightTopView.setOnClickListener(null);
    llRightTopView = null;
  }
}
