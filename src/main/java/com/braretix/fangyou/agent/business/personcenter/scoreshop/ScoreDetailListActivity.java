/*
 * Shows the user's points history in two tabs, points gained and points spent. Each tab has its
 * own recycler view, refresh layout, row list and next-page counter. Checking a radio button swaps
 * which tab's containers are visible, sets type, and loads page 1 only if that tab has no rows
 * yet. getlist records the active tab when it is called and requests that tab's next page. On
 * success it appends the rows to that tab's list, and a page with no rows marks the tab as having
 * no more to load. On failure it shows a network error over rlList, and tapping that error
 * retries.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter.StoreDetailListAdapter;
import com.braretix.fangyou.agent.entity.score.ScoreDetailListEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 :积分 获得。消耗 明细
 */
public class ScoreDetailListActivity extends MBaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rvGet)
    MRecyclerView rvGet;
    @BindView(R.id.refreshLayoutGet)
    MRefreshLayout layoutGet;
    @BindView(R.id.rvExpend)
    MRecyclerView rvExpend;
    @BindView(R.id.refreshLayoutExpend)
    MRefreshLayout layoutExpend;
    @BindView(R.id.llExpend)
    LinearLayout llExpend;
    @BindView(R.id.llGet)
    LinearLayout llGet;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_get)
    RadioButton get;
    @BindView(R.id.rb_expend)
    RadioButton expend;

    /**
     * Rows gathered for the gained tab across pages; a refresh clears it only once a non-empty
     * page arrives, so an empty refresh response leaves the old rows shown.
     */
    List<ScoreDetailListEntity.ScoreDetailListBean> gainList = new ArrayList<>();
    List<ScoreDetailListEntity.ScoreDetailListBean> expendList = new ArrayList<>();
    /**
     * The page number of the latest request, taken from the active tab's next page. Each tab
     * keeps its own next page in gainPage and expendPage, and a refresh resets that tab's to 1.
     * For example, after pages 1 and 2 of a tab have loaded, its next page is 3.
     */
    private int page = 1;
    /**
     * Next page to request for each tab, starting at 1; it advances only when a response brings at
     * least one row.
     */
    private int gainPage = 1;
    private int expendPage = 1;
    String title;
    private StoreDetailListAdapter mAdapterGet;
    private StoreDetailListAdapter mAdapterExpend;

    /**
     * Refresh flag of the most recent getlist call, kept so onErrorClick can retry the same kind
     * of request.
     */
    private boolean isRefreash;
    private final int GAIN = 1;
    private final int EXPEND = 0;
    /**
     * Active tab, starting as GAIN; getlist and the shared refresh listeners read it to pick which
     * tab a request is for.
     */
    private int type = GAIN;

    @Override
    public int getLayoutById() {
        return R.layout.activity_score_detail_list;
    }

    @Override
    public void initData() {
        // Title from the launching intent, later shown by setWhiteToolbar in initAct.
        title = intent.getStringExtra(Param.TITLE);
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
        initUI();
    }

    private void initUI() {
        // The listener is attached before check(R.id.rb_get), but type is already GAIN, so
        // onCheckedChanged returns early and the explicit getlist below does the first load with a
        // loading dialog.
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.check(R.id.rb_get);
        type = GAIN;
        getlist(true, true);
        initRefreashView();
        llGet.setVisibility(View.VISIBLE);
        llExpend.setVisibility(View.GONE);
        layoutGet.setVisibility(View.VISIBLE);
        layoutExpend.setVisibility(View.GONE);
        get.setSelected(true);
    }

    /**
     * Both tabs' refresh and load-more listeners call the same getlist, which takes the tab from
     * type rather than from the layout that fired; this works because only the active tab's
     * refresh layout is visible.
     */
    private void initRefreashView() {
        //获得积分
        mAdapterGet = new StoreDetailListAdapter(this);
        rvGet.setAdapter(mAdapterGet);
        layoutGet.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getlist(true, false);
            }
        });
        layoutGet.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getlist(false, false);
            }
        });
        //消耗积分
        mAdapterExpend = new StoreDetailListAdapter(this);
        rvExpend.setAdapter(mAdapterExpend);
        layoutExpend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getlist(true, false);
            }
        });
        layoutExpend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getlist(false, false);
            }
        });
    }


    /**
     * Loads one page for the active tab: isRefreash restarts that tab at page 1 and calls
     * finishRefresh on its layout right away, and isShowDialog is passed to BaseObserver.
     */
    public void getlist(boolean isRefreash, boolean isShowDialog) {
        this.isRefreash = isRefreash;
        // The tab is captured here so the callback updates the tab that made the request, even if
        // the user switches tabs before the response arrives.
        final int reqType = type;
        if (isRefreash) {
            if (type == GAIN) {
                gainPage = 1;
                resetRefreshView(layoutGet, false, isRefreash);
            } else {          //消耗
                expendPage = 1;
                resetRefreshView(layoutExpend, false, isRefreash);
            }
        }
        // For example, on the spent tab after pages 1 and 2 have loaded, expendPage is 3. A
        // load-more then asks for page 3, while a refresh asks for page 1.
        page = reqType == GAIN ? gainPage : expendPage;
        //0:消耗，1：获得
        HttpCall.getApiService().scoreDetailList(type, page, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ScoreDetailListEntity>(this, isShowDialog) {
                    @Override
                    public void onSuccess(ScoreDetailListEntity entity) {
                        // Hides any error layer left by an earlier failure.
                        layoutEx.hideEx();
                        if (entity != null) {
                            List<ScoreDetailListEntity.ScoreDetailListBean> result = entity.getResult();
                            // A null result list ends handling here, before the resetRefreshView
                            // calls at the end.
                            if (result == null) return;
                            if (result != null && result.size() >= 1) {
                                // Example: expendPage 2 and a page of rows returned gives
                                // expendPage 3 for the next load-more.
                                if (reqType == GAIN) {
                                    gainPage++;
                                } else {
                                    expendPage++;
                                }
                                // Only a refresh clears the list, so a load-more appends to the
                                // rows already shown.
                                if (isRefreash) {
                                    if (reqType == GAIN) {
                                        gainList.clear();
                                    } else {          //消耗
                                        expendList.clear();
                                    }
                                }
                                if (reqType == GAIN) {
                                    gainList.addAll(entity.getResult());
                                    // The adapter is handed the whole accumulated list, not just
                                    // the new page.
                                    mAdapterGet.replaceList(gainList);
                                } else {          //消耗
                                    expendList.addAll(entity.getResult());
                                    mAdapterExpend.replaceList(expendList);
                                }
                            } else {
                                if (reqType == GAIN) {
                                    // A page with no rows calls loadmoreFinished(true) on that
                                    // tab's layout.
                                    resetRefreshView(layoutGet, true, false);
                                } else {          //消耗
                                    resetRefreshView(layoutExpend, true, false);
                                }
                            }
                        }
                        // Both layouts are finished: finishRefresh after a refresh, otherwise
                        // loadmoreFinished(false).
                        resetRefreshView(layoutGet, false, isRefreash);
                        resetRefreshView(layoutExpend, false, isRefreash);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Shows the network error inside rlList; onErrorClick handles a tap on it.
                        showNetError(code, rlList);
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Forwards the check change to the VdsAgent tracking hook before handling it.
        VdsAgent.onCheckedChanged(this, group, checkedId);
        switch (checkedId) {
            case R.id.rb_get:
                // Rechecking the tab that is already active does nothing, so no reload happens.
                if (type == GAIN) {
                    return;
                }
                llGet.setVisibility(View.VISIBLE);
                llExpend.setVisibility(View.GONE);
                layoutGet.setVisibility(View.VISIBLE);
                layoutExpend.setVisibility(View.GONE);
                type = GAIN;
                get.setSelected(true);
                expend.setSelected(false);
                // Switching back to a tab that already has rows keeps those rows and its page
                // counter, with no new request.
                if (gainList.size() <= 0) {
                    getlist(true, true);
                }
                break;
            case R.id.rb_expend:
                if (type == EXPEND) {
                    return;
                }
                llGet.setVisibility(View.GONE);
                llExpend.setVisibility(View.VISIBLE);
                layoutGet.setVisibility(View.GONE);
                layoutExpend.setVisibility(View.VISIBLE);
                type = EXPEND;
                get.setSelected(false);
                expend.setSelected(true);
                if (expendList.size() <= 0) {
                    getlist(true, true);
                }
                break;
        }
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries with the last refresh flag and shows the loading dialog.
        getlist(isRefreash, true);
    }

    /**
     * A null layout is ignored. When reFreash is true the layout's refresh is finished; otherwise
     * load-more is finished, with noMore saying whether more pages remain.
     */
    private void resetRefreshView(MRefreshLayout layout, boolean noMore, boolean reFreash) {
        if (layout == null)
            return;
        if (reFreash) {
            layout.finishRefresh();
        } else {
            layout.loadmoreFinished(noMore);
        }
    }
}
