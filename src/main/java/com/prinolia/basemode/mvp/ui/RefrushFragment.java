/*
 * Builds a paged pull-to-refresh list. onCreateView inflates the layout via initView, then
 * initRefrush finds the refresh layout and RecyclerView, makes this fragment both the refresh and
 * the load-more listener, and attaches the subclass adapter over the shared datas list. Each
 * refresh or load-more calls queryData, which subscribes to the subclass Observable from
 * getListDatas and merges each emitted page into datas. taskSuccessed and taskFaile then stop the
 * refresh animations.
 */
package com.prinolia.basemode.mvp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.ModuleBaseCheckStateFragment;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.prinolia.basemode.widget.adapter.ListTopGapAdapter;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;
import com.melbetor.library.widget.freerecycleview.view.EmptyRecycleView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class RefrushFragment<T> extends ModuleBaseCheckStateFragment implements OnRefreshListener, OnLoadMoreListener {

    protected BaseRefreshLayout refresh;
    protected RecyclerView rv;
    protected XAdapter<T> adapter;

    /**
     * Next page to request: reset to 1 by a clearing query and advanced after each non-empty page,
     * so after pages 1 and 2 load it holds 3.
     */
    protected int currentPage = 1;
    /**
     * True until the first query subscribes, and only that query forwards onSubscribe to the
     * NetObserver base handling.
     */
    protected boolean isFirst = true;
    protected List<T> datas = new ArrayList<T>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain R.id.rv, which is used without a null check, while
        // R.id.sr_fresh is only wired if present.
        View rootView = initView(inflater);
        initRefrush(rootView);
        return rootView;
    }

    protected void initRefrush(View rootView) {
        refresh = rootView.findViewById(R.id.sr_fresh);
        rv = rootView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        if (refresh != null) {
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
        }
        if(rv instanceof EmptyRecycleView){
            ((EmptyRecycleView)rv).setEmptyHolder(getEmptyHolder());
        }
        // The adapter gets datas itself, so later clear and addAll calls show up after
        // notifyDataSetChanged.
        adapter = getAdapter(datas);
        rv.setAdapter(adapter);
        adapter.addHeard(new ListTopGapAdapter(getContext(), rv));
        if(rv instanceof EmptyRecycleView){
            ((EmptyRecycleView)rv).setEmptyHolder(getEmptyHolder());
        }
    }

    protected abstract XAdapter<T> getAdapter(List<T> data);

    protected PeakHolder getEmptyHolder(){
        return null;
    }

    protected void queryData(boolean isClear, boolean isFirst) {
        this.isFirst = isFirst;
        queryData(isClear);
    }

    protected void queryData(boolean isClear) {

        // A clearing query restarts at page 1 and re-enables load-more, which showNoMore may have
        // switched off.
        if (isClear && refresh != null) {
            refresh.loadmoreFinished(false);
            currentPage = 1;
        }
        getListDatas().subscribe(new NetObserver<List<T>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                // Later refreshes and load-mores skip the base handling and only keep the
                // Disposable.
                if (isFirst) {
                    isFirst = false;
                    super.onSubscribe(d);
                }
                disposable = d;
            }

            @Override
            public void onNext(List<T> list) {
                super.onNext(list);
                // Old items stay in the list until the new first page arrives.
                if (isClear) {
                    datas.clear();
                }
                if (list == null || list.isEmpty()) {
                    showNoMore();
                } else {
                    currentPage++;
                    datas.addAll(list);
                    // A short page ends the list: it is still appended, but load-more is switched
                    // off.
                    if (list.size() < Param.PAGE_SIZE) {
                        showNoMore();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    protected abstract Observable<List<T>> getListDatas();

    @Override
    public void taskStart(Disposable d) {
        disposable = d;
        super.taskStart(d);
    }

    @Override
    public void taskSuccessed() {
        super.taskSuccessed();
        // Both are finished because this callback ends either a pull-to-refresh or a load-more
        // request.
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Override
    public void taskFaile(Throwable e, String isEffectError, String failReason) {
        super.taskFaile(e, isEffectError, failReason);
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    public void showNoMore() {
        refresh.loadmoreFinished(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passes false for isFirst so a pull-to-refresh does not repeat the first-load handling.
        queryData(true, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Appends the next page, keeping datas and currentPage as they are.
        queryData(false);
    }

    @Override
    protected ViewGroup getRootView() {
        return null;
    }
}
