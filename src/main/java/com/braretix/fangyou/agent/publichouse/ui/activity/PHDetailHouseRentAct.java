/*
 * Shows the detail screen of one shared rental listing, built from the id and an optional JSON
 * list of neighbouring listings carried by the launching Intent. initData hands the id to the
 * presenter and requests detail data, and the view-interface callbacks then fill text, labels, the
 * picture banner and the info rows for each property type. initUI must run before the
 * type-specific builders and the share action, because they read the fields and bean it assigns.
 * Previous/next buttons walk the filtered neighbour list by relaunching this activity and
 * finishing the current one. Further actions dial the owner, open call history, cancel sharing or
 * open a share popup.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.control.IPHDetailRentView;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailHouseRentBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailHouseRentPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.JsonUtil;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, as the click handler for its own buttons and as the share popup's
 * listener, so all three callback groups arrive on this one instance.
 */
public class PHDetailHouseRentAct extends MBaseActivity implements IPHDetailRentView, View.OnClickListener, ShareHousePopView.ShareListener {
    @BindView(R2.id.app_bar)
    AppBarLayout appBar;
    @BindView(R2.id.llCheckCount)
    LinearLayout llCheckCount;
    @BindView(R2.id.tvCheckCount)
    TextView tvCheckCount;
    @BindView(R2.id.tvKey)
    TextView tvKey;
    @BindView(R2.id.tvHuXing)
    TextView tvHuXing;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.tvArea)
    TextView tvArea;
    @BindView(R2.id.tvId)
    TextView tvId;
    @BindView(R2.id.tvFYId)
    TextView tvFYId;
    @BindView(R2.id.tvGSRName)
    TextView tvGSRName;
    @BindView(R2.id.tvGSRPhone)
    TextView tvGSRPhone;
    @BindView(R2.id.tvPrice)
    TextView tvPrice;
    @BindView(R2.id.beiZhu)
    TextView beiZhu;
    @BindView(R2.id.llGSRPhone)
    LinearLayout llGSRPhone;
    @BindView(R2.id.ll_weituoinfo)
    LinearLayout llWeiTuoInfo;
    @BindView(R2.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R2.id.ll_beizhu)
    LinearLayout llBeiZhu;
    @BindView(R2.id.xiaoqu_yu_shou)
    TextView xiaoQuZaiShou;
    @BindView(R2.id.gua_pai_jun_ja)
    TextView guaPaiJunJia;
    /**
     * Created lazily on the first initLabel call and reused on later calls.
     */
    private LabelHelper labelHelper;
    @BindView(R2.id.tv_hispPhone)
    TextView tvHisPhone;
    @BindView(R2.id.ll_title)
    LabelLayout llTitle;
    @BindView(R2.id.viewPager)
    BannerTagView viewPager;
    @BindView(R2.id.ll_type)
    LinearLayout llType;
    @BindView(R2.id.llShare)
    LinearLayout llShare;
    @BindView(R2.id.tvShare)
    TextView tvShare;
    @BindView(R2.id.tvAllInfo)
    TextView tvAllInfo;
    @BindView(R2.id.tvOwnerInfo)
    TextView tvOwnerInfo;
    @BindView(R2.id.ll)
    LinearLayout ll;
    @BindView(R2.id.position)
    TextView zaiShouFangYuan;
    @BindView(R2.id.rl)
    RelativeLayout rl;
    @BindView(R2.id.llBack)
    LinearLayout llBack;
    @BindView(R2.id.ivGSRIcon)
    CircleImageView ivGSRIcon;
    @BindView(R2.id.ivBottomGSRIcon)
    CircleImageView ivBottomGSRIcon;
    @BindView(R2.id.tvGSRShopName)
    TextView tvGSRShopName;
    @BindView(R2.id.tvBottomGSRShopName)
    TextView tvBottomGSRShopName;
    @BindView(R2.id.tvBottomGSRName)
    TextView tvBottomGSRName;
    @BindView(R2.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R2.id.ivCheckCount)
    ImageView ivCheckCount;
    @BindView(R2.id.ivShare)
    ImageView ivShare;
    private String phone;
    private PHDetailHouseRentPresenter presenter;
    /**
     * Neighbour listings from the Intent, after initData removes entries with typeEntrust or
     * rentShareType equal to 1; the order left is the order switchToNext steps through.
     */
    private List<BuyBean> idList;
    private PHDetailHouseRentBean bean;
    /**
     * Id of the listing on this screen; it is sent with every presenter request, access record and
     * history route, and it locates the current position in idList.
     */
    private String id_2;
    private String agentName;
    private String name;
    private String propertyType;
    private String floor;
    private String orientation;
    private String decoration;
    private String completionYear;
    private String ladderRatio;
    private String parkingRatio;
    private String keyStorage;
    private String viewingTime;
    private String unitPrice;
    private String transferFee;
    private String rentType;

    private String sourceName;
    private String type;
    private String entrustTime;
    private String houseLevel;
    private String delegationNo;

    private String shopType;    //商铺类型
    private String frontage;    //面宽
    private String depth;       //进深
    private String trade;       //行业
    private String position;    //位置
    private String location;    //地段
    private String officeType; //写字楼类型
    private String officeGrade; //写字楼级别
    private String propertyRightYears; //产权年限
    private String propertyRightType; //产权类型
    private String usableRatio; //得房率
    private String floorCount;  //层数
    private String floorHeight; //层高
    private String parkingType; //车位类型
    private String length;      //长度
    private String width;       //宽度
    private String buildingForm; //建筑形态
    private String factoryType; //厂房类型

    /**
     * Toggle state for the previous/next buttons: 0 means they are hidden, 1 means they are shown.
     */
    int bcShow = 0;
    /**
     * rel_one toggles the other two buttons; e.g. with bcShow 0 a tap shows rel_two and rel_three
     * and sets bcShow to 1, and the next tap hides them again. Any other view id goes to
     * switchToNext.
     */
    View.OnClickListener bcClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (v.getId() == R.id.rel_one) {
                rel_two.setVisibility(bcShow == 0 ? View.VISIBLE : View.GONE);
                rel_three.setVisibility(bcShow == 0 ? View.VISIBLE : View.GONE);
                bcShow = bcShow == 0 ? 1 : 0;
            } else {
                switchToNext(v.getId());
            }
        }
    };
    /**
     * Set to true in initUI when the viewer is the listing's owner; it then makes the
     * phone-history route use type "4" instead of "2". The shown code never sets it back to false.
     */
    private boolean changeGsr;
    View rel_one;
    View rel_two;
    View rel_three;
    /**
     * Kept as a field so the client built in onShare is still referenced after that method
     * returns.
     */
    ShareClient client;

    @Override
    public int getLayoutById() {
        return R.layout.act_ph_detail_house_rent;
    }

    /**
     * Gets the toggle buttons by plain findViewById, not by binding, then hides the content
     * container until initUI shows it.
     */
    @Override
    public void initData() {
        rel_one = findViewById(R.id.rel_one);
        rel_two = findViewById(R.id.rel_two);
        rel_three = findViewById(R.id.rel_three);

        rel_one.setOnClickListener(bcClick);
        rel_two.setOnClickListener(bcClick);
        rel_three.setOnClickListener(bcClick);
        ll.setVisibility(View.GONE);
        Intent intent = getIntent();
        id_2 = intent.getStringExtra(Param.ID);

        // The detail request starts before idList is parsed, so callbacks may arrive while the
        // list is still being filtered on this thread's later steps.
        presenter = new PHDetailHouseRentPresenter(this, id_2, this);
        presenter.getDetailData(true);
        idList = JsonUtil.parseList(intent.getStringExtra(Param.TRANPARAMS), BuyBean.class);
        if (idList != null && idList.size() > 0) {
            // Removal goes through the iterator; removing through the list inside a for-each loop
            // would throw ConcurrentModificationException.
            for (Iterator<BuyBean> iterator = idList.iterator(); iterator.hasNext(); ) {
                BuyBean next = iterator.next();
                if (next.getTypeEntrust() == 1 || next.getRentShareType() == 1) {
                    iterator.remove();
                }
            }
        }
        // Records access type "1" for this listing; NetObserver is given null, so the result is
        // not used here.
        HttpPublicHouseFactory.rentshareAccess("1", id_2).subscribe(new NetObserver(null));
    }

    /**
     * Relaunches this activity for the neighbouring listing. rel_two moves forward (index + 1) and
     * rel_three moves back (index - 1); e.g. with ids [A, B, C] and id_2 = B, rel_two opens C and
     * rel_three opens A.
     */
    public void switchToNext(int id) {
        // A missing or empty list leaves the buttons inert.
        if (idList == null || idList.size() == 0) {
            return;
        }
        // The two guards stop at the ends: at C rel_two does nothing, and at A rel_three does
        // nothing, so the i + 1 and i - 1 reads below stay in range when the current id is found.
        if (id == R.id.rel_two && id_2.equals(idList.get(idList.size() - 1).getId10()))
            return;
        if (id == R.id.rel_three && id_2.equals(idList.get(0).getId10()))
            return;

        // If id_2 is not in the list, no index matches and the new screen is started with an empty
        // id.
        String id10 = "";
        for (int i = 0; i < idList.size(); ++i) {
            if (id_2.equals(idList.get(i).getId10())) {
                if (id == R.id.rel_two)
                    id10 = idList.get(i + 1).getId10();
                else
                    id10 = idList.get(i - 1).getId10();

            }
        }
        // The same filtered list is passed on, so the next screen can keep stepping. Finishing
        // afterwards replaces this screen instead of stacking one per step.
        StartActUtils.startAct(this, PHDetailHouseRentAct.class,
                StartActUtils.getIntent().putExtra(Param.ID, id10).putExtra(Param.TRANPARAMS, JsonUtil.toJSONString(idList))
        );
        finish();
    }

    @Override
    public void initListener() {
        // Cross-fades the two back controls as the app bar collapses; e.g. at alpha 0.3 the
        // toolbar title and back icon are at 0.3 and the floating llBack is at 0.7, so together
        // they always add to 1.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, float alpha) {
                // The toolbar views come from the base class and may not exist yet, so the null
                // check guards early offset events.
                if (toolbarTitle != null) {
                    toolbarTitle.setAlpha(alpha);
                    toolbarBack.setAlpha(alpha);
                    llBack.setAlpha(1 - alpha);
                }
            }
        });
        // llCheckCount is left out here; setCheckCount attaches its listener only once a count is
        // known.
        tvHisPhone.setOnClickListener(this);
        zaiShouFangYuan.setOnClickListener(this);
        llGSRPhone.setOnClickListener(this);
        llShare.setOnClickListener(this);
        tvAllInfo.setOnClickListener(this);
    }

    /**
     * Each type builder appends two-column rows to llBaseInfo and then the viewing rows through
     * common(). They only append and never clear, so running a builder twice on one screen would
     * duplicate the rows. All of them read fields assigned in initUI.
     */
    @Override
    public void zZUI() {  //住宅
        llBaseInfo.addView(presenter.addView("物业类型", propertyType, "楼层", floor));
        llBaseInfo.addView(presenter.addView("朝向", orientation, "装修", decoration));
        llBaseInfo.addView(presenter.addView("建成年代", completionYear, "梯户比例", ladderRatio));
        common();
    }

    @Override
    public void sPUI() {   //商铺
        // Shops reuse the tvType/tvHuXing slot, which initUI fills with the room layout, to show
        // the transfer fee instead.
        tvType.setText(transferFee);
        tvHuXing.setText("转让费");
        llBaseInfo.addView(presenter.addView("物业类型", propertyType, "商铺类型", shopType));
        llBaseInfo.addView(presenter.addView("面宽", frontage, "进深", depth));
        llBaseInfo.addView(presenter.addView("行业", trade, "装修", decoration));
        llBaseInfo.addView(presenter.addView("位置", position, "地段", location));
        llBaseInfo.addView(presenter.addView("梯户比例", ladderRatio, "楼层", floor));
        llBaseInfo.addView(presenter.addView("车位配比", parkingRatio, "建成年代", completionYear));
        common();
    }

    @Override
    public void xZLUI() {   //写字楼
        // Offices, and the three builders that follow, hide the room-type slot because they show
        // no room layout.
        llType.setVisibility(View.GONE);
        llBaseInfo.addView(presenter.addView("物业类型", propertyType, "写字楼类型", officeType));
        llBaseInfo.addView(presenter.addView("层数", floorCount, "层高", floorHeight));
        llBaseInfo.addView(presenter.addView("写字楼级别", officeGrade, "装修", decoration));
        llBaseInfo.addView(presenter.addView("梯户比例", ladderRatio, "得房率", usableRatio));
        llBaseInfo.addView(presenter.addView("车位配比", parkingRatio, "建成年代", completionYear));
        common();
    }

    @Override
    public void jDGYUI() {
        llType.setVisibility(View.GONE);
        llBaseInfo.addView(presenter.addView("物业类型", propertyType, "车位类型", parkingType));
        llBaseInfo.addView(presenter.addView("长度", length, "宽度", width));
        llBaseInfo.addView(presenter.addView("层高", floorHeight, "建成年代", completionYear));
        common();
    }

    @Override
    public void cFUI() {
        llType.setVisibility(View.GONE);
        llBaseInfo.addView(presenter.addView("物业类型", propertyType, "朝向", orientation));
        llBaseInfo.addView(presenter.addView("建筑形态", buildingForm, "车位配比", parkingRatio));
        // Passing null for the right column asks for a row with only a left cell, since the count
        // of fields here is odd.
        llBaseInfo.addView(presenter.addView("建成年代", completionYear, null, null));
        common();
    }

    @Override
    public void cKUI() {
        llType.setVisibility(View.GONE);
        llBaseInfo.addView(presenter.addView("物业类型", propertyType, "厂房类型", factoryType));
        llBaseInfo.addView(presenter.addView("面宽", frontage, "进深", depth));
        llBaseInfo.addView(presenter.addView("层数", floorCount, "层高", floorHeight));
        llBaseInfo.addView(presenter.addView("行业", trade, "装修", decoration));
        llBaseInfo.addView(presenter.addView("朝向", orientation, "地段", location));
        llBaseInfo.addView(presenter.addView("建成年代", completionYear, null, null));
        common();
    }

    @Override
    public void cWUI() {
        llBaseInfo.addView(presenter.addView("物业类型", propertyType, "楼层", floor));
        llBaseInfo.addView(presenter.addView("朝向", orientation, "装修", decoration));
        llBaseInfo.addView(presenter.addView("车位配比", parkingRatio, "梯户比例", ladderRatio));
        llBaseInfo.addView(presenter.addView("建成年代", completionYear, null, null));
        common();
    }

    /**
     * Shared by every builder: adds the key-storage and viewing-time row to the entrust section.
     */
    private void common() {
        llWeiTuoInfo.addView(presenter.addView("钥匙存放", keyStorage, "看房时间", viewingTime));
    }

    @Override
    public void setCheckCount(int count) {
        ivCheckCount.setVisibility(View.VISIBLE);
        tvCheckCount.setText("" + count);
        llCheckCount.setOnClickListener(this);
    }

    @Override
    public void cancelShare() {
        BusFactory.getBus().post(new BaseEvent.DelHouseListEvent(id_2, Param.ZULIN));
        MyToast.makeSuccess(this).show();
        llShare.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void initPicViewPager(final ArrayList<ViewImageBean> allImages, Map<String, List<ViewImageBean>> floorViewLists) {
        // Without grouped images the banner is left empty and no click handler is set.
        if (floorViewLists == null)
            return;
        viewPager.setImageInfo(floorViewLists);
        viewPager.setItemOwnerClickListener(new BannerTagView.BannerItemClickListener() {
            @Override
            public void onBannerItemClick(int position, Object item) {
                BCUtils.jump2VideoPreview(mContext, allImages, true, position);
            }
        });


    }

    /**
     * Keeps only the five known label names, in the order they appear in the incoming list; e.g.
     * ["钥匙房", "学区房", "地铁房"] shows 钥匙房 then 地铁房. A null or empty list clears the labels.
     */
    @Override
    public void initLabel(List<String> list) {
        llTitle.removeAllViews();
        List<String> names = new ArrayList<>();
        names.add("地铁房");
        names.add("电梯房");
        names.add("钥匙房");
        names.add("独家房");
        names.add("图片房");

        List<String> inflaterLabels = new ArrayList<>();
        if (!BaseUtils.isCollectionsEmpty(list)) {
            for (String name : list) {
                if (names.contains(name)) {
                    inflaterLabels.add(name);
                }
            }
        }
        if (labelHelper == null) labelHelper = new LabelHelper(mContext);
        // Cleared again just before inflating, so repeated calls replace the labels rather than
        // stacking them.
        llTitle.removeAllViews();
        labelHelper.setLabelNames(inflaterLabels).inflater(llTitle);
    }

    @Override
    public void errClickDetailData() {  //点击请求
        showNetError(rl, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                presenter.getDetailData(true);
            }
        });
    }

    @Override
    public void exitAct() {
        finish();
    }

    @OnClick(R2.id.llRightTop)
    void clickShare() {
        clickShare1();
    }

    /**
     * Builds the share request from the loaded bean, so it relies on initUI having run; before
     * that, bean is null. The room text is formed like "3室2厅1卫".
     */
    public void clickShare1() {
        ShareInfoReq param = new ShareInfoReq();
        PHDetailHouseRentBean.PropertyBean property = bean.getProperty();
        param.propertyId = bean.getIdShare();
        param.houseName = property.getEstateName();
        param.shifougongyou = "rent";
        param.isGp = true;

        param.area = property.getBuildingArea();
        param.room = BCUtils.getStrR__(property.getRoomCount()) + "室"
                + BCUtils.getStrR__(property.getHallCount()) + "厅" + BCUtils.getStrR__(property.getToiletCount()) + "卫";
        param.isRent = true; //租赁
        if (!param.isRent) {
            param.price = bean.getPriceTotal();
        } else {
            // For rentals the price sent is the total or the unit price, chosen by the price type,
            // and the price type is sent along so the two can be told apart.
            if (BaseUtils.isTotalPrice(bean.getPriceType())) {
                param.price = bean.getPriceTotal();
            } else {
                param.price = bean.getPriceUnit();
            }
            param.priceType = bean.getPriceType();
        }
        // houseImgs holds the view images first and the floor images after them. imgFlo counts the
        // floor images, and imgView counts view images tagged 客厅 or 卫生间 or whose tag contains 卧;
        // e.g. tags [客厅, 主卧, 厨房] give imgView 2.
        List<String> houseImgs = new ArrayList<>();
        List<ViewImageBean> floorImage = bean.getFloorImage();
        List<ViewImageBean> viewImage = bean.getViewImage(); //图片
        param.imgFlo = floorImage == null ? 0 : floorImage.size();
        if (viewImage != null) {
            for (ViewImageBean v : viewImage) {
                if (v.getTag() != null && (TextUtils.equals(v.getTag(), "客厅") || TextUtils.equals(v.getTag(), "卫生间") || v.getTag().contains("卧"))) {
                    param.imgView++;
                }
                houseImgs.add(v.getUrl());
            }
        }
        if (floorImage != null)
            for (ViewImageBean b : floorImage) {
                houseImgs.add(b.getUrl());
            }
        param.houseImgs = houseImgs;
        showShareDialog(param);

    }

    private void showShareDialog(ShareInfoReq param) {
        // The popup is anchored to the window's content root and reports back through onShare on
        // this activity.
        BCUtils.shareDialog(this, param, findViewById(android.R.id.content), this);
    }

    @Override
    public void initUI(PHDetailHouseRentBean bean, int shareCallCount, int callCount) {
        this.bean = bean;

        ll.setVisibility(View.VISIBLE);
        layoutEx.hideEx();
        PHDetailHouseRentBean.PropertyBean property = bean.getProperty();
        PHDetailHouseRentBean.BelongerVoBean belongerVo = bean.getBelongerVo();
        //添加基础信息字段
        propertyType = BCUtils.getStrR__(property.getPropertyManagementName());
        floor = BCUtils.getStrR__(BCUtils.getStrSpace(property.getFloor(), property.getFloorTotal(), "/", "层"));
        orientation = BCUtils.getStrR__(property.getOrientationName());
        decoration = BCUtils.getStrR__(bean.getDecorateName());
        completionYear = BCUtils.getStrR__(property.getCompletionTimeName());
        // Empty stair or room counts become "-"; e.g. "2" and "4" give "2梯4户", and two empty
        // values give "-梯-户".
        ladderRatio = (TextUtils.isEmpty(property.getStairPerFloor()) ? "-" : property.getStairPerFloor())
                + "梯" + (TextUtils.isEmpty(property.getRoomPerFloor()) ? "-" : property.getRoomPerFloor()) + "户";
        parkingRatio = BCUtils.getStrR__(BCUtils.getStr(property.getParkRatio()));
        propertyRightYears = BCUtils.getStrR__(property.getPropertyRightDate());
        propertyRightType = BCUtils.getStrR__(property.getPropertyType());

        houseLevel = BCUtils.getStrR__(bean.getLevelName());    //房源等级
        keyStorage = BCUtils.getStrR__(bean.getKeyAddress());   //钥匙存放
        viewingTime = BCUtils.getStrR__(bean.getSeeHousePointName());//看房时间
        delegationNo = BCUtils.getStrR__(bean.getDelegationNo());
        unitPrice = BCUtils.getStrR__(BCUtils.getStrUnit(bean.getPriceUnit(), "元/" + getString(R.string.m)));
        rentType = BCUtils.getStrR__(bean.getRentType());
        sourceName = BCUtils.getStrR__(bean.getSourceName());
        type = BCUtils.getStrR__(bean.getType());
        String delegationDate = bean.getDelegationDate();
        // entrustTime is set only from dates longer than 10 characters, using the first 10;
        // otherwise it keeps its previous value, which is null on a fresh screen.
        if (!TextUtils.isEmpty(delegationDate) && delegationDate.length() > 10) {
            entrustTime = BCUtils.getStrTime__(delegationDate, 0, 10);
        }
        //商铺
        shopType = BCUtils.getStrR__(property.getShopType());
        frontage = BCUtils.getStrR__(BCUtils.replaceZeroPrice(property.getFaceWidth()));
        depth = BCUtils.getStrR__(BCUtils.replaceZeroPrice(property.getDepth()));
        trade = BCUtils.getStrR__(property.getTrade());
        position = BCUtils.getStrR__(property.getPosition());
        location = BCUtils.getStrR__(property.getLocationSituation());
        // The "元" suffix is appended after getStrR__, so it appears whatever that call returns.
        transferFee = BCUtils.getStrR__(BCUtils.replaceZeroPrice(bean.getTransferFee())) + "元";

        //写字楼
        officeType = BCUtils.getStrR__(property.getOfficeBuildingType());
        officeGrade = BCUtils.getStrR__(property.getGrade());
        usableRatio = BCUtils.getStrR__(BCUtils.getStrUnit(property.getConstructionRatio(), "%"));
        floorCount = BCUtils.getStrR__(property.getOwnFloor());
        floorHeight = BCUtils.getStrR__(property.getFloorHeight());

        //车位
        parkingType = BCUtils.getStrR__(property.getTrunkSpaceType());
        length = BCUtils.getStrR__(property.getLength());
        width = BCUtils.getStrR__(property.getWidth());

        buildingForm = BCUtils.getStrR__(property.getBuildingTypeName());

        factoryType = BCUtils.getStrR__(property.getPlantType());

        setToolbarLeftIcon(R.drawable.ic_back);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        if (property != null) {
            name = property.getEstateName();
            setToolbar(property.getEstateName(), R.color.lib_transparent, true);
            tvTitle.setText(name);
            tvType.setText(BCUtils.getStrR__(property.getRoomCount()) + "室"
                    + BCUtils.getStrR__(property.getHallCount()) + "厅" + BCUtils.getStrR__(property.getToiletCount()) + "卫");
            tvArea.setText(BCUtils.getStrR__(BCUtils.getStrUnit(property.getBuildingArea(), getString(com.prinolia.basemode.R.string.m))));
        }
        if (belongerVo != null) {
            agentName = BCUtils.getStrR__(belongerVo.getName());
            phone = belongerVo.getPhone();

            ImageLoader.loadImage(getCxt(), belongerVo.getAvatar(), R.mipmap.def_pic_head_cricle, ivGSRIcon);
            tvGSRName.setText(agentName);
            tvGSRShopName.setText(BCUtils.getStrR__(belongerVo.getDepartment()));
            ImageLoader.loadImage(getCxt(), belongerVo.getAvatar(), R.mipmap.def_pic_head_cricle, ivBottomGSRIcon);
            tvBottomGSRName.setText(agentName);
            tvBottomGSRShopName.setText(BCUtils.getStrR__(belongerVo.getDepartment()));
        }

        String sharingDate = bean.getSharingDate();
        if (!TextUtils.isEmpty(sharingDate)) {   //共享时间
            // The shared id and sharing date are shown only when a sharing date exists; otherwise
            // tvId keeps its layout text.
            tvId.setText(bean.getDelegationNoShare() + "  共享于" + BCUtils.getDate0to10(sharingDate));
        }
        // A merchant key number is put before the key status with a "|" separator, e.g. "A12|"
        // followed by the status; without a key number only the status is shown.
        String key = "";    //钥匙情况-key
        String merchantKeyNo = bean.getMerchantKeyNo();
        if (!TextUtils.isEmpty(merchantKeyNo)) {
            key = merchantKeyNo + "|";
        }
        tvKey.setText(key + BCUtils.getStrR__(bean.getKeyStatusName(), "无钥匙"));

        tvFYId.setText("1.0房源编号 " + BCUtils.getStrR__(bean.getDelegationNo()));
        String gp_toSale;
        // The price type chooses the unit or the total price. An empty choice shows the
        // placeholder string resource, and any other value gets the price-type name as its unit.
        if (!BaseUtils.isTotalPrice(bean.getPriceType())) {
            // 单价
            gp_toSale = bean.getPriceUnit();
        } else {
            // 总价
            gp_toSale = bean.getPriceTotal();
        }
        if (TextUtils.isEmpty(gp_toSale)) {
            tvPrice.setText(getString(com.prinolia.basemode.R.string.dd));
        } else {
            tvPrice.setText(BCUtils.getStrR__(BCUtils.getStrUnit(gp_toSale, BCUtils.getStr(bean.getPriceTypeName()))));
        }

        String remark = bean.getRemark(); //备注
        // The remark section is hidden rather than left empty when there is no remark.
        if (TextUtils.isEmpty(remark)) {
            llBeiZhu.setVisibility(View.GONE);
        } else {
            llBeiZhu.setVisibility(View.VISIBLE);
            beiZhu.setText(BCUtils.getStrR__(remark));
        }
        // Called last, after every field above is assigned.
        presenter.setBaseInfo(property.getPropertyManagementType());
        tvName.setText(property.getEstateName());
        guaPaiJunJia.setText(BCUtils.getStrR__(bean.getRentAvgPrice()));
        xiaoQuZaiShou.setText(BCUtils.getStrR__(bean.getRentedNum()));
        tvHisPhone.setVisibility(View.VISIBLE);
        // The owner branch needs all of these: the user's info is present, rental sharing is not
        // enabled for the user, the listing has a share id, it has an owner, and the owner's
        // employee id equals the user's. Only then does the cancel-share strip appear and the
        // labels switch to the owner wording with the share call count.
        if ((BaseUtils.getMyInfo() == null || !BaseUtils.getMyInfo().getEnableSharingRent())
                && !TextUtils.isEmpty(bean.getIdShare())
                && bean.getBelongerVo() != null
                && BaseUtils.getMyInfo() != null
                && BaseUtils.getMyInfo().getEmployeeId().equals(bean.getBelongerVo().getEmployeeId())) {
            llShare.setVisibility(View.VISIBLE);
            tvOwnerInfo.setText("归属人信息");
            tvHisPhone.setText("查看归属人电话历史(" + shareCallCount + ")");
            tvGSRPhone.setText("联系归属人");
            changeGsr = true;
        } else {
            llShare.setVisibility(View.GONE);
            tvOwnerInfo.setText("录入人信息");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate, so the @BindView fields are filled only from this
        // point on.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (tvHisPhone == v) {
            // Call-history type "4" is used when the viewer is the owner and "2" otherwise; the
            // check-count row below always uses "1".
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHCallerHistoryListActivity").withString(Param.ID, id_2).withString(Param.TYPE, changeGsr ? "4" : "2").navigation(getCxt());
        } else if (zaiShouFangYuan == v) {
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseRentListActivity").withString(Param.TITLE, name).withString(Param.ESTATE_NAME, name).navigation(getCxt());
        } else if (llGSRPhone == v) {
            // Records access type "2" before dialing the owner number saved by initUI.
            HttpPublicHouseFactory.rentshareAccess("2", id_2).subscribe(new NetObserver(null));
            BaseUtils.callPhone(mContext, phone);
        } else if (llCheckCount == v) {
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHCallerHistoryListActivity").withString(Param.ID, id_2).withString(Param.TYPE, "1").navigation(getCxt());
        } else if (llShare == v) {
            presenter.cancelShare();
        } else if (tvAllInfo == v) {
            // The bean is posted as a sticky event, so the newly started page can still receive it
            // although it is posted after startAct.
            StartActUtils.startAct(mContext, PublicHouseRentHouseInforMoreActivity.class);
            EventBus.getDefault().postSticky(bean);
        } else if (llRightTop == v) {
            clickShare1();
        }

    }

    @Override
    public void onShare(PopupWindow pw, int platform, int type, ShareInfoBean bean) {
        if (bean != null) {
            if (isFirst) {
                BaseUtils.saveSharePoint(bean.getPoint() + "");
            } else {
                BaseUtils.saveSharePoint("0");
            }
            isFirst = false;
            client = new ShareClient(platform);
            client.shareType(type);
            client.setTitle(bean.getTitle());
            client.setContent(bean.getContent());
            client.setUrl(bean.getH5Url());
            client.setH5ImagePath(bean.getPictureUrl());
            // Without a share image path a default share is sent; otherwise the image at that path
            // is shared as a large picture.
            if (bean.getSharePath() == null) {
                client.shareDefault(this);
            } else {
                client.setBigImagePath(bean.getSharePath());
                client.shareImage(this);
            }
            pw.dismiss();
        }
    }

    /**
     * Reset only by creating a new screen, so each switchToNext relaunch starts again with a first
     * share that records points.
     */
    boolean isFirst = true;

    @Override
    public Context getCxt() {
        return this;
    }
}
