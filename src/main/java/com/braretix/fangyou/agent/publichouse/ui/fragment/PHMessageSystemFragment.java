/*
 * Shows the system message list in a pull-to-refresh RecyclerView, paging by message id instead of
 * page number. initView builds the list and adapter, initData loads the first batch with a
 * progress indicator, and the refresh and load-more listeners call getSystemData again. The field
 * lastMessageId is the shared cursor: -1 asks for the newest messages, and each non-empty response
 * moves it to the id of the last message received, which the next load-more request sends.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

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

/**
 * 系统消息
 */
public class PHMessageSystemFragment extends ModuleBaseFragment {

    private Context mContext;
    private RecyclerView rv;
    private MRefreshLayout refreshLayout;

    private PHMessageCenterAdapter adapter;
    /**
     * Paging cursor sent with each request; -1 starts from the newest messages, and any value
     * above 0 makes the next non-empty response append instead of replace.
     */
    private long lastMessageId = -1;

    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        View view = inflater.inflate(R.layout.layout_message_viewpage, null);
        rv = (RecyclerView) view.findViewById(R.id.recycler_view);
        refreshLayout = (MRefreshLayout) view.findViewById(R.id.refreshLayout);

        initAdapter();
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        getSystemData(true);
    }

    @Override
    protected void initListener() {
        super.initListener();


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor makes the request fetch the first batch and makes onNext
                // replace the list; loadmoreFinished(false) turns loading more back on after an
                // earlier empty response marked the end.
                lastMessageId = -1;
                PHMessageSystemFragment.this.refreshLayout.loadmoreFinished(false);
                getSystemData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getSystemData(false);
            }
        });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter and its empty view are built only once and reused if the view is inflated
        // again; the layout manager and adapter binding are redone each time.
        if (adapter == null) {
            adapter = new PHMessageCenterAdapter(mContext);

            PHBaseEmptyView phBaseEmptyView = new PHBaseEmptyView(mContext, rv);

            phBaseEmptyView.setEmptyView("暂无消息", R.mipmap.message_zwxx_130);
            adapter.setEmptyView(phBaseEmptyView.getHolderView().getItemView());
        }
        rv.setAdapter(adapter);
    }


    public void getSystemData(boolean showProgress) {
        HttpPublicHouseFactory.getSysMessageList(lastMessageId)
                .subscribe(new NetObserver<PHMessageListBean>(showProgress ? this : null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadFinish(false);

                    }

                    @Override
                    public void onNext(PHMessageListBean listBean) {
                        super.onNext(listBean);

                        loadFinish(false);

                        // A null bean or an empty result list means no more messages, so
                        // loadFinish(true) stops further load-more.
                        if (listBean != null && listBean.getResult().size() > 0) {
                            // A positive cursor means an earlier batch is already shown, so new
                            // items are appended; otherwise this is the first batch or a refresh
                            // and the list is replaced.
                            if (lastMessageId > 0) {
                                adapter.getList().addAll(listBean.getResult());
                                adapter.notifyDataSetChanged();
                                refreshLayout.loadmoreFinished(false);

                            } else {

                                adapter.replaceList(listBean.getResult());
                            }
                            // The id of the last item becomes the next cursor, e.g. a batch ending
                            // with id 41 makes the next load-more request send 41.
                            lastMessageId = Long.valueOf(listBean.getResult().get(listBean.getResult().size() - 1).getId());

                        } else {
                            loadFinish(true);
                        }

                    }
                });
    }

    /**
     * noData true marks loading more as finished; false ends the refresh animation and enables
     * load more again.
     */
    private void loadFinish(boolean noData) {
        if (noData) {
            refreshLayout.loadmoreFinished(true);

        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.finishRefresh();
        }
    }

}
