/*
 * Shows a paged list of houses matching a search keyword and passes item taps on to the host
 * activity. The business type is read once from the arguments in onCreate. The keyword is reread
 * from the arguments on every fetch and remembered, so a later visibility change can tell whether
 * the shown results are stale. New arguments reload at once if the fragment is visible; otherwise
 * the reload waits for onHiddenChanged.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.prinolia.basemode.adapter.HouseListAdapter;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;

import io.reactivex.Observable;

import java.util.List;

public class AppHouseSearchSelectFragment extends RefrushFragment<BuyBean> implements RecycleControl.OnItemClickListener<BuyBean> {
    /**
     * Business type taken from Param.BUSINESSTYPE; it stays 0 when the fragment has no arguments.
     */
    private int STATE;
    /**
     * Keyword used by the most recent fetch, compared with the current arguments to decide whether
     * to reload.
     */
    private String keyWord;
    private RecycleControl.OnItemClickListener<BuyBean> itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            STATE = getArguments().getInt(Param.BUSINESSTYPE);
            TypeUtils.checkBuyOrRent(STATE);
        }

    }

    @Override
    protected Observable<List<BuyBean>> getListDatas() {
        // Reading the keyword here rather than in onCreate lets setArguments change the search
        // without recreating the fragment.
        keyWord = getArguments() != null ? getArguments().getString(Param.TRANPARAMS) : null;
        return HttpFactory.searchVisitHouseList(STATE, currentPage, keyWord);
    }

    @Override
    protected void initData() {
        super.initData();
        queryData(true, true);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // A hidden fragment skips the query here, and onHiddenChanged runs it once the fragment is
        // shown.
        if (isVisible()) {
            queryData(true, true);
        }
    }

    @Override
    protected XAdapter<BuyBean> getAdapter(List<BuyBean> currentDatas) {
        HouseListAdapter adapter = new HouseListAdapter(getContext(), currentDatas);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_app_list, null, false);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            String text = getArguments() != null ? getArguments().getString(Param.TRANPARAMS) : null;
            // Reloads when the keyword changed since the last fetch, or when no keyword was used
            // and no rows are loaded. TextUtils.equals treats two nulls as equal but null and ""
            // as different. Example: a last fetch of "abc" with arguments now "abd" reloads, while
            // an empty keyword with rows already shown does not.
            if ((TextUtils.isEmpty(keyWord) && BaseUtils.isCollectionsEmpty(datas)) || !TextUtils.equals(keyWord, text)) {
                queryData(true, true);
            }
        }
    }

    @Override
    public void onItemClick(int position, BuyBean buyBean) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, buyBean);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // instanceof cannot check the generic argument, so any host that implements the listener
        // is accepted. A host that does not leaves the listener null, and clicks are dropped.
        if (context instanceof RecycleControl.OnItemClickListener) {
            itemClickListener = (RecycleControl.OnItemClickListener<BuyBean>) context;
        }
    }
}
