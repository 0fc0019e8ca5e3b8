/*
 * Shows the detail screen for a shared rental listing and wires its views to a presenter. onCreate
 * finds the views, creates the presenter with the house id from the intent, and asks it to load
 * the listing and record a visit; the data comes back through initInfo, initLabel and initPic.
 * Clicks, pager page changes and photo taps are forwarded to the presenter, and the other
 * view-interface methods here carry out navigation, calls and dialogs when invoked. Scrolling
 * fades the toolbar from transparent over the photo pager to solid white. The owner phone dialog
 * is created lazily and reused, and an event-bus subscriber can update its number while it is
 * open.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinolia.basemode.adapter.DetailPagerAdapter;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.XNestedScrollView;
import com.prinolia.basemode.widget.control.ScrollPercentChangeListener;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.PublicHosueOwnerPhoneDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseDetailCharterControl;
import com.braretix.fangyou.agent.publichouse.entity.BelongerVOBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharaterRoomsBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharterBean;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseDetailCharterPresenter;
import com.braretix.fangyou.agent.publichouse.utils.PublicHouseRentInforUtils;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe：公盘租赁详情页
 */
public class PublicHouseDetailCharterActivity extends ModuleBaseActivity implements PublicHouseDetailCharterControl.IPublicHouseDetailCharterView, View.OnClickListener, PublicHosueOwnerPhoneDialog.OnClickSwitchPhoneListener, DetailPagerAdapter.OnViewPagerItemClickListener, ViewPager.OnPageChangeListener, ScrollPercentChangeListener {

  RelativeLayout root;
  XNestedScrollView scroll;

  private TextView tvAddress;

  private ViewGroup llBack;
  private ColorImageView imgBack;
  private TextView toolbar_title;

  private View viewShadow;

  ViewPager viewPager;
  private TextView tvCountPic;
  private TextView tvTitle;
  private ViewGroup llShare;

  private LabelLayout label;
  private ImageView imgPriceChange;
  private TextView tvPrice;
  private TextView tvPriceDes;
  private TextView tvType;
  private TextView tvArea;
  private TextView tvTrusteeship;
  private TextView tvCheckCount;
  private ImageView imgCheckCount;
  private ViewGroup llTrusteeship;
  private ViewGroup llBaseInfo;

  private ImageView imgOwnerHead;
  private TextView tvOwnerName;
  private TextView tvOwnerShop;

  private ImageView imgBottom;
  private TextView tvBottomName;
  private TextView tvBottomShop;
  private ViewGroup llBottomBt;

  private ViewGroup groupChum;

  private TextView tvId;
  private ViewGroup llCheckCount;

  private LabelHelper labelHelper;
  /**
   * Created in onCreate only after the views and listeners are set up; every click and pager
   * callback below goes through it.
   */
  PublicHouseDetailCharterControl.IPublicHouseDetailCharterPresenter presenter;
  /**
   * Built on the first showOwnerDialog call and reused afterwards; showPhoneDialog and the event
   * subscriber do nothing while it is null.
   */
  private PublicHosueOwnerPhoneDialog ownerPhoneDialog;
  /**
   * Also marks whether the pager has been set up: initPic builds the adapter only while this is
   * null.
   */
  private DetailPagerAdapter pagerAdapter;
  private ViewGroup llChum;
  RelativeLayout rLayoutTop;
  private TextView tvBrokerage;
  private ViewGroup llBrokerage;
  private View line;

  /**
   * Taken from the Param.ID intent extra and handed to the presenter unchanged, so a missing extra
   * reaches it as null.
   */
  private String houseId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_public_house_detail_charter);
    initView();
    initDate();
    initListener();
    presenter = new PublicHouseDetailCharterPresenter(this);
    // Read after the presenter exists but before initInfo, which receives it together with this
    // activity.
    houseId = getIntent().getStringExtra(Param.ID);
    presenter.initInfo(houseId, this);
    // Recorded once per creation; onRestart reloads the detail but does not log another visit.
    presenter.addVisitInfo();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Reloads the detail each time the stopped screen comes back, for example after the phone-edit
    // or history screens this one opens.
    presenter.queryHouseDetail(null);
  }

  @Override
  public void initView() {
    super.initView();
    root = findViewById(R.id.rl);
    scroll = findViewById(R.id.scroll);
    tvAddress = findViewById(R.id.tv_address);
    viewPager = findViewById(R.id.viewPager);
    tvCountPic = findViewById(R.id.tv_count_pic);
    tvTitle = findViewById(R.id.tv_title);
    llShare = findViewById(R.id.ll_share);
    label = findViewById(R.id.label);
    imgPriceChange = findViewById(R.id.img_price_change);
    tvPrice = findViewById(R.id.tv_price);
    tvPriceDes = findViewById(R.id.tv_price_des);
    tvType = findViewById(R.id.tv_type);
    tvArea = findViewById(R.id.tv_area);
    llTrusteeship = findViewById(R.id.ll_trusteeship);
    tvTrusteeship = findViewById(R.id.tv_trusteeship);
    tvCheckCount = findViewById(R.id.tv_check_count);
    imgCheckCount = findViewById(R.id.img_check_count);
    llBaseInfo = findViewById(R.id.ll_base_info);
    imgOwnerHead = findViewById(R.id.img_owner_head);
    tvOwnerName = findViewById(R.id.tv_owner_name);
    tvOwnerShop = findViewById(R.id.tv_owner_shop);
    imgBottom = findViewById(R.id.img_bottom);
    tvBottomName = findViewById(R.id.tv_bottom_name);
    tvBottomShop = findViewById(R.id.tv_bottom_shop);
    llBottomBt = findViewById(R.id.ll_bottom_bt);
    tvId = findViewById(R.id.tv_id);
    tvBrokerage = findViewById(R.id.tv_brokerage);
    llBrokerage = findViewById(R.id.ll_brokerage);
    viewShadow = findViewById(R.id.view_shadow);
    llChum = findViewById(R.id.ll_chum);
    groupChum = findViewById(R.id.group_chum);
    line = findViewById(R.id.line);
    llCheckCount = findViewById(R.id.ll_check_count);
    rLayoutTop = findViewById(R.id.rLayoutTop);
    llBack = findViewById(R.id.llBack);
    imgBack = findViewById(R.id.img_back);
    toolbar_title = findViewById(R.id.toolbar_title);

    // The shadow covers the page until the first non-null bean reaches initInfo, which hides it.
    viewShadow.setVisibility(View.VISIBLE);
  }

  @Override
  public void initDate() {
    super.initDate();
    labelHelper = new LabelHelper(mContext).setLableType(LabelType.PUBLICHOSUE);
    // Posted so it runs after layout, when measured heights are real. Example: a 750 px pager
    // under a 150 px toolbar gives a flag value of 600.
    scroll.post(new Runnable() {
      @Override
      public void run() {
        scroll.setFlagY(viewPager.getMeasuredHeight() - rLayoutTop.getMeasuredHeight());
      }
    });
  }

  @Override
  public void initListener() {
    super.initListener();
    llShare.setOnClickListener(this);
    llBottomBt.setOnClickListener(this);
    llCheckCount.setOnClickListener(this);
    scroll.setPercentChangeListener(this);
    llBack.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Cancelling the share needs confirmation: cancelShare runs only from the dialog's right
    // button, after the dialog is dismissed.
    if (v.getId() == R.id.ll_share) {
      CenterDialog centerDialog = BaseUtils.creatCenterDialog(mContext, "确定取消租房共享？", new CenterDialog.OnButtonRightClickListener() {
        @Override
        public void onRightClick(View view, Dialog dialog) {
          dialog.dismiss();
          presenter.cancelShare(PublicHouseDetailCharterActivity.this);
        }
      });
      centerDialog.show();
    } else if (v.getId() == R.id.ll_bottom_bt) {
      presenter.clickCall();
    } else if (v.getId() == R.id.ll_check_count) {
      presenter.scanVisit();
    } else if (v.getId() == R.id.llBack) {
      finish();
    }
  }

  @Override
  public void initInfo(PHDetailCharterBean bean, Integer visitCount) {
    // A null bean leaves everything, including the loading shadow, as it was.
    if (bean == null) {
      return;
    }
    toolbar_title.setText(bean.getEstateName() == null
        ? "" : bean.getEstateName());
    viewShadow.setVisibility(View.GONE);

    BelongerVOBean vobean = bean.getBelongerVO();
    // True only when the listing's belonger id matches the logged-in employee id; it decides
    // whether the share button and the trusteeship row appear.
    boolean brokerIsMe = vobean != null && BaseUtils.equals(vobean.getId(), BaseUtils.getMyInfo().getEmployeeId());
    llShare.setVisibility(brokerIsMe ? View.VISIBLE : View.GONE);

    int rentType;
    // Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
    // both fall back to type 1. Type 1 and type 2 choose different title, area and room-list
    // layouts below.
    try {
      rentType = Integer.parseInt(bean.getRentType());
    } catch (NumberFormatException e) {
      e.printStackTrace();
      rentType = 1;
    }

    presenter.dealLabel(bean);
    presenter.dealPic(bean);

    imgPriceChange.setVisibility(View.GONE);

    // Example: rent type name "A", estate "B", sub-room "C" gives "A·B·C" for type 2, but "A·B"
    // for type 1, which never shows the sub-room.
    tvTitle.setText(String.format("%s·%s%s",
        TextUtils.isEmpty(bean.getRentTypeName()) ? "--" : bean.getRentTypeName(),
        TextUtils.isEmpty(bean.getEstateName()) ? "--" : bean.getEstateName(),
        TextUtils.isEmpty(bean.getSubRoomName()) || rentType == 1 ? "" : "·" + bean.getSubRoomName()));

    // An empty price yields null instead of a bare "元/月"; "待定" is passed to ViewUtils.setText as
    // the alternative text.
    String text = TextUtils.isEmpty(bean.getPrice()) ? null : bean.getPrice() + "元/月";

    ViewUtils.setText(tvPrice, text, "待定");

    tvPriceDes.setText(String.format("押%s付%s", bean.getDepositMonth(), bean.getPayMonth()));
    tvType.setText(String.format("%s室%s厅%s卫",
        TextUtils.isEmpty(bean.getRoomCount()) ? "--" : bean.getRoomCount(),
        TextUtils.isEmpty(bean.getHallCount()) ? "--" : bean.getHallCount(),
        TextUtils.isEmpty(bean.getToiletCount()) ? "--" : bean.getToiletCount()));

    // Type 1 shows the building area and every other type shows the current building area. "89.5"
    // becomes "89.5㎡" and an empty value becomes "--".
    String buildArea = rentType == 1 ? bean.getBuildingArea() : bean.getCurrentBuildingArea();
    text = TextUtils.isEmpty(buildArea) ? "--" : buildArea + "㎡";
    ViewUtils.setText(tvArea, text);
    // Empty parts become empty strings, so serial "S001" with no share time shows "S001  共享于".
    tvId.setText(String.format("%s  共享于%s",
        TextUtils.isEmpty(bean.getShareSerialNumber()) ? "" : bean.getShareSerialNumber(),
        TextUtils.isEmpty(bean.getShareTime()) ? "" : bean.getShareTime()));

    // Uses the same ownership test as the share button.
    llTrusteeship.setVisibility(brokerIsMe ? View.VISIBLE : View.GONE);
    ViewUtils.setText(tvTrusteeship, bean.getSerialNumber());
    tvAddress.setText(String.format("%s %s %s",
        bean.getBuildingName(),
        bean.getCellName(),
        bean.getRoomName()));
    ViewUtils.setText(tvCheckCount, String.valueOf(visitCount));

    dealBrokerage(bean);

    PublicHouseRentInforUtils publicHouseRentInforUtils = new PublicHouseRentInforUtils();

    // Only type 2 lists sub-rooms. Tapping one opens this same activity route with that room's id,
    // stacking a new detail screen on top of this one.
    if (rentType == 2) {
      llChum.setVisibility(View.VISIBLE);
      PublicHouseRentInforUtils.addHouseSingle(mContext, bean.getRooms(), groupChum, new RecycleControl.OnItemClickListener<PHDetailCharaterRoomsBean>() {
        @Override
        public void onItemClick(int position, PHDetailCharaterRoomsBean result) {
          ArouterUtils.getInstance().build("/publichouse/activity_public_house_detail_charter")
              .withString(Param.ID, result.getId())
              .navigation(mContext);
        }
      });
    } else {
      llChum.setVisibility(View.GONE);
    }

    // Cleared first so a reload from onRestart replaces the basic-info rows instead of appending
    // to them.
    llBaseInfo.removeAllViews();
    publicHouseRentInforUtils.setDetailBean(bean).setType(rentType).showBasicInfo(llBaseInfo);

    // Fills both the owner card and the bottom call bar from the same belonger. With no belonger,
    // both keep whatever they already showed.
    if (vobean != null) {
      String belongShop = String.format("%s %s",
          TextUtils.isEmpty(vobean.getStoreName()) ? "" : vobean.getStoreName(),
          TextUtils.isEmpty(vobean.getMerchantName()) ? "" : vobean.getMerchantName());
      ImageLoader.loadImage(mContext, vobean.getAvatar(), R.mipmap.base_def_pic_head, imgOwnerHead);
      ViewUtils.setText(tvOwnerName, vobean.getName());
      ViewUtils.setText(tvOwnerShop, belongShop);
      ImageLoader.loadImage(mContext, vobean.getAvatar(), R.mipmap.base_def_pic_head, imgBottom);
      ViewUtils.setText(tvBottomName, vobean.getName());
      ViewUtils.setText(tvBottomShop, belongShop);
    }

  }

  /**
   * Shows the commission row only for a positive amount; otherwise the divider line takes its
   * place. Any parse failure, including a null value, leaves the amount at 0 and hides the row.
   * Brokerage type "1" means a percentage and anything else means yuan: "5" with type "1" gives
   * "佣金5%" and a visible row, while "0" hides it.
   */
  private void dealBrokerage(PHDetailCharterBean bean) {

    String brokerageS = null;
    float brokerage = 0;
    try {
      brokerageS = bean.getBrokerage();
      brokerage = Float.parseFloat(brokerageS);
    } catch (Exception e) {
      e.printStackTrace();
    }
    tvBrokerage.setText(String.format("佣金%s%s", brokerageS, BaseUtils.equals(bean.getBrokerageType(), "1") ? "%" : "元"));
    if (brokerage > 0) {
      llBrokerage.setVisibility(View.VISIBLE);
      line.setVisibility(View.GONE);
    } else {
      line.setVisibility(View.VISIBLE);
      llBrokerage.setVisibility(View.GONE);
    }

  }

  @Override
  public void initLabel(List<String> tags) {
    // Old tags are removed first so a refreshed tag list replaces them instead of adding to them.
    label.removeAllViews();
    labelHelper.setLabelNames(tags).inflater(label);
  }

  @Override
  public void initPic(List<String> pics) {
    // The list must be an ArrayList at runtime because of the cast. The first call registers the
    // page listener once and reports position 0 itself, since setting an adapter does not fire
    // onPageSelected. Later calls only refresh the adapter and jump back to the first photo.
    if (pagerAdapter == null) {
      pagerAdapter = new DetailPagerAdapter(mContext, (ArrayList<String>) pics, this);
      viewPager.addOnPageChangeListener(this);
      viewPager.setAdapter(pagerAdapter);
      presenter.onPicPositionChange(0);
    } else {
      try {
        viewPager.getAdapter().notifyDataSetChanged();
        if (viewPager.getCurrentItem() > 0) {
          viewPager.setCurrentItem(0);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  @Override
  public void scanVisit(String houseId) {
    // Opens the caller-history list for this house, passing type "1".
    ArouterUtils.getInstance().build("/publichouse/ui/activity/PHCallerHistoryListActivity")
        .withString(Param.ID, houseId)
        .withString(Param.TYPE, "1")
        .navigation(mContext);
  }

  @Override
  public void queryOtherHouse(String content) {
    // The same text is passed as both the title and the estate-name filter.
    ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseRentListActivity")
        .withString(Param.TITLE, content)
        .withString(Param.ESTATE_NAME, content)
        .navigation(mContext);
  }

  @Override
  public void finishWithSuccess(String houseId) {
    // Posts a deletion event for this house under the Param.ZULIN kind before closing, so other
    // lists can drop it.
    BusFactory.getBus().post(new BaseEvent.DelHouseListEvent(houseId, Param.ZULIN));
    MyToast.makeSuccess(this).show();
    llShare.setVisibility(View.GONE);
    finish();
  }

  @Override
  public void showOwnerDialog(String phone, List<OwnersBean> bean, String belongId) {
    // The dialog is reused, but its item listener is set again on every call so it uses the latest
    // belongId. Any item, whatever its position, asks for the owner's virtual number. This method
    // does not show the dialog; showPhoneDialog does.
    if (ownerPhoneDialog == null) {
      ownerPhoneDialog = new PublicHosueOwnerPhoneDialog(mContext);
      ownerPhoneDialog.setSwitchPhoneListener(this);
    }
    ownerPhoneDialog.setPhone(phone);
    ownerPhoneDialog.setTitle("联系归属人");
    ownerPhoneDialog.setOnItemClickListener(new RecycleControl.OnItemClickListener<OwnersBean>() {
      @Override
      public void onItemClick(int position, OwnersBean result) {
        presenter.queryOwnerVirtualPhone(belongId, PublicHouseDetailCharterActivity.this);
      }
    });
    ownerPhoneDialog.setCallInfors(bean);
  }

  /**
   * Runs on the main thread and ignores events not tagged 24. The first entry marked as the app
   * default updates the number only while the dialog is open, and the loop stops at that entry
   * even when the dialog is closed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void employeeNumberBeanEvent(BaseEvent.EmployeeNumberBeanEvent event) {
    if (event == null || event.getTag() != 24) {
      return;
    }
    ArrayList<EmployeeNumberBean> datas = event.arrayList;
    if (BaseUtils.isCollectionsEmpty(datas)) {
      return;
    }

    for (EmployeeNumberBean data : datas) {
      if (data.getIsAppDefault() == 1) {
        if (ownerPhoneDialog != null && ownerPhoneDialog.isShowing()) {
          ownerPhoneDialog.setPhone(data.getPhoneNumber());
          ownerPhoneDialog.show();
        }
        break;
      }
    }
  }

  @Override
  public void call(String phone) {
    BaseUtils.callPhone(mContext, phone);
  }

  /**
   * Returns true so the base activity treats this screen as an event-bus user;
   * employeeNumberBeanEvent depends on that.
   */
  @Override
  public boolean useEventBus() {
    return true;
  }

  @Override
  public void showErrorAlert(String errorInfo) {
    showAleartDialog("", errorInfo);
  }

  @Override
  public void onClickSwitchPhone(Dialog dialog, String phoneNum) {
    // Opens the phone-edit screen. Coming back restarts this activity, which reloads the detail in
    // onRestart.
    ArouterUtils.getInstance().build("/publichouse/ui/activity/PHPhoneEditAct")
        .withString(Param.PHONE, phoneNum)
        .navigation(mContext);
  }

  @Override
  public void onItemClick(int pos) {
    // Forwards the tapped photo's index to the presenter, which can respond through jump2PicPre.
    presenter.clickPic(pos);
  }

  @Override
  public void jump2PicPre(int pos, ArrayList<String> imgs, ArrayList<String> tagsAll, ArrayList<String> tagsShow) {
    // Ignores positions outside the list. Example: pos 2 of 8 images opens the viewer titled "3/8"
    // at index 2.
    if (imgs != null && imgs.size() > pos) {
      ArouterUtils.getInstance().build("/app/business/ImageViewerActivity")
          .withString(Param.TITLE, String.format("%d/%d", pos + 1, imgs.size()))
          .withInt("pos", pos)
          .withStringArrayList("imageUrls", imgs)
          .withStringArrayList("tagsAll", tagsAll)
          .withStringArrayList("tagsShow", tagsShow)
          .navigation(mContext);
    }
  }

  @Override
  public void showPicTv(boolean flag) {
    tvCountPic.setVisibility(flag ? View.VISIBLE : View.GONE);
  }

  @Override
  public void changePosition(String des) {
    tvCountPic.setText(des);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Each newly selected page index goes to the presenter. The first page is reported by initPic
    // instead.
    presenter.onPicPositionChange(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onScrollPercentChange(float dy, float start, float x, float unit, float max, float percent) {
    // Clamped to 0..1 because the value is used as an interpolation fraction. At 0 the back button
    // has a translucent dark background with a white arrow and the toolbar and title are
    // transparent. At 1 the toolbar is white with dark text, and 0.5 gives halfway colours.
    if (percent > 1) {
      percent = 1;
    } else if (percent < 0) {
      percent = 0;
    }
    llBack.setBackgroundColor(ConvertUtils.evaluate(percent, Color.parseColor("#88000000"), Color.TRANSPARENT));
    imgBack.setCurrentColor(ConvertUtils.evaluate(percent, Color.WHITE, Color.parseColor("#333333")));
    rLayoutTop.setBackgroundColor(ConvertUtils.evaluate(percent, Color.TRANSPARENT, Color.WHITE));
    toolbar_title.setTextColor(ConvertUtils.evaluate(percent, Color.TRANSPARENT, Color.parseColor("#333333")));
  }

  @Override
  public void showPhoneDialog() {
    // Does nothing until showOwnerDialog has created the dialog.
    if (ownerPhoneDialog != null) {
      ownerPhoneDialog.show();
    }
  }

}
