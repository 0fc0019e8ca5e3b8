/*
 * Shows a shared property listing and lets the viewer follow it, call the listed phone, or delete
 * it when the server marks it with isOwner 0. initView reads the id from the launching Intent,
 * builds a DetailSharePresenter and asks it for the detail and the follow status; results come
 * back through the IDetailShareView callbacks. On detail success, initUI fills the header, getData
 * turns raw codes into display strings, and a switch on the property type code adds one block of
 * two-column rows. initPagerPic then installs the photo pager, which shares the imageUrls list
 * with its counter and the full-screen viewer.
 */
package com.braretix.fangyou.agent.business.house;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.adapter.DetailPagerAdapter;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.ImageViewerActivity;
import com.braretix.fangyou.agent.business.model.IDetailShareView;
import com.braretix.fangyou.agent.business.presenter.DetailSharePresenter;
import com.braretix.fangyou.agent.entity.DetailShareBean;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.widget.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;
import java.util.List;

public class DetailShareActivity extends MBaseActivity implements IDetailShareView {

    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivHead)
    RoundImageView roundImageView;
    @BindView(R.id.lianXiYeZhu)
    TextView lianXiYeZhu;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvHuXing)
    TextView tvHuXing;
    @BindView(R.id.tvPrice)
    TextView tvPrice;//总价
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.rLayoutTop)
    RelativeLayout rLayoutTop;
    @BindView(R.id.ivPriceChange)
    ImageView ivPriceChange;
    @BindView(R.id.shouJia)
    TextView shouJia;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.tvCountPic)
    TextView tvCountPic;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.llFollow)
    LinearLayout llFollow;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.llBottomAll)
    LinearLayout llBottomAll;

    private String name;
    private String inquiryId;
    String title;
    /**
     * Current follow state. clickFollow sends it to the presenter, and followCallback or
     * fangYuanShareFollowsBack overwrite it with the result, so the icon and this flag stay in
     * step.
     */
    private boolean isFollow = false;
    private String id;
    private String phone;
    private String picUrl;
    /**
     * Photo URLs for the current detail. The same list instance is handed to DetailPagerAdapter,
     * is sized for the counter text and is passed whole to ImageViewerActivity, so it is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Display strings computed by getData from detailBean and read by the per-type init methods
     * that build the attribute rows; they are only meaningful after getData has run.
     */
    String managementType;//物业类型
    String unitPrice;//单价
    String stairRoomRatio;//梯户比例
    String orientation;//朝向
    String floorLevel;//楼层
    String parkingRatio;//车位配比
    String completionYear;//建成年代
    private String curPagerCountStr;
    private List<String> viewImage;
    private List<ViewImageBean> floorImage;
    private DetailPagerAdapter pagerAdapter;
    /**
     * Guard for initPagerPic. It starts true and is set false on the first call, and nothing here
     * sets it back, so only the first detail success builds the pager.
     */
    private boolean isXuiGai = true;
    private DetailSharePresenter mDetailPresenter;
    /**
     * Property type code taken from the detail in getData. It is forced to "1" when the detail has
     * none, which keeps the String switch in initUI from receiving null.
     */
    String type;
    private String statusFollow = null;//null：第一次默认，1:之前关注过，0：之前没关注

    private ArrayList<String> ownerStr = new ArrayList<>();
    @BindView(R.id.llBottomBtn1)
    LinearLayout llBottomBtn1;
    @BindView(R.id.rlBottomBtn2)
    RelativeLayout rlBottomBtn2;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.llMaiMaiZuiLin)
    LinearLayout llMaiMaiZuiLin;

    @BindView(R.id.appBar)
    AppBarLayout app_bar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.line)
    View line;

    @Override
    public int getLayoutById() {
        return R.layout.activity_detail_share;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 房源分享
     */
    @Override
    public void detailShareDetailSuccess(DetailShareBean detailShareBean) {
        // The offset listener is registered only here, so the toolbar cross-fade starts once data
        // exists. detailBean must be assigned before initUI, which reads it throughout, and initUI
        // must run before initPagerPic so that imageUrls is already filled when the adapter is
        // created.
        app_bar.addOnOffsetChangedListener(barStateChangeListener);
        detailBean = detailShareBean;
        sv.setVisibility(View.VISIBLE);
        /**界面显示数据初始化*/
        initUI();
        //初始化banner
        initPagerPic();
        rl.setVisibility(View.VISIBLE);
    }

    @Override
    public void detailShareDetailFail() {
        // Failure keeps the header fully visible with a fixed title and hides the photo overlay,
        // the bottom buttons, the scroll content and the pager, so only an empty page with a
        // working back arrow remains.
        rl.setVisibility(View.VISIBLE);
        toolbarTitle.setAlpha(1);
        toolbarBack.setAlpha(1);
        rightBtn.setAlpha(0);
        tvCountPic.setAlpha(0);
        llBack.setAlpha(0);
        toolbarTitle.setText("房源详情");
        llBottomAll.setVisibility(View.GONE);
        sv.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void fangYuanShareFollowsBack(String states) {
        // Any value other than "0", including null, is treated as followed; for example "1" or
        // null both set isFollow to true. The callback passes isToast false, so the initial status
        // load shows no toast and posts no follow event.
        statusFollow = states;
        if (TextUtils.equals(states, "0")) {
            //0：之前没关注
            isFollow = false;
        } else {
            //1:之前关注过，0：之前没关注
            isFollow = true;
        }
        //关注动作，成功回调(界面tab和本色刷新)
        followCallback(isFollow, false);
    }

    @Override
    public void fangYuanShareCircleShareDelSuccess() {
        // Two bus events let list screens refresh after the delete, one for the share list and one
        // tagged "share"; the activity then closes.
        BusFactory.getBus().post(new Event.FangYuanShareListEvent());
        BusFactory.getBus().post(new Event.HouseCricleFollowEvent("share"));
        finish();
    }

    @Override
    public void followCallback(boolean isFollow, boolean isToast) {
        // Only user-triggered changes pass isToast true. They show a toast and post a
        // HouseCricleFollowEvent tagged "follow", while the icon and the field below are updated
        // in every case.
        if (isToast) {
            //关注吐司提示
            if (isFollow) {
                FyToast.showNomal(this, "关注成功");
            } else {
                FyToast.showNomal(this, "取消关注");
            }
            BusFactory.getBus().post(new Event.HouseCricleFollowEvent("follow"));
        }
        if (isFollow) {
            ivFollow.setImageResource(R.drawable.ic_follow_choosed);
        } else {
            ivFollow.setImageResource(R.drawable.ic_follow);
        }
        this.isFollow = isFollow;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void getCurPagerCountStr(String pagerCount) {
        // The stored text becomes the title of the image viewer when a photo is tapped, so it must
        // track the page shown.
        this.curPagerCountStr = pagerCount;
        tvCountPic.setText(pagerCount);
    }

    @OnClick(R.id.llBack)
    void clickBack() {
        super.onBackPressed();
    }

    /**
     * 初始化Activity
     */
    void initAct() {
        // initToolbar runs before title is read from the Intent; initUI later replaces the toolbar
        // text with the estate name anyway.
        initToolbar();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        id = intent.getStringExtra(Param.ID);
        // The presenter is created with the listing id before both requests, since each request
        // goes through it. The detail request is passed true and the follow query false.
        mDetailPresenter = new DetailSharePresenter(this, this, id);
        //房源详情
        mDetailPresenter.detailShareDetail(true);
        // The contact button is enabled here unconditionally; clickLianXiYeZhu still checks the
        // phone number when it is pressed.
        setLianXiYeZhuBtn(true);
        //获取是否关注接口
        mDetailPresenter.getFangYuanShareFollows(false);
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        setToolbar(title, R.color.lib_transparent, true);
        setToolbarLeftIcon(R.drawable.ic_back);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(DetailShareActivity.this, R.color.color_of_ffffff));
    }

    /**
     * 房源分享详情
     */

    private DetailShareBean detailBean;

    /**
     * Fills the header from detailBean, picks the bottom buttons, loads the avatar and photos, and
     * then builds the attribute rows for the property type. tvType gets a room count here, but the
     * shop branch may later overwrite it.
     */
    private void initUI() {

        phone = detailBean.getPhone();
        inquiryId = detailBean.getId();
        name = detailBean.getEstateName();
        tvTitle.setText(name);
        setToolbar(name, R.color.lib_transparent, true);
        tvName.setText(detailBean.getEmployeeName());
        tvDepartment.setText(detailBean.getMerchantName());
        tvUpdateTime.setText("更新时间：" + detailBean.getUpdateTime());
        tvCreateTime.setText("发布时间：" + detailBean.getReleaseTime());

        // isOwner 0 shows the delete button and wires it to the presenter's delete call; any other
        // value shows the default bottom button group instead. VdsAgent.onClick reports the click
        // to the GrowingIO SDK before the delete request is sent.
        if (detailBean.getIsOwner() == 0) {
            llBottomBtn1.setVisibility(View.GONE);
            rlBottomBtn2.setVisibility(View.VISIBLE);
            rlBottomBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    mDetailPresenter.fangYuanShareCircleShareDel();
                }
            });

        } else {
            rlBottomBtn2.setVisibility(View.GONE);
            llBottomBtn1.setVisibility(View.VISIBLE);
        }

        ImageLoader.loadImageErr(mContext, detailBean.getEmployeeAvatar(), R.mipmap.def_pic_head, R.mipmap.def_pic_head, roundImageView);
        // imageUrls is cleared first so a repeated success does not append duplicates. A null or
        // empty image list leaves it empty, and setPicAdapter then hides the counter.
        imageUrls.clear();
        viewImage = detailBean.getImages();
        if (viewImage != null && viewImage.size() > 0) {
            for (int i = 0; i < viewImage.size(); i++) {
                imageUrls.add(viewImage.get(i));
            }
        }
        // At this point no adapter exists on the first load, so setPicAdapter only sets the
        // counter and returns; initPagerPic calls it again once the adapter is in place.
        setPicAdapter();

        // An empty total price shows the zjdd string resource instead of a number.
        if (TextUtils.isEmpty(detailBean.getPriceTotal())) {
            tvPrice.setText(getString(R.string.zjdd));
        } else {
            tvPrice.setText(BCUtils.getStrR__(BCUtils.getStrUnit(detailBean.getPriceTotal(), "万")));
        }
        tvType.setText(BCUtils.getStrR__(detailBean.getRoomCount()) + "室" + BCUtils.getStrR__(detailBean.getHallCount()) + "厅" + BCUtils.getStrR__(detailBean.getToiletCount()) + "卫");
        tvArea.setText(BCUtils.getStrR__(BCUtils.getStrUnit(detailBean.getBuildingArea(), getString(R.string.m))));
        llBack.setAlpha(1);

        // getData must run before the switch because it assigns type and all the strings the row
        // builders read.
        getData();

        // Codes outside "1" to "9" match no case, and then no attribute rows or spacers are added,
        // because getData has already emptied the container.
        switch (type) {
            case "1"://住宅
                initZhuZhai();
                break;
            case "2"://商住
                initShangZhu();
                break;
            case "3"://别墅
                initBieShu();
                break;
            case "4"://商铺
                initShangPu();
                break;
            case "5"://写字楼
                initXieZiLou();
                break;
            case "6"://公寓
                initGongYu();
                break;
            case "7"://厂房
                initChangFang();
                break;
            case "8"://仓库
                initCangKu();
                break;
            case "9"://车位
                initCheWei();
                break;
        }
    }

    String floorHeight;//层高

    String position;//位置
    String trade;//行业
    String depth;//进深
    String locationSection;//地段
    String propertyRightType;//产权类型
    //车位
    String parkingType;//车位类型
    String length;//长度
    String width;//宽度
    //写字楼
    String officeBuildingType;//写字楼类型
    String floorCount;//层数
    String officeGrade;//写字楼级别
    String decoration;//装修要求
    String usableAreaRatio;//得房率
    String propertyRightYears;//产权年限
    //商铺
    String shopType;//商铺类型
    String transferFee;//转让费
    //厂房
    String factoryType;//厂房类型
    String frontWidth;//面宽

    private void getData() {
        // Emptying the row container first means a repeated detail load rebuilds the rows instead
        // of stacking a second set.
        llMaiMaiZuiLin.removeAllViews();
        type = detailBean.getPropertyManagementType();
        if (type == null) {
            type = "1";
            managementType = "--";
        } else {
            // Non-null codes are mapped through KeysDB under the category label and column 0; the
            // same lookup pattern is used for every coded field below.
            managementType = KeysDB.getKeysValue("物业类型", type, 0);
        }
        unitPrice = BCUtils.getStrR__(BCUtils.getStrUnit(detailBean.getPriceUnit(), getString(R.string.yuan_m)));
        floorLevel = BCUtils.getStrR__(detailBean.getFloorType());
        decoration = KeysDB.getKeysValue("装修要求", detailBean.getDecorate(), 0);
        orientation = KeysDB.getKeysValue("朝向", detailBean.getOrientation(), 0);

        String stairPerFloor = detailBean.getStairPerFloor();//每层有几个梯子
        String roomPerFloor = detailBean.getRoomPerFloor();//每层有几户

        // Builds the stair and unit text from whichever parts are present. For example, stair "2"
        // and room "4" give "2梯4户", stair "2" alone gives "2梯", room "4" alone gives "4户", and
        // neither gives "--".
        if (!TextUtils.isEmpty(stairPerFloor) && !TextUtils.isEmpty(roomPerFloor)) {
            stairRoomRatio = stairPerFloor + "梯" + roomPerFloor + "户";//梯户比例
        } else if (!TextUtils.isEmpty(stairPerFloor) && TextUtils.isEmpty(roomPerFloor)) {
            stairRoomRatio = stairPerFloor + "梯";//梯户比例
        } else if (!TextUtils.isEmpty(roomPerFloor) && TextUtils.isEmpty(stairPerFloor)) {
            stairRoomRatio = roomPerFloor + "户";//梯户比例
        } else {
            stairRoomRatio = "--";//梯户比例
        }

        parkingRatio = BCUtils.getStrR__(BCUtils.getStr(detailBean.getParkRatio()));
        completionYear = BCUtils.getStrR__(BCUtils.getStrUnit(detailBean.getCompletionTime(), "年"));
        frontWidth = BCUtils.getStrR__(detailBean.getFaceWidth());
        trade = BCUtils.getStrR__(KeysDB.getKeysValue("行业", detailBean.getTrade(), 0));
        position = BCUtils.getStrR__(KeysDB.getKeysValue("位置", detailBean.getPosition(), 0));
        depth = BCUtils.getStrR__(detailBean.getDepth());
        locationSection = BCUtils.getStrR__(KeysDB.getKeysValue("地段", detailBean.getLocationSituation(), 0));
        propertyRightType = BCUtils.getStrR__(KeysDB.getKeysValue("产权类型", detailBean.getPropertyType(), 0));
        length = BCUtils.getStrR__(detailBean.getLength());
        floorHeight = BCUtils.getStrR__(detailBean.getFloorHeight());
        width = BCUtils.getStrR__(detailBean.getWidth());
        floorCount = BCUtils.getStrR__(detailBean.getOwnFloor());
        officeBuildingType = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼类型", detailBean.getOfficeBuildingType(), 0));
        officeGrade = BCUtils.getStrR__(KeysDB.getKeysValue("写字楼级别", detailBean.getGrade(), 0));
        usableAreaRatio = BCUtils.getStrR__(detailBean.getConstructionRatio());
        shopType = BCUtils.getStrR__(KeysDB.getKeysValue("商铺类型", detailBean.getShopType(), 0));
        propertyRightYears = BCUtils.getStrR__(KeysDB.getKeysValue("产权年限", detailBean.getPropertyRightDate(), 0));
        // The currency suffix is appended after BCUtils.getStrR__ runs, so it appears even when
        // the fee string itself is empty.
        transferFee = BCUtils.getStrR__(detailBean.getTransferFee()) + "元";
        parkingType = BCUtils.getStrR__(KeysDB.getKeysValue("车位类型", detailBean.getTrunkSpaceType(), 0));
        factoryType = BCUtils.getStrR__(KeysDB.getKeysValue("厂房类型", detailBean.getPlantType(), 0));
    }


    /**
     * Residential, villa and mixed-use listings (codes 1, 3 and 2) build the same four two-column
     * rows between two spacers.
     */
    private void initZhuZhai() {
        addSpace();
        addView("单价", unitPrice, "楼层", floorLevel);
        addView("类型", managementType, "装修", decoration);
        addView("朝向", orientation, "梯户比例", stairRoomRatio);
        addView("车位比例", parkingRatio, "建成年代", completionYear);
        addSpace();
    }

    private void initBieShu() {
        addSpace();
        addView("单价", unitPrice, "楼层", floorLevel);
        addView("类型", managementType, "装修", decoration);
        addView("朝向", orientation, "梯户比例", stairRoomRatio);
        addView("车位比例", parkingRatio, "建成年代", completionYear);
        addSpace();
    }

    private void initShangZhu() {
        addSpace();
        addView("单价", unitPrice, "楼层", floorLevel);
        addView("类型", managementType, "装修", decoration);
        addView("朝向", orientation, "梯户比例", stairRoomRatio);
        addView("车位比例", parkingRatio, "建成年代", completionYear);
        addSpace();
    }

    private void initShangPu() {
        // For shops, the header cell that shows the room layout is relabelled and reused for the
        // transfer fee, overwriting the room text set earlier in initUI.
        tvHuXing.setText("转让费");
        tvType.setText(transferFee);
        addSpace();
        addView("物业类型", managementType, "商铺类型", shopType);
        addView("面宽", frontWidth, "进深", depth);
        addView("行业", trade, "装修", decoration);
        addView("位置", position, "地段", locationSection);
        addView("梯户比例", stairRoomRatio, "楼层", floorLevel);
        addView("车位配比", parkingRatio, "产权类型", propertyRightType);
        addView("建成年代", completionYear, "产权年限", propertyRightYears);
        addSpace();
    }

    private void initChangFang() {
        // Factory, warehouse, parking and office listings hide the layout row and its divider,
        // since their attributes are shown only in the rows below.
        line.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        addSpace();
        addView("物业类型", managementType, "厂房类型", factoryType);
        addView("面宽", frontWidth, "进深", depth);
        addView("层数", floorCount, "层高", floorHeight);
        addView("行业", trade, "装修情况", decoration);
        addView("朝向", orientation, "地段", locationSection);
        addView("产权类型", propertyRightType, "建成年代", completionYear);
        // An empty key, unlike null, keeps the right-hand cell visible but blank, so the odd last
        // attribute still takes half a row.
        addView("产权年限", propertyRightYears, "", "");
        addSpace();
    }

    private void initCangKu() {
        line.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        addSpace();
        addView("物业类型", managementType, "朝向", orientation);
        addView("产权类型", propertyRightType, "车位配比", parkingRatio);
        addView("产权年限", propertyRightYears, "建成年代", completionYear);
        addSpace();
    }

    private void initCheWei() {
        line.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        addSpace();
        addView("物业类型", managementType, "车位类型", parkingType);
        addView("长度", length, "宽度", width);
        addView("层高", floorHeight, "产权类型", propertyRightType);
        addView("建成年代", completionYear, "产权年限", propertyRightYears);
        addSpace();
    }

    private void initGongYu() {
        addSpace();
        addView("物业类型", managementType, "楼层", floorLevel);
        addView("朝向", orientation, "装修", decoration);
        addView("车位配比", parkingRatio, "梯户比例", stairRoomRatio);
        addView("产权类型", propertyRightType, "建成年代", completionYear);
        addView("产权年限", propertyRightYears, "", "");
        addSpace();
    }

    private void initXieZiLou() {
        line.setVisibility(View.GONE);
        llType.setVisibility(View.GONE);
        addSpace();
        addView("物业类型", managementType, "写字楼类型", officeBuildingType);
        addView("层数", floorCount, "层高", floorHeight);
        addView("写字楼级别", officeGrade, "装修", decoration);
        addView("梯户比例", stairRoomRatio, "得房率", usableAreaRatio);
        addView("车位配比", parkingRatio, "产权类型", propertyRightType);
        addView("建成年代", completionYear, "产权年限", propertyRightYears);
        addSpace();
    }


    private void initPagerPic() {
        // Only the first call does work, because the flag is cleared immediately after it is
        // checked.
        if (!isXuiGai) return;
        isXuiGai = false;
        if (pagerAdapter == null) {
            // Creating the adapter also attaches the click and page-change listeners. Since it
            // shares imageUrls, later edits to that list reach the pager once setPicAdapter sets
            // the images again.
            pagerAdapter = new DetailPagerAdapter(this, imageUrls, pagerItemClickListener);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.addOnPageChangeListener(pageChangeListener);
        } else {
            try {
                mViewPager.getAdapter().notifyDataSetChanged();
                if (mViewPager.getCurrentItem() > 0) {
                    mViewPager.setCurrentItem(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Restores the selected page and counter now that the adapter exists, which the earlier
        // call from initUI could not do.
        setPicAdapter();
    }

    private AppBarStateChangeListener barStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, float verticalOffset) {
            // The null check skips updates that arrive before the base-class toolbar views exist.
            if (toolbarTitle != null) {

                // The toolbar items take the offset as their alpha while the photo counter and
                // overlay back button take one minus it. The two alphas always sum to 1, so one
                // group fades in as the other fades out while the app bar collapses.
                toolbarTitle.setAlpha(verticalOffset);
                toolbarBack.setAlpha(verticalOffset);
                rightBtn.setAlpha(verticalOffset);
                tvCountPic.setAlpha(1 - verticalOffset);
                llBack.setAlpha(1 - verticalOffset);
            }
        }
    };

    /**
     * 监听Pager点击
     */
    private DetailPagerAdapter.OnViewPagerItemClickListener pagerItemClickListener = new DetailPagerAdapter.OnViewPagerItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The size check ignores taps whose position is beyond the list. The tapped URL is
            // kept in picUrl so that a later setPicAdapter call reopens the pager on that photo.
            if (imageUrls != null && imageUrls.size() > position) {
                picUrl = imageUrls.get(position);
                Intent intent = new Intent();
                // The viewer receives the current counter text as its title, the whole URL list,
                // and the tapped index as "pos".
                intent.putExtra(Param.TITLE, curPagerCountStr);
                intent.putExtra("imageUrls", imageUrls);
                intent.putExtra("pos", position);
                StartActUtils.startAct(mContext, ImageViewerActivity.class, intent);
            }
        }
    };

    /**
     * 监听Pager切换
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Counter formatting is delegated to the presenter, which is given the new index and
            // the total count; getCurPagerCountStr is the view callback that stores and shows that
            // kind of text.
            mDetailPresenter.setCurPagerCountStr(position, imageUrls.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 点击联系业主
     */
    @OnClick(R.id.lianXiYeZhu)
    void clickLianXiYeZhu() {
        // A null or empty phone shows a toast instead of dialling.
        if (!TextUtils.isEmpty(phone)) {
            BaseUtils.callPhone(mContext, phone);
        } else {
            FyToast.showNomal(mContext, "没有电话");
        }
    }

    /**
     * 点击关注
     */
    @OnClick(R.id.llFollow)
    void clickFollow() {
        // The current state is passed as-is, and the presenter decides the request. The icon only
        // changes when a result comes back through followCallback.
        mDetailPresenter.followCallback(isFollow);
    }

    private void call(ArrayList<String> list, ActionSheetDialog.ItemCallbacks itemCallback) {
        new ActionSheetDialog(mContext)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetList(R.layout.layout_list_item_dialog_detail, R.color.color_of_5faee3, list, itemCallback)
                .show();
    }

    private void setLianXiYeZhuBtn(boolean isUsable) {
        lianXiYeZhu.setEnabled(isUsable);
    }


    /**
     * 添加view
     *
     * @param key1   key左
     * @param value1 value左
     * @param key2   key右
     * @param value2 value右
     */
    private void addView(String key1, String value1, String key2, String value2) {
        // The row is inflated with no parent, so layout attributes on the layout's root are not
        // applied; the LinearLayout gives it default parameters when it is added.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_detail_old, null);
        // A null key hides that half of the row entirely, while its value is then ignored.
        if (key1 == null) {
            rootView.findViewById(R.id.ll1).setVisibility(View.GONE);
        } else {
            ((TextView) rootView.findViewById(R.id.key1)).setText(key1);
            ((TextView) rootView.findViewById(R.id.value1)).setText(value1);
        }
        if (key2 == null) {
            rootView.findViewById(R.id.ll2).setVisibility(View.GONE);
        } else {
            ((TextView) rootView.findViewById(R.id.key2)).setText(key2);
            ((TextView) rootView.findViewById(R.id.value2)).setText(value2);
        }

        llMaiMaiZuiLin.addView(rootView);
    }

    private void addLine() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_line, null);
        llMaiMaiZuiLin.addView(rootView);
    }

    private void addSpace() {
        View space = new View(this);
        // The spacer is full width with a fixed height from the interval_of_25px dimension; each
        // type block begins and ends with one.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.interval_of_25px));
        space.setLayoutParams(lp);
        llMaiMaiZuiLin.addView(space);
    }

    /**
     * Selects the page whose URL equals picUrl, or index 0 if none matches. For example, with
     * three photos and picUrl equal to the second, defSel is 1 and the counter reads "2/3". picUrl
     * is then cleared, so a later call without a new tap starts at 0.
     */
    private void setPicAdapter() {
        int defSel = 0;
        if (imageUrls.size() > 0) {
            for (int i = 0, m = imageUrls.size(); i < m; i++) {
                if (TextUtils.equals(picUrl, imageUrls.get(i))) {
                    defSel = i;
                    break;
                }
            }
            picUrl = "";
            tvCountPic.setVisibility(View.VISIBLE);
            tvCountPic.setText((defSel + 1) + "/" + imageUrls.size());
        } else {
            tvCountPic.setVisibility(View.GONE);
        }
        // Until initPagerPic has created the adapter, only the counter is updated.
        if (pagerAdapter == null) {
            return;
        }
        pagerAdapter.setImgs(imageUrls);
        // Setting the adapter again makes the pager rebuild its pages from the refreshed list
        // before the selected index is applied.
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(defSel);
    }

}
