/*
 * Supplies a ViewPager with a caller-built list of Fragment pages. getItem returns the page at the
 * given position, and getCount reports the list size, or zero when the list is null.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 工作台（WorkHomeFragment）的分页：二手房、租房、客源、公司，页面由调用方按顺序给出。
 * WorkHomeFragment 每次重建页面都换一个新的 adapter，换下来的旧页面随旧 adapter 移除，显示的就是新给的这些 Fragment。
 */
public class WorkPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    /**
     * The list is stored as passed in. Its order is the page order.
     */
    public WorkPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so a null list yields no getItem
        // calls.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
