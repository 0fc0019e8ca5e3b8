/*
 * Shows two paged lists of house listings behind a two-tab bar: tab 0 lists houses the user shares
 * and tab 1 lists houses the user follows. Each list has its own adapter, page counter and refresh
 * layout. getShareData and getFollowData fetch one page, advance the counter on a non-empty
 * result, and hand the rows to FollowFangSharePresenter with the list type and refresh flag; the
 * IFollowFangShareView callbacks then replace, append or remove adapter rows. typeClick records
 * the visible tab and steers delete, detail and retry actions to the matching list, and an event
 * with tag 24 re-runs the pull-to-refresh path for one list.
 */
package com.braretix.fangyou.agent.business.follow;

import android.content.Intent;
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
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.follow.adapter.FollowFangShareAdapter;
import com.braretix.fangyou.agent.business.follow.presenter.FollowFangSharePresenter;
import com.braretix.fangyou.agent.business.house.DetailShareActivity;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.model.IFollowFangShareView;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.FangYuanShareBodyBean;
import com.braretix.fangyou.agent.entity.FangYuanShareListBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的房源共享圈：共享的房源与关注的房源
 */
public class FollowHouseShareActivity extends MBaseActivity implements IFollowFangShareView, FollowFangShareAdapter.IonSlidingViewClickListener {
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llFollow)
    LinearLayout llFollow;
    @BindView(R.id.rvShare)
    MRecyclerView rvShare;
    @BindView(R.id.rvFollow)
    MRecyclerView rvFollow;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;
    @BindView(R.id.refreshShareLayout)
    MRefreshLayout refreshShareLayout;
    @BindView(R.id.refreshFollowLayout)
    MRefreshLayout refreshFollowLayout;

    /**
     * Values of typeClick that name the visible tab; they are also passed to the presenter as the
     * list type.
     */
    public static final String FOLLOW = "follow";
    public static final String SHARE = "share";

    /**
     * Created in initAct; it receives loaded pages and delete requests for both lists.
     */
    private FollowFangSharePresenter fkPresenter;
    /**
     * adapterS backs the share list and adapterF backs the follow list; each is created lazily the
     * first time its tab needs data, so either may be null until then.
     */
    private FollowFangShareAdapter<FangYuanShareListBean.ResultBean> adapterS;
    private FollowFangShareAdapter<FangYuanShareListBean.ResultBean> adapterF;

    /**
     * Next page to request for the share list and the follow list. Each starts at 1, grows by one
     * after every non-empty page, and returns to 1 on refresh or when deletes empty the list; a
     * value of 1 also tells the init methods that the list still needs its first load.
     */
    private int currentPageS = 1, currentPageF = 1;

    /**
     * Starts as Param.MAIMAI, and the tab listener overwrites it with SHARE or FOLLOW; every check
     * below compares only against SHARE, so any other value selects the follow list.
     */
    private String typeClick = Param.MAIMAI;


    @Override
    public int getLayoutById() {
        return R.layout.activity_follow_house_share;
    }

    @Override
    public void initData() {

    }

    @Override
    public void dataShareRefreashCallback(List<FangYuanShareListBean.ResultBean> result) {

        // Replaces all share rows with the given result.
        adapterS.setData(result);

    }

    @Override
    public void dataFollowRefreashCallback(List<FangYuanShareListBean.ResultBean> result) {
        adapterF.setData(result);

    }

    @Override
    public void dataShareMoreCallback(List<FangYuanShareListBean.ResultBean> result) {

        // Appends a further page after the share rows already shown.
        adapterS.addData(result);

    }

    @Override
    public void dataFollowMoreCallback(List<FangYuanShareListBean.ResultBean> result) {
        adapterF.addData(result);

    }

    @Override
    public void dataShareDelCallback(int position) {
        // After the removal, the rows are redrawn with notifyDataSetChanged; when the last row
        // goes, the page counter resets so the next visit to this tab loads page 1 again, and the
        // empty state replaces the list.
        adapterS.removeData(position);
        adapterS.notifyDataSetChanged();
        if (adapterS.getItemCount() == 0) {
            currentPageS = 1;
            showEmpty(rlList, null, R.mipmap.null_house, R.string.no_share_fang_yuan);
        }
    }

    @Override
    public void dataFollowDelCallback(int position) {
        // Same handling as dataShareDelCallback, applied to the follow list and its page counter.
        adapterF.removeData(position);
        adapterF.notifyDataSetChanged();
        if (adapterF.getItemCount() == 0) {
            currentPageF = 1;
            showEmpty(rlList, null, R.mipmap.null_house, R.string.no_follow_fang_yuan);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {
        // Any scroll closes an open swipe menu in that list, so a revealed delete button does not
        // stay open while rows move.
        rvShare.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                colseMenuS();

            }
        });
        rvFollow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                colseMenuF();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        toDetailAct(position);
    }

    void initAct() {
        // The presenter is created before the tab bar and refresh listeners are set up, because
        // the request callbacks they trigger call into it.
        fkPresenter = new FollowFangSharePresenter(this, this);
        // Stores Param.MAIMAI under Param.TYPE_MAIMAI_ZULIN in shared preferences each time the
        // screen is initialised.
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
        setWhiteToolbar("我的房源共享圈");
        initTabSildeBar();
        initUI();
    }

    private void initUI() {
        //下拉刷新
        refreshShareLayout.setOnRefreshListener(refreshSListener);
        refreshShareLayout.setOnLoadMoreListener(moreSListener);
        refreshFollowLayout.setOnRefreshListener(refreshFListener);
        refreshFollowLayout.setOnLoadMoreListener(moreFListener);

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
                .addTab("我共享的房源")
                .addTab("我关注的房源")
                .setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(TabSildeBar t, TabSildeBar.BaseTabBarItem tabItem, int index) {
                        // Switching tabs shows one list container and hides the other, loads that
                        // list only if it has no rows yet, and closes any open swipe menu in the
                        // newly shown list.
                        switch (index) {
                            case 1:
                                layoutEx.hideEx();
                                typeClick = FOLLOW;
                                llFollow.setVisibility(View.VISIBLE);
                                llShare.setVisibility(View.GONE);
                                if (adapterF==null || adapterF.getItemCount() == 0) {
                                    // Creating the adapter and making the first fetch are deferred
                                    // through CUtils.observableTimer, so adapterF can still be
                                    // null right after this block, hence the null check below.
                                    CUtils.observableTimer(200, new Consumer() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            initFollowViewBase();
                                        }
                                    });
                                }
                                if(adapterF != null){
                                    adapterF.closeMenu();
                                }
                                break;
                            case 0:
                                layoutEx.hideEx();
                                typeClick = SHARE;
                                llShare.setVisibility(View.VISIBLE);
                                llFollow.setVisibility(View.GONE);
                                if (adapterS==null || adapterS.getItemCount() == 0) {
                                    CUtils.observableTimer(200, new Consumer() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            initShareViewBase();
                                        }
                                    });
                                }
                                if(adapterS != null){
                                    adapterS.closeMenu();
                                }
                                break;
                        }
                    }
                })
                .into(tabSildeBar);

    }


    private void colseMenuF() {
        adapterF.closeMenu();
    }

    private void colseMenuS() {
        adapterS.closeMenu();
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // The row's id goes to the presenter together with typeClick, which selects the list, and
        // the row position.
        if (typeClick.equals(SHARE)) {
            fkPresenter.setListDelData(this, typeClick, adapterS.getList().get(position).getId(), position);
        } else {
            fkPresenter.setListDelData(this, typeClick, adapterF.getList().get(position).getId(), position);
        }
    }

    private void initShareViewBase() {
        if (adapterS==null) {
            adapterS = new FollowFangShareAdapter<>(mContext);
            adapterS.setDelText("取消共享");
            rvShare.setAdapter(adapterS);
        }
        // Fetches only when no page has loaded yet. For example, after pages 1 and 2 load,
        // currentPageS is 3 and nothing is fetched here.
        if (currentPageS == 1) {
            getShareData(true, true);
        }
    }

    private void initFollowViewBase() {
        if (adapterF==null) {
            adapterF = new FollowFangShareAdapter<>(mContext);
            adapterF.setDelText("取消关注");
            rvFollow.setAdapter(adapterF);
        }
        if (currentPageF == 1) {
            getFollowData(true, true);
        }
    }

    /**
     * Refresh flag of the most recent request on either list; onErrorClick reuses it to retry in
     * the same mode. The observer callbacks read the method parameter of the same name, not this
     * field.
     */
    boolean isRefresh = false;

    /**
     * 查询共享列表
     */
    void getShareData(boolean showDialog, boolean isRefresh) {
        this.isRefresh = isRefresh;
        FangYuanShareBodyBean bean = new FangYuanShareBodyBean();
        HttpCall.getApiService().myFangYuanShareList(Param.PAGE_SIZE, currentPageS, bean)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<FangYuanShareListBean>(mContext, showDialog) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Both outcomes call BCUtils.closeMoreOrRefresh with the same flag, ending
                        // whichever of refresh or load-more started this request.
                        BCUtils.closeMoreOrRefresh(refreshShareLayout, isRefresh);
                        showNetError(code, rlList);

                    }

                    @Override
                    public void onSuccess(FangYuanShareListBean result) {
                        layoutEx.hideEx();
                        BCUtils.closeMoreOrRefresh(refreshShareLayout, isRefresh);
                        // Example: a refresh that returns 10 rows moves currentPageS from 1 to 2,
                        // so the next load-more asks for page 2.
                        if (result.getResult().size() > 0) {
                            currentPageS++;
                            // The presenter receives the list this request belongs to.
                            fkPresenter.setListData(result.getResult(), SHARE, isRefresh);
                        } else {
                            // An empty page 1 means the list has no rows at all, so stale rows are
                            // cleared and the empty state is shown; an empty later page only marks
                            // the refresh layout's load-more as finished.
                            if (currentPageS == 1) {
                                if(adapterS != null){
                                    adapterS.clearData();
                                }
                                showEmpty(rlList, null, R.mipmap.null_house, R.string.no_share_fang_yuan);
                            } else {
                                refreshShareLayout.loadmoreFinished(true);
                            }
                        }

                    }
                });

    }


    /**
     * 查询关注列表
     */
    void getFollowData(boolean showDialog, boolean isRefresh) {
        // Same flow as getShareData, applied to the follow list with currentPageF and
        // refreshFollowLayout; this request sends no body.
        this.isRefresh = isRefresh;
        HttpCall.getApiService().myFangYuanFollowList(Param.PAGE_SIZE, currentPageF)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<FangYuanShareListBean>(mContext, showDialog) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        BCUtils.closeMoreOrRefresh(refreshFollowLayout, isRefresh);
                        showNetError(code, rlList);

                    }

                    @Override
                    public void onSuccess(FangYuanShareListBean result) {
                        layoutEx.hideEx();
                        BCUtils.closeMoreOrRefresh(refreshFollowLayout, isRefresh);
                        if (result.getResult().size() > 0) {
                            currentPageF++;
                            fkPresenter.setListData(result.getResult(), FOLLOW, isRefresh);
                        } else {
                            if (currentPageF == 1) {
                                if(adapterF != null){
                                    adapterF.clearData();
                                }
                                showEmpty(rlList, null, R.mipmap.null_house, R.string.no_follow_fang_yuan);
                            } else {
                                refreshFollowLayout.loadmoreFinished(true);
                            }
                        }

                    }
                });
    }


    /**
     * Takes the row from the list that typeClick selects and opens DetailShareActivity with the
     * estate name as the title and the row id under Param.ID.
     */
    private void toDetailAct(int position) {
        FangYuanShareListBean.ResultBean mData;
        if (TextUtils.equals(typeClick, SHARE)) {
            mData = adapterS.getList().get(position);
        } else {
            mData = adapterF.getList().get(position);
        }
        Intent intent = new Intent();
        intent.putExtra("title", mData.getEstateName());
        intent.putExtra(Param.ID, mData.getId());
        StartActUtils.startAct(this, DetailShareActivity.class, intent);
    }


    /**
     * 下拉刷新
     */
    private OnRefreshListener refreshSListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Re-enables load-more before resetting to page 1, because an earlier empty page may
            // have marked the list finished; any open swipe menu is also closed.
            refreshShareLayout.loadmoreFinished(false);
            currentPageS = 1;
            getShareData(false, true);
            colseMenuS();
        }
    };
    private OnRefreshListener refreshFListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            refreshFollowLayout.loadmoreFinished(false);
            currentPageF = 1;
            getFollowData(false, true);
            colseMenuF();
        }
    };


    //加载更多
    private OnLoadMoreListener moreSListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Load-more keeps the current page counter, which already points at the next unread
            // page.
            getShareData(false, false);
            colseMenuS();
        }
    };

    private OnLoadMoreListener moreFListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getFollowData(false, false);
            colseMenuF();
        }
    };


    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries the request for the visible tab with a dialog, reusing the refresh flag of the
        // last request made on either list.
        if (TextUtils.equals(SHARE, typeClick)) {
            getShareData(true, isRefresh);
        } else {
            getFollowData(true, isRefresh);
        }
    }

    /**
     * Delivered on the main thread, because the refresh it starts touches views and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseCricleFollowEvent(Event.HouseCricleFollowEvent event) {
        if (event != null) {
            // Only tag 24 is handled. A SHARE type refreshes the share list, and any other type
            // refreshes the follow list once it exists, just as a pull-to-refresh would.
            if (event.getTag() == 24) {
                if (TextUtils.equals(event.type, SHARE)) {
                    refreshSListener.onRefresh(refreshShareLayout);
                } else if (adapterF != null) {
                    refreshFListener.onRefresh(refreshFollowLayout);
                }

            }
        }
    }

}
