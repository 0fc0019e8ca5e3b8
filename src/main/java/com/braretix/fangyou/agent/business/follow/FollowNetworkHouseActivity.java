/*
 * Shows the agent's followed networked listings in two paged lists, one for Param.MAIMAI and one
 * for Param.ZULIN, switched by a two-tab bar. The field type decides which list getData requests,
 * which page counter advances, and which adapter the click, menu and callback code touch.
 * Api.meFollowsNet results go to FollowFangKeNetPresenter, which calls back into the
 * IFollowFangKeNetView methods here to replace or append adapter rows. A delete callback or a
 * "FollowNetworkHouse" broadcast resets the current list to page 1 and reloads it.
 */
package com.braretix.fangyou.agent.business.follow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.follow.adapter.FollowNetworkHouseAdapter;
import com.braretix.fangyou.agent.business.follow.presenter.FollowFangKeNetPresenter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.List;

/**
 * 联网房源
 */
public class FollowNetworkHouseActivity extends MBaseActivity implements IFollowFangKeNetView, FollowNetworkHouseAdapter.IonSlidingViewClickListener {
    @BindView(R.id.refreshMaiMaiLayout)
    MRefreshLayout refreshMaiMaiLayout;
    @BindView(R.id.refreshZuLinLayout)
    MRefreshLayout refreshZuLinLayout;
    @BindView(R.id.rvMaiMai)
    MRecyclerView rvMaiMai;
    @BindView(R.id.rvZuLin)
    MRecyclerView rvZuLin;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;
    @BindView(R.id.llMaiMai)
    LinearLayout llMaiMai;
    @BindView(R.id.llZuLin)
    LinearLayout llZuLin;

    String title;

    /**
     * Built with this activity as its view, so its results arrive through the data*Callback
     * methods below.
     */
    private FollowFangKeNetPresenter fkPresenter = new FollowFangKeNetPresenter(this);


    /**
     * Created by setAdapter the first time a tab's list is shown. The one for the current type
     * must be non-null before closeMenu, onItemClick, onDeleteBtnCilck or that type's callbacks
     * run.
     */
    private FollowNetworkHouseAdapter maiMaiAdapter, zuiLinAdapter;


    /**
     * Starts as Param.MAIMAI to match tab index 0, which the tab bar selects first.
     */
    private String type = Param.MAIMAI;

    /**
     * Next page to request for each list. It is reset to 1 on refresh and raised only after a
     * non-empty page arrives: after pages 1 and 2 load, currentPageM is 3.
     */
    private int currentPageM = 1;
    private int currentPageZ = 1;
    /**
     * Set when a list came back empty. Switching back to that tab calls empty() again, because the
     * tab handler has just hidden the empty layer.
     */
    private boolean isEmptyM = false;
    private boolean isEmptyZ = false;


    @Override
    public int getLayoutById() {
        return R.layout.activity_follow_network_house;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initListener() {
        // Any scroll closes an open swipe menu on the current list, so a revealed delete button
        // does not stay open while the rows move.
        rvMaiMai.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                closeMenu();
            }
        });
        rvZuLin.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                closeMenu();
            }
        });
    }

    private int posClickM;
    private int posClickZ;



    private List<PropertiesBean.ResultBean> beanList;


    @Override
    public void onItemClick(View view, int position) {
        // The current type picks both the adapter whose rows are read and the listing type passed
        // to CUtils.toNetHouse.
        if (TextUtils.equals(type, Param.MAIMAI)) {
            posClickM = position;
            beanList = maiMaiAdapter.getData();
            CUtils.toNetHouse(mContext,beanList.get(position), Param.MAIMAI);
        } else {
            posClickZ = position;
            beanList = zuiLinAdapter.getData();
            CUtils.toNetHouse(mContext,beanList.get(position), Param.ZULIN);
        }
    }


    @Override
    public void dataMaiMaiMoreCallback(List<PropertiesBean.ResultBean> datas) {
        maiMaiAdapter.addData(datas);
    }

    @Override
    public void dataZuLinMoreCallback(List<PropertiesBean.ResultBean> datas) {
        zuiLinAdapter.addData(datas);
    }

    /**
     * The position is not used: removeData reloads the current list from page 1 instead of
     * removing one row.
     */
    @Override
    public void dataMaiMaiDelCallback(int pos) {
        removeData();
    }

    @Override
    public void dataZuLinDelCallback(int pos) {
        removeData();
    }

    /**
     * Refresh callbacks replace the adapter's rows with setData, while the More callbacks append
     * with addData.
     */
    @Override
    public void dataMaiMaiRefreashCallback(List<PropertiesBean.ResultBean> datas) {
        maiMaiAdapter.setData(datas);
    }

    @Override
    public void dataZuLinRefreashCallback(List<PropertiesBean.ResultBean> datas) {
        zuiLinAdapter.setData(datas);
    }

    /**
     * Sets up the toolbar, the tabs and the first load, which shows a spinner and counts as a
     * refresh. It then adds the pull listeners and registers the broadcast receiver that onDestroy
     * unregisters.
     */
    void initAct() {
        setWhiteToolbar(title);
        initTabSildeBar();
        getData(true, true);
        // Pull-to-refresh re-enables load-more, which empty() may have switched off, and sets the
        // counter back to 1 so page 1 is fetched and replaces the list.
        FollowNetworkHouseActivity.this.refreshMaiMaiLayout.setOnRefreshListener(refreshLayout -> {
            FollowNetworkHouseActivity.this.refreshMaiMaiLayout.loadmoreFinished(false);
            currentPageM = 1;
            getData(false, true);
            closeMenu();
        });
        // Load-more keeps the counter, so it requests the page after the last non-empty one and
        // appends the rows.
        FollowNetworkHouseActivity.this.refreshMaiMaiLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false, false);
            closeMenu();
        });
        FollowNetworkHouseActivity.this.refreshZuLinLayout.setOnRefreshListener(refreshLayout -> {
            FollowNetworkHouseActivity.this.refreshZuLinLayout.loadmoreFinished(false);
            currentPageZ = 1;
            getData(false, true);
            closeMenu();
        });
        FollowNetworkHouseActivity.this.refreshZuLinLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false, false);
            closeMenu();
        });
        registerBoradcastReceiver();
    }

    private void initTabSildeBar() {
        TabSildeBar.with(this)
                .setSelectedIndex(0)
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_ea4e4e))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setLineBgColor(R.color.color_of_ffffff)
                .addTab("买卖")
                .addTab("租赁")
                .setOnItemClickListener((bar, tabBean, position) -> {
                    // Each branch stores the choice in SharedPreferences, hides the error/empty
                    // layer, swaps which list is visible, and sets type before anything else reads
                    // it.
                    switch (position) {
                        case 0:
                            SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN_NET, Param.MAIMAI_NET);
                            layoutEx.hideEx();
                            type = Param.MAIMAI;
                            llMaiMai.setVisibility(View.VISIBLE);
                            llZuLin.setVisibility(View.GONE);
                            // Shows the empty state again, since hideEx above has just cleared it.
                            if (isEmptyM) {
                                empty();
                            }
                            // Runs only the first time a tab is shown. setAdapter comes right
                            // after getData, and the rows come later through the presenter
                            // callbacks.
                            if (maiMaiAdapter == null) {
                                getData(true, true);
                                setAdapter();
                            }
                            closeMenu();
                            break;
                        case 1:
                            SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN_NET, Param.ZULIN_NET);
                            layoutEx.hideEx();
                            type = Param.ZULIN;
                            llZuLin.setVisibility(View.VISIBLE);
                            llMaiMai.setVisibility(View.GONE);
                            if (isEmptyZ) {
                                empty();
                            }
                            if (zuiLinAdapter == null) {
                                getData(true, true);
                                setAdapter();
                            }
                            closeMenu();
                            break;
                    }
                })
                .into(tabSildeBar);

    }

    /**
     * Mode of the most recent request, kept so onErrorClick retries the same kind of load.
     */
    boolean isRefresh = false;

    /**
     * 获取数据
     */
    void getData(boolean isShowLoading, boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Takes a copy of type when the request is made. A response that arrives after a tab
        // switch still updates the list, counter and layout it was asked for.
        final String reqType = type;
        Api.meFollowsNet(reqType, Param.PAGE_SIZE, TextUtils.equals(reqType, Param.MAIMAI) ? currentPageM : currentPageZ, new BaseObserver<PropertiesBean>(this, isShowLoading) {
            @Override
            public void onSuccess(PropertiesBean baseBean) {
                layoutEx.hideEx();
                // Stops the spinner before the null checks, so it stops even when the body or its
                // result list is null.
                BCUtils.closeMoreOrRefresh(TextUtils.equals(reqType, Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);

                if (baseBean == null) return;
                if (baseBean.getResult() == null) return;
                // A non-empty page clears the list's empty flag and advances its counter. Then
                // setListData replaces the rows on a refresh, and setListMoreData appends them
                // otherwise.
                if (baseBean.getResult().size() > 0) {
                    if (reqType.equals(Param.MAIMAI)) {
                        isEmptyM = false;
                        currentPageM++;
                    } else {
                        isEmptyZ = false;
                        currentPageZ++;
                    }
                    if (isRefresh) {
                        fkPresenter.setListData(baseBean.getResult(), reqType);
                    } else {
                        fkPresenter.setListMoreData(baseBean.getResult(), reqType);

                    }

                } else if (TextUtils.equals(reqType, type)) {
                    empty();
                } else if (TextUtils.equals(reqType, Param.MAIMAI)) {
                    isEmptyM = true;
                } else {
                    isEmptyZ = true;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Shows the error view over rlList; onErrorClick retries the request from there.
                showNetError(code, rlList);
                BCUtils.closeMoreOrRefresh(TextUtils.equals(reqType, Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
            }
        });

    }

    /**
     * Works on the current type. A counter still at 1 means nothing has loaded, so the whole list
     * shows the placeholder. Otherwise earlier pages exist and only load-more ends: with pages 1
     * and 2 loaded the counter is 3, and an empty page 3 calls loadmoreFinished(true).
     */
    private void empty() {
        if (TextUtils.equals(type, Param.MAIMAI)) {
            isEmptyM = true;
        } else {
            isEmptyZ = true;
        }
        // && binds tighter than ||, so this reads (MAIMAI and currentPageM is 1) or (ZULIN and
        // currentPageZ is 1).
        if (currentPageM == 1 && TextUtils.equals(type, Param.MAIMAI) || currentPageZ == 1 && TextUtils.equals(type, Param.ZULIN)) {
            showEmpty(rlList, null, R.mipmap.null_house, R.string.no_follow_net);
        } else {
            if (TextUtils.equals(type, Param.MAIMAI)) {
                refreshMaiMaiLayout.loadmoreFinished(true);
            } else {
                refreshZuLinLayout.loadmoreFinished(true);
            }
        }
    }

    private void closeMenu() {
        if (type.equals(Param.MAIMAI)) {
            maiMaiAdapter.closeMenu();
        } else {
            zuiLinAdapter.closeMenu();
        }
    }
    /**
     * Creates only the current type's adapter, and at most once for each list, because each branch
     * checks for null.
     */
    private void setAdapter() {
        if (type.equals(Param.MAIMAI) && maiMaiAdapter == null) {
            maiMaiAdapter = new FollowNetworkHouseAdapter(mContext, type);
            rvMaiMai.setAdapter(maiMaiAdapter);
        }
        if (type.equals(Param.ZULIN) && zuiLinAdapter == null) {
            zuiLinAdapter = new FollowNetworkHouseAdapter(mContext, type);
            rvZuLin.setAdapter(zuiLinAdapter);
        }
    }


    /**
     * Sends the row's id and position to the presenter. The list is reloaded later, when the
     * delete callback arrives.
     */
    @Override
    public void onDeleteBtnCilck(View view, int position) {
        if (TextUtils.equals(type, Param.MAIMAI)) {
            posClickM = position;
        } else {
            posClickZ = position;
        }
        beanList = TextUtils.equals(type, Param.MAIMAI) ? maiMaiAdapter.getData() : zuiLinAdapter.getData();
        fkPresenter.setListDelData(this, type, beanList.get(position).getId(), position);
    }

    /**
     * A "FollowNetworkHouse" broadcast reloads whichever list is current from page 1.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("FollowNetworkHouse")) {
                removeData();
            }
        }
    };

    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("FollowNetworkHouse");

        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered, for example if initAct
        // never ran, so the call is wrapped.
        if (mBroadcastReceiver != null) {
            try {
                unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Retries with a spinner and the same refresh or load-more mode as the request that failed.
     */
    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        getData(true, isRefresh);
    }

    /**
     * Both branches fetch page 1 as a refresh, so the reply replaces the rows instead of being
     * appended.
     */
    public void removeData() {
        if (TextUtils.equals(type, Param.MAIMAI)) {
            currentPageM = 1;
            getData(false, true);
        } else {
            currentPageZ = 1;
            getData(false, true);
        }
    }


}
