/*
 * Shows a paged, pull-to-refresh list of the agent's main-business estates and lets the user add,
 * delete or open one. getData fetches page currentPage through Api.merchantList, and its callback
 * either replaces the list (refresh) or appends to it (load more). It advances currentPage only
 * when a page comes back non-empty. The adapter is handed the same list object held in lists, so
 * the adapter's row removals and the activity's appends stay in step. Swipe menus opened in the
 * adapter are closed on refresh, load more and scroll, and a matching result from
 * SearchAddActivity triggers a reload.
 */
package com.braretix.fangyou.agent.business.mainbusiness;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.mainbusiness.adapter.MainBusinessHouseAdapter;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.agent.entity.MerchantList;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.utils.CToActUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Description：# 主营小区列表
 */
public class MainBusinessHouseActivity extends MBaseActivity implements MainBusinessHouseAdapter.IonSlidingViewClickListener {

    @BindView(R.id.rv)
    MRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.rlList)
    RelativeLayout rlList;


    private MainBusinessHouseAdapter mAdapter;

    /**
     * Next page to request, counting from 1; reset to 1 before any reload from the top.
     */
    private int currentPage = 1;    //当前页

    //刷新和加载
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Re-enables load more, which an earlier empty page may have switched off via
            // loadmoreFinished(true).
            refreshLayout.loadmoreFinished(false);

            currentPage = 1;
            // Refresh restarts at page 1 and replaces the rows rather than appending to them.
            getData(false, true);

            mAdapter.closeMenu();
        }
    };
    private OnLoadMoreListener moreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Load more keeps currentPage as the last callback left it, so it fetches the page
            // after the last non-empty one.
            getData(false, false);

            mAdapter.closeMenu();
        }
    };

    /**
     * Shared with the adapter through setData, so removeData in the adapter also shrinks this
     * list, and adapter positions index it directly.
     */
    private List<MerchantList.ResultBean> lists;
    String title;
    /**
     * Mode of the last request, reused by onErrorClick to retry the same kind of load.
     */
    boolean isRefresh = false;

    @Override
    public int getLayoutById() {
        return R.layout.activity_main_business_house;
    }

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
    }

    @Override
    public void initView() {
        initAct();
        initUI();
    }

    @Override
    public void initListener() {

    }

    void initAct() {
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        setWhiteToolbar(title);

        setToolbarRightIcon(R.drawable.icon_add_36);
        showTitleBottonLine();

        // The adapter must exist before getData and before initUI registers listeners, because
        // their callbacks call mAdapter.
        setAdapter();

        // The first load is a refresh of page 1 with the loading view shown.
        getData(true, true);
    }

    private void initUI() {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(moreListener);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mAdapter.closeMenu();
            }
        });
    }

    /**
     * showLoading controls the loading view and isRefresh picks replace versus append. The
     * callback reads the parameter, not the field, so a later call cannot change how this response
     * is merged.
     */
    void getData(boolean showLoading, boolean isRefresh) {
        this.isRefresh = isRefresh;
        Api.merchantList(this, currentPage, showLoading, new HttpUtil.IHttpCallBack<List<MerchantList.ResultBean>>() {
            @Override
            public void failure(int errCode) {
                super.failure(errCode);
                // On failure the error view covers rlList and the refresh or load-more indicator
                // stops; currentPage is unchanged, so a retry asks for the same page.
                showNetError(errCode, rlList);

                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
            }

            @Override
            public void callBack(List<MerchantList.ResultBean> o) {
                layoutEx.hideEx();
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);

                // Example: page 1 returns 20 rows, so currentPage becomes 2; a load more that
                // returns an empty list leaves it at 2 and disables further loading. An empty
                // first page shows the empty state instead.
                if (o != null && o.size() > 0) {
                    currentPage++;
                } else {
                    if (currentPage == 1) {
                        showEmpty(rlList, null, R.mipmap.null_xiao_qu, R.string.no_follow_xiao_qu);
                    } else {
                        refreshLayout.loadmoreFinished(true);
                    }
                }

                // A refresh replaces the list outright, while a load more appends to the shared
                // list and only notifies, unless no list exists yet.
                if (isRefresh) {
                    lists = o;
                    mAdapter.setData(lists);
                } else if (o != null) {
                    if (lists == null) {
                        lists = o;
                        mAdapter.setData(lists);
                    } else {
                        lists.addAll(o);
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    private void setAdapter() {
        mAdapter = new MainBusinessHouseAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemJunJiaClick(View view, int position) {
        GIOUtils.setPageName(this, "主营小区列表-买卖均价");

        Intent intent = new Intent();
        intent.putExtra(Param.TITLE, "二手房");
        intent.putExtra(Param.SHOW_ADD, false);
        // position is the adapter's layout position, which matches lists because both hold the
        // same list object.
        intent.putExtra(Param.ID, lists.get(position).getEstateId());
        CToActUtils.toHouseBuyAct(this, intent);
    }

    @Override
    public void onItemZuJinClick(View view, int position) {
        GIOUtils.setPageName(this, "主营小区列表-租赁均价");

        Intent intent = new Intent();
        intent.putExtra(Param.TITLE, "租房");
        intent.putExtra(Param.SHOW_ADD, false);
        intent.putExtra(Param.ID, lists.get(position).getEstateId());
        CToActUtils.toHouseRentAct(this, intent);
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // Runs only after the server delete has succeeded; when the last row goes, paging restarts
        // at 1 and the empty state is shown.
        mAdapter.removeData(position);

        if (mAdapter.getItemCount() == 0) {
            currentPage = 1;
            showEmpty(rlList, null, R.mipmap.null_xiao_qu, R.string.no_follow_xiao_qu);
        }
    }

    //添加我的小区
    @OnClick(R.id.base_top_right)
    void addClick() {
        PFangYuan pFangYuan = new PFangYuan();
        pFangYuan.setToAct(Param.TO_MAIN_BUSINESS_HOUSE);

        Intent intent = new Intent();
        intent.putExtra("title", "新增主营小区");
        intent.putExtra(Param.PARCELABLE, pFangYuan);
        intent.putExtra("isMainBusAct", "MainBusinessHouseActivity");
        // Request code 1 is not checked in onActivityResult, where only the result code matters.
        StartActUtils.startActResult(this, SearchAddActivity.class, intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request that returns Param.ACT_ADD_SEARCH reloads from page 1 with the loading view.
        if (resultCode == Param.ACT_ADD_SEARCH) {
            currentPage = 1;
            getData(true, true);
        }
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries with the last requested mode and the current page, showing the loading view.
        getData(true, isRefresh);
    }
}
