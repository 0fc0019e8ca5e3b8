/*
 * Shows a pull-to-refresh, paged list of company violation records for the id passed in the
 * arguments under Param.ID. getListDatas fetches the page numbered by the base class's currentPage
 * and unwraps PageBean.getResult into the item list. getAdapter builds the list adapter with type
 * 1. When the host activity implements OnSwitchListener, it is handed the RecyclerView during
 * setup and again whenever this fragment is shown after being hidden.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.contract.OnSwitchListener;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PublicHouseCompanyPageAdapter;
import com.braretix.fangyou.agent.publichouse.ui.widget.DividerCompanyItemDecoration;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PublicHouseViolationListFragment extends RefrushFragment<PublicHouseCompanyListBean> {
    /**
     * Read from the arguments in onActivityCreated; stays null when there are no arguments. It is
     * passed to every page request.
     */
    private String id_2;
    OnSwitchListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments are read before the first query because getListDatas sends id_2 with each
        // request.
        Bundle bundle = getArguments();
        if(bundle!=null){
            id_2=bundle.getString(Param.ID);
        }
        refresh.hideRefrush();
        // Starts the first load only after id_2 is set.
        queryData(true);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with a null root, so the layout's root layout params are not taken from a
        // parent.
        return inflater.inflate(R.layout.base_refrush_recycleview, null, false);
    }

    @Override
    protected void initRefrush(View view) {
        refresh = view.findViewById(R.id.sr_fresh);
        rv = view.findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // The fragment serves as both the refresh and the load-more listener, and these are
        // attached only when the layout supplies sr_fresh.
        if (refresh != null) {
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
        }

        rv.addItemDecoration(new DividerCompanyItemDecoration(getContext()));
        // The adapter is built over the base class's datas list and kept in the inherited adapter
        // field.
        rv.setAdapter(adapter = getAdapter(datas));
        // listener can already be set here, because onAttach runs before the view is created.
        if(listener!=null)
            listener.onSwitch(rv);

    }


    @Override
    protected Observable<List<PublicHouseCompanyListBean>> getListDatas() {
        // Each page response is mapped down to its result list, the element type getListDatas
        // returns.
        return HttpPublicHouseFactory.queryCompanyViolationList(id_2,currentPage)
                .map(new Function<PageBean<PublicHouseCompanyListBean>, List<PublicHouseCompanyListBean>>() {
                            @Override
                            public List<PublicHouseCompanyListBean> apply(PageBean<PublicHouseCompanyListBean> listPageBean) throws Exception {
                                return listPageBean.getResult();
                            }
                        }
                );
    }

    @Override
    protected XAdapter<PublicHouseCompanyListBean> getAdapter(List<PublicHouseCompanyListBean> list) {
      PublicHouseCompanyPageAdapter adapter =   new PublicHouseCompanyPageAdapter(getContext(),rv,list);
        // Type 1 is set on the shared company page adapter for this list.
        adapter.setType(1);
        return adapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept as listener only when it implements OnSwitchListener; otherwise
        // listener stays null.
        if(context instanceof OnSwitchListener){
            listener= (OnSwitchListener) context;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
            listener.onSwitch(rv);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh re-enables load-more and ends the refresh indicator.
        refresh.setEnableLoadMore(true);
        refresh.finishRefresh();
    }
}
