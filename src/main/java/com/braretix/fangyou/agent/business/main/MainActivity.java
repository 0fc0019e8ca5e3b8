package com.braretix.fangyou.agent.business.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DictionaryHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.FragmentTabHost;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.main.fragment.AddFragment;
import com.braretix.fangyou.agent.business.main.presenter.MainPresenter;
import com.braretix.fangyou.agent.constant.ProjIconFont;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.MainMultiBean;
import com.braretix.fangyou.agent.utils.PushMessageUtil;
import com.melbetor.library.util.IconfontUtil;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.util.icon.Icon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 经纪人系统主页：底部五个按钮，首页、工作台、消息、我的四个是 FragmentTabHost 的 Tab（Fragment 按路由创建），
 * 中间的“+”在 fl 上盖一层 AddFragment。启动弹窗（版本、推送提醒、活动、签到、限时兑换、强制跟进）由 MainPresenter 依次弹出。
 * 视图由 MainActivity_ViewBinding 绑定。
 */
public class MainActivity extends MBaseActivity implements IMainView, DictionaryHelper.IDictBack {

    public static final int TAB_HOME = 0;
    public static final int TAB_WORK = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_MY = 3;

    FragmentTabHost mTabHost;
    FrameLayout fContent;
    LinearLayout llBottom;
    Button btnDemo;
    TextView icTab1Icon;
    TextView icTab2Icon;
    TextView icTab3Icon;
    TextView icTab4Icon;
    TextView icTab5Icon;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    View tab1Wrap;
    View tab2Wrap;
    View tab3Wrap;
    View tab4Wrap;
    View tab5Wrap;
    View pointMsg;
    FrameLayout fl;

    private String[] mTextArr = {"tabHome", "tabWork", "tabMessage", "tabMy"};
    private String[] fragmentArr = {"/app/business/fragment/SecondHomeFragment", "/app/business/fragment/WorkHomeFragment",
            "/app/fragment_app_message_merge", "/app/business/fragment/MyCenterFragment"};
    private int curTab = -1;
    private FragmentManager mFragManager;
    private AddFragment addFragment;//添加页面
    private MainPresenter mainPresenter;
    private boolean isPopOpen = false;

    @Override
    public int getLayoutById() {
        SharedPreferencesUtil.putString(Param.SCHEME, "");
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // 登录/启动页带来的首页数据；从其他入口（LoadingActivity、SearchAddActivity）进来时没有，用空的代替，
        // MainPresenter 直接读取其中的各项。
        MainMultiBean mainMultiBean = intent.getParcelableExtra(Param.PARCELABLE);
        if (mainMultiBean == null) {
            mainMultiBean = new MainMultiBean();
        }
        mainPresenter = new MainPresenter(this, mainMultiBean);
        mainPresenter.initPop(mainMultiBean);
    }

    @Override
    public void initView() {
        SharedPreferencesUtil.putBoolean(Param.SHOW_DIALOG_HINT_GP, false);
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);

        // 客源合并模式只在保存的值为 1 时打开
        Param.isMergeKe = SharedPreferencesUtil.getInteger(Param.ENABLEINQUIRYMERGE, 0) == 1;

        initTabHost();

        // 外部（简单美房）唤起但没有新增房源权限时，TransferActivity 置上此标记后经启动页进入首页，这里提示一次
        if (SharedPreferencesUtil.getBoolean(Param.SHOW_DIALOG_HINT, false)) {
            SharedPreferencesUtil.putString(Param.SCHEME, "");
            BCUtils.toHintAct("您无权新增房源，请联系门店管理员开通权限", this);
        }
        SharedPreferencesUtil.putBoolean(Param.SHOW_DIALOG_HINT, false);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    void initTabHost() {
        mFragManager = getSupportFragmentManager();
        mTabHost.setup(this, mFragManager, R.id.fContent);

        // Tab 的下标与 TAB_* 一致：首页、工作台、消息、我的；“+”不是 Tab
        int length = fragmentArr.length;
        for (int i = 0; i < length; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTextArr[i]).setIndicator(mTextArr[i]);
            mTabHost.addTab(tabSpec, fragmentArr[i], null);
        }
        tv1.setText("首页");
        tv2.setText("工作台");
        tv4.setText("消息");
        tv5.setText("我的");
        setTabIcon(icTab3Icon, ProjIconFont.ZENG_JIA, false);
        // 未读数取回前不显示小红点
        showMsgPoint(0);
        curTab = TAB_HOME;
        toCurTab();
    }

    private void resetTab() {
        tv1.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));
        tv2.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));
        tv4.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));
        tv5.setTextColor(ContextCompat.getColor(this, R.color.default_tab_grey));

        setTabIcon(icTab1Icon, ProjIconFont.SHOU_YE, false);
        setTabIcon(icTab2Icon, ProjIconFont.TAB, false);
        setTabIcon(icTab4Icon, ProjIconFont.XIAO_XI, false);
        setTabIcon(icTab5Icon, ProjIconFont.WO_DE, false);
    }

    /**
     * 底部图标用 iconfont，颜色与文字一致
     */
    private void setTabIcon(TextView tvIcon, Icon icon, boolean selected) {
        int color = ContextCompat.getColor(this, selected ? R.color.default_tab_color : R.color.default_tab_grey);
        IconfontUtil.setIcon(this, tvIcon, String.format("#%06X", 0xFFFFFF & color), 22, new Icon[]{icon});
    }

    private void toCurTab() {
        switch (curTab) {
            case TAB_HOME:
                clickTab1();
                break;
            case TAB_WORK:
                clickTab2();
                break;
            case TAB_MESSAGE:
                clickTab4();
                break;
            case TAB_MY:
                clickTab5();
                break;
        }
    }

    void clickTab1() {
        curTab = TAB_HOME;
        resetTab();
        tv1.setTextColor(ContextCompat.getColor(this, R.color.default_tab_color));
        setTabIcon(icTab1Icon, ProjIconFont.SHOU_YE, true);
        mTabHost.setCurrentTab(TAB_HOME);
    }

    void clickTab2() {
        curTab = TAB_WORK;
        resetTab();
        tv2.setTextColor(ContextCompat.getColor(this, R.color.default_tab_color));
        setTabIcon(icTab2Icon, ProjIconFont.TAB, true);
        mTabHost.setCurrentTab(TAB_WORK);
    }

    /**
     * “+”：添加页面只创建一次，第一次加到 fl 上，之后隐藏了就再显示（AddFragment 关闭时隐藏自己）
     */
    void clickTab3() {
        if (addFragment == null) {
            addFragment = new AddFragment();
        }
        FragmentTransaction ft = mFragManager.beginTransaction();
        if (!addFragment.isAdded()) {
            ft.add(R.id.fl, addFragment, "tabAdd").show(addFragment).commit();
        } else if (addFragment.isHidden()) {
            ft.show(addFragment).commit();
        }
    }

    void clickTab4() {
        curTab = TAB_MESSAGE;
        resetTab();
        tv4.setTextColor(ContextCompat.getColor(this, R.color.default_tab_color));
        setTabIcon(icTab4Icon, ProjIconFont.XIAO_XI, true);
        mTabHost.setCurrentTab(TAB_MESSAGE);
    }

    void clickTab5() {
        curTab = TAB_MY;
        resetTab();
        tv5.setTextColor(ContextCompat.getColor(this, R.color.default_tab_color));
        setTabIcon(icTab5Icon, ProjIconFont.WO_DE, true);
        mTabHost.setCurrentTab(TAB_MY);
    }

    void demo() {
    }

    @Override
    public void loadData() {
        super.loadData();
        getUnReadCount();
        // 字典（筛选、标签、状态名都从这里取），同公盘首页
        DictionaryHelper.getAllDicts(this, this);
    }

    @Override
    public void preloadOnWorkThread() {
        EventBus.getDefault().postSticky(new BaseEvent.InitPullDown());
    }

    /**
     * 未读消息数，有未读时消息 Tab 显示小红点
     */
    private void getUnReadCount() {
        HttpFactory.getMessageUnReadCount().subscribe(new NetObserver<Integer>(null) {
            @Override
            public void onNext(Integer count) {
                super.onNext(count);
                showMsgPoint(count != null ? count : 0);
            }
        });
    }

    private void showMsgPoint(int count) {
        if (pointMsg != null) {
            pointMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 限时兑换下单、强制跟进返回后继续弹窗流程
        mainPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从系统通知设置回来
        mainPresenter.showPushClose();
    }

    @Override
    public void onBackPressed() {
        // 首页的系统切换弹窗打开时先关闭它
        if (isPopOpen) {
            isPopOpen = false;
            EventBus.getDefault().post(new BaseEvent.CloseHomePop(Param.ESF));
        } else {
            exitBy2Click();
        }
    }

    /**
     * 首页数据第一次加载完后开始弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowHomePopEvent(Event.ShowHomePopEvent event) {
        if (event != null) {
            mainPresenter.showActPop();
        }
    }

    /**
     * 弹窗关闭后的下一步：活动页返回 → 首次奖励；首次奖励关闭 → 签到；签到关闭 → 限时兑换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopClickNextEvent(BaseEvent.PopClickNext event) {
        if (event == null) return;
        if (event.type == Param.DIALOG_ACTIVITY) {
            mainPresenter.scoreFst();
        } else if (event.type == Param.DIALOG_SCORE_FST) {
            mainPresenter.popScoreSignDialog();
        } else if (event.type == Param.DIALOG_SCORE) {
            mainPresenter.getPointMall();
        }
    }

    /**
     * 签到弹窗里签到成功后更新签到状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAct10StatusEvent(Event.Act10StatusEvent event) {
        if (event != null) {
            mainPresenter.setActStatus(event.isSign, event.signCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadMessageCount(Event.UnReadMessageCount event) {
        if (event != null) {
            showMsgPoint(event.unReadCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePopEvent(BaseEvent.HomePop event) {
        if (event != null && TextUtils.equals(Param.ESF, event.type)) {
            isPopOpen = event.isOpen;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent.UmengEvent event) {
        // 只处理经纪人系统（0）的推送 token，公盘的（1）留给公盘首页
        if (event != null && event.type == 0) {
            BaseUtils.umengToken(event);
            BusFactory.getBus().removeStickyEvent(event);
        }
    }

    /**
     * 站内信/外部链接跳转（PushMessageUtil.pushMsg 在首页已打开时只发这个事件）
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPushToActEvent(Event.PushToAct event) {
        if (event != null) {
            BusFactory.getBus().removeStickyEvent(event);
            PushMessageUtil.pushToAct(this, event.msg);
        }
    }
}
