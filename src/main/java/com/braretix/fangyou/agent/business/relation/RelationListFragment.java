/*
 * Shows one paged list of relation requests, either the user's applications or those awaiting
 * approval depending on typeFragm, with a drop-down filter by audit status. Status options are
 * read from a key table in initPopupData into statusList, which feeds the popup, and statusMap,
 * which turns item status values into names. Every resume, filter choice and pull-to-refresh goes
 * through onRefresh to reload page 1, while onLoadMore appends the next page. Both paths meet in
 * getDataApi, which also reports the approval count to RelationListActivity for the approval list.
 * The chosen option is held in currenTabSelec and mirrored on the pull-down label by
 * changeTabState.
 */
package com.braretix.fangyou.agent.business.relation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.event.BaseEvent;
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
import com.braretix.fangyou.agent.publichouse.model.entity.PHComplainListPopupBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RelationBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RelationResp;
import com.braretix.fangyou.agent.publichouse.ui.widget.ComplainSelectPopup;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelationListFragment extends ModuleBaseFragment implements View.OnClickListener, ComplainSelectPopup.IHideCallBack, ComplainSelectPopup.IPopupClickCallBack,
        OnLoadMoreListener, OnRefreshListener {

    private Context mContext;
    /**
     * Default pull-down label, shown whenever selection index 0 is active; it is set in initView
     * from typeFragm.
     */
    private String tabDefaultStr = "";

    TextView tvPullState;
    ImageView ivArrowState;
    RecyclerView rv;
    BaseRefreshLayout refreshLayout;
    View layoutPullState, layoutPullType, divide;
    ComplainSelectPopup popup;
    List<Keys> listKeys;
    List<PHComplainListPopupBean> statusList;
    Map<String, String> statusMap;

    /**
     * Index into statusList of the chosen filter. At 0 the label shows tabDefaultStr instead of an
     * option name.
     */
    private int currenTabSelec = 0;
    /**
     * Records which pull-down opened the popup: 0 for status, 1 for type.
     */
    private int currentPullTab;
    /**
     * Page number sent with the next request. It starts at 1, is incremented before a load-more
     * and is rolled back if that load fails.
     */
    private int page = 1;
    List<RelationBean> lists;
    XAdapter<RelationBean> adapter;
    PHBaseEmptyView emptyHolder;

    /**
     * 0：我的申请
     * 1：待我审批
     */
    public int typeFragm = 0;

    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        View rootView = inflater.inflate(R.layout.fragment_complain_list, null);
        divide = rootView.findViewById(R.id.view_divide);
        layoutPullState = rootView.findViewById(R.id.layout_pull_down_state);
        tvPullState = layoutPullState.findViewById(R.id.btn);
        ivArrowState = layoutPullState.findViewById(R.id.ivArrow);
        layoutPullType = rootView.findViewById(R.id.layout_pull_down_type);
        // The type pull-down is hidden, so only the status pull-down can open the popup.
        layoutPullType.setVisibility(View.GONE);
        rv = rootView.findViewById(R.id.rv);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        // typeFragm must already be set at this point, which RelationListActivity does before
        // adding the fragment.
        if (typeFragm == 1) {
            tabDefaultStr = "审批状态";
        } else {
            tabDefaultStr = "申请状态";
        }
        tvPullState.setText(tabDefaultStr);
        // The fragment serves as both the hide callback and the item-click callback, receiving
        // isPopViewHide and clickPopupView.
        popup = new ComplainSelectPopup(mContext, this, this);
        return rootView;
    }

    @Override
    protected void initData() {
        super.initData();
        // Popup data is built first so that statusMap exists before any row is bound.
        initPopupData();
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次回来刷新数据
        onRefresh(refreshLayout);
    }

    @Override
    protected void initListener() {
        super.initListener();
        layoutPullState.setOnClickListener(this);
        layoutPullType.setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initAdapter() {
        lists = new ArrayList<>();
        // Rows come from lists, which getDataApi clears and fills before calling
        // notifyDataSetChanged.
        adapter = new XAdapter<RelationBean>(mContext, lists) {
            @Override
            public BaseHolder<RelationBean> initHolder(ViewGroup parent, int position) {
                return new BaseHolder<RelationBean>(RelationListFragment.this.mContext, parent, R.layout.item_list_public_credit) {
                    @Override
                    public void initView(View itemView, int position, RelationBean data) {
                        super.initView(itemView, position, data);
                        TextView tv_content = itemView.findViewById(R.id.tv_content);
                        TextView tv_time = itemView.findViewById(R.id.tv_time);
                        TextView tv_sum = itemView.findViewById(R.id.tv_sum);
                        ImageView img_go = itemView.findViewById(R.id.img_go);

                        // Builds "estate name, 房源编号<serial>" and omits the serial part when it is
                        // null; for example, estate "A" with serial "12" shows "A, 房源编号12".
                        StringBuilder sb = new StringBuilder();
                        sb.append(data.getEstateName());
                        if (data.getSerialNumber() != null) {
                            sb.append(", 房源编号");
                            sb.append(data.getSerialNumber());
                        }
                        tv_content.setText(sb.toString());
                        tv_time.setText(data.getCreateTime());
                        // Status values are mapped to names through statusMap. If no keys were
                        // loaded, the map is null and the field is left blank.
                        tv_sum.setText(statusMap != null ? statusMap.get(data.getStatus()) : null);

                        String id = data.getId();
                        // Only rows with an id make the arrow visible and open the detail screen,
                        // passing the id and typeFragm.
                        if (id != null) {
                            img_go.setVisibility(View.VISIBLE);

                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    ArouterUtils.getInstance().build("/app/RelationDetailsActivity")
                                            .withString(Param.ID, id)
                                            .withInt(Param.TYPE, typeFragm)
                                            .navigation(mContext);
                                }
                            });
                        }
                    }
                };
            }
        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new CustomDecoration(mContext, 1,
                R.drawable.divider_shape, DeviceUtils.dip2px(mContext,16)));
        // The empty view starts out as a header. getDataApi removes it on each response and
        // re-adds it when page 1 comes back empty.
        emptyHolder = new PHBaseEmptyView(mContext, rv);
        if (typeFragm == 1) {
            emptyHolder.setEmptyView("暂无审批", R.mipmap.icon_caller_empty);
        } else {
            emptyHolder.setEmptyView("暂无申请", R.mipmap.icon_caller_empty);
        }
        adapter.addHeard(emptyHolder.getHolderView());
    }

    void initPopupData() {
        // The options and the map are built only when keys exist. Otherwise both stay null, the
        // popup gets no data and requests use an empty status.
        listKeys = BCUtils.getKeysArray(BaseUtils.getKeysFromDb("审核状态", 1));

        if (listKeys != null && listKeys.size() > 0) {
            statusList = new ArrayList<>();
            statusMap = new HashMap<>();
            for (Keys key : listKeys) {
                // Each key supplies its value as the filter value and its name as the label, in
                // the key table's order; clickPopupView stores the popup's position as an index
                // into statusList.
                PHComplainListPopupBean bean = new PHComplainListPopupBean(key.value, key.name);
                statusList.add(bean);
                statusMap.put(key.value, key.name);
            }
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == layoutPullState) {
            showPopupView(0);
        } else if (v == layoutPullType) {
            showPopupView(1);
        }
    }

    void showPopupView(int tabType) {
        // Tapping the same pull-down while its popup is open closes the popup. Otherwise the popup
        // opens, or switches, for tabType.
        if (popup.isShowing() && currentPullTab == tabType) {
            popup.dismiss();
        } else {
            currentPullTab = tabType;
            changeTabState(true);
            if (currentPullTab == 0 && statusList != null) {
                // Marks the current choice before handing the list to the popup; only tab 0 has
                // data to show.
                statusList.get(currenTabSelec).setSelect(true);
                popup.setData(statusList);
            }

            popup.showAsDropDown(popup, divide, 0, 0);
        }
    }

    void changeTabState(boolean isPullDown) {
        // Resets the arrow and text colour first, then highlights them while the status popup is
        // open.
        ivArrowState.setBackgroundResource(R.mipmap.icon_arrow);
        tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_333333));

        if (currentPullTab == 0 && isPullDown) {

            ivArrowState.setBackgroundResource(R.mipmap.icon_arrow_e84d46);

            tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
        }

        // A non-zero selection keeps the red colour and shows the option name even after the popup
        // closes, so an active filter stays visible; for example, selection 2 shows
        // statusList.get(2).getName().
        if (currenTabSelec == 0) {
            tvPullState.setText(tabDefaultStr);
        } else {
            tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
            tvPullState.setText(statusList.get(currenTabSelec).getName());
        }

    }

    @Override
    public void isPopViewHide() {
        // Called when the popup hides; it restores the closed look while keeping the chosen label.
        changeTabState(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        popup.dismiss();
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        if (!userVisibleHint) {
            // The pager can call setUserVisibleHint before initView has created the popup, which
            // is why popup is checked for null.
            if (popup != null) {
                popup.dismiss();
            }
        }
    }

    @Override
    public void clickPopupView(int position) {
        if (currentPullTab == 0) {
            // The position is stored only for the status pull-down. The list then reloads from
            // page 1 under the new filter.
            currenTabSelec = position;
        }
        changeTabState(false);

        onRefresh(refreshLayout);
    }

    private void getDataApi(boolean isRefresh) {
        String status = "";
        // Falls back to an empty status when the options are missing or the index is out of range.
        if (statusList != null && statusList.size() > currenTabSelec) {
            status = statusList.get(currenTabSelec).getValue();
        }
        HttpPublicHouseFactory.getRelationList(page, "", status, typeFragm).subscribe(new NetObserver<RelationResp>(null) {
            @Override
            public void onNext(RelationResp entity) {
                super.onNext(entity);
                // The empty header is removed first and re-added below only if page 1 turns out
                // empty.
                adapter.removeHeard(emptyHolder.getHolderView());
                if (typeFragm == 1 && entity != null) {
                    BaseEvent.NotifyUpdate event = new BaseEvent.NotifyUpdate("RelationListActivity");
                    // The count is attached only when it is positive. A zero count leaves object
                    // unset, so the activity shows the plain label.
                    if (entity.getApprovalCount() > 0) {
                        event.object = entity.getApprovalCount();
                    }
                    BusFactory.getBus().post(event);
                }

                // A refresh replaces the list, while a load-more appends to it.
                if (isRefresh) {
                    lists.clear();
                }

                if (entity.getPageInfo() != null && entity.getPageInfo().getResult() != null
                        && entity.getPageInfo().getResult().size() > 0) {
                    lists.addAll(entity.getPageInfo().getResult());
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty first page shows the empty view and turns off load-more. An empty
                    // later page instead marks the list as having no more data.
                    if (page == 1) {
                        adapter.addHeard(emptyHolder.getHolderView());
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.loadmoreFinished(true);//设置为没有更多数据状态
                    }
                }
                // Both indicators are finished, whichever action started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more rolls the page back so the next attempt asks for the same
                // page: if page 3 fails, page returns to 2, and the next load-more requests 3
                // again.
                if (!isRefresh) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getDataApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Re-enables load-more and clears any no-more-data state that an earlier empty response
        // may have set.
        page = 1;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.loadmoreFinished(false);
        getDataApi(true);
    }
}
