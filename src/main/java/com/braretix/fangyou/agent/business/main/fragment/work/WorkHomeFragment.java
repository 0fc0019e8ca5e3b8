/*
 * Shows the work dashboard. It has a header with the monthly total, today's follow-up count and
 * this week's viewing count, and a tab strip over a ViewPager of child pages for used houses,
 * leases and customers, plus a company page for authorized users. onActivityCreated decides
 * authorization, builds the pager and then highlights the stored tab. onResume and becoming
 * visible both call getUsedHouseData, whose network callbacks fill the header and push counts into
 * the child pages. The selected tab is kept in the static Param.WORK_CURRENT_TAB, and clicks and
 * swipes both write it and then go through changeTabState.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.main.adapter.WorkPagerAdapter;
import com.braretix.fangyou.agent.entity.work.WorkAppsBean;
import com.braretix.fangyou.agent.entity.work.WorkCustomerBean;
import com.braretix.fangyou.agent.entity.work.WorkHomeBean;
import com.braretix.fangyou.agent.entity.work.WorkPcsBean;
import com.braretix.fangyou.agent.entity.work.WorkUsedLeaseBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkHomeFragment extends BaseProjectFragment {

    //当前点击的tab
    public final static int PAGE_USED = 0;
    /**
     * Together with PAGE_USED above, these values double as pager indices, because initPagerDate
     * adds pages in the same order: used, rent, customer, company.
     */
    public final static int PAGE_RENT = 1;
    public final static int PAGE_CUSTOME = 2;
    public final static int PAGE_COMPANY = 3;

    @BindView(R.id.work_fragment_view_pager)
    ViewPager workFragmentViewPager;
    @BindView(R.id.tv_work_month_total)
    TextView tvWorkMonthTotal;
    @BindView(R.id.lilayout_work_month_total)
    LinearLayout lilayoutWorkMonthTotal;
    @BindView(R.id.tv_work_today_follow)
    TextView tvWorkTodayFollow;
    @BindView(R.id.tv_work_week_look)
    TextView tvWorkWeekLook;
    @BindView(R.id.tv_work_newhouse)
    TextView tvWorkNewhouse;
    @BindView(R.id.img_work_newhouse)
    ImageView imgWorkNewhouse;
    @BindView(R.id.tv_work_usedhouse)
    TextView tvWorkUsedhouse;
    @BindView(R.id.img_work_usedhouse)
    ImageView imgWorkUsedhouse;
    @BindView(R.id.lilayout_work_usedhouse)
    LinearLayout lilayoutWorkUsedhouse;
    @BindView(R.id.tv_work_leasehouse)
    TextView tvWorkLeasehouse;
    @BindView(R.id.img_work_leasehouse)
    ImageView imgWorkLeasehouse;
    @BindView(R.id.lilayout_work_leasehouse)
    LinearLayout lilayoutWorkLeasehouse;
    @BindView(R.id.tv_work_customer)
    TextView tvWorkCustomer;
    @BindView(R.id.img_work_customer)
    ImageView imgWorkCustomer;
    @BindView(R.id.lilayout_work_customer)
    LinearLayout lilayoutWorkCustomer;
    @BindView(R.id.tv_work_company)
    TextView tvWorkCompany;
    @BindView(R.id.img_work_company)
    ImageView imgWorkCompany;
    @BindView(R.id.lilayout_work_company)
    LinearLayout lilayoutWorkCompany;
    private Unbinder unbinder;

    /**
     * Replaced by new instances whenever initPagerDate runs; the network callbacks write to
     * whichever instances these fields hold when they fire.
     */
    WorkUsedHouseFragment usedHouseFragment;

    WorkLeaseHouseFragment leaseHouseFragment;

    WorkCustomerSourceFragment customerSourceFragment;

    /**
     * Stays null unless isAccredit was true when initPagerDate ran, and that null check also gates
     * the company request in getUsedHouseData.
     */
    WorkCompanyFragment companyFragment;

    FragmentManager fragmentManager;

    //上一次点击的tab
    private int lastClickTab;

    WorkPagerAdapter pagerAdapter;

    Context mContext;

    private boolean isHiden = false;

    /**
     * Decides whether the company tab, its page and its request exist; set in onActivityCreated.
     */
    private boolean isAccredit = false;

    //二手房带看的数量，租房跟进的数量
    private int usedSee;
    private int leaseFllowNum;
    //二手房，客源 跟进的数量
    private int usedFllowNum;
    private int customerFllow;

    /**
     * The counts are cached in fields so refreshUIbyData can sum values that come from two
     * separate responses.
     */
    private int customerSee;

    /**
     * Empty public constructor, which the framework needs to re-create the fragment.
     */
    public WorkHomeFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are requested again each time the fragment resumes.
        getUsedHouseData();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        JLog.h("onHiddenChanged=" + hidden);
        isHiden = hidden;
        // Hide and show transitions do not call onResume, so a refresh is requested here when the
        // fragment becomes visible again.
        if (!hidden) {
            getUsedHouseData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isHiden = true;

        JLog.h("onHiddenChanged=" + isHiden);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_work_fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // Child manager, so the pager's pages belong to this fragment rather than to the activity.
        fragmentManager = getChildFragmentManager();

        // Seeds lastClickTab with the stored tab, so the first changeTabState call resets and then
        // re-highlights that same tab.
        lastClickTab = Param.WORK_CURRENT_TAB;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        boolean isOpen = SharedPreferencesUtil.getBoolean(Param.ALL_OPEN, false);
        String type = SharedPreferencesUtil.getString(Param.TYPE_APP);
        // With ALL_OPEN false and TYPE_APP equal to Param.ESF, authorization comes from a
        // permission check; otherwise it comes from the sharing role in MeInfoBean ("1" or "4"
        // grant it).
        if (!isOpen && !TextUtils.isEmpty(type) && type.equals(Param.ESF)) {
            isAccredit = BaseUtils.isPermission(Param.授权权限);
        } else {
            MeInfoBean infoBean = BaseUtils.getMyInfo();
            // If the info or its role is null, the flag keeps its previous value, which is false
            // on a new instance.
            if (infoBean != null && infoBean.getSharingRole() != null) {
                if (infoBean.getSharingRole().equals("1") || infoBean.getSharingRole().equals("4")) {
                    isAccredit = true;
                } else {
                    isAccredit = false;
                }
            }
        }
        // initPagerDate must run first, because changeTabState calls setCurrentItem on the adapter
        // that it installs.
        initPagerDate();
        changeTabState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    void refreshUIbyData() {
        if (tvWorkWeekLook != null) {
            // Evaluated left to right, so the ints are added before the string concatenation:
            // usedSee 3 and customerSee 2 display "5", not "32". The null check skips all updates
            // once onDestroyView has cleared the bound views.
            tvWorkWeekLook.setText(usedSee + customerSee + "");
            // Today's follow count is used plus lease plus customer, for example 1 + 2 + 4 = 7.
            int todayFllwo = usedFllowNum + leaseFllowNum + customerFllow;
            tvWorkTodayFollow.setText(todayFllwo + "");
        }
    }

    void getUsedHouseData() {
        // Rebuilds the pager if the used or lease page is missing or reports checkNull, so the
        // callbacks below have pages to write into. The customer page is not checked.
        if (usedHouseFragment == null || usedHouseFragment.checkNull() || leaseHouseFragment == null || leaseHouseFragment.checkNull()) {
            initPagerDate();
        }
        // Takes one callback per response type. Each callback stores its own counts before calling
        // refreshUIbyData, so the header sums use the latest values from every response received
        // so far, with 0 for the rest.
        Api.getWorkBaseDate(mContext, new HttpUtil.IHttpCallBack<WorkHomeBean>() {
                    @Override
                    public void callBack(WorkHomeBean data) {
                        // Skipped when onDestroyView has already cleared the bound view.
                        if (tvWorkMonthTotal != null) {
                            tvWorkMonthTotal.setText(data.getAllAmount());
                        }
                    }
                }, new HttpUtil.IHttpCallBack<WorkUsedLeaseBean>() {
                    @Override
                    public void callBack(WorkUsedLeaseBean data) {
                        // usedSee feeds the weekly viewing sum, and the two follow counts feed
                        // today's follow sum.
                        usedSee = data.getWeekLookCount();
                        usedFllowNum = data.getCurrentFollowSellCount();
                        leaseFllowNum = data.getCurrentFollowRentCount();
                        usedHouseFragment.refreshUIByData(data);
                        leaseHouseFragment.refreshUIByData(data.getLeaseCount(), data.getWeekFollowRentCount(), data.getTotalWrongRentCount());
                        refreshUIbyData();
                    }
                },
                new HttpUtil.IHttpCallBack<WorkCustomerBean>() {
                    @Override
                    public void callBack(WorkCustomerBean data) {
                        customerFllow = data.getTodayTraceCnt();
                        // customerSee is the follow trace count, the same value passed to the
                        // customer page as its third argument.
                        customerSee = data.getFollowTraceCnt();
                        // The customer total is buy inquiries plus rent inquiries, for example 5 +
                        // 3 = 8.
                        int totalNum = data.getBuyInquiryCnt() + data.getRentInquiryCnt();
                        customerSourceFragment.refreshUIByData(totalNum, data.getTraceCnt(), data.getFollowTraceCnt());
                        refreshUIbyData();
                    }
                });
        // Company counts are fetched only when the user is authorized and the company page exists.
        if (isAccredit && companyFragment != null) {
            Api.getWorkAccreditDate(mContext, new HttpUtil.IHttpCallBack<WorkPcsBean>() {
                        @Override
                        public void callBack(WorkPcsBean data) {
                            // Each response sets its own count and then redraws, so the page shows
                            // both counts once both callbacks have run.
                            companyFragment.setCountPc("" + data.getPagination().getTotal());
                            companyFragment.refreshUIByData();
                        }
                    }, new HttpUtil.IHttpCallBack<WorkAppsBean>() {
                        @Override
                        public void callBack(WorkAppsBean data) {
                            companyFragment.setCountApp("" + data.getPagination().getTotal());
                            companyFragment.refreshUIByData();
                        }
                    }

            );
        }
    }


    @OnClick({R.id.lilayout_work_usedhouse, R.id.lilayout_work_leasehouse, R.id.lilayout_work_customer, R.id.lilayout_work_company})
    public void onViewClicked(View view) {
        // Each branch writes the shared Param.WORK_CURRENT_TAB before calling changeTabState,
        // because changeTabState reads it.
        switch (view.getId()) {
            case R.id.lilayout_work_usedhouse:
                Param.WORK_CURRENT_TAB = PAGE_USED;
                changeTabState();
                break;
            case R.id.lilayout_work_leasehouse:
                Param.WORK_CURRENT_TAB = PAGE_RENT;
                changeTabState();
                break;
            case R.id.lilayout_work_customer:
                Param.WORK_CURRENT_TAB = PAGE_CUSTOME;
                changeTabState();
                break;
            case R.id.lilayout_work_company:
                Param.WORK_CURRENT_TAB = PAGE_COMPANY;
                changeTabState();
                break;
            default:
                break;
        }
    }

    void initPagerDate() {
        // Creates fresh pages and a fresh adapter on every call; the earlier instances are
        // dropped.
        usedHouseFragment = new WorkUsedHouseFragment();
        leaseHouseFragment = new WorkLeaseHouseFragment();
        customerSourceFragment = new WorkCustomerSourceFragment();

        List<Fragment> list = new ArrayList<>();
        list.add(usedHouseFragment);
        list.add(leaseHouseFragment);
        list.add(customerSourceFragment);


        // The company tab is made visible here and its page is appended at index 3, which matches
        // PAGE_COMPANY.
        if (isAccredit) {
            lilayoutWorkCompany.setVisibility(View.VISIBLE);
            companyFragment = new WorkCompanyFragment();
            list.add(companyFragment);
        }

        pagerAdapter = new WorkPagerAdapter(fragmentManager, list);
        workFragmentViewPager.setAdapter(pagerAdapter);
        // A limit of 3 with at most four pages keeps every page alive, so counts pushed into a
        // page are not lost when the user swipes away from it.
        workFragmentViewPager.setOffscreenPageLimit(3);
        workFragmentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // During SETTLING the pager already reports its target item, so the tab highlight
                // follows the swipe before the swipe ends. changeTabState then calls
                // setCurrentItem with that same index.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    Param.WORK_CURRENT_TAB = workFragmentViewPager.getCurrentItem();
                    changeTabState();
                }
            }
        });

    }

    void changeTabState() {
        // First the previous tab's highlight is undone (grey text, hidden indicator), then the
        // current tab gets white text and a visible indicator.
        switch (lastClickTab) {
            case PAGE_USED:
                tvWorkUsedhouse.setTextColor(getResources().getColor(R.color.color_of_a9a8b0));
                imgWorkUsedhouse.setVisibility(View.INVISIBLE);
                break;
            case PAGE_RENT:
                tvWorkLeasehouse.setTextColor(getResources().getColor(R.color.color_of_a9a8b0));
                imgWorkLeasehouse.setVisibility(View.INVISIBLE);
                break;
            case PAGE_CUSTOME:
                tvWorkCustomer.setTextColor(getResources().getColor(R.color.color_of_a9a8b0));
                imgWorkCustomer.setVisibility(View.INVISIBLE);
                break;
            case PAGE_COMPANY:
                tvWorkCompany.setTextColor(getResources().getColor(R.color.color_of_a9a8b0));
                imgWorkCompany.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        switch (Param.WORK_CURRENT_TAB) {
            case PAGE_USED:
                // A CUtils call is made for the first three tabs only; the company branch has
                // none.
                CUtils.setHouseSource();
                tvWorkUsedhouse.setTextColor(getResources().getColor(R.color.white));
                imgWorkUsedhouse.setVisibility(View.VISIBLE);
                break;
            case PAGE_RENT:
                CUtils.setRent();
                tvWorkLeasehouse.setTextColor(getResources().getColor(R.color.white));
                imgWorkLeasehouse.setVisibility(View.VISIBLE);
                break;
            case PAGE_CUSTOME:
                CUtils.setGuestSource();
                tvWorkCustomer.setTextColor(getResources().getColor(R.color.white));
                imgWorkCustomer.setVisibility(View.VISIBLE);
                break;
            case PAGE_COMPANY:
                tvWorkCompany.setTextColor(getResources().getColor(R.color.white));
                imgWorkCompany.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Records the tab so the next call knows which highlight to clear, then moves the pager.
        // After a swipe, the pager is already on that item.
        lastClickTab = Param.WORK_CURRENT_TAB;
        workFragmentViewPager.setCurrentItem(Param.WORK_CURRENT_TAB);
    }


}
