/*
 * Shows a paged, filterable list of client records that are fetched with Api.buySearch, and opens
 * a detail screen when a row is tapped. All filter state lives in bodyBean. The pull-down tab
 * views and the EventBus role event change bodyBean, and getData sends it together with
 * currentPage. newInstance stores the args, and onCreateView reads type, titles and keyword from
 * them. initView builds the item helper and the presenter, which is given this fragment as its
 * IKeList. initData then builds the filter panels and the adapter, loads page 1 and caches
 * department data. The list callbacks keep the adapter and idList aligned row for row.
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

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.BaseFragmArgs;
import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.ClientBodyBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.event.JueseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.FilterDataUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeItemUiHelper;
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
import com.braretix.fangyou.agent.business.model.IKeList;
import com.braretix.fangyou.agent.business.presenter.KeListPresenter;
import com.braretix.library.api.entity.more.MoreBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestSourceListFragment extends ModuleBaseFragment implements PullDownTabView.OnPullDownListener, IKeList {
    /**
     * These fields are set by ButterKnife.bind in onCreateView through the generated binding
     * class. They are null before that call and after unbind.
     */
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

    /**
     * Request body sent with every search. clear() replaces the object outright, and getValue and
     * getMoreValue reassign it from the presenter's return value, so no other reference to it
     * stays current.
     */
    private ClientBodyBean bodyBean = new ClientBodyBean();
    private BaseRecyclerAdapter adapter;
    private ViewTwo viewCity;
    private ViewHouse viewHouse;
    private ViewPrice viewPrice;
    private ViewMore viewMore;
    private ViewSort viewSort;
    private DistrictsAreasBean districtsAreasBean;
    private Context cxt;
    /**
     * One-based page index. Refresh and clear() reset it to 1; otherwise only setCurrentPage
     * changes it.
     */
    private int currentPage = 1;
    /**
     * Set from BaseFragmArgs in onCreateView. initView and onClickCallBack compare it against
     * Param.MAIMAI, so it must be set before the view is built.
     */
    private String type;
    private String keyword;
    private int typeFragment;
    private KeItemUiHelper itemUtils;
    private KeListPresenter keListPresenter;
    private List<MoreBean> listTabMore;
    /**
     * Default tab headers. onCreateView replaces them with the args' titles, and clear() writes
     * them back to reset the tab labels.
     */
    private String[] titles = {"区域", "户型", "预算", "更多"};

    /**
     * Row ids in adapter order, passed whole to the detail screen. listRefreash rebuilds the list
     * and listMore appends to it, so index i matches adapter row i after each load.
     */
    List<PassengerJumpParams> idList = new ArrayList<>();

    public PullDownTabView getPullDownTab() {
        return pullDownTab;
    }

    public void setPullDownTab(PullDownTabView pullDownTab) {
        this.pullDownTab = pullDownTab;
    }

    public GuestSourceListFragment() {
    }

    /**
     * Only "args" is put in the bundle. onCreateView also reads "typeFragment", which is 0 when
     * absent, so toDetailAct takes its non-1 branch for instances made here.
     */
    public static GuestSourceListFragment newInstance(BaseFragmArgs args) {
        GuestSourceListFragment fragment = new GuestSourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Only events whose from starts with "keyuan" set the owner filters. No reload is started
     * here, so the new owner ids take effect on the next getData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJueSeEvent(JueseEvent event) {
        if (event.from.startsWith("keyuan")) {
            bodyBean.setBelongerId(event.belongerId);
            bodyBean.setBelongerDeptId(event.belongerDepartmentId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before super.onCreateView so that type, titles and keyword are
        // already set for the setup that follows.
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeFragment = bundle.getInt("typeFragment");
            BaseFragmArgs baseFragmArgs = bundle.getParcelable("args");
            type = baseFragmArgs.getType();
            titles = baseFragmArgs.getTitles();
            if (!TextUtils.isEmpty(baseFragmArgs.getKeyword())) {
                keyword = baseFragmArgs.getKeyword();
                bodyBean.setKeyword(keyword);
            }
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super.onCreateView. The @BindView fields can be used
        // only after this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        cxt = inflater.getContext();
        // The third argument is true only when type equals Param.MAIMAI.
        itemUtils = new KeItemUiHelper(cxt, false, type.equals(Param.MAIMAI));
        keListPresenter = new KeListPresenter(this, cxt);
        return inflater.inflate(R.layout.fragment_sift_list, null);
    }

    @Override
    protected void initData() {
        // Order matters: the filter views and the adapter must exist before getData, because
        // results are written into the adapter and the tab.
        super.initData();
        initPullDown();
        initAdapter();
        getData(true, true);
        getShareing();
    }

    /**
     * Fetches department data and stores it in ModuleBaseApp.hashMap under "keyuan" + type. This
     * is the same string that initPullDown sets as the pullDownTab tag.
     */
    private void getShareing() {
        BaseHttpFactory.getDepartment()
                .subscribe(new Consumer<JSONObject>() {

                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {

                        ModuleBaseApp.hashMap.put("keyuan" + type, jsonObject);

                    }
                });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh reloads page 1, and load-more requests the current page.
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(moreListener);
    }

    @Override
    public void setCurrentPage(int page) {
        currentPage = page;
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries with the loading indicator shown. It repeats whichever kind of load the last
        // getData made, as recorded in isRefresh.
        getData(true, isRefresh);
    }

    /**
     * Written by each getData call and read only by onErrorClick.
     */
    boolean isRefresh = false;
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            GuestSourceListFragment.this.refreshLayout.loadmoreFinished(false);
            // Loading is false because the refresh header already shows progress.
            getData(false, true);
        }
    };

    private OnLoadMoreListener moreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Does not reset currentPage, so the request uses the page last set through
            // setCurrentPage.
            getData(false, false);
        }
    };

    @Override
    public void dataEmpty() { //无数据时调用
        // Empty state with no action button, used when the unfiltered list has no rows.
        showEmpty(rlList, null, R.mipmap.null_keyuan, R.string.no_ke_yuan);
    }

    @Override
    public void changeKeyword() {
        showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.change_key,
                new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The button sets result 1 on the host activity and closes it, returning
                        // to the caller to enter a new keyword.
                        getActivity().setResult(1);
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void chooseDataEmpty() { //筛选后 无数据时调用
        showEmpty(rlList, R.mipmap.null_keyuan, R.string.no_list_ke,
                R.string.clear_choose, new LayoutEx.OnClickListener() {
                    @Override
                    public void onClick() {
                        // clear() builds a fresh body, which drops the keyword. The keyword is put
                        // back so the search term survives a filter reset, and page 1 is then
                        // reloaded.
                        clear();
                        bodyBean.setKeyword(keyword);
                        getData(true, true);
                    }
                });
    }

    @Override
    public void listMore(List<PassengerListBean> beans) {
        // Appends the rows and extends idList in the same order, so tap positions map to the right
        // ids.
        adapter.addListAtEnd(beans);
        for (int i = 0; i < beans.size(); i++) {
            PassengerJumpParams bean = new PassengerJumpParams();
            bean.setId(beans.get(i).getId());
            idList.add(bean);
        }
    }

    @Override
    public void listRefreash(List<PassengerListBean> beans) {
        adapter.replaceList(beans);
        // idList is cleared before it is rebuilt, so no ids from the previous result set stay in
        // it.
        idList.clear();
        for (int i = 0; i < beans.size(); i++) {
            PassengerJumpParams bean = new PassengerJumpParams();
            bean.setId(beans.get(i).getId());
            idList.add(bean);
        }
    }

    @Override
    public void onClickCallBack(int position) {
        // position is the tab index: 0 to 3 match the four titles, and 4 opens the sort panel.
        // Tabs 0 to 3 log a tracking event, chosen by BCUtils.isMaiMai(), before they fill their
        // panel.
        switch (position) {
            case 0:
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.客源_买房客_区域筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.客源_租房客_区域筛选_0301_安卓);
                }
                // The cached districtsAreasBean is passed in. Only a non-null result replaces the
                // cache, but viewCity receives the result even when it is null.
                FilterDataUtils.setDistrictsAreas(districtsAreasBean,
                        cxt, new BCBack.DistrictsAreas() {
                            @Override
                            public void onSuccess(DistrictsAreasBean bean) {
                                if (bean != null) {
                                    districtsAreasBean = bean;
                                }
                                viewCity.setValue(bean);
                            }
                        }, false);
                break;
            case 1:
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.客源_买房客_户型筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.客源_租房客_户型筛选_0301_安卓);
                }
                viewHouse.setValue(KeysDB.getKeysFromDb("房型", 0));
                break;
            case 2:
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.客源_买房客_预算筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.客源_租房客_预算筛选_0301_安卓);
                }
                // The option set and unit depend on this fragment's type, not on
                // BCUtils.isMaiMai(). MAIMAI uses the sale-price keys with unit "万"; any other
                // type uses the rent keys with "元/月".
                if (TextUtils.equals(type, Param.MAIMAI)) {
                    viewPrice.setValue(KeysDB.getKeysFromDb("售价", 0),
                            "自定义预算", "万");
                } else {
                    viewPrice.setValue(KeysDB.getKeysFromDb("租价", 0),
                            "自定义预算", "元/月");
                }
                break;
            case 3:
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.客源_买房客_更多筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.客源_租房客_更多筛选_0301_安卓);
                }
                viewMore.show();
                break;
            case 4:
                // Sort options are built here on each open, with ids "1" to "4".
                List<Keys> values = new ArrayList<>();
                Keys keys = new Keys("1", "默认排序");
                Keys keys1 = new Keys("2", "最新带看");
                Keys keys2 = new Keys("3", "最新跟进");
                Keys keys3 = new Keys("4", "归属人部门");
                values.add(keys);
                values.add(keys1);
                values.add(keys2);
                values.add(keys3);
                viewSort.setValue(values);
                break;
        }
    }

    @Override
    public void getValue(int posititon, String key, String value) {
        // A single panel choice is merged into bodyBean by the presenter. Any change reloads from
        // page 1 with loading shown.
        bodyBean = keListPresenter.setBodyBean(bodyBean, posititon, key, value);
        getData(true, true);
    }

    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> list) {
        // Applies every selection from the More panel at once, then reloads from page 1.
        bodyBean = keListPresenter.setMoreBodyBean(bodyBean, list);
        getData(true, true);
    }

    private void initPullDown() {
        // listTabMore is built for this type and handed to ViewMore. The tab tag uses the same
        // "keyuan" + type key as the department cache.
        listTabMore = FilterDataUtils.getMoreData(true, type, false);
        viewCity = new ViewTwo(cxt, pullDownTab);
        viewHouse = new ViewHouse(cxt, pullDownTab);
        viewPrice = new ViewPrice(cxt, pullDownTab);
        pullDownTab.setTag("keyuan" + type);
        viewMore = new ViewMore(cxt, listTabMore, pullDownTab, false);
        viewSort = new ViewSort(cxt, pullDownTab);

        // Binds the titles and the content, refresh and list views to the tab, which must be done
        // after every panel has been created.
        pullDownTab.initPullDown(titles, rlContent, refreshLayout, rv);
        pullDownTab.setOnPullDownListener(this);
    }

    private void initAdapter() {
        // The guard keeps a single adapter instance, so a second initData does not replace the
        // list or its click handler.
        if (adapter == null) {
            adapter = new BaseRecyclerAdapter<PassengerListBean>(cxt) {
                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    // Each row is drawn from the adapter's backing list at the same position.
                    itemUtils.setKeItem(holder.getConvertView(), mList.get(position), 0);
                }

                @Override
                public int onCreateViewLayoutID(int viewType) {

                    return R.layout.layout_list_item_ke_yuan;
                }
            };
            rv.setAdapter(adapter);
            //列表点击
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the click to the tracking SDK, then opens the detail screen.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    toDetailAct(position);
                }
            });
        }
    }

    /**
     * 获取列表数据
     */
    public void getData(boolean isShowLoading, final boolean isRefresh) {
        // A refresh always restarts at page 1. Load-more uses whatever currentPage the presenter
        // last reported through setCurrentPage.
        if (isRefresh) {
            currentPage = 1;
        }
        // Stored so that onErrorClick can repeat the same kind of load.
        this.isRefresh = isRefresh;
        Api.buySearch(currentPage, bodyBean, new BaseObserver<BuySearchBean>(this, isShowLoading) {
            @Override
            public void onSuccess(BuySearchBean data) {
                // The callback uses the final parameter, not the field, so it stops the indicator
                // for this request even if a later call has changed the field.
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
                keListPresenter.setData(data, isRefresh, bodyBean, layoutEx, currentPage, refreshLayout);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The error view is shown in rlList; its retry goes through onErrorClick.
                showNetError(code, rlList);
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
            }

        });
    }

    /**
     * 筛选条件重置
     */
    private void clear() {
        // A fresh body drops every filter, including the keyword and the owner ids set by
        // JueseEvent.
        bodyBean = new ClientBodyBean();
        currentPage = 1;
        pullDownTab.clear();
        viewCity.clear();
        viewPrice.clear();
        viewHouse.clear();
        viewMore.clear();
        viewSort.clear();
        pullDownTab.onPressBack();
        // Restores the tab labels that the panels may have replaced with selected values.
        pullDownTab.setTitle(titles);
    }

    private void toDetailAct(int position) {
        // Positions outside the current list are ignored.
        if (adapter.getList().size() <= position || position < 0) {
            return;
        }
        PassengerListBean request = null;
        try {
            // The adapter's list is raw, so the cast is guarded; any failure leaves request null
            // and the tap does nothing.
            request = (PassengerListBean) adapter.getList().get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request == null) {
            return;
        }
        PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
        passengerJumpParams.setId(request.getId());
        passengerJumpParams.setList(idList);
        passengerJumpParams.setTitle("详情");

        // state starts as TYPERENT, or TYPEBUY when BCUtils.isMaiMai(). typeFragment 1 then adds
        // STATEPUBLIC, or STATEMERGE when Param.isMergeKe is true. Any other value adds STATEAPP,
        // or STATEMERGE when Param.isMergeFang is true. Example: a buyer list with typeFragment 0
        // and isMergeFang false gives TYPEBUY | STATEAPP.
        int state = Param.TYPERENT;
        if (BCUtils.isMaiMai()) {
            state = Param.TYPEBUY;
        }
        if (typeFragment == 1) {
            state = !Param.isMergeKe ? state | Param.STATEPUBLIC : state | Param.STATEMERGE;
        } else {
            state = !Param.isMergeFang ? state | Param.STATEAPP : state | Param.STATEMERGE;
        }

        passengerJumpParams.setState(state);
        BCUtils.jumpTOKYDetail(cxt, passengerJumpParams);
    }

    /**
     * Removes only the first row whose id equals id. Nothing happens if no row matches or the
     * adapter is not yet built.
     */
    public void del(String id) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                PassengerListBean bean = (PassengerListBean) adapter.getList().get(i);
                if (bean.getId().equals(id)) {
                    adapter.notifyItemRemoved(i);
                    adapter.getList().remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Replaces the first row with the same id, copying that row's top value onto bean so its
     * existing top state is kept.
     */
    public void refreshItem(PassengerListBean bean) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                PassengerListBean row = (PassengerListBean) adapter.getList().get(i);
                if (row.getId().equals(bean.getId())) {
                    bean.setTop(row.getTop());
                    adapter.replaceBean(i, bean);
                    break;
                }
            }
        }
    }
}
