/*
 * Lists news items for one estate page by page through Api.newLpNewsList, with pull-to-refresh and
 * load-more. initAct reads the estate id, creates the adapter and then requests page 1, so the
 * adapter exists before any callback uses it. currentPage holds the next page to request and only
 * moves forward when a page returns items. A refresh resets it to 1 and replaces the list, while
 * load-more appends. isRefresh records the kind of the last request so that an error retry can
 * repeat it.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.newlp.adapter.NewLpNewsListAdapter;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpNewsBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NewLpNewsActivity extends MBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private String estateId;

    @BindView(R.id.rv)
    MRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;

    @BindView(R.id.rlList)
    RelativeLayout rlList;

    /**
     * Page numbers start at 1 and hold the page to fetch next, not the page last loaded.
     */
    private int currentPage = 1;
    private NewLpNewsListAdapter mAdapter;
    /**
     * Written at the start of every getData call and read by onErrorClick.
     */
    boolean isRefresh = false;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initAct();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_new_lp_news;
    }

    void initAct() {
        estateId = getIntent().getStringExtra(Param.ID);
        setWhiteToolbar(getString(R.string.newlp_dt_lp_news_title));
        showTitleBottonLine();

        setAdapter();
        getData(true, true);
    }

    /**
     * isShowProgress is passed through to the request, and refresh decides both which indicator is
     * closed and whether the list is replaced or extended.
     */
    void getData(boolean isShowProgress, final boolean refresh) {
        isRefresh = refresh;
        Api.newLpNewsList(this, estateId, currentPage, isShowProgress, new HttpUtil.IHttpCallBack<List<NewLpNewsBean.ResultBean>>() {
            @Override
            public void failure(int i) {
                super.failure(i);
                showNetError(i, rlList);
                // Closes whichever indicator this request opened, so the refresh or load-more
                // spinner does not stay running after an error.
                BCUtils.closeMoreOrRefresh(refreshLayout, refresh);
            }

            @Override
            public void callBack(List<NewLpNewsBean.ResultBean> data) {
                // Clears any error or empty overlay left by an earlier request before the new
                // result is applied.
                layoutEx.hideEx();
                BCUtils.closeMoreOrRefresh(refreshLayout, refresh);
                // Example: page 1 returns 10 items, so currentPage becomes 2. The next load-more
                // then asks for page 2, and if that returns 0 items the list is marked finished
                // while currentPage stays at 2.
                if (data.size() > 0) {
                    currentPage++;
                } else {
                    // An empty first page means the estate has no news at all, so the empty view
                    // is shown instead of an end-of-list mark.
                    if (currentPage == 1) {
                        showEmpty(rlList, null, R.mipmap.null_xiao_qu, R.string.newlp_dt_lp_no_news);
                    } else {
                        refreshLayout.loadmoreFinished(true);
                    }
                }
                // A refresh swaps in the new data even when it is empty, which clears any items
                // from before.
                if (refresh) {
                    mAdapter.swapData(data);
                } else {
                    mAdapter.append(data);
                }

            }
        });
    }

    private void setAdapter() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAdapter = new NewLpNewsListAdapter(mLayoutInflater);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        getData(true, isRefresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is not reset here, and no progress dialog is passed because the layout shows
        // its own load-more indicator.
        getData(false, false);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Clears the finished mark set by an earlier empty page so load-more works again, and
        // resets to page 1 before the request is sent.
        refreshLayout.loadmoreFinished(false);
        currentPage = 1;
        getData(false, true);
    }
}
