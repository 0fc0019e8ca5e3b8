/*
 * Shows one of the signed-in user's own listing screens: followed or added houses, or added,
 * followed or shown-around customers. Each screen splits into a sale (MAIMAI) tab and a rent
 * (ZULIN) tab, and each tab has its own container, refresh layout, recycler view, adapter and page
 * counter. initView turns the intent extras into type, typeData and typeTab, sets up the add
 * button and tabs, and then requests page one. getData sends one of five Api calls, and its
 * callback either shows an empty state or moves the page counter on and passes the rows to
 * FollowFangKePresenter. The data…Callback methods here replace or append adapter rows, and
 * EventBus events reload a tab or remove single rows. The field type decides which tab each
 * request, counter and adapter touches, so it must be set before getData runs.
 */
package com.braretix.fangyou.agent.business.myadd;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.follow.IFollowFangKeView;
import com.braretix.fangyou.agent.business.follow.adapter.FollowFangKeAdapter;
import com.braretix.fangyou.agent.business.follow.presenter.FollowFangKePresenter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的房源/客源列表界面
 */
public class MyAddActivity extends MBaseActivity implements IFollowFangKeView, FollowFangKeAdapter.IonSlidingViewClickListener {

    @BindView(R.id.lineMaiMai)
    View lineMaiMai;
    @BindView(R.id.lineZuLin)
    View lineZuLin;
    /**
     * Each tab owns a container, refresh layout and recycler view; resetFSecondTabs shows only the
     * container for the current type.
     */
    @BindView(R.id.llListMaiMai)
    LinearLayout llListMaiMai;
    @BindView(R.id.llListZuLin)
    LinearLayout llListZuLin;
    @BindView(R.id.refreshMaiMaiLayout)
    MRefreshLayout refreshMaiMaiLayout;
    @BindView(R.id.refreshZuLinLayout)
    MRefreshLayout refreshZuLinLayout;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.rvMaiMai)
    MRecyclerView rvMaiMai;
    @BindView(R.id.rvZuLin)
    MRecyclerView rvZuLin;

    @BindView(R.id.tvAdd)
    TextView tvAdd;

    @BindView(R.id.tvMaiMai)
    TextView tvMaiMai;
    @BindView(R.id.tvZuLin)
    TextView tvZuLin;

    /**
     * Mode of the most recent getData call; onErrorClick replays the failed request with it.
     */
    boolean isRefresh;

    /**
     * Intent extra "title"; setTypeData matches it against the five label constants, and
     * contains("客") decides which item helper is built.
     */
    String title;

    /**
     * Current tab, Param.MAIMAI or Param.ZULIN; it stays sale unless the "tabs_type" extra is
     * non-empty, and every request, page counter and adapter lookup is keyed by it.
     */
    private String type = Param.MAIMAI;
    /**
     * Set by setTypeData only when title equals one of the five labels below; getData, setBtnAdd
     * and resetFSecondTabs branch on it.
     */
    private String typeData;
    /**
     * "tabFangYuan" for the two house screens and "tabKeYuan" for the three customer screens; it
     * selects the adapter, the add action and the bean class cast when a row is clicked or
     * deleted.
     */
    private String typeTab;

    /**
     * Screen titles the intent may carry; setTypeData compares title against them by equals.
     */
    private final String GEN_JIN_F = "我的跟进房源";
    private final String DAI_KAN_K = "我的带看客源";
    private final String GEN_JIN_K = "我的跟进客源";
    private final String ADD_F = "我的新增房源";
    private final String ADD_K = "我的新增客源";

    /**
     * Only one helper is built, chosen by whether title contains "客"; adapterF binds rows with
     * uiFangUtils and adapterK with uiKeUtils, and the customer titles are exactly the ones that
     * give typeTab "tabKeYuan".
     */
    private FangItemUiHelper uiFangUtils;
    private KeItemUiHelper uiKeUtils;

    /**
     * True only on the two "new" screens; resetFSecondTabs reads it on every tab switch to show or
     * hide tvAdd.
     */
    private boolean isShowAddBtn;
    /**
     * Set when the ENABLE_SELL preference equals "1"; without it the sale-tab add button stays
     * hidden on the new-house screen.
     */
    private boolean hasAddFy;

    /**
     * Created lazily per tab by setAdapter, so the rent adapter stays null until the rent tab is
     * first shown; holds BuyBean rows on house screens and PassengerListBean rows on customer
     * screens.
     */
    private BaseRecyclerAdapter maiMaiAdapter;
    private BaseRecyclerAdapter zuLinAdapter;
    /**
     * Next page to request for each tab, starting at 1; a callback increments it only after a
     * non-empty page, and a refresh resets it to 1, so 1 means that tab has no rows loaded yet.
     */
    private int currentMaiMaiPage = 1;
    private int currentZuLinPage = 1;

    /**
     * Built with this activity as its view; each non-empty page is passed to it together with type
     * and isRefresh.
     */
    private FollowFangKePresenter followFangKePresenter = new FollowFangKePresenter(MyAddActivity.this);

    @Override
    public int getLayoutById() {
        return R.layout.activity_my_add_fang_yuan;
    }

    /**
     * Order matters: setTypeData must run first because every later step reads type, typeData and
     * typeTab, and setBtnAdd sets isShowAddBtn before resetFSecondTabs reads it. resetFSecondTabs
     * already builds the current tab's adapter when it is null, so the setAdapter call below finds
     * it set and changes nothing.
     */
    @Override
    public void initView() {
        GIOUtils.setPageName(this, title);
        setTypeData();
        setWhiteToolbar(title);
        setBtnAdd();
        resetFSecondTabs();
        // Same choice as initItemUIHelper; the helper is built with the current sale flag, so it
        // is rebuilt on every tab switch.
        if (title.contains("客")) {
            uiKeUtils = new KeItemUiHelper(this, false, type.equals(Param.MAIMAI));
        } else {
            uiFangUtils = new FangItemUiHelper(this, false, type.equals(Param.MAIMAI));
        }
        setAdapter();
        // Shows the loading view and asks for page one, because the current tab's counter is still
        // 1.
        getData(true, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Sale and rent layouts get separate listeners, so each one resets or advances only its
        // own page counter.
        refreshMaiMaiLayout.setOnRefreshListener(refreshMaiMaiListener);
        refreshMaiMaiLayout.setOnLoadMoreListener(moreMaiMaiListener);
        refreshZuLinLayout.setOnRefreshListener(refreshZuLinListener);
        refreshZuLinLayout.setOnLoadMoreListener(moreZuLinListener);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * item条目点击
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * 列表页删除点击
     */
    @Override
    public void onDeleteBtnCilck(View view, int position) {

    }

    /**
     * 列表页跳转详情
     */
    public void onItemListClick(int position) {
        // position indexes the adapter of the current type, so the row must belong to the visible
        // tab. The cast to BuyBean matches the house adapters built by adapterF.
        if (typeTab.equals("tabFangYuan")) {//房源
            String id;
            // Defaults to the buy flag; only the rent branch below replaces it with
            // Param.TYPERENT.
            int state = Param.TYPEBUY;
            if (type.equals(Param.MAIMAI)) {
                id = ((BuyBean) maiMaiAdapter.getList().get(position)).getId();
            } else {
                id = ((BuyBean) zuLinAdapter.getList().get(position)).getId();
                state = Param.TYPERENT;
            }
            PassengerJumpParams params = new PassengerJumpParams();
            params.setId(id);
            params.setState(state);
            params.setTitle("详情");
            BCUtils.jumpTOHouseDetail(mContext, params);
        } else {
            PassengerJumpParams params = new PassengerJumpParams();
            boolean isMaiMai = type.equals(Param.MAIMAI);
            String id = isMaiMai ? ((PassengerListBean) maiMaiAdapter.getList().get(position)).getId() :
                    ((PassengerListBean) zuLinAdapter.getList().get(position)).getId();
            // Packs two flags into one int with bitwise OR: merge or app source, chosen by
            // Param.isMergeFang, plus buy or rent, chosen by the current tab.
            params.setState((Param.isMergeFang ? Param.STATEMERGE : Param.STATEAPP) | (isMaiMai ? Param.TYPEBUY : Param.TYPERENT));
            params.setId(id);
            params.setTitle("详情");
            BCUtils.jumpTOKYDetail(mContext, params);
        }

    }

    /**
     * Refresh callbacks replace a tab's whole list and More callbacks append to its end; house and
     * customer variants differ only in bean type. The Del callbacks are empty, and row removal
     * happens in onDelListEvent.
     */
    @Override
    public void dataMaiMaiRefreashCallback(List<BuyBean> data) {
        maiMaiAdapter.replaceList(data);
    }

    @Override
    public void dataMaiMaiDelCallback(int position) {

    }

    @Override
    public void dataMaiMaiMoreCallback(List<BuyBean> data) {
        maiMaiAdapter.addListAtEnd(data);
    }

    @Override
    public void dataZuLinRefreashCallback(List<BuyBean> data) {
        zuLinAdapter.replaceList(data);
    }

    @Override
    public void dataZuLinDelCallback(int position) {

    }

    @Override
    public void dataZuLinMoreCallback(List<BuyBean> data) {
        zuLinAdapter.addListAtEnd(data);
    }

    /**
     * Customer variants fill the same two adapters, which adapterK built for PassengerListBean
     * rows on customer screens.
     */
    @Override
    public void dataMaiMaiRefreashKeCallback(List<PassengerListBean> data) {
        maiMaiAdapter.replaceList(data);
    }

    @Override
    public void dataMaiMaiDelKeCallback(int position) {

    }

    @Override
    public void dataMaiMaiMoreKeCallback(List<PassengerListBean> data) {
        maiMaiAdapter.addListAtEnd(data);
    }

    @Override
    public void dataZuLinRefreashKeCallback(List<PassengerListBean> data) {
        zuLinAdapter.replaceList(data);
    }

    @Override
    public void dataZuLinDelKeCallback(int position) {

    }

    @Override
    public void dataZuLinMoreKeCallback(List<PassengerListBean> data) {
        zuLinAdapter.addListAtEnd(data);
    }

    @OnClick(R.id.tvAdd)
    void clickAdd() {
        // Each branch checks its add permission first and shows the no-permission toast otherwise.
        // It stores the active tab kind in preferences before opening the add screen with request
        // code 1.
        if (typeTab.equals("tabFangYuan")) {
            if (BaseUtils.isPermission(Param.新增房源)) {
                SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
                // The search-add screen's title follows the current tab: second-hand house for
                // sale, rental house for rent.
                String s = type.equals(Param.MAIMAI) ? "新增二手房" : "新增租房";
                StartActUtils.startActResult(this, SearchAddActivity.class, StartActUtils.getIntent("title", s), 1);
            } else {
                FyToast.showNomal(mContext, getString(R.string.no_permiss));
            }
        } else {
            if (BaseUtils.isPermission(Param.新增客源)) {
                SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
                // The customer add screen is opened by route path; its business type comes from
                // BCUtils.isMaiMai(), not from the local type field.
                ArouterUtils.getInstance().build("/app/activity_passenger_add")
                        .withInt(Param.BUSINESSTYPE,
                                BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT)
                        .navigation(this, 1);
            } else {
                FyToast.showNomal(mContext, getString(R.string.no_permiss));
            }
        }
    }

    void setTypeData() {
        String enableSell = SharedPreferencesUtil.getString(Param.ENABLE_SELL);
        // TextUtils.isEmpty also covers a missing preference, so only the exact value "1" enables
        // adding houses.
        if (!TextUtils.isEmpty(enableSell) && enableSell.equals("1")) {//1新增放盘
            hasAddFy = true;
        }
        title = getIntent().getStringExtra("title"); //我的跟进房源、我的带看客源、我的新增房源、我的新增客源、我的跟进客源
        // An empty or missing "tabs_type" keeps the default sale tab.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tabs_type")))
            type = getIntent().getStringExtra("tabs_type");
        if (title.equals(GEN_JIN_F)) {
            typeData = GEN_JIN_F;
        } else if (title.equals(DAI_KAN_K)) {
            typeData = DAI_KAN_K;
        } else if (title.equals(ADD_F)) {
            typeData = ADD_F;
        } else if (title.equals(ADD_K)) {
            typeData = ADD_K;
        } else if (title.equals(GEN_JIN_K)) {
            typeData = GEN_JIN_K;
        }
        // For customer screens the two tab labels are also changed to buyer and renter.
        if (typeData.equals(ADD_F) || typeData.equals(GEN_JIN_F)) {//房源
            typeTab = "tabFangYuan";
        } else {//客源
            typeTab = "tabKeYuan";
            tvMaiMai.setText("买房客");
            tvZuLin.setText("租房客");
        }
    }

    /**
     * 设置新增按钮状态
     */
    private void setBtnAdd() {
        // The follow and show-around screens never show the add button; only ADD_F and ADD_K get a
        // label based on the tab.
        if (typeData.equals(GEN_JIN_F) || typeData.equals(DAI_KAN_K) || typeData.equals(GEN_JIN_K)) {
            tvAdd.setVisibility(View.GONE);
            isShowAddBtn = false;
        } else {//显示按钮
            isShowAddBtn = true;
            if (typeData.equals(ADD_F)) {
                if (type.equals(Param.MAIMAI)) {
                    tvAdd.setText("新增二手房");
                } else {
                    tvAdd.setText("新增租房");
                }
            }
            if (typeData.equals(ADD_K)) {
                if (type.equals(Param.MAIMAI)) {
                    tvAdd.setText("新增买卖客源");
                } else {
                    tvAdd.setText("新增租赁客源");
                }
            }
        }
    }

    /**
     * 获取数据
     *
     * @param showLoading
     * @param isRefresh
     */
    private void getData(boolean showLoading, boolean isRefresh) {
        // Saved so onErrorClick can repeat the request in the same refresh or load-more mode.
        this.isRefresh = isRefresh;
        // Routes by screen. Example: title "我的带看客源" gives typeTab "tabKeYuan" and typeData
        // DAI_KAN_K, which matches neither the add test nor GEN_JIN_K and ends in getDataKDaiKan.
        // On the house tab only ADD_F can match the add test, and on the customer tab only ADD_K
        // can.
        if (typeTab.equals("tabFangYuan")) {//房源
            if (typeData.equals(ADD_F) || typeData.equals(ADD_K)) {
                getDataFAdd(showLoading, isRefresh);
            } else {
                getDataFGenJin(showLoading, isRefresh);
            }
        } else {//客源
            if (typeData.equals(ADD_F) || typeData.equals(ADD_K)) {
                getDataKAdd(showLoading, isRefresh);
            } else if (typeData.equals(GEN_JIN_K)) {
                getDataKGenJin(showLoading, isRefresh);
            } else {
                getDataKDaiKan(showLoading, isRefresh);
            }
        }
    }

    /**
     * 设置tabs状态
     */
    private void resetFSecondTabs() {
        // Visibility is reset from isShowAddBtn on every switch, so the sale-only hasAddFy check
        // below cannot hide the button on the rent tab.
        tvAdd.setVisibility(isShowAddBtn ? View.VISIBLE : View.GONE);
        if (type.equals(Param.MAIMAI)) {//买卖
            // Switches the CUtils buy/rent mode along with the tab; the rent branch calls setRent.
            CUtils.setBuy();
            llListMaiMai.setVisibility(View.VISIBLE);
            llListZuLin.setVisibility(View.GONE);
            //切换底部按钮
            if (typeData.equals(ADD_F)) {
                tvAdd.setText("新增二手房");
                if (!hasAddFy) {
                    tvAdd.setVisibility(View.GONE);
                }
            } else {
                tvAdd.setText("新增买卖客源");
            }
            // The active tab's label is colored ea4e4e and the other one 333333.
            tvMaiMai.setTextColor(ContextCompat.getColor(this, R.color.color_of_ea4e4e));
            tvZuLin.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));

            // Builds this tab's adapter the first time it is shown; afterwards the existing
            // adapter and its rows are kept.
            if (maiMaiAdapter == null) {
                setAdapter();
            }

        } else {//租赁
            CUtils.setRent();
            llListMaiMai.setVisibility(View.GONE);
            llListZuLin.setVisibility(View.VISIBLE);

            //切换底部按钮
            if (typeData.equals(ADD_F)) {
                tvAdd.setText("新增租房");
            } else {
                tvAdd.setText("新增租赁客源");
            }
            tvMaiMai.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
            tvZuLin.setTextColor(ContextCompat.getColor(this, R.color.color_of_ea4e4e));
            if (zuLinAdapter == null) {
                setAdapter();
            }
        }
    }

    void getDataFAdd(boolean showLoading, boolean isRefresh) {
        // Each fetch sends the list kind and page counter of the current tab; house lists use
        // Param.SELL or Param.RENT, and the customer fetches below use Param.BUY or Param.RENT.
        Api.delegationList(this, type.equals(Param.MAIMAI) ? Param.SELL : Param.RENT,
                type.equals(Param.MAIMAI) ? currentMaiMaiPage : currentZuLinPage,
                showLoading, iHttpCallBackF(isRefresh));
    }

    void getDataFGenJin(boolean showLoading, boolean isRefresh) {
        Api.followRecentList(this, type.equals(Param.MAIMAI) ? Param.FOLLOW_MAIMAI : Param.FOLLOW_ZULIN,
                type.equals(Param.MAIMAI) ? currentMaiMaiPage : currentZuLinPage,
                showLoading, iHttpCallBackF(isRefresh));
    }

    void getDataKAdd(boolean showLoading, boolean isRefresh) {
        Api.inquiriesMyList(this, type.equals(Param.MAIMAI) ? Param.BUY : Param.RENT,
                type.equals(Param.MAIMAI) ? currentMaiMaiPage : currentZuLinPage,
                showLoading, iHttpCallBackK(isRefresh));
    }

    void getDataKDaiKan(boolean showLoading, boolean isRefresh) {
        Api.lookBuyList(this, type.equals(Param.MAIMAI) ? Param.BUY : Param.RENT,
                type.equals(Param.MAIMAI) ? currentMaiMaiPage : currentZuLinPage,
                showLoading, iHttpCallBackK(isRefresh));
    }

    void getDataKGenJin(boolean showLoading, boolean isRefresh) {
        // Followed customers use their own callback, which always shows the follow empty text.
        Api.guestTrace(this, type.equals(Param.MAIMAI) ? Param.BUY : Param.RENT,
                type.equals(Param.MAIMAI) ? currentMaiMaiPage : currentZuLinPage,
                showLoading, iHttpCallBackGenK(isRefresh));
    }

    /**
     * 请求结果回调
     */
    private HttpUtil.IHttpCallBack iHttpCallBackF(boolean isRefresh) {
        return new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {
            @Override
            public void failure(int code) {
                // On failure the error view covers rlList and the spinner is closed; the counter
                // is not advanced, so a retry asks for the same page.
                showNetError(code, rlList);
                closeLoading(isRefresh);
            }

            @Override
            public void callBack(DelegationsSearchBean bean) {
                // Hides any earlier error or empty overlay before showing the new result.
                layoutEx.hideEx();
                closeLoading(isRefresh);
                // An empty page on page 1 shows the empty-state picture. On a later page the
                // loaded rows stay and load-more is marked finished; for example, sale pages 1 and
                // 2 loaded leave the counter at 3, and an empty page 3 ends the sale tab's paging.
                if (bean == null || bean.getResult() == null || bean.getResult().size() <= 0) {
                    // The picture and text depend on the screen: a follow screen gets the follow
                    // image, anything else the new-house image.
                    if (title.equals(MyAddActivity.this.GEN_JIN_F)) {//跟进
                        if (type.equals(Param.MAIMAI)) {
                            if (currentMaiMaiPage == 1) {
                                showEmpty(rlList, null, R.mipmap.null_gen_jin, R.string.mo_follow);
                            } else {
                                resetRefreshView(refreshMaiMaiLayout, true);
                            }
                        } else {
                            if (currentZuLinPage == 1) {
                                showEmpty(rlList, null, R.mipmap.null_gen_jin, R.string.mo_follow);
                            } else {
                                resetRefreshView(refreshZuLinLayout, true);
                            }
                        }
                    } else {//新增
                        if (type.equals(Param.MAIMAI)) {
                            if (currentMaiMaiPage == 1) {
                                showEmpty(rlList, null, R.mipmap.null_house_add, R.string.no_new_add);
                            } else {
                                resetRefreshView(refreshMaiMaiLayout, true);
                            }
                        } else {
                            if (currentZuLinPage == 1) {
                                showEmpty(rlList, null, R.mipmap.null_house_add, R.string.no_new_add);
                            } else {
                                resetRefreshView(refreshZuLinLayout, true);
                            }
                        }
                    }
                } else {
                    // The counter moves on before the rows are handed off, so it always names the
                    // next page to fetch.
                    if (type.equals(Param.MAIMAI)) {
                        currentMaiMaiPage++;
                    } else {
                        currentZuLinPage++;
                    }
                    followFangKePresenter.setListData(bean.getResult(), type, isRefresh);
                }
            }
        };
    }

    private HttpUtil.IHttpCallBack iHttpCallBackK(boolean isRefresh) {
        return new HttpUtil.IHttpCallBack<BuySearchBean>() {
            @Override
            public void failure(int code) {
                showNetError(code, rlList);
                closeLoading(isRefresh);
            }

            @Override
            public void callBack(BuySearchBean bean) {
                layoutEx.hideEx();
                closeLoading(isRefresh);
                if (bean == null || bean.getResult().size() <= 0) {
                    // The show-around screen gets its own empty text; the other customer screens
                    // using this callback get the new-customer image.
                    if (title.equals(MyAddActivity.this.DAI_KAN_K)) {//带看
                        if (type.equals(Param.MAIMAI)) {
                            if (currentMaiMaiPage == 1) {
                                showEmpty(rlList, null, R.mipmap.null_dai_kan, R.string.mo_guide);
                            } else {
                                resetRefreshView(refreshMaiMaiLayout, true);
                            }
                        } else {
                            if (currentZuLinPage == 1) {
                                showEmpty(rlList, null, R.mipmap.null_dai_kan, R.string.mo_guide);
                            } else {
                                resetRefreshView(refreshZuLinLayout, true);
                            }
                        }
                    } else {//新增
                        if (type.equals(Param.MAIMAI)) {
                            if (currentMaiMaiPage == 1) {
                                showEmpty(rlList, null, R.mipmap.null_ke_add, R.string.no_new_add);
                            } else {
                                resetRefreshView(refreshMaiMaiLayout, true);
                            }
                        } else {
                            if (currentZuLinPage == 1) {
                                showEmpty(rlList, null, R.mipmap.null_ke_add, R.string.no_new_add);
                            } else {
                                resetRefreshView(refreshZuLinLayout, true);
                            }
                        }
                    }
                } else {
                    if (type.equals(Param.MAIMAI)) {
                        currentMaiMaiPage++;
                    } else {
                        currentZuLinPage++;
                    }
                    followFangKePresenter.setListKeData(bean.getResult(), type, isRefresh);
                }
            }
        };
    }

    private HttpUtil.IHttpCallBack iHttpCallBackGenK(boolean isRefresh) {
        return new HttpUtil.IHttpCallBack<BuySearchBean>() {
            @Override
            public void failure(int code) {
                showNetError(code, rlList);
                closeLoading(isRefresh);
            }

            @Override
            public void callBack(BuySearchBean bean) {
                layoutEx.hideEx();
                closeLoading(isRefresh);
                // Same shape as the other callbacks, but every empty case uses the show-around
                // image with the follow text.
                if (bean == null || bean.getResult().size() <= 0) {
                    if (type.equals(Param.MAIMAI)) {
                        if (currentMaiMaiPage == 1) {
                            showEmpty(rlList, null, R.mipmap.null_dai_kan, R.string.mo_follow);
                        } else {
                            resetRefreshView(refreshMaiMaiLayout, true);
                        }
                    } else {
                        if (currentZuLinPage == 1) {
                            showEmpty(rlList, null, R.mipmap.null_dai_kan, R.string.mo_follow);
                        } else {
                            resetRefreshView(refreshZuLinLayout, true);
                        }
                    }
                } else {
                    if (type.equals(Param.MAIMAI)) {
                        currentMaiMaiPage++;
                    } else {
                        currentZuLinPage++;
                    }
                    followFangKePresenter.setListKeData(bean.getResult(), type, isRefresh);
                }
            }
        };
    }

    /**
     * 关闭加载
     *
     * @param isRefresh
     */
    private void closeLoading(boolean isRefresh) {
        // Both layouts are closed whichever tab asked, and BCUtils ends either the refresh or the
        // load-more animation depending on isRefresh.
        BCUtils.closeMoreOrRefresh(refreshMaiMaiLayout, isRefresh);
        BCUtils.closeMoreOrRefresh(refreshZuLinLayout, isRefresh);
    }

    /**
     * 房源数据适配器
     */
    private BaseRecyclerAdapter adapterF() {
        return new BaseRecyclerAdapter<BuyBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_fang_yuan;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                // The helper fills the row view; the tab's sale flag is read at bind time from
                // type.
                uiFangUtils.setFangItme(holder.getConvertView(), mList.get(position), type.equals(Param.MAIMAI), false);
                // Hides the divider under the last row only.
                if (mList.size() - 1 == position) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
            }
        };
    }

    /**
     * 客源数据适配器
     */
    private BaseRecyclerAdapter adapterK() {
        return new BaseRecyclerAdapter<PassengerListBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_ke_yuan;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                // Sets the helper's sale flag from the current type before binding each row.
                uiKeUtils.setSell(type.equals(Param.MAIMAI));
                uiKeUtils.setKeItem(holder.getConvertView(), mList.get(position), 0);
                if (mList.size() - 1 == position) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
            }
        };
    }

    /**
     * 设置列表适配器
     */
    private void setAdapter() {
        // Builds at most one adapter per call, and only for the current tab while its adapter is
        // still null; the bean type follows typeTab.
        if (type.equals(Param.MAIMAI) && maiMaiAdapter == null) {
            if (typeTab.equals("tabFangYuan")) {//房源
                maiMaiAdapter = adapterF();
            } else {//客源
                maiMaiAdapter = adapterK();
            }
            maiMaiAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reports the click to the analytics agent before opening the detail screen.
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    onItemListClick(position);
                }
            });
            rvMaiMai.setAdapter(maiMaiAdapter);
        } else if (type.equals(Param.ZULIN) && zuLinAdapter == null) {
            if (typeTab.equals("tabFangYuan")) {//房源
                zuLinAdapter = adapterF();
            } else {//客源
                zuLinAdapter = adapterK();
            }
            zuLinAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    onItemListClick(position);
                }
            });
            rvZuLin.setAdapter(zuLinAdapter);
        }
    }

    @OnClick(R.id.tvMaiMai)
    void clickMaiMai() {
        layoutEx.hideEx();
        // Saves the chosen tab in preferences, switches type, rebuilds the item helper and redraws
        // the tabs. It requests data only if this tab's counter is 1. Example: sale has loaded
        // pages 1 and 2 (counter 3), moving to rent fetches rent page 1, and moving back to sale
        // sends no request and keeps its rows.
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
        type = Param.MAIMAI;
        initItemUIHelper();
        resetFSecondTabs();
        if (currentMaiMaiPage == 1) {
            getData(true, true);
        }
    }

    @OnClick(R.id.tvZuLin)
    void clickZuLin() {
        layoutEx.hideEx();
        // Rent mirror of clickMaiMai, driven by currentZuLinPage.
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
        type = Param.ZULIN;
        initItemUIHelper();
        resetFSecondTabs();
        if (currentZuLinPage == 1) {
            getData(true, true);
        }
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Repeats the last request mode; since failures never advance the counter, the same page
        // is asked for again.
        getData(true, isRefresh);
    }

    /**
     * 刷新
     */
    private void refreshData() {
        super.onRestart();
        // Reloads only the visible tab from page 1 with the loading view; the other tab keeps its
        // rows and counter.
        if (type.equals(Param.MAIMAI)) {
            if (maiMaiAdapter == null) {
                setAdapter();
            }
            currentMaiMaiPage = 1;
            getData(true, true);
        } else {
            if (zuLinAdapter == null) {
                setAdapter();
            }
            currentZuLinPage = 1;
            getData(true, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshHouseListEvent event) {
        // Only events tagged 27 trigger a reload of the current tab.
        if (event != null && event.getTag() == 27) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelListEvent(BaseEvent.DelHouseListEvent event) {
        // Only events tagged 28 with a non-null id remove a row.
        if (event != null && event.getTag() == 28) {
            String id = event.id;
            if (id == null) return;
            try {
                // This local shadows the field, so the list edited is the one the event names,
                // which may not be the visible tab.
                String type = event.type;
                if (typeTab.equals("tabFangYuan")) {//房源
                    if (maiMaiAdapter != null && type.equals(Param.MAIMAI)) {
                        for (int i = 0; i < maiMaiAdapter.getList().size(); i++) {
                            if (((BuyBean) maiMaiAdapter.getList().get(i)).getId().equals(id)) {
                                // Removes only the first row whose id matches; the adapter is
                                // notified at index i and then the backing list drops that entry.
                                maiMaiAdapter.notifyItemRemoved(i);
                                maiMaiAdapter.getList().remove(i);
                                break;
                            }
                        }
                    } else if (zuLinAdapter != null && type.equals(Param.ZULIN)) {
                        for (int i = 0; i < zuLinAdapter.getList().size(); i++) {
                            if (((BuyBean) zuLinAdapter.getList().get(i)).getId().equals(id)) {
                                zuLinAdapter.notifyItemRemoved(i);
                                zuLinAdapter.getList().remove(i);
                                break;
                            }
                        }
                    }
                } else {//客源
                    if (maiMaiAdapter != null && type.equals(Param.MAIMAI)) {
                        for (int i = 0; i < maiMaiAdapter.getList().size(); i++) {
                            if (((PassengerListBean)maiMaiAdapter.getList().get(i)).getId().equals(id)) {
                                maiMaiAdapter.notifyItemRemoved(i);
                                maiMaiAdapter.getList().remove(i);
                                break;
                            }
                        }
                    } else if (zuLinAdapter != null && type.equals(Param.ZULIN)) {
                        for (int i = 0; i < zuLinAdapter.getList().size(); i++) {
                            if (((PassengerListBean)zuLinAdapter.getList().get(i)).getId().equals(id)) {
                                zuLinAdapter.notifyItemRemoved(i);
                                zuLinAdapter.getList().remove(i);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /********************刷新加载**************************/
    private OnRefreshListener refreshMaiMaiListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Marks load-more unfinished again, restarts the counter at 1 and reloads without the
            // full-screen loading view.
            resetRefreshView(refreshMaiMaiLayout, false);
            currentMaiMaiPage = 1;
            getData(false, true);
        }
    };

    private OnRefreshListener refreshZuLinListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            resetRefreshView(refreshZuLinLayout, false);
            currentZuLinPage = 1;
            getData(false, true);
        }
    };


    private OnLoadMoreListener moreMaiMaiListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Keeps the counter, which already points at the next page, and appends that page when
            // it arrives.
            resetRefreshView(refreshMaiMaiLayout, false);
            getData(false, false);
        }
    };

    private OnLoadMoreListener moreZuLinListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            resetRefreshView(refreshZuLinLayout, false);
            getData(false, false);
        }
    };

    /**
     * 重置刷新加载
     *
     * @param isEnd
     */
    private void resetRefreshView(MRefreshLayout MRefreshLayout, boolean isEnd) {
        // isEnd true tells the layout there is no more data to load; false enables load-more
        // again.
        if (MRefreshLayout == null) return;
        MRefreshLayout.loadmoreFinished(isEnd);
    }

    /**
     * type 发生变化时，改变对应的helper使用
     */
    private void initItemUIHelper() {
        // A new helper is built on each tab switch so that its sale flag, fixed when it is
        // constructed, follows type.
        if (title.contains("客")) {
            uiKeUtils = new KeItemUiHelper(this, false, type.equals(Param.MAIMAI));
        } else {
            uiFangUtils = new FangItemUiHelper(this, false, type.equals(Param.MAIMAI));
        }
    }
}
