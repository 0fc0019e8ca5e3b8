/*
 * Shows the exchange orders for one status filter in a pull-to-refresh list, loading them ten at a
 * time by page number. initView reads the status from the arguments and builds the adapter,
 * initData loads page 1 with a progress indicator, pull-to-refresh reloads from page 1, and
 * load-more fetches the next page. The page field is shared state: getSystemData resets it to 1 on
 * refresh and advances it only after a response that contains orders.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHOrderListEntity;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PHOrderListFragAdapter;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 兑换订单列表
 */
public class PHOrderListFragment extends ModuleBaseFragment {

    private Context mContext;
    private RecyclerView rv;
    private MRefreshLayout refreshLayout;
    /**
     * Next page to request, starting at 1; it only advances after a page returns items, so a
     * failed or empty load asks for the same page again.
     */
    private int page = 1;
    private PHOrderListFragAdapter adapter;

    /**
     * Order status filter fixed at construction and sent with every request. It is kept in the
     * arguments too, so a fragment that the system rebuilds through the empty constructor keeps it.
     */
    private int status;

    public PHOrderListFragment() {
    }

    /**
     * The status goes into the arguments bundle so initView can read it back; initView takes it
     * from the arguments and overwrites the field.
     */
    public PHOrderListFragment(int status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        status = getArguments().getInt("status");
        View view = inflater.inflate(R.layout.layout_message_viewpage, null);
        rv = (RecyclerView) view.findViewById(R.id.recycler_view);
        refreshLayout = (MRefreshLayout) view.findViewById(R.id.refreshLayout);

        initAdapter();
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        getSystemData(true, true);
    }

    @Override
    protected void initListener() {
        super.initListener();


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns loading more back on in case an earlier empty page marked the end.
                PHOrderListFragment.this.refreshLayout.loadmoreFinished(false);
                getSystemData(false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getSystemData(false, false);
            }
        });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        if (adapter == null) {
            adapter = new PHOrderListFragAdapter(mContext);

            PHBaseEmptyView phBaseEmptyView = new PHBaseEmptyView(mContext, rv);

            phBaseEmptyView.setEmptyView("您还没有兑换订单", R.mipmap.ph_jfsc_dd_130);
            adapter.setEmptyView(phBaseEmptyView.getHolderView().getItemView());
        }
        rv.setAdapter(adapter);
    }

    /**
     * showProgress decides whether the fragment is passed to NetObserver; isRefresh chooses
     * between restarting at page 1 and replacing the list, or appending the next page.
     */
    public void getSystemData(boolean showProgress, boolean isRefresh) {

        if (isRefresh) page = 1;
        HttpPublicHouseFactory.getMyOrderList(status, page, 10)
                .subscribe(new NetObserver<PHOrderListEntity>(showProgress ? this : null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadFinish(false);

                    }

                    @Override
                    public void onNext(PHOrderListEntity listBean) {
                        super.onNext(listBean);

                        loadFinish(false);

                        if (listBean != null && listBean.getResult().size() > 0) {
                            // The isRefresh captured from this call decides the merge, so a
                            // refresh replaces the whole list and a load-more appends to it.
                            if (isRefresh) {
                                adapter.replaceList(listBean.getResult());
                            } else {
                                adapter.addListAtEnd(listBean.getResult());
                            }
                            // Example: page 1 returns ten orders, page becomes 2, and the next
                            // load-more request asks for page 2 with size 10.
                            page++;
                        } else {
                            // On a refresh the empty result still replaces the list, so no orders
                            // from before the refresh stay shown.
                            if (isRefresh) {
                                adapter.replaceList(listBean.getResult());
                            }
                            // An empty page stops further load-more and leaves page unchanged.
                            loadFinish(true);
                        }

                    }
                });
    }

    /**
     * noData true stops further load-more; false only ends the refresh animation and, unlike the
     * message fragment, does not call setEnableLoadMore.
     */
    private void loadFinish(boolean noData) {
        if (noData) {
            refreshLayout.loadmoreFinished(true);

        } else {
            refreshLayout.finishRefresh();
        }
    }

}
