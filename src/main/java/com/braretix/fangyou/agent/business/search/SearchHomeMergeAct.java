/*
 * Shows two search pages, under the tabs 公盘 and 公司, in a pager whose swiping is turned off, so
 * only the tab bar changes the page. Tab positions map straight to pager indices through TAB_GP
 * and TAB_GS. The pages are two SearchMergeFragment instances built with arguments 0 and 1. The
 * back button closes the keyboard and finishes the activity.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.widget.NoScrollViewPager;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainPagerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 首页的房产名称搜索页面
 */
public class SearchHomeMergeAct extends MBaseActivity {

    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    private SearchMergeFragment phFragment;
    private SearchMergeFragment gsFragment;
    @BindView(R.id.backBtn)
    View backBtn;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // The base activity's top-right icons get images but are then hidden, so this screen shows
        // neither.
        ivRightTop.setBackgroundResource(R.drawable.icon_add_36);
        ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
        ivRightTop.setVisibility(View.GONE);
        ivRightTop2.setVisibility(View.GONE);
        initTabSildeBar();
        initPagerDate();

    }

    /**
     * Tab indices, used unchanged as pager indices.
     */
    private final int TAB_GP = 0;
    private final int TAB_GS = 1;

    private void initTabSildeBar() {
        TabSildeBar
                .with(this)
                .setSelectedIndex(TAB_GP)
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setLineColor(R.drawable.oval_line_ea4c40)
                .setLineWidth(SystemUtil.dip2px(mContext, 14))
                .setTabBarMaxWidth(SystemUtil.dip2px(mContext, 110))
                .addTab("公盘")
                .addTab("公司")
                .setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(TabSildeBar tabSildeBar, TabSildeBar.BaseTabBarItem tabItem, int position) {
                        // Each tab position selects the pager page with the same index; other
                        // positions are ignored.
                        switch (position) {
                            case TAB_GP:
                                viewPager.setCurrentItem(TAB_GP);
                                break;
                            case TAB_GS:
                                viewPager.setCurrentItem(TAB_GS);
                                break;
                        }
                    }
                })
                .into(tabSildeBar);
    }

    private void initPagerDate() {
        // The list order sets the page index: phFragment, built with 1, is page 0 under TAB_GP,
        // and gsFragment, built with 0, is page 1 under TAB_GS.
        gsFragment = SearchMergeFragment.newInstance(0);
        phFragment = SearchMergeFragment.newInstance(1);
        List<Fragment> list = new ArrayList<Fragment>();
        list.add(phFragment);
        list.add(gsFragment);
        // Turns off swiping so the page only changes through the tab bar and stays in step with
        // the selected tab.
        viewPager.setScroll(false);
        viewPager.setAdapter(new ComplainPagerAdapter(getSupportFragmentManager(), list));
        viewPager.setCurrentItem(TAB_GP);
    }

    @Override
    public void initListener() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Closes the keyboard before finishing so it does not stay open over the previous
                // screen.
                KeybordS.closeKeybord(backBtn,mContext);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_search_home_merge;
    }
}
