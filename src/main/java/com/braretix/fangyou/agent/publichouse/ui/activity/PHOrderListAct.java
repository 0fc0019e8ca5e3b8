/*
 * Hosts a two-page order list: a ViewPager holding two PHOrderListFragment instances built with 0
 * and 1, and two header tabs that mirror the page. Tab clicks and settled swipes both end in
 * resetTab, which recolours the tab labels and records the selection in currentTab. The header
 * therefore stays in step with the page whichever way the page changes.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainPagerAdapter;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class PHOrderListAct extends MBaseActivity {
    FragmentManager fragmentManager;
    PHOrderListFragment waitFragment,alreadyFragment;
    @BindView(R2.id.tvSystem)
    TextView tvSystem;
    @BindView(R2.id.llTabSystem)
    RelativeLayout llTabSystem;
    @BindView(R2.id.tvNotice)
    TextView tvNotice;
    @BindView(R2.id.tv_count_notice)
    TextView tvCountNotice;
    @BindView(R2.id.tv_count_system)
    TextView tvCountSystem;
    @BindView(R2.id.llTabNotice)
    RelativeLayout llTabNotice;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    /**
     * Index of the highlighted tab, 0 or 1; it starts at 0, the page that initPagerDate makes
     * current.
     */
    private int currentTab;

    @Override
    public int getLayoutById() {
        return R.layout.act_ph_order_list;
    }

    @Override
    public void initView() {
        setWhiteToolbar("我的订单");
        initPagerDate();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the @BindView fields and the tab click handler; those fields stay null until this
        // runs after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R2.id.llTabSystem, R2.id.llTabNotice})
    public void onViewClicked(View view) {
        // Views are matched by identity against the bound tab containers; the tab is recoloured
        // first, then the pager moves to the page with the same index.
        if (view == llTabSystem) {
            resetTab(0);
            viewPager.setCurrentItem(0);
        } else if (view == llTabNotice) {
            resetTab(1);
            viewPager.setCurrentItem(1);
        }
    }
    private void resetTab(int current) {
        // Asking for the tab that is already current does nothing, so the settle callback that
        // follows a tab click does not recolour a second time.
        if (currentTab == current) {
            return;
        }
        // Both labels drop to the plain colour before the chosen one is highlighted, so exactly
        // one label carries the highlight after a change.
        tvSystem.setTextColor(getResources().getColor(R.color.color_of_333333));
        tvNotice.setTextColor(getResources().getColor(R.color.color_of_333333));
        if (current == 0) {
            tvSystem.setTextColor(getResources().getColor(R.color.color_of_e8382b));
        } else {
            tvNotice.setTextColor(getResources().getColor(
                    R.color.color_of_e8382b));
        }
        currentTab = current;
    }

    private void initPagerDate() {
        fragmentManager = getSupportFragmentManager();
        // The constructor argument picks which list each page shows, and the order in lstFrg makes
        // them pages 0 and 1; these indices must match the tab indices used by onViewClicked and
        // resetTab.
        waitFragment = new PHOrderListFragment(0);
        alreadyFragment = new PHOrderListFragment(1);
        List<Fragment> lstFrg = new ArrayList<>();
        lstFrg.add(waitFragment);
        lstFrg.add(alreadyFragment);
        viewPager.setAdapter(new ComplainPagerAdapter(fragmentManager, lstFrg));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 2 is ViewPager.SCROLL_STATE_SETTLING, so once a swipe or setCurrentItem is
                // settling, the tabs are synced to the page being settled on.
                if (state == 2) {
                    resetTab(viewPager.getCurrentItem());
                }
            }
        });
        //设置缓存数量
        viewPager.setOffscreenPageLimit(1);
        // Page 0 is selected first; with an offscreen limit of 1 and only two pages, the hidden
        // fragment stays alive, so switching tabs does not recreate it.
        viewPager.setCurrentItem(0);
    }
}
