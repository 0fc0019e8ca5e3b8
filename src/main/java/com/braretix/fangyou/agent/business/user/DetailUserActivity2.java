/*
 * Shows the detail of one customer demand, for either the buying or the renting business, chosen
 * by the BUSINESSTYPE extra kept in STATE. initData reads the extras and creates
 * DetailUserPresenter, and initView builds the toolbar and the UserFragment and starts the first
 * load. initData(boolean) fetches the detail, caches its permissions, fills the header from the
 * buy or rent DTO, then loads follow-up and guide-scan records and hands them on as sticky bus
 * events. Menu, follow and contact actions go through the presenter, which answers through the
 * IDetailUserView callbacks here. Once the record counts as written off, those actions stop with a
 * toast, and the prev/next arrows replace this screen with a neighbour from the passed id list.
 */
package com.braretix.fangyou.agent.business.user;

import android.content.Intent;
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

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.UserDetailBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BUIUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.ShowPop;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PassengerGuideParams;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.user.presenter.DetailUserPresenter;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.InquiriesOwner;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.utils.SetLabels;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.UIUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.CompatCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the screen state shared between the load callbacks, the presenter callbacks and the click
 * handlers; most of it is filled by initUI after each successful load.
 */
public class DetailUserActivity2 extends MBaseActivity implements IDetailUserView {
    @BindView(R.id.rel_one)
    View rel_one;
    @BindView(R.id.rel_two)
    View rel_two;
    @BindView(R.id.rel_three)
    View rel_three;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.ivRightTop)
    ImageView ivRightTop;
    @BindView(R.id.tvHeadName)
    TextView tvHeadName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvHeadPrice)
    TextView tvHeadPrice;
    @BindView(R.id.tvHeadPriceUnit)
    TextView tvHeadPriceUnit;
    @BindView(R.id.tvHeadHouseType)
    TextView tvHeadHouseType;
    @BindView(R.id.tvHeadArea)
    TextView tvHeadArea;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.collapsing_toolbar)
    CompatCollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.llRightTop)
    LinearLayout llRightTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llHead)
    LinearLayout llHead;
    @BindView(R.id.base_top_back_button)
    ImageView baseTopBackButton;
    @BindView(R.id.base_top_right)
    TextView baseTopRight;
    @BindView(R.id.base_top_share_button)
    TextView baseTopShareButton;
    @BindView(R.id.base_top_title_view)
    RelativeLayout baseTopTitleView;
    @BindView(R.id.llFollow)
    LinearLayout llFollow;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.toolbar_title_hint)
    TextView toolbarTitleHint;
    @BindView(R.id.lineHeader)
    View lineHeader;
    @BindView(R.id.tv_head_district)
    TextView tvHeadDistrict;
    @BindView(R.id.tv_head_plate)
    TextView tvHeadPlate;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_txt_left)
    TextView toolbarTxtLeft;
    @BindView(R.id.toolbar_txt_right)
    TextView toolbarTxtRight;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.tvLianXiKeHu)
    TextView tvLianXiKeHu;
    @BindView(R.id.tvDaiKan)
    TextView tvDaiKan;
    @BindView(R.id.tvGenJin)
    TextView tvGenJin;
    @BindView(R.id.llTitle)
    LabelLayout llTitle;
    @BindView(R.id.tvZuLin)
    TextView tvZuLin;
    @BindView(R.id.llZuLin)
    LinearLayout llZuLin;
    @BindView(R.id.llFollowGenJin)
    public LinearLayout llFollowGenJin;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    /**
     * Business type bit flags from the BUSINESSTYPE extra, default 1; passed to TypeUtils.isSell
     * to pick buy or rent, and OR-ed with Param.PASSENGER for every screen opened from here.
     */
    protected int STATE;
    /**
     * id is the record id from the intent; demandNo and inquiryId come from the loaded demand DTO
     * and are sent to the follow-up, pool and contact screens.
     */
    protected String id, title, demandNo, name, remark, phoneBelonger, inquiryId;
    protected String strMianJi, strFangXing, strHeadPrice, strHeadPriceUnit, share;
    protected List<String> tag = new ArrayList<>();
    protected BuyDetailKeYuanBean.InquiryDTOBean iDTOBean;
    protected UserDetailBean dDTOBean;
    protected UserFragment stickHeaderFragment;
    protected ShowPop showPop;
    /**
     * Menu labels whose order must match the positions handled in popCallbacks and the entries of
     * isShows.
     */
    protected String[] strPops = new String[]{"修改客源信息", "核销", "更换公共池", "退回公共池", "领取", "删除"};
    protected boolean isFollow = false;
    protected List<String> phoneOwner = new ArrayList<>();
    protected InquiriesOwner inquiriesOwner;
    protected DetailUserPresenter detailUserPresenter;
    /**
     * Chooses which follow-up list setGuestFollowBean loads: 1 asks for type 1, any other value
     * asks for type 3.
     */
    public int clickType = 1;
    /**
     * One flag per strPops entry, telling ShowPop and BCUtils.setMoreBtnHide which menu items to
     * offer; it is null until the presenter supplies it.
     */
    protected boolean[] isShows;
    protected BuyDetailKeYuanBean keYuanBean;
    /**
     * Remembers the last menu action that opens a result screen (edit or write-off), so that
     * onActivityResult knows how to react.
     */
    protected String typeClick;
    /**
     * Set after a successful edit and consumed by isXuiGaiRefreshList once the next load finishes.
     */
    protected boolean isXuiGaiRefreshList = false;
    protected FollowBean followAllBean;
    protected FollowBean followBean;
    protected KePermissionBean kePBean;
    protected KePermissionBean.ConfigDataDTOBean configDataDTOBean;

    @Override
    public int getLayoutById() {
        return R.layout.activity_detail_user2;
    }

    @Override
    public void initListener() {

    }


    /**
     * 0 while the prev/next arrows are hidden, 1 while they are shown; toggled by taps on rel_one.
     */
    int bcShow = 0;
    /**
     * rel_one shows or hides rel_two and rel_three, and any other tap moves to a neighbour. For
     * example, with bcShow 0 a tap shows both arrows and sets bcShow to 1; the next tap hides them
     * again.
     */
    View.OnClickListener bcClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            if (view.getId() == R.id.rel_one) {
                rel_two.setVisibility(bcShow == 0 ? View.VISIBLE : View.GONE);
                rel_three.setVisibility(bcShow == 0 ? View.VISIBLE : View.GONE);
                if (bcShow == 0) {
                    bcShow = 1;
                } else {
                    bcShow = 0;
                }
            } else {
                switchToNext(view.getId());
            }
        }
    };

    /**
     * rel_two moves to the next entry of idList and rel_three to the previous one. The two early
     * returns stop at the list ends, which also keeps i + 1 and i - 1 inside the list for a single
     * match.
     */
    public void switchToNext(int viewId) {
        if (idList == null || idList.size() == 0) {
            return;
        }
        if (viewId == R.id.rel_two && id.equals(idList.get(idList.size() - 1).getId())) {
            return;
        }
        if (viewId == R.id.rel_three && id.equals(idList.get(0).getId())) {
            return;
        }
        // If id is not in idList, neighbourId stays "" and the jump still happens. If id occurs more than
        // once, the last match decides.
        String neighbourId = "";
        for (int i = 0; i < idList.size(); i++) {
            if (id.equals(idList.get(i).getId())) {
                if (viewId == R.id.rel_two) {
                    neighbourId = idList.get(i + 1).getId();
                } else {
                    neighbourId = idList.get(i - 1).getId();
                }
            }
        }

        PassengerJumpParams params = new PassengerJumpParams();
        params.setId(neighbourId);
        params.setList(idList);
        params.setTitle("详情");

        // Builds the state bits for the target screen: the buy or rent bit from BCUtils.isMaiMai,
        // plus a merge bit when the matching merge switch is on, or else the public bit for
        // customer type 1 or the app bit otherwise.
        int state = 0;
        if (BCUtils.isMaiMai()) {
            state |= Param.TYPEBUY;
        } else {
            state |= Param.TYPERENT;
        }

        // Reads BUSINESSTYPE with a default of 1, the same default onCreate uses for STATE.
        int businessType = getIntent().getIntExtra(Param.BUSINESSTYPE, 1);

        if (businessType == 1) {
            state |= Param.isMergeKe ? Param.STATEMERGE : Param.STATEPUBLIC;
        } else {
            state |= Param.isMergeFang ? Param.STATEMERGE : Param.STATEAPP;
        }

        params.setState(state);

        // This screen finishes right after starting the neighbour, so stepping through the list
        // does not pile up detail screens.
        BCUtils.jumpTOKYDetail(this, params);
        finish();

    }

    /**
     * Ids that can be stepped through with the arrows, taken from the TRANPARAMS parcelable; it
     * stays null when that extra is missing, and switchToNext then does nothing.
     */
    public List<PassengerJumpParams> idList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // STATE and the TypeUtils checks are set before super.onCreate, so anything run during the
        // base creation already sees the right business type.
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 1);
        TypeUtils.checkBuyOrRent(STATE);
        TypeUtils.checkType(STATE);
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate; the @BindView fields are null until then.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        CUtils.setGuestSource();
        Intent service = getIntent();
        id = service.getStringExtra(Param.ID);
        // The list is optional; without TRANPARAMS the arrows have nothing to step through.
        PassengerJumpParams jumpParams = getIntent().getParcelableExtra(Param.TRANPARAMS);
        if(jumpParams != null){
            idList = jumpParams.getList();
        }
        title = service.getStringExtra(Param.TITLE);
        detailUserPresenter = new DetailUserPresenter(this);

        // Names the page for GrowingIO analytics by business type.
        if (TypeUtils.isSell(STATE)) {
            GIOUtils.setPageName(this, "客源买卖详情");
        } else {
            GIOUtils.setPageName(this, "客源租赁详情");
        }
    }

    @Override
    public void initView() {
        // Without the private-customer permission the contact button stays visible but is made
        // non-clickable.
        if (BaseUtils.isPermission(Param.查看私客)) {
            setLianXiKeHuBtn(true);
        } else {
            setLianXiKeHuBtn(false);
        }

        initToolbar();

        // The fragment gets the same STATE and is placed in the content frame; it is fed through
        // the sticky events posted after each load.
        stickHeaderFragment = new UserFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt(Param.BUSINESSTYPE, STATE);
        stickHeaderFragment.setArguments(mBundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, stickHeaderFragment).commit();

        tvDaiKan.setVisibility(View.VISIBLE);
        llFollowGenJin.setVisibility(View.VISIBLE);
        tvGenJin.setVisibility(View.VISIBLE);
        llFollowGenJin.setVisibility(View.VISIBLE);
        // The first load passes true, so NetObserver receives this activity; later refreshes pass
        // false and hand it null.
        initData(true);
        rel_one.setOnClickListener(bcClick);
        rel_two.setOnClickListener(bcClick);
        rel_three.setOnClickListener(bcClick);

    }

    @Override
    public void toGuideScanAct() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_查看全部带看记录_0828_安卓,
                BCParamGIO.租房客详情_查看全部带看记录_0828_安卓);
        // Opens the full guide-scan record list for this record id.
        ArouterUtils.getInstance().
                build("/app/activity_guide_scan").
                withInt(Param.BUSINESSTYPE, STATE | Param.PASSENGER).
                withString(Param.TRANPARAMS, id)
                .navigation(this);

    }

    /**
     * type 1 is tracked as the valid follow-up list and any other type as the full list; the type
     * is also passed on to the opened screen.
     */
    @Override
    public void toFollowAct(int type) {
        if (type == 1) {
            GIOUtils.setTrackBR(BCParamGIO.买房客详情_查看全部有效跟进记录_0828_安卓,
                    BCParamGIO.租房客详情_查看全部有效跟进记录_0828_安卓);
        } else {
            GIOUtils.setTrackBR(BCParamGIO.买房客详情_查看全部跟进记录_0828_安卓,
                    BCParamGIO.租房客详情_查看全部跟进记录_0828_安卓);
        }
        ArouterUtils.getInstance().
                build("/app/activity_follow_passenger").
                withString(Param.ID, id).
                withString(Param.NAME, demandNo).
                withString(Param.TRANPARAMS, inquiryId).
                withInt(Param.BUSINESSTYPE, STATE | Param.PASSENGER).
                withInt(Param.TYPE, type).
                navigation(this);

    }

    @Override
    public void callPhoneGuiShuRen() {
        // phoneBelonger is set only by initUI, so before a successful load this does nothing.
        if (phoneBelonger != null) {
            GIOUtils.setTrackBR(BCParamGIO.买房客详情_联系归属人_0828_安卓,
                    BCParamGIO.租房客详情_联系归属人_0828_安卓);
            BaseUtils.callPhone(mContext, phoneBelonger);
        }
    }

    @Override
    public void clickLianXiKeHuBack(InquiriesOwner inquiriesOwner, List<String> phones, String
            remark) {
        // Stored for the next clickLianXiKeHu, which passes the remark and owner back to the
        // presenter.
        this.inquiriesOwner = inquiriesOwner;
        this.phoneOwner = phones;
        this.remark = remark;
    }

    @Override
    public void getClickMoreBack(KePermissionBean kePBean, KePermissionBean.ConfigDataDTOBean
            configDataDTOBean, boolean[] isShows) {
        // Stores the permission data and menu visibility flags the presenter worked out for the
        // more menu.
        this.kePBean = kePBean;
        this.configDataDTOBean = configDataDTOBean;
        this.isShows = isShows;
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
    public void popLuRuDaiKan() {
        // Opened with request code 1; typeClick is left unchanged here.
        PassengerGuideParams guideParams = new PassengerGuideParams();
        guideParams.setId(id);
        ArouterUtils.getInstance().
                build("/app/activity_new_scan_passenger").
                withParcelable(Param.TRANPARAMS, guideParams).
                withInt(Param.BUSINESSTYPE, STATE | Param.PASSENGER).
                        navigation(this, 1);
    }

    @Override
    public void popXiuGaiKeYuan() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_修改客源信息_0828_安卓,
                BCParamGIO.租房客详情_更多菜单_修改客源信息_0828_安卓);
        // Marks the edit so that a FINISH_SUCCESS result later asks the list to refresh.
        typeClick = Param.XUI_GAI;
        // Stores "tabKeYuan" as the current tab type, the same value onMessageEvent and initLabel
        // use for customer records.
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
        ArouterUtils.getInstance().
                build("/app/activity_passenger_change").withString(Param.TRANPARAMS, id).
                withInt(Param.BUSINESSTYPE, STATE | Param.PASSENGER).
                navigation(this, 1);
    }


    @Override
    public void popHeXiao() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_核销_0828_安卓,
                BCParamGIO.租房客详情_更多菜单_核销_0828_安卓);
        typeClick = Param.HE_XIAO;
        boolean permission = false;
        // The write-off screen gets permission true when _$2008 is set, or when the record's
        // private flag is "1" and _$1064 is set; it stays false when the detail or its permissions
        // are missing.
        if (keYuanBean != null && keYuanBean.getInquiryPermissionsDTO() != null) {
            BuyDetailKeYuanBean.Permissions permissions = keYuanBean.getInquiryPermissionsDTO();
            if (permissions._$2008) {
                permission = true;
            } else if (BaseUtils.equals("1", keYuanBean.getInquiryDTO().getPrivateFlag()) &&
                    permissions._$1064) {
                permission = true;
            }
        }
        ArouterUtils.getInstance().
                build("/app/activity_he_xiao").withString(Param.ID, id).
                withBoolean(Param.PERMISSION_DETAIL, permission).
                withInt(Param.BUSINESSTYPE, STATE | Param.PASSENGER).
                navigation(this, 1);
    }

    @Override
    public void popTuiHuiGongGongChi() {
        FyToast.showNomal(mContext, "已退回公共池");
        // Reloads without a loading indicator so the header and menu reflect the returned record.
        initData(false);
    }

    @Override
    public void popGengGaiGongGongChi() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_更换公共池_0828_安卓,
                BCParamGIO.租房客详情_更多菜单_更换公共池_0828_安卓);
        // Uses inquiryId, not the record id, since the pool belongs to the inquiry.
        ArouterUtils.getInstance()
                .build("/app/activity_common_pool")
                .withString(Param.ID, inquiryId)
                .navigation(this);
    }


    @Override
    public void popLinQu() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_领取_0828_安卓,
                BCParamGIO.租房客详情_更多菜单_领取_0828_安卓);
        FyToast.showNomal(mContext, "领取成功");
        // Silent reload, as for the return to the public pool.
        initData(false);
    }

    @Override
    public void popDeltet() {
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_更多菜单_删除_0828_安卓,
                BCParamGIO.租房客详情_更多菜单_删除_0828_安卓);
        FyToast.showNomal(mContext, "删除成功");
        // Removes this record from the buy or rent list that matches STATE.
        BCUtils.delListData(this, id, TypeUtils.isSell(STATE) ? Param.MAIMAI : Param.ZULIN, false);
    }

    /**
     * Called by the presenter after a follow toggle and by initUI with isToast false, so a load
     * only redraws the icon without a toast.
     */
    @Override
    public void followCallback(boolean isFollow, boolean isToast) {
        if (isFollow) {
            if (isToast) {
                FyToast.showNomal(mContext, getResources().getString(R.string.follow_success));
            }
            ivFollow.setImageDrawable(CUtils.getVectorDrawable(mContext, R.drawable.ic_follow_choosed, getTheme()));
        } else {
            if (isToast) {
                FyToast.showNomal(mContext, getResources().getString(R.string.cancel_follow));
            }
            ivFollow.setImageDrawable(CUtils.getVectorDrawable(mContext, R.drawable.ic_follow, getTheme()));
        }
        // Kept so the next clickFollow sends the current state to the presenter.
        this.isFollow = isFollow;
    }


    @Override
    public void popLuRuGenJin() {
        ArouterUtils.getInstance().
                build("/app/activity_new_follow").
                withString(Param.ID, inquiryId).
                withString(Param.TRANPARAMS, demandNo).
                withInt(Param.BUSINESSTYPE, STATE | Param.PASSENGER).
                withString(Param.TYPE, Param.NEW_FOLLOW).
                navigation(this, 1);

    }

    /**
     * Maps the menu position to the presenter action for the same strPops entry, then always
     * closes the popup.
     */
    private BCUtils.PopCallbacks popCallbacks = new BCUtils.PopCallbacks() {
        @Override
        public void onItemClick(int position, String clickPop) {
            switch (position) {
                case 0:
                    detailUserPresenter.popXiuGaiKeYuan();
                    break;
                case 1:
                    detailUserPresenter.popHeXiao();
                    break;
                case 2:
                    detailUserPresenter.popGengHuanGongGongChi(DetailUserActivity2.this);
                    break;
                case 3:
                    detailUserPresenter.popTuiHuiGongGongChi(DetailUserActivity2.this, inquiryId);
                    break;
                case 4:
                    detailUserPresenter.popLinQu(DetailUserActivity2.this, inquiryId);
                    break;
                case 5:
                    detailUserPresenter.popDeltet(DetailUserActivity2.this, TypeUtils.isSell(STATE) ? Param.MAIMAI : Param.ZULIN, id);
                    break;
            }
            showPop.dismiss();
        }
    };

    @Override
    public boolean useEventBus() {
        // Returns true so this screen is treated as using the event bus; onMessageEvent is its
        // subscriber.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only FINISH_SUCCESS results are acted on; the request code is not checked.
        if (resultCode == Param.FINISH_SUCCESS) {
            // After an edit, the refresh is only flagged here; the reload in onResume then posts
            // the updated list entry once it has the new data.
            if (TextUtils.equals(typeClick, Param.XUI_GAI)) {
                isXuiGaiRefreshList = true;
            } else if (TextUtils.equals(typeClick, Param.HE_XIAO)) {
                // After a write-off the screen is closed and the record is removed from the
                // matching list.
                onBackPressed();
                BCUtils.delListData(this, id, TypeUtils.isSell(STATE) ? Param.MAIMAI : Param.ZULIN, false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // iDTOBean is set only by initUI, so no reload happens before the first successful load,
        // or while the record counts as written off, since initUI is then skipped.
        if (iDTOBean == null) {
            return;
        }
        initData(false);
    }

    /**
     * True when the loaded demand's status differs from "8"; it blocks every action guarded by
     * isHeXiao().
     */
    private boolean isHeXiao = false;

    protected void initData(boolean isShow) {
        // Loads the detail for STATE and id; each success replaces keYuanBean and redraws the
        // header through initUI.
        HttpFactory.detailKeYuan(STATE, id).subscribe(new NetObserver<BuyDetailKeYuanBean>(isShow ? this : null) {
            @Override
            public void onNext(BuyDetailKeYuanBean keYuanBean) {
                super.onNext(keYuanBean);
                // Caches the permissions as JSON under the key id + PERMISSION_DETAIL, for readers
                // outside this screen.
                String permissionJson = new Gson().toJson(keYuanBean.getInquiryPermissionsDTO());
                SharedPreferencesUtil.putString(id + Param.PERMISSION_DETAIL, permissionJson);
                // Picks the buy DTO when STATE is a sell type and the rent DTO otherwise; if it is
                // null, isHeXiao keeps its earlier value.
                UserDetailBean dDTOBean = null;
                if (TypeUtils.isSell(STATE)) {
                    dDTOBean = keYuanBean.getDemandBuyDTO();
                } else {
                    dDTOBean = keYuanBean.getDemandRentDTO();
                }
                DetailUserActivity2.this.keYuanBean = keYuanBean;
                if (dDTOBean != null) {
                    isHeXiao = !TextUtils.equals(dDTOBean.getStatus(), "8");
                }
                // isHeXiao() runs first and shows its toast. A blocked record then loses the more
                // button and skips initUI and every follow-up load below.
                if (isHeXiao() && llRightTop != null) {//判断详情页是否核销
                    llRightTop.setVisibility(View.GONE);
                    return;
                }
                // A failure while drawing the header is only printed, so the follow-up and
                // guide-scan loads still run.
                try {
                    initUI(keYuanBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setGuestFollowBean();
                UserDetailBean finalDDTOBean = dDTOBean;
                // The total count of guide-scan records becomes the demand's look count before the
                // records are posted for the listeners.
                Api.getGuideScanBean(mContext, id, new HttpUtil.IHttpCallBack<GuideScanBean>() {
                    @Override
                    public void callBack(GuideScanBean data) {
                        if (finalDDTOBean != null) {
                            if (TypeUtils.isSell(STATE)) {
                                finalDDTOBean.setLookTimes(data.getPagination().getTotal());
                            } else {
                                finalDDTOBean.setLookTimes(data.getPagination().getTotal());
                            }
                        }
                        // Posted sticky, so a subscriber that registers later still receives it.
                        BusFactory.getBus().postSticky(new Event.BuyHouseDetailListEvent(data));

                    }
                });

                // Runs after each successful load that is not blocked; it posts the edited entry
                // only when an edit set the flag.
                isXuiGaiRefreshList();
            }
        });
    }

    protected void initToolbar() {
        // Starts with an empty transparent toolbar; initUI later sets the customer's name as the
        // title.
        setToolbar("", R.color.lib_transparent, true);
        setToolbarLeftIcon(R.drawable.ic_back);
        ivRightTop.setImageResource(R.drawable.ic_more_gray);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this,
                R.color.color_of_ffffff));
        // Drives the cross-fade between the toolbar title and the header as the app bar collapses.
        appBar.addOnOffsetChangedListener(barStateChangeListener);
        // Posted so the title starts fully transparent once the view is laid out; the offset
        // listener raises it as the bar collapses.
        toolbarTitle.post(new Runnable() {
            @Override
            public void run() {
                toolbarTitle.setAlpha(0);
            }
        });
    }

    protected void initUI(BuyDetailKeYuanBean buyDetailKeYuanBean) {
        // If showing these views throws, the header is left unfilled.
        try {
            rlHead.setVisibility(View.VISIBLE);
            content.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (TypeUtils.isSell(STATE)) {
            dDTOBean = buyDetailKeYuanBean.getDemandBuyDTO();
        } else {
            dDTOBean = buyDetailKeYuanBean.getDemandRentDTO();
        }
        // demandNo holds the demand DTO's getId(), while the header text uses getDemandNo().
        demandNo = dDTOBean.getId();//需求id
        iDTOBean = buyDetailKeYuanBean.getInquiryDTO();
        share = iDTOBean.getPrivateFlag();
        isFollow = dDTOBean.isFavoriteFlag();
        inquiryId = dDTOBean.getInquiryId();//客源id
        phoneBelonger = iDTOBean.getBelongerPhone();//归属人电话
        name = iDTOBean.getName();
        // The rent price unit comes from the "租价单位" key table and falls back to "元/月" when the
        // lookup is empty; sell prices always use "万".
        String priceUnit = KeysDB.getKeysValue("租价单位", dDTOBean.getPriceUnit(), 0);
        priceUnit = TextUtils.isEmpty(priceUnit) ? "元/月" : priceUnit;
        // Element 0 is the price text and element 1 its unit. When both the min and max prices are
        // empty, the header shows R.string.zjdd and hides the unit instead.
        String[] prices = UIUtils.getDiyStr(dDTOBean.getPriceMin(), dDTOBean.getPriceMax(),
                "价格不限", TypeUtils.isSell(STATE) ? "万" : priceUnit);
        strHeadPrice = prices[0];
        strHeadPriceUnit = prices[1];

        strFangXing = BUIUtils.getStrRange2(dDTOBean.getRoomsMix(), dDTOBean.getRoomsMax(), "室");

        //面积
        strMianJi = BUIUtils.getStrRange2(dDTOBean.getSquareMin(), dDTOBean.getSquareMax(), "m²");
        setToolbar(name, R.color.lib_transparent, true);
        tvHeadName.setText(name);
//tvId
        String strDate = dDTOBean.getCreateDate();
        // A creation date longer than ten characters keeps only its first ten, so a 19-character
        // value is cut to 10 before the "录入于" prefix is added.
        if (!TextUtils.isEmpty(strDate)) {
            if (strDate.length() > 10) {
                strDate = "  录入于" + strDate.substring(0, 10);
            } else {
                strDate = "  录入于" + strDate;
            }
        }
        tvId.setText(String.format("%s%s", dDTOBean.getDemandNo(), strDate));
        // Names are split on commas and joined again with Param.SPLIT.
        tvHeadDistrict.setText(BCUtils.getStr(dDTOBean.getDistrictName()).replace(",", Param.SPLIT));
        tvHeadPlate.setText(BCUtils.getStr(dDTOBean.getAreaName()).replace(",", Param.SPLIT));

        //价格
        if (TextUtils.isEmpty(dDTOBean.getPriceMin()) && TextUtils.isEmpty(dDTOBean.getPriceMax())) {
            tvHeadPrice.setText(getString(R.string.zjdd));
            tvHeadPriceUnit.setVisibility(View.GONE);
        } else {
            tvHeadPrice.setText(strHeadPrice);
            tvHeadPriceUnit.setVisibility(View.VISIBLE);
            tvHeadPriceUnit.setText(strHeadPriceUnit);
        }

        //房型
        tvHeadHouseType.setText(strFangXing);


        tvHeadArea.setText(strMianJi);


        // The presenter sets the rent or buy extra row and works on the shared tag list before the
        // level tag is appended and the labels are drawn.
        detailUserPresenter.setZF_MF(DetailUserActivity2.this, tag, dDTOBean, STATE, llZuLin, tvZuLin, buyDetailKeYuanBean);

//客源等级
        addTag(BUIUtils.getTagLevel("房源等级", dDTOBean.getLevel()));
        //绘制标签
        initLabel(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Sticky event giving the fragment the business type, the full detail, the app bar and the
        // presenter.
        BusFactory
                .getBus()
                .postSticky(new
                        Event.GuestSourceDetailEvent(this, TypeUtils.isSell(STATE) ? Param.MAIMAI : Param.ZULIN, buyDetailKeYuanBean, appBar, detailUserPresenter));

        // Syncs the follow icon with the loaded favorite flag, without a toast.
        followCallback(isFollow, false);
        // setPopIsShow is called with isShows before setMoreBtnHide reads it to decide whether the
        // more button shows.
        detailUserPresenter.setPopIsShow(iDTOBean, isShows, share, id, strPops);
        BCUtils.setMoreBtnHide(isShows, llRightTop, null);
    }

    private void initLabel(int labelWidth, int labelHeight) {
        // Old label views are removed first, so a reload redraws the labels instead of adding to
        // them.
        llTitle.removeAllViews();
        SetLabels.initLabel(mContext, llTitle, tag, labelWidth, labelHeight, false, 0,
                3, R.dimen.textsize_of_22px, "tabKeYuan");
    }


    /**
     * Only clickability changes; the button stays visible.
     */
    private void setLianXiKeHuBtn(boolean sImg) {
        tvLianXiKeHu.setClickable(sImg);
    }


    /**
     * Appends to the shared tag list; a null or empty list is ignored.
     */
    private void addTag(List<String> tag) {
        if (tag == null || tag.size() <= 0) {
            return;
        }
        this.tag.addAll(tag);
    }

    /**
     * Each guarded click handler returns early, with the write-off toast, once the record counts
     * as written off.
     */
    @OnClick(R.id.llFollow)
    void clickFollow() {
        if (isHeXiao()) {
            return;
        }
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_关注_0828_安卓,
                BCParamGIO.租房客详情_关注_0828_安卓);
        // Sends the current follow state, so the presenter can switch it and answer through
        // followCallback.
        detailUserPresenter.followCallback(this, TypeUtils.isSell(STATE), id, isFollow);
    }

    @OnClick(R.id.llRightTop)
    void clickMore() {
        if (isHeXiao()) {
            return;
        }
        initPop();
    }

    /**
     * A new ShowPop is built on each tap, anchored to the more icon, with items filtered by
     * isShows and clicks routed to popCallbacks.
     */
    private void initPop() {
        showPop = new ShowPop();
        showPop.initPop(mContext, R.layout.layout_pop_detail,
                R.layout.layout_list_item_pop_detail,
                strPops, isShows, ivRightTop,
                popCallbacks,
                UIUtil.dip2px(mContext, 130));
        showPop.show(isShows);
    }

    @OnClick({R.id.tvLianXiKeHu})
    void clickLianXiKeHu() {
        if (isHeXiao()) {
            return;
        }
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_联系客户_0828_安卓,
                BCParamGIO.租房客详情_联系客户_0828_安卓);
        // Sends the owner and remark stored by clickLianXiKeHuBack, which are null before the
        // presenter has supplied them.
        detailUserPresenter.clickLianXiKeHu(TypeUtils.isSell(STATE), STATE, inquiryId, mContext, demandNo, name, remark, inquiriesOwner);
    }

    @OnClick({R.id.tvDaiKan})
    void clickDaiKan() {
        if (isHeXiao()) {
            return;
        }
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_录入带看_0828_安卓,
                BCParamGIO.租房客详情_录入带看_0828_安卓);
        detailUserPresenter.popLuRuDaiKan();
    }

    @OnClick({R.id.tvGenJin})
    void clickGenJin() {
        if (isHeXiao()) {
            return;
        }
        GIOUtils.setTrackBR(BCParamGIO.买房客详情_录入跟进_0828_安卓,
                BCParamGIO.租房客详情_录入跟进_0828_安卓);
        detailUserPresenter.popLuRuGenJin();
    }

    /**
     * Closes this screen when a record of type "tabKeYuan" is reported as deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.HouseOrKeDeletedEvent event) {
        if (TextUtils.equals(event.type, "tabKeYuan")) {
            if (event != null) {
                finish();
            }
        }
    }

    /**
     * percentage runs from 0 (expanded) to 1 (collapsed); at 0.25 the title gets alpha 0.25 and
     * the header 0.75.
     */
    private AppBarStateChangeListener barStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout,
                                   State state, float percentage) {
            // Skipped if the views are not bound yet.
            if (toolbarTitle != null) {
                toolbarTitle.setAlpha(percentage);
                llHead.setAlpha(1 - percentage);
            }
        }
    };

    /**
     * Loads follow-up records of type 3 and posts them sticky; followAllBean keeps the latest
     * result.
     */
    public void toGuestFollowAllBean(boolean isRefresh) {
        Api.getQueryKeFollowBean(mContext, TypeUtils.isSell(STATE), id, 3, isRefresh, new HttpUtil.IHttpCallBack<FollowBean>() {
            @Override
            public void callBack(FollowBean data) {
                followAllBean = data;
                BusFactory.getBus().postSticky(new Event.GuestSourceFollowEvent(data));
            }
        });
    }

    /**
     * Loads follow-up records of type 1; it posts the same event class as the type 3 load, so
     * listeners get whichever finished last.
     */
    public void toGuestFollowBean(boolean isRefresh) {
        Api.getQueryKeFollowBean(mContext, TypeUtils.isSell(STATE), id, 1, isRefresh, new HttpUtil.IHttpCallBack<FollowBean>() {
            @Override
            public void callBack(FollowBean data) {
                followBean = data;
                BusFactory.getBus().postSticky(new Event.GuestSourceFollowEvent(data));
            }
        });
    }

    /**
     * Called after each successful load, not blocked by a write-off, with refresh false.
     */
    private void setGuestFollowBean() {
        if (clickType == 1) {
            toGuestFollowBean(false);
        } else {
            toGuestFollowAllBean(false);
        }
    }

    /*核销之后*/
    private boolean isHeXiao() {
        // Shows the write-off toast on every call that returns true, so each blocked action
        // explains itself.
        if (isHeXiao) {
            FyToast.showNomal(mContext, "该客源已被核销");
            return true;
        }
        return false;
    }

    /**
     * The flag is cleared even when keYuanBean is null, so one edit leads to at most one list
     * update.
     */
    private void isXuiGaiRefreshList() {
        if (isXuiGaiRefreshList) {
            if (keYuanBean != null)
                EventBus.getDefault().post(new BaseEvent.FixGuestListEvent(BCUtils.toBuySearchBean(keYuanBean)));
        }
        isXuiGaiRefreshList = false;
    }

    /**
     * Sets the guest source again when the screen comes back from the background, as initData does
     * on first start.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        CUtils.setGuestSource();
    }
}
