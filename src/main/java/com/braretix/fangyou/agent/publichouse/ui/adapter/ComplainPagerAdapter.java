/*
 * Pages through a caller-supplied list of Fragments, one page per entry in list order. getItem
 * returns the list entry directly, so the list fixes the pages and their order.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的碎片适配器：按给定顺序显示一组 Fragment，每页一个。
 * 使用 FragmentPagerAdapter(FragmentManager) 的默认行为，切页时碎片会收到 setUserVisibleHint，
 * 纠错 / 申诉列表、报备列表等页面靠它在不可见时关闭筛选弹窗。
 */
public class ComplainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ComplainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        return fragments == null ? 0 : fragments.size();
    }
}
