/*
 * Shows a paged list of rental listings under pull-down filter tabs for region, layout, price,
 * more and sort. Every filter choice is merged into one request body, bodyBean, and getData sends
 * it to one of two list endpoints, picked by the sharing-rent preference. Each result is mapped to
 * a BuyBean and handed to FangListPresenter.setData. The presenter calls back through the
 * IFangList methods here to replace or append rows, move the page counter or show empty states.
 * initParam must run before initData, because initPullDown builds nothing while type is null.
 * setAccurate only takes effect if it is called before onCreateView hands the flag to the
 * presenter.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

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
import com.prinolia.basemode.base.ModuleBaseCheckStateFragment;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.event.JueseEvent;
import com.prinolia.basemode.event.NHEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.mvp.mode.IFangList;
import com.prinolia.basemode.mvp.presenter.FangListPresenter;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.FilterDataUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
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
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseCall;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentActNew;
import com.braretix.library.api.entity.more.MoreBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 租房列表
 */
public class PHHouseRentListFragment extends ModuleBaseCheckStateFragment implements PullDownTabView.OnPullDownListener, IFangList {

    /**
     * Filter panels attached to pullDownTab. They are created in initPullDown and are still null
     * if type was never set.
     */
    private ViewTwo viewCity;
    private ViewHouse viewHouse;
    private ViewPrice viewPrice;
    private List<MoreBean> listTabMore;
    private ViewMore viewMore;
    private ViewSort viewSort;
    /**
     * Options of the more panel, with the direct-link default already selected. Only filled when
     * that default applies.
     */
    private ArrayList<PullDownMoreBean> pullDownMoreBeanArrayList;//下拉多选条件
    private BaseRecyclerAdapter adapter;
    private FangItemUiHelper uiUtils;
    private Unbinder unbinder;
    /**
     * Region data from the last region-tab load, kept and passed back on the next open. It is only
     * replaced when a non-null result arrives.
     */
    private DistrictsAreasBean districtsAreasBean;
    private FangListPresenter fangListPresenter;
    /**
     * Current filter state sent with every list request. getValue, getMoreValue and clear replace
     * it, and initParam and initPullDown add to it.
     */
    private MaiMaiBugBodyBean bodyBean = new MaiMaiBugBodyBean();
    /**
     * Context taken from the inflater in initView and used to build the helper, presenter, filter
     * views and adapter.
     */
    private Context cxt;

    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.pull_down_tab)
    PullDownTabView pullDownTab;
    @BindView(R.id.refresh_layout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    /**
     * Listing category. It picks the more-panel data and whether the price tab and price keys use
     * sale or rent wording.
     */
    private String type;
    /**
     * One-based page number. getData sends it as is and resets it to 1 on refresh.
     */
    private int currentPage = 1;
    /**
     * Mode of the last getData call, kept so onErrorClick can retry in the same mode.
     */
    boolean isRefresh = false;
    private String[] titles;
    private String estateName;
    private String name;
    private String estateId;
    private String buildingName;
    private String cellName;
    private String roomName;
    /**
     * Public-house-system flag. It controls getRootView and is passed to every list request
     * observer.
     */
    private boolean isGp;
    /**
     * True only when the stored enableSharingRent preference is exactly "1". It picks the list
     * endpoint, the direct-link default and one detail-page route.
     */
    private boolean isEnableSharingRent;
    private boolean accurate = false;

    /**
     * Only the presenter created in onCreateView reads this flag, so calling it after that has no
     * effect on the list.
     */
    public void setAccurate() {
        this.accurate = true;
    }

    /**
     * Reacts only to refresh events with tag 27. It scrolls to the top and reloads page 1 without
     * the loading overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshHouseListEvent event) {
        if (event != null) {
            if (event.getTag() == 27) {
                rv.moveToPosition(0);
                getData(false, true);
            }
        }
    }

    /**
     * 公盘系统时不指定根布局
     */
    @Override
    protected ViewGroup getRootView() {
        // Returning null means the base class gets no container for its state views when running
        // as the public-house system.
        return isGp ? null : llContent;
    }

    /**
     * 状态异常时发送公盘系统错误事件
     */
    @Override
    public void showIllegalStateView(int state, boolean replace) {
        // State 0 posts nothing. Any other state is posted as a sticky error event before the base
        // class renders it, so subscribers that register later still get it.
        if (state != 0) {
            BaseEvent.ErrorGpSystem errorGpSystem = new BaseEvent.ErrorGpSystem();
            errorGpSystem.setStatus(state);
            EventBus.getDefault().postSticky(errorGpSystem);
        }
        super.showIllegalStateView(state, replace);
    }


    /**
     * Binds the views and builds the item UI helper and presenter. Both read cxt, which initView
     * assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The base implementation supplies the view that ButterKnife binds. The @BindView fields
        // are unusable before this.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        uiUtils = new FangItemUiHelper(cxt, true, false);
        fangListPresenter = new FangListPresenter(this, cxt, this);
        fangListPresenter.setAccurate(accurate);

        return view;
    }


    @Override
    protected View initView(LayoutInflater inflater) {
        cxt = inflater.getContext();
        // Inflated with no parent. The base class owns where this view is attached.
        return inflater.inflate(R.layout.fragment_sift_list, null);
    }


    @Override
    protected void initData() {
        super.initData();
        // Read before initPullDown, because the direct-link default there depends on it.
        isEnableSharingRent = SharedPreferencesUtil.getString(Param.enableSharingRent).equals("1");
        initPullDown();
        initAdapter();
        // Set before the first getData, because the request observer takes isGp as an argument.
        isGp = BaseUtils.isGongPanSystem();
        // First load: page 1 with the loading overlay shown.
        getData(true, true);
        getShareing();
    }

    private void getShareing() {
        // Caches the department response in the app-wide map under "phrent", the same tag set on
        // pullDownTab and checked in onJueSeEvent. No error handler is passed here.
        BaseHttpFactory.getDepartmentGP().subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) throws Exception {
                ModuleBaseApp.hashMap.put("phrent", jsonObject);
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
     * Type is always stored, even when null. Each of the other three values only overwrites the
     * field and the filter body when it is non-empty, so an empty argument keeps any earlier
     * value.
     */
    public void initParam(String type, String estateName, String name, String estateId) {
        this.type = type;
        if (!TextUtils.isEmpty(estateName)) {
            this.estateName = estateName;
            bodyBean.setEstateName(estateName);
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
     * Interface callback that moves the page counter. The next load-more request uses whatever
     * value it leaves.
     */
    @Override
    public void setCurrentPage(int page) {
        currentPage = page;
    }

    /**
     * 列表请求失败点击
     */
    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries with the overlay shown and in the last mode, so a failed load-more asks for the
        // same page again.
        getData(true, isRefresh);
    }

    @Override
    public void dataEmpty() {
        showEmpty(rlList, null, R.mipmap.myfy_no, R.string.no_list_fang);
    }

    @Override
    public void changeKeyword() {
        showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.change_key, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                // Result code 1 with finish() returns the user to the opening screen so they can
                // try another keyword.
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
                // clear() drops every filter, including the entry context, so the context values
                // are copied back into the new body before reloading.
                clear();
                if (!TextUtils.isEmpty(estateName)) {
                    bodyBean.setEstateName(estateName);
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
    public void listMore(List<BuyBean> data) {
        // buyBeans mirrors the adapter rows because the detail pages receive the whole list as
        // JSON. Appending to both keeps their positions aligned.
        adapter.addListAtEnd(data);
        buyBeans.addAll(data);
    }

    @Override
    public void listRefreash(List<BuyBean> data) {
        adapter.replaceList(data);
        // Cleared before refilling so the mirror matches the replaced adapter list rather than
        // growing.
        buyBeans.clear();
        buyBeans.addAll(data);
    }

    /**
     * Returns true when an open filter panel consumed the back press, so the caller can skip its
     * own back handling. A null or closed tab returns false.
     */
    public boolean closePullDown() {
        if (pullDownTab != null && pullDownTab.isOpen()) {
            pullDownTab.onPressBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 下拉列表点击回调
     */
    @Override
    public void onClickCallBack(int pos) {
        // The analytics event name follows BCUtils.isMaiMai() without an argument. The price
        // labels in case 2 use isMaiMai(type) instead.
        switch (pos) {
            case 0://区域
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_区域筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_区域筛选_0301_安卓);
                }
                // Passes the cached region data in. The callback keeps the old cache when the
                // result is null but still forwards that null to the region view.
                FilterDataUtils.setDistrictsAreas(districtsAreasBean, cxt, new BCBack.DistrictsAreas() {
                    @Override
                    public void onSuccess(DistrictsAreasBean data) {
                        if (data != null) {
                            districtsAreasBean = data;
                        }
                        viewCity.setValue(data);
                    }
                }, true);
                break;
            case 1://户型
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_户型筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_户型筛选_0301_安卓);
                }
                // Layout keys come from the local key table under the rental-layout category.
                viewHouse.setValue(KeysDB.getKeysFromDb("租赁户型", 1));
                break;
            case 2://价格
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_售价筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_租价筛选_0301_安卓);
                }
                // The unit suffix follows the type: sale keys with "万", otherwise rent keys with
                // "元/月".
                if (BCUtils.isMaiMai(type)) {
                    viewPrice.setValue(KeysDB.getKeysFromDb("售价", 1), "自定义售价", "万");
                } else {
                    viewPrice.setValue(KeysDB.getKeysFromDb("租赁租价", 1), "自定义租价", "元/月");
                }
                break;
            case 3://更多
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_更多筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_更多筛选_0301_安卓);
                }
                viewMore.show();
                break;
            case 4://排序
                // Sort options are built on each open. The default option carries the literal
                // string "null" as its key, not a null reference.
                List<Keys> list = new ArrayList<>();
                Keys def = new Keys("null", "默认排序");
                Keys pricesort = new Keys("priceTotal", "租价从低到高");
                Keys areasort = new Keys("buildingArea", "面积从大到小");
                list.add(def);
                list.add(pricesort);
                list.add(areasort);
                viewSort.setValue(list);
                break;
        }

    }

    @Override
    public void getValue(int pos, String key, String value) {
        // The presenter merges the single selection at tab pos into the body and returns the body
        // to keep, then page 1 is reloaded with the overlay.
        bodyBean = fangListPresenter.setBodyBean(bodyBean, pos, key, value);
        getData(true, true);
    }

    /**
     * 下拉更多筛选点击确定回调
     */
    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> bodyBean) {
        // The parameter shadows the field, so this. marks the stored body. The belonger values
        // come from the last JueseEvent, and the type falls back to "录入人" when no event has set
        // one.
        this.bodyBean = fangListPresenter.setMoreBodyBean(this.bodyBean, bodyBean, true);
        this.bodyBean.setBelongerType(TextUtils.isEmpty(belongerType) ? "录入人" : belongerType);
        this.bodyBean.setBelongerId(belongerId);
        this.bodyBean.setBelongerDepartmentId(belongerDepartmentId);
        //下拉更多
        getData(true, true);

    }

    /**
     * Belonger filter from the last matching JueseEvent. It is only applied to the body when the
     * more panel is confirmed.
     */
    String belongerType;
    String belongerId;
    String belongerDepartmentId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJueSeEvent(JueseEvent jueseEvent) {
        // Only events tagged "phrent" update these fields, the tag this fragment sets on its
        // pull-down tab.
        if (jueseEvent.from.equals("phrent")) {
            belongerType = jueseEvent.belongerType;
            belongerId = jueseEvent.belongerId;
            belongerDepartmentId = jueseEvent.belongerDepartmentId;
        }
    }

    /**
     * 初始化下拉
     */
    private void initPullDown() {


        // Without a type, no filter views, titles or listeners are built, and every later use of
        // those views depends on them.
        if (type == null) {
            return;
        }
        //更多
        listTabMore = FilterDataUtils.getMoreData(false, type, true);

        viewCity = new ViewTwo(cxt, pullDownTab);                   //区域
        viewHouse = new ViewHouse(cxt, pullDownTab);
        viewPrice = new ViewPrice(cxt, pullDownTab);
        pullDownTab.setTag("phrent");
        viewMore = new ViewMore(cxt, listTabMore, pullDownTab, false);
        viewSort = new ViewSort(cxt, pullDownTab);                  //排序
        // Four tab titles. The third follows the type: sale price or rent price.
        titles = new String[]{"区域", "户型", BCUtils.isMaiMai(type) ? "售价" : "租价", "更多"};
        pullDownTab.setOnPullDownListener(this);
        pullDownTab.initPullDown(titles, rlContent, refreshLayout, rv);

        // Shares the tab view over the bus with other components that need it.
        BusFactory.getBus().post(new NHEvent.GetPullDownTabViewEvent(pullDownTab));

        //默认设置为直联盘 并且把下一级默认放入列表
        if (isEnableSharingRent && !TextUtils.equals(SharedPreferencesUtil.getString(Param.CITY_ID), "210100")
                && !TextUtils.equals(SharedPreferencesUtil.getString(Param.CITY_ID), "610100")) {
            defValue.add("直联盘");
            bodyBean.setDelegationType(defValue);
            pullDownTab.setTitle(3, "直联盘", "直联盘");
            // Rebuilds the more-panel options from listTabMore and marks the selection given by
            // the two indices, so the panel opens with the default already chosen.
            pullDownMoreBeanArrayList = BCUtils.getPullDownMoreBean(listTabMore);
            pullDownMoreBeanArrayList = BCUtils.setPullDownMoreValue(pullDownMoreBeanArrayList, 2, 0);
            viewMore.setDataDef(pullDownMoreBeanArrayList);
            bodyBean.setDelegationType(defValue);
        }
        // Every request starts with this belonger type, whether or not the direct-link default was
        // applied.
        bodyBean.setBelongerType("录入人");
        //隐藏底部选项卡
        pullDownTab.setOnAnimEndListener(new PullDownTabView.OnAnimEndListener() {
            @Override
            public void hideBottom() {
                BusFactory.getBus().postSticky(new BaseEvent.HomeTabShowHideEvent(0));
            }

            @Override
            public void showBottom() {
                BusFactory.getBus().postSticky(new BaseEvent.HomeTabShowHideEvent(1));
            }

            @Override
            public void hideShadow() {
                BusFactory.getBus().postSticky(new BaseEvent.HomeTabShowHideEvent(2));
            }

            @Override
            public void showShadow(View.OnClickListener onclick) {
                BusFactory.getBus().postSticky(new BaseEvent.HomeTabShowHideEvent(3));
            }
        });

        BusFactory.getBus().post(new NHEvent.GetPullDownTabRentViewEvent(pullDownTab));
    }

    private void initAdapter() {
        // Built once. Later calls keep the existing adapter and listener, and new data reaches it
        // through listRefreash and listMore.
        if (adapter == null) {
            adapter = new BaseRecyclerAdapter<BuyBean>(cxt) {
                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.layout_list_item_fang_yuan;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    // Each row is bound from the adapter's own list, so rows follow replaceList
                    // and addListAtEnd.
                    uiUtils.setFangItemPh(holder.getConvertView(), mList.get(position), false, false);
                }

            };
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the click to the GrowingIO agent before opening the detail page.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    toDetailAct(position);

                }


            });
        }
    }

    /**
     * 获取数据
     *
     * @param showLoading 显示加载动画
     * @param isRefresh   是否刷新
     */
    private void getData(boolean showLoading, boolean isRefresh) {
        // A refresh always restarts at page 1. A load-more reuses currentPage, which the presenter
        // advances through setCurrentPage.
        if (isRefresh) {
            currentPage = 1;
        }
        this.isRefresh = isRefresh;
        // The body is built at call time, so every filter change made before the call is included.
        RequestBody req = BCUtils.getFangYuanBody(bodyBean, true);
        (isEnableSharingRent
                ? HttpPublicHouseCall.getApiService().getRentListNew(currentPage, Param.PAGE_SIZE, req)
                : HttpPublicHouseCall.getApiService().getRentList(currentPage, Param.PAGE_SIZE, req))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SharingSellListBean>(cxt, showLoading, isGp) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Shows the network error in the list area and stops whichever indicator
                        // matches the mode.
                        showNetError(code, rlList);
                        BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
                    }

                    @Override
                    public void onSuccess(SharingSellListBean bean) {
                        // The indicator is closed before the null check, so an empty response
                        // still stops the spinner.
                        BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
                        if (bean == null) return;
                        List<SharingSellListBean.ResultBean> list = bean.getResult();
                        // A null result list leaves the current rows and page untouched, since the
                        // presenter is never called.
                        if (list != null) {
                            DelegationsSearchBean searchBean = new DelegationsSearchBean();
                            List<BuyBean> listBuyBeans = new ArrayList<>();
                            for (int i = 0, len = list.size(); i < len; i++) {
                                SharingSellListBean.ResultBean resultBean = list.get(i);
                                // A pre-formatted price wins. Only when it is empty and the raw
                                // total exists is the unit appended, so a total of "2500" shows as
                                // "2500元/月". Otherwise the empty formatted value is kept.
                                String price = TextUtils.isEmpty(resultBean.getStrPriceTotal()) && !TextUtils.isEmpty(resultBean.getPriceTotal()) ? resultBean.getPriceTotal() + "元/月" : resultBean.getStrPriceTotal();
                                // Numeric fields are joined with "" to make the strings the shared
                                // UI mapper expects.
                                BuyBean buyBean = BCUtils.uiToPHui(resultBean.getImage(),
                                        resultBean.getEstateName(),
                                        resultBean.getRoomCount() + "",
                                        resultBean.getHallCount() + "",
                                        resultBean.getBuildingArea(),
                                        resultBean.getFloor() + "",
                                        resultBean.getFloorTotal() + "",
                                        resultBean.getTags(), resultBean.getLookCount() + "", resultBean.getLastLookDate(), resultBean.getStrPriceUnit(), price, resultBean.getStatus() + "",
                                        resultBean.getId(), resultBean.getPriceChange(), "", "", "", resultBean.getUsableArea(), resultBean.getTagTop(), resultBean.getId10(), resultBean.getFloorStr());
                                buyBean.setOwnerName(resultBean.getOwnerName());
                                buyBean.setOwnerStore(resultBean.getOwnerStore());
                                buyBean.setMaintainerName(resultBean.getMaintainerName());
                                buyBean.setMaintainerStoreName(resultBean.getMaintainerStoreName());
                                buyBean.setCreateDate(resultBean.getCreateTime());
                                buyBean.setRentShareType(resultBean.getRentShareType());
                                buyBean.setTypeEntrust(resultBean.getType());
                                buyBean.setRentType(resultBean.getRentType());
                                buyBean.setSubRoomName(resultBean.getSubRoomName());
                                buyBean.setHasVideo(resultBean.getHasVideo());
                                buyBean.setIsSelf(resultBean.getIsSelf());
                                listBuyBeans.add(buyBean);
                            }
                            searchBean.setResult(listBuyBeans);

                            // The presenter gets the page used for this request, the mode and the
                            // body, and decides through the IFangList callbacks whether to
                            // replace, append or show an empty state.
                            fangListPresenter
                                    .
                                    setData(searchBean,
                                            isRefresh, bodyBean,
                                            layoutEx, currentPage, refreshLayout, true);
                        }
                    }
                });


    }

    /**
     * 清除数据
     */
    private void clear() {
        // Only the default belonger type survives the reset. The direct-link default and the
        // stored JueseEvent values are not reapplied here.
        bodyBean = new MaiMaiBugBodyBean();
        bodyBean.setBelongerType("录入人");
        currentPage = 1;
        pullDownTab.clear();
        viewCity.clear();
        viewPrice.clear();
        viewHouse.clear();
        viewMore.clear();
        viewSort.clear();
        // Closes any open panel before the titles are restored, so the tab shows its original
        // labels.
        pullDownTab.onPressBack();
        pullDownTab.setTitle(titles);

    }


    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Re-enables load-more, which an earlier last page may have switched off, then reloads
            // page 1 without the overlay because the pull header already shows progress.
            refreshLayout.loadmoreFinished(false);
            getData(false, true);
        }
    };

    private OnLoadMoreListener moreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // Load-more keeps the current page number and shows no overlay.
            getData(false, false);
        }
    };


    private void toDetailAct(int position) {

        // An out-of-range position does nothing, and so does a null row.
        if (adapter.getList().size() > position) {
            BuyBean data = (BuyBean) adapter.getList().get(position);
            if (data == null) {
                return;
            }

            // Stores buy or rent mode in BCUtils before navigating, so the opened page sees the
            // same mode as the list.
            boolean isBuy=BCUtils.isMaiMai();
            if (isBuy){
                BCUtils.setBuy();
            }else {
                BCUtils.setRent();
            }

            //种类打点
            if (isBuy){
                GIOUtils.setTrack(BCParamGIO.二手房_房源列表_190313_安卓);
            }else {
                GIOUtils.setTrack(BCParamGIO.租房_房源列表_190313_安卓);
            }

            // Branches are checked in order. In rent mode an entry with typeEntrust 1 and
            // rentShareType 2 takes this first branch, never the second. Here id10 is preferred,
            // with a fallback to id when it is empty.
            if ((!isBuy && data.getTypeEntrust() == 1) || data.getRentShareType() == 3) {
                ArouterUtils
                        .getInstance()
                        .build("/publichouse/activity_public_house_detail_charter")
                        .withString(Param.ID, TextUtils.isEmpty(data.getId10()) ? data.getId() : data.getId10())
                        .withString(Param.TRANPARAMS, com.melbetor.library.util.JsonUtil.toJSONString(buyBeans))
                        .navigation(cxt);
            } else if (data.getRentShareType() == 2 && isEnableSharingRent) {
                StartActUtils.startAct(cxt, PHDetailHouseRentActNew.class, StartActUtils.getIntent()
                        .putExtra(Param.ID, data.getId())
                        .putExtra(Param.TRANPARAMS, com.melbetor.library.util.JsonUtil.toJSONString(buyBeans)));
            } else if (data.getRentShareType() == 1 || data.getTypeEntrust() == 3) {
                StartActUtils.startAct(cxt, PHDetailHouseRentActNew.class, StartActUtils.getIntent()
                        .putExtra(Param.ID, data.getId())
                        .putExtra(Param.TRANPARAMS, com.melbetor.library.util.JsonUtil.toJSONString(buyBeans)));
            } else {
                StartActUtils.startAct(cxt, PHDetailHouseRentAct.class, StartActUtils.getIntent()
                        .putExtra(Param.ID, data.getId10())
                        .putExtra(Param.TRANPARAMS, com.melbetor.library.util.JsonUtil.toJSONString(buyBeans)));
            }
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The @BindView fields must not be used after this.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Default delegation-type list. initPullDown fills it and sets this same list instance on the
     * body.
     */
    private ArrayList<String> defValue = new ArrayList<>();
    /**
     * Mirror of the adapter rows kept by listRefreash and listMore. Every detail page receives it
     * as JSON.
     */
    List<BuyBean> buyBeans = new ArrayList<>();


    @Override
    public boolean useEventBus() {
        return true;
    }
}
