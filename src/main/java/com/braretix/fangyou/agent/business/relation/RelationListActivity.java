/*
 * Hosts two lists of relation requests behind a two-tab bar: tab 0 shows the user's own
 * applications and tab 1 those awaiting the user's approval. initView builds the tab bar and a
 * pager holding two RelationListFragment instances whose typeFragm is 0 and 1, so tab position,
 * page index and fragment type line up. Tab clicks drive the pager directly. After each load, the
 * approval fragment posts a NotifyUpdate event, and onRefreshNoAppealCount turns it into a count
 * on the second tab's label.
 */
package com.braretix.fangyou.agent.business.relation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.ModuleBaseCheckStateActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.widget.NoScrollViewPager;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainPagerAdapter;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelationListActivity extends ModuleBaseCheckStateActivity {

    private RelationListFragment applyFragment, auditFragment;

    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.backBtn)
    View backBtn;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public ViewGroup getRootView() {
        return BaseUtils.isGongPanSystem() ? null : layout;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation);
        // Binding must happen after setContentView and before initView, which reads tabSildeBar
        // and viewPager; without it those fields would be null.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        // llRightTop2, ivRightTop and ivRightTop2 come from the base activity. Both icons are
        // assigned and then hidden, so the top-right area shows neither the add icon nor the
        // search icon.
        llRightTop2.setVisibility(View.VISIBLE);
        ivRightTop.setBackgroundResource(R.drawable.icon_add_36);
        ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
        ivRightTop.setVisibility(View.GONE);
        ivRightTop2.setVisibility(View.GONE);

        // Both start at index 0 so the highlighted tab and the visible page agree.
        initTabSildeBar(0);
        initPagerDate(0);
    }

    @OnClick({R.id.backBtn})
    public void onViewClicked() {
        onBackPressed();
    }

    private void initTabSildeBar(int index) {
        TabSildeBar.with(this).setSelectedIndex(index)
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setLineColor(R.drawable.oval_line_ea4c40)
                .setLineWidth(SystemUtil.dip2px(mContext, 14))
                .setTabBarMaxWidth(SystemUtil.dip2px(mContext, 170))
                .addTab("我的申请")
                .addTab("待我审批")
                .setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(TabSildeBar tabBar, TabSildeBar.BaseTabBarItem tab, int pos) {
                        // The tab position equals the pager page: 0 is "我的申请" and 1 is "待我审批". Any
                        // other position is ignored.
                        switch (pos) {
                            case 0:
                                viewPager.setCurrentItem(0);

                                break;
                            case 1:
                                viewPager.setCurrentItem(1);

                                break;
                            default:
                                break;
                        }
                    }
                })
                .into(tabSildeBar);
    }

    /**
     * typeFragm is set before the fragments are handed to the adapter, because
     * RelationListFragment reads it when it creates its view to choose its labels, its empty
     * message and the request type.
     */
    private void initPagerDate(int index) {
        List<Fragment> list = new ArrayList<>();
        applyFragment = new RelationListFragment();
        applyFragment.typeFragm = 0;
        list.add(applyFragment);

        auditFragment = new RelationListFragment();
        auditFragment.typeFragm = 1;
        list.add(auditFragment);

        // Swiping is turned off, so pages change only through the tab listener above.
        viewPager.setScroll(false);
        ComplainPagerAdapter adapter = new ComplainPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index);
    }

    /**
     * 更新“待我审批”标签上的数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoAppealCount(BaseEvent.NotifyUpdate event) {
        // Reacts only to events tagged "RelationListActivity", as posted by the approval fragment.
        // The cast assumes object holds an Integer; for example, a count of 3 gives "待我审批(3)". The
        // fragment sets object only when the count is above zero, so a null object restores the
        // bare label.
        if (event != null && event.msg.equals("RelationListActivity")) {
            if (null != event.object) {
                int count = (int)event.object;
                tabSildeBar.setTabText(1, "待我审批(" + count + ")");
            } else {
                tabSildeBar.setTabText(1, "待我审批");
            }
        }
    }

}
