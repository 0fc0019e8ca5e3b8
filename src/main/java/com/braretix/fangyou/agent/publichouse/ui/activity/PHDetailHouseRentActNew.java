/*
 * Android screen that shows one rental listing in full, lets the agent act on it, and keeps a
 * four-tab bar in step with the scroll position. initData reads the listing id from the launching
 * intent and hands it, with this activity and the three section views inc1, inc2 and inc3, to a
 * PHDetailhouseRentUtil. The public entry points initUI, querygenjin, setAddress and showAddress
 * take already-fetched JSON or beans and fill the views. initUI also fills the string fields that
 * addView turns into label/value rows, and it builds showMoreInfo for the overflow menu. onClick,
 * onItemClick and querygenjin all read detailJson, so it must be set before any of them runs.
 * Results from launched screens come back through onActivityResult, and EventBus events trigger
 * partial refreshes through util.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.config.DetailMoreStatus;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.KeyUtil;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.DetailMenuPop;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.RoundTextView;
import com.prinolia.basemode.widget.mdialog.PublicHosueOwnerPhoneDialog;
import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHCallRecordsBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseQueryAddressBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHDetailJueseFragment;
import com.braretix.fangyou.agent.publichouse.ui.widget.AudioPlayerPopup;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.braretix.fangyou.agent.publichouse.utils.PHDetailhouseRentUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.internal.LinkedHashTreeMap;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import io.reactivex.Observable;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//出租房详情
public class PHDetailHouseRentActNew extends MBaseActivity implements View.OnClickListener,
        RecycleControl.OnItemClickListener<DetailMoreStatus>, AudioPlayer.IPlayState,
        AudioPlayer.IProgress, PublicHosueOwnerPhoneDialog.OnClickSwitchPhoneListener, ShareHousePopView.ShareListener {
    /**
     * Hidden in initData and made visible at the start of initUI, so the bound content stays out
     * of sight until detail JSON has been applied.
     */
    @BindView(R2.id.ll)
    LinearLayout ll;
    @BindView(3231)
    public View fr_brokerage;
    @BindView(R2.id.llFYId)
    public View llFYId;
    @BindView(R2.id.ll_other)
    public View ll_other;
    @BindView(R2.id.ll_brokerage)
    public ViewGroup ll_brokerage;
    @BindView(3536)
    public LinearLayout llBaseInfo;
    @BindView(R2.id.llTitle)
    public LabelLayout llTitle;
    @BindView(R2.id.tvCheckCount)
    TextView tvCheckCount;
    @BindView(R2.id.ivCheckCount)
    ImageView ivCheckCount;
    @BindView(R2.id.llCheckCount)
    LinearLayout llCheckCount;
    @BindView(R2.id.tvFYId)
    public TextView tvFYId;
    /**
     * Has no click listener until setAddress registers one. showAddress hides it again once the
     * address has been shown.
     */
    @BindView(R2.id.rlSee)
    public View rlSee;
    @BindView(R2.id.ivKey)
    public ImageView ivKey;
    @BindView(R2.id.appBar)
    AppBarLayout appBar;
    @BindView(R2.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R2.id.viewPager)
    BannerTagView viewPager;
    @BindView(R2.id.llType)
    LinearLayout llType;
    @BindView(R2.id.tvType)
    TextView tvType;
    @BindView(R2.id.tvArea)
    TextView tvArea;
    @BindView(3538)
    LinearLayout llBeiZhu;
    @BindView(R2.id.beizhun)
    TextView beiZhu;

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvId)
    TextView tvId;
    @BindView(R2.id.tv_other)
    public TextView tv_other;
    @BindView(R2.id.llWeiTuoInfo)
    public LinearLayout llWeiTuoInfo;
    @BindView(R2.id.tvPrice)
    TextView tvPrice;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.guapaijunjia)
    TextView guaPaiJunJia;
    @BindView(R2.id.xiaoquzaishou)
    TextView xiaoQuZaiShou;
    @BindView(R2.id.zaishoufangyuan)
    TextView zaiShouFangYuan;
    private View lludaikan;
    private View llugenjin;

    @BindView(R2.id.tvHuXing)
    TextView tvHuXing;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Opens the full-information screen when clicked. Its Y position is also stored as y1, the
     * scroll limit of the first tab.
     */
    @BindView(R2.id.tvAllInfo)
    TextView tvAllInfo;
    /**
     * inc1, inc2 and inc3 are the three sections below the details. They are passed to util in
     * initData, and their Y positions become the tab limits y2 to y4. initUI makes inc3 visible
     * only when the listing grants ownerRight.
     */
    @BindView(3338)
    View inc1;
    @BindView(3339)
    View inc2;
    @BindView(3340)
    View inc3;
    /**
     * Clicking it opens the PHDetail screen for the record id stored under "sellrentId" in
     * detailJson.
     */
    @BindView(4109)
    public TextView tvZuLin;


    /**
     * Holds the raw propertyType code from the detail JSON. initUI maps it to a display name, and
     * that name both fills a base-info row and decides whether llType is hidden.
     */
    private int wylx;//物业类型
    public String jcnd;//建筑年代   //竣工年代
    public String lc;//楼层
    public String dd;//地段
    public String wz;//位置
    public String cx;//朝向
    public String zx;//装修
    public String cs;//层数
    public String mk;//面宽
    public String cg;//层高
    public String js;//进深
    public String xzljb;//写字楼级别
    public String cwlx;//车位类型
    public String cqnx;//产权年限
    public String cqlx;//产权类型

    public String hy;//行业
    private String fydj;//房源等级
    private String wtfs;//委托方式
    private String wtly;//委托来源

    public String name;//小区名称
    /**
     * Read from the Param.ID intent extra in initData. It is passed to util and used as the
     * listing id in every request and navigation on this screen.
     */
    private String houseId;//委托ID
    public String splx;//商铺类型
    public String cflx;//厂房类型
    public String thbl;//梯户比例

    private String czfs;//出租方式
    public String kfsj;//看房时间
    public String jzxt;//建筑形态


    public String dfl;
    public String xzllx;//写字楼类型
    public String kd;//宽度
    public String cd;//长度
    public String yscf;//钥匙存放

    /**
     * A new fragment is created and added over android.R.id.content each time tvHisPhone is
     * clicked, and this field always points to the most recent one. onBackPressed removes it while
     * it is visible.
     */
    PHDetailJueseFragment phDetailJueseFragment;
    @BindView(R2.id.tvKey)
    public TextView tvKey;
    /**
     * Created at the end of initData once the views and houseId are ready. Most loading,
     * refreshing and dialog work is delegated to it.
     */
    public PHDetailhouseRentUtil util;
    @BindView(R2.id.tvGSRShopName)
    TextView tvGSRShopName;
    @BindView(R2.id.tvGSRName)
    TextView tvGSRName;
    @BindView(R2.id.llGSRPhone)
    TextView llGSRPhone;
    @BindView(3389)
    CircleImageView ivGSRIcon;
    public AudioPlayerPopup playerPopup;
    private LinearLayout llStickHeader;
    @BindView(R2.id.llGSRPhone1)
    TextView llGSRPhone1;
    @BindView(3394)
    ImageView ivPhoneXuanShang;
    private DetailMenuPop menuPop;
    /**
     * Rebuilt in initUI from the listing's permission flags, and shown by clickMore through
     * menuPop. onItemClick acts on the entry the user picks.
     */
    List<DetailMoreStatus> showMoreInfo = new ArrayList<>();
    @BindView(R2.id.llMore)
    LinearLayout llMore;
    /**
     * Not assigned in this class. onClick, onItemClick and querygenjin dereference it without null
     * checks, except for the MODIFY_HOUSE menu branch, so it must be set before those paths run.
     */
    public JSONObject detailJson;
    private LinearLayout llDetail;
    private LinearLayout llFollow;
    private LinearLayout llDaiKan;
    private LinearLayout llPhoneRecord;
    private View lineDetail;
    private View lineFollow;
    private View lineDaiKan;
    private View linePhoneRecord;
    private TextView tvDetail;
    private TextView tvFollow;
    private TextView tvDaiKan;
    private TextView tvPhoneRecord;
    @BindView(4058)
    TextView tvHisPhone;
    @BindView(R2.id.rl)
    RelativeLayout rl;
    @BindView(3286)
    ImageView img_eyes;
    @BindView(4080)
    TextView tvPassword;
    View rel_one;
    @BindView(3661)
    View llfangyuangognx;
    @BindView(4307)
    TextView tvfangyaungognx;
    View rel_two;
    public ImageView imageTv;
    View rel_three;

    private boolean isClick = false;
    /**
     * Index of the highlighted tab, from 0 to 3 in the order detail, follow, daikan, phone record.
     * It is set by tab clicks and by the scroll listener, then rendered by setTabUI.
     */
    private int curTab;
    /**
     * Read from preferences in initData, where "1" means true. initLabel forces it to false when
     * the tags contain 直联盘. It chooses between floorStr and the numeric floor, and it is forwarded
     * to the more-info screen.
     */
    private boolean isShowCeng;//是否按层展示

    @Override
    public int getLayoutById() {
        return R.layout.act_ph_detail_house_rent_new;
    }

    /**
     * The dialog argument is not used. The chosen number is passed as Param.PHONE to the phone
     * edit screen.
     */
    @Override
    public void onClickSwitchPhone(Dialog dialog, String phone) {
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHPhoneEditAct").withString(Param.PHONE, phone).navigation(mContext);
    }

    /**
     * Finds the clicked view by comparing it with the known view fields by reference, so the first
     * matching branch wins. Any view that is registered with this listener but matches no branch
     * does nothing here.
     */
    @Override
    public void onClick(View v) {
        if (v == llGSRPhone) {
            util.contactLURUREN(1);
        } else if (v == tvAllInfo) {

            // label is filled lazily: the first RoundTextView in llTitle whose text contains 直联 is
            // cached and reused on later clicks. If no tag matches, label stays empty and the scan
            // runs again on the next click.
            if (TextUtils.isEmpty(label)) {
                for (int i = 0; i < llTitle.getChildCount(); i++) {
                    View view = llTitle.getChildAt(i);
                    if (view instanceof RoundTextView) {
                        if (((RoundTextView) view).getText().toString().contains("直联")) {
                            label = ((RoundTextView) view).getText().toString();
                            break;
                        }
                    }
                }
            }
            Intent intent = new Intent(mContext, PublicHouseRentHouseInforMoreActivityNEW.class);
            // fastjson's JSONObject is Serializable, so the whole detail document travels as a
            // serializable extra under "json".
            intent.putExtra("json", detailJson);
            intent.putExtra("label", label);
            intent.putExtra("isShowCeng", isShowCeng);
            startActivity(intent);
        } else if (v == tvHisPhone) {
            // The fragment is added rather than replaced, so the detail views stay underneath it.
            // Back is handled in onBackPressed.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, phDetailJueseFragment = new PHDetailJueseFragment()).commit();
        } else if (v == zaiShouFangYuan) {
            // The estate name is passed both as the title and as the estate filter of the list
            // screen.
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseRentListActivity")
                    .withString(Param.TITLE, name).withString(Param.ESTATE_NAME, name)
                    .navigation(this);
        } else if (v == llugenjin) {
            // The follow-add screen gets the listing id with canBack set to true. It is started
            // with request code 2, which onActivityResult handles only through the shared
            // FINISH_SUCCESS checks.
            PublicHouseFollowAddTranParams publicHouseFollowAddTranParams = new PublicHouseFollowAddTranParams();
            publicHouseFollowAddTranParams.setId(houseId);
            publicHouseFollowAddTranParams.setCanBack(true);
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_house_new")
                    .withParcelable(Param.TRANPARAMS, publicHouseFollowAddTranParams)
                    .withInt("fromRent", 1)
                    .navigation((Activity) mContext, 2);
        } else if (v == lludaikan) {
            // Started with request code 1, which onActivityResult uses to call util.refreshDaiKan
            // when FINISH_SUCCESS comes back.
            ArouterUtils.getInstance().build("/app/activity_new_scan")
                    .withString(Param.ID, houseId)
                    .withString(Param.SHARE, detailJson.getString("sharingId"))
                    .withInt("fromRent", 1)
                    .withInt(Param.BUSINESSTYPE, 76)
                    .navigation(this, 1);
        } else if (v == llGSRPhone1) {
            util.showOwnerPhone();
        } else if (v == llCheckCount) {
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHCallerHistoryListActivity")
                    .withString(Param.ID, houseId).withInt("fromRent", 1).withString(Param.TYPE, "1").navigation(this);
        } else if (v == tvKey) {
            util.gotoKeyActivity();
        } else if (v == rlSee) {
            // isShown is true only when the view and all its ancestors are visible. Once
            // showAddress has hidden rlSee, any further click is ignored instead of querying
            // again.
            if (rlSee.isShown()) {
                util.queryHouseInfo();
            }
        } else if (v == tvZuLin) {
            BCUtils.setBuy();
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail").withString(Param.ID, detailJson.getString("sellrentId")).navigation(mContext);
        } else if (v == ivPhoneXuanShang) {
            util.contactLURUREN(1);
        } else if (v == ivGSRIcon) {
            // The listener on ivGSRIcon is registered only when initUI found a non-null owner
            // object, so this chain of lookups is reached only for listings that have an owner.
            ArouterUtils.getInstance()
                    .build("/publichouse/agenthome")
                    .withString("ID", detailJson.getJSONObject("belongers").getJSONObject("owner").getString("id"))
                    .navigation(mContext);
        }
    }

    /**
     * The menu is dismissed before dispatch. Each screen started from here uses its enum's
     * getType() as the request code, so onActivityResult can tell which action returned.
     */
    @Override
    public void onItemClick(int position, DetailMoreStatus bean) {
        menuPop.dismiss();
        if (bean == DetailMoreStatus.VERIFICATION) {//核销委托
            StartActUtils.startActResult(mContext, PublicHouseHeXiaoActivity.class, StartActUtils.getIntent(Param.ID, houseId).putExtra("fromRent", 1), DetailMoreStatus.VERIFICATION.getType());
        } else if (bean == DetailMoreStatus.MODIFY_HOUSE) {
            if (detailJson != null) {
                Intent intent = new Intent();
                // Parsed from detailJson on first use only; later opens of the modify screen reuse
                // this instance.
                if (tempNew == null) {
                    tempNew = JSON.parseObject(detailJson.toJSONString(), SharingDetailBeanNew.class);
                }
                EventBus.getDefault().postSticky(tempNew);
                intent.putExtra("fromRent", 1);
                StartActUtils.startActResult(mContext, PublicHouseModifyHouseNewActivity.class, intent, DetailMoreStatus.MODIFY_HOUSE.getType());
            }
        } else if (bean == DetailMoreStatus.ADD_VIDEO) {
            ArouterUtils.getInstance()
                    .build("/app/activity_video_add_modify")
                    .withInt(Param.BUSINESSTYPE, 42)
                    .withString(Param.ID, houseId).withInt(Param.TYPE, 0).withInt("fromRent", 1).navigation(this, DetailMoreStatus.ADD_VIDEO.getType());
        } else if (bean == DetailMoreStatus.MODIFY_VIDEO) {//修改预览视频
            ViewImageBean viewImageBean = null;
            // Only the first video entry is passed on, with its cover flag set from coverType. If
            // the list is empty, a null parcelable is sent. initUI offers MODIFY_VIDEO only when
            // the list is non-empty.
            if (detailJson.getJSONArray("videoImageList").size() > 0) {
                viewImageBean = JSON.parseObject(detailJson.getJSONArray("videoImageList").getJSONObject(0).toJSONString(), ViewImageBean.class);
                viewImageBean.setCoverType(Param.CoverVideo.equals(detailJson.getString("coverType")));
            }
            ArouterUtils.getInstance()
                    .build("/app/activity_video_add_modify")
                    .withInt(Param.BUSINESSTYPE, 42)
                    .withString(Param.ID, houseId)
                    .withParcelable(Param.TRANPARAMS, viewImageBean)
                    .withInt(Param.TYPE, 1).withInt("fromRent", 1).navigation(this, DetailMoreStatus.MODIFY_VIDEO.getType());
        } else if (bean == DetailMoreStatus.CORRECTION) {

            // The reportList array is converted to Integers for the complaint screen. DELEGATIONID
            // carries houseId, while TRACEID carries the "id" field of the detail JSON.
            ArouterUtils.getInstance()
                    .build("/publichouse/do_complain")
                    .withInt(Param.PH_COMPLAIN_TYPE, Param.PH_HOUSE_COMPLAIN)
                    .withIntegerArrayList(Param.ARR, new ArrayList<>(JSON.parseArray(detailJson.getJSONArray("reportList").toJSONString(), Integer.class)))
                    .withString("DELEGATIONID", houseId)
                    .withInt("fromRent", 1)
                    .withString("TRACEID", detailJson.getString("id")).navigation(mContext);
        }
    }

    /**
     * Starts two activities in one call. The last intent in the array ends up on top, so the
     * dialer appears first and the follow-add screen is revealed when the user comes back from the
     * call.
     */
    public void callAndFollow(PublicHouseFollowAddTranParams tranParams, String phone) {
        Intent action = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // startActivities is given an array whose first entry is the follow-add screen, and the
        // dialer intent carries FLAG_ACTIVITY_NEW_TASK.
        action.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent intent = new Intent(mContext, PublicHouseFollowAddHouseActivityNEW.class)
                .putExtra(Param.TRANPARAMS, tranParams)
                .putExtra("fromRent", 1);
        startActivities(new Intent[]{intent, action});
    }

    public void call(String phone) {
        BaseUtils.callPhone(mContext, phone);
    }

    public void showErrorAlert(String msg) {
        FyToast.showNomal(mContext, msg);
    }

    /**
     * Two checks run one after the other. A RESULT_OK from the add-video or modify-video screen
     * refreshes the UI. A Param.FINISH_SUCCESS result then goes through the request-code switch
     * and the finish check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == DetailMoreStatus.MODIFY_VIDEO.getType() || requestCode == DetailMoreStatus.ADD_VIDEO.getType())) {
            util.refreshUI();
        }
        // Request code 1 refreshes the daikan list, 2 does nothing extra, the MODIFY_HOUSE code
        // posts a list-refresh event and refreshes the UI, and 10 refreshes the key info.
        if (resultCode == Param.FINISH_SUCCESS) {
            switch (requestCode) {
                case 1:
                    util.refreshDaiKan();
                    break;
                case 2:
                    break;
                default: {
                    if (requestCode == DetailMoreStatus.MODIFY_HOUSE.getType()) {
                        EventBus.getDefault().post(new BaseEvent.RefreshHouseListEvent());
                        util.refreshUI();
                    } else if (requestCode == 10) {
                        util.refreshKey();
                    }
                }
            }

            // Closes the screen after a successful verification, or when the returned intent
            // carries the boolean TRANPARAMS set to true. BCUtils.delListData is first given
            // houseId and the deal type stored in preferences.
            if (requestCode == DetailMoreStatus.VERIFICATION.getType() || (data != null && data.getBooleanExtra(Param.TRANPARAMS, false))) {
                BCUtils.delListData(this, houseId, SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN), true);
                finish();
            }
        }
    }

    /**
     * Order matters here. Views found by id are looked up before listeners are attached to them,
     * and util is created only after inc1 to inc3 and houseId are ready. The menu and share
     * buttons stay disabled until initUI enables them.
     */
    @Override
    public void initData() {
        imageTv = (ImageView) findViewById(R.id.imageTv);
        rel_one = findViewById(R.id.rel_one);
        rel_two = findViewById(R.id.rel_two);
        llStickHeader = (LinearLayout) findViewById(R.id.llStickHeader);
        rel_three = findViewById(R.id.rel_three);
        ll.setVisibility(View.GONE);
        this.houseId = getIntent().getStringExtra(Param.ID);
        llDetail = (LinearLayout) findViewById(R.id.llDetail);
        llFollow = (LinearLayout) findViewById(R.id.llFollow);
        llDaiKan = (LinearLayout) findViewById(R.id.llDaiKan);
        llPhoneRecord = (LinearLayout) findViewById(R.id.llPhoneRecord);
        tvDetail = (TextView) findViewById(R.id.tvDetail);
        tvFollow = (TextView) findViewById(R.id.tvFollow);
        tvDaiKan = (TextView) findViewById(R.id.tvDaiKan);
        tvPhoneRecord = (TextView) findViewById(R.id.tvPhoneRecord);
        lineDetail = findViewById(R.id.lineDetail);
        lineFollow = findViewById(R.id.lineFollow);
        lineDaiKan = findViewById(R.id.lineDaiKan);
        linePhoneRecord = findViewById(R.id.linePhoneRecord);
        lludaikan = findViewById(R.id.lludaikan);
        llugenjin = findViewById(R.id.llugenjin);
        lludaikan.setOnClickListener(this);
        llugenjin.setOnClickListener(this);
        llCheckCount.setOnClickListener(this);
        ivPhoneXuanShang.setOnClickListener(this);
        // Disabled until initUI has built showMoreInfo, so the menu and share buttons cannot act
        // before listing data exists.
        llMore.setEnabled(false);
        llShare.setEnabled(false);
        tvKey.setOnClickListener(this);

        initTabSildeBar(llDetail, llFollow, llDaiKan, llPhoneRecord);
        // View.setOnScrollChangeListener needs API 23. Below that level the tabs do not follow
        // scrolling, but tab clicks still work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    double scroll = scrollY;
                    // The limits are checked in order, and the first one the scroll position is
                    // not past wins. For example, with y1=400, y2=1200, y3=1800 and y4=2500, a
                    // scrollY of 1500 skips the first two checks and sets curTab to 2. A scrollY
                    // above y4 leaves curTab unchanged.
                    if (scroll <= y1) {
                        curTab = 0;
                        setTabUI();
                    } else if (scroll <= y2) {
                        curTab = 1;
                        setTabUI();
                    } else if (scroll <= y3) {
                        curTab = 2;
                        setTabUI();
                    } else if (scroll <= y4) {
                        curTab = 3;
                        setTabUI();
                    }
                }
            });
        }

        // Posting defers the reads until after layout, so getY returns real positions. They are
        // read only once, so sections that grow later do not move the limits. Until this runs, all
        // four limits are 0.
        llStickHeader.post(new Runnable() {
            @Override
            public void run() {
                y1 = tvAllInfo.getY();
                y2 = inc1.getY();
                y3 = inc2.getY();
                y4 = inc3.getY();
            }
        });
        llGSRPhone1.setOnClickListener(this);
        llGSRPhone.setOnClickListener(this);
        util = new PHDetailhouseRentUtil(this, inc1, inc2, inc3, houseId);
        util.init();
        // Any stored value other than "1", including the default "0", shows the numeric floor.
        isShowCeng = SharedPreferencesUtil.getString(Param.ISSHOWCENG, "0").equals("1");
    }

    /**
     * Scroll limits for the four tabs, read once from tvAllInfo, inc1, inc2 and inc3 after the
     * first layout pass.
     */
    double y1;
    double y2;
    double y3;
    double y4;

    /**
     * Each tab click highlights its tab at once and jumps straight to its section top plus a fixed
     * offset. scrollTo does not animate. The scroll listener may then move the highlight again
     * based on the limits.
     */
    private void initTabSildeBar(View detail, View follow, View daikan, View phoneRecord) {
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curTab = 0;
                setTabUI();
                isClick = true;
                scrollView.scrollTo(0, llStickHeader.getTop() + 100);
            }
        });
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curTab = 1;
                setTabUI();
                isClick = true;
                scrollView.scrollTo(0, inc1.getTop() + 200);
            }
        });
        daikan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curTab = 2;
                setTabUI();
                isClick = true;
                scrollView.scrollTo(0, inc2.getTop() + 200);
            }
        });
        phoneRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curTab = 3;
                setTabUI();
                isClick = true;
                scrollView.scrollTo(0, inc3.getTop() + 150);
            }
        });
    }

    /**
     * All four tabs are first reset to the default colour with their underline hidden, then only
     * the curTab entry is highlighted. A value outside 0 to 3 leaves every tab in the reset state.
     */
    private void setTabUI() {
        tvDetail.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        tvDaiKan.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        tvPhoneRecord.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));

        lineDetail.setVisibility(View.INVISIBLE);
        lineFollow.setVisibility(View.INVISIBLE);
        lineDaiKan.setVisibility(View.INVISIBLE);
        linePhoneRecord.setVisibility(View.INVISIBLE);
        switch (curTab) {
            case 0:
                tvDetail.setTextColor(ContextCompat.getColor(this, R.color.color_of_ea4c40));
                lineDetail.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_of_ea4c40));
                lineFollow.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDaiKan.setTextColor(ContextCompat.getColor(this, R.color.color_of_ea4c40));
                lineDaiKan.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvPhoneRecord.setTextColor(ContextCompat.getColor(this, R.color.color_of_ea4c40));
                linePhoneRecord.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // While the role fragment is showing, back removes only that fragment and keeps the
        // activity open.
        if (phDetailJueseFragment != null && phDetailJueseFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().remove(phDetailJueseFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns "" when the key is missing or maps to null, so callers never get null. For example,
     * an owner without "storeName" gives "" instead of null.
     */
    public String getJSONStr(JSONObject jsonObject, String key) {
        if (jsonObject.get(key) == null) {
            return "";
        } else {
            return jsonObject.getString(key);
        }
    }

    /**
     * Called from initUI. Each call creates a fresh DetailMenuPop and adds one more offset
     * listener to appBar. The toolbar icons start fully opaque and are hidden, then shown again
     * through BCUtils.setVisibility.
     */
    private void initToolbar() {
        menuPop = new DetailMenuPop(this);
        menuPop.setOnItemClickListener(this);
        setToolbarLeftIcon(R.drawable.ic_back);
        ivRightTop.setBackgroundResource(R.drawable.ic_more_gray);
        llRightTop2.setVisibility(View.VISIBLE);
        ivRightTop2.setBackgroundResource(R.mipmap.share_black);
        ivRightTop.setOnClickListener(this);
        ivRightTop2.setOnClickListener(this);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        llBack.setAlpha(1);
        llMore.setAlpha(1);
        llShare.setAlpha(1);
        llMore.setVisibility(View.GONE);
        llRightTop.setVisibility(View.GONE);
        llRightTop2.setVisibility(View.GONE);
        llShare.setVisibility(View.GONE);
        // This listener fades the top toolbar items in with alpha and fades the floating back,
        // more and share buttons out with 1 - alpha.
        appBar.addOnOffsetChangedListener(barStateChangeListener(toolbarTitle,
                toolbarBack, llRightTop, llRightTop2, llBack, llMore, llShare));
        BCUtils.setVisibility(llRightTop, View.VISIBLE);
        BCUtils.setVisibility(llRightTop2, View.VISIBLE);
        BCUtils.setVisibility(llMore, View.VISIBLE);
        BCUtils.setVisibility(llShare, View.VISIBLE);
    }

    @BindView(3534)
    LinearLayout llBack;
    @BindView(R2.id.llShare)
    LinearLayout llShare;

    @OnClick({3581, R2.id.llShare})
    void clickShare() {
        // Sharing is handled by util. The onShare callback below completes it once the share popup
        // returns a target.
        util.clickShare();
    }

    @OnClick({3581, R2.id.llMore})
    void clickMore() {
        // Shows the entries initUI added to showMoreInfo, anchored to llMore.
        this.menuPop.show(this.llMore, this.showMoreInfo);
    }

    /**
     * Builds a cross-fade listener. For example, alpha 0.3 gives the title, back and right-hand
     * icons alpha 0.3, and the floating back, more and share buttons 0.7. llRightTop2 and llShare
     * are optional and skipped when null.
     */
    public AppBarStateChangeListener barStateChangeListener(
            TextView toolbarTitle,
            ImageView toolbarBack,
            LinearLayout llRightTop,
            LinearLayout llRightTop2,
            LinearLayout llBack,
            LinearLayout llMore,
            LinearLayout llShare
    ) {
        return new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, float alpha) {
                // The whole update is skipped when toolbarTitle is null, since the other toolbar
                // views are set only inside this block.
                if (toolbarTitle != null) {
                    toolbarTitle.setAlpha(alpha);
                    toolbarBack.setAlpha(alpha);
                    llRightTop.setAlpha(alpha);
                    if (llRightTop2 != null) {
                        llRightTop2.setAlpha(alpha);
                    }
                    llBack.setAlpha(1 - alpha);
                    llMore.setAlpha(1 - alpha);
                    if (llShare != null) {
                        llShare.setAlpha(1 - alpha);
                    }
                }
            }
        };
    }

    @Override
    public void initListener() {
        // A separate, narrower fade registered once at setup. It only touches the title, the
        // toolbar back icon and the floating back button, alongside the listener added by
        // initToolbar.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, float alpha) {
                if (toolbarTitle != null) {
                    toolbarTitle.setAlpha(alpha);
                    toolbarBack.setAlpha(alpha);
                    llBack.setAlpha(1 - alpha);
                }
            }
        });
        tvHisPhone.setOnClickListener(this);
        zaiShouFangYuan.setOnClickListener(this);
        llGSRPhone.setOnClickListener(this);
        tvAllInfo.setOnClickListener(this);
    }

    /**
     * The data argument is not read. It makes the eye icon and password text visible through alpha
     * and enables the rlSee click that leads to util.queryHouseInfo.
     */
    public void setAddress(JSONObject data) {
        img_eyes.setImageAlpha(1);
        tvPassword.setAlpha(1);
        rlSee.setOnClickListener(this);
    }

    /**
     * Renders one listing. It rebuilds the menu list, derives each display string, sets the
     * toolbar, fills the owner block, applies the permission flags and adds base-info rows, then
     * loads the image banner. Coded fields are turned into names with
     * DatabaseUtils.getNameByValue, and fastjson's getIntValue yields 0 for missing keys.
     */
    public void initUI(JSONObject json) {
        ll.setVisibility(View.VISIBLE);
        showMoreInfo.clear();

        layoutEx.hideEx();
        // llMore is changed here only for the user's own listings (isSelf not 0), and it is shown
        // only when BCUtils.isDianMi() is false.
        if (json.getIntValue("isSelf") == 0) {
            //不显示
        } else {
            if (!BCUtils.isDianMi()) {
                llMore.setVisibility(View.VISIBLE);
            } else {
                llMore.setVisibility(View.GONE);
            }
        }

        // Must run before the floor is computed, because a 直联盘 tag in initLabel switches
        // isShowCeng off for this render.
        initLabel(json);

        // With isShowCeng the floor text comes from "floorStr"; otherwise the integer "floor" is
        // used. Either way it is combined with floorTotal using "/" and "层".
        if (isShowCeng){
            lc = BCUtils.getStrR__(BCUtils.getStrSpace(json.getString("floorStr"), json.getIntValue("floorTotal") + "", "/", "层"));

        }else {
            lc = BCUtils.getStrR__(BCUtils.getStrSpace(json.getIntValue("floor") + "", json.getIntValue("floorTotal") + "", "/", "层"));
        }
        cx = BCUtils.getStrR__(KeyUtil.mapOrientation.get(json.getIntValue("orientation")));
        zx = BCUtils.getStrR__(KeyUtil.mapDecorate.get(json.getIntValue("decorate")));
        wylx = json.getIntValue("propertyType");
        // A completionTime of 0, which includes a missing value, shows "--". For example, 2008
        // shows "2008".
        jcnd = json.getIntValue("completionTime") == 0 ? "--" : json.getIntValue("completionTime") + "";
        // Both counts come from getIntValue, so a missing value shows as 0. For example, 2 stairs
        // and 4 rooms give "2梯4户", and missing data gives "0梯0户".
        thbl = (TextUtils.isEmpty(json.getIntValue("stairPerFloor") + "") ? "-" : json.getIntValue("stairPerFloor") + "") + "梯" + (TextUtils.isEmpty(json.getIntValue("roomPerFloor") + "") ? "-" : json.getIntValue("roomPerFloor") + "") + "户";
        mk = BCUtils.getStrR__(BCUtils.replaceZeroPrice(json.getIntValue("faceWidth") + ""));
        // Same pattern as the lines below: the integer code is turned into a string and looked up
        // by category name in the app database, then passed through BCUtils.getStrR__.
        splx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("商铺类型", json.getIntValue("shopType") + ""));
        js = BCUtils.getStrR__(BCUtils.replaceZeroPrice(json.getIntValue("depth") + ""));
        hy = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("行业", json.getIntValue("trade") + ""));
        wz = BCUtils.getStrR__(json.getString("address"));

        dd = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("地段", json.getIntValue("locationSituation") + ""));
        cs = BCUtils.getStrR__(json.getString("ownFloor"));
        cg = BCUtils.getStrR__(json.getString("floorHeight"));
        xzljb = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("写字楼级别", json.getIntValue("officeBuildingLevel") + ""));
        dfl = BCUtils.getStrR__(BCUtils.getStrUnit(json.getString("constructionRatio"), "%"));
        xzllx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("写字楼类型", json.getIntValue("officeBuildingType") + ""));
        cwlx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("车位类型", json.getIntValue("trunkSpaceType") + ""));
        cqnx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("产权年限", json.getIntValue("rightLimit") + ""));
        cqlx = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("产权类型", json.getIntValue("rightType") + ""));

        fydj = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("房源等级", json.getIntValue("level") + ""));

        czfs = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("租赁方式", json.getIntValue("rentType") + ""));
        kfsj = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("看房时间", json.getIntValue("seeHousePoint") + ""));
        wtfs = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("委托方式", json.getIntValue("delegateType") + ""));
        wtly = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("委托来源", json.getIntValue("delegateSource") + ""));

        cd = BCUtils.getStrR__(json.getString("length"));
        kd = BCUtils.getStrR__(json.getString("width"));

        jzxt = BCUtils.getStrR__(DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("建筑形态", json.getIntValue("buildingType") + ""));


        // name takes the estate name here. It is also the title and filter that the
        // zaiShouFangYuan click sends to the list screen.
        setToolbar(name = json.getString("estateName"),
                com.braretix.fangyou.agent.publichouse.R.color.lib_transparent, true);
        initToolbar();
        tvTitle.setText(name);
        tvType.setText(BCUtils.getStrR__(json.getIntValue("roomCount") + "") + "室" + BCUtils.getStrR__(json.getIntValue("hallCount") + "") + "厅" + BCUtils.getStrR__(json.getIntValue("toiletCount") + "") + "卫");
        tvArea.setText(BCUtils.getStrR__(BCUtils.getStrUnit(json.getDoubleValue("buildingArea") + "", getString(com.prinolia.basemode.R.string.m))));
        cflx = BCUtils.getStrR__(KeysDB.getKeysValueR__("厂房类型", json.getIntValue("plantType") + "", 1));
        // When there is no owner, the else branch removes and hides the role-phone controls and
        // shows the no-role texts. The avatar click is registered only when an owner exists.
        JSONObject object = json.getJSONObject("belongers").getJSONObject("owner");
        if (object != null) {
            String name = BCUtils.getStrR__(object.getString("name"));
            String phoneNo = object.getString("phone");
            tvGSRName.setText("录入人  " + name);
            tvGSRShopName.setText(BCUtils.getStrR__(getJSONStr(object, "merchantName")) + "  " + BCUtils.getStrR__(getJSONStr(object, "storeName")));
            // When belongerNumber is 0, the "录入人" line is replaced by the owner's name followed by
            // the phone number.
            if (object.getIntValue("belongerNumber") == 0) {
                tvGSRName.setText(name + "     " + phoneNo);
            }

            ImageLoader.loadImage(this, getJSONStr(object, "avatar"), R.mipmap.def_pic_head_cricle, ivGSRIcon);
            ivGSRIcon.setOnClickListener(this);
        } else {
            tvHisPhone.setOnClickListener(null);
            tvHisPhone.setVisibility(View.GONE);
            ivPhoneXuanShang.setOnClickListener(null);
            ivPhoneXuanShang.setVisibility(View.GONE);
            tvGSRName.setText("暂无角色人");
            tvGSRShopName.setText("当前房源暂无任何角色人");
        }
        // Each right counts as granted only when it equals 1. Missing keys read as 0 and so deny
        // the right.
        int traceRight = json.getIntValue("traceRight");
        int showPhoneButton = json.getIntValue("showPhoneButton");
        int reportRight = json.getIntValue("reportRight");
        int ownerRight = json.getIntValue("ownerRight");
        llugenjin.setVisibility(traceRight == 1 ? View.VISIBLE : View.GONE);
        llGSRPhone1.setVisibility(showPhoneButton == 1 ? View.VISIBLE : View.GONE);
        // The two flags are opposite, so exactly one of llGSRPhone1 and llGSRPhone is visible.
        llGSRPhone.setVisibility(showPhoneButton == 1 ? View.GONE : View.VISIBLE);
        lludaikan.setVisibility(View.VISIBLE);
        // The menu order is MODIFY_HOUSE, then CORRECTION if reportRight, then VERIFICATION if
        // ownerRight, then a video entry if prospectRight. For example, ownerRight 1, reportRight
        // 0 and prospectRight 1 with two videos give MODIFY_HOUSE, VERIFICATION, MODIFY_VIDEO.
        showMoreInfo.add(DetailMoreStatus.MODIFY_HOUSE);
        if (ownerRight == 1) {
            if (reportRight == 1) {
                showMoreInfo.add(DetailMoreStatus.CORRECTION);
            }
            showMoreInfo.add(DetailMoreStatus.VERIFICATION);
            // The phone-record section and its tab appear only with ownerRight. querygenjin checks
            // llPhoneRecord.isShown() to decide whether to fetch call records.
            inc3.setVisibility(View.VISIBLE);
            inc3.findViewById(R.id.llNull).setVisibility(View.VISIBLE);
            llPhoneRecord.setVisibility(View.VISIBLE);
        } else {
            if (reportRight == 1) {
                showMoreInfo.add(DetailMoreStatus.CORRECTION);
            }
        }
        int prospectRight = json.getIntValue("prospectRight");
        if (prospectRight == 1) {
            // An empty video list offers ADD_VIDEO and a non-empty one offers MODIFY_VIDEO. This
            // matches the first-video lookup in onItemClick.
            if (json.getJSONArray("videoImageList").size() == 0) {
                showMoreInfo.add(DetailMoreStatus.ADD_VIDEO);
            } else {
                showMoreInfo.add(DetailMoreStatus.MODIFY_VIDEO);
            }
        }
        // Enabled only now that showMoreInfo is complete, undoing the disable in initData.
        llMore.setEnabled(true);
        llShare.setEnabled(true);
        String shareTips = "录入于";
        // A rentShareType of 2 switches the label to "共享于" and shows the serialNumber10 row. Any
        // other value uses "录入于" and does not touch that row's visibility.
        if (json.getIntValue("rentShareType") == 2) {
            shareTips = "共享于";
        }
        if (json.getIntValue("rentShareType") == 2) {
            llfangyuangognx.setVisibility(View.VISIBLE);
            tvfangyaungognx.setText("1.0房源标号  " +json.getString("serialNumber10"));
        }

        // Shows the serial number, the label chosen above and the creation date from
        // BCUtils.getDate0to10, separated by double spaces.
        tvId.setText(json.getString("serialNumber") + "  " + shareTips + "  " + BCUtils.getDate0to10(json.getString("createTime")));
        tvPrice.setText(BCUtils.getStrR__(BCUtils.getStrUnit(json.getString("priceTotal"), BCUtils.getPriceUnit(json.getString("priceType")))));
        String s = json.getString("remark");
        // An empty or missing remark hides the whole remark block.
        if (TextUtils.isEmpty(s)) {
            llBeiZhu.setVisibility(View.GONE);
        } else {
            llBeiZhu.setVisibility(View.VISIBLE);
            beiZhu.setText(BCUtils.getStrR__(s));

        }
        tvName.setText(json.getString("estateName"));
        inc1.findViewById(R.id.llNull).setVisibility(View.VISIBLE);
        inc2.findViewById(R.id.llNull).setVisibility(View.VISIBLE);
        // The property-type name found here labels the first row and is compared against the five
        // names below that hide llType.
        String key = DatabaseUtils.getInstance(DataBaseType.APP).getNameByValue("物业类型", wylx + "");
        llBaseInfo.addView(addView("物业类型", key, "楼层", lc));

        llBaseInfo.addView(addView("朝向", cx, "装修", zx));
        llBaseInfo.addView(addView("梯户比例", thbl, "建成年代", jcnd));
        llBaseInfo.addView(addView("产权年限", cqnx, "产权类型", cqlx));
        if (key.equals("商铺") || key.equals("写字楼") || key.equals("仓库") || key.equals("厂房") || key.equals("车位")) {
            llType.setVisibility(View.GONE);
        }

        common();

        initImage(json);
    }

    private void common() {
        llWeiTuoInfo.addView(addView("房源等级", fydj, "出租方式", czfs));
        llWeiTuoInfo.addView(addView("钥匙存放", yscf, "看房时间", kfsj));
        llWeiTuoInfo.addView(addView("委托方式", wtfs, "委托来源", wtly));

    }

    /**
     * Gson's LinkedHashTreeMap iterates in insertion order, so banner groups appear as video, then
     * 实景, then 户型, skipping any group with no images.
     */
    private Map<String, List<ViewImageBean>> images = new LinkedHashTreeMap<>();
    /**
     * Flat list in the same order as the groups. The banner click passes its position into this
     * list for the preview.
     */
    private ArrayList<ViewImageBean> allImages = new ArrayList<>();

    /**
     * Both collections are cleared first, so repeated calls rebuild the banner instead of adding
     * to it. Each media array is read from the JSON separately.
     */
    private void initImage(JSONObject json) {
        allImages.clear();
        images.clear();
        List<ViewImageBean> videoImageList = JSON.parseArray(json.getJSONArray("videoImageList").toJSONString(), ViewImageBean.class);
        if (!CollectionUtils.isEmpty(videoImageList)) {
            for (ViewImageBean viewImageBean : videoImageList) {
                // imgType 1 marks entries as videos in the combined list.
                viewImageBean.imgType = 1;
            }
            allImages.addAll(videoImageList);
            images.put("视频", videoImageList);
        }
        List<ViewImageBean> viewImageList = JSON.parseArray(json.getJSONArray("viewImageList").toJSONString(), ViewImageBean.class);
        if (!CollectionUtils.isEmpty(viewImageList)) {
            allImages.addAll(viewImageList);
            ArrayList<String> imagePath = new ArrayList<>();
            for (ViewImageBean viewImageBean : viewImageList) {
                imagePath.add(viewImageBean.getUrl());
            }

            images.put("实景", viewImageList);

        }

        List<ViewImageBean> floorImageList = JSON.parseArray(json.getJSONArray("floorImageList").toJSONString(), ViewImageBean.class);
        if (!CollectionUtils.isEmpty(floorImageList)) {
            ArrayList<String> imagePath = new ArrayList<>();
            allImages.addAll(floorImageList);
            for (ViewImageBean viewImageBean : floorImageList) {
                imagePath.add(viewImageBean.getUrl());
                // Each floor-plan entry is tagged "户型图" before the banner receives it.
                viewImageBean.setTag("户型图");
            }
            images.put("户型", floorImageList);
        }
        if (images == null) return;
        viewPager.setImageInfo(images);
        viewPager.setItemOwnerClickListener(new BannerTagView.BannerItemClickListener() {
            @Override
            public void onBannerItemClick(int position, Object info) {
                // The preview gets every image and video with the clicked position as its start
                // index.
                BCUtils.jump2VideoPreview(mContext, allImages, true, position);
            }
        });
    }

    /**
     * Cached text of the first 直联 tag, filled lazily by the tvAllInfo click and passed to the
     * more-info screen.
     */
    String label;
    public LabelHelper labelHelper;
    public String phone;

    /**
     * The LabelHelper is created once and reused. The tag list from "tags" is inflated into
     * llTitle after its old children are removed.
     */
    public void initLabel(JSONObject json) {
        llTitle.removeAllViews();
        if (labelHelper == null) {
            labelHelper = new LabelHelper(mContext);
        }

        llTitle.removeAllViews();
        List<String> list = JSON.parseArray(json.getJSONArray("tags").toString(), String.class);
        // The 直联盘 override stays in effect until initData reads the preference again.
        if (list.contains("直联盘")) {
            isShowCeng = false;
        }
        labelHelper.setLabelNames(list).inflater(llTitle);
    }

    /**
     * Call records are requested only if llPhoneRecord is on screen, which initUI allows only with
     * ownerRight, so initUI must run first. The other five requests are zipped, and apply runs
     * only after each has produced a value.
     */
    public void querygenjin(String sharingId) {
        if (llPhoneRecord.isShown()) {
            HttpPublicHouseFactory.getCallRecordsNEW(houseId, 1, Param.PAGE_SIZE).subscribe(new NetObserver<PHCallRecordsBean>(null) {
                @Override
                public void onNext(PHCallRecordsBean bean) {
                    super.onNext(bean);
                    // A missing pagination block or an empty result list leaves the phone-record
                    // section as it is.
                    if (bean == null || bean.getPagination() == null || bean.getResult() == null || bean.getResult().size() <= 0) {
                        return;
                    }
                    util.showPhoneRecord(bean);

                }
            });
        }
        Observable<SharingLookListBean> sharingLookListBeanObservable = HttpPublicHouseFactory
                .sharingLookListNew(houseId, 6, 1);

        // The estate id is sent as a string. The response supplies the "price" and "count" shown
        // in the estate summary.
        Observable<JSONObject> erShouTing = HttpPublicHouseFactory.getESTATEPrice("" + detailJson.getIntValue("estateId"));

        // Requests page 1 of follow records with a page size of 100.
        Observable<PageBean<PublicHouseFollowHouseDetailBean>> pageBeanObservable = HttpPublicHouseFactory
                .queryFollowNew(1, 100, houseId, 0);

        Observable<Map<String, Integer>> phoneCallCount = HttpPublicHouseFactory.queryPhoneOrVisitsCount(houseId, 1);
        Observable<JSONObject> queryKey = HttpPublicHouseFactory.queryKey(houseId);

        // zip waits for one emission from each of the five sources. If any source fails, none of
        // the UI updates in apply take place.
        Observable.zip(sharingLookListBeanObservable, erShouTing, pageBeanObservable, phoneCallCount, queryKey, new Function5<SharingLookListBean,
                JSONObject ,PageBean<PublicHouseFollowHouseDetailBean>,Map<String, Integer>,JSONObject , Object>() {
            @Override
            public Object apply(SharingLookListBean sharingLookListBean,
                                JSONObject publicHouseErShouTingBean,
                                PageBean<PublicHouseFollowHouseDetailBean> pageBean,
                                Map<String,Integer> phoneCallCount,
                                JSONObject keyInfo) throws Exception {
                util.showDaiKan(sharingLookListBean);
                util.initKey(keyInfo);
                guaPaiJunJia.setText(publicHouseErShouTingBean.getString("price"));
                xiaoQuZaiShou.setText(publicHouseErShouTingBean.getIntValue("count") + "");
                int count = 0;
                // Falls back to 0 when the count map or its "count" key is missing. For example,
                // an empty map shows "0".
                if (phoneCallCount != null && phoneCallCount.get("count") != null) {
                    count = phoneCallCount.get("count");
                }
                tvCheckCount.setText(count + "");
                util.showGenjin(pageBean, false);
                return null;
            }
        }).subscribe(new NetObserver<Object>(null) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
            }
        });
    }

    public SharingDetailBeanNew tempNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds after super.onCreate, so the bound views are usable only from this
        // point on.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ModuleBaseApp.status = 0;
    }

    /**
     * Inflates one row holding two key/value pairs. A null key hides that half. For example,
     * addView("朝向", cx, null, null) shows only the left pair. Inflating with a null parent means
     * the root layout params in the XML are not applied.
     */
    public View addView(String s1, String s2, String s3, String s4) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_detail, null);
        if (s1 != null) {
            ((TextView) view.findViewById(R.id.key1)).setText(s1);
            ((TextView) view.findViewById(R.id.value1)).setText(s2);
        } else {
            view.findViewById(R.id.ll1).setVisibility(View.GONE);
        }
        if (s3 != null) {
            ((TextView) view.findViewById(R.id.key2)).setText(s3);
            ((TextView) view.findViewById(R.id.value2)).setText(s4);
        } else {
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public boolean useEventBus() {
        // Returns true. The two @Subscribe handlers at the end of the class rely on this activity
        // being registered with EventBus.
        return true;
    }

    @Override
    public void playerProgress(int progress, int duration) {
        // Progress is forwarded only while a player popup exists.
        if (playerPopup != null) {
            playerPopup.playerProgress(progress, duration);
        }

    }


    /**
     * true registers this activity as both the play-state and progress listener on the shared
     * AudioPlayer instance. false clears both.
     */
    public void setListener(boolean set) {
        AudioPlayer.getInstance().setPlayListener(set ? this : null);
        AudioPlayer.getInstance().setProgressListener(set ? this : null);
    }

    @Override
    public void playerState(boolean play) {
        // Unlike playerProgress, this does not check for null, so playerPopup must be set before
        // the player reports a state change.
        playerPopup.setPlayButton(play);
    }

    ShareClient client;
    /**
     * Only the first share in this activity's lifetime saves the share point value. Later shares
     * save 0. For example, a point of 5 is saved as "5" the first time and "0" after that.
     */
    boolean isFirst = true;

    @Override
    public void onShare(PopupWindow window, int topicId, int shareType, ShareInfoBean shareInfo) {
        if (shareInfo != null) {
            if (isFirst) {
                BaseUtils.saveSharePoint(shareInfo.getPoint() + "");
            } else {
                BaseUtils.saveSharePoint(0 + "");
            }
            isFirst = false;
            // A new ShareClient is created for every share, using the topic id from the popup.
            client = new ShareClient(topicId);

            client.shareType(shareType);
            client.setTitle(shareInfo.getTitle());//分享标题
            client.setContent(shareInfo.getContent());//分享内容
            client.setUrl(shareInfo.getH5Url());//分享链接
            client.setH5ImagePath(shareInfo.getPictureUrl());

            // With no sharePath the default share is used. Otherwise the big image at sharePath is
            // shared.
            if (shareInfo.getSharePath() == null) {
                client.shareDefault(this);
            } else {
                client.setBigImagePath(shareInfo.getSharePath());

                client.shareImage(this);
            }
            // The popup is dismissed only when shareInfo is non-null. A null shareInfo leaves it
            // open and does nothing.
            window.dismiss();
        }
    }

    public void showAddress(PublicHouseQueryAddressBean data) {

        // Returns early when rlSee is null, leaving the address views unchanged.
        if (rlSee == null) {
            return;
        }
        rlSee.setVisibility(View.GONE);

        // An empty address hides tvFYId instead of showing a blank line. The password text is
        // hidden in both cases.
        if (TextUtils.isEmpty(data.getAddress())) {
            tvFYId.setVisibility(View.GONE);
        } else {
            tvFYId.setVisibility(View.VISIBLE);
            tvFYId.setText(data.getAddress());
        }

        tvPassword.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newGpGenjinEvent(BaseEvent.NewGpAddGenJinEvent event) {
        if (event == null) return;
        // Only tag 101 triggers a follow refresh, and other tags are ignored. The false argument
        // matches the one querygenjin passes to util.showGenjin.
        if (event.getTag() == 101) {
            util.refreshGenjin(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void employeeNumberBeanEvent(BaseEvent.EmployeeNumberBeanEvent event) {
        if (event == null) return;
        // Handles only tag 24. It takes the first employee number marked isAppDefault == 1 and
        // puts it into whichever owner-phone dialog is showing. The loop stops after that first
        // default, and an empty list returns at once.
        if (event.getTag() == 24) {
            ArrayList<EmployeeNumberBean> beans = event.arrayList;
            if (BaseUtils.isCollectionsEmpty(beans)) return;
            for (EmployeeNumberBean bean : beans) {
                if (bean.getIsAppDefault() == 1) {
                    if (util.ownerPhoneDialog != null && util.ownerPhoneDialog.isShowing()) {
                        util.ownerPhoneDialog.setPhone(bean.getPhoneNumber());
                        util.ownerPhoneDialog.show();
                    }
                    if (util.houseOwnerPhoneDialog != null && util.houseOwnerPhoneDialog.isShowing()) {
                        util.houseOwnerPhoneDialog.setPhone(bean.getPhoneNumber());
                        util.houseOwnerPhoneDialog.show();
                    }
                    break;
                }
            }
        }
    }
}
