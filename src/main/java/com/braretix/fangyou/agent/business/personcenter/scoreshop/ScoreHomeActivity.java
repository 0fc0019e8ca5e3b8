/*
 * Shows a paged two-column grid of items from scorePrductsList under a header that displays the
 * user's point balance and sign-in state. initAct sets up the list, header and footer, attaches
 * the app bar listener and starts both network loads. getlist appends each page to contentlist,
 * and getUserScoreInfo fills point and the header. The point string is passed to item clicks,
 * saved to SharedPreferences in finish and read back in onRestart. A sign-in success result from
 * ScoreSignDialog or a retry from the error view reloads the data.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.adapter.StoreListAdapter;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.view.ScoreHomeHeadView;
import com.braretix.fangyou.agent.entity.score.ScoreInfoEntity;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ScoreHomeActivity extends MBaseActivity {
    @BindView(R.id.rv)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.appBar)
    AppBarLayout app_bar;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.rlHead2)
    RelativeLayout rlHead2;
    @BindView(R.id.llBack)
    LinearLayout llBack;

    /**
     * Read from the launching intent in initData; initAct passes it to setRedToolbar, so it must
     * be set before initAct runs.
     */
    String title;

    private TextView tvMore;
    private StoreListAdapter adapter;
    ScoreHomeHeadView headView;

    MRefreshLayout refreshLayout;
    /**
     * Next page to request; it starts at 1 and advances only after a page returns at least one
     * item, so a failed or empty load requests the same page again on the next load-more.
     */
    private int page = 1;
    /**
     * Point balance string from the last successful getUserScoreInfo, null until then; it goes to
     * the detail screen on item clicks and is saved under Param.SCORE in finish.
     */
    private String point;

    /**
     * Every item loaded so far across pages, in load order; click positions index into it once the
     * header slot is subtracted.
     */
    List<ScoreListEntity.ScoreListBean> contentlist = new ArrayList<>();

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
    }


    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }


    void initAct() {
        setRedToolbar(title);
        setToolbarDrawableColor(toolbar, getResources().getDrawable(R.drawable.bg_red_gradient));
        initList();
        app_bar.addOnOffsetChangedListener(barStateChangeListener);
        getlist();
        getUserScoreInfo();
    }

    private void initList() {
        adapter = new StoreListAdapter(this);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // skip the header view position
                position--;
                // Drops positions past the loaded items; with 4 items, raw position 5 becomes 4
                // and fails this bound.
                if (position >= contentlist.size()) {
                    return;
                }
                ScoreListEntity.ScoreListBean bean = contentlist.get(position);
                StoreDetailActivity.toDetailActivity(mContext, bean, point);
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        mRecyclerView.setAdapter(adapter);

        //头部视图
        headView = new ScoreHomeHeadView(this, rlHead);
        mRecyclerView.addHeaderView(headView);


        //尾部视图
        View footView = LayoutInflater.from(this).inflate(R.layout.item_score_home_foot, mRecyclerView, false);
        tvMore = (TextView) footView.findViewById(R.id.tv_more);
        tvMore.setText("");
        mRecyclerView.addFooterView(footView);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so the list grows only through load-more at the bottom, which
        // calls getlist for the next page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getlist();
            }
        });

    }


    private AppBarStateChangeListener barStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, float verticalOffset) {
            // The offset is used as a 0-to-1 fraction that cross-fades the two bars: a value of
            // 0.25 gives the toolbar alpha 0.75 and rlHead2 alpha 0.25.
            toolbar.setAlpha(1 - verticalOffset);
            rlHead2.setAlpha(verticalOffset);

        }

    };


    /**
     * Fetches the balance, day count and sign-in flag; a failure shows the network error view over
     * rl, and a success hides it and refreshes the header.
     */
    public void getUserScoreInfo() {
        Api.scoreInfo(new BaseObserver<ScoreInfoEntity>(this, true) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                showNetError(code, rl);
            }

            @Override
            public void onSuccess(ScoreInfoEntity scoreInfoEntity) {
                layoutEx.hideEx();
                if (scoreInfoEntity == null) {
                    return;
                }
                // The server sends the sign-in flag as an int, and only 1 counts as signed in.
                boolean is = 1 == scoreInfoEntity.getSignin();
                point = scoreInfoEntity.getPoint();
                // point is stored before this check, so item clicks and finish still see the
                // balance even when there is no header.
                if (headView == null) {
                    return;
                }
                headView.refreshData(scoreInfoEntity.getPoint(), scoreInfoEntity.getDay(),is);//是否签到

            }
        });
    }

    /**
     * Requests the current page with Param.PAGE_SIZE items; a success appends to contentlist and
     * hands the adapter the whole accumulated list rather than just the new page.
     */
    public void getlist() {
        HttpCall.getApiService().scorePrductsList("1", 0,
                page, Param.PAGE_SIZE)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<ScoreListEntity>(this, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        showNetError(code, rl);
                    }

                    @Override
                    public void onSuccess(ScoreListEntity scoreListEntity) {
                        layoutEx.hideEx();
                        if (scoreListEntity != null) {
                            List<ScoreListEntity.ScoreListBean> list = scoreListEntity.getResult();
                            // A null result list returns early and so skips the load-more
                            // re-enable at the end.
                            if (list == null) {
                                return;
                            }
                            if (list.size() >= 1) {
                                page++;
                                contentlist.addAll(scoreListEntity.getResult());
                                adapter.replaceList(contentlist);
                            } else {
                                // Zero items means there are no further pages; page keeps its
                                // value.
                                refreshLayout.loadmoreFinished(true);
                            }
                        }
                        BaseUtils.setEnableLoadMore(refreshLayout);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data_) {
        super.onActivityResult(requestCode, resultCode, data_);
        // Only ScoreSignDialog's success code triggers a reload of the balance and header; other
        // results are ignored.
        if (resultCode == ScoreSignDialog.SIGNIN_SUCCEED_CODE) {
                //签到成功
                if (headView == null) {
                    return;
                }
            getUserScoreInfo();
        }


    }

    @Override
    public void finish() {
        // Saves the latest balance for onRestart to read; the back button in initListener reaches
        // this through finish as well.
        SharedPreferencesUtil.putString(Param.SCORE, point);
        super.finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the header from the saved balance and falls back to "0" when nothing is stored.
        headView.refreshData(SharedPreferencesUtil.getString(Param.SCORE, "0"));
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // The retry reloads the current page and the balance; a failed getlist did not advance
        // page, so the same page is requested again.
        getlist();
        getUserScoreInfo();
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_score_home;
    }
}
