/*
 * Base screen for paged lists with pull-to-refresh and load-more. setContentView wires the refresh
 * layout and RecyclerView and binds the subclass's adapter to the shared datas list. queryData
 * runs the subclass's getListDatas, appends or replaces rows, advances currentPage, and turns
 * load-more off once a short or empty page arrives. The task callbacks stop both the refresh and
 * the load-more animations, whichever one started the request.
 */
package com.prinolia.basemode.mvp.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.ModuleBaseActivity;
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

/**
 * 实现了下拉刷新上拉加载，以及显示无更多的封装
 * @param <T>  列表的泛型数据Bean
 */
public abstract class RefrushActivity<T> extends ModuleBaseActivity implements OnLoadMoreListener,OnRefreshListener {

    protected BaseRefreshLayout refresh;
    protected RecyclerView rv;
    /**
     * Next page number, starting at 1. It is reset by a clearing query and advanced only when a
     * non-empty page arrives.
     */
    protected int currentPage = 1;
    /**
     * While true, the next query's subscription goes through NetObserver's own onSubscribe. The
     * first query that does this sets it back to false.
     */
    protected boolean isFirst = true;
    protected XAdapter<T> adapter;
    /**
     * The adapter is built on this same list, so queryData changes it in place and then calls
     * notifyDataSetChanged.
     */
    protected List<T> datas = new ArrayList<>();

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        // The layout must hold a RecyclerView with id rv. Refresh listeners are attached only if
        // sr_fresh is found.
        refresh = (BaseRefreshLayout) findViewById(R.id.sr_fresh);
        rv = (RecyclerView) findViewById(R.id.rv);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);



        if (null != refresh) {
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
        }

        if (rv instanceof EmptyRecycleView) {
            ((EmptyRecycleView) rv).setEmptyHolder(getEmptyHolder());
        }
        rv.setAdapter(adapter = getAdapter(datas));
        // getTopGap is called twice here. The first result only decides whether a header is wanted
        // and the second is the one added, so an override that returns null skips the header.
        if (null != getTopGap()) {
            adapter.addHeard(getTopGap());
        }
    }



    protected abstract XAdapter<T> getAdapter(List<T> datas) ;

    protected abstract Observable<List<T>> getListDatas();

    protected ListTopGapAdapter getTopGap() {
        return new ListTopGapAdapter(mContext,rv);
    }


    protected void queryData(boolean isClear, boolean isFirstFlag){
        this.isFirst = isFirstFlag;
        queryData(isClear);
    }

    protected void queryData(final boolean isClear) {
        if (isClear) {
            // A clearing query turns load-more back on and restarts from page 1 before the request
            // is made.
            refresh.loadmoreFinished(false);
            currentPage = 1;
        }
        getListDatas().subscribe(new NetObserver<List<T>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the first query takes NetObserver's onSubscribe path. Later queries just
                // keep the disposable.
                if (isFirst)
                {
                    isFirst = false;
                    super.onSubscribe(d);
                }
                else
                {
                    disposable = d;
                }
            }

            @Override
            public void onNext(List<T> list) {
                super.onNext(list);
                // On refresh, old rows are dropped only when the response arrives, so they stay
                // visible during the request.
                if (isClear) {
                    datas.clear();
                }
                // A non-empty page advances currentPage and is appended. A page shorter than
                // Param.PAGE_SIZE, or an empty or null result, turns load-more off. For example, a
                // full page 1 moves currentPage to 2, and an empty page 2 leaves it at 2 and stops
                // further loading.
                if (null != list && !list.isEmpty()) {
                    currentPage++;
                    datas.addAll(list);
                    if (list.size() < Param.PAGE_SIZE) {
                        showNoMore();
                    }
                }
                else
                {
                    showNoMore();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void taskStart(Disposable disposable) {
        this.disposable = disposable;
        super.taskStart(disposable);
    }

    @Override
    public void taskSuccessed() {
        super.taskSuccessed();
        // Both animations are stopped because these callbacks serve refresh and load-more alike.
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Override
    public void taskFaile(Throwable e, String code, String msg) {
        super.taskFaile(e, code, msg);
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    protected PeakHolder getEmptyHolder() {
        return null;
    }

    public void showNoMore(){
        refresh.loadmoreFinished(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh clears the list and restarts from page 1 without the first-load path. Load-more
        // keeps the current rows and page.
        queryData(true,false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryData(false);
    }

}
