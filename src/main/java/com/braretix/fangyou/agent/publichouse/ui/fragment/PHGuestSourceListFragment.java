/*
 * Shows a paged, filterable list of client records under a four-tab pull-down filter bar.
 * onCreateView reads the type and optional keyword from the "args" parcelable, and initData then
 * builds the filter panels and the adapter and loads page 1. Each filter change goes through the
 * presenter to rewrite bodyBean and reloads from page 1. Pull-to-refresh also restarts at page 1,
 * while load-more sends the page the presenter last pushed through setCurrentPage. Param.isMergeKe
 * picks between two request paths and two detail screens, and bus events tagged 32, 29 and 30
 * patch, reload or remove rows.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.BaseFragmArgs;
import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.ClientBodyBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.event.NHEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FilterDataUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeItemUiHelper;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.pulldownview.ViewHouse;
import com.prinolia.basemode.widget.pulldownview.ViewMore;
import com.prinolia.basemode.widget.pulldownview.ViewPrice;
import com.prinolia.basemode.widget.pulldownview.ViewTwo;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.control.IPHKeList;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseCall;
import com.braretix.fangyou.agent.publichouse.presenter.PHKeListPresenter;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailGuestAct;
import com.braretix.fangyou.agent.publichouse.utils.PHJsonUtils;
import com.braretix.library.api.entity.more.MoreBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PHGuestSourceListFragment extends ModuleBaseFragment implements PullDownTabView.OnPullDownListener, IPHKeList {

    @BindView(R2.id.pullDownTab)
    PullDownTabView pullDownTab;
    @BindView(R2.id.rv)
    MRecyclerView rv;
    @BindView(R2.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R2.id.rlList)
    RelativeLayout rlList;
    /**
     * Holds the request filters. The presenter replaces it in getValue and getMoreValue, and
     * clear() swaps in an empty instance, so the keyword from the arguments must be set on it
     * again after clearing.
     */
    private ClientBodyBean bodyBean = new ClientBodyBean();
    private BaseRecyclerAdapter adapter;
    private Context cxt;
    private String type;
    private KeItemUiHelper itemUtils;
    private PHKeListPresenter keListPresenter;
    @BindView(R2.id.rlContent)
    RelativeLayout rlContent;
    private ViewTwo viewCity;
    private ViewHouse viewHouse;
    private ViewPrice viewPrice;
    private ViewMore viewMore;
    private String[] titles;
    private DistrictsAreasBean districtsAreasBean;
    /**
     * Starts at 1 and is reset to 1 on every refresh. On load-more, the value last pushed in
     * through setCurrentPage is sent.
     */
    private int currentPage = 1;
    /**
     * Holds the refresh flag of the last request, so onErrorClick retries the same kind of load
     * (first page or next page).
     */
    boolean isRefresh = false;
    private List<MoreBean> listTabMore;
    /**
     * Set in initData to the negation of Param.isMergeKe before initPullDown reads it.
     */
    boolean isGongPan;

    private String keyword;

    /**
     * The presenter pushes the page number to use for the next load-more here.
     */
    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public PullDownTabView getPullDownTab() {
        return pullDownTab;
    }

    public void setPullDownTab(PullDownTabView pullDownTab) {
        this.pullDownTab = pullDownTab;
    }

    public static PHGuestSourceListFragment newInstance(BaseFragmArgs args) {
        PHGuestSourceListFragment fragment = new PHGuestSourceListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            BaseFragmArgs args = bundle.getParcelable("args");
            type = args.getType();
            // The keyword goes into bodyBean before any request, so the first load is already
            // narrowed by it.
            if (args.getKeyword() != null) {
                keyword = args.getKeyword();
                bodyBean.setKeyword(keyword);
            }
        }
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are null until this bind runs on the view returned by the base
        // class.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        cxt = inflater.getContext();
        keListPresenter = new PHKeListPresenter(this, cxt);
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
        return inflater.inflate(R.layout.fragment_sift_list,null);
    }

    @Override
    protected void initData() {
        super.initData();
        // The assignment inside the argument sets isGongPan here. It must come before
        // initPullDown, which passes the field to FilterDataUtils.getMoreData.
        itemUtils = new KeItemUiHelper(cxt, isGongPan = !Param.isMergeKe, true);
        initPullDown(isGongPan);
        initAdapter();
        // The first load shows the loading view and starts at page 1.
        getData(true, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(moreListener);
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Sets the layout's load-more-finished flag back to false, then refetches page 1
            // without the full-screen loading view.
            PHGuestSourceListFragment.this.refreshLayout.loadmoreFinished(false);
            getData(false, true);
        }
    };

    private OnLoadMoreListener moreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Load-more keeps currentPage as the presenter last set it, and shows no loading view.
            getData(false, false);
        }
    };

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries with the loading view and the same refresh flag as the request that failed.
        getData(true, isRefresh);
    }

    @Override
    public void dataEmpty() {
        showEmpty(rlList, null, R.mipmap.null_keyuan, R.string.no_ke_yuan);
    }

    @Override
    public void changeKeyword() {
        showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.change_key, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                // The button returns result code 1 to the launching activity and closes it.
                getActivity().setResult(1);
                getActivity().finish();
            }
        });
    }

    @Override
    public void chooseDataEmpty() {
        showEmpty(rlList, R.mipmap.null_keyuan, R.string.no_list_ke, R.string.clear_choose, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                // clear() empties bodyBean, so the original keyword is put back before page 1 is
                // reloaded.
                clear();
                bodyBean.setKeyword(keyword);
                getData(true, true);
            }
        });
    }

    /**
     * The presenter calls this with a load-more page, and the rows are appended. listRefreash
     * replaces the whole list instead.
     */
    @Override
    public void listMore(List<PassengerListBean> list) {
        adapter.addListAtEnd(list);
    }

    @Override
    public void listRefreash(List<PassengerListBean> list) {
        adapter.replaceList(list);
    }

    @Override
    public void onClickCallBack(int position) {
        // Position follows the order of titles: 0 is area, 1 is layout, 2 is budget and 3 is more.
        // Each branch first logs a tracking event chosen by BCUtils.isMaiMai, then fills or opens
        // the matching panel.
        switch (position) {
            case 0:
                if (BCUtils.isMaiMai()){
                    GIOUtils.setTrack(BCParamGIO.客源_买房客_区域筛选_0301_安卓);
                }else{
                    GIOUtils.setTrack(BCParamGIO.客源_租房客_区域筛选_0301_安卓);
                }
                // The cached districtsAreasBean goes in, and only a non-null result replaces the
                // cache. viewCity still receives the result even when it is null.
                FilterDataUtils.setDistrictsAreas(districtsAreasBean, cxt, new BCBack.DistrictsAreas() {
                    @Override
                    public void onSuccess(DistrictsAreasBean areasBean) {
                        if (areasBean != null) {
                            districtsAreasBean = areasBean;
                        }
                        viewCity.setValue(areasBean);
                    }
                }, true);
                break;
            case 1:
                if (BCUtils.isMaiMai()){
                    GIOUtils.setTrack(BCParamGIO.客源_买房客_户型筛选_0301_安卓);
                }else{
                    GIOUtils.setTrack(BCParamGIO.客源_租房客_户型筛选_0301_安卓);
                }
                viewHouse.setValue(KeysDB.getKeysFromDb("客源户型", 1));
                break;
            case 2:
                if (BCUtils.isMaiMai()){
                    GIOUtils.setTrack(BCParamGIO.客源_买房客_预算筛选_0301_安卓);
                }else{
                    GIOUtils.setTrack(BCParamGIO.客源_租房客_预算筛选_0301_安卓);
                }
                // The price options depend on the type field, not on BCUtils.isMaiMai. A MAIMAI
                // type gets sale-price keys labelled "万", and the key name and second argument
                // depend on isMergeKe. Any other type gets rent keys labelled "元/月".
                if (TextUtils.equals(type, Param.MAIMAI)) {
                    if (Param.isMergeKe)
                        viewPrice.setValue(KeysDB.getKeysFromDb("售价", 0), "自定义预算", "万");
                    else
                        viewPrice.setValue(KeysDB.getKeysFromDb("客源售价", 1), "自定义预算", "万");
                } else {
                    viewPrice.setValue(KeysDB.getKeysFromDb("租价", 1), "自定义预算", "元/月");
                }
                break;
            case 3:
                if (BCUtils.isMaiMai()){
                    GIOUtils.setTrack(BCParamGIO.客源_买房客_更多筛选_0301_安卓);
                }else{
                    GIOUtils.setTrack(BCParamGIO.客源_租房客_更多筛选_0301_安卓);
                }
                viewMore.show();
                break;
        }
    }

    @Override
    public void getValue(int position, String type, String keys) {
        // The returned bean is stored because the presenter may hand back a different instance,
        // and the reload starts at page 1.
        bodyBean = keListPresenter.setBodyBean(bodyBean, position, type, keys);
        getData(true, true);
    }

    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> pullDownMoreBeanList) {
        // The same flow as getValue, but for the multi-choice "more" panel.
        bodyBean = keListPresenter.setMoreBodyBean(bodyBean, pullDownMoreBeanList);
        getData(true, true);
    }

    private void initPullDown(boolean b) {
        // listTabMore supplies the options of the "more" panel, which depend on type and
        // isGongPan.
        listTabMore = FilterDataUtils.getMoreData(true, type, isGongPan);
        viewCity = new ViewTwo(cxt, pullDownTab);
        viewHouse = new ViewHouse(cxt, pullDownTab);
        viewPrice = new ViewPrice(cxt, pullDownTab);
        viewMore = new ViewMore(cxt, listTabMore, pullDownTab, false);

        titles = new String[]{"区域", "户型", "总预算", "更多"};
        // The four panels must match the order of titles, because onClickCallBack uses the tab
        // position to choose a panel.
        pullDownTab.initPullDown(titles, rlContent, refreshLayout, rv);

        pullDownTab.setOnPullDownListener(this);

        // Each animation callback posts a sticky HomeTabShowHideEvent with its own code: 0 hides
        // the bottom, 1 shows the bottom, 2 hides the shadow and 3 shows the shadow.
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
            public void showShadow(View.OnClickListener listener) {
                BusFactory.getBus().postSticky(new BaseEvent.HomeTabShowHideEvent(3));
            }
        });

        // Posts the tab view on the bus, not as a sticky event, so only subscribers registered at
        // this moment receive it.
        BusFactory.getBus().post(new NHEvent.GetPullDownTabGuestViewEvent(pullDownTab));
    }

    private void initAdapter() {
        // The adapter is created and attached only once, and later calls keep the existing one.
        if (adapter == null) {
            adapter = new BaseRecyclerAdapter<PassengerListBean>(cxt) {

                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.layout_list_item_ke_yuan;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
                    // The last argument selects the item style: 0 in merged mode, 1 otherwise.
                    itemUtils.setKeItem(viewHolder.getConvertView(), mList.get(position), Param.isMergeKe ? 0 : 1);
                }
            };
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Passes the click to the tracking SDK before opening the detail screen.
                    VdsAgent.onItemClick(this, adapterView, view, i, l);
                    toDetailAct(i);
                }
            });
        }
    }

    /**
     * Param.isMergeKe is read on every call, so every load, refresh and retry follows the same
     * branch as the current mode.
     */
    public void getData(boolean loading, boolean refresh) {
        if (Param.isMergeKe) {
            getOneData(loading, refresh);
        } else {
            getPhData(loading, refresh);
        }
    }

    public void getPhData(boolean loading, final boolean refresh) {
        // A refresh restarts at page 1 before the body is built, so the request sends page 1 while
        // bodyBean keeps its filters.
        if (refresh) {
            currentPage = 1;
        }
        isRefresh = refresh;
        RequestBody body = BaseUtils.getBody(PHJsonUtils.getMfkJson(bodyBean));
        // Sends Param.PAGE_SIZE rows per page. On success the refresh or load-more indicator is
        // closed first, then the response is passed to the presenter along with the page that was
        // sent.
        HttpPublicHouseCall.getApiService().getBuySearch(Param.PAGE_SIZE, currentPage, body)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<BuySearchBean>(this, loading) {
                    @Override
                    public void onSuccess(BuySearchBean bean) {
                        BCUtils.closeMoreOrRefresh(refreshLayout, refresh);
                        keListPresenter.setData(bean, refresh, bodyBean, layoutEx, currentPage, refreshLayout);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        super.onFailure(code, errorMsg);
                        // On failure the network error view covers rlList, and the indicator is
                        // closed so the layout does not stay in its loading state.
                        showNetError(code, rlList);
                        BCUtils.closeMoreOrRefresh(refreshLayout, refresh);
                    }
                });
    }

    private void getOneData(boolean loading, final boolean refresh) {
        if (refresh) {
            currentPage = 1;
        }
        isRefresh = refresh;
        // The same flow as getPhData, but BaseHttpFactory.buySearch takes the page and bodyBean
        // directly instead of a prepared JSON body.
        BaseHttpFactory.buySearch(currentPage, bodyBean, new BaseObserver<BuySearchBean>(this, loading) {
            @Override
            public void onSuccess(BuySearchBean bean) {
                BCUtils.closeMoreOrRefresh(refreshLayout, refresh);
                keListPresenter.setData(bean, refresh, bodyBean, layoutEx, currentPage, refreshLayout);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                showNetError(code, rlList);
                BCUtils.closeMoreOrRefresh(refreshLayout, refresh);
            }
        });
    }

    private void clear() {
        // Resets the query and the page, clears all four panels, closes the open pull-down and
        // restores the default tab titles.
        bodyBean = new ClientBodyBean();
        currentPage = 1;
        pullDownTab.clear();
        viewCity.clear();
        viewPrice.clear();
        viewHouse.clear();
        viewMore.clear();
        pullDownTab.onPressBack();
        pullDownTab.setTitle(titles);
    }

    private void toDetailAct(int position) {
        // A position outside the list does nothing. If the element cannot be read as a
        // PassengerListBean, bean stays null and the method returns.
        if (adapter.getList().size() > position && position >= 0) {
            PassengerListBean bean = null;
            try {
                bean = (PassengerListBean) adapter.getList().get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean == null)
                return;
            if (Param.isMergeKe) {
                PassengerJumpParams params = new PassengerJumpParams();
                params.setId(bean.getId());
                // Merged mode opens the shared client detail screen with the fixed state 34.
                params.setState(34);
                params.setTitle(bean.getName());
                BCUtils.jumpTOKYDetail(cxt, params);
            } else {
                Intent intent = StartActUtils.getIntent(Param.TITLE, bean.getName()).putExtra(Param.ID, bean.getId());
                // Otherwise PHDetailGuestAct is started for a result with request code 1. The cast
                // needs cxt, taken from the inflater, to be an Activity.
                StartActUtils.startActResult((Activity) cxt, PHDetailGuestAct.class, intent, 1);

            }
        }
    }


    public void del(String id) {
        if (adapter == null)
            return;
        // This is a linear search by id, and only the first match is removed.
        for (int i = 0; i < adapter.getList().size(); i++) {
            PassengerListBean bean = (PassengerListBean) adapter.getList().get(i);
            if (bean.getId().equals(id)) {
                adapter.notifyItemRemoved(i);
                adapter.getList().remove(i);
                return;
            }
        }

    }

    public void refreshItem(PassengerListBean bean1) {
        if (adapter == null)
            return;
        for (int i = 0; i < adapter.getList().size(); i++) {
            PassengerListBean bean = (PassengerListBean) adapter.getList().get(i);
            if (bean.getId().equals(bean1.getId())) {
                // The new bean takes the top value of the row it replaces, so the list's top flag
                // is kept.
                bean1.setTop(bean.getTop());
                adapter.replaceBean(i, bean1);
                return;
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FixHouseListEvent(BaseEvent.FixGuestListEvent event) {
        // Events with any tag other than 32 are ignored. The refresh and delete handlers below use
        // 29 and 30 in the same way.
        if (null == event || event.getTag() != 32)
            return;
        refreshItem(event.bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshGuestListEvent event) {
        if (null == event || event.getTag() != 29)
            return;
        // Reloads page 1 without the loading view, keeping the current filters.
        getData(false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelListEvent(BaseEvent.DelGuestListEvent event) {
        if (null == event || event.getTag() != 30)
            return;
        del(event.id);
    }
}
