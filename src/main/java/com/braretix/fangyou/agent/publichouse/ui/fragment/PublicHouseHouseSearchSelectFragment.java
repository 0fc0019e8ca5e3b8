/*
 * Searches the public house list by a keyword and a business state, and shows the results through
 * HouseListAdapter. Row taps and state-view changes are forwarded to the host activity. The state
 * is read from the arguments in onCreate, while the keyword is re-read on every fetch. A new
 * search starts at once when arguments change while the fragment is visible, or later when it is
 * shown with a different keyword or nothing yet to show. One-argument refreshes are held back
 * while the error view has a non-zero status.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinolia.basemode.adapter.HouseListAdapter;
import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.mvp.ui.RefrushFragment;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseHouseSearchSelectFragment extends RefrushFragment<BuyBean> implements RecycleControl.OnItemClickListener<BuyBean> {

    /**
     * Bit flags; the bit with value 4 decides whether root is returned as the root view.
     */
    private int STATE;

    private String keyWord;

    FrameLayout root;

    RecycleControl.OnItemClickListener<BuyBean> itemClickListener;

    BaseControl.ShowIllegalStateViewListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null)
            STATE = getArguments().getInt(Param.BUSINESSTYPE);
    }

    @Override
    protected void initData() {
        super.initData();
        queryData(true, true);
    }

    @Override
    protected ViewGroup getRootView() {
        // Only bit 4 is checked. STATE 5 gives 5&4 = 4, so root is used; STATE 3 gives 0, so null
        // is returned.
        return (STATE&4)==4?root:null;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // A fragment that is not visible skips the query here; onHiddenChanged picks up the new
        // keyword when it is shown.
        if (isVisible())
            queryData(true, true);
    }

    @Override
    protected Observable<List<BuyBean>> getListDatas() {
        // Stored so onHiddenChanged can later compare it with the keyword now in the arguments.
        keyWord = getArguments() != null ? getArguments().getString(Param.TRANPARAMS) : null;
        return HttpPublicHouseFactory.queryPublicHouseList(STATE, currentPage, Param.PAGE_SIZE, keyWord);
    }

    @Override
    public void showIllegalStateView(int status, boolean end) {
        super.showIllegalStateView(status, end);
        // The host listener is told about every status after the base class handles it.
        listener.onShowIllegalStateView(status);
    }

    @Override
    protected XAdapter<BuyBean> getAdapter(List<BuyBean> datas) {
        HouseListAdapter adapter = new HouseListAdapter(getContext(), datas);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view=inflater.inflate(R.layout.fragment_public_house_house_search_select, null, false);
        root=view.findViewById(R.id.root);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            String key = getArguments() != null ? getArguments().getString(Param.TRANPARAMS) : null;
            // Re-query when there was no keyword and no data yet, or when the last fetched keyword
            // differs from the one now in the arguments, e.g. "a" fetched and "b" now set.
            if ((TextUtils.isEmpty(keyWord) && BaseUtils.isCollectionsEmpty(datas)) || !TextUtils.equals(keyWord, key)) {
                queryData(true, true);
            }
        }
    }

    @Override
    protected void queryData(boolean isRefrush) {
        // Passes through only when no error view exists or its status is 0. Any other status
        // blocks this one-argument refresh.
        if (errorView==null || errorView.getStatus() == 0)
            super.queryData(isRefrush);
    }

    @Override
    public void onItemClick(int position, BuyBean data) {
        // Taps reach the host only if it implements the item click interface.
        if (itemClickListener!=null)
            itemClickListener.onItemClick(position, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RecycleControl.OnItemClickListener)
            itemClickListener= (RecycleControl.OnItemClickListener<BuyBean>) context;
        if (context instanceof BaseControl.ShowIllegalStateViewListener){
            listener= (BaseControl.ShowIllegalStateViewListener) context;
        }
    }
}
