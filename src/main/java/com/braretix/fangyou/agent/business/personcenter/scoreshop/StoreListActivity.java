/*
 * Lists points-shop products in a two-column grid with pull-to-refresh and load-more, plus a
 * toggle between all products and only redeemable ones. initAct sets up the toolbar, wires the
 * toggle, builds the adapter and refresh layout, and issues the first request. Every fetch goes
 * through getlist, which shares the page counter and the contentlist that backs the adapter.
 * Tapping an item opens StoreDetailActivity with the point string from the intent, and onResume
 * shows the stored score balance.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter.StoreListAdapter;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends MBaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    private StoreListAdapter adapter;
    MRefreshLayout refreshLayout;
    /**
     * Next page to request; reset to 1 on refresh and advanced only after a non-empty page
     * arrives.
     */
    private int page = 1;

    @BindView(R.id.check_all)
    ImageView checkAll;

    @BindView(R.id.user_score)
    TextView user_score;
    /**
     * Values sent as the filter argument of the product request; mPoint holds one of them.
     */
    private final int CAN_BUY = 1;// 可兑换的
    private final int ALL_BUY = 0;// 全部

    String title;
    String point;

    private int mPoint = ALL_BUY;

    @Override
    public int getLayoutById() {
        return R.layout.activity_score_store_list;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
       title = intent.getStringExtra(Param.TITLE);
        point = intent.getStringExtra("point");
    }

    @Override
    public void initView() {
        initAct();
    }

    /**
     * Accumulated items shown by the adapter; item click positions index into this list.
     */
    List<ScoreListEntity.ScoreListBean> contentlist = new ArrayList<>();

    void initAct(){
        setWhiteToolbar(title);
        showTitleBottonLine();
        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Flips the filter and its icon, then reloads from page 1 with a loading dialog.
                if (mPoint == ALL_BUY){
                    mPoint = CAN_BUY;
                    checkAll.setImageResource(R.mipmap.sel_jf_40);
                }else{
                    mPoint = ALL_BUY;
                    checkAll.setImageResource(R.mipmap.nosel_if_40);
                }
                getlist(true,true,false);
            }
        });

        initRefreashView();
        getlist( true,true,false);
    }

    private void initRefreashView() {
        adapter = new StoreListAdapter(this);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Ignores a position beyond the loaded items.
                if (position >= contentlist.size()) return;
                ScoreListEntity.ScoreListBean bean = contentlist.get(position);
                StoreDetailActivity.toDetailActivity(mContext,bean,point);

            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state that an earlier empty load-more set, so paging
                // works again after a refresh.
                StoreListActivity.this.refreshLayout.loadmoreFinished(false);
                getlist(true, false,false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getlist(false,false,true);
            }
        });
    }

    /**
     * isRefreash restarts at page 1 and replaces the list, showDialog is handed to BaseObserver,
     * and isLoadMore decides what an empty page means.
     */
    public void getlist(boolean isRefreash, boolean showDialog,boolean isLoadMore) {
        if (isRefreash) page = 1;
        HttpCall.getApiService().scorePrductsList("0",mPoint,page, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ScoreListEntity>(this,showDialog) {
                    @Override
                    public void onSuccess(ScoreListEntity scoreListEntity) {
                        if (scoreListEntity != null) {
                            List<ScoreListEntity.ScoreListBean> list =
                                    scoreListEntity.getResult();
                            // A null result list returns here, before the refresh or load-more
                            // finishing calls below.
                            if (list == null) return;
                            // A non-empty page is appended (after clearing on refresh), pushed to
                            // the adapter, and advances page; e.g. a refresh fetches page 1, page
                            // becomes 2, and the next load-more asks for page 2.
                            if (list.size() >= 1) {
                                page++;
                                if (isRefreash) contentlist.clear();
                                contentlist.addAll(scoreListEntity.getResult());
                                adapter.replaceList(contentlist);
                            } else {
                                // An empty page marks the end of data during load-more; on a
                                // refresh or filter change it empties the grid instead.
                                if (isLoadMore){
                                    StoreListActivity.this.refreshLayout.loadmoreFinished(true);
                                }else {
                                    contentlist.clear();
                                    adapter.replaceList(contentlist);
                                }
                            }
                        }
                        // Ends the refresh animation after a refresh, and otherwise calls
                        // BaseUtils.setEnableLoadMore on the layout.
                        if (isRefreash){
                            BaseUtils.finishRefresh(StoreListActivity.this.refreshLayout);
                        }else {
                            BaseUtils.setEnableLoadMore(StoreListActivity.this.refreshLayout);
                        }

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the balance from shared preferences, defaulting to "0", on each resume, so it is
        // current again after returning from another screen.
        user_score.setText("当前积分：" + SharedPreferencesUtil.getString(Param.SCORE, "0")+
                 "分");
    }
}
