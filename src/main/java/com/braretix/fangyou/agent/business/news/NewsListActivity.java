/*
 * Hosts two tabs, news and notices, each a NewsListFragment shown in a NoScrollViewPager. Tapping
 * a tab header recolours the headers through resetTab and moves the pager to the matching page. A
 * scroll-state listener calls resetTab again when the pager settles, so the header colours follow
 * the page actually shown. currentTab records which header is highlighted, and resetTab skips work
 * when it already matches.
 */
package com.braretix.fangyou.agent.business.news;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.NoScrollViewPager;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *@desc 资讯、公告tab页
 */
public class NewsListActivity extends MBaseActivity {
    String title;
    @BindView(R.id.tvNews)
    TextView tvNews;
    @BindView(R.id.llTabNews)
    RelativeLayout llTabNews;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.llTabNotice)
    RelativeLayout llTabNotice;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    FragmentManager fragmentManager;
    /**
     * Starts at 0, matching page 0, so tapping the news tab first does not recolour anything. The
     * initial highlight is not set here.
     */
    private int currentTab;
    NewsListFragment newsFragment,NoticeFragment;


    @Override
    public void initData() {
        title=intent.getStringExtra(Param.TITLE);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setWhiteToolbar(title);
        initPagerDate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the two tab click handlers to this activity.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.llTabNews, R.id.llTabNotice})
    public void onViewClicked(View view) {
        // Both headers share this handler, so the clicked view is compared by identity to pick
        // page 0 or 1.
        if (view == llTabNews) {
            resetTab(0);
            viewPager.setCurrentItem(0);
        } else if (view == llTabNotice) {
            resetTab(1);
            viewPager.setCurrentItem(1);
        }
    }

    private void resetTab(int type) {
        // When the same tab is tapped again, nothing changes. For example, tapping notices twice
        // recolours only on the first tap.
        if (currentTab == type) {
            return;
        }
        // Both headers go back to grey first, then only the selected one turns red, so at most one
        // stays highlighted.
        tvNews.setTextColor(getResources().getColor(R.color.color_of_333333));
        tvNotice.setTextColor(getResources().getColor(R.color.color_of_333333));
        if (type == 0) {
            tvNews.setTextColor(getResources().getColor(R.color.color_of_e8382b));
        } else  {
            tvNotice.setTextColor(getResources().getColor(R.color.color_of_e8382b));
        }

        currentTab = type;
    }

    private void initPagerDate() {
        fragmentManager = getSupportFragmentManager();
        newsFragment = new NewsListFragment();
        NoticeFragment = new NewsListFragment();
        // Only the notice fragment gets type 2; the news fragment keeps the default type 1. This
        // must happen before the fragment loads data.
        NoticeFragment.setType(2);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(newsFragment);
        fragments.add(NoticeFragment);
        viewPager.setScroll(false);
        viewPager.setAdapter(new ComplainPagerAdapter(fragmentManager, fragments));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // After a tab click, resetTab has already run, so this call returns early. It
                // matters only when the pager reaches a page another way.
                if (i == ViewPager.SCROLL_STATE_SETTLING) {
                    resetTab(viewPager.getCurrentItem());
                }
            }
        });
        // With two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // reload either list.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
    }


}
