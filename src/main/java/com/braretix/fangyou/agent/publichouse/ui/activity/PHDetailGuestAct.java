/*
 * Shows one guest source record with its header, tags and follow and viewing counts, and routes
 * the agent to follow, viewing, modify and write-off screens. Loading starts in onCreate through
 * initDate, initView and initData; initData zips three requests, and its result fills the header
 * through initUI. The result is also posted as sticky events for the embedded PHUserFragment,
 * which is attached before any data arrives. isShows, typeClick, isXuiGaiRefreshList and isHeXiao
 * are shared between the loaders, the popup menu and onActivityResult. A return from a child
 * screen is turned into a silent reload in onResume.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseCheckStateActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.ErrUtils;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BUIUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.ShowPop;
import com.prinolia.basemode.widget.mdialog.PhoneDialog;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.control.IPHDetailUserView;
import com.braretix.fangyou.agent.publichouse.entity.PHInquiriesOwnerBean;
import com.braretix.fangyou.agent.publichouse.entity.PHKePermissionBean;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowListTranParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerDemandDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerInquiryDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerPermissions;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseGuideScanBean;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailUserPresenter;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHUserFragment;
import com.braretix.fangyou.agent.publichouse.utils.PHEvent;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.UIUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.CompatCollapsingToolbarLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：客源（买卖/租赁）详情
 */
public class PHDetailGuestAct extends ModuleBaseCheckStateActivity implements IPHDetailUserView, PhoneDialog.OnCallPhoneClickListener {

    @BindView(R2.id.rl)
    ViewGroup rl;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.base_top_back_button)
    ImageView baseTopBackButton;

    @BindView(R2.id.toolbar_txt_left)
    TextView toolbarTxtLeft;

    @BindView(R2.id.base_top_share_button)
    TextView baseTopShareButton;

    @BindView(R2.id.toolbar_txt_right)
    TextView toolbarTxtRight;

    @BindView(R2.id.base_top_title_view)
    RelativeLayout baseTopTitleView;

    @BindView(R2.id.toolbar_title_hint)
    TextView toolbarTitleHint;

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R2.id.llTitle)
    LabelLayout llTitle;

    @BindView(R2.id.tvId)
    TextView tvId;

    @BindView(R2.id.tvHeadName)
    TextView tvHeadName;

    @BindView(R2.id.backBtn)
    LinearLayout backBtn;

    @BindView(R2.id.iv_follow)
    ImageView ivFollow;

    @BindView(R2.id.ll_follow)
    LinearLayout llFollow;

    @BindView(R2.id.line_header)
    View lineHeader;

    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R2.id.ll_right_top)
    LinearLayout llRightTop;

    @BindView(R2.id.iv_right_top)
    ImageView ivRightTop;

    @BindView(R2.id.tv_daikan)
    TextView tvDaiKan;

    @BindView(R2.id.tv_genjin)
    TextView tvGenJin;

    @BindView(R2.id.tvLianXiKeHu)
    TextView tvLianXiKeHu;

    @BindView(R2.id.ll_follow_genjin)
    public LinearLayout llFollowGenJin;

    @BindView(R2.id.content)
    FrameLayout content;

    @BindView(R2.id.tvHeadPrice)
    TextView tvHeadPrice;

    @BindView(R2.id.tvHeadPriceUnit)
    TextView tvHeadPriceUnit;

    @BindView(R2.id.tvHeadAddress)
    TextView tvHeadAddress;

    @BindView(R2.id.tvHeadHouseType)
    TextView tvHeadHouseType;

    @BindView(R2.id.tvHeadArea)
    TextView tvHeadArea;

    @BindView(R2.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R2.id.barLayout)
    AppBarLayout appBar;

    @BindView(R2.id.collapsingToolbar)
    CompatCollapsingToolbarLayout collapsingToolbar;

    @BindView(R2.id.ll_head)
    LinearLayout llHead;

    @BindView(R2.id.tvZuLin)
    TextView tvZuLin;

    @BindView(R2.id.ll_zuLin)
    LinearLayout llZuLin;

    /**
     * Label texts for the header; initLabel clears and refills it on every load, and getTag can
     * swap in another list.
     */
    private List<String> tag = new ArrayList<>();
    private String[] strPops = {"修改客源信息", "核销"};
    /**
     * Enable flags that run parallel to strPops, handed to ShowPop when the menu opens; initUI,
     * taskFaile and the presenter callbacks all overwrite them.
     */
    private boolean[] isShows = {false, false};

    private Unbinder unbinder;
    private String name;
    private String remark;
    private String phone;
    private String phoneBelonger;
    private int STATE;
    /**
     * Set only in initUI from the demand DTO, so it stays null until the first successful load.
     */
    private String inquiryId;
    /**
     * Record id from the launching intent; it keys every request, the cached permissions and every
     * child-screen navigation.
     */
    private String id_2;

    private PublicHousePassengerPermissions permissions;

    private PublicHousePassengerDemandDTOBean dDTOBean;
    private PublicHousePassengerInquiryDTOBean iDTOBean;

    private PHKePermissionBean kePBean;
    private PHKePermissionBean.ConfigDataDTOBean configDataDTOBean;
    private PHUserFragment stickHeaderFragment;
    private PHInquiriesOwnerBean inquiriesOwner;

    private String strHeadPrice, strHeadPriceUnit, strHeadAddress, strFangXing, strMianJi, type;
    private String demandId;
    private String demandNO;

    /**
     * Holds the last menu action taken, either modify or write-off, so onActivityResult can tell
     * which screen returned; it is not cleared after use.
     */
    private String typeClick;
    private PHPassengerGuestDetailBean keYuanBean;

    private PHDetailUserPresenter detailUserPresenter;
    public int clickType = 1;//1 有效跟进  其他 全部跟进
    private ShowPop showPop;
    private String title;
    /**
     * Set by onActivityResult after a successful modify, then consumed and reset by
     * isXuiGaiRefreshList once the next reload succeeds.
     */
    private boolean isXuiGaiRefreshList = false;
    /**
     * Cross-fades the toolbar title against the expanded header: an offset of 0.25 gives the title
     * alpha 0.25 and llHead alpha 0.75.
     */
    private AppBarStateChangeListener barStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, float verticalOffset) {
            if (toolbarTitle != null) {
                toolbarTitle.setAlpha(verticalOffset);
                llHead.setAlpha(1 - verticalOffset);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ph_detail_user);
        unbinder = ButterKnife.bind(this);
        // Business type from the intent; initDate reads the same extra again.
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        // initDate must run first because it creates detailUserPresenter and reads id_2, which
        // initView's first load and the menu callbacks need.
        initDate();
        initView();
        initListener();

    }

    @Override
    public void toGuideScanAct() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_查看全部带看记录_0828_安卓,BCParamGIO.租房客详情_查看全部带看记录_0828_安卓);
        // Type 1 is sent with the id, the same type value every navigation in this screen uses.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_guide_scan").withString(Param.TRANPARAMS, id_2).withInt(Param.TYPE, 1).navigation(this);
    }

    @Override
    public void toFollowAct(int flag) {
        //1为有效
        if (flag == 1) {
            GIOUtils.setTrackBR(BCParamGIO.买房客详情_查看全部有效跟进记录_0828_安卓,BCParamGIO.租房客详情_查看全部有效跟进记录_0828_安卓);
        } else {
            GIOUtils.setTrackBR(BCParamGIO.买房客详情_查看全部跟进记录_0828_安卓,BCParamGIO.租房客详情_查看全部跟进记录_0828_安卓);
        }
        PublicHouseFollowListTranParams params = new PublicHouseFollowListTranParams();
        params.setId(id_2);
        params.setInquiryId(inquiryId);
        // Flag 1 sends setValid(false) and any other flag sends true.
        params.setValid(flag != 1);
        params.setType(1);
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_list").withParcelable(Param.TRANPARAMS, params).navigation(this);
    }

    @Override
    public void callPhoneGuiShuRen() {
        // phoneBelonger is filled only by initUI, so before the first load, or when the inquiry
        // carries no work phone, nothing happens.
        if (phoneBelonger != null) {
            GIOUtils.setTrackBR(BCParamGIO.买房客详情_联系归属人_0828_安卓,BCParamGIO.租房客详情_联系归属人_0828_安卓);
            BaseUtils.callPhone(mContext, phoneBelonger);
        }
    }

    @Override
    public void showPhoneDialog() {
        PhoneDialog dialog = new PhoneDialog(this).builderPHGuest(name, phone, remark);
        dialog.setCallPhoneClickListener(this);
        dialog.show();
    }

    @Override
    public void showFollow(boolean followState) {
        // Launched with request code 1 like the other editing screens, so onActivityResult sees
        // its result; the boolean extra is the inverse of followState.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_passenger").withInt(Param.TYPE, 1).
                withString(Param.INQUIRYID, inquiryId).withString(Param.ID, demandId).withBoolean(Param.TRANPARAMS, !followState).navigation(this, 1);
    }

    @Override
    public void clickLianXiKeHuBack(PHInquiriesOwnerBean inquiriesOwner, List<String> mobileList, String remark) {
        this.inquiriesOwner = inquiriesOwner;
        this.remark = remark;
    }

    @Override
    public void getClickMoreBack(PHKePermissionBean kePBean, PHKePermissionBean.ConfigDataDTOBean configDataDTOBean, boolean[] isShow) {
        this.kePBean = kePBean;
        this.configDataDTOBean = configDataDTOBean;
        // Replaces the array reference, so the next initPop hands ShowPop the presenter's flags
        // instead of the ones initUI computed.
        this.isShows = isShow;
    }

    @Override
    public void getPopShow(boolean[] isShows) {
        this.isShows = isShows;
    }


    @Override
    public void getTag(List<String> tags) {
        this.tag = tags;
    }

    @Override
    public void taskFaile(Throwable e, String tag, String url) {
        // After any failed task both menu entries are switched off until the next successful
        // initUI recomputes them.
        super.taskFaile(e, tag, url);
        isShows[0] = false;
        isShows[1] = false;
    }

    @Override
    public void popLuRuDaiKan() {
        ArouterUtils.getInstance().build("/publichouse/activity_public_hosue_guide_add").withString(Param.ID, id_2).withInt(Param.TYPE, 1).navigation(this, 1);
    }


    @Override
    public void popXiuGaiKeYuan() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_修改客源信息_0828_安卓,BCParamGIO.租房客详情_更多菜单_修改客源信息_0828_安卓);
        typeClick = Param.XUI_GAI;
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");   //跳转到客源信息tab
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_passenger_modify").withString(Param.TRANPARAMS, id_2).withInt(Param.TYPE, 1).navigation(this, 1);
    }

    @Override
    public void popHeXiao() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_核销_0828_安卓,BCParamGIO.租房客详情_更多菜单_核销_0828_安卓);
        typeClick = Param.HE_XIAO;
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_he_xiao").withString(Param.ID, id_2).withString(Param.TYPE_TAB, "tabKeYuan").navigation(this, 1);
    }

    @Override
    public void popTuiHuiGongGongChi() {
        FyToast.showNomal(mContext, "已退回公共池");
        // Reloads without the loading path so the header and permissions reflect the pool change.
        initData(false);
    }

    @Override
    public void popGengGaiGongGongChi() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_更换公共池_0828_安卓,BCParamGIO.租房客详情_更多菜单_更换公共池_0828_安卓);
        ArouterUtils.getInstance().build("/app/activity_common_pool").withString(Param.ID, inquiryId).navigation(this);
    }

    @Override
    public void popLinQu() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_领取_0828_安卓,BCParamGIO.租房客详情_更多菜单_领取_0828_安卓);
        FyToast.showNomal(mContext, "领取成功");
        initData(false);
    }

    @Override
    public void popDeltet() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_删除_0828_安卓,BCParamGIO.租房客详情_更多菜单_删除_0828_安卓);
        FyToast.showNomal(mContext, "删除成功");
        // Removes this record from the list screen for the current business type.
        BCUtils.delListData(this, id_2, type, false);
    }

    @Override
    public void followCallback(boolean success, boolean showTip) {
        if (success) {
            // showTip only controls the toast; the icon always follows success.
            if (showTip) {
                FyToast.showNomal(mContext, getResources().getString(R.string.follow_success));
            }
            ivFollow.setBackgroundResource(R.drawable.ic_follow_choosed);
        } else {
            if (showTip) {
                FyToast.showNomal(mContext, getResources().getString(R.string.cancel_follow));
            }
            ivFollow.setBackgroundResource(R.drawable.ic_follow);
        }
    }

    @Override
    public void popLuRuGenJin() {
        // Passing false makes showFollow send true as its boolean extra, the same value
        // onCallPhoneClick sends.
        showFollow(false);
    }

    @Override
    public void initDate() {
        super.initDate();
        // Called again in onRestart, so it runs each time the screen comes back to the front.
        BCUtils.setGuestSource();
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        // Business type comes from shared preferences, not the intent, and is later passed to list
        // removal and the detail event.
        type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN);//买卖  租赁
        Intent intent = getIntent();
        id_2 = intent.getStringExtra(Param.ID);
        title = intent.getStringExtra(Param.TITLE);
        detailUserPresenter = new PHDetailUserPresenter(this);
        // The analytics page name depends on BCUtils.isMaiMai() rather than on type.
        if (BCUtils.isMaiMai()) {
            GIOUtils.setPageName(PHDetailGuestAct.this, "客源买卖详情");
        } else {
            GIOUtils.setPageName(PHDetailGuestAct.this, "客源租赁详情");
        }
    }

    @Override
    public void initView() {
        // Without the permission the contact button stays visible but stops being clickable.
        if (BaseUtils.isPermission(Param.查看私客)) {
            setLianXiKeHuBtn(true);
        } else {
            setLianXiKeHuBtn(false);
        }
        initToolbar();
        stickHeaderFragment = new PHUserFragment();
        // The fragment is attached before the first request so the sticky events posted after
        // loading reach it.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, stickHeaderFragment).commit();
        tvDaiKan.setVisibility(View.VISIBLE);
        tvGenJin.setVisibility(View.VISIBLE);
        llFollowGenJin.setVisibility(View.VISIBLE);
        // Only the first load takes the loading path; onResume and menu actions reload with false.
        initData(true);
        llFollow.setVisibility(View.GONE);
    }

    private void initData(boolean isShowLoading) {
        // zip emits only after all three requests succeed, and a failure in any of them goes to
        // onError; the second request asks with flag 1 and the third with flag 0.
        Observable.zip(HttpPublicHouseFactory.queryPassengerInfor(id_2), HttpPublicHouseFactory.queryPassengerFollow(1, id_2, 1), HttpPublicHouseFactory.queryPassengerFollow(1, id_2, 0),
                new Function3<PHPassengerGuestDetailBean, List<PublicHouseFollowDetailBean>, List<PublicHouseFollowDetailBean>, PHPassengerGuestDetailBean>() {
                    @Override
                    public PHPassengerGuestDetailBean apply(PHPassengerGuestDetailBean bean, List<PublicHouseFollowDetailBean> publicHouseFollowDetailBeans
                            , List<PublicHouseFollowDetailBean> publicHouseFollowDetailBeans1) throws Exception {
                        // Counts come from list sizes, so a list of 3 entries gives "3"; a null
                        // list gives "0". The flag-0 list feeds traceTimes and the flag-1 list
                        // feeds validTraceTimes.
                        bean.getDemandBuyDTO().traceTimes = publicHouseFollowDetailBeans1 != null ? publicHouseFollowDetailBeans1.size() + "" : "0";
                        bean.getDemandBuyDTO().validTraceTimes = publicHouseFollowDetailBeans != null ? publicHouseFollowDetailBeans.size() + "" : "0";
                        return bean;
                    }
                }).subscribe(new NetObserver<PHPassengerGuestDetailBean>(PHDetailGuestAct.this) {

            @Override
            public void onSubscribe(Disposable d) {
                // When isShowLoading is false, the base observer's subscription handling is
                // skipped entirely.
                if (isShowLoading) {
                    super.onSubscribe(d);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error whose message contains the marker text closes the screen and drops the
                // record from the list.
                if (ErrUtils.getErrorMessage(e).contains("无权")) {
                    onBackPressed();
                    BCUtils.delListData((Activity) PHDetailGuestAct.this.mContext, id_2, type, false);
                }
            }

            @Override
            public void onNext(PHPassengerGuestDetailBean phPassengerGuestDetailBean) {
                super.onNext(phPassengerGuestDetailBean);
                if (phPassengerGuestDetailBean == null) {
                    return;
                }
                try {
                    // Permissions are cached as JSON under id_2 plus a suffix, so other screens
                    // can read them by record id; a serialization failure is only logged.
                    String gosn = new Gson().toJson(phPassengerGuestDetailBean.getInquiryPermissionsDTO());
                    SharedPreferencesUtil.putString(id_2 + Param.PERMISSION_DETAIL, gosn);   //缓存客源权限
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stored before the write-off check so isXuiGaiRefreshList and later handlers
                // always see the newest bean.
                keYuanBean = phPassengerGuestDetailBean;
                // Any status other than "8" sets the flag, and nothing in this class clears it, so
                // from then on the more button stays hidden and every guarded action only shows a
                // toast.
                if (!TextUtils.equals(phPassengerGuestDetailBean.getDemandBuyDTO().getStatus(), "8")) {
                    isHeXiao = true;
                }
                if (isHeXiao()) {
                    llRightTop.setVisibility(View.GONE);
                    return;
                }
                // A failure while filling the UI is logged and does not stop the follow and
                // viewing refreshes below.
                try {
                    initUI(phPassengerGuestDetailBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setGuestFollowBean(false);
                queryGuideInfor();
                // Runs last so the list-fix event carries the freshly loaded bean.
                isXuiGaiRefreshList();
            }
        });
    }

    private void initToolbar() {
        // The toolbar starts with an empty transparent title; initUI later sets the name with
        // alpha 0 and the scroll listener fades it in.
        setToolbar("", R.color.lib_transparent, true);
        setToolbarLeftIcon(R.drawable.ic_back);
        ivRightTop.setImageResource(R.drawable.ic_more_gray);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        appBar.addOnOffsetChangedListener(barStateChangeListener);
    }

    private void queryGuideInfor() {
        // A null host is passed, as for other background requests here; the result only reaches
        // the fragment as a sticky event.
        HttpPublicHouseFactory.queryPassengerScan(1, id_2).subscribe(new NetObserver<List<PublicHouseGuideScanBean>>(null) {
            @Override
            public void onNext(List<PublicHouseGuideScanBean> publicHouseGuideScanBeans) {
                super.onNext(publicHouseGuideScanBeans);
                BusFactory.getBus().postSticky(new PHEvent.PHBuyHouseDetailListEvent(publicHouseGuideScanBeans));
            }
        });
    }

    private void initUI(PHPassengerGuestDetailBean phPassengerGuestDetailBean) {
        // If the header views cannot be shown, the method returns before touching any DTO.
        try {
            rlHead.setVisibility(View.VISIBLE);
            content.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Every later step assumes getDemandBuyDTO and getInquiryDTO are non-null; the caller's
        // try block catches the exception if they are not.
        dDTOBean = phPassengerGuestDetailBean.getDemandBuyDTO();
        permissions = phPassengerGuestDetailBean.getInquiryPermissionsDTO();
        demandId = dDTOBean.getId();
        demandNO = dDTOBean.getDemandNo();
        iDTOBean = phPassengerGuestDetailBean.getInquiryDTO();
        inquiryId = dDTOBean.getInquiryId();
        phoneBelonger = iDTOBean.getBelongerWorkPhone();
        name = iDTOBean.getName();
        phone = iDTOBean.getPhone();
        remark = iDTOBean.getRemark();
        // getDiyStr gives the price text at index 0 and the unit at index 1, used below only when
        // at least one bound is present.
        String[] demandRanges = BUIUtils.getDiyStr(dDTOBean.getPriceMin(), dDTOBean.getPriceMax(), "价格不限", "万");
        strHeadPrice = demandRanges[0];
        strHeadPriceUnit = demandRanges[1];

        strFangXing = BUIUtils.getStrRange2(dDTOBean.getRoomsMin(), dDTOBean.getRoomsMax(), "室");
        strMianJi = BUIUtils.getStrRange(dDTOBean.getSquareMin(), dDTOBean.getSquareMax(), "m\u00B2");
        strHeadAddress = BCUtils.getStr(dDTOBean.getDistrictName()) + BCUtils.getStr(dDTOBean.getAreaName());
        setToolbar(name, R.color.lib_transparent, true);
        toolbarTitle.setAlpha(0);

        tvHeadName.setText(name);
        String dateTime = dDTOBean.getCreateDate();
        if (!TextUtils.isEmpty(dateTime)) {
            // Only the first 10 characters are kept of a longer creation value, so a 19-character
            // value shows its first 10; a shorter non-empty value is used whole.
            if (dateTime.length() > 10) {
                dateTime = "  " + "录入于" + dateTime.substring(0, 10);
            } else {
                dateTime = "  " + "录入于" + dateTime;
            }
        }
        tvId.setText(dDTOBean.getDemandNo() + dateTime);
        tvHeadAddress.setText(strHeadAddress);
        // When both price bounds are empty, the string resource replaces the range and the unit
        // view is hidden.
        if (TextUtils.isEmpty(dDTOBean.getPriceMin()) && TextUtils.isEmpty(dDTOBean.getPriceMax())) {
            tvHeadPrice.setText(getString(R.string.zjdd));
            tvHeadPriceUnit.setVisibility(View.GONE);
        } else {
            tvHeadPrice.setText(strHeadPrice);
            tvHeadPriceUnit.setVisibility(View.VISIBLE);
            tvHeadPriceUnit.setText(strHeadPriceUnit);
        }
        tvHeadHouseType.setText(strFangXing);
        tvHeadArea.setText(strMianJi);
        initLabel(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Hands the bean, app bar and presenter to the fragment as one sticky event, posted after
        // the header fields are set.
        BusFactory.getBus().postSticky(new PHEvent.PHGuestSourceDetailEvent(this, type, phPassengerGuestDetailBean, appBar, detailUserPresenter));
        ivFollow.setVisibility(View.GONE);
        isShows[0] = false;
        isShows[1] = false;
        // isShows[0] enables strPops[0] when permission1 or require is set, and isShows[1] enables strPops[1]
        // when permission2 is set. With no permissions object, both stay off.
        if (permissions != null) {
            if (permissions.permission1 || permissions.require) {
                isShows[0] = true;
            }

            if (permissions.permission2) {
                isShows[1] = true;
            }
        }
        // The computed flags decide whether llRightTop is shown.
        BCUtils.setMoreBtnHide(isShows, llRightTop, null);
    }

    private void initLabel(int maxWidth, int height) {
        tag.clear();
        // The label level is the first tag value, or 0 when there are no tags.
        int labellevel = dDTOBean.getTags() != null && dDTOBean.getTags().size() > 0 ? dDTOBean.getTags().get(0) : 0;
        BUIUtils.setPHKeListTags(tag, labellevel, dDTOBean.getUrgency(), dDTOBean.getLevel(), 0, 0);
        // Old label views are removed before inflating so repeated reloads do not stack
        // duplicates.
        llTitle.removeAllViews();
        new LabelHelper(mContext).setLableType(LabelType.PUBLICPASSENGER).setLabelNames(tag).inflater(llTitle);
    }

    private void setLianXiKeHuBtn(boolean isVisible) {
        tvLianXiKeHu.setClickable(isVisible);
    }

    private void addTag(List<String> tags) {
        if (tags != null && tags.size() > 0) {
            tag.addAll(tags);
        }
    }

    @OnClick(R2.id.ll_right_top)
    void clickMore() {
        // A written-off record opens no menu; isHeXiao shows the toast itself.
        if (isHeXiao()) {
            return;
        }
        initPop();
    }

    private void initPop() {
        showPop = new ShowPop();
        // A new ShowPop is built on each tap with the current strPops and isShows, anchored to
        // ivRightTop and 130 dp wide.
        showPop.initPop(mContext, R.layout.layout_pop_detail, R.layout.layout_list_item_pop_detail, strPops, isShows, ivRightTop, popCallbacks, UIUtil.dip2px(mContext, 130));
        showPop.show(isShows);
    }

    private BCUtils.PopCallbacks popCallbacks = new BCUtils.PopCallbacks() {

        @Override
        public void onItemClick(int position, String onItemClickStr) {
            // Menu positions map to presenter actions in order; the popup is dismissed after any
            // click, including a position with no case.
            switch (position) {
                case 0:
                    detailUserPresenter.popXiuGaiKeYuan();
                    break;
                case 1:
                    detailUserPresenter.popHeXiao();
                    break;
                case 2:
                    detailUserPresenter.popGengHuanGongGongChi(PHDetailGuestAct.this);
                    break;
                case 3:
                    detailUserPresenter.popTuiHuiGongGongChi(PHDetailGuestAct.this, inquiryId);
                    break;
                case 4:
                    detailUserPresenter.popLinQu(PHDetailGuestAct.this, inquiryId);
                    break;
                case 5:
                    detailUserPresenter.popDeltet(PHDetailGuestAct.this, type, id_2);
                    break;
            }
            showPop.dismiss();
        }
    };

    @OnClick(R2.id.tvLianXiKeHu)
    void clickLianXiKeHu() {
        if (isHeXiao()) {
            return;
        }
        // The contact query is written on every tap, even when there is no phone, and its result
        // is ignored.
        HttpPublicHouseFactory.writeQueryContactInfor(id_2, demandNO).subscribe(new NetObserver(null));
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_联系客户_0828_安卓,BCParamGIO.租房客详情_联系客户_0828_安卓);
        if (!TextUtils.isEmpty(phone)) {
            showPhoneDialog();
        } else {
            FyToast.showNomal(mContext, "没有电话");
        }
    }

    @OnClick(R2.id.tv_daikan)
    void clickDaiKan() {
        if (isHeXiao()) {
            return;
        }
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_录入带看_0828_安卓,BCParamGIO.租房客详情_录入带看_0828_安卓);
        detailUserPresenter.popLuRuDaiKan();
    }

    @OnClick(R2.id.tv_genjin)
    void clickGenJin() {
        if (isHeXiao()) {
            return;
        }
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_录入跟进_0828_安卓,BCParamGIO.租房客详情_录入跟进_0828_安卓);
        detailUserPresenter.popLuRuGenJin();
    }

    public void setGuestFollowBean(boolean isShowLoading) {
        // clickType 1 asks for flag 1 and any other value for flag 0; the host is passed only when
        // isShowLoading is true.
        HttpPublicHouseFactory.queryPassengerFollow(1, id_2, clickType == 1 ? 1 : 0).subscribe(new NetObserver<List<PublicHouseFollowDetailBean>>(isShowLoading ? PHDetailGuestAct.this : null) {
            @Override
            public void onNext(List<PublicHouseFollowDetailBean> publicHouseFollowDetailBeans) {
                super.onNext(publicHouseFollowDetailBeans);
                BusFactory.getBus().postSticky(new PHEvent.PHGuestSourceFollowEvent(publicHouseFollowDetailBeans));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every editing screen is started with request code 1, so the request code is not checked
        // and typeClick alone picks the action.
        if (resultCode == Param.FINISH_SUCCESS) {
            if (TextUtils.equals(typeClick, Param.XUI_GAI)) {
                // The reload itself happens in onResume, which runs after this callback; it then
                // posts the list-fix event.
                isXuiGaiRefreshList = true;
            } else if (TextUtils.equals(typeClick, Param.HE_XIAO)) {   //核销失效
                // A successful write-off closes the screen and removes the record from the list.
                onBackPressed();
                BCUtils.delListData(this, id_2, type, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PHEvent.PHHouseOrKeDeletedEvent event) {
        // Only deletions tagged with the same tab string used by the modify and write-off launches
        // close this screen.
        if (TextUtils.equals(event.type, "tabKeYuan")) {
            if (event != null) {
                finish();
            }
        }
    }

    private void isXuiGaiRefreshList() {
        // The event is posted only once a modify has returned and a bean exists; the flag is
        // cleared either way, so each modify triggers at most one post.
        if (isXuiGaiRefreshList && keYuanBean != null) {
            EventBus.getDefault().post(new BaseEvent.FixGuestListEvent(PHUtils.toBuySearchBean(keYuanBean)));
        }
        isXuiGaiRefreshList = false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // iDTOBean is null until initUI has run, so the first resume after onCreate does not start
        // a second load; later resumes reload silently.
        if (iDTOBean == null) {
            return;
        }
        initData(false);  //刷新页面
    }

    @Override
    public void initListener() {
    }

    @Override
    public ViewGroup getRootView() {
        return null;
    }

    private boolean isHeXiao = false;

    private boolean isHeXiao() {
        // Returns true and shows a toast whenever the record was flagged by initData, so callers
        // can simply return.
        if (isHeXiao) {
            FyToast.showNomal(mContext, "该客源已被核销");
            return true;
        }
        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BCUtils.setGuestSource();
    }

    @Override
    public void onCallPhoneClick(PhoneDialog dialog, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent intent2 = new Intent(PHDetailGuestAct.this, PublicHouseFollowAddPassengerActivity.class);
        intent2.putExtra(Param.TYPE, 1).putExtra(Param.INQUIRYID, inquiryId).putExtra(Param.ID, demandId).putExtra(Param.TRANPARAMS, true);
        // startActivities places the last intent on top, so the dialer opens first and the
        // follow-entry screen waits beneath it for when the call screen is left.
        startActivities(new Intent[]{intent2, intent});
    }
}
