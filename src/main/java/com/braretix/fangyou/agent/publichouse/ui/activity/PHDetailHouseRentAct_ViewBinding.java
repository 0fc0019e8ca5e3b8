/*
 * Connects PHDetailHouseRentAct to its layout's views. The constructor finds each required view by
 * id, casts it to the field's type and assigns it on the activity. It also gives the llRightTop
 * view a debounced click listener that calls clickShare. unbind reverses this by nulling every
 * assigned field and removing that listener, using the stored target and llRightTop view. The
 * layout must be inflated before construction, and unbind works only once.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.braretix.fangyou.agent.publichouse.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PHDetailHouseRentAct_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind nulls it and uses that to reject a repeated call.
   */
  private PHDetailHouseRentAct target;

  /**
   * Only llRightTop gets a click listener here, so it is the only view the binding keeps for
   * itself.
   */
  private View llRightTopView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  public PHDetailHouseRentAct_ViewBinding(PHDetailHouseRentAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is missing or of the wrong type makes the lookup throw with the quoted field name
   * in the message, so binding stops at that view instead of continuing with a null field.
   */
  public PHDetailHouseRentAct_ViewBinding(final PHDetailHouseRentAct target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", BannerTagView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    // The field collapsingToolbar is looked up under the id collapsing_toolbar.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tvKey, "field 'tvKey'", TextView.class);
    target.tvCheckCount = Utils.findRequiredViewAsType(source, R.id.tvCheckCount, "field 'tvCheckCount'", TextView.class);
    target.tvGSRPhone = Utils.findRequiredViewAsType(source, R.id.tvGSRPhone, "field 'tvGSRPhone'", TextView.class);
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
    // ivBottomGSRIcon, tvBottomGSRName and tvBottomGSRShopName are separate from ivGSRIcon,
    // tvGSRName and tvGSRShopName, and each must exist in the layout under its own id.
    target.ivBottomGSRIcon = Utils.findRequiredViewAsType(source, R.id.ivBottomGSRIcon, "field 'ivBottomGSRIcon'", CircleImageView.class);
    target.tvBottomGSRName = Utils.findRequiredViewAsType(source, R.id.tvBottomGSRName, "field 'tvBottomGSRName'", TextView.class);
    target.tvBottomGSRShopName = Utils.findRequiredViewAsType(source, R.id.tvBottomGSRShopName, "field 'tvBottomGSRShopName'", TextView.class);
    // Unlike the tvGSRPhone text field above, llGSRPhone is cast to LinearLayout in this layout.
    target.llGSRPhone = Utils.findRequiredViewAsType(source, R.id.llGSRPhone, "field 'llGSRPhone'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // llShare, tvShare and ivShare are bound without listeners; the only click handler this
    // binding attaches is on llRightTop below.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvAllInfo = Utils.findRequiredViewAsType(source, R.id.tvAllInfo, "field 'tvAllInfo'", TextView.class);
    // Field and id names differ here: the id is tv_owner_info and the field is tvOwnerInfo.
    target.tvOwnerInfo = Utils.findRequiredViewAsType(source, R.id.tv_owner_info, "field 'tvOwnerInfo'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.llRightTop, "method 'clickShare'");
    llRightTopView = view;
    // The debouncing listener drops a click that arrives before the previous one's posted
    // re-enable runs on the main thread, then calls clickShare.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
  }

  /**
   * Releases everything the constructor bound; afterwards the activity's view fields are null.
   */
  @Override
  public void unbind() {
    PHDetailHouseRentAct target = this.target;
    // Throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field frees the views for collection even if the activity object stays
    // reachable.
    target.viewPager = null;
    target.appBar = null;
    target.llBack = null;
    target.collapsingToolbar = null;
    target.tvTitle = null;
    target.tvId = null;
    target.tvKey = null;
    target.tvCheckCount = null;
    target.tvGSRPhone = null;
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
    target.ivBottomGSRIcon = null;
    target.tvBottomGSRName = null;
    target.tvBottomGSRShopName = null;
    target.llGSRPhone = null;
    target.tvName = null;
    target.llShare = null;
    target.tvShare = null;
    target.ivShare = null;
    target.tvAllInfo = null;
    target.tvOwnerInfo = null;

    // The anonymous listener holds the activity, so it is removed from the view before the binding
    // lets go of that view.
    llRightTopView.setOnClickListener(null);
    llRightTopView = null;
  }
}
