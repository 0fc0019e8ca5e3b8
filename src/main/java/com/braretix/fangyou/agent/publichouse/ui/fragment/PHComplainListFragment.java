/*
 * Lists the agent's error-correction complaints under two drop-down filters, status and type,
 * which share one ComplainSelectPopup anchored under the divider. The popup reports each pick by
 * list index through clickPopupView, which stores the index in currentState or currentType.
 * getReqBean turns those indices into the status and task-type codes sent with each page.
 * getDataApi owns paging: a refresh restarts at page 1 and replaces the rows, and load-more
 * appends the next page. Pulls, filter picks, the initial listener setup and an "appeal" update
 * event all reload from page 1.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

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
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplaiListReqBean;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplainListRespBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PHComplainListPopupBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.ui.widget.ComplainSelectPopup;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;
import com.braretix.fangyou.agent.publichouse.utils.PHJsonUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PHComplainListFragment extends ModuleBaseFragment implements View.OnClickListener, ComplainSelectPopup.IHideCallBack, ComplainSelectPopup.IPopupClickCallBack, OnLoadMoreListener, OnRefreshListener {
    View layoutPullState,layoutPullType,divide;
    TextView tvPullState,tvPullType;
    ImageView ivArrowState,ivArrowType;
    RecyclerView rv;
    XAdapter<ComplainListRespBean> adapter;
    ComplainSelectPopup popup;
    List<PHComplainListPopupBean> stateList;
    List<PHComplainListPopupBean> typeList;
    List<ComplainListRespBean>    lists;
    /**
     * These hold indexes into stateList and typeList, not server codes. currentPullTab is 0 for
     * the status tab and 1 for the type tab, whichever opened the popup last.
     */
    private int currentState = 0,currentType = 0,currentPullTab = 0;
    /**
     * Page last requested; getDataApi sets it to 1 on refresh and raises it before each load-more.
     */
    private int page = 1;

    BaseRefreshLayout refreshLayout;
    private Context mContext;
    PHBaseEmptyView emptyHolder;


    /**
     * Any NotifyUpdate whose msg is "appeal" reloads from page 1 with the current filters; other
     * messages are ignored. It runs on the main thread because it touches the refresh layout and
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoAppealCount(BaseEvent.NotifyUpdate event) {
        if (event == null) return;
        if (event.msg.equals("appeal")) {
            getDataApi(true);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_complain_list,null);
        divide = view.findViewById(R.id.view_divide);
        layoutPullState = view.findViewById(R.id.layout_pull_down_state);
        // Both tabs use the same child ids, so btn and ivArrow are looked up inside each tab's own
        // root rather than the fragment root.
        tvPullState = layoutPullState.findViewById(R.id.btn);
        ivArrowState = layoutPullState.findViewById(R.id.ivArrow);
        layoutPullType = view.findViewById(R.id.layout_pull_down_type);
        tvPullType = layoutPullType.findViewById(R.id.btn);
        ivArrowType = layoutPullType.findViewById(R.id.ivArrow);
        rv = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        tvPullState.setText("纠错状态");
        tvPullType.setText("纠错类型");

        // The fragment serves as both popup callbacks: isPopViewHide when the popup closes and
        // clickPopupView when an entry is picked.
        popup = new ComplainSelectPopup(mContext,this,this);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // The popup lists are built first; they read the fromRent argument, which getReqBean also
        // reads later.
        initPopupData();
        lists = new ArrayList<>();
        adapter = new XAdapter<ComplainListRespBean>(mContext,lists) {
            @Override
            public BaseHolder<ComplainListRespBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<ComplainListRespBean>(PHComplainListFragment.this.mContext, parent, R.layout.item_list_public_credit) {
                    @Override
                    public void initView(View convertView, int position, ComplainListRespBean data) {
                        super.initView(convertView, position, data);
                        TextView tvContent = convertView.findViewById(R.id.tv_content);
                        TextView tvTime = convertView.findViewById(R.id.tv_time);
                        TextView tvSum = convertView.findViewById(R.id.tv_sum);
                        ImageView imgGo =convertView.findViewById(R.id.img_go);
                        StringBuilder sb = new StringBuilder();
                        // Row text example: task type "A", estate "B" and no delegation number
                        // give "A - B". Each optional part is appended only when it is non-null.
                        sb.append(data.getTaskType());
                        if(data.getEstateName() != null){
                            sb.append(" - ");
                            sb.append(data.getEstateName());
                        }
                        if(data.getDelegationNo() != null){
                            sb.append(", 房源编号");
                            sb.append(data.getDelegationNo());
                        }
                        tvContent.setText(sb.toString());
                        tvTime.setText(data.getCreateTime());
                        tvSum.setText(PHJsonUtils.getStatusJb(data.getStatus()));

                        String delegationId = data.getId();
                        // Both branches set the arrow and the click listener because holders are
                        // reused across rows. Without the else, a row with no id would keep the
                        // previous row's navigation.
                        if(delegationId != null){
                            imgGo.setVisibility(View.VISIBLE);
                            convertView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    // Details open with the row's rentShareType, the details flag
                                    // from Param, and the row id under "DELEGATIONID".
                                    ArouterUtils.getInstance().build("/publichouse/complain_details")
                                            .withInt("rentsharetype", data.getRentShareType())
                                            .withInt(Param.PH_COMPLAIN_TYPE, Param.PH_COMPAIN_DETAILS)
                                            .withString("DELEGATIONID",delegationId).navigation(PHComplainListFragment.this.getContext());
                                }
                            });
                        }else{
                            imgGo.setVisibility(View.INVISIBLE);
                            convertView.setOnClickListener(null);
                        }
                    }
                };
            }
        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new CustomDecoration(mContext, 1,
                R.drawable.divider_shape, DeviceUtils.dip2px(mContext,16)));
        // Empty view bound to rv; its holder view becomes an adapter header when page one is
        // empty.
        emptyHolder = new PHBaseEmptyView(mContext,rv);
    }

    @Override
    protected void initListener() {
        super.initListener();
        layoutPullState.setOnClickListener(this);
        layoutPullType.setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The initial load runs here, after the refresh and load-more listeners are registered.
        getDataApi(true);
    }

    void initPopupData(){
        stateList = new ArrayList<>();
        // Each bean pairs a server code with a label, but the popup reports the list position, not
        // the code. Status 2 has no entry of its own; getReqBean sends it together with 1 when
        // position 1 is picked.
        PHComplainListPopupBean bean0 = new PHComplainListPopupBean("0","全部");
        PHComplainListPopupBean bean1 = new PHComplainListPopupBean("1","待审批");
        PHComplainListPopupBean bean3 = new PHComplainListPopupBean("3","纠错成功");
        PHComplainListPopupBean bean4 = new PHComplainListPopupBean("4","纠错失败");


        stateList.add(bean0); stateList.add(bean1); stateList.add(bean3);stateList.add(bean4);

        typeList = new ArrayList<>();
        PHComplainListPopupBean t0 = new PHComplainListPopupBean("0","全部");
        PHComplainListPopupBean t1 = new PHComplainListPopupBean("3","委托无效纠错");
        PHComplainListPopupBean t2 = new PHComplainListPopupBean("4","地址无效纠错");
        PHComplainListPopupBean t3 = new PHComplainListPopupBean("5","实勘无效纠错");
        PHComplainListPopupBean t4 = new PHComplainListPopupBean("6","钥匙无效纠错");


        typeList.add(t0); typeList.add(t1); typeList.add(t2);typeList.add(t3); typeList.add(t4);

        // With fromRent equal to 1 the last two types are left out, giving five entries instead of
        // seven. A missing argument reads as 0 and keeps all seven.
        int fromRent = getArguments().getInt("fromRent");
        if(fromRent != 1) {
            PHComplainListPopupBean t5 = new PHComplainListPopupBean("7","独家无效纠错");
            PHComplainListPopupBean t6 = new PHComplainListPopupBean("8","跟进无效纠错");
            typeList.add(t5);
            typeList.add(t6);
        }

    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if(view == layoutPullState){
            showPopupView(0);
        }else if(view == layoutPullType){
            showPopupView(1);
        }
    }

    /**
     *
     * @param type  0:状态  1：类型
     */
    void showPopupView(int type){
        // Tapping the open tab again closes the popup. Tapping the other tab, or a tab while the
        // popup is closed, switches currentPullTab and refills the same popup with that tab's
        // list.
        if(this.popup.isShowing() && this.currentPullTab == type) {
            this.popup.dismiss();
        } else {
            this.currentPullTab = type;
            changeTabState(true);
            if(currentPullTab == 0){
                // Marks the stored pick as selected before the list is handed to the popup.
                stateList.get(currentState).setSelect(true);
                this.popup.setData(stateList);
            }else{
                typeList.get(currentType).setSelect(true);
                this.popup.setData(typeList);
            }
            popup.showAsDropDown(popup,divide,0,0);
        }
    }

    /**
     * Resets both tabs to the default arrow and dark text, then highlights the open tab when
     * isShow is true. A tab with a non-zero pick stays red and shows the picked label even while
     * closed; a zero pick shows the default title. Example: currentType 2 shows typeList entry 2's
     * name in red.
     */
    void changeTabState(boolean isShow){
        ivArrowState.setBackgroundResource(com.prinolia.basemode.R.mipmap.icon_arrow);
        ivArrowType.setBackgroundResource(com.prinolia.basemode.R.mipmap.icon_arrow);
        tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_333333));
        tvPullType.setTextColor(mContext.getResources().getColor(R.color.color_of_333333));
        if(currentPullTab == 0 && isShow){
            ivArrowState.setBackgroundResource(com.prinolia.basemode.R.mipmap.icon_arrow_e84d46);
            tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
        }else if(currentPullTab == 1 && isShow){
            ivArrowType.setBackgroundResource(com.prinolia.basemode.R.mipmap.icon_arrow_e84d46);
            tvPullType.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
        }
        if(currentState == 0){
            tvPullState.setText("纠错状态");
        }else{
            tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
            tvPullState.setText(stateList.get(currentState).getName());
        }
        if(currentType == 0){
            tvPullType.setText("纠错类型");
        }else{
            tvPullType.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
            tvPullType.setText(typeList.get(currentType).getName());
        }

    }

    @Override
    public void isPopViewHide() {
        // Runs when the popup closes, so the open-tab highlight is dropped while picked filters
        // stay red.
        changeTabState(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        popup.dismiss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check matters because this can be called before initView has created the popup.
        if(!isVisibleToUser && popup != null){
            popup.dismiss();
        }
    }

    @Override
    public void clickPopupView(int position) {
        // The position is stored for whichever tab opened the popup. The labels are then refreshed
        // and the list restarts from page 1.
        if(currentPullTab == 0){
            currentState = position;
        }else{
            currentType = position;
        }
        changeTabState(false);
        getDataApi(true);
    }

    private ComplaiListReqBean getReqBean(){
        ComplaiListReqBean comlianListReqBean = new ComplaiListReqBean();
        ArrayList<Integer> st = new ArrayList<>();
        ArrayList<Integer> tt = new ArrayList<>();
        // Maps the status index to codes: 1 sends [1, 2], 2 sends [3] and 3 sends [4]. Index 0
        // leaves the list empty.
        if(currentState != 0){
            if(currentState == 1){
                st.add(1); st.add(2);
            }else{
                st.add(currentState+1);
            }
        }
        // Maps the type index to i + 2, so 1 sends [3] and 6 sends [8], matching the codes in
        // typeList. Index 0 leaves the list empty.
        if(currentType != 0){
            tt.add(currentType+2);
        }
        comlianListReqBean.setIsApp(1);
        comlianListReqBean.setOrder("1");
        comlianListReqBean.setStatus(st);
        comlianListReqBean.setTaskType(tt);
        // dealType is fromRent plus one, so fromRent 1 sends 2, while 0 or a missing argument
        // sends 1.
        comlianListReqBean.setDealType(getArguments().getInt("fromRent") + 1);
        return comlianListReqBean;
    }

    private void getDataApi(boolean isRefresh){
        // A refresh re-enables load-more and clears the finished flag that an earlier last page or
        // empty result may have set.
        if(isRefresh){
            page = 1;
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.loadmoreFinished(false);
        }else{
            page++;
        }
        HttpPublicHouseFactory.getComplainList(page,getReqBean()).subscribe(new NetObserver<PageBean<ComplainListRespBean>>(null) {
            @Override
            public void onNext(PageBean<ComplainListRespBean> pageBean) {
                super.onNext(pageBean);
                // Old rows and the empty header are cleared only when the reply arrives, so the
                // previous list stays visible while the request runs.
                if(isRefresh){
                    lists.clear();
                    refreshLayout.finishRefresh();
                    adapter.removeHeard(emptyHolder.getHolderView());
                }
                if(pageBean.getResult() != null && pageBean.getResult().size() > 0) {
                    lists.addAll(pageBean.getResult());
                    adapter.notifyDataSetChanged();
                }else{
                    // Empty reply: on page 1 the empty header shows, with a different message when
                    // any filter is set, and load-more is disabled. On a later page, paging is
                    // marked finished.
                    if(page == 1) {
                        if(currentState == 0 && currentType == 0) {
                            emptyHolder.setEmptyView("暂无纠错", R.mipmap.icon_zwgpjb);
                        }else{
                            emptyHolder.setEmptyView("未找到符合条件的记录", R.mipmap.icon_zwgpjb);
                        }
                        adapter.addHeard(emptyHolder.getHolderView());
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(false);
                    }else{
                        refreshLayout.loadmoreFinished(true);
                    }
                }
                // Stops the load-more spinner on every successful reply, refreshes included.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                // Both indicators stop on failure. The base error handling runs only when
                // BaseUtils.isGongPanSystem() returns true.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(BaseUtils.isGongPanSystem()) {
                    super.onError(e);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getDataApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getDataApi(true);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
