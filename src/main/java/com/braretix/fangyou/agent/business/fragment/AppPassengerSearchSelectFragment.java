/*
 * Shows a paged list of passengers matching a search keyword and passes item taps on to the host
 * activity. The business type comes from the arguments in onCreate. The keyword is reread on every
 * fetch and kept so that onHiddenChanged can detect a changed search. New arguments reload at once
 * only while the fragment is visible.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.prinolia.basemode.adapter.PassengerListAdapter;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;

import io.reactivex.Observable;

import java.util.List;

public class AppPassengerSearchSelectFragment extends RefrushFragment<PassengerListBean> implements RecycleControl.OnItemClickListener<PassengerListBean> {

    /**
     * Business type taken from Param.BUSINESSTYPE; it stays 0 without arguments.
     */
    private int STATE;
    /**
     * Keyword of the last fetch, used by onHiddenChanged to decide whether to reload.
     */
    private String keyWord;
    private RecycleControl.OnItemClickListener<PassengerListBean> itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            STATE = getArguments().getInt(Param.BUSINESSTYPE);
            TypeUtils.checkBuyOrRent(STATE);
        }
    }

    @Override
    protected Observable<List<PassengerListBean>> getListDatas() {
        // Rereading the arguments on each fetch picks up a keyword set through setArguments after
        // creation.
        keyWord = getArguments() != null ? getArguments().getString(Param.TRANPARAMS) : null;
        return HttpFactory.searchPassenger(STATE, currentPage, keyWord);
    }

    @Override
    protected void initData() {
        super.initData();
        queryData(true, true);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // When hidden, the reload is left to onHiddenChanged.
        if (isVisible()) {
            queryData(true, true);
        }
    }

    @Override
    protected XAdapter<PassengerListBean> getAdapter(List<PassengerListBean> currentDatas) {
        PassengerListAdapter adapter = new PassengerListAdapter(getContext(), currentDatas);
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
            // An empty last keyword always reloads, even when rows are shown. The isEmpty check
            // short-circuits, so keyWord is non-null when equals runs. A null argument keyword
            // after a non-empty one therefore also reloads. Example: last "li", now "lin" reloads;
            // last "li", now "li" keeps the list.
            if (TextUtils.isEmpty(keyWord) || !keyWord.equals(text)) {
                queryData(true, true);
            }
        }
    }

    @Override
    public void onItemClick(int position, PassengerListBean passengerBean) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, passengerBean);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof RecycleControl.OnItemClickListener) {
            // The generic type cannot be checked at runtime. A host that does not implement the
            // listener leaves it null, and onItemClick then ignores taps.
            itemClickListener = (RecycleControl.OnItemClickListener<PassengerListBean>) context;
        }
    }
}
