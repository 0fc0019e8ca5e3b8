/*
 * Shows a paged list of followed house listings in a pull-to-refresh recycler view, with two
 * request paths chosen by the typeFragment argument. When typeFragment is 1, getPhFollowLists
 * converts SharingSellListBean results into BuyBean rows; any other value makes getGsFollowLists
 * add DelegationsSearchBean results directly. Both paths share curPage and the same adapter:
 * refresh replaces the list, load-more appends, and the page only advances after a non-empty
 * response. The fields type and typeFragment come from the arguments read in onCreateView, and
 * initAdapter and the request methods depend on them. EventBus handlers reload the list, remove a
 * row or update a row, but only when the event tag matches and isCurFragment agrees.
 */
package com.braretix.fangyou.agent.business.follow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseCheckStateFragment;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowFragment extends ModuleBaseCheckStateFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.re_layout)
    RelativeLayout layoutContent;
    @BindView(R.id.re_body)
    RelativeLayout layoutBody;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    Unbinder unbinder;

    private BaseRecyclerPlusAdapter adapter;
    /**
     * Next page to request. It starts at 1, is set back to 1 by a refresh or a reload event, and
     * goes up by one only after a page that returned rows.
     */
    private int curPage = 1;
    /**
     * A value of 1 selects the getPhFollowLists request, the PHDetail route on click and
     * layoutBody as the root view; any other value selects the getGsFollowLists path.
     */
    private int typeFragment;
    /**
     * Compared with Param.MAIMAI to choose sell or rent variants; most uses call type.equals, so
     * it must be non-null.
     */
    private String type;
    private FangItemUiHelper uiUtils;
    private Context mContext;

    /**
     * Both values are stored in the fragment's argument Bundle under the keys that onCreateView
     * reads back.
     */
    public static MyFollowFragment newInstance(int typeFragment, String type) {
        MyFollowFragment fragment = new MyFollowFragment();
        Bundle args = new Bundle();
        args.putInt("typeFragment", typeFragment);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater view) {
        return view.inflate(R.layout.fragment_my_add_lists, null);
    }

    @Override
    protected ViewGroup getRootView() {
        // Returns layoutBody only when typeFragment is 1, and null in every other case.
        return typeFragment == 1 ? layoutBody : null;
    }

    @Override
    protected void initData() {
        // The adapter is built before the first request so its callback has a list to fill;
        // isRefresh true makes the first page replace the list rather than append to it.
        super.initData();
        initAdapter();
        getDataFGenJin(false, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must finish before anything reads the @BindView fields; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            typeFragment = arguments.getInt("typeFragment");
            type = arguments.getString("type");
        }
        // Uses the container's context, so a null container would throw here.
        mContext = container.getContext();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws, as
        // MyFollowFragment_ViewBinding shows.
        unbinder.unbind();
    }

    @OnClick(R.id.tvAdd)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAdd:
                // With the permission, it stores the tab marker and starts SearchAddActivity with
                // request code 1 and a title that depends on type; without it, it only shows a
                // toast.
                if (BaseUtils.isPermission(Param.新增房源)){
                    SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
                    String title = type.equals(Param.MAIMAI) ? "新增二手房" : "新增租房";
                    StartActUtils.startActResult(getActivity(), SearchAddActivity.class, StartActUtils.getIntent("title", title), 1);

                }else {
                    FyToast.showNomal(mContext, getString(R.string.no_permiss));
                }
                break;
        }
    }

    private void initAdapter() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // These flags configure the item helper once; onBindViewHolder works them out again for
        // each row from the same fields.
        boolean isGp = this.typeFragment == 1;
        boolean isSell = type.equals(Param.MAIMAI);
        uiUtils = new FangItemUiHelper(mContext, isGp, isSell);
        (adapter = new BaseRecyclerPlusAdapter<BuyBean>(mContext) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                boolean isGp = typeFragment == 1;
                boolean isSell = type.equals(Param.MAIMAI);
                uiUtils.setFangMixItem(holder.getConvertView(), mList.get(position), isGp, isSell, false);
                // Hides the divider on the last row only; with 3 items, position 2 hides it, and
                // positions 0 and 1 show it.
                if (mList.size() - 1 == position) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_fang_yuan;
            }
        }).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Records buy or rent and the house source before any navigation happens.
                setType();
                if (typeFragment == 1) {
                    // In this branch a null row ends the click without navigating; the other
                    // branch reads getId with no null check.
                    BuyBean buyBean = (BuyBean) adapter.getList().get(position);
                    if (buyBean == null) {
                        return;
                    }
                    ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail")
                            .withString(Param.ID, buyBean.getId())
                            .withInt(Param.BUSINESSTYPE, Param.STATEPUBLIC)
                            .navigation(mContext);
                } else {
                    String houseId = ((BuyBean) adapter.getList().get(position)).getId();
                    PassengerJumpParams params = new PassengerJumpParams();
                    params.setId(houseId);
                    // isSell is the value captured from initAdapter, so the detail screen gets
                    // TYPEBUY for Param.MAIMAI and TYPERENT otherwise.
                    params.setState(isSell ? Param.TYPEBUY : Param.TYPERENT);
                    params.setTitle("详情");
                    BCUtils.jumpTOHouseDetail(mContext, params);

                }
            }
        });
        rv.setAdapter(adapter);

    }

    private void setType() {
        // TextUtils.equals accepts a null type and then falls through to setRent, unlike the
        // type.equals calls elsewhere.
        if (TextUtils.equals(type, Param.MAIMAI)) {
            CUtils.setBuy();

        } else {
            CUtils.setRent();
        }
        CUtils.setHouseSource();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more requests curPage as it stands and appends the results.
        getDataFGenJin(false, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the page first makes the request fetch page 1 and replace the list.
        curPage = 1;
        getDataFGenJin(true, true);
    }

    private void closeLoading(boolean refresh) {
        // The flag tells BCUtils whether to end the refresh or the load-more indicator.
        BCUtils.closeMoreOrRefresh(refreshLayout, refresh);

    }


    @Override
    public void showIllegalStateView(int illegalState, boolean isMySelfDeclare) {
        super.showIllegalStateView(illegalState, isMySelfDeclare);
    }

    /*
     * 房源的接口
     * */
    void getDataFGenJin(boolean cache, final boolean isRefresh) {

        if (typeFragment == 1) {
            getPhFollowLists(cache, isRefresh);
        } else {
            getGsFollowLists(cache, isRefresh);

        }

    }

    private void getGsFollowLists(boolean cache, final boolean isRefresh) {
        String typeF;
        // Chooses the follow category sent to Api.followRecentList from the sell or rent type.
        typeF = type.equals(Param.MAIMAI) ? Param.FOLLOW_MAIMAI : Param.FOLLOW_ZULIN;
        Api.followRecentList((BaseActivity) getActivity(), typeF, curPage, cache, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {
            @Override
            public void failure(int arg) {
                // On failure the error view is shown inside layoutContent, and the spinner still
                // stops.
                showNetError(arg, layoutContent);
                closeLoading(isRefresh);
            }

            @Override
            public void callBack(DelegationsSearchBean bean) {
                // A response hides any earlier error or empty view before the list is updated.
                layoutEx.hideEx();
                closeLoading(isRefresh);
                // A page with rows advances curPage and replaces or appends; an empty first page
                // shows the empty view; an empty later page stops load-more. For example, after
                // pages 1 and 2 curPage is 3, and an empty page 3 calls loadmoreFinished(true).
                if (bean != null && bean.getResult() != null && bean.getResult().size() > 0) {
                    curPage += 1;
                    if (isRefresh) {
                        adapter.replaceList(bean.getResult());
                    } else {
                        adapter.addListAtEnd(bean.getResult());
                    }
                } else if (curPage == 1) {
                    showEmpty(layoutContent, null, R.mipmap.null_gen_jin, R.string.mo_follow);
                } else {

                    refreshLayout.loadmoreFinished(true);
                }
            }
        });

    }

    private void getPhFollowLists(boolean cache, final boolean isRefresh) {
        JsonObject obj = new JsonObject();
        // Adds myTrace "1" to the request body sent to getPhSellList.
        obj.addProperty("myTrace", "1");
        BaseHttpFactory.getPhSellList(mContext, curPage, cache, false, obj, new BaseHttpFactory.IHttpCallBack<SharingSellListBean>() {
            @Override
            public void failure(int arg) {
                // This failure path only stops the spinner; it shows no error view, unlike
                // getGsFollowLists.
                closeLoading(isRefresh);
            }

            @Override
            public void callBack(SharingSellListBean bean) {
                closeLoading(isRefresh);

                // A null response leaves both the list and curPage unchanged.
                if (bean == null) {
                    return;
                }

                List<SharingSellListBean.ResultBean> beanResult = bean.getResult();

                if (beanResult != null && beanResult.size() > 0) {
                    List<BuyBean> mLists = new ArrayList<>();
                    SharingSellListBean.ResultBean resultBean;
                    for (int i = 0, size = beanResult.size(); i < size; i++) {
                        resultBean = beanResult.get(i);
                        // Numbers are turned into strings by adding "", and three positions get
                        // empty strings; BCUtils.uiToPHui builds the row bean from these
                        // arguments.
                        BuyBean buyBean = BCUtils.uiToPHui(resultBean.getImage(), resultBean.getEstateName(),
                                resultBean.getRoomCount() + "", resultBean.getHallCount() + "", resultBean.getBuildingArea(),
                                resultBean.getFloor() + "", resultBean.getFloorTotal() + "", resultBean.getTags(),
                                resultBean.getLookCount() + "", resultBean.getLastLookDate(), resultBean.getStrPriceUnit()
                                , resultBean.getStrPriceTotal(), resultBean.getStatus() + "", resultBean.getId(),resultBean.getPriceChange(),"","","",
                                resultBean.getUsableArea(),resultBean.getTagTop(),resultBean.getId10(),resultBean.getFloorStr());
                        buyBean.setOwnerName(resultBean.getOwnerName());
                        buyBean.setOwnerStore(resultBean.getOwnerStore());
                        buyBean.setTagSunpan(resultBean.getTagSunpan());
                        // Every converted row is marked with isGongPan 1.
                        buyBean.setIsGongPan(1);
                        buyBean.setHasVideo(resultBean.getHasVideo());
                        buyBean.setIsSelf(resultBean.getIsSelf());


                        mLists.add(buyBean);

                    }


                    // Paging here follows the same rules as getGsFollowLists: advance once, then
                    // replace on refresh or append on load-more.
                    curPage += 1;

                    if (isRefresh) {
                        adapter.replaceList(mLists);
                    } else {
                        adapter.addListAtEnd(mLists);
                    }
                }else if (curPage == 1) {
                    showEmpty(layoutContent, null, R.mipmap.null_house_add, R.string.no_new_add);
                }  else {

                    refreshLayout.loadmoreFinished(true);
                }
            }
        });
    }

    /**
     * Returns true when BCUtils.isGpTab for this sale or rent kind matches whether typeFragment is
     * 1. For example, a sale fragment with typeFragment 1 reacts only when isGpTab(true) is true,
     * so only one of the paired fragments handles each event.
     */
    private boolean isCurFragment() {
        boolean isSale = type.equals(Param.MAIMAI) ? true : false;
        boolean isGpTab = BCUtils.isGpTab(isSale);
        return isGpTab == (typeFragment == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshHouseListEvent event) {
        if (event == null || event.getTag() != 27 || !isCurFragment()) {
            return;
        }
        // Scrolls to the top, resets the page and reloads, so the list is replaced rather than
        // extended.
        rv.moveToPosition(0);
        curPage = 1;
        getDataFGenJin(false, true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelListEvent(BaseEvent.DelHouseListEvent event) {
        if (event == null || event.getTag() != 28 || !isCurFragment()) {
            return;
        }


        if (adapter != null) {
            // Searches by id and removes only the first matching row, then stops.
            for (int i = 0; i < adapter.getList().size(); i++) {
                BuyBean buyBean = (BuyBean) adapter.getList().get(i);
                if (buyBean.getId().equals(event.id)) {
                    adapter.notifyItemRemoved(i);
                    adapter.getList().remove(i);
                    break;
                }
            }
        }
    }

    //置顶 等EventBus 信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FixHouseListEvent(BaseEvent.FixHouseListEvent event) {
        if (event == null || event.getTag() != 31 || !isCurFragment()) {
            return;
        }


        if (adapter != null) {
            BuyBean bean1 = event.bean;
            for (int i = 0; i < adapter.getList().size(); i++) {
                BuyBean bean = (BuyBean) adapter.getList().get(i);
                if (bean.getId().equals(bean1.getId())) {
                    // The event's bean replaces the row, but it keeps the old row's
                    // focusOrHighQualityTop value so the replacement does not reset it.
                    bean1.setFocusOrHighQualityTop(bean.getFocusOrHighQualityTop());
                    adapter.replaceBean(i, bean1);
                    break;


                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFixHouseListShareEvent(BaseEvent.FixHouseListShareEvent event) {
        if (event == null || event.getTag() != 27 || !isCurFragment()) {
            return;
        }


        if (adapter != null) {
            String id = event.id;
            for (int i = 0; i < adapter.getList().size(); i++) {
                BuyBean bean1 = (BuyBean) adapter.getList().get(i);
                if (bean1.getId().equals(id)) {
                    // Sets idShare to "11" when isShow is true and to an empty string otherwise;
                    // replaceBean then redraws that row.
                    if (event.isShow) {
                        bean1.setIdShare("11");
                    } else {
                        bean1.setIdShare("");
                    }
                    adapter.replaceBean(i, bean1);
                    break;


                }
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


}
