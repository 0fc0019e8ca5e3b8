/*
 * Shows one shared house listing in detail, hosting a PHDetailFragment in the content frame and
 * handing data loading and most button actions to PHDetailPresenter, which answers through the
 * IPHDetailView methods here such as initUi, initOther and showMenu. Loaded data reaches the
 * fragment mostly as sticky events on the BusFactory bus, while list-card updates and record-popup
 * signals travel on the default EventBus. Setup order matters: onCreate reads the business type,
 * binds views, then runs initDate (intent id and view-only flag), initView (fragment, menu popup,
 * toolbar fading) and initListener, which needs views and the popup created in initView. Loading
 * starts when checkState reports account status 0, which leads through showIllegalStateView and
 * initData to getData. Results from child screens return through onActivityResult, where a
 * successful verification or delete removes the house and closes the screen.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.base.ModuleBaseCheckStateActivity;
import com.prinolia.basemode.config.DetailMoreStatus;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.CheckPublicHouseStateBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.widget.AnimationSwitchView;
import com.prinolia.basemode.widget.DetailMenuPop;
import com.prinolia.basemode.widget.mdialog.PublicHosueOwnerPhoneDialog;
import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.IPHDetailView;
import com.braretix.fangyou.agent.publichouse.control.ITabSwitchListener;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.entity.WantedBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailPresenter;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHDetailFragment;
import com.braretix.fangyou.agent.publichouse.utils.PHEvent;
import com.braretix.fangyou.agent.publichouse.utils.PHParamGIO;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PHDetailAct extends ModuleBaseCheckStateActivity implements IPHDetailView, ITabSwitchListener, View.OnClickListener, PublicHosueOwnerPhoneDialog.OnClickSwitchPhoneListener, ShareHousePopView.ShareListener, RecycleControl.OnItemClickListener<DetailMoreStatus> {
    /**
     * Created at field initialisation with this activity as its view, so every presenter callback
     * lands on the IPHDetailView methods below.
     */
    private PHDetailPresenter detailPresenter = new PHDetailPresenter(this);
    private View ll_alert;
    private AnimationSwitchView animationView;
    /**
     * Used by callPhoneGuiShuRen for the belonger or recorder contact; created lazily and then
     * reused, and employeeNumberBeanEvent updates it while it is showing.
     */
    private PublicHosueOwnerPhoneDialog ownerPhoneDialog;
    /**
     * Used by showHouseOwnerPhoneDialog for the owner list; created lazily and reused, with its
     * listeners, title and list set again on every call.
     */
    private PublicHosueOwnerPhoneDialog houseOwnerPhoneDialog;
    /*二手房详情的首图*/
    @BindView(4356)
    BannerTagView mViewPager;
    @BindView(3054)
    AppBarLayout appBar;
    /*标题*/
    private String title = "详情";
    /*二手菜单中的其他菜单*/
    @BindView(3573)
    LinearLayout llMore;
    @BindView(3534)
    LinearLayout llBack;
    @BindView(3811)
    RelativeLayout rl;
    @BindView(3780)
    RelativeLayout rLayoutTop;
    @BindView(3135)
    CollapsingToolbarLayout collapsingToolbar;//顶部图片
    @BindView(3558)
    LinearLayout llFollow;
    @BindView(3388)
    ImageView ivFollow;
    @BindView(3587)
    LinearLayout llShare;
    /**
     * Business type read from the intent with default 0; put into the arguments of every
     * PHDetailFragment this activity creates.
     */
    int STATE;
    private AppCompatImageView img_cancle;
    private TextView tv_check;
    private PHDetailFragment detailFragment;//主要的内容
    /**
     * Ordered ids from the list screen that switchToNext steps through; stays null when the intent
     * has no TRANPARAMS extra, and then switching does nothing.
     */
    public List<PassengerJumpParams> idList; //从房源列表进入
    /**
     * Id of the house on screen, first taken from the intent and later replaced by switchToNext;
     * each new value is passed to detailPresenter.saveInfo.
     */
    String id_2;
    /**
     * Set by RecordPosEvent with tag 25; while true, back press posts a close event for the record
     * popup instead of leaving the screen.
     */
    private boolean isRecordPopShow = false;
    /**
     * Read from the Param.isForceGj extra; hides the action buttons in initView, makes share and
     * more clicks do nothing, and turns popLuRuGenJin into a back press.
     */
    private boolean isOnlySee = false;//只看，无操作权限的状态
    /**
     * True only until the first account-state response arrives; after that checkState passes this
     * activity to NetObserver only for refreshes.
     */
    private boolean show = true;
    ShareClient client;
    private DetailMenuPop menuPop;
    @BindView(3143)
    FrameLayout content;
    @BindView(3581)
    LinearLayout llRightTop;
    @BindView(3540)
    public LinearLayout llBottomAll;
    @BindView(3549)
    public LinearLayout llDaiKan;
    @BindView(3562)
    public LinearLayout llGenJin;
    private AnimationSwitchView animationAddress;
    @BindView(3563)
    LinearLayout llGuideMore;
    @BindView(4308)
    TextView tvlianXiYeZhu;
    private TextView tv_follow_alert;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ph_detail);
        // Read before initView runs, because initView copies it into the fragment arguments.
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        // Must follow setContentView and precede initView, which touches the bound fields.
        unbinder = ButterKnife.bind(this);
        // initDate runs first because initView reads isOnlySee; initListener runs last because it
        // uses tv_check, img_cancle and menuPop, all created in initView.
        initDate();
        initView();
        initListener();

    }

    @Override
    public ViewGroup getRootView() {
        return rl;
    }

    @Override
    public void setWantedUI(WantedBean wantedBean) {
        if (wantedBean != null) {
            // Posted sticky so a subscriber that registers later, such as a fragment, still gets
            // the latest value; a null bean posts nothing.
            BusFactory.getBus().postSticky(new PHEvent.WantedBeanEvent(wantedBean));
        }
    }

    @Override
    public void showMenu(List<DetailMoreStatus> data) {
        // Item clicks on this popup come back to onItemClick, since initListener registered this
        // activity as its listener.
        menuPop.show(llMore, data);
    }

    @Override
    public void showAlert(boolean is24T) {
        ll_alert.setVisibility(is24T ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHouseError(String msg) {
        // Puts the toolbar into its solid state (title and back opaque, overlay buttons
        // transparent), hides the content, banner and bottom bar, and closes the screen one second
        // later.
        FyToast.showNomal(this, msg);
        rl.setVisibility(View.VISIBLE);
        toolbarTitle.setAlpha(1);
        toolbarBack.setAlpha(1);
        llRightTop.setAlpha(0);//右上角
        llBack.setAlpha(0);
        llMore.setAlpha(0);
        toolbarTitle.setText("房源详情");
        llBottomAll.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        llMore.setVisibility(View.GONE);
        // The one-second delay keeps the toast visible before finish; observeOn moves the callback
        // off the timer's background scheduler onto the main thread that finish needs.
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                finish();
            }
        });

    }

    @Override
    public void initUi(String houseId, SharingDetailBean detailBean, PublicHouseConfigInfor config, boolean isOwner) {
        // A null bean changes nothing on screen.
        if (detailBean != null) {
            String status = detailBean.getStatus();
            // Only status "1", "2" or "3" is displayed; any other value, null included, shows the
            // gai_he_xiao message and removes the house from the stored list data.
            if (TextUtils.equals(status, "1")
                    || TextUtils.equals(status, "2")
                    || TextUtils.equals(status, "3")) {
                title = detailBean.getEstateName();
                // Returns before any view work if the content frame is already gone.
                if (content == null) {
                    return;
                }
                content.setVisibility(View.VISIBLE);
                setToolbar(title, R.color.lib_transparent, true);
                initPagerPic(detailBean);
                // Sticky event carrying everything the fragment needs, including the app bar, the
                // presenter and the view-only flag, so a fragment created later still receives it.
                BusFactory.getBus().postSticky(new PHEvent.PHDetailEvent(this, houseId, detailBean,
                        config, appBar, detailPresenter, isOnlySee));
                // Contact label cases: owner with the tag in this condition gets the owner label,
                // dimmed to 0.3 alpha when inactive equals 1; owner without it gets the same label
                // at full alpha; non-owner gets the recorder label when config has a non-zero
                // maintainer2, otherwise the belonger label.
                if (isOwner && !CollectionUtils.isEmpty(detailBean.getTags())
                        && detailBean.getTags().contains("直联盘")) {
                    tvlianXiYeZhu.setText("联系业主");
                    boolean isInactive = detailBean.getInactive() == 1;
                    tvlianXiYeZhu.setAlpha(isInactive ? 0.3f : 1.0f);
                    boolean isAlertDismiss = false;
                    // ADDRESSALERTTIME defaults to 0, so on first use the difference is the whole
                    // epoch time in seconds, far above 2,592,000 (30*24*60*60), and the alert is
                    // due; tapping img_cancle stores the current time and holds it back for thirty
                    // days.
                    if ((System.currentTimeMillis() - SharedPreferencesUtil.getLong(Param.ADDRESSALERTTIME, 0)) / 1000 > 30 * 24 * 60 * 60) {//间隔三十天
                        isAlertDismiss = true;
                    }
                    if (isInactive && isAlertDismiss)
                        showAddressAlert(true);
                } else {
                    if (isOwner) {
                        tvlianXiYeZhu.setText("联系业主");
                    } else {
                        if (config != null && config.getMaintainer2() != 0) {//没直联盘，没维护，
                            tvlianXiYeZhu.setText("联系录入人");
                        } else {
                            tvlianXiYeZhu.setText("联系归属人");
                        }
                    }
                }
            } else {
                FyToast.showNomal(mContext, mContext.getString(R.string.gai_he_xiao));
                BCUtils.delListData((Activity) mContext, houseId
                        , SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN)
                        , true);
            }
        }
    }

    @Override
    public void initMore(boolean isShow) {
        // Both more entries use the same condition, visible only when isShow is false and the
        // screen is not view-only; the app-bar listener then crossfades between them.
        if (llRightTop != null) {
            llRightTop.setVisibility(!isShow && !isOnlySee ? View.VISIBLE : View.GONE);
        }
        if (llMore != null) {
            llMore.setVisibility(isShow || isOnlySee ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showErrorAlert(String msg) {

        FyToast.showNomal(mContext, msg);

    }

    @Override
    public void showHeAlert(boolean isShow, String msg) {
        // The one-argument overload shows the banner only if the presenter allows it, while the
        // message text is set either way.
        showHeAlert(isShow);
        ViewUtils.setText(tv_follow_alert, msg);
    }

    @Override
    public void initOther(BaseControl.TaskListener listener) {
        // Shows the bottom bar, then starts the secondary loads: trace lists of type 0 and 1, the
        // look list reporting to listener, and call records.
        llBottomAll.setVisibility(View.VISIBLE);
        sharingTraceList(0);
        sharingTraceList(1);
        detailPresenter.querySharingLookList(listener);
        detailPresenter.queryCallRecords();
    }

    @Override
    public void jump2DaiKan(String id, String title) {
        // Request code 1 with business type 44; in onActivityResult such a result counts as a
        // deletion only if it returns FINISH_SUCCESS with TRANPARAMS set true.
        ArouterUtils.getInstance().build("/app/activity_new_scan")
                .withString(Param.ID, id)
                .withString(Param.SHARE, title)
                .withInt(Param.BUSINESSTYPE, 44)
                .navigation(this, 1);
    }

    @Override
    public void jump2Follow(PublicHouseFollowAddTranParams transParams) {
        // Request code 2; like other non-verification codes, its result triggers deletion handling
        // only through the TRANPARAMS flag.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_house")
                .withParcelable(Param.TRANPARAMS, transParams)
                .navigation((Activity) mContext, 2);
    }

    @Override
    public void showShareDialog(ShareInfoReq shareinfor) {
        // This activity is passed as the share listener, so the user's choice arrives in onShare.
        if (getRootView() != null)
            BCUtils.shareDialog(this, shareinfor, getRootView(), this);
    }

    @Override
    public void showHouseOwnerPhoneDialog(String houseId, List<OwnersBean> arr) {
        // Created once, but the listeners, title, phone and owner list are set again below so a
        // reused dialog shows the latest arguments.
        if (houseOwnerPhoneDialog == null) {
            houseOwnerPhoneDialog = new PublicHosueOwnerPhoneDialog(mContext);
        }
        houseOwnerPhoneDialog.setSwitchPhoneListener(this);
        houseOwnerPhoneDialog.setTitle("联系业主");
        // The value given to setPhone is read back by getPhone in the item click, so an
        // EmployeeNumberBeanEvent that resets it changes what queryVirtual receives.
        houseOwnerPhoneDialog.setPhone(houseId);
        houseOwnerPhoneDialog.setOnItemClickListener(new RecycleControl.OnItemClickListener<OwnersBean>() {
            @Override
            public void onItemClick(int pos, OwnersBean o) {
                // A tapped owner triggers a presenter query for a virtual number, with this
                // activity as the callback target.
                detailPresenter.queryVirtual(o.getId(), houseOwnerPhoneDialog.getPhone(), PHDetailAct.this);
            }
        });
        houseOwnerPhoneDialog.setCallInfors(arr);
        houseOwnerPhoneDialog.show();
    }

    @Override
    public void popLuRuGenJin() {
        // In view-only mode the follow entry is not opened; the screen is left instead.
        if (isOnlySee) {
            onBackPressed();
        } else
            detailPresenter.jump2Follow();

    }

    @Override
    public void toCheckHouseListAct(String houseId) {
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHHouseBuyListActivity")
                .withString(Param.ID, houseId)
                .withString(Param.TITLE, title)
                .navigation(this);
    }


    @Override
    public void callPhoneGuiShuRen(final RoleBean finalOwner, final String houseId, int belongType, boolean isArr, boolean isNew) {
        // The switch-phone listener is set only at creation; the item listener below is replaced
        // on every call because it captures finalOwner.
        if (ownerPhoneDialog == null) {
            ownerPhoneDialog = new PublicHosueOwnerPhoneDialog(mContext);
            ownerPhoneDialog.setSwitchPhoneListener(this);
        }
        ownerPhoneDialog.setPhone(houseId);
        String title;
        String mobilePhoneRole;
        // belongType 0 with isNew sets belonger type 5, belongType 0 without it sets 1, and any
        // other belongType sets 6; the item click reads this type back for queryOwnerVirtualPhone.
        if (belongType == 0) {
            if (isNew) {
                title = "联系原归属人";
                mobilePhoneRole = "原房源归属人";
                finalOwner.setBelongerType(5);
            } else {
                title = "联系归属人";
                mobilePhoneRole = "房源归属人";
                finalOwner.setBelongerType(1);
            }
        } else {
            finalOwner.setBelongerType(6);
            title = "联系录入人";
            mobilePhoneRole = "录入人";
        }

        ownerPhoneDialog.setTitle(title);
        List<OwnersBean> arr = new ArrayList<>();
        String phone;
        if (finalOwner == null) {
            phone = "";
        } else {
            phone = finalOwner.getPhone();
        }
        // Without a phone number the method stops after a toast, before the list is set or
        // anything is shown or dialled.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showTextToast("手机号码不存在");
            return;
        }
        if (finalOwner != null) {
            OwnersBean bean = new OwnersBean();
            bean.setMobilePhone(finalOwner.getPhone());
            bean.setName(finalOwner.getName());
            bean.setId(finalOwner.getId());
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(mobilePhoneRole);
            bean.setRole(arrayList);
            arr.add(bean);
            ownerPhoneDialog.setOnItemClickListener(new RecycleControl.OnItemClickListener<OwnersBean>() {
                @Override
                public void onItemClick(int pos, OwnersBean o) {
                    String joinId;
                    // If reading the id throws, the query goes ahead with a null join id.
                    try {
                        joinId = finalOwner.getId();
                    } catch (Exception e) {
                        e.printStackTrace();
                        joinId = null;
                    }
                    detailPresenter.queryOwnerVirtualPhone(joinId, finalOwner.getBelongerType(), ownerPhoneDialog.getPhone(), PHDetailAct.this);
                }
            });
        }
        ownerPhoneDialog.setCallInfors(arr);
        // With isArr the one-entry dialog is shown and dialling goes through the virtual-number
        // query; otherwise the number is dialled at once through call.
        if (isArr) {
            ownerPhoneDialog.show();
        } else {
            call(phone);
        }
    }

    @Override
    public void openEye(String phone) {
        // switchToNext replaces detailFragment, so this always reaches the fragment currently on
        // screen.
        detailFragment.openEye(phone);
    }

    /**
     * 二手菜单中 关注
     */
    @Override
    public void followCallback(boolean isFollow, boolean isShow) {
        // Tracked on every callback, for follow and unfollow alike.
        GIOUtils.setTrack(PHParamGIO.二手房详情_关注_1224_安卓);
        try {
            // isShow decides only whether a toast appears; the icon changes whenever ivFollow
            // exists, and unfollowing also sends the FollowFangKe broadcast.
            if (isFollow) {
                if (isShow) {
                    FyToast.showNomal(mContext, mContext.getResources().getString(R.string.follow_success));
                }
                if (ivFollow != null) {
                    ivFollow.setImageResource(R.drawable.ic_follow_choosed);//关注成功图片
                }
            } else {
                if (isShow) {
                    FyToast.showNomal(mContext, mContext.getResources().getString(R.string.cancel_follow));
                }
                if (ivFollow != null) {
                    ivFollow.setImageResource(R.drawable.ic_follow);//关注
                }
                sendBroadcast(new Intent("FollowFangKe"));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDate() {
        super.initDate();
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        Intent intent = getIntent();
        id_2 = intent.getStringExtra(Param.ID);
        isOnlySee = intent.getBooleanExtra(Param.isForceGj, false);
        // Saved before any query so the presenter's later requests use this house id.
        detailPresenter.saveInfo(id_2);
        // The evaluation check runs only when the stored flag equals 1; the default -1 skips it,
        // and the answer arrives in checkEvaluationReport.
        if(SharedPreferencesUtil.getInteger(Param.ISEVALUATION,-1) == 1){
            detailPresenter.checkEvaluationReport(id_2);
        }

        PassengerJumpParams passengerJumpParams = getIntent().getParcelableExtra(Param.TRANPARAMS);

        if (passengerJumpParams != null) {
            idList = passengerJumpParams.getList();
        }
    }

    @Override
    public void checkEvaluationReport(int status) {
        // Stored in a static field of the application class, so other screens read the same value.
        ModuleBaseApp.status =status;
    }

    /**
     * i is a clicked view id: R.id.rel_two moves to the next list entry, and any other id moves to
     * the previous one. With ids [A, B, C] and B on screen, rel_two loads C; with C on screen,
     * rel_two returns early; with A on screen, rel_three returns early.
     */
    public void switchToNext(int i) {
        if (idList == null) {
            return;
        }
        if (i == R.id.rel_two
                && id_2.equals(idList.get(idList.size() - 1).getId())) {
            return;
        }
        if (i == R.id.rel_three
                && id_2.equals(idList.get(0).getId())) {
            return;
        }
        String id = "";
        for (int k = 0; k < idList.size(); k++) {
            if (id_2.equals(idList.get(k).getId())) {
                id = i == R.id.rel_two ? idList.get(k + 1).getId() : idList.get(k - 1).getId();
            }
        }
        id_2 = id;
        detailPresenter.saveInfo(id_2);
        // A new fragment replaces the old one, and initData(true) reloads everything as a refresh
        // for the new id.
        detailFragment = new PHDetailFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt(Param.BUSINESSTYPE, STATE);
        detailFragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, detailFragment).commit();
        initData(true);
    }

    @Override
    public void initView() {
        super.initView();
        // These views are looked up directly instead of bound; both animation views start hidden.
        animationView = findViewById(R.id.animation_view);
        ll_alert = findViewById(R.id.ll_alert);
        tv_follow_alert = findViewById(R.id.tv_follow_alert);
        animationView.setVisibility(View.GONE);
        tv_check = findViewById(R.id.tv_check);
        animationAddress = findViewById(R.id.animation_address);
        img_cancle = findViewById(R.id.img_cancle);
        animationAddress.setVisibility(View.GONE);
        showAddressAlert(false);

        setToolbar(title, R.color.lib_transparent, true);
        setToolbarLeftIcon(R.drawable.ic_back);
        // ivRightTop, llRightTop2, ivRightTop2, toolbarTitle and toolbarBack come from the base
        // activity.
        ivRightTop.setBackgroundResource(R.drawable.ic_more_gray);
        llRightTop2.setVisibility(View.VISIBLE);
        ivRightTop2.setBackgroundResource(R.mipmap.share_black);

        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        llBack.setAlpha(1);
        llMore.setAlpha(1);
        llRightTop.setVisibility(View.GONE);
        llMore.setVisibility(View.GONE);
        // Toolbar items take percentage as alpha and overlay buttons take 1 - percentage, so one
        // set fades in as the other fades out; the toolbarTitle null check skips the update once
        // views are gone.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, float percentage) {
                if (toolbarTitle != null) {
                    toolbarTitle.setAlpha(percentage);
                    toolbarBack.setAlpha(percentage);
                    llRightTop.setAlpha(percentage);
                    if (llRightTop2 != null)
                        llRightTop2.setAlpha(percentage);
                    llBack.setAlpha(1 - percentage);
                    llMore.setAlpha(1 - percentage);
                    if (llShare != null) {
                        llShare.setAlpha(1 - percentage);
                    }
                }
            }
        });

        // Initial fragment, set up the same way as in switchToNext.
        detailFragment = new PHDetailFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt(Param.BUSINESSTYPE, STATE);
        detailFragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, detailFragment).commit();
        // Created here so initListener can register this activity as its item listener and
        // showMenu can use it.
        menuPop = new DetailMenuPop(mContext);
        // View-only mode hides follow, viewing, contact, share and both more entries; llGenJin is
        // left to initButton.
        if (isOnlySee) {
            llFollow.setVisibility(View.GONE);
            llDaiKan.setVisibility(View.GONE);
            tvlianXiYeZhu.setVisibility(View.GONE);
            llShare.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);

            llRightTop.setVisibility(View.GONE);
            llRightTop2.setVisibility(View.GONE);

        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // Clicks on these two views land in onClick.
        tv_check.setOnClickListener(this);
        img_cancle.setOnClickListener(this);
        menuPop.setOnItemClickListener(this);
    }

    private void initData(boolean change) {
        // Loads when the account status is 0, or when there is no root view for checkState to use.
        if (getStatus() == 0 || getRootView() == null) {
            getData(change);
        }
    }

    @Override
    public void showIllegalStateView(int status, boolean isRefresh) {
        super.showIllegalStateView(status, isRefresh);
        // Passes the refresh flag on so getData knows whether this is a reload.
        if (status == 0) {//正常，没有拒绝请求
            initData(isRefresh);
        }
    }

    private void initPagerPic(SharingDetailBean detail) {
        // The presenter fills the banner from the detail bean.
        detailPresenter.initPagerPic(this, detail, mViewPager);
    }

    @Override
    protected void checkState(boolean isRefresh) {
        if (getRootView() != null) {
            // The first call and every refresh pass this activity to NetObserver; quiet later
            // calls pass null.
            BaseHttpFactory.checkPublicState().subscribe(new NetObserver<CheckPublicHouseStateBean>((show || isRefresh) ? this : null) {
                @Override
                public void onNext(CheckPublicHouseStateBean checkPublicHouseStateBean) {
                    super.onNext(checkPublicHouseStateBean);
                    CheckPublicHouseStateBean.AccountErrorBean accountError = checkPublicHouseStateBean.getAccountError();
                    // isDestroyed exists only from API 17, so older devices skip the status
                    // handling; a destroyed activity also skips it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                            && accountError != null && !isDestroyed()) {
                        showIllegalStateView(accountError.getStatus(), isRefresh);
                    }
                    // Cleared after the first response, whatever the account state.
                    show = false;
                }
            });
        }
    }


    @Override
    public void taskStart(Disposable callSubscriber) {
        super.taskStart(callSubscriber);
    }

    public void getData(boolean isRefresh) {
        // Detail is queried with this activity only on refresh; a first load passes null.
        detailPresenter.queryAlert();
        detailPresenter.queryDetailInfo(isRefresh ? this : null);
    }

    public void sharingTraceList(int type) {
        // Called with type 0 and type 1 from initOther.
        detailPresenter.querySharingTraceList(type, this);
    }


    /**
     * 关注
     */
    @OnClick(3558)
    void clickFollow() {
        // The presenter reports the outcome through followCallback.
        detailPresenter.followCallback(this);
    }

    /**
     * 分享
     */
    @OnClick({3398, 3587})
    void clickShare() {
        if (!isOnlySee) {
            detailPresenter.clickShare();
        }
    }

    /**
     * 联系业主
     */
    @OnClick(4308)
    void clickLianXiYeZhu() {
        // The presenter picks the contact flow, which leads to showHouseOwnerPhoneDialog or
        // callPhoneGuiShuRen.
        detailPresenter.clickYeZhu(this);
    }

    /**
     * 录入跟进
     */
    @OnClick(3562)
    void clickGenJin() {
        detailPresenter.popLuRuGenJin();
    }


    /**
     * 带看
     */
    @OnClick(3549)
    void clickDaiKan() {
        detailPresenter.jump2DaiKan();
    }


    /**
     * 更多
     */
    @OnClick({3066, 3573})
    void clickMore() {
        // Bound to llMore's id and one other view; the presenter answers with showMenu.
        if (!isOnlySee) {
            detailPresenter.showMenu();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the ShareClient created by the latest onShare, if there is one.
        if (client != null) {
            client.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Param.FINISH_SUCCESS) {
            // A verification request code counts as a deletion by itself; any other request counts
            // only if its data carries TRANPARAMS true.
            boolean deleteSuccess = DetailMoreStatus.VERIFICATION.getType() == requestCode;//核销成功走这里
            if (!deleteSuccess) {
                deleteSuccess = data != null && data.getBooleanExtra(Param.TRANPARAMS, false);               //删除走这里
            }
            if (deleteSuccess) {
                // The presenter handles the removal; dealDeletedHouse(String) below clears the
                // list data and finishes.
                detailPresenter.dealDeletedHouse();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void employeeNumberBeanEvent(BaseEvent.EmployeeNumberBeanEvent event) {
        if (event == null) {
            return;
        }
        // Only tag 24 is handled here; other tags belong to other screens.
        if (event.getTag() != 24)
            return;
        ArrayList<EmployeeNumberBean> arrayList = event.arrayList;
        // The presenter gets the list even when it is empty or null.
        detailPresenter.switchEmployeeNumber(arrayList);
        if (!BaseUtils.isCollectionsEmpty(arrayList)) {
            for (EmployeeNumberBean bean : arrayList) {
                // The first entry marked as app default updates each dialog that is showing, then
                // the loop stops.
                if (bean.getIsAppDefault() == 1) {
                    if (this.ownerPhoneDialog != null && this.ownerPhoneDialog.isShowing()) {
                        ownerPhoneDialog.setPhone(bean.getPhoneNumber());
                        ownerPhoneDialog.show();
                    }
                    if (this.houseOwnerPhoneDialog != null && this.houseOwnerPhoneDialog.isShowing()) {
                        houseOwnerPhoneDialog.setPhone(bean.getPhoneNumber());
                        houseOwnerPhoneDialog.show();
                    }
                    return;
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        if (!isRecordPopShow) {
            super.onBackPressed();
        } else {
            EventBus.getDefault().post(new BaseEvent.RecordPosCloseEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void employeeNumberBeanEvent(BaseEvent.RecordPosEvent event) {
        if (event == null) {
            return;
        }
        // Only tag 25 changes the record-popup flag that onBackPressed checks.
        if (event.getTag() != 25) {
            return;
        }
        isRecordPopShow = event.isShow;
    }

    @Override
    public void onTabSwitch(int index) {
        // Re-evaluated only while the banner is visible: tab 1 hides it, and any other tab shows
        // it if the presenter allows.
        if (animationView != null && animationView.getVisibility() == View.VISIBLE) {
            showHeAlert(index != 1);
        }
    }

    @Override
    public void onClick(View v) {
        // tv_check opens the fragment's full follow list at index 0; img_cancle hides the address
        // alert and stores the time used for the thirty-day check in initUi.
        if (v.getId() == R.id.tv_check) {
            detailFragment.onAllFollowClick(0);
        } else if (v.getId() == R.id.img_cancle) {
            showAddressAlert(false);
            long curreTime = System.currentTimeMillis();
            SharedPreferencesUtil.putLong(Param.ADDRESSALERTTIME, curreTime);
        }
    }

    @Override
    public void showAddressAlert(boolean isShow) {
        // show handles both directions; visibility is forced on only when asked to show and the
        // view is not yet on screen.
        animationAddress.show(isShow);
        if (isShow && !animationAddress.isShown()) {
            animationAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 联系业主完成录入
     */
    @Override
    public void callAndFollow(PublicHouseFollowAddTranParams params, String phone) {
        // The dial intent is last in the array, so it ends up on top and the dialer opens first,
        // with the follow form behind it for when the user returns.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent houseFollowIntent = new Intent(mContext, PublicHouseFollowAddHouseActivity.class);
        houseFollowIntent.putExtra(Param.TRANPARAMS, params);
        startActivities(new Intent[]{houseFollowIntent, intent});
    }

    @Override
    public void call(String phone) {
        BaseUtils.callPhone(mContext, phone);
    }

    /**
     * 根据维护转化返回的数据，更新对应列表item的label
     */
    @Override
    public void isXuiGaiRefreshList(String houseId, int position, SharingLookListBean sharingLookList, SharingDetailBean detailBean) {
        // Posted sticky so the look list shows the updated item at this position.
        BusFactory.getBus().postSticky(new PHEvent.SharingLookListEvent(sharingLookList, position));

        if (detailBean != null) {
            // Card image: first view-image URL, else the first floor-image URL; stays null when
            // both lists are empty.
            String imgUrl = null;
            List<ViewImageBean> viewImageArr = detailBean.getViewImageList();
            if (viewImageArr != null && viewImageArr.size() > 0)
                imgUrl = viewImageArr.get(0).getUrl();
            //图片url其中一个为空时候，用另外一个
            if (TextUtils.isEmpty(imgUrl)) {
                List<ViewImageBean> floorImageArr = detailBean.getFloorImageList();
                if (floorImageArr != null && floorImageArr.size() > 0)
                    imgUrl = floorImageArr.get(0).getUrl();
            }
            List<String> arr = new ArrayList<>();
            arr.addAll(detailBean.getTags());

            // Unit text is the price unit followed by 元/ and the area string from the base
            // module's resources.
            String unit = detailBean.getPriceUnit() + "元/" + getString(com.prinolia.basemode.R.string.m);
            // Numeric fields are turned into strings with + "" and the position is passed as text,
            // building the card that replaces the house's entry in the list screen.
            BuyBean buyBean = BCUtils.uiToPHui(imgUrl, detailBean.getEstateName(),
                    detailBean.getRoomCount() + "",
                    detailBean.getHallCount() + "",
                    detailBean.getBuildingArea(),
                    detailBean.getFloor() + "",
                    "" + detailBean.getFloorTotal(),
                    arr, position + "", houseId,
                    unit, detailBean.getPriceTotal() + "万", detailBean.getStatus() + "",
                    detailBean.getId(), detailBean.getPriceChange() + "", "",
                    "", "", detailBean.getUsableArea(), detailBean.getTagTop() + "", "",
                    detailBean.getFloorStr());
            buyBean.setIsSelf(detailBean.getIsSelf() + "");
            // Posted on the default EventBus, not the BusFactory bus used for the fragment events.
            EventBus.getDefault().post(new BaseEvent.FixHouseListEvent(buyBean));
        }
    }

    /**
     * 通话记录
     */
    @Override
    public void initCallRecord(List<CallHistoryListBean> arr, String phone, String houseId) {
        BusFactory.getBus().postSticky(new PHEvent.PHCallRecordsBeanEvent(arr, houseId, phone));
    }

    @Override
    public void dealDeletedHouse(String id) {
        // Removes the house using the stored trade type, then closes the screen.
        BCUtils.delListData(this, id, SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN), true);
        finish();
    }

    @Override
    public void initButton(boolean isDown) {
        // The follow button is hidden when isDown is true and shown otherwise.
        llGenJin.setVisibility(isDown ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean useEventBus() {
        // Returns true; the @Subscribe handlers here rely on this activity being registered with
        // the event bus.
        return true;
    }

    @Override
    public void isRefresh(Boolean isRefresh) {

    }

    public void showHeAlert(boolean isMai) {
        // Same pattern as showAddressAlert, except the view is made visible only when the
        // presenter also allows it.
        animationView.show(isMai);
        if (isMai && detailPresenter.isCanShowHeAlert() && !animationView.isShown()) {
            animationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Releases the ButterKnife bindings after the base teardown; bound fields are not used
            // after this.
            unbinder.unbind();
        }
    }

    @Override
    public void onClickSwitchPhone(Dialog dialog, String phone) {
        // Opens the phone edit screen with the dialog's current phone.
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHPhoneEditAct")
                .withString(Param.PHONE, phone)
                .navigation(mContext);
    }

    /**
     * Only the first share in this activity's lifetime saves the bean's points; later shares save
     * "0".
     */
    boolean isFirst = true;

    @Override
    public void onShare(PopupWindow popupWindow, int shareLocal, int shareLittle, ShareInfoBean shareInfoBean) {
        if (null != shareInfoBean) {
            if (isFirst) {
                BaseUtils.saveSharePoint(shareInfoBean.getPoint() + "");
            } else {
                BaseUtils.saveSharePoint("0");
            }
            isFirst = false;
            client = new ShareClient(shareLocal);
            client.shareType(shareLittle);
            client.setTitle(shareInfoBean.getTitle());
            client.setContent(shareInfoBean.getContent());
            client.setUrl(shareInfoBean.getH5Url());
            client.setH5ImagePath(shareInfoBean.getPictureUrl());
            // Without a share path a default share is sent; with one, the image at that path is
            // shared. The popup is dismissed only when a bean arrived.
            if (shareInfoBean.getSharePath() == null) {
                client.shareDefault(this);
            } else {
                client.setBigImagePath(shareInfoBean.getSharePath());
                client.shareImage(this);
            }

            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(int i, DetailMoreStatus status) {
        // Request codes come from DetailMoreStatus.getType, so onActivityResult can tell
        // verification results from the rest.
        menuPop.dismiss();
        SharingDetailBean detail = detailPresenter.getDetail();
        String houseId = detail.getId();
        if (status == DetailMoreStatus.CORRECTION) {
            ArouterUtils.getInstance()
                    .build("/publichouse/do_complain")
                    .withInt(Param.PH_COMPLAIN_TYPE, Param.PH_HOUSE_COMPLAIN)
                    .withIntegerArrayList(Param.ARR, detail.getReportList())  //已提交了哪些错误
                    .withString("DELEGATIONID", houseId ).withString("TRACEID", detail.getId())
                    .navigation(mContext);
        } else if (status == DetailMoreStatus.VERIFICATION) {

            StartActUtils.startActResult(mContext, PublicHouseHeXiaoActivity.class,
                    StartActUtils.getIntent(Param.ID, houseId), DetailMoreStatus.VERIFICATION.getType());

        } else if (status == DetailMoreStatus.MODIFY_HOUSE) {
            if (detail != null) {
                Intent intent = new Intent();
                intent.putExtra(Param.PARCELABLE, detail);
                StartActUtils.startActResult(mContext, PublicHouseModifyHouseActivity.class, intent,
                        DetailMoreStatus.MODIFY_HOUSE.getType());
            }
        } else if (status == DetailMoreStatus.MODIFY_VIDEO) {
            ViewImageBean videoBean = null;
            // Only the first video is edited; its cover flag is true when the detail's cover type
            // equals Param.CoverVideo, and the bean stays null when there is no video.
            if (!CollectionUtils.isEmpty(detail.getVideoImageList())) {
                videoBean = detail.getVideoImageList().get(0);
                videoBean.setCoverType(Param.CoverVideo.equals(detail.getCoverType()));
            }
            // Modify and add open the same screen with business type 42; TYPE 1 means modify and 0
            // means add.
            ArouterUtils.getInstance()
                    .build("/app/activity_video_add_modify")
                    .withInt(Param.BUSINESSTYPE, 42)
                    .withString(Param.ID, houseId)
                    .withParcelable(Param.TRANPARAMS, videoBean)
                    .withInt(Param.TYPE, 1)
                    .navigation(this, DetailMoreStatus.MODIFY_VIDEO.getType());
        } else if (status == DetailMoreStatus.ADD_VIDEO) {
            ArouterUtils.getInstance()
                    .build("/app/activity_video_add_modify")
                    .withInt(Param.BUSINESSTYPE, 42)
                    .withString(Param.ID, houseId)//房源ID

                    .withInt(Param.TYPE, 0)
                    .navigation(this, DetailMoreStatus.ADD_VIDEO.getType());
        }

    }
}
