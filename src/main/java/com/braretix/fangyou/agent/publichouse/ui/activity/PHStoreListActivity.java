/*
 * Lists store products in a two-column grid, with pull-to-refresh and paged load-more, and shows
 * the coin balance passed in by the caller. A toggle switches between all products and only
 * affordable ones. The choice is sent to the server as the filter value, and the list reloads from
 * the first page. Each response goes through getlist's callback, which advances the page counter,
 * fills the shared contentlist and hands it to the adapter. A tap on an item opens its detail
 * screen with the same balance string.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHProductListBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueStoreDetailBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PHStoreListAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PHStoreListActivity extends MBaseActivity {

    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.rl)
    RelativeLayout rl;
    @BindView(R2.id.user_score)
    TextView user_score;
    @BindView(R2.id.check_all)
    ImageView checkAll;
    /**
     * Both come from the intent. point is shown in onResume and forwarded unchanged to the detail
     * screen.
     */
    String point, title;
    MRefreshLayout refreshLayout;
    private PHStoreListAdapter adapter;
    /**
     * The next page to request. It is reset to 1 on refresh and advanced only after a non-empty
     * response.
     */
    private int page = 1;
    /**
     * These values are sent as the first argument to scorePrductsList. mPoint starts at ALL_BUY.
     */
    private final int CAN_BUY = 2, ALL_BUY = 1;
    private int mPoint = ALL_BUY;

    @Override
    public int getLayoutById() {
        return R.layout.activity_ph_score_store_list;
    }

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
        point = intent.getStringExtra("point");
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        initAct();
    }

    void initAct() {
        setWhiteToolbar(title);
        showTitleBottonLine();
        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Flips the filter and its icon, then reloads from page 1 with the progress dialog
                // shown.
                if (mPoint == ALL_BUY) {
                    mPoint = CAN_BUY;
                    checkAll.setImageResource(R.mipmap.sel_jf_40);
                } else {
                    mPoint = ALL_BUY;
                    checkAll.setImageResource(R.mipmap.nosel_if_40);
                }
                getlist(true, true, false);
            }
        });
        // The adapter must exist before the first getlist, since the success callback calls
        // adapter.replaceList.
        initRefreashView();
        getlist(true, true, false);
    }

    private void initRefreashView() {
        adapter = new PHStoreListAdapter(this);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VdsAgent.onItemClick(this, adapterView, view, position, l);
                // Ignores taps whose position is outside the current list.
                if (position >= contentlist.size()) return;
                PublicHosueStoreDetailBean bean = contentlist.get(position);
                PHStoreDetailActivity.toDetailActivity(mContext, bean, point);
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the no-more-data state that an empty load-more sets with
                // loadmoreFinished(true), before page 1 is fetched again.
                PHStoreListActivity.this.refreshLayout.loadmoreFinished(false);
                getlist(true, false, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getlist(false, false, true);
            }
        });
    }

    /**
     * The accumulated items. The same list is read by the click handler and passed to the adapter
     * on every update.
     */
    List<PublicHosueStoreDetailBean> contentlist = new ArrayList<>();

    public void getlist(boolean isRefreash, boolean showDialog, boolean isLoadMore) {
        // A refresh restarts at page 1. Load-more keeps the page value left by the last successful
        // response.
        if (isRefreash) page = 1;
        HttpPublicHouseFactory.scorePrductsList(mPoint, page, Param.PAGE_SIZE).compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<PHProductListBean>(this, showDialog) {
                    @Override
                    public void onSuccess(PHProductListBean listBean) {
                        // Clears the base class's error layout on every success, before the data
                        // is examined.
                        layoutEx.hideEx();
                        if (listBean != null) {
                            List<PublicHosueStoreDetailBean> datas = listBean.getResult();
                            // A missing result list only ends the loading state and leaves the
                            // current items in place.
                            if (datas == null) {
                                finishLoad(isRefreash);
                                return;
                            }
                            // An empty first page shows the empty view. The branch below applies
                            // only to later pages or non-empty data.
                            if (datas.size() == 0 && page == 1) {
                                showEmpty();
                                finishLoad(isRefreash);
                                return;
                            }
                            // For example, a refresh that returns 10 items moves page from 1 to 2
                            // and replaces the list with those 10. A following load-more with 10
                            // items moves page to 3 and grows the list to 20.
                            if (datas.size() >= 1) {
                                page++;
                                if (isRefreash) contentlist.clear();
                                contentlist.addAll(listBean.getResult());
                                adapter.replaceList(contentlist);
                            } else if (isLoadMore) {
                                // An empty page during load-more marks that no more data is
                                // available.
                                refreshLayout.loadmoreFinished(true);

                            } else {
                                contentlist.clear();
                                adapter.replaceList(contentlist);
                            }

                        }
                        // Reached for a null listBean as well as for the non-empty and
                        // empty-later-page cases.
                        finishLoad(isRefreash);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the balance string from the intent. It is not refetched, so it stays as the caller
        // passed it.
        user_score.setText("当前金币：" + point);
    }

    private void finishLoad(boolean isRefreash) {
        if (isRefreash) {
            // A refresh ends the refresh state. Any other load goes to the load-more helper
            // instead.
            BaseUtils.finishRefresh(refreshLayout);
        } else {
            BaseUtils.setEnableLoadMore(refreshLayout);
        }
    }

    private void showEmpty() {
        // The empty message depends on the filter, so the affordable-only view gets its own text.
        // The icon and offsets are the same in both cases.
        if (mPoint == ALL_BUY) {
            showEmpty(rl, R.mipmap.icon_zwsp, R.string.commodity_null, getResources().getDimensionPixelOffset(R.dimen.interval_of_292px),
                    getResources().getDimensionPixelOffset(R.dimen.interval_of_184px), getResources().getDimensionPixelOffset(R.dimen.interval_of_320px));
        } else {
            showEmpty(rl, R.mipmap.icon_zwsp, R.string.commodity_my_null, getResources().getDimensionPixelOffset(R.dimen.interval_of_292px),
                    getResources().getDimensionPixelOffset(R.dimen.interval_of_184px), getResources().getDimensionPixelOffset(R.dimen.interval_of_320px));
        }


    }

}
