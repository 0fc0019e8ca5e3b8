/*
 * Shows a paged list of a company's deal records, loaded for the company id passed in the fragment
 * arguments. The base refresh fragment drives loading through getListDatas and supplies the data
 * list to getAdapter. If the host activity implements OnSwitchListener, it is handed the list view
 * when the view is built and each time the fragment is shown again.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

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

import java.util.ArrayList;
import java.util.List;

public class PublicHouseDealListFragment extends RefrushFragment<PublicHouseCompanyListBean> {

    private String companyId;

    /**
     * Captured in onAttach, which runs before the view is built, so initRefrush can already use
     * it.
     */
    OnSwitchListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            companyId = bundle.getString(Param.ID);
        }
        // Loads the first page right away with the pull indicator hidden; companyId stays null
        // when no arguments were given.
        refresh.hideRefrush();
        queryData(true);
    }

    @Override
    protected void initRefrush(View rootView) {
        refresh = rootView.findViewById(R.id.sr_fresh);
        rv = rootView.findViewById(R.id.rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        if(refresh != null){
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
        }

        rv.addItemDecoration(new DividerCompanyItemDecoration(getContext()));
        rv.setAdapter(adapter = getAdapter(datas));

        // Passes the list to the host on first build; onHiddenChanged does the same when the
        // fragment reappears.
        if(listener != null){
            listener.onSwitch(rv);
        }

    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.base_refrush_recycleview, null, false);
    }

    @Override
    protected Observable<List<PublicHouseCompanyListBean>> getListDatas() {
        // Requests the base class's currentPage for this company; a null result is replaced with
        // an empty list before it is returned.
        return HttpPublicHouseFactory.queryCompanyDealList(companyId, currentPage).map(new Function<PageBean<PublicHouseCompanyListBean>, List<PublicHouseCompanyListBean>>() {
            @Override
            public List<PublicHouseCompanyListBean> apply(PageBean<PublicHouseCompanyListBean> bean) throws Exception {

                if (bean.getResult() == null) bean.setResult(new ArrayList<PublicHouseCompanyListBean>());

                return bean.getResult();
            }
        }) ;
    }

    @Override
    protected XAdapter<PublicHouseCompanyListBean> getAdapter(List<PublicHouseCompanyListBean> lists) {

        PublicHouseCompanyPageAdapter adapter = new PublicHouseCompanyPageAdapter(getContext(), rv, lists);
        adapter.setType(0);

        return adapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof OnSwitchListener){
            listener = (OnSwitchListener)context;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            if(listener != null){
                listener.onSwitch(rv);
            }
        }
    }

    /**
     * A pull only closes the indicator; queryData is not called here, so pulling does not reload
     * the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh.finishRefresh();
    }
}
