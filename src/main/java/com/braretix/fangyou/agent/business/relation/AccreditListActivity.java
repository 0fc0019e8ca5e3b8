/*
 * Shows a paged, pull-to-refresh list of authorization records split into two tabs by the tag
 * field, pending (0) and authorized (1), and opens a detail screen when a row is tapped. Every
 * load goes through getDataApi, which picks the PC endpoint when the intent title contains "PC"
 * and the app endpoint otherwise. Both endpoints feed setViewForData, which replaces or appends
 * rows and sets the refresh layout's finish state. The page counter is shared by refresh,
 * load-more and the error handlers, and onResume and each tab click restart from page 1. The
 * pending total from the server is shown on the pending tab's label.
 */
package com.braretix.fangyou.agent.business.relation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.prinolia.basemode.widget.CustomDecoration;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.work.AccreditBean;
import com.braretix.fangyou.agent.entity.work.WorkAppsBean;
import com.braretix.fangyou.agent.entity.work.WorkPcsBean;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered in onCreate as both the refresh and the load-more listener on refreshLayout, so swipe
 * gestures call onRefresh and onLoadMore below.
 */
public class AccreditListActivity extends ModuleBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.base_top_back_button)
    AppCompatImageView baseTopBackButton;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_no_accredit)
    TextView tvNoAccredit;
    @BindView(R.id.tv_accredit)
    TextView tvAccredit;
    /**
     * Holds the displayed AccreditBean rows; setViewForData replaces them on refresh and appends
     * to them on load-more.
     */
    BaseRecyclerPlusAdapter<AccreditBean> adapter;

    List<AccreditBean> lists;
    private String title = "";
    /**
     * 1-based page number sent to the search endpoints; it is incremented before a load-more
     * request and decremented again if that request fails.
     */
    private int page = 1;
    private int tag = 0; //0-待授权  1-已授权
    private PHBaseEmptyView emptyHolder;
    /**
     * Last pending total reported by the server, taken from the pagination of a tag 0 response.
     */
    private int noCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredit_list);

        ButterKnife.bind(this);
        // The title labels the toolbar and also selects the data source: a title containing "PC"
        // routes loading to getPcs and sends TYPE 0 to the detail screen, and any other title uses
        // getApps and TYPE 1.
        title = getIntent().getStringExtra(Param.TITLE);
        initView();
        initAdapter();


        // Listeners are attached only after the adapter exists, because a refresh writes its
        // results into the adapter.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the foreground, including the first time it
        // is shown, so onCreate does not load any data itself.
        onRefresh(refreshLayout);
    }

    @Override
    public void initView() {
        setWhiteToolbar(title);

    }


    /*RecycleView 的adapter 初始化*/
    private void initAdapter() {
        lists = new ArrayList<>();
        // Each row shows the employee name and phone number, the creation date and a forward
        // arrow; the click listener captures that row's bean, so the detail screen receives the
        // record that was bound.
        adapter = new BaseRecyclerPlusAdapter<AccreditBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewtype) {
                return R.layout.item_list_public_credit;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                View convertView = holder.getConvertView();
                AccreditBean data = mList.get(position);
                TextView tvContent = convertView.findViewById(R.id.tv_content);
                TextView tvTime = convertView.findViewById(R.id.tv_time);
                TextView tvSum = convertView.findViewById(R.id.tv_sum);
                ImageView imgGo = convertView.findViewById(R.id.img_go);
                tvContent.setText(data.getEmployeeName() + " " + data.getPhoneNum());
                tvTime.setText(data.getCreateDate());

                imgGo.setVisibility(View.VISIBLE);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // TYPE tells the detail screen which source the record came from: 0 when
                        // the title contains "PC", otherwise 1, matching the choice made in
                        // getDataApi.
                        ArouterUtils.getInstance().build("/app/AccreditDetailsActivity")
                                .withParcelable("ACCREDITBEAN", data)
                                .withInt(Param.TYPE, !AccreditListActivity.this.title.contains("PC") ? 1 : 0)
                                .navigation(mContext);
                    }
                });
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new CustomDecoration(mContext, 1,
                R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 16)));
        /*检测是否有数据*/
        emptyHolder = new PHBaseEmptyView(mContext, rv);
        // The empty-state view is registered with the adapter; getDataApi sets its text and icon
        // for the current tab before each request.
        adapter.setEmptyView(emptyHolder.getHolderView().getItemView());
        rv.setAdapter(adapter);
    }


    /**
     * Tab clicks switch tag, swap the highlight color between the two labels and restart from page
     * 1, so the list shows only the selected tab's records.
     */
    @OnClick({R.id.backBtn, R.id.tv_no_accredit, R.id.tv_accredit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.tv_no_accredit:
                tag = 0;
                tvNoAccredit.setTextColor(getResources().getColor(R.color.color_of_ea4e4e));
                tvAccredit.setTextColor(getResources().getColor(R.color.color_of_333333));
                onRefresh(refreshLayout);
                break;
            case R.id.tv_accredit:
                tag = 1;
                tvNoAccredit.setTextColor(getResources().getColor(R.color.color_of_333333));
                tvAccredit.setTextColor(getResources().getColor(R.color.color_of_ea4e4e));
                onRefresh(refreshLayout);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /***************************************************************
     *      刷新 + 加载更多                                          *
     *                                                             *
     ***************************************************************/
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and stepped back by the error handler if the
        // request fails: for example, 3 becomes 4 and then returns to 3, so the next load-more
        // asks for page 4 again.
        page++;
        getDataApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Load-more is re-enabled and its finished flag cleared, because an earlier empty page may
        // have marked it finished.
        this.refreshLayout.setEnableLoadMore(true);
        this.refreshLayout.loadmoreFinished(false);
        getDataApi(true);
    }

    /**
     * With true, marks load-more as finished so no more pages are requested; with false,
     * re-enables load-more and ends the refresh animation.
     */
    private void loadFinish(boolean isNoData) {
        if (isNoData) {
            refreshLayout.loadmoreFinished(true);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.finishRefresh();
        }
    }


    private void getDataApi(boolean isRefresh) {
        // Sets the empty-state message for the current tab before loading, so an empty result
        // shows the right text: "no applications yet" on the pending tab and "no authorizations
        // yet" on the authorized tab.
        String string = tag == 0 ? "暂无申请" : "暂无授权";
        emptyHolder.setEmptyView(string, R.mipmap.icon_rwyx_qs_130);
        if (title.contains("PC")) {
            getPcs(isRefresh);
        } else {
            getApps(isRefresh);
        }
    }

    private void getPcs(boolean isRefresh) {
        WorkPcsBean bean = new WorkPcsBean();
        bean.setStatus(tag);
        HttpCall.getApiService().getPcsSearch((page + ""), (Param.PAGE_SIZE + ""), bean)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new NetObserver<WorkPcsBean>(null) {
                    @Override
                    public void onNext(WorkPcsBean workPcsBean) {
                        super.onNext(workPcsBean);
                        setViewForData(isRefresh, workPcsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a load-more advanced the page, so only that case rolls it back;
                        // after a failed refresh the page stays at 1.
                        if (!isRefresh) {
                            page--;
                        }
                        // Ends both the refresh and the load-more animations, so the layout does
                        // not stay in a loading state after an error.
                        loadFinish(false);
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    private void getApps(boolean isRefresh) {
        WorkPcsBean bean = new WorkPcsBean();
        bean.setStatus(tag);
        HttpCall.getApiService().getAppsSearch((page + ""), (Param.PAGE_SIZE + ""), bean)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new NetObserver<WorkAppsBean>(null) {
                    @Override
                    public void onNext(WorkAppsBean workAppsBean) {
                        super.onNext(workAppsBean);
                        // The app endpoint returns WorkAppsBean, so its result and pagination are
                        // copied into a WorkPcsBean and both sources can share setViewForData; a
                        // null response is passed on as a bean with nothing set.
                        WorkPcsBean bean = new WorkPcsBean();
                        if (workAppsBean != null) {
                            bean.setResult(workAppsBean.getResult());
                            bean.setPagination(workAppsBean.getPagination());
                        }
                        setViewForData(isRefresh, bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isRefresh) {
                            page--;
                        }
                        loadFinish(false);
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void setViewForData(boolean isRefresh, WorkPcsBean workPcsBean) {
        // Ends the refresh animation first, whatever the result.
        loadFinish(false);
        // A non-empty page replaces the rows on refresh and is appended on load-more. An empty
        // page on refresh replaces the rows with the empty result, so the adapter's empty view can
        // show. Any empty page also marks load-more finished.
        if (workPcsBean != null && workPcsBean.getResult().size() > 0) {
            if (isRefresh) {
                /*刷新*/
                adapter.replaceList(workPcsBean.getResult());
            } else {
                /*上滑*/
                adapter.addListAtEnd(workPcsBean.getResult());
            }
        } else {
            /*没有数据*/
            if (isRefresh) {
                adapter.replaceList(workPcsBean.getResult());
            }
            loadFinish(true);
        }
        // The label count is updated only from pending-tab responses, so while the authorized tab
        // is open the pending label keeps its last total.
        if (tag == 0 && workPcsBean != null) {
            noCount = workPcsBean.getPagination().getTotal();
            tvNoAccredit.setText("未授权(" + noCount + ")");
        }

    }
}
