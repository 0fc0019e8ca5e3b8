/*
 * Shows a paged, filterable list of houses for sale or rent from the shared-listing service, with
 * a pull-down filter bar, an optional ad pager and system-message strip, and detail navigation.
 * initView creates the item helper and presenter, and initData builds the filters and adapter
 * before it loads page 1. getData sends the current filter body (bodyBean) and page, maps each
 * returned entry to a BuyBean and a detail-jump entry, and passes the page to FangListPresenter.
 * The presenter and the filter widgets call back through the IFangList and pull-down interfaces to
 * change bodyBean and reload. EventBus handlers let other screens refresh, edit or delete rows,
 * change the title bar and rebuild the filters.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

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
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.event.JueseEvent;
import com.prinolia.basemode.event.NHEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.mode.IFangList;
import com.prinolia.basemode.mvp.presenter.FangListPresenter;
import com.prinolia.basemode.mvp.ui.CustomCaptureActivity;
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
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.ShowSysPop;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.blurbehind.BlurBehind;
import com.prinolia.basemode.widget.blurbehind.OnBlurCompleteListener;
import com.prinolia.basemode.widget.pulldownview.ViewHouse;
import com.prinolia.basemode.widget.pulldownview.ViewMore;
import com.prinolia.basemode.widget.pulldownview.ViewPrice;
import com.prinolia.basemode.widget.pulldownview.ViewSort;
import com.prinolia.basemode.widget.pulldownview.ViewTwo;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHHouseBuyParams;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHMainGongPanAct;
import com.braretix.fangyou.agent.publichouse.ui.widget.PublicHouseRewardView;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.braretix.library.api.entity.more.MoreBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.CompatCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the pull-down listener, the IFangList target of the presenter, the system-popup
 * callback, the click listener of the reward view and the scroll listener of the list, so most of
 * its public methods are callbacks rather than entry points.
 */
public class PHHouseBuyListFragment extends ModuleBaseCheckStateFragment implements PullDownTabView.OnPullDownListener, IFangList, ShowSysPop.ShowSysPopBack, View.OnClickListener,
        MRecyclerView.BackListener {

    @BindView(R2.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.collapsing_toolbar_layout)
    CompatCollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.rl_list)
    RelativeLayout rlList;
    @BindView(R2.id.pull_down_tab)
    PullDownTabView pullDownTab;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R2.id.rv)
    MRecyclerView rv;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.ll_ad_point)
    LinearLayout llAdPoint;
    @BindView(R2.id.ll_sys)
    LinearLayout llSys;
    @BindView(R2.id.tv_sys)
    TextView tvSys;
    @BindView(R2.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R2.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ll_right_top)
    LinearLayout llRightTop;
    @BindView(R2.id.iv_right_top)
    ImageView ivRightTop;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;
    @BindView(R2.id.ll_right_top2)
    LinearLayout llRightTop2;
    @BindView(R2.id.iv_right_top2)
    ImageView ivRightTop2;
    @BindView(R2.id.ll_back)
    LinearLayout backBtn;
    @BindView(R2.id.li_login_pc)
    LinearLayout liLoginPc;

    /**
     * The five filter panels are created in initPullDown and stay null until it runs; clear and
     * onClickCallBack use them without a null check.
     */
    private ViewTwo viewCity;
    private ViewHouse viewHouse;
    private ViewPrice viewPrice;
    private ViewMore viewMore;
    private ViewSort viewSort;
    /**
     * Fills each row's layout from its BuyBean in the adapter's onBindViewHolder.
     */
    private FangItemUiHelper uiUtils;
    private BaseRecyclerAdapter adapter;

    /**
     * Tab titles for region, layout, price and more; the price title reads 售价 or 租价 depending on
     * whether type is the sale type.
     */
    private String[] titles;
    private Unbinder unbinder;
    /**
     * Created in initView with this fragment as its IFangList callback target; it merges filter
     * choices into bodyBean and receives each loaded page.
     */
    private FangListPresenter fangListPresenter;
    /**
     * Cached region data; onClickCallBack hands it to FilterDataUtils and replaces it only with a
     * non-null result.
     */
    private DistrictsAreasBean districtsAreasBean;
    private Context cxt;
    /**
     * Listing type passed to the filter data and to the detail state; initData sets it to
     * Param.MAIMAI, and initParam can replace it.
     */
    private String type;
    private String name;
    private String keyword;
    /**
     * These three are filled only by onJueSeEvent and are copied into bodyBean the next time the
     * More filter is applied.
     */
    String  belongerType ;
    String belongerId;
    String belongerDepartmentId;

    /**
     * 从推荐首页跳转过来
     */
    private boolean isHome = false;

    /**
     * Read only in initData, so it must be called before initData runs to keep the ad pager from
     * being set up.
     */
    public void hideAD() {
        isHideAD = true;
    }

    /**
     * Read only in initView, so it must be called before the view is created.
     */
    public void hideReward() {
        isHideReward = true;
    }

    /**
     * Reads the ISHOME flag and resets it to false, so only the first fragment created after the
     * flag is set sees true; getPcLoginStatus queries the server only in that case.
     */
    @Override
    protected View initView(LayoutInflater inflater) {
        isHome = SharedPreferencesUtil.getBoolean(Param.ISHOME, false);
        SharedPreferencesUtil.putBoolean(Param.ISHOME, false);
        cxt = inflater.getContext();
        // The context comes from the inflater, and everything created later (presenter, filter
        // panels, adapter, HTTP calls) uses this same context.
        uiUtils = new FangItemUiHelper(cxt, true, true);
        fangListPresenter = new FangListPresenter(this, cxt, this);
        View view = inflater.inflate(R.layout.fragment_home_list, null);
        reward = (PublicHouseRewardView) view.findViewById(R.id.img_reward);
        if (isHideReward) {
            reward.setVisibility(View.GONE);
        }
        reward.setVisibility(View.GONE);
        return view;
    }

    /**
     * Order matters: initPullDown needs type and writes defaults into bodyBean, initAdapter must
     * exist before any result arrives, and isGp is set before getData because the request passes
     * it on.
     */
    @Override
    protected void initData() {
        super.initData();
        type = Param.MAIMAI;
        fangListPresenter.setSys(llSys, tvSys, ivArrow, this, this);
        if (!isHideAD) {
            fangListPresenter.setAd(getContext(), viewPager, llAdPoint, collapsingToolbarLayout);
        }
        initPullDown();
        initAdapter();
        isGp = BaseUtils.isGongPanSystem();
        getData(true, true);
        // Fetches department data in the background, separately from the list load.
        getShareing();
    }

    private boolean isGp;

    /**
     * Attaches pull-to-refresh and load-more to the two listeners, the reward click to onClick,
     * and the list scroll callbacks to scrollStart and scrollStop.
     */
    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(moreListener);
        reward.setOnClickListener(this);
        rv.setBackListener(this);
        liLoginPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Blurs the current activity, with scale 15, before opening the PC-logout page,
                // and navigation happens only once the blur finishes.
                BlurBehind.getInstance().withScale(15).execute((Activity) cxt, new OnBlurCompleteListener() {
                    @Override
                    public void onBlurComplete() {
                        ArouterUtils.getInstance().build("/publichouse/activity_public_house_quit_pc").navigation(getActivity());
                    }
                });
            }
        });
    }

    /**
     * Copies only non-empty strings into both the field and bodyBean, so an empty or null value
     * keeps the earlier one; for example a name of "" leaves the keyword as it was. The fields
     * keep these values so chooseDataEmpty can apply them again after clear() resets bodyBean.
     */
    public void initParam(PHHouseBuyParams params) {
        type = params.type;
        if (!TextUtils.isEmpty(params.name)) {
            name = params.name;
            // The name parameter is sent to the server as the search keyword.
            bodyBean.setKeyword(name);
        }

        if (!TextUtils.isEmpty(params.buildingName)) {
            buildingName = params.buildingName;
            bodyBean.setBuildingName(buildingName);
        }

        if (!TextUtils.isEmpty(params.cellName)) {
            cellName = params.cellName;
            bodyBean.setCellName(cellName);
        }

        if (!TextUtils.isEmpty(params.roomName)) {
            roomName = params.roomName;
            bodyBean.setRoomName(roomName);
        }
        if (!TextUtils.isEmpty(params.estateId)) {
            estateId = params.estateId;
            bodyBean.setEstateId(estateId);
        }
        // selecZLP is copied even when zero; initPullDown reads it to decide whether to preselect
        // the 直联盘 option.
        selecZLP = params.selecZLP;
    }

    private String buildingName;
    private String estateId;
    private String cellName;
    private String roomName;

    private boolean isHideAD = false;
    PublicHouseRewardView reward;
    private boolean isHideReward = false;

    /**
     * Called when the system-message popup closes; it restores the strip's arrow icon.
     */
    @Override
    public void dismiss() {
        ivArrow.setBackgroundResource(R.mipmap.icon_wh_arrow_20_black);
    }

    /**
     * IFangList callback through which the page counter reaches values other than 1; getData
     * itself only resets it to 1 on refresh.
     */
    @Override
    public void setCurrentPage(int page) {
        currentPage = page;
    }

    /**
     * Retries with the refresh mode of the last request, so a failed load-more retries that same
     * page rather than page 1.
     */
    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        getData(true, isRefresh);
    }

    @Override
    public void dataEmpty() {
        showEmpty(rlList, null, R.mipmap.null_house_search, R.string.no_fang_yuan_gong_pan);
    }

    /**
     * Returns true when an open filter panel took the back press, so the host can decide whether
     * to handle back itself.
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
     * 更改列表更新搜索条件
     */
    @Override
    public void changeKeyword() {
        // The button sets result code 1 on the host activity and finishes it, returning the user
        // to the page that supplied the keyword.
        showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.change_key, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                getActivity().setResult(1);
                getActivity().finish();
            }
        });
    }

    @Override
    public void chooseDataEmpty() {
        // The button resets every filter, applies the route parameters again from the saved
        // fields, and reloads page 1, so the keyword, building, cell, room and estate limits
        // survive the reset.
        showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.clear_choose, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                clear();
                initParam(new PHHouseBuyParams(type,buildingName,name,cellName,roomName,estateId,selecZLP));
                getData(true, true);
            }
        });
    }

    /**
     * The adapter list is changed only here, in listRefreash, in del and in the edit handler.
     */
    @Override
    public void listMore(List<BuyBean> list) {
        adapter.addListAtEnd(list);
    }

    @Override
    public void listRefreash(List<BuyBean> list) {
        adapter.replaceList(list);
    }

    /**
     * Called when a filter tab opens, with its index (0 region, 1 layout, 2 price, 3 more, 4
     * sort); each case records a tracking event for the sale or rent list and fills the matching
     * panel.
     */
    @Override
    public void onClickCallBack(int index) {

        if (appBarLayout != null) {
            //收起头部
            appBarLayout.setExpanded(false);
        }

        switch (index) {
            case 0:
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_区域筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_区域筛选_0301_安卓);
                }
                // The last argument is true, and the callback stores only a non-null result while
                // always passing it to viewCity, which may therefore get null.
                FilterDataUtils.setDistrictsAreas(districtsAreasBean, cxt, new BCBack.DistrictsAreas() {
                    @Override
                    public void onSuccess(DistrictsAreasBean bean) {
                        if (bean != null) {
                            districtsAreasBean = bean;
                        }
                        viewCity.setValue(bean);
                    }
                }, true);
                break;
            case 1:
                if (BCUtils.isMaiMai()) {
                    // Layout and price options are read from the key database by category name,
                    // with separate categories for rent.
                    viewHouse.setValue(KeysDB.getKeysFromDb("户型", 1));
                    GIOUtils.setTrack(BCParamGIO.二手房列表_户型筛选_0301_安卓);

                } else {
                    viewHouse.setValue(KeysDB.getKeysFromDb("租赁户型", 1));
                    GIOUtils.setTrack(BCParamGIO.租房列表_户型筛选_0301_安卓);
                }
                break;
            case 2:
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_售价筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_租价筛选_0301_安卓);
                }

                if (BCUtils.isMaiMai()) {
                    // Sale prices get a custom field in 万 (ten-thousands of yuan) and rent a field
                    // in 元/月 (yuan per month).
                    viewPrice.setValue(KeysDB.getKeysFromDb("售价", 1), "自定义售价", "万");
                } else {
                    viewPrice.setValue(KeysDB.getKeysFromDb("租价", 1), "自定义租价", "元/月");
                }
                break;
            case 3:
                if (BCUtils.isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.二手房列表_更多筛选_0301_安卓);
                } else {
                    GIOUtils.setTrack(BCParamGIO.租房列表_更多筛选_0301_安卓);
                }
                viewMore.show();
                break;
            case 4:
                // The sort options are built in code each time the tab opens; the first and fourth
                // entries share the createTime field and differ only in label.
                List<Keys> keyses = new ArrayList<>();
                Keys keys1 = new Keys("createTime", "默认排序");
                Keys keys2 = new Keys("priceTotal", "总价从低到高");
                Keys keys3 = new Keys("buildingArea", "面积从大到小");
                Keys keys4 = new Keys("createTime", "最新委托");
                Keys keys5 = new Keys("lastTraceDate", "最新跟进");
                Keys keys6 = new Keys("lastLookDate", "最新带看");
                keyses.add(keys1);
                keyses.add(keys2);
                keyses.add(keys3);
                keyses.add(keys4);
                keyses.add(keys5);
                keyses.add(keys6);
                viewSort.setValue(keyses);
                break;
        }
    }

    /**
     * Single-choice panels report here; the presenter returns the updated body, which is stored
     * back because it may be a new object, and the list reloads from page 1 with a progress
     * dialog.
     */
    @Override
    public void getValue(int type, String value, String lable) {
        bodyBean = fangListPresenter.setBodyBean(bodyBean, type, value, lable);
        getData(true, true);
    }

    /**
     * After the presenter merges the More selections, the owner role defaults to 录入人 when none
     * came from onJueSeEvent, and the owner and department ids are set even when null.
     */
    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> requestList) {
        bodyBean = fangListPresenter.setMoreBodyBean(bodyBean, requestList, true);
        bodyBean.setBelongerType(TextUtils.isEmpty(belongerType) ? "录入人":belongerType);
        bodyBean.setBelongerId(belongerId);
        bodyBean.setBelongerDepartmentId(belongerDepartmentId);
        getData(true, true);
    }

    /**
     * Accepts only events whose from is "phbuy", the same tag set on pullDownTab, so other lists'
     * role choices are ignored; nothing reloads until getMoreValue runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJueSeEvent(JueseEvent event) {
        if(event.from.equals("phbuy")) {
            belongerType = event.belongerType;
            belongerId = event.belongerId;
            belongerDepartmentId = event.belongerDepartmentId;
        }
    }

    /**
     * Preset delegation types used when the list is opened for 直联盘 listings.
     */
    private ArrayList<String> defValue = new ArrayList<>();
    private List<MoreBean> listTabMore;

    /**
     * Returns early while type is null. Each call builds new filter panels, gives the tab view to
     * outer listeners over the event bus, and sets the owner role to 录入人.
     */
    private void initPullDown() {
        if (null == type) {
            return;
        }
        // The More panel data depends on type, so the tab contents differ between sale and rent.
        listTabMore = FilterDataUtils.getMoreData(false, type,true);
        viewCity = new ViewTwo(cxt, pullDownTab);
        viewHouse = new ViewHouse(cxt, pullDownTab);
        viewPrice = new ViewPrice(cxt, pullDownTab);
        pullDownTab.setTag("phbuy");
        viewMore = new ViewMore(cxt, listTabMore, pullDownTab,PHUtils.isShowCeng());
        viewSort = new ViewSort(cxt, pullDownTab);
        titles = new String[]{"区域", "户型", BCUtils.isMaiMai(this.type) ? "售价" : "租价", "更多"};
        pullDownTab.setOnPullDownListener(this);
        // The tab view gets the content container, refresh layout and list so it can lay its
        // panels over them.
        pullDownTab.initPullDown(titles, rlContent, refreshLayout, rv);
        //传递组件给外层
        BusFactory.getBus().post(new NHEvent.GetPullDownTabViewEvent(pullDownTab));
        // 直联盘进来
        if (selecZLP > 0 && !TextUtils.equals(SharedPreferencesUtil.getString(Param.CITY_ID), "210100")
                && !TextUtils.equals(SharedPreferencesUtil.getString(Param.CITY_ID), "610100")) {
            // When a positive selecZLP is given and the stored city id is neither of the two
            // listed ones, the list starts filtered to 直联盘: the More tab title shows it, the More
            // panel data is marked with that default, and bodyBean carries it as the delegation
            // type.
            defValue.add("直联盘");
            bodyBean.setDelegationType(defValue);
            pullDownTab.setTitle(3, "直联盘", "直联盘");
            pullDownMoreBeanArrayList = BCUtils.getPullDownMoreBean(listTabMore);
            pullDownMoreBeanArrayList = BCUtils.setPullDownMoreValue(pullDownMoreBeanArrayList, 3, 0);
            viewMore.setDataDef(pullDownMoreBeanArrayList);
            bodyBean.setDelegationType(defValue);
        }
        //绑定不同身份
        bodyBean.setBelongerType("录入人");

    }

    /**
     * More panel data with the 直联盘 preset applied, kept after it is handed to viewMore.
     */
    private ArrayList<PullDownMoreBean> pullDownMoreBeanArrayList;
    /**
     * The filter body sent with every list request; the filter callbacks, initParam and
     * initPullDown change it, and clear() replaces it.
     */
    private MaiMaiBugBodyBean bodyBean = new MaiMaiBugBodyBean();

    /**
     * Builds the adapter only once, so a second call keeps the existing adapter and its rows.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new BaseRecyclerAdapter<BuyBean>(cxt) {
                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.layout_list_item_fang_yuan;
                }

                @Override
                public void onBindViewHolder(final BaseViewHolder holder, final int position) {
                    // Items are read from the adapter's own list by position, so binding follows
                    // whatever listRefreash, listMore, del or the edit handler left there.
                    uiUtils.setFangItemPh(holder.getConvertView(), mList.get(position), true, false);
                }
            };
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The analytics click hook runs before navigation, the same as in the other
                    // click handlers here.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    toDetailAct(position);
                }
            });
        }
    }

    /**
     * Page to request next; starts at 1, is reset by a refresh and by clear(), and otherwise
     * changes only through setCurrentPage.
     */
    private int currentPage = 1;
    /**
     * Refresh mode of the last request, kept so onErrorClick can retry the same way.
     */
    boolean isRefresh = false;
    /**
     * Positive when the list was opened for 直联盘 listings; see initPullDown.
     */
    private int selecZLP = 0;

    /**
     * isShowProgress controls the loading dialog and isRefresh chooses between replacing the list
     * from page 1 and appending the current page. For example, pull-to-refresh sends page 1
     * without a dialog, while load-more sends whatever page setCurrentPage last stored.
     */
    public void getData(boolean isShowProgress, final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }
        this.isRefresh = isRefresh;
        // The static first-show flag is sent once and then cleared, so only the first request
        // after it is set carries true, even across fragment instances.
        bodyBean.setFirst(PHMainGongPanAct.isFirstShowHouseList);
        PHMainGongPanAct.isFirstShowHouseList = false;
        HttpPublicHouseFactory.sharingSellList(cxt, currentPage, bodyBean, isShowProgress, isGp, new BaseHttpFactory.IHttpCallBack<SharingSellListBean>() {
            @Override
            public void failure(int code) {
                super.failure(code);
                showNetError(code, rlList);
                // The refresh or load-more spinner is closed on failure as well as on success, so
                // the layout never stays in its loading state.
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
            }

            @Override
            public void callBack(SharingSellListBean result) {
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
                // A null result returns after the spinner closes, leaving the list and idList as
                // they were.
                if (result == null) {
                    return;
                }
                // idList holds the entries of all loaded pages, as the adapter does; a refresh
                // clears it first.
                if (isRefresh) {
                    idList.clear();
                }
                List<SharingSellListBean.ResultBean> resultBeans = result.getResult();
                if (resultBeans != null) {
                    DelegationsSearchBean delegationsSearchBean = new DelegationsSearchBean();
                    List<BuyBean> list = new ArrayList<>();
                    int size = resultBeans.size();
                    for (int i = 0; i < size; i++) {
                        SharingSellListBean.ResultBean resultBean = resultBeans.get(i);
                        // Counts and floors become strings through + "", so a room count of 3
                        // becomes "3"; the three empty strings fill fields this list does not
                        // supply.
                        BuyBean buyBean = BCUtils.uiToPHui(
                                resultBean.getImage(),
                                resultBean.getEstateName(),
                                resultBean.getRoomCount() + "",
                                resultBean.getHallCount() + "",
                                resultBean.getBuildingArea(),
                                resultBean.getFloor() + "",
                                resultBean.getFloorTotal() + "",
                                resultBean.getTags(),
                                resultBean.getLookCount() + "",
                                resultBean.getLastLookDate(),
                                resultBean.getStrPriceUnit(),
                                resultBean.getStrPriceTotal(),
                                resultBean.getStatus() + "",
                                resultBean.getId(),
                                resultBean.getPriceChange(),
                                "","","",
                                resultBean.getUsableArea(),
                                resultBean.getTagTop(),
                                resultBean.getId10(),
                                resultBean.getFloorStr());
                        buyBean.setTagSunpan(resultBean.getTagSunpan());
                        buyBean.setHasVideo(resultBean.getHasVideo());
                        buyBean.setIsSelf(resultBean.getIsSelf());
                        buyBean.setOwnerName(resultBean.getOwnerName());
                        buyBean.setOwnerStore(resultBean.getOwnerStore());
                        buyBean.setMaintainerName(resultBean.getMaintainerName());
                        buyBean.setMaintainerStoreName(resultBean.getMaintainerStoreName());
                        // Each row gets a matching jump entry in idList, in the same order as the
                        // adapter rows, which the detail page receives in toDetailAct.
                        PassengerJumpParams params = new PassengerJumpParams();
                        params.setId(buyBean.getId());
                        /**
                         * 64: 租房销售
                         * 32: 二手房售卖
                         */
                        params.setState(BCUtils.isMaiMai(type)?Param.TYPEBUY:Param.TYPERENT);
                        params.setTitle("详情");
                        idList.add(params);
                        list.add(buyBean);
                    }
                    delegationsSearchBean.setResult(list);
                    // The mapped page goes to the presenter together with the refresh flag, the
                    // filter body, the state layout and the page number, even when the page is
                    // empty.
                    fangListPresenter.setData(delegationsSearchBean,
                            isRefresh,
                            bodyBean,
                            layoutEx,
                            currentPage,
                            refreshLayout, true);
                }
            }
        });
    }

    /**
     * Uses the fragment's own refresh layout field rather than the callback parameter when it
     * calls loadmoreFinished(false), then reloads page 1 without a dialog.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            PHHouseBuyListFragment.this.refreshLayout.loadmoreFinished(false);
            getData(false, true);
        }
    };

    /**
     * Loads the page held in currentPage without a progress dialog.
     */
    private OnLoadMoreListener moreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            getData(false, false);
        }
    };

    /**
     * Returns every filter to its initial state: a new body with only the default owner role, page
     * 1, every panel cleared, any open panel closed and the tab titles restored. The route
     * parameters are not applied again here; chooseDataEmpty does that.
     */
    private void clear() {
        bodyBean = new MaiMaiBugBodyBean();
        bodyBean.setBelongerType("录入人");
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
     * Jump entries for every row loaded since the last refresh, in list order.
     */
    List<PassengerJumpParams> idList = new ArrayList<>();

    /**
     * Ignores positions beyond the current list and null rows. The detail page gets the row id and
     * the full idList, so it can move through the other loaded listings.
     */
    private void toDetailAct(int position) {
        if (adapter.getList().size() > position) {
            BuyBean buyBean = (BuyBean) adapter.getList().get(position);
            if (buyBean == null) {
                return;
            }
            BCUtils.setBuy();
            PassengerJumpParams params = new PassengerJumpParams();
            params.setId(buyBean.getId());
            params.setList(idList);
            ArouterUtils.getInstance()
                    .build("/publichouse/ui/activity/PHDetail")
                    .withString(Param.ID, buyBean.getId())
                    .withParcelable(Param.TRANPARAMS, params)
                    .navigation(cxt);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the fields to the view the base class built in initView, so the bound
        // fields are usable only after this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding resets the ButterKnife fields to null, so asynchronous callbacks that touch
        // views after this point must check for null, as getPcLoginStatus does for liLoginPc.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 顶部导航栏
     */
    private void showTitle() {
        // In the shared-listing system the title is blanked and the search button shown; otherwise
        // the scan button is hidden, although its click handler is still attached below.
        tvTitle.setText(R.string.er_shou_fang);
        if(BaseUtils.isGongPanSystem()){
            tvTitle.setText("");
            llRightTop2.setVisibility(View.VISIBLE);
        }else {
            llRightTop.setVisibility(View.GONE);
        }
        llTitle.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.GONE);
        ivRightTop2.setBackgroundResource(R.mipmap.icon_search_333333);
        llRightTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               VdsAgent.onClick(this, v);
               ArouterUtils.getInstance().build("/publichouse/ui/activity/PHSearchAct").navigation(cxt);
            }
        });
        ivRightTop.setBackgroundResource(R.mipmap.icon_sm_b_50);
        llRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Starts the scan through the fragment, so the result comes back to this
                // fragment's onActivityResult.
                IntentIntegrator integrator = IntentIntegrator.forSupportFragment(PHHouseBuyListFragment.this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
                integrator.setCaptureActivity(CustomCaptureActivity.class);
                integrator.initiateScan();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only a successful scan with content goes further; the code is posted as a sticky event
        // before the scan-login page opens, so that page can read it after it registers.
        if (resultCode == Activity.RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() != null) {
                    BusFactory.getBus().postSticky(new BaseEvent.ScanEvent(result.getContents()));
                    ArouterUtils.getInstance()
                            .build("/app/activity_scan_login").navigation(getContext());

                }
            }
        }
    }

    /**
     * Handles tag 6 only: installs a listener that turns the filter panel's animation ends into
     * home-tab events 0 (hide bottom), 1 (show bottom), 2 (hide shadow) and 3 (show shadow). The
     * sticky event is removed so it is handled once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPushEvent(NHEvent.HomeEvent event) {
        if (event != null && event.getTag() == 6) {
            // The event can arrive before the views are bound, and then it is dropped while
            // staying sticky.
            if (pullDownTab == null) {
                return;
            }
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
                    BusFactory.getBus().postSticky(new BaseEvent.HomeTabShowHideEvent(2));                }

                @Override
                public void showShadow(View.OnClickListener onDismissListener) {
                    BusFactory.getBus().postSticky(new BaseEvent.HomeTabShowHideEvent(3));                }
            });
            BusFactory.getBus().removeStickyEvent(event);
        }
    }

    /**
     * @param event
     * 显示
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowFangListTitle(BaseEvent.ShowFangListTitle event) {
        if (event != null) {
            if (event.getTag() == 45) {
                showTitle();
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * @param event
     * 刷新列表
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
     * @param event
     * 删除列表中对应的房源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelListEvent(BaseEvent.DelHouseListEvent event) {
        if (event != null) {
            if (event.getTag() == 28) {
                del(event.id);
            }
        }
    }

    /**
     * @param event
     * 更新列表中对应的房源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FixHouseListEvent(BaseEvent.FixHouseListEvent event) {
        if (event != null) {
            if (event.getTag() == 31) {
                if (adapter != null) {
                    BuyBean editedBean =  event.bean;
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        BuyBean buyBean = (BuyBean) adapter.getList().get(i);
                        editedBean.setOwnerName(buyBean.getOwnerName());
                        editedBean.setOwnerStore(buyBean.getOwnerStore());
                        editedBean.setMaintainerStoreName(buyBean.getMaintainerStoreName());
                        editedBean.setMaintainerName(buyBean.getMaintainerName());
                        if (buyBean.getId().equals(editedBean.getId())) {
                            editedBean.setFocusOrHighQualityTop(buyBean.getFocusOrHighQualityTop());
                            adapter.replaceBean(i,editedBean);
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * Rebuilds the filter panels whenever this sticky event arrives, then removes it so it is not
     * delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void InitPullDown(BaseEvent.InitPullDown event) {
        if (event != null) {
            initPullDown();
        }
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Removes only the first row whose id equals the given id; rows with a null id would throw at
     * equals.
     */
    public void del(String id) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                BuyBean buyBean = (BuyBean) adapter.getList().get(i);
                if (buyBean.getId().equals(id)) {
                    adapter.notifyItemRemoved(i);
                    adapter.getList().remove(i);
                    break;
                }
            }
        }
    }


    /**
     * @param sysPopState 关闭系统消息:外部传入
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseHomePopEvent(BaseEvent.CloseHomePop sysPopState) {
        if (sysPopState != null) {
            if (TextUtils.equals(Param.GP, sysPopState.type)) {
                fangListPresenter.closePop();
            }
        }
    }

    /**
     * For the Param.ESF exit type, disposes the presenter's system-message subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAppEvent(BaseEvent.ExitApp exitApp) {
        if (exitApp != null) {
            if (TextUtils.equals(Param.ESF, exitApp.type)) {
                disposableSysClose();
            }
        }
    }

    /**
     * The presenter's timer is paused here and restarted in onResume with the ad pager, so it runs
     * only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        fangListPresenter.pauseTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        fangListPresenter.timer(viewPager);
        getPcLoginStatus();
    }

    /**
     * When the fragment becomes visible again the PC login status is checked once more, because
     * onResume does not run for show and hide changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            getPcLoginStatus();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * The base class gets no root for state views in the shared-listing system, and llContent
     * otherwise.
     */
    @Override
    protected ViewGroup getRootView() {
        return isGp ? null : llContent;
    }


    /**
     * 状态异常时通知公盘系统错误
     * @param state
     * @param isResetEmptyView
     */
    @Override
    public void showIllegalStateView(int state, boolean isResetEmptyView) {
        if (state != 0) {
            EventBus.getDefault().postSticky(new BaseEvent.ErrorGpSystem());
        }
        super.showIllegalStateView(state, isResetEmptyView);
    }

    /**
     * Queries only when opened from the home page. Status "2" shows the PC-login bar and any other
     * value hides it; isHome is checked again because the answer arrives later.
     */
    private void getPcLoginStatus() {
            if(isHome){
                //判断是否pc扫码登录
                HttpPublicHouseFactory.getPcLoginStatus().subscribe(new NetObserver<PublicHouseResult>(null){
                    @Override
                    public void onNext(PublicHouseResult value) {
                        super.onNext(value);
                        if(liLoginPc==null){
                            return;
                        }
                        if(isHome && value!=null && value.getStatus().equals("2")){
                            liLoginPc.setVisibility(View.VISIBLE);
                        }else {
                            liLoginPc.setVisibility(View.GONE);
                        }
                    }
                });
            }
    }

    /**
     * Stores the department JSON in the app-wide map under "phbuy", the same tag this list uses
     * for its filters and role events.
     */
    private void getShareing() {
        BaseHttpFactory.getDepartmentGP().subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(@NonNull JSONObject jsonObject) throws Exception {
                ModuleBaseApp.hashMap.put("phbuy",jsonObject);
            }
        });

    }

    /**
     * Safe to call before the presenter has a subscription; a null disposable is skipped.
     */
    public void disposableSysClose() {
        Disposable disposable = fangListPresenter.getDisposableSys();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * A click on the reward view clears its red dot before the reward page opens.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.img_reward) {
            reward.showRedPoind(false);
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_reward").navigation(getContext());
        }

    }

    /**
     * The reward view is hidden while the list scrolls and shown again when scrolling stops.
     */
    @Override
    public void scrollStart() {
        reward.show(false);
    }

    @Override
    public void scrollStop() {
        reward.show(true);
    }
}
