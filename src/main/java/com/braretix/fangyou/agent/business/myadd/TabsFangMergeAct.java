/*
 * Activity that shows one or two fragments of a single list kind in a pager, with two tab headers
 * to switch between them. initData reads the type and title extras, and initView then sets the
 * toolbar, builds the pages and colors the headers, so both extras must be non-null before
 * initView runs. The title picks the fragment kind. The starting page comes from BCUtils.isGpTab,
 * and each header tap stores the new choice through CUtils.setMergeTab.
 */
package com.braretix.fangyou.agent.business.myadd;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.NoScrollViewPager;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.follow.MyFollowFragment;
import com.braretix.fangyou.agent.business.follow.MyKeepFragment;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainPagerAdapter;
import com.braretix.fangyou.agent.utils.CUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新房源、跟进、关注 二级tabs处理
 */
public class TabsFangMergeAct extends MBaseActivity {
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tvGs)
    TextView tvGs;
    @BindView(R.id.layout_tabs)
    LinearLayout layoutTabs;
    @BindView(R.id.layout_gs)
    LinearLayout layoutGs;
    @BindView(R.id.tvGp)
    TextView tvGp;
    @BindView(R.id.layoutGp)
    LinearLayout layoutGp;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    public static final String ADD_F = "我的新增房源";
    public static final String KEEP_F = "关注房源";
    public static final String GEN_JIN_F = "我的跟进房源";
    private String type;
    private String title;

    private MyAddFangFragment phAddFangFragment;
    private MyAddFangFragment gsAddFangFragment;
    private MyFollowFragment phFollowFragment;
    private MyFollowFragment gsFollowFragment;
    private MyKeepFragment phKeepFragment;
    private MyKeepFragment gsKeepFragment;
    /**
     * These values double as pager positions, so page 0 belongs to the GP tab and page 1 to the GS
     * tab.
     */
    private final int TAB_GP = 0;
    private final int TAB_GS = 1;
    private int curTab = TAB_GP;//0：高评  1：共识

    @Override
    public int getLayoutById() {
        return R.layout.activity_my_add_fang_ke_merge;
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra(Param.TYPE);
        title = getIntent().getStringExtra(Param.TITLE);
    }

    @Override
    public void initView() {
        setWhiteToolbar(title);
        initPagerDate();
        resetFSecondTabs();
    }

    //初始化二级tabs
    private void resetFSecondTabs() {
        // Both headers are recolored on every call, so the previous selection loses the ea4e4e
        // color; with curTab 1, tvGp gets 333333 and tvGs gets ea4e4e.
        int colorTv1 = R.color.color_of_333333;
        int colorTv2 = R.color.color_of_333333;
        if (curTab == TAB_GP) {
            colorTv1 = R.color.color_of_ea4e4e;
        } else if (curTab == TAB_GS) {
            colorTv2 = R.color.color_of_ea4e4e;
        }
        tvGs.setTextColor(ContextCompat.getColor(this, colorTv2));
        tvGp.setTextColor(ContextCompat.getColor(this, colorTv1));
    }

    private void initPagerDate() {
        List<Fragment> fragments = new ArrayList<>();

        // Each kind adds the instance built with 1 first and the one built with 0 second, so the
        // 1-instance lands at TAB_GP and the 0-instance at TAB_GS. A title that matches none of
        // the three constants leaves the list empty.
        if (title.equals(ADD_F)) {
            fragments.add(phAddFangFragment = MyAddFangFragment.newInstance(1, type));
            fragments.add(gsAddFangFragment = MyAddFangFragment.newInstance(0, type));
        } else if (title.equals(GEN_JIN_F)) {
            // For Param.ZULIN the header row is hidden and only the 0-instance is added, so it
            // sits at position 0.
            if (type.equals(Param.ZULIN)) {
                layoutTabs.setVisibility(View.GONE);
            } else {
                fragments.add(phFollowFragment = MyFollowFragment.newInstance(1, type));
            }
            fragments.add(gsFollowFragment = MyFollowFragment.newInstance(0, type));
        }else if (title.equals(KEEP_F)) {
            if (type.equals(Param.ZULIN)) {
                layoutTabs.setVisibility(View.GONE);
            } else {
                fragments.add(phKeepFragment = MyKeepFragment.newInstance(1, type));
            }

            fragments.add(gsKeepFragment = MyKeepFragment.newInstance(0, type));
        }

        viewpager.setScroll(false);
        viewpager.setAdapter(new ComplainPagerAdapter(getSupportFragmentManager(), fragments));


        // The stored choice is applied only when two pages exist; with a single page curTab stays
        // TAB_GP, position 0, the only valid one.
        if (fragments.size() > 1) {
            // The lookup key is the same type.equals(Param.MAIMAI) flag that onViewClicked passes
            // to CUtils.setMergeTab, so a choice saved there is read back here.
            boolean isGp = BCUtils.isGpTab(type.equals(Param.MAIMAI));
            curTab = isGp ? TAB_GP : TAB_GS;
        }
        viewpager.setCurrentItem(curTab);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this binding runs.
        ButterKnife.bind(this);
    }

    /**
     * Each header tap updates curTab, moves the pager, recolors both headers and stores the
     * choice, passing true for GS and false for GP.
     */
    @OnClick({R.id.backBtn, R.id.layout_gs, R.id.layoutGp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.layoutGp:
                curTab = TAB_GP;
                viewpager.setCurrentItem(curTab);
                resetFSecondTabs();
                CUtils.setMergeTab(type.equals(Param.MAIMAI), false);
                break;
            case R.id.layout_gs:
                curTab = TAB_GS;
                viewpager.setCurrentItem(curTab);
                resetFSecondTabs();
                CUtils.setMergeTab(type.equals(Param.MAIMAI), true);
                break;
        }
    }
}
