/*
 * Shows a paged, pull-to-refresh list of relation binding applications for the id passed in the
 * launching intent, filtered to the status whose dictionary name is "待审核". onCreate binds views,
 * reads the id, builds the adapter over the lists field and loads the status dictionary, and
 * onResume starts a refresh, so data is fetched each time the screen comes to the foreground.
 * Refresh and load-more both go through getDataApi, which uses the page field and its isRefresh
 * flag to decide whether rows are replaced or appended. Tapping a row that has an id opens its
 * detail screen.
 */
package com.braretix.fangyou.agent.business.relation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.ModuleBaseCheckStateActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.RelationBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RelationResp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationSingleListActivity extends ModuleBaseCheckStateActivity implements OnLoadMoreListener, OnRefreshListener {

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
    /**
     * lists is handed to this adapter in initAdapter; getDataApi changes lists in place and then
     * calls notifyDataSetChanged.
     */
    XAdapter<RelationBean> adapter;
    List<RelationBean> lists;
    /**
     * 1-based page index sent with each request: refresh resets it to 1, load-more increments it
     * before the request, and a failed load-more rolls it back.
     */
    private int page = 1;
    private String id;
    /**
     * Maps a status value to its display name; filled once in initDirect and read for each row's
     * status text.
     */
    Map<String, String> statusMap = new HashMap<>();
    /**
     * Status value sent with every request; stays "0" unless the dictionary has an entry named
     * "待审核".
     */
    private String statusWait = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_single);
        // Views must be bound before initView and initAdapter touch them; the id is read here,
        // before any request, since requests start only from onResume.
        ButterKnife.bind(this);
        initView();
        id = getIntent().getStringExtra(Param.ID);
        initAdapter();
        initDirect();
    }

    @Override
    public ViewGroup getRootView() {
        // Returns no root view when BaseUtils.isGongPanSystem() is true, otherwise the
        // RelativeLayout bound to R.id.layout.
        return BaseUtils.isGongPanSystem() ? null : layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because page 1 is reloaded on every resume, coming back from the detail screen refreshes
        // the list.
        onRefresh(refreshLayout);
    }

    @Override
    public void initView() {
        setWhiteToolbar("维护关系绑定申请");
    }

    private void initDirect() {
        // A null or empty dictionary leaves statusMap empty and statusWait at its default.
        List<Keys> list = BCUtils.getKeysArray(BaseUtils.getKeysFromDb("审核状态", 1));
        if (list != null && list.size() > 0) {
            for (Keys keys : list) {
                statusMap.put(keys.value, keys.name);
                // If several entries carry this name, the last one read wins.
                if (keys.name.equals("待审核")) {
                    statusWait = keys.value;
                }
            }
        }
    }

    private void initAdapter() {
        lists = new ArrayList<>();

        adapter = new XAdapter<RelationBean>(mContext, lists) {
            @Override
            public BaseHolder<RelationBean> initHolder(ViewGroup parent, int type) {
                return new BaseHolder<RelationBean>(mContext, parent, R.layout.item_list_public_credit) {
                    @Override
                    public void initView(View view, int position, RelationBean ele) {
                        super.initView(view, position, ele);
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        TextView tvTime = view.findViewById(R.id.tv_time);
                        TextView tvSum = view.findViewById(R.id.tv_sum);
                        ImageView imgGo = view.findViewById(R.id.img_go);
                        // Builds the content line, e.g. estate "A" with serial "12" gives "A,
                        // 房源编号12"; a null serial leaves just the estate name.
                        StringBuilder sb = new StringBuilder();
                        sb.append(ele.getEstateName());
                        if (ele.getSerialNumber() != null) {
                            sb.append(", 房源编号").append(ele.getSerialNumber());
                        }
                        tvContent.setText(sb.toString());
                        tvTime.setText(ele.getCreateTime());
                        // A status value missing from statusMap yields null, so the status text
                        // shows empty.
                        tvSum.setText(statusMap.get(ele.getStatus()));
                        String id = ele.getId();
                        // The arrow and click-through are set only for rows with an id; the
                        // listener captures that id and passes it with TYPE 1 to the detail route.
                        if (id != null) {
                            imgGo.setVisibility(View.VISIBLE);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    ArouterUtils.getInstance().build("/app/RelationDetailsActivity").withString(Param.ID, id)
                                            .withInt(Param.TYPE, 1).navigation(mContext);
                                }
                            });
                        }
                    }
                };
            }
        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a divider between rows, passing 16dp converted to pixels for the current density.
        rv.addItemDecoration(new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_shape,
                DeviceUtils.dip2px(mContext, 16f)));
    }

    @Override
    public void initListener() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Advance before requesting; onError undoes this if the request fails.
        page += 1;
        getDataApi(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        // Re-enables load-more and clears any no-more-data state an earlier empty page set, before
        // fetching page 1.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.loadmoreFinished(false);
        getDataApi(true);
    }

    /**
     * Requests the current page with the screen id, the pending status value and 1.
     */
    private void getDataApi(boolean isRefresh) {
        HttpPublicHouseFactory.getRelationList(page, id, statusWait, 1).subscribe(new NetObserver<RelationResp>(null) {
            @Override
            public void onNext(RelationResp result) {
                super.onNext(result);
                // On refresh the old rows are cleared only once the response arrives, so they stay
                // visible while the request is in flight.
                if (isRefresh) {
                    lists.clear();
                }
                // A non-empty page is appended; after the clear above it replaces the old rows on
                // refresh.
                if (result.getPageInfo() != null && result.getPageInfo().getResult() != null
                        && result.getPageInfo().getResult().size() > 0) {
                    lists.addAll(result.getPageInfo().getResult());
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty first page shows the now-empty list and turns load-more off; an
                    // empty later page marks the end of data, which stays until the next refresh
                    // resets it.
                    if (page == 1) {
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.loadmoreFinished(true);
                    }

                }
                // Both indicators are finished whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only load-more advanced the page, so only it is rolled back: a failed request
                // for page 3 returns page to 2, and the next load-more asks for 3 again.
                if (!isRefresh) {
                    page -= 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
