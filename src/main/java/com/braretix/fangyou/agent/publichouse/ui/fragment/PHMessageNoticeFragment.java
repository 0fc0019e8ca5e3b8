/*
 * Shows a pageable list of notices with pull-to-refresh and load-more. lastMessageId is the shared
 * paging cursor: refresh resets it to -1, each non-empty page moves it to the id of the page's
 * last item, and getNoticeData sends it to getSysOperationList. A page fetched with a positive
 * cursor is appended, otherwise it replaces the list, and an empty page marks load-more finished.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHMessageListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PHMessageCenterAdapter;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PHMessageNoticeFragment extends ModuleBaseFragment {

    private Context mContext;
    private RecyclerView rv;
    private MRefreshLayout refreshLayout;

    private PHMessageCenterAdapter adapter;
    /**
     * Paging cursor; -1 means fetch from the start, and any value not above zero makes the next
     * page replace the list.
     */
    private long lastMessageId = -1;

    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        final View view = inflater.inflate(R.layout.layout_message_viewpage, null);
        rv = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        initAdapter();
        return view;
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor and reopening load-more before the fetch lets a list that
                // had reached its end page again.
                lastMessageId = -1;
                PHMessageNoticeFragment.this.refreshLayout.loadmoreFinished(false);
                getNoticeData(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current cursor, so this asks for the page after the last item shown.
                getNoticeData(false);
            }
        });
    }

    private void initAdapter () {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter outlives a rebuilt view, so only the first call creates it and its empty
        // view; the new RecyclerView still needs a layout manager and the adapter each time.
        if (adapter == null) {
            adapter = new PHMessageCenterAdapter(mContext);
            PHBaseEmptyView phBaseEmptyView = new PHBaseEmptyView(mContext, rv);
            phBaseEmptyView.setEmptyView("暂无公告", R.mipmap.message_zwxx_130);
            adapter.setEmptyView(phBaseEmptyView.getHolderView().getItemView());
        }
        rv.setAdapter(adapter);
    }

    public void getNoticeData(boolean showLoading) {
        // The observer receives this fragment only when showLoading is true, and null otherwise;
        // both listeners pass false.
        HttpPublicHouseFactory.getSysOperationList(lastMessageId).subscribe(new NetObserver<PHMessageListBean>(showLoading ? this : null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request only ends the refresh; the list and cursor stay as they were.
                loadFinish(false);
            }

            @Override
            public void onNext(PHMessageListBean phMessageListBean) {
                super.onNext(phMessageListBean);
                // Every response ends the refresh state first. Example: with cursor -1 a page
                // whose last id is 21 replaces the list and sets the cursor to 21; load-more then
                // sends 21, a page ending in 11 is appended, and a later empty page calls
                // loadmoreFinished(true).
                loadFinish(false);
                if (phMessageListBean != null && phMessageListBean.getResult().size() > 0) {
                    if (lastMessageId > 0) {
                        adapter.getList().addAll(phMessageListBean.getResult());
                        adapter.notifyDataSetChanged();
                        // After an appended page, loadmoreFinished(false) is called so later
                        // pages can still load.
                        refreshLayout.loadmoreFinished(false);
                    } else {
                        adapter.replaceList(phMessageListBean.getResult());
                    }
                    lastMessageId = Long.valueOf(phMessageListBean.getResult().get(phMessageListBean.getResult().size() - 1).getId());
                } else {
                    // A null or empty page leaves the list and cursor unchanged and marks
                    // load-more finished.
                    loadFinish(true);
                }
            }
        });
    }

    private void loadFinish(boolean isLoadMore) {
        if (isLoadMore) {
            refreshLayout.loadmoreFinished(true);
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
