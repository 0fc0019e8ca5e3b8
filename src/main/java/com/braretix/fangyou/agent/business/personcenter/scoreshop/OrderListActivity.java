/*
 * Lists the user's points-shop orders in two tabs: not yet shipped (status "0") and shipped
 * (status "1"). Each tab is a pre-inflated ViewPager page with its own adapter, backing list and
 * page counter. The radio group and the pager keep each other in step and set mStatus, which the
 * single shared refresh layout reads to decide which tab to refresh or extend. getlist fetches one
 * page for a status and either appends it or shows that tab's empty view. On first entry the
 * unshipped load chains into the shipped load. Tapping a row opens the detail screen, and the
 * shipped adapter's logistics callback copies the express number and opens an H5 tracking page.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.H5WhiteActivity;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter.OrderListAdapter;
import com.braretix.fangyou.agent.entity.score.OrderListEntity;
import com.braretix.fangyou.agent.entity.score.OrderListRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城-我的订单列表
 */
public class OrderListActivity extends MBaseActivity implements OrderListAdapter.IOrderListHolderCallBack, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_score)
    RadioGroup rg;
    @BindView(R.id.rb_not_deliver)
    RadioButton btnNot;
    @BindView(R.id.rb_already_deliver)
    RadioButton btnAlready;
    @BindView(R.id.viewpager_score)
    ViewPager viewpagerScore;


    /**
     * Serves the two pages stored in listpager in index order: 0 is unshipped and 1 is shipped,
     * matching the status strings.
     */
    private ScorePagerAdapter mPagerAdapter;
    private ArrayList<View> listpager = new ArrayList<>();

    private View notView;
    private View alreadyView;
    /**
     * One refresh layout serves both tabs, so its load-more state is reset whenever the tab
     * changes.
     */
    private MRefreshLayout refreshLayout;
    private RecyclerView notRecyclerView;
    private RecyclerView alreadyRecyclerView;
    private LinearLayout notEmptyView;
    private LinearLayout alreadyEmptyView;
    /**
     * True only between initAct and the first successful getlist response, which uses it to
     * trigger the shipped-list load once.
     */
    private boolean isFirst = false;
    /**
     * Status of the visible tab, "0" or "1". The refresh and load-more listeners pass it to
     * getlist.
     */
    private String mStatus = "0";

    /**
     * Rows shown by each tab's adapter. Item clicks index into these lists, so they must stay in
     * step with what replaceList was given.
     */
    List<OrderListEntity.OrderListBean> contentlistNot;
    List<OrderListEntity.OrderListBean> contentlistAlready;
    String title;
    private OrderListAdapter adapterNot;
    private OrderListAdapter adapterAlready;
/**
 * A single request object reused for every call; getlist sets its status just before each request.
 */
OrderListRequest requestStatus = new OrderListRequest();

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
    }

    @Override
    public void initListener() {

    }


    @Override
    public int getLayoutById() {
        return R.layout.activity_score_order_list;
    }

    @Override
    public void initView() {
        initAct();
    }

    /**
     * The unshipped list loads first with isFirst set, and its response then starts the shipped
     * load.
     */
    void initAct() {
        setWhiteToolbar(title);
        initPagerView();
        initAction();
        isFirst = true;
        getlist(true, true, "0");
    }

    /**
     * Both pages inflate the same layout, so each page keeps its own references to its empty view
     * and RecyclerView.
     */
    private void initPagerView() {
        rg.setOnCheckedChangeListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);

        LayoutInflater inflater = getLayoutInflater();

        //未发货列表
        contentlistNot = new ArrayList<>();
        adapterNot = new OrderListAdapter(this);
        notView = inflater.inflate(R.layout.layout_score_order_list, null, false);
        notEmptyView = (LinearLayout) notView.findViewById(R.id.empty_view);
        notRecyclerView = notView.findViewById(R.id.rv);
        notRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notRecyclerView.setAdapter(adapterNot);
        listpager.add(notView);


        //已发货列表
        contentlistAlready = new ArrayList<>();
        adapterAlready = new OrderListAdapter(this);
        alreadyView = inflater.inflate(R.layout.layout_score_order_list, null, false);
        alreadyEmptyView = (LinearLayout) alreadyView.findViewById(R.id.empty_view);
        alreadyRecyclerView = alreadyView.findViewById(R.id.rv);
        alreadyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        alreadyRecyclerView.setAdapter(adapterAlready);
        listpager.add(alreadyView);


        mPagerAdapter = new ScorePagerAdapter(listpager);
        viewpagerScore.setAdapter(mPagerAdapter);
    }

    private void initAction() {
        // Checking the first button selects the unshipped tab through onCheckedChanged, which also
        // sets mStatus to "0".
        btnNot.setChecked(true);
        adapterNot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The bounds check skips clicks on positions beyond the backing list.
                if (position < contentlistNot.size()) {
                    OrderListEntity.OrderListBean orderListBean = contentlistNot.get(position);
                    OrderDetailActivity.toDetailActivity(mContext, orderListBean);
                }

            }
        });

        // Only the shipped adapter gets the logistics callback.
        adapterAlready.setCallBack(this);
        adapterAlready.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (position < contentlistAlready.size()) {
                    OrderListEntity.OrderListBean orderListBean = contentlistAlready.get(position);
                    OrderDetailActivity.toDetailActivity(mContext, orderListBean);
                }

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any earlier no-more-data mark before reloading from page one.
                OrderListActivity.this.refreshLayout.loadmoreFinished(false);
                getlist(true, false, mStatus);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getlist(false, false, mStatus);
            }
        });

        viewpagerScore.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // On settling, the pager's current item becomes the status ("0" or "1") and the
                // matching radio button is checked, so a swipe and a tap end in the same state.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    int curPage = viewpagerScore.getCurrentItem();
                    mStatus = String.valueOf(curPage);
                    if (curPage == 0) {
                        btnNot.setChecked(true);
                    } else {
                        btnAlready.setChecked(true);
                    }
                }

            }
        });
    }

    /**
     * Next page to request for each tab, starting at 1. Each counter advances only when a page
     * returns rows.
     */
    private int pageNot = 1;
    private int pageAlready = 1;

    // 0 待发货   1 已发货
    public void getlist(final boolean isRefreh, final boolean isFirst, final String status) {

        // A refresh restarts only the counter of the requested status; the other tab keeps its
        // place.
        if (isRefreh) {
            if (status.equals("1"))
                pageAlready = 1;
            else
                pageNot = 1;
        }

        // Any status other than "1" uses the unshipped counter.
        int currentPage = status.equals("1") ? pageAlready : pageNot;

        requestStatus.setStatus(status);
        HttpCall.getApiService().getOrderList(currentPage, Param.PAGE_SIZE,requestStatus)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<OrderListEntity>(this, isFirst) {
                    @Override
                    public void onSuccess(OrderListEntity orderListEntity) {
                        // The two branches differ only in which tab's empty view, RecyclerView,
                        // list, adapter and counter they touch.
                        if (status.equals("0")) {
                            if (orderListEntity != null) {
                                List<OrderListEntity.OrderListBean> resultLs = orderListEntity.getResult();
                                // Example: a refresh of the shipped tab that returns 10 rows moves
                                // pageAlready from 1 to 2 and clears and refills the list. A later
                                // load-more asks for page 2; if it comes back empty, pageAlready
                                // stays 2, so the list stays visible and load-more is marked
                                // finished.
                                if (resultLs != null && resultLs.size() >= 1) {
                                    notEmptyView.setVisibility(View.GONE);
                                    pageNot++;
                                    if (isRefreh) contentlistNot.clear();
                                    notRecyclerView.setVisibility(View.VISIBLE);
                                    contentlistNot.addAll(orderListEntity.getResult());
                                    adapterNot.replaceList(contentlistNot);
                                } else {
                                    // The empty view appears only when no page has returned rows
                                    // since the last refresh.
                                    if (pageNot == 1) {
                                        notEmptyView.setVisibility(View.VISIBLE);
                                        notRecyclerView.setVisibility(View.GONE);
                                    }
                                    if (!isRefreh)
                                        refreshLayout.loadmoreFinished(true);
                                }
                            }

                        } else {
                            if (orderListEntity != null) {
                                List<OrderListEntity.OrderListBean> resultLs = orderListEntity.getResult();
                                if (resultLs != null && resultLs.size() >= 1) {
                                    alreadyEmptyView.setVisibility(View.GONE);
                                    pageAlready++;
                                    if (isRefreh) contentlistAlready.clear();
                                    alreadyRecyclerView.setVisibility(View.VISIBLE);
                                    contentlistAlready.addAll(orderListEntity.getResult());
                                    adapterAlready.replaceList(contentlistAlready);
                                } else {
                                    if (pageAlready == 1) {
                                        alreadyEmptyView.setVisibility(View.VISIBLE);
                                        alreadyRecyclerView.setVisibility(View.GONE);
                                    }
                                    if (!isRefreh)
                                        refreshLayout.loadmoreFinished(true);
                                }
                            }
                        }


                        // A refresh ends through BaseUtils.finishRefresh; a load-more instead
                        // passes the layout to BaseUtils.setEnableLoadMore.
                        if (isRefreh)
                            BaseUtils.finishRefresh(refreshLayout);
                        else
                            BaseUtils.setEnableLoadMore(refreshLayout);

                        //第一次进页面，未发货列表加载完后再获取已发货的列表
                        if (OrderListActivity.this.isFirst) {
                            OrderListActivity.this.isFirst = false;
                            getlist(true, true, "1");
                        }
                    }


                });
    }

    /**
     * Tapping a tab sets mStatus, resets the shared load-more state and moves the pager. The
     * pager's settle callback then checks the same button, which is already checked.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        VdsAgent.onCheckedChanged(this, radioGroup, id);
        switch (id) {
            case R.id.rb_not_deliver:
                GIOUtils.setTrack(BCParamGIO.积分商城_我的订单_待发货切换栏_0828_安卓);
                btnNot.setChecked(true);
                mStatus = "0";
                refreshLayout.loadmoreFinished(false);
                viewpagerScore.setCurrentItem(0);
                break;
            case R.id.rb_already_deliver:
                GIOUtils.setTrack(BCParamGIO.积分商城_我的订单_已发货切换栏_0828_安卓);
                btnAlready.setChecked(true);
                mStatus = "1";
                refreshLayout.loadmoreFinished(false);
                viewpagerScore.setCurrentItem(1);
                break;

        }
    }


    /**
     * Posts the URL and title as a sticky event before starting the H5 screen, so a subscriber
     * that registers after the post can still receive them.
     */
    void getLogisticeState(String url) {
        BaseEvent.H5Bean event = new BaseEvent.H5Bean();

        event.url = url;
        event.title = "物流查询";
        BusFactory.getBus().postSticky(event);
        StartActUtils.startAct(OrderListActivity.this, H5WhiteActivity.class);

    }

    /**
     * Called by the shipped adapter. Copies the express number to the clipboard, shows a toast,
     * then opens the tracking page for url.
     */
    @Override
    public void onClickLogistics(String expressNo, String url) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        cm.setText(expressNo);

        ToastUtil.showCenterToast("运单号已复制到粘贴板");

        getLogisticeState(url);
    }

    /**
     * Pager over a fixed list of pre-inflated views, where each view serves as its own page key.
     */
    class ScorePagerAdapter extends PagerAdapter {
        private ArrayList<View> viewLists;

        public ScorePagerAdapter(ArrayList<View> viewLists) {
            this.viewLists = viewLists;
        }

        @Override
        public int getCount() {
            return viewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check works because instantiateItem returns the view itself as the key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The stored view is attached on demand and detached in destroyItem, so the same two
            // views are reused rather than recreated.
            container.addView(viewLists.get(position));
            return viewLists.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewLists.get(position));
        }

    }
}
