/*
 * Shows a two-page house list whose first page is a buy list or a rent list, picked by comparing
 * the TYPE extra with Param.MAIMAI, and whose second page is a HouseSourceListFragment for the
 * same type. initData reads intent extras and a stored federalType, then initView picks the start
 * tab through BCUtils.isGpTab and builds the tab bar, the pager and the top-right buttons, in that
 * order. Tab clicks and an EventBus error event both end in showBtnAdd, which works out button
 * visibility from four show flags and the current pager item. The add and search clicks call
 * setType first, so CUtils holds the buy or rent state before any navigation.
 */
package com.braretix.fangyou.agent.business.house;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.NoScrollViewPager;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.fragment.HouseSourceListFragment;
import com.braretix.fangyou.agent.business.search.SearchActivity;
import com.braretix.fangyou.agent.publichouse.entity.PHHouseBuyParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreditFirstHint;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainPagerAdapter;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHHouseBuyListFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHHouseRentListFragment;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.SystemUtil;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FangListMergeAct extends MBaseActivity {

    @BindView(R.id.backBtn)
    View backBtn;
    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;

    /**
     * Intent TYPE extra; any value other than Param.MAIMAI takes the rent branch in initPagerDate
     * and setType.
     */
    private String type;

    private HouseSourceListFragment gsFragment;     //公司房源
    private PHHouseBuyListFragment buyFragment;     //公盘买卖
    private PHHouseRentListFragment rentFragment;   //公盘租赁

    /**
     * The Gs pair controls the buttons on the second tab and the Gp pair those on the first. Gp
     * search mirrors SHOW_SEARCH, and Gp add defaults to true when its extra is absent while Gs
     * add defaults to false; onErrorGpSystem can switch both Gp flags off.
     */
    private boolean isShowGsSearch = false, isShowGsAdd = false;
    private boolean isShowGpSearch = false, isShowGpAdd = false;

    /**
     * Read once in initData with 0 as default; the value 2 hides the first tab's add button
     * whatever isShowGpAdd says.
     */
    private int federalType;

    /**
     * These values serve as tab bar index, pager position and switch label at once, so they must
     * match the addTab order and the order of the fragments list in initPagerDate.
     */
    private final int TAB_GP = 0;
    private final int TAB_GS = 1;

    @Override
    public void initData() {
        type = getIntent().getStringExtra(Param.TYPE);
        isShowGsSearch = getIntent().getBooleanExtra(Param.SHOW_SEARCH, false);
        isShowGsAdd = getIntent().getBooleanExtra(Param.SHOW_ADD, false);
        isShowGpSearch = isShowGsSearch;
        isShowGpAdd = getIntent().getBooleanExtra(Param.SHOW_ADD_GP, true);  //不传默认为true
        federalType = SharedPreferencesUtil.getInteger(Param.FEDERALTYPE, 0);
    }

    @Override
    public void initView() {

        // llRightTop, llRightTop2 and ivRightTop come from MBaseActivity. Only the icons set here
        // last; showBtnAdd at the end of initView sets the final visibility of both buttons for
        // the start tab.
        llRightTop2.setVisibility(View.VISIBLE);
        ivRightTop.setBackgroundResource(R.drawable.icon_add_36);
        ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
        if (isShowGsSearch) {
            llRightTop2.setVisibility(View.VISIBLE);
        }

        if (isShowGsAdd) {
            llRightTop.setVisibility(View.VISIBLE);
        }

        // A true result starts on TAB_GP (0) and false on TAB_GS (1); the tab bar and the pager
        // get the same index so the highlighted tab and the shown page agree.
        boolean isGpTab = BCUtils.isGpTab(type.equals(Param.MAIMAI));
        int currentIndex = !isGpTab ? TAB_GS : TAB_GP;
        initTabSildeBar(currentIndex);
        initPagerDate(currentIndex);
        showBtnAdd(currentIndex);

    }

    private void initTabSildeBar(int currentIndex) {
        TabSildeBar.with(this).setSelectedIndex(currentIndex)
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setLineColor(R.drawable.oval_line_ea4c40)
                .setLineWidth(SystemUtil.dip2px(mContext, 14f))
                .setTabBarMaxWidth(SystemUtil.dip2px(mContext, 110f))
                .addTab("公盘").addTab("公司")
                .setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(TabSildeBar tabSlideBar, TabSildeBar.BaseTabBarItem baseTabBarItem, int index) {
                        // Each branch stores the chosen tab through CUtils.setMergeTab (false for
                        // TAB_GP, true for TAB_GS, along with whether the type is buy) before
                        // moving the pager. Any other index leaves the page unchanged, and
                        // showBtnAdd then just refreshes the buttons for the current item.
                        switch (index) {
                            case TAB_GP:        //公盘
                                CUtils.setMergeTab(type.equals(Param.MAIMAI), false);
                                viewPager.setCurrentItem(TAB_GP);
                                break;
                            case TAB_GS:        //公司
                                CUtils.setMergeTab(type.equals(Param.MAIMAI), true);
                                viewPager.setCurrentItem(TAB_GS);
                                break;
                        }
                        showBtnAdd(viewPager.getCurrentItem());
                    }


                }).into(tabSildeBar);


    }

    /**
     * The add button uses INVISIBLE, so it keeps its space, while search uses GONE. Example: with
     * federalType 2 and isShowGpAdd true, TAB_GP shows add as INVISIBLE, but TAB_GS follows
     * isShowGsAdd alone. An index other than 0 or 1 changes nothing.
     */
    private void showBtnAdd(int currentIndex) {
        switch (currentIndex) {
            case TAB_GP:    //公盘
                llRightTop.setVisibility(isShowGpAdd && federalType != 2 ? View.VISIBLE : View.INVISIBLE);
                llRightTop2.setVisibility(isShowGpSearch ? View.VISIBLE : View.GONE);
                break;
            case TAB_GS:    //公司
                llRightTop.setVisibility(isShowGsAdd ? View.VISIBLE : View.INVISIBLE);
                llRightTop2.setVisibility(isShowGsSearch ? View.VISIBLE : View.GONE);
                break;
        }
    }


    /**
     * Index 0 gets the buy fragment only for a non-empty type equal to MAIMAI, built with
     * PHHouseBuyParams(type, 1) and its reward hidden. Every other type gets the rent fragment,
     * set up with Param.ZULIN rather than the raw type. The second page always receives the raw
     * type.
     */
    private void initPagerDate(int currentIndex) {
        List<Fragment> fragments = new ArrayList<>();

        if (!TextUtils.isEmpty(type) && type.equals(Param.MAIMAI)) {
            buyFragment = new PHHouseBuyListFragment();
            buyFragment.initParam(new PHHouseBuyParams(type, 1));
            buyFragment.hideReward();
            fragments.add(buyFragment);
        } else {
            rentFragment = new PHHouseRentListFragment();
            rentFragment.initParam(Param.ZULIN, "", "", "");
            fragments.add(rentFragment);
        }

        gsFragment = new HouseSourceListFragment();
        gsFragment.initParam(type, "", "", "");
        fragments.add(gsFragment);

        // The adapter has to be in place before setCurrentItem, or the start index has no page to
        // select.
        viewPager.setScroll(false);
        viewPager.setAdapter(new ComplainPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(currentIndex);
    }


    @Override
    public void initListener() {

        // The second tab always goes straight to CUtils.addHouseSource. On the first tab, buy goes
        // through the server check in phAddHousePer, and rent skips the check.
        llRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //增加房源
                setType();
                if (viewPager.getCurrentItem() == TAB_GS) {
                    CUtils.addHouseSource(mContext);
                } else {
                    if (type.equals(Param.MAIMAI)) {
                        phAddHousePer();
                    } else {
                        CUtils.addHouseSource(mContext);
                    }
                }
            }
        });

        // On the second tab this logs a buy or rent GrowingIO track, then opens SearchActivity
        // with CLASS_FANG_YUAN and isAccurate set to true. On the first tab it routes by ARouter
        // path to the buy or rent search screen, with no tracking.
        llRightTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //搜索
                setType();
                if (viewPager.getCurrentItem() == TAB_GS) {
                    if (TextUtils.equals(type, Param.MAIMAI)) {
                        GIOUtils.setTrack(BCParamGIO.二手房_搜索_0828_安卓);
                    } else {
                        GIOUtils.setTrack(BCParamGIO.租房_搜索_0828_安卓);
                    }
                    StartActUtils.startAct(FangListMergeAct.this, SearchActivity.class,
                            StartActUtils.getIntent(Param.CLASS, Param.CLASS_FANG_YUAN).putExtra("isAccurate", true));
                } else {
                    if (type.equals(Param.MAIMAI)) {
                        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHSearchAct").navigation(mContext);
                    } else {
                        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHSearchHouseRentAct").navigation(mContext);
                    }
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        // Runs once on entry so CUtils already holds the buy or rent state before any click.
        setType();
    }

    /**
     * Sets buy only for an exact MAIMAI match and rent otherwise, then calls CUtils.setHouseSource
     * on every call.
     */
    private void setType() {
        if (TextUtils.equals(type, Param.MAIMAI)) {
            CUtils.setBuy();
        } else {
            CUtils.setRent();
        }

        CUtils.setHouseSource();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Opens the public add flow only when the server returns enable == 1. Otherwise, including on
     * error, it shows a toast. This screen closes only after the add flow is opened.
     */
    private void phAddHousePer() {
        HttpPublicHouseFactory.getReadCreditFirst().subscribe(new NetObserver<PublicHouseCreditFirstHint>(this) {
            @Override
            public void onNext(PublicHouseCreditFirstHint result) {
                super.onNext(result);
                if (result != null && result.getEnable() == 1) {
                    ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_search").navigation(mContext);
                    onBackPressed();
                } else {
                    ToastUtil.showCenterToast("新增房源入口尚未开启");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showCenterToast("新增房源入口尚未开启");
            }
        });
    }


    @Override
    public int getLayoutById() {
        return R.layout.activity_fang_list_merge;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the app-wide ModuleBaseApp.hashMap when this screen is destroyed, so entries put
        // there by any code are gone afterwards.
        ModuleBaseApp.hashMap.clear();
    }

    /**
     * Only tag 30 has an effect. It switches off both first-tab flags for the rest of this
     * screen's life, since nothing here sets them back to true, and refreshes the buttons for the
     * page now shown. The handler runs on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorGpSystem(BaseEvent.ErrorGpSystem event) {
        if (event != null && event.getTag() == 30) {
            isShowGpAdd = false;
            isShowGpSearch = false;
            showBtnAdd(viewPager.getCurrentItem());
        }
    }


}
