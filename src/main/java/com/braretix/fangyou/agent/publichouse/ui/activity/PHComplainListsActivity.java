/*
 * Hosts two pages, a correction list and an appeal list, under a two-tab bar, and both fragments
 * receive the same fromRent argument. Tapping a tab moves the ViewPager, and a settling page swipe
 * moves the tab, with the static currentTab tracking the page either way. The appeal tab label
 * shows a pending count, first from the "count" extra and later from getNoAppealCount. That reload
 * runs whenever an "appeal" NotifyUpdate arrives, such as the one posted after an appeal is
 * submitted.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.prinolia.basemode.base.ModuleBaseCheckStateActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplainListRespBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainPagerAdapter;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHAppealListFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHComplainListFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PHComplainListsActivity extends ModuleBaseCheckStateActivity {


    private ViewPager viewPager;
    private TabSildeBar tabSildeBar;
    private View btnBack;
    private RelativeLayout reLayout;

    private PHComplainListFragment complainFragment;
    private PHAppealListFragment appealListFragment;
    private FragmentManager fragmentManager;
    private int selection;
    /**
     * Public and static, so it outlives this screen and any class can read it. It is set only by
     * tab taps and page swipes, not by the initial selection extra.
     */
    public static int currentTab;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it updates the tab label, and only the "appeal" message
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoAppealCount(BaseEvent.NotifyUpdate notifyUpdate) {
        if (notifyUpdate == null) return;
        if (notifyUpdate.msg.equals("appeal")) {
            //全部待处理申诉接口
            getNoAppealCount();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_complain_lists);
        selection = getIntent().getIntExtra(Param.SELECTION, 0);
        initView();

    }

    @Override
    public void initView() {
        tabSildeBar = findViewById(R.id.tabSildeBar);
        viewPager = findViewById(R.id.view_pager);

        btnBack = findViewById(R.id.backBtn);
        reLayout = findViewById(R.id.re_layout);

        fragmentManager = getSupportFragmentManager();
        // Builds the tab bar before the pager so that initPagerDate can select a tab; initListener
        // comes last because it relabels tab 1.
        initTabSildeBar();
        initPagerDate();
        initListener();
    }

    private void initTabSildeBar() {
        // Index 0 is 纠错 and index 1 is 申诉, matching the fragment order in initPagerDate. The
        // starting index 0 is later overridden by the selection extra.
        TabSildeBar.with(mContext)
                .setSelectedIndex(0)
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setLineColor(R.drawable.oval_line_ea4c40)
                .setWidthWrapContent(true)
                .setLineWidth(SystemUtil.dip2px(mContext, 12.0F))
                .setTabLeftMargin(SystemUtil.dip2px(mContext, 15.0F))
                .addTab("纠错")
                .addTab("申诉")
                .setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(TabSildeBar tabSildeBar, TabSildeBar.BaseTabBarItem tabBar, int index) {
                        switch (index) {
                            case 0:
                                currentTab = 0;
                                viewPager.setCurrentItem(currentTab);
                                break;
                            case 1:
                                currentTab = 1;
                                viewPager.setCurrentItem(currentTab);
                                break;
                        }
                    }
                }).into(tabSildeBar);
    }

    void initPagerDate() {
        //创建碎片对象
        complainFragment = new PHComplainListFragment();
        // One Bundle is shared by both fragments, so both see the same fromRent value.
        Bundle bundle = new Bundle();
        bundle.putInt("fromRent", getIntent().getIntExtra("fromRent", 0));
        complainFragment.setArguments(bundle);
        appealListFragment = new PHAppealListFragment();
        appealListFragment.setArguments(bundle);

        //碎片集合
        List<Fragment> list = new ArrayList<>();
        list.add(complainFragment);
        list.add(appealListFragment);
        //viewPagr设置数据（具有管理碎片数据功能）
        viewPager.setAdapter(new ComplainPagerAdapter(fragmentManager, list));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // State 2 is ViewPager.SCROLL_STATE_SETTLING: once a swipe is settling,
                // getCurrentItem already returns the target page, so the tab follows it.
                if (i == 2) {
                    currentTab = viewPager.getCurrentItem();
                    tabSildeBar.setTabSelected(currentTab);
                }
            }
        });
        // With only two pages, a limit of 1 keeps both fragments alive while switching between
        // them.
        viewPager.setOffscreenPageLimit(1);
        // The selection extra chooses the starting page; the default 0 opens the correction list.
        viewPager.setCurrentItem(selection);
        tabSildeBar.setTabSelected(selection);
    }

    @Override
    public void initListener() {

        super.initListener();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // Shows the count passed by the caller until getNoAppealCount replaces it. A zero or
        // missing count leaves the plain label.
        if (getIntent().getIntExtra("count", 0) > 0) {
            tabSildeBar.setTabText(1, "申诉(" + getIntent().getIntExtra("count", 0) + ")");
        }
    }

    private void getNoAppealCount() {
        HttpPublicHouseFactory.getNoAppealCount()
                .subscribe(new NetObserver<PageBean<ComplainListRespBean>>(this) {
                    @Override
                    public void onNext(PageBean<ComplainListRespBean> complainListRespBeanPageBean) {
                        super.onNext(complainListRespBeanPageBean);
                        // Uses the total from the pending-appeal page; for example, 3 gives 申诉(3).
                        // A missing pagination or a zero total restores the bare label, so a
                        // cleared count disappears.
                        if (complainListRespBeanPageBean.getPagination() != null && complainListRespBeanPageBean.getPagination().getTotal() > 0) {
                            tabSildeBar.setTabText(1, "申诉(" + complainListRespBeanPageBean.getPagination().getTotal() + ")");
                        } else {
                            tabSildeBar.setTabText(1, "申诉");
                        }
                    }
                });
    }

    @Override
    public ViewGroup getRootView() {
        return BaseUtils.isGongPanSystem() ? null : reLayout;
    }
}
