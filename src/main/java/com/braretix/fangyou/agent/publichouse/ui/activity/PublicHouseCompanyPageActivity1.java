/*
 * Company home page: a list topped by a company header, two tabs that switch the list type,
 * pull-to-refresh and load-more. The presenter loads the company named by the Param.ID extra and
 * calls initViewInfo once to build the list and header, then showInfo after a tab change or
 * paging. A floating copy of the tabs appears once the header scrolls off. Both tab bars stay in
 * step through setCheckType and performClick. Taps in the header open the agent ranking or an
 * agent's home page.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.prinolia.basemode.widget.ScrollRecycleView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseCompanyPageControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyAgentInfoBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyInfoBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyListBean;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseCompanyPagPresenter;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PublicHouseCompanyPageAdapter;
import com.braretix.fangyou.agent.publichouse.ui.holder.PublicHouseCompanyHeadHolder;
import com.braretix.fangyou.agent.publichouse.ui.widget.DividerCompanyItemDecoration;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PublicHouseCompanyPageActivity1 extends ModuleBaseActivity implements PublicHouseCompanyPageControl.IPublicHouseCompanyPageView, ScrollRecycleView.OnScrollProgerssListener, RadioGroup.OnCheckedChangeListener, PublicHouseCompanyHeadHolder.OnCheckChangeListener, OnRefreshListener, OnLoadMoreListener, PublicHouseCompanyHeadHolder.CompanyHeadListener {

    private RadioGroup rg;
    RadioButton rbLeft;
    RadioButton rbRight;
    ScrollRecycleView recyclerView;
    BaseRefreshLayout refreshLayout;
    private View line;
    private ViewGroup llRg;
    private PublicHouseCompanyPageAdapter adapter;
    private PublicHouseCompanyPageControl.IPublicHouseCompanyPagePresenter presenter;
    private LinearLayoutManager manager;
    private PublicHouseCompanyHeadHolder publicHouseCompanyHeadHolder;
    private String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_company_page1);

        setWhiteToolbar("公司主页");

        initView();
        initDate();
        initListener();

        // The refresh, load-more and tab callbacks all use the presenter, which is assigned only
        // here, after the listeners are already registered.
        presenter = new PublicHouseCompanyPagPresenter(this);

        companyId = getIntent().getStringExtra(Param.ID);
        presenter.initInfo(this, companyId);
    }

    @Override
    public void initView() {
        rg = findViewById(R.id.rg);
        refreshLayout = findViewById(R.id.sr_fresh);
        line = findViewById(R.id.line);
        recyclerView = findViewById(R.id.rv);
        rbLeft = findViewById(R.id.rb_left);
        rbRight = findViewById(R.id.rb_right);
        llRg = findViewById(R.id.ll_rg);

        // The page starts at the top with the header showing, so the floating tabs start hidden.
        changeState(true);
    }

    @Override
    public void initDate() {
        super.initDate();
    }

    @Override
    public void initListener() {
        super.initListener();
        recyclerView.setListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onScrollInfor(float x, float y, float dx, float dy) {
        // manager is created in initViewInfo, so scroll events that come before the first load are
        // ignored.
        if (manager == null) {
            return;
        }
        // Any first visible position other than 0 means the header has scrolled off, so the
        // floating tab bar is shown.
        int onePosition = manager.findFirstVisibleItemPosition();
        if (onePosition == 0) {
            changeState(true);
        } else {
            changeState(false);
        }
    }

    // while the header is visible, hide the floating tab bar and show the divider line
    private void changeState(boolean isStart) {
        llRg.setVisibility(isStart ? View.GONE : View.VISIBLE);
        line.setVisibility(isStart ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // rb_left maps to type 0 and any other id to 1. The header holder is updated so both tab
        // bars show the same choice, and then the presenter reloads.
        int type = checkedId == R.id.rb_left ? 0 : 1;
        publicHouseCompanyHeadHolder.setCheckType(type);
        presenter.changeType(type, this);
    }

    @Override
    public void onCheckChange(int type) {
        // A tab chosen in the header is forwarded by clicking the matching floating radio button,
        // which fires onCheckedChanged. Types other than 0 and 1 are ignored.
        if (type == 0) {
            rbLeft.performClick();
        } else if (type == 1) {
            rbRight.performClick();
        }
    }

    /**
     * Only the first request shows the base loading indicator; refreshes, paging and tab switches
     * run without it.
     */
    private boolean isFirst = true;

    @Override
    public void taskStart(Disposable disposable) {
        if (isFirst) {
            isFirst = false;
            super.taskStart(disposable);
        }
    }

    @Override
    public void taskSuccessed() {
        super.taskSuccessed();
        // Load-more is re-enabled and the refresh indicator stopped on success and on failure
        // alike, so the layout is not left refreshing either way.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
    }

    @Override
    public void taskFaile(Throwable throwable, String errorCode, String error) {
        super.taskFaile(throwable, errorCode, error);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh();
    }

    @Override
    public void showNoMore(boolean noMore) {
        // The no-more flag goes through a 50 ms delay and the shared scheduler transformer before
        // it reaches loadmoreFinished.
        Observable.just(noMore).delay(50, TimeUnit.MILLISECONDS).compose(RxUtils.getInstance().getSchedulersTransformer()).subscribe(new NetObserver<Boolean>(null) {
            @Override
            public void onNext(Boolean result) {
                super.onNext(result);

                refreshLayout.loadmoreFinished(result);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks the presenter with false and pull-to-refresh with true.
        presenter.queryInfo(false, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.queryInfo(true, this);
    }

    @Override
    public void initViewInfo(int type, List<PublicHouseCompanyListBean> data, PublicHouseCompanyInfoBean bean) {
        // A new layout manager and adapter are built each time and the header holder is added to
        // the adapter as its header.
        manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        adapter = new PublicHouseCompanyPageAdapter(mContext, recyclerView, data);

        publicHouseCompanyHeadHolder = new PublicHouseCompanyHeadHolder(mContext, recyclerView);
        publicHouseCompanyHeadHolder.setCheckChangeListener(this);
        publicHouseCompanyHeadHolder.setCheckType(type);
        publicHouseCompanyHeadHolder.setOnClickListener(this);
        publicHouseCompanyHeadHolder.setCompanyInfo(bean);

        adapter.addHeard(publicHouseCompanyHeadHolder);
        // The post runs after layout, when the header has a measured height, and that height is
        // given to the list's scroll tracking.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.setScrllHeight(publicHouseCompanyHeadHolder.getHeight());
                changeState(true);
            }
        });
        recyclerView.addItemDecoration(new DividerCompanyItemDecoration(mContext));
        recyclerView.setAdapter(adapter);

        // The initial tab is checked before the RadioGroup listener is attached, so this click
        // does not reach onCheckedChanged or start another load.
        if (type == 0) {
            rbLeft.performClick();
        } else {
            rbRight.performClick();
        }

        rg.setOnCheckedChangeListener(this);
    }

    /**
     * Only the type is pushed to the adapter; the list argument is not used, so new rows show only
     * if they are in the list given to initViewInfo. Calls that come before initViewInfo are
     * ignored.
     */
    @Override
    public void showInfo(int type, List<PublicHouseCompanyListBean> data) {
        if (adapter != null) {
            adapter.setType(type);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickRank(PublicHouseCompanyInfoBean bean) {
        // The ranking page gets the companyId from the intent, not an id from the bean.
        ArouterUtils.getInstance().build("/publichouse/agentrank")
                .withString("ID", companyId)
                .navigation(mContext);
    }

    @Override
    public void onCompanyAgent(PublicHouseCompanyAgentInfoBean bean) {
        // The agent page gets the id of the clicked agent.
        ArouterUtils.getInstance().build("/publichouse/agenthome")
                .withString("ID", bean.getId())
                .navigation(this);
    }
}
