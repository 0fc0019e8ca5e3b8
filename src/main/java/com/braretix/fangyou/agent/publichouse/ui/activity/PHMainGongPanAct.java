/*
 * Runs the public-house main screen: a bottom bar of four fragment tabs plus an add button that
 * overlays a separate PHAddFragment. initTabHost registers the four router paths in a
 * FragmentTabHost in array order, so the TAB_* constants double as tab indexes, and each clickTabN
 * stores curTab, recolors the bar and switches the host. Much of the behavior arrives through
 * EventBus subscribers: fragments hand over pull-down views that onBackPressed closes before
 * exiting, and other events open hint screens, show or hide the bottom bar and shadow, and update
 * message counts. loadData fires the startup network requests, and a spring scales the current
 * tab's wrapper while a tab is pressed.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.IsForcetraceBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.event.NHEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.HintAct;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.DictionaryHelper;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.MDialogCBack;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.FragmentTabHost;
import com.prinolia.basemode.widget.MsgCountView;
import com.prinolia.basemode.widget.PullDownTabView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHAddFragment;
import com.braretix.fangyou.agent.publichouse.ui.widget.PublicHouseOnlineDialog;
import com.braretix.fangyou.agent.publichouse.utils.PHGoodNewsIdeaHelper;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnTouchListener so the four tab wrappers can drive the press spring, and IDictBack
 * because loadData passes this activity to DictionaryHelper.getAllDicts as the callback.
 */
public class PHMainGongPanAct extends MBaseActivity implements View.OnTouchListener, DictionaryHelper.IDictBack {

    /**
     * These values are the positions at which initTabHost adds the tabs, the values stored in
     * curTab, and the indexes passed to mTabHost.setCurrentTab, so they must stay 0 to 3 in array
     * order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_RENT = 1;
    public static final int TAB_GUEST = 2;
    public static final int TAB_MY = 3;
    @BindView(R2.id.f_content)
    public FrameLayout fContent;
    @BindView(R2.id.fl)
    FragmentTabHost mTabHost;
    @BindView(R2.id.tab1_icon)
    TextView icTab1Icon;
    @BindView(R2.id.tab2_icon)
    TextView icTab2Icon;
    @BindView(R2.id.tab3_icon)
    TextView icTab3Icon;
    @BindView(R2.id.tab4_icon)
    TextView icTab4Icon;
    @BindView(R2.id.tab_add_icon)
    TextView icTabAddIcon;
    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.tv3)
    TextView tv3;
    @BindView(R2.id.tv4)
    TextView tv4;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    @BindView(R2.id.msgCountView)
    MsgCountView msgCountView;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.shadow)
    View shadow;
    @BindView(R2.id.shadow_round)
    View shadowRound;
    public static String CUR_TAB = "CurTab";
    public String msg;
    /**
     * mTextArr and fragmentArr are parallel: entry i of each builds tab i, so both must keep the
     * same length and the same order as the TAB_* constants.
     */
    private String[] mTextArr = {"tabHome", "tabRent", "tabGuest", "tabMy"};
    private String[] fragmentArr = {"/publichouse/PHHomeListFragment", "/publichouse/PHHomeListRentFragment", "/publichouse/PHHomeListGuestFragment", "/publichouse/fragment_public_house_person_center"};
    /**
     * Stays -1 until initTabHost sets it to 0; while it is -1, toCurTab and TabSpringListener
     * match no case and do nothing.
     */
    private int curTab = -1;

    /**
     * The spring is created in initTabHost; onTouch moves its end value and this listener turns
     * the current value into a scale.
     */
    private final TabSpringListener mSpringListener = new TabSpringListener();
    private final BaseSpringSystem mSpringSystem = SpringSystem.create();
    private Spring mScaleSpring;

    /**
     * Together with pushMsg, lets a push that arrives while the app is in the background be shown
     * later from onRestart.
     */
    private boolean isAppOnForeground = true;//app是否在前台
    private String pushMsg = "";//推送的信息
    private boolean isAnswerHint = false;
    private boolean isUserInfoHint = false;
    /**
     * Holds the type of the last UserInfoHint event with tag 43; userInfoHint() reads it after a
     * 200 ms delay.
     */
    private int userInfoHint;
    private int readCount;
    /**
     * Each pull-down view stays null until its fragment posts the matching event; onBackPressed
     * checks null first.
     */
    private PullDownTabView pullDownTabView;
    private PullDownTabView pullDownTabViewRent;
    private PullDownTabView pullDownTabViewGuest;
    private FragmentManager mFragManager;
    /**
     * Created lazily on the first add-button click and reused on later clicks.
     */
    private PHAddFragment addFragment;//添加页面
    public static boolean isFirstShowHouseList = true;
    /**
     * Mirrors the open state reported by HomePop events of type Param.GP, so back can close that
     * pop first.
     */
    private boolean isPopOpen = false;

    @Override
    public int getLayoutById() {
        // Besides returning the layout, clears the stored scheme and marks the home flag each time
        // the layout is requested.
        SharedPreferencesUtil.putString(Param.SCHEME, "");
        SharedPreferencesUtil.putBoolean(Param.ISHOME, true);
        return R.layout.act_ph_main_gong_pan;
    }

    @Override
    public void initData() {
        /***********************版本更新****************************/
        BaseHttpFactory.versionInfo(this, false, new MDialogCBack() {
            @Override
            public void back() {
                // Runs only through the callback that versionInfo receives, so the online dialog's
                // first state is checked after the version step.
                PublicHouseOnlineDialog.newInstance().getFirstState(mContext);
            }
        });
    }

    @Override
    public void initView() {
        SharedPreferencesUtil.putBoolean(Param.SHOW_DIALOG_HINT, false);
        // Posted sticky, so subscribers that register after this point still receive the
        // HomeEvent.
        BusFactory.getBus().postSticky(new NHEvent.HomeEvent());
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
        SharedPreferencesUtil.putBoolean("err", false);


        // True only when the stored value is exactly 1; a missing key reads as 0 and gives false.
        Param.isMergeKe = SharedPreferencesUtil.getInteger(Param.ENABLEINQUIRYMERGE, 0) == 1;

        initTabHost();

        EventBus.getDefault().postSticky(new BaseEvent.ShowFangListTitle());

        // One-shot flag: when set it shows the hint and clears the scheme, and the next line
        // clears the flag whether or not it was set.
        if (SharedPreferencesUtil.getBoolean(Param.SHOW_DIALOG_HINT_GP, false)) {
            SharedPreferencesUtil.putString(Param.SCHEME, "");
            BCUtils.toHintAct("请在星辰管理系统1.0下操作", this);
        }
        SharedPreferencesUtil.putBoolean(Param.SHOW_DIALOG_HINT_GP, false);

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    void initTabHost() {
        // Greys every label and icon before any tab is selected, so only the tab chosen by
        // toCurTab ends up highlighted.
        resetTab();
        mFragManager = getSupportFragmentManager();
        // Binds the tab host to this activity's fragment manager and container before any tab can
        // be added.
        mTabHost.setup(this, mFragManager, R.id.fContent);

        int length = fragmentArr.length;
        for (int i = 0; i < length; i++) {
            mTabHost.setCurrentTabByTag(i + "");
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextArr[i]).setIndicator(mTextArr[i]);
            // Each tab takes its label from mTextArr and its router path from fragmentArr at the
            // same index i.
            mTabHost.addTab(tabSpec, fragmentArr[i], null);
        }
        // Selecting tab 0 through toCurTab runs clickTab1 for the first time, so isFst makes it
        // skip the permission check at startup.
        curTab = 0;
        toCurTab();

        mScaleSpring = mSpringSystem.createSpring();
        // Touch listeners go only on the four tab wrappers; the add wrapper gets no spring
        // feedback.
        tab1Wrap.setOnTouchListener(this);
        tab2Wrap.setOnTouchListener(this);
        tab3Wrap.setOnTouchListener(this);
        tab4Wrap.setOnTouchListener(this);
        mScaleSpring.addListener(mSpringListener);
    }

    /**
     * Sets the unselected colors and icons on all five labels and icons; each clickTabN calls it
     * and then highlights its own tab.
     */
    private void resetTab() {
        tv1.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));
        tv2.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));
        tv3.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));
        tv4.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));
        tvAdd.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));

        icTab1Icon.setBackgroundResource(R.mipmap.icon_home_unselected_46);
        icTab2Icon.setBackgroundResource(R.mipmap.icon_zf_select_46);
        icTab3Icon.setBackgroundResource(R.mipmap.icon_mfk_select_46);
        icTab4Icon.setBackgroundResource(R.mipmap.icon_me_unselected_46);
        icTabAddIcon.setBackgroundResource(R.mipmap.icon_add_72);
    }

    /**
     * Maps curTab to its click handler; values outside 0 to 3 select nothing.
     */
    private void toCurTab() {
        switch (curTab) {
            case TAB_HOME:
                clickTab1();
                break;
            case TAB_RENT:
                clickTab2();
                break;
            case TAB_GUEST:
                clickTab3();
                break;
            case TAB_MY:
                clickTab4();
                break;
        }
    }

    /**
     * Read only by clickTab1: false after its first call, so later home-tab clicks run the
     * permission check.
     */
    private boolean isFst = true;

    @OnClick(R2.id.tab1_wrap)
    void clickTab1() {
        // Sets the source and buy/rent mode before switching; clickTab2 sets rent, clickTab3 sets
        // the guest source with buy, and clickTab4 sets neither and keeps the last mode.
        BCUtils.setHouseSource();
        BCUtils.setBuy();
        if (!isFst) {
            BCUtils.detectionPremission(this, false);
        }
        isFst = false;
        curTab = TAB_HOME;
        // Only the home tab writes TYPE_TAB here; the other tabs leave the stored value unchanged.
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        resetTab();
        tv1.setTextColor(ContextCompat.getColor(this, R.color.default_tab_color));
        icTab1Icon.setBackgroundResource(R.mipmap.icon_home_selected_46);
        mTabHost.setCurrentTab(TAB_HOME);
    }

    @OnClick(R2.id.tab2_wrap)
    void clickTab2() {
        BCUtils.setHouseSource();
        BCUtils.setRent();
        BCUtils.detectionPremission(this, false);
        curTab = TAB_RENT;
        resetTab();
        tv2.setTextColor(ContextCompat.getColor(this, R.color.default_tab_color));
        icTab2Icon.setBackgroundResource(R.mipmap.icon_zf_selected_46);
        mTabHost.setCurrentTab(TAB_RENT);
    }

    @OnClick(R2.id.tab3_wrap)
    void clickTab3() {
        BCUtils.setGuestSource();
        BCUtils.setBuy();
        BCUtils.detectionPremission(this, false);
        curTab = TAB_GUEST;
        resetTab();
        tv3.setTextColor(ContextCompat.getColor(this, R.color.default_tab_color));
        icTab3Icon.setBackgroundResource(R.mipmap.icon_mfk_selected_46);
        mTabHost.setCurrentTab(TAB_GUEST);
    }

    @OnClick(R2.id.tab4_wrap)
    void clickTab4() {
        BCUtils.detectionPremission(this, false);
        curTab = TAB_MY;
        resetTab();
        tv4.setTextColor(ContextCompat.getColor(this, R.color.default_tab_color));
        icTab4Icon.setBackgroundResource(R.mipmap.icon_me_selected_46);
        mTabHost.setCurrentTab(TAB_MY);
    }

    @OnClick(R2.id.tab_add_wrap)
    void clickTabAdd() {
        if (addFragment == null) {
            addFragment = new PHAddFragment();
        }
        FragmentTransaction ft = mFragManager.beginTransaction();
        if (!addFragment.isAdded()) {
            ft.add(R.id.fl, addFragment, "tabAdd").show(addFragment).commit();
        } else if (addFragment.isHidden()) {
            ft.show(addFragment).commit();
        }

    }

    @BindView(R2.id.tab1_wrap)
    View tab1Wrap;
    @BindView(R2.id.tab2_wrap)
    View tab2Wrap;
    @BindView(R2.id.tab3_wrap)
    View tab3Wrap;
    @BindView(R2.id.tab4_wrap)
    View tab4Wrap;
    @BindView(R2.id.tab_add_wrap)
    View tabAddWrap;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false so the touch still reaches the @OnClick handlers; the spring animates the
        // wrapper of curTab, not necessarily the touched view.
        setSpringValue(motionEvent.getAction());
        return false;
    }

    /**
     * ACTION_DOWN drives the spring toward 1, shrinking the wrapper toward 0.8, and ACTION_UP or
     * ACTION_CANCEL drives it back to 0, full size; moves and other actions leave it where it is.
     */
    private void setSpringValue(int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScaleSpring.setEndValue(1);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScaleSpring.setEndValue(0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods for this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void preloadOnWorkThread() {
        // Posted sticky so pull-down subscribers that register later still receive the
        // InitPullDown request.
        EventBus.getDefault().postSticky(new BaseEvent.InitPullDown());
    }

    /**
     * Handles one thing per press, in this order: the home pop, then the home, rent and guest
     * pull-downs, and only when none is open, the double-press exit.
     */
    @Override
    public void onBackPressed() {
        if (isPopOpen) {
            // The flag is cleared locally before the close request is posted, so the next back
            // press goes on to the next check.
            isPopOpen = false;
            EventBus.getDefault().post(new BaseEvent.CloseHomePop(Param.GP));
        } else if (pullDownTabView != null && pullDownTabView.isOpen()) {
            pullDownTabView.onPressBack();
        } else if (pullDownTabViewRent != null && pullDownTabViewRent.isOpen()) {
            pullDownTabViewRent.onPressBack();
        } else if (pullDownTabViewGuest != null && pullDownTabViewGuest.isOpen()) {
            pullDownTabViewGuest.onPressBack();
        } else {
            exitBy2Click();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPullDownTabViewEvent( NHEvent.GetPullDownTabViewEvent event) {
        // Accepts only tag 4 and keeps the first view received; later events are ignored while one
        // is held. The rent and guest handlers do the same with tags 7 and 8.
        if (event != null && event.getTag() == 4) {
            if (pullDownTabView == null) {
                pullDownTabView = event.pullDownTabView;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPullDownTabRentViewEvent( NHEvent.GetPullDownTabRentViewEvent event) {
        if (event != null && event.getTag() == 7) {
            if (pullDownTabViewRent == null) {
                pullDownTabViewRent = event.pullDownTabView;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPullDownTabGuestViewEvent( NHEvent.GetPullDownTabGuestViewEvent event) {
        if (event != null && event.getTag() == 8) {
            if (pullDownTabViewGuest == null) {
                pullDownTabViewGuest = event.pullDownTabView;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActEventEvent( BaseEvent.FinishActEvent event) {
        // Only tag 999 finishes anything; the activity named in the event is finished through
        // ActivityManager.
        if (event != null && event.getTag() == 999) {
            ActivityManager.getInstance().finishActivity(event.name);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent( BaseEvent.UmengEvent event) {
        // Type 1 events are handled once and then removed from the sticky store, so a later
        // registration does not replay them.
        if (event != null && event.type == 1) {
            BaseUtils.umengToken(event);
            BusFactory.getBus().removeStickyEvent(event);
        }
    }


    /**
     * 处理推送消息
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotifyMessageEvent( BaseEvent.NotifyMessage event) {
        // In the foreground the message is shown at once and kept in pushMsg. In the background
        // the message is kept in pushMsg and the flag is cleared, so onRestart handles it.
        if (!DeviceUtils.isBackGround(mContext)) {
            // In the foreground the message is also stored, but onRestart does not resend it
            // because isAppOnForeground is true.
            pushMsg = event.msg;
            PHUtils.pushMessage(mContext, pushMsg);
            isAppOnForeground = true;
        } else {
            pushMsg = event.msg;
            isAppOnForeground = false;
        }
    }

    /**
     * eventBus 用户信息提示框
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void UserInfoHint( BaseEvent.UserInfoHint event) {
        if (event != null && event.getTag() == 43) {
            isUserInfoHint = true;
            userInfoHint = event.type;
            // Waits 200 ms before acting on the stored type; the sticky event is removed below
            // whatever its tag, so it is not delivered again.
            Observable.timer(200, TimeUnit.MILLISECONDS).compose(RxUtils.schedulersTransformer)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            userInfoHint();
                        }
                    });
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void userInfoHint() {
        // Type 0 opens the forced real-name page unless HintAct is already showing; 2 and 3 open
        // HintAct with status 12 and 11; 1 and any other type post FinishHintActEvent(2).
        switch (userInfoHint) {
            case 0:
                if (!HintAct.isShow) {
                    ArouterUtils.getInstance().build("/publichouse/activity_public_house_real_name")
                            .withBoolean(Param.ISFORCEAUTHEN, true).navigation(PHMainGongPanAct.this);
                }
                break;
            case 1:
                EventBus.getDefault().post(new BaseEvent.FinishHintActEvent(2));
                break;
            case 2:
                StartActUtils.startAct(this, HintAct.class, StartActUtils.getIntent().putExtra(Param.STATUS, 12));
                break;
            case 3:
                StartActUtils.startAct(this, HintAct.class, StartActUtils.getIntent().putExtra(Param.STATUS, 11));
                break;
            default:
                EventBus.getDefault().post(new BaseEvent.FinishHintActEvent(2));
                break;
        }
    }

    /**
     * eventBus 业绩提示框
     * FinishHintActEvent 关闭HintAct
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void AnswerHint(BaseEvent.AnswerHint event) {
        // The flags are checked in order and the first positive one wins: bond opens status 4,
        // commission status 5, contract audit status 6. For example bondPayFlag 0 and
        // commissionPayFlag 2 open status 5 and set hint to false.
        if (event != null && event.getTag() == 44) {
            isAnswerHint = false;
            boolean hint = true;
            if (event != null) {
                if (event.bondPayFlag > 0) {//保证金缴纳
                    StartActUtils.startAct(this, HintAct.class, StartActUtils.getIntent().putExtra(Param.STATUS, 4));
                    hint = false;
                } else if (event.commissionPayFlag > 0) {//佣金缴纳
                    StartActUtils.startAct(this, HintAct.class, StartActUtils.getIntent().putExtra(Param.STATUS, 5));
                    hint = false;
                } else if (event.contractAduitFlag > 0) {//合同审核
                    StartActUtils.startAct(this, HintAct.class, StartActUtils.getIntent().putExtra(Param.STATUS, 6));
                    hint = false;
                }
            }
            // With no positive flag, any open hint screen is asked to close with code 1 instead.
            if (hint) {
                EventBus.getDefault().post(new BaseEvent.FinishHintActEvent(1));
            }
            // The unfinished-operation toast appears only when a hint screen was opened and
            // isOpFinish was set; the flag is cleared in either case.
            if (!hint && SharedPreferencesUtil.getBoolean(Param.isOpFinish, false)) {
                FyToast.showNomal(this, "您的操作尚未完成");
            }
            SharedPreferencesUtil.putBoolean(Param.isOpFinish, false);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A push stored while in the background is shown now and cleared; the flag is then reset
        // so later pushes are shown at once.
        if (!isAppOnForeground) { //app回到前台
            PHUtils.pushMessage(mContext, pushMsg);
            pushMsg = "";
        }
        isAppOnForeground = true;

        // Also checks good news and sends the permission statistics each time the activity
        // restarts.
        PHGoodNewsIdeaHelper.getInstance(mContext).addGoodNews(null);
        /**数据统计**/
        BaseHttpFactory.premissionCollect(this);
    }


    @Override
    public void taskStart(Disposable disposable) {

    }


    public void showBottom() {
        llBottom.setVisibility(View.VISIBLE);
        // The bottom padding equals the interval_of_90px dimension so content is not covered by
        // the bar; hideBottom sets it back to 0.
        llContent.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.interval_of_90px));
    }

    public void hideBottom() {
        llBottom.setVisibility(View.GONE);
        llContent.setPadding(0, 0, 0, 0);
    }

    public void showShadow(View.OnClickListener listener) {
        shadow.setVisibility(View.VISIBLE);
        shadowRound.setVisibility(View.VISIBLE);
        // The click listener goes only on shadow, not on shadowRound; hideShadow hides both views
        // but keeps the listener.
        shadow.setOnClickListener(listener);
    }

    public void hideShadow() {
        shadow.setVisibility(View.GONE);
        shadowRound.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePopEvent( BaseEvent.HomePop event) {
        // Only pops of type Param.GP update isPopOpen; other types are ignored.
        if (event != null && TextUtils.equals(Param.GP, event.type)) {
            isPopOpen = event.isOpen;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent( BaseEvent.HomeTabShowHideEvent event) {
        // Tag 46 only: status 0 hides the bar, 1 shows it, 2 hides the shadow, 3 shows a shadow
        // whose click closes the home pull-down only; other values are ignored.
        if (event != null && event.getTag() == 46) {
            switch (event.statue) {
                case 0:
                    hideBottom();
                    break;
                case 1:
                    showBottom();
                    break;
                case 2:
                    hideShadow();
                    break;
                case 3:
                    showShadow(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (pullDownTabView != null) {
                                pullDownTabView.onPressBack();
                            }
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        /**数据统计**/
        BaseHttpFactory.premissionCollect(this);
        // These requests are started one after another without waiting; only the area request
        // depends on another, running after meInfo completes.
        HttpPublicHouseFactory.getMsg();
        HttpPublicHouseFactory.meInfo().subscribe(new NetObserver<MeInfoBean>(null) {
            @Override
            public void onComplete() {
                super.onComplete();
                // Removes the preference entry whose key is the stored city id value, then
                // requests the area data for that same city id.
                SharedPreferencesUtil.removeByKey(SharedPreferencesUtil.getString(Param.SHARE_CITY_ID));
                BaseHttpFactory.getArea(SharedPreferencesUtil.getString(Param.SHARE_CITY_ID), true).subscribe(new NetObserver(null));
            }
        });
        DictionaryHelper.getAllDicts(this, this);
        HttpPublicHouseFactory.queryGlobalConfig(true).subscribe(new NetObserver(null));

        BaseHttpFactory.queryToforceTrace().subscribe(new NetObserver<IsForcetraceBean>(null) {
            @Override
            public void onNext(IsForcetraceBean isForcetraceBean) {
                super.onNext(isForcetraceBean);
                // Acts only when the status equals "yes": opens the follow-add page for the
                // returned delegation with back, pool and alert all set to false.
                if (isForcetraceBean != null && isForcetraceBean.getStatus() != null && TextUtils.equals("yes", isForcetraceBean.getStatus())) {
                    IsForcetraceBean.DataBean dataBean = isForcetraceBean.getData();
                    PublicHouseFollowAddTranParams params = new PublicHouseFollowAddTranParams();
                    params.setId(dataBean.getDelegationId());
                    params.setEasteName(dataBean.getEstateName());
                    params.setCanBack(false);
                    params.setPool(false);
                    params.setShowAlert(false);
                    ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_house").withParcelable(Param.TRANPARAMS, params)
                            .navigation(mContext);
                }
            }
        });
        /**增值服务**/
        BaseHttpFactory.addVersions(this);
        /**引导页**/
        HttpPublicHouseFactory.getGuide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadCSEvent(BaseEvent.UploadCS event) {
        if (event != null) {
            // Any exception while reading the stored profile or setting the analytics values is
            // caught and dropped, so this handler does not throw.
            try {
                MeInfoBean meInfoBean = BaseUtils.getMyInfo();
                if (meInfoBean != null) {
                    GIOUtils.setCS(meInfoBean);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 系统使用关闭标识检查
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SystemUseageCloseFlag(BaseEvent.SystemUseageCloseFlag event) {
        if (event != null) {
            // A true closeFlag closes hint screens with code 1; otherwise the unfinished-operation
            // toast may show, isOpFinish is cleared, and HintAct opens with status 7.
            if (event.closeFlag) {
                EventBus.getDefault().post(new BaseEvent.FinishHintActEvent(1));
            } else {
                if (SharedPreferencesUtil.getBoolean(Param.isOpFinish, false)) {
                    FyToast.showNomal(this, "您的操作尚未完成");
                }
                SharedPreferencesUtil.putBoolean(Param.isOpFinish, false);
                StartActUtils.startAct(this, HintAct.class, StartActUtils.getIntent().putExtra(Param.STATUS, 7));
            }
        }
    }

    /**
     * 平台消息提示
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void SystemMsg(BaseEvent.SystemMsg event) {
        if (event != null) {
            // Updates the badge, reposts the count as a sticky event for subscribers that register
            // later, and sets the message point; the incoming sticky event is then removed so it
            // is not replayed.
            msgCountView.setTextSetMargin(event.count);
            EventBus.getDefault().postSticky(new BaseEvent.ShowMsgPointEvent(event.count));
            PHUtils.setMsgPoint(this, event.count);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * 相弹力动画效果
     */
    private class TabSpringListener extends SimpleSpringListener {
        @Override
        public void onSpringUpdate(Spring spring) {
            float mappedValue = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 1, 0.8);

            switch (curTab) {
                case TAB_HOME:
                    if (tab1Wrap != null) {
                        tab1Wrap.setScaleX(mappedValue);
                        tab1Wrap.setScaleY(mappedValue);
                    }
                    break;
                case TAB_RENT:
                    if (tab2Wrap != null) {
                        tab2Wrap.setScaleX(mappedValue);
                        tab2Wrap.setScaleY(mappedValue);
                    }
                    break;
                case TAB_GUEST:
                    if (tab3Wrap != null) {
                        tab3Wrap.setScaleX(mappedValue);
                        tab3Wrap.setScaleY(mappedValue);
                    }
                    break;
                case TAB_MY:
                    if (tab4Wrap != null) {
                        tab4Wrap.setScaleX(mappedValue);
                        tab4Wrap.setScaleY(mappedValue);
                    }
                    break;
            }

        }
    }

    @OnClick(R2.id.demo)
    void clickDemo() {
    }

}
