/*
 * Shows a paged list of sale or rental property listings under pull-down filter tabs for area,
 * layout, price, more options and sort. Each filter choice is merged into one request body,
 * bodyBean, and getData sends it with currentPage. FangListPresenter receives the result and calls
 * back into this fragment's IFangList methods to replace, append or show an empty state. The type
 * set by initParam is read from initView onward; if it is still null, initPullDown builds no
 * filters. Event bus subscribers reload the list, remove or patch rows by id, and supply the
 * belonger filter used by the "more" panel.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.event.JueseEvent;
import com.prinolia.basemode.event.NHEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.mvp.mode.IFangList;
import com.prinolia.basemode.mvp.presenter.FangListPresenter;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.FilterDataUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.pulldownview.ViewHouse;
import com.prinolia.basemode.widget.pulldownview.ViewMore;
import com.prinolia.basemode.widget.pulldownview.ViewPrice;
import com.prinolia.basemode.widget.pulldownview.ViewSort;
import com.prinolia.basemode.widget.pulldownview.ViewTwo;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.library.api.entity.more.MoreBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseSourceListFragment extends ModuleBaseFragment implements PullDownTabView.OnPullDownListener, IFangList {

    @BindView(R.id.pullDownTab)
    PullDownTabView pullDownTab;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    private Unbinder unbinder;

    /**
     * Decides sale versus rent through BCUtils.isMaiMai, which picks the request kind, labels,
     * price keys and tracking points; it is also the suffix of the "gs" cache key and tab tag.
     */
    private String type;//maimai,zufang
    private String keyword;
    private String name;
    private String estateId;
    private String buildingName;
    private String cellName;
    private String roomName;

    /**
     * The request body sent by every getData call. Filter callbacks replace it with the bean the
     * presenter returns, and clear() swaps in a fresh one that drops the search keys.
     */
    private MaiMaiBugBodyBean bodyBean = new MaiMaiBugBodyBean();

    private Context cxt;
    private ViewTwo viewCity;
    private ViewHouse viewHouse;
    private ViewPrice viewPrice;
    private ViewMore viewMore;
    private ViewSort viewSort;
    private BaseRecyclerAdapter adapter;
    private FangListPresenter fangListPresenter;
    private FangItemUiHelper uiUtils;

    private String[] titles;
    private DistrictsAreasBean districtsAreasBean;
    private List<MoreBean> listTabMore;
    /**
     * Page sent with the next request; a refresh resets it to 1, and the only other writer is
     * setCurrentPage.
     */
    private int currentPage = 1;
    /**
     * Remembers the mode of the last request so onErrorClick retries the same kind, refresh or
     * load-more.
     */
    boolean isRefresh = false;
    private boolean accurate = false;//是否高匹配进入
    List<PassengerJumpParams> idList = new ArrayList<>();

    /**
     * Filled by onJueSeEvent and copied into the body only when the "more" panel is applied, so
     * they may still be null then.
     */
    String belongerType, belongerId, belongerDepartmentId;

    /**
     * Must be called before initView, because the flag is copied into the presenter only there.
     */
    public void setAccurate() {
        accurate = true;
    }

    /**
     * Runs before initData, so the helper and presenter exist by the time the filters and the
     * first request use them.
     */
    @Override
    protected View initView(LayoutInflater inflater) {
        cxt = inflater.getContext();
        uiUtils = new FangItemUiHelper(cxt, false, BCUtils.isMaiMai(type));
        fangListPresenter = new FangListPresenter(this, cxt, this);
        fangListPresenter.setAccurate(accurate);
        return inflater.inflate(R.layout.fragment_sift_list, null);
    }

    @Override
    protected void initData() {
        super.initData();
        initPullDown();
        initAdapter();
        getData(true, true);

        //获取默认公司部门
        getShareing();
    }

    /**
     * Caches the department JSON in the app-wide map under "gs" + type, the same string used as
     * the pull-down tab's tag; only the success path is handled here.
     */
    private void getShareing() {
        BaseHttpFactory.getDepartment()
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        ModuleBaseApp.hashMap.put("gs" + type, jsonObject);
                    }
                });
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(moreListener);
    }

    /**
     * Only non-empty arguments overwrite, so a blank value keeps any earlier one. They are also
     * stored in fields so chooseDataEmpty can restore them after clear().
     */
    public void initParam(String type, String keyword, String name, String estateId) {
        this.type = type;
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
            bodyBean.setKeyWord(keyword);
        }
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
            bodyBean.setName(name);
        }
        if (!TextUtils.isEmpty(estateId)) {
            this.estateId = estateId;
            bodyBean.setEstateId(estateId);
        }
    }

    /**
     * Variant that searches by building, cell and room; it follows the same rule that blank values
     * leave earlier ones in place.
     */
    public void initParam(String type, String buildingName, String name, String cellName, String roomName) {
        this.type = type;
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
            bodyBean.setName(name);
        }
        if (!TextUtils.isEmpty(buildingName)) {
            this.buildingName = buildingName;
            bodyBean.setBuildingName(buildingName);
        }
        if (!TextUtils.isEmpty(cellName)) {
            this.cellName = cellName;
            bodyBean.setCellName(cellName);
        }
        if (!TextUtils.isEmpty(roomName)) {
            this.roomName = roomName;
            bodyBean.setRoomName(roomName);
        }
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries with a loading display and the refresh flag of the request that failed.
        getData(true, isRefresh);
    }

    @Override
    public void dataEmpty() {
        showEmpty(rlList, null, R.mipmap.myfy_no, R.string.no_list_fang);
    }

    /**
     * Returns true when a back press was consumed by closing an open filter panel, false when the
     * caller should handle it.
     */
    public boolean closePullDown() {
        if (pullDownTab != null && pullDownTab.isOpen()) {
            pullDownTab.onPressBack();
            return true;
        }
        return false;
    }

    @Override
    public void changeKeyword() {
        // Empty state for a keyword search; its button ends the screen with result code 1 so the
        // search page can take a new keyword.
        showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.change_key, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                // 修改关键字回到上一级搜索页
                getActivity().setResult(1);
                getActivity().finish();
            }
        });
    }


    @Override
    public void chooseDataEmpty() {
        showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.clear_choose, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                // clear() replaces the body, so the search parameters from initParam are put back
                // before reloading, leaving only the filters removed.
                clear();
                //把关键字给筛选后的界面需要把key继续传回去
                if (!TextUtils.isEmpty(keyword)) {
                    bodyBean.setKeyWord(keyword);
                }
                if (!TextUtils.isEmpty(name)) {
                    bodyBean.setName(name);
                }
                if (!TextUtils.isEmpty(estateId)) {
                    bodyBean.setEstateId(estateId);
                }
                if (!TextUtils.isEmpty(buildingName)) {
                    bodyBean.setBuildingName(buildingName);
                }
                if (!TextUtils.isEmpty(cellName)) {
                    bodyBean.setCellName(cellName);
                }
                if (!TextUtils.isEmpty(roomName)) {
                    bodyBean.setRoomName(roomName);
                }

                getData(true, true);
            }
        });
    }

    @Override
    public void listMore(List<BuyBean> list) {
        adapter.addListAtEnd(list);
    }

    @Override
    public void listRefreash(List<BuyBean> list) {
        adapter.replaceList(list);
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Lets load-more work again after a refresh, without a loading dialog, since the pull
            // indicator is already showing.
            HouseSourceListFragment.this.refreshLayout.loadmoreFinished(false);
            getData(false, true);
        }
    };

    private OnLoadMoreListener moreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getData(false, false);
        }
    };

    @Override
    public void onClickCallBack(int position) {
        // position is the tab index. Each case fills its panel with data just before it opens, and
        // tabs 0 to 3 also send a tracking point chosen by sale or rent.
        switch (position) {
            case 0:// 区域
                if (BCUtils.isMaiMai(type)) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_区域筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_区域筛选_0301_安卓);
                }
                // Passes the cached area data in; the callback keeps only a non-null result as the
                // new cache but hands whatever it gets to the area panel.
                FilterDataUtils.setDistrictsAreas(districtsAreasBean, cxt, new BCBack.DistrictsAreas() {
                    @Override
                    public void onSuccess(DistrictsAreasBean districtsAreasBean) {
                        if (districtsAreasBean != null) {
                            HouseSourceListFragment.this.districtsAreasBean = districtsAreasBean;
                        }
                        viewCity.setValue(districtsAreasBean);
                    }
                }, false);
                break;
            case 1:// 户型
                if (BCUtils.isMaiMai(type)) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_户型筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_户型筛选_0301_安卓);
                }
                viewHouse.setValue(KeysDB.getKeysFromDb("房型", 0));
                break;
            case 2:// 价格
                if (BCUtils.isMaiMai(type)) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_售价筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_租价筛选_0301_安卓);
                }
                if (BCUtils.isMaiMai(type)) {
                    viewPrice.setValue(KeysDB.getKeysFromDb("售价", 0), "自定义售价", "万");
                } else {
                    // Rent only: the rent price-type choice is written straight into the body,
                    // outside the presenter merge in getValue.
                    viewPrice.setNewRentUI(new ViewPrice.INewRentCall() {
                        @Override
                        public void onClick(String priceType) {
                            bodyBean.setPriceType(priceType);
                        }
                    });
                    viewPrice.setValue(KeysDB.getKeysFromDb("租价", 0), "自定义租价", "元/月");
                }
                break;
            case 3:// 更多
                if (BCUtils.isMaiMai(type)) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_更多筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_更多筛选_0301_安卓);
                }
                viewMore.show();
                break;
            case 4:
                // Sort options as id and label pairs; the ids are what the sort panel reports back
                // through getValue.
                List<Keys> listSort = new ArrayList<>();
                Keys key1 = new Keys("1", "默认排序");
                Keys key2 = new Keys("2", "总价从低到高");
                Keys key3 = new Keys("3", "面积从大到小");
                Keys key5 = new Keys("5", "最新跟进");
                Keys key6 = new Keys("6", "最新带看");
                Keys key7 = new Keys("7", "归属人部门");
                listSort.add(key1);
                listSort.add(key2);
                listSort.add(key3);
                listSort.add(key5);
                listSort.add(key6);
                listSort.add(key7);
                viewSort.setValue(listSort);
                break;
        }
    }

    @Override
    public void getValue(int position, String id, String value) {

        // The presenter merges one panel selection into the body, then the list reloads from page
        // 1.
        bodyBean = fangListPresenter.setBodyBean(bodyBean, position, id, value);
        getData(true, true);
    }

    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> list) {
        // The "more" selections are merged first, then the belonger fields from the latest
        // matching event are set on top.
        bodyBean = fangListPresenter.setMoreBodyBean(bodyBean, list, false);

        bodyBean.setBelongerType(belongerType);
        bodyBean.setBelongerId(belongerId);
        bodyBean.setBelongerDepartmentId(belongerDepartmentId);

        getData(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJueSeEvent(JueseEvent event) {
        // Accepts only events whose source starts with "gs", the prefix used for this list's tab
        // tag and cache key.
        if (event.from.startsWith("gs")) {
            belongerType = event.belongerType;
            belongerId = event.belongerId;
            belongerDepartmentId = event.belongerDepartmentId;
        }
    }

    private void initPullDown() {
        // Without a type no filter is built; the sticky InitPullDown event with tag 34 can run
        // this again later.
        if (type == null) return;
        listTabMore = FilterDataUtils.getMoreData(false, type, false);
        // Drops the last "more" option group, so the list from FilterDataUtils must hold at least
        // one entry.
        listTabMore.remove(listTabMore.size() - 1);
        viewCity = new ViewTwo(cxt, pullDownTab);
        viewHouse = new ViewHouse(cxt, pullDownTab);
        viewPrice = new ViewPrice(cxt, pullDownTab);
        pullDownTab.setTag("gs" + this.type);
        viewMore = new ViewMore(cxt, listTabMore, pullDownTab, false);
        viewSort = new ViewSort(cxt, pullDownTab);

        titles = new String[]{"区域", "户型", BCUtils.isMaiMai(this.type) ? "售价" : "租价", "更多"};
        pullDownTab.setOnPullDownListener(this);
        pullDownTab.initPullDown(titles, rlContent, refreshLayout, rv);
        // Publishes the tab view on the bus so other screens can reach this fragment's filter bar.
        BusFactory.getBus().post(new NHEvent.GetPullDownTabViewEvent(pullDownTab));
    }

    private void initAdapter() {
        // Built only once; later calls keep the existing adapter and click listener.
        if (adapter == null) {
            adapter = new BaseRecyclerAdapter<BuyBean>(cxt) {

                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    uiUtils.setFangItme(holder.getConvertView(), mList.get(position), BCUtils.isMaiMai(type), true);
                }

                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.layout_list_item_fang_yuan;
                }
            };

            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the click to the GrowingIO SDK before the app's own handling.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    if (BCUtils.isMaiMai(type)) {
                        CUtils.setBuy();
                    } else {
                        CUtils.setRent();
                    }
                    toDetailAct(position);
                }
            });
        }
    }

    /**
     * isLoading controls whether a loading view is shown; isRefresh resets the page to 1. A
     * load-more sends whatever currentPage already holds. For example, after setCurrentPage(3),
     * getData(false, false) asks for page 3.
     */
    public void getData(boolean isLoading, final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        this.isRefresh = isRefresh;

        Api.propertyDelegation(cxt, BCUtils.isMaiMai(type) ? Param.SELL : Param.RENT, currentPage, bodyBean, isLoading, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {

            @Override
            public void callBack(DelegationsSearchBean result) {
                // Stops the indicator that matches this request before the result is handled.
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
                // Holds the ids of all loaded pages; a refresh clears it first. It is handed to the
                // detail screen for paging between items.
                if (isRefresh) {
                    idList.clear();
                }
                // Ids are added in the order the rows arrive, so after a refresh the list starts
                // over and indexes follow the loaded pages.
                for (int i = 0; i < result.getResult().size(); i++) {
                    BuyBean data = result.getResult().get(i);
                    PassengerJumpParams params = new PassengerJumpParams();
                    params.setId(data.getId());
                    params.setState(BCUtils.isMaiMai(type) ? Param.TYPEBUY : Param.TYPERENT);
                    params.setTitle("详情");
                    idList.add(params);
                }
                // The presenter decides whether to replace, append or show an empty or no-match
                // state, and can change the page through setCurrentPage.
                fangListPresenter.setData(result, isRefresh, bodyBean, layoutEx, currentPage, refreshLayout, false);
            }

            @Override
            public void failure(int errorCode) {
                super.failure(errorCode);
                // The error view goes into rlList; clicking it leads to onErrorClick, which
                // retries.
                showNetError(errorCode, rlList);
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
            }
        });
    }

    /**
     * Resets the body, the page and every filter panel, closes any open panel and restores the
     * original tab titles.
     */
    private void clear() {
        bodyBean = new MaiMaiBugBodyBean();
        currentPage = 1;

        pullDownTab.clear();
        viewCity.clear();
        viewPrice.clear();
        viewHouse.clear();
        viewMore.clear();
        viewSort.clear();
        pullDownTab.onPressBack();
        pullDownTab.setTitle(titles);
    }

    /**
     * The size check skips positions that no longer exist. The whole id list is passed so the
     * detail screen can page between listings.
     */
    private void toDetailAct(int position) {
        if (adapter.getList().size() > position) {
            BuyBean data = (BuyBean) adapter.getList().get(position);
            if (data == null) return;
            if (BCUtils.isMaiMai(type)) {
                GIOUtils.setTrack(BCParamGIO.二手房_房源列表_190313_安卓);
            } else {
                GIOUtils.setTrack(BCParamGIO.租房_房源列表_190313_安卓);
            }
            PassengerJumpParams params = new PassengerJumpParams();
            params.setId(data.getId());
            params.setList(idList);
            params.setState(BCUtils.isMaiMai(type) ? Param.TYPEBUY : Param.TYPERENT);
            params.setTitle("详情");

            BCUtils.jumpTOHouseDetail(getContext(), params);
        }
    }

    /**
     * Removes only the first row whose id matches and stops; nothing happens when the adapter is
     * not built yet or no row matches.
     */
    public void del(String id) {
        if (adapter != null)
            for (int i = 0; i < adapter.getList().size(); i++) {
                BuyBean buyBean = (BuyBean) adapter.getList().get(i);
                if (buyBean.getId().equals(id)) {
                    adapter.notifyItemRemoved(i);
                    adapter.getList().remove(i);
                    return;
                }
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never bound; unbind also nulls the view fields.
        if (unbinder != null) unbinder.unbind();
    }

    /*刷新我的找房的列表*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshHouseListEvent event) {
        // Tag 27 marks reloads meant for this list: it scrolls to the top and fetches page 1
        // without a loading view.
        if (event != null && event.getTag() == 27) {
            rv.moveToPosition(0);
            getData(false, true);
        }
    }

    /*根据id删除数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelListEvent(BaseEvent.DelHouseListEvent event) {
        if (event != null && event.getTag() == 28) {
            del(event.id);
        }
    }

    /*根据id更新数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FixHouseListEvent(BaseEvent.FixHouseListEvent event) {
        // Replaces the matching row with the incoming bean but keeps the row's belonger and top
        // flag. The belonger is copied on every pass, and the loop returns at the match, so the
        // matching row's value is the one kept.
        if (event != null && event.getTag() == 31) {
            if (adapter == null) return;
            BuyBean data1 = event.bean;
            for (int i = 0; i < adapter.getList().size(); i++) {
                BuyBean data = (BuyBean) adapter.getList().get(i);
                data1.setBelongerVo(data.getBelongerVo());
                if (data.getId().equals(data1.getId())) {
                    data1.setFocusOrHighQualityTop(data.getFocusOrHighQualityTop());
                    adapter.replaceBean(i, data1);
                    return;
                }
            }
        }
    }

    /*根据id更新数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFixHouseListShareEvent(BaseEvent.FixHouseListShareEvent event) {
        // Sets the row's share marker to "11" when shown and to empty otherwise, then rebinds only
        // that row.
        if (event != null && event.getTag() == 27) {
            if (adapter == null) return;
            String id = event.id;
            for (int i = 0; i < adapter.getList().size(); i++) {
                BuyBean data = (BuyBean) adapter.getList().get(i);
                if (data.getId().equals(id)) {
                    if (event.isShow) {
                        data.setIdShare("11");
                    } else {
                        data.setIdShare("");
                    }
                    adapter.replaceBean(i, data);
                    return;
                }
            }
        }
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered. It is removed
     * after handling, whatever its tag, so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onInitPullDown(BaseEvent.InitPullDown event) {
        if (event != null && event.getTag() == 34) {
            initPullDown();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
