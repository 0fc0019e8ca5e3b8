/*
 * Shows one paged list of articles; type 1 is the default and 2 is set through setType. initView
 * inflates the layout and creates the adapter, initData fetches page 1, and the refresh layout
 * drives later requests. Pull-to-refresh resets the page to 1, and load-more increments it before
 * calling getData. getData asks Api.articles for currentPageRD and type. It replaces or appends
 * rows on success, ends paging on an empty page, and steps the page back when a load-more fails.
 */
package com.braretix.fangyou.agent.business.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.NewsListAdapter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.ArticlesBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class NewsListFragment extends ModuleBaseFragment {
    private MRefreshLayout refreshLayout;
    private MRecyclerView rv;
    private Context mContext;
    /**
     * One-based page number shared by refresh, load-more and the failure rollback in getData.
     */
    private int currentPageRD = 1;
    private NewsListAdapter adapter;
    private RelativeLayout rlList;
    private int type=1;
/**
 * Read on every request, so it must be set before initData sends the first one.
 */
public void setType( int type){
    this.type=type;
}

    @Override
    protected View initView(LayoutInflater inflater) {
        View view;
        mContext = inflater.getContext();
        view = inflater.inflate(R.layout.layout_news_list_viewpage,null);
        rv = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        rlList = view.findViewById(R.id.rlList);
        initAdapter();
        return view;
    }


    @Override
    protected void initData() {
        super.initData();
        // The loading indicator shows only for type 1. The notice list (type 2) loads its first
        // page silently. The request is treated as a refresh, so the rows replace the list.
        getData(type==1, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 and clearing the finished flag that loadFinish(true) may
                // have set lets load-more work again after a refresh.
                currentPageRD = 1;
                NewsListFragment.this.refreshLayout.loadmoreFinished(false);
                getData(false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If it fails, onFailure steps it back: a
                // failed page 3 returns to 2, and the next load-more asks for 3 again.
                currentPageRD++;
                getData(false, false);
            }
        });

    }

    private void initAdapter() {
        if (adapter != null) {
            return;
        }
        adapter = new NewsListAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position indexes the adapter's list directly, so the list must match what is
                // on screen.
                ArticlesBean.ResultBean rdBean = adapter.getList().get(position);
                // The detail screen receives the cover image, summary, title and id of the tapped
                // article.
                CUtils.toNewsDetailAct(mContext, rdBean.getCoverImg(), rdBean.getSummary(), rdBean.getTitle(), rdBean.getId());
            }
        });
    }

    public void getData(boolean showLoading, final boolean isRefresh) {
        Api.articles(currentPageRD, type, new BaseObserver<ArticlesBean>(NewsListFragment.this, showLoading) {
            @Override()
            public void onSuccess(ArticlesBean rb) {
                layoutEx.hideEx();
                // Each successful response re-enables load-more and stops the refresh spinner
                // before the result is looked at.
                loadFinish(false);
                if (rb != null && rb.getResult().size() > 0) {
                    if (isRefresh) {
                        adapter.replaceList(rb.getResult());
                    } else {
                        adapter.addListAtEnd(rb.getResult());
                        // Passing false mirrors the failure path, where isRefresh is passed in.
                        // false is the load-more case.
                        BCUtils.closeMoreOrRefresh(refreshLayout, false);
                    }
                } else {
                    // The empty placeholder appears only when page 1 is empty. An empty later
                    // page, such as page 4, just ends paging through loadFinish(true).
                    if (currentPageRD == 1) {
                        showEmpty(rlList, null, R.mipmap.icon_rwyx_qs_130, R.string.coming_soon);
                    }
                    loadFinish(true);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (!isRefresh) {
                    // Only a load-more advanced the page, so only that case is rolled back; a
                    // refresh stays on page 1.
                    currentPageRD--;
                }
                showNetError(code, rlList);
                // Closes whichever indicator started the request, refresh or load-more, after the
                // error view is shown.
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
            }
        });

    }


    /**
     * true marks the list as fully loaded; false re-enables load-more and finishes a running
     * refresh.
     */
    private void loadFinish(boolean isLoadEverything) {
        if (isLoadEverything) {
            refreshLayout.loadmoreFinished(true);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.finishRefresh();
        }
    }
}
