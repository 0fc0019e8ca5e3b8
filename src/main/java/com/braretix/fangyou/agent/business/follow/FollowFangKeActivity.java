/*
 * Shows followed items in two tabbed lists, MaiMai and ZuLin, each with its own MRecyclerView,
 * MRefreshLayout and page counter. typeTab decides whether both lists hold BuyBean rows
 * (tabFangYuan) or PassengerListBean rows (anything else), so four adapters exist but only two are
 * ever built. Loading runs from a tab selection through init*View and init*ViewBase, which create
 * the adapter on first use and fetch page 1. get*Data then picks an endpoint, and its observer
 * advances the page counter and hands rows to fkPresenter, or shows an empty or finished state.
 * Removals come from the presenter's delete callbacks and from a "FollowFangKe" broadcast. In the
 * GongPan system a sort popup replaces the tab row and reloads MaiMai.
 */
package com.braretix.fangyou.agent.business.follow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.BuySearchBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.follow.adapter.FollowFangKeAdapter;
import com.braretix.fangyou.agent.business.follow.presenter.FollowFangKePresenter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.publichouse.entity.SharingFavoriteListBean;
import com.braretix.fangyou.agent.publichouse.ui.widget.FangListSortPopup;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three listener roles: IFollowFangKeView receives the list and delete callbacks, the
 * adapter listener receives row and swipe-delete clicks, and IPopWindowDismiss receives the sort
 * popup's chosen index.
 */
public class FollowFangKeActivity extends MBaseActivity implements IFollowFangKeView,
        FollowFangKeAdapter.IonSlidingViewClickListener, FangListSortPopup.IPopWindowDismiss {
    @BindView(R.id.rvMaiMai)
    MRecyclerView rvMaiMai;
    @BindView(R.id.rvZuLin)
    MRecyclerView rvZuLin;
    @BindView(R.id.tvMaiMai)
    TextView tvMaiMai;
    @BindView(R.id.lineMaiMai)
    View lineMaiMai;
    @BindView(R.id.tvZuLin)
    TextView tvZuLin;
    @BindView(R.id.lineZuLin)
    View lineZuLin;
    @BindView(R.id.llMaiMai)
    LinearLayout llMaiMain;
    @BindView(R.id.llZuLin)
    LinearLayout llZuLin;

    @BindView(R.id.rlList)
    RelativeLayout rlList;

    /**
     * Built at field initialisation with this activity, so it exists before initView triggers the
     * first load; every page and delete request goes through it.
     */
    private FollowFangKePresenter fkPresenter = new FollowFangKePresenter(this);
    /**
     * The adapters stay null until their tab is first shown; the F pair is used when typeTab is
     * tabFangYuan and the K pair otherwise, which is why every caller null-checks or branches on
     * typeTab.
     */
    private FollowFangKeAdapter<PassengerListBean> fyMaiMaiListAdapterK;
    private FollowFangKeAdapter<PassengerListBean> fyZuLinListAdapterK;
    private FollowFangKeAdapter<BuyBean> fyMaiMaiListAdapterF;
    private FollowFangKeAdapter<BuyBean> fyZuLinListAdapterF;
    String title;
    /**
     * Active tab, either Param.MAIMAI or Param.ZULIN; the observers, delete handlers, receiver and
     * retry all read it to pick the adapter or refresh layout.
     */
    private String typeClick = Param.MAIMAI;
    /**
     * Next page to request for each tab; 1 means nothing is loaded yet. It only grows after a
     * non-empty response and is reset by pull-to-refresh, a sort change, or a delete that empties
     * the list.
     */
    private int currentMaiMaiPage = 1;
    private int currentZuLinPage = 1;
    private MRefreshLayout refreshMaiMaiLayout, refreshZuLinLayout;
    /**
     * A null extra becomes tabFangYuan in initAct; any other value than tabFangYuan takes the
     * KeYuan branches throughout.
     */
    private String typeTab;//tabFangYuan 房源  tabKeYuan 客源

    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.lilayoutSort)
    LinearLayout layoutSort;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    private FangListSortPopup popup;
    /**
     * Index into popDatas, starting at 0; the favourite-list request sends popSelect + 1, so index
     * 0 asks for sort 1 and index 1 for sort 2.
     */
    private int popSelect;
    private String[] popDatas = {"默认排序", "最新上架"};

    /**
     * Resolves typeTab before initUI and setTabs because both branch on it, and binds the refresh
     * listeners before setTabs starts the first request. title is only assigned in initData and is
     * used here for the page name and toolbar.
     */
    void initAct() {
        // Records the MaiMai tab in shared preferences; clickMaiMai and clickZuLin keep this value
        // in step with typeClick.
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
        GIOUtils.setPageName(this, title);
        typeTab = getIntent().getStringExtra(Param.TYPE_TAB);
        if (null == typeTab) typeTab = "tabFangYuan";
        // Only the KeYuan mode relabels the two tab texts; otherwise the layout's own labels stay.
        if (typeTab.equals("tabKeYuan")) {
            tvMaiMai.setText("买房客");
            tvZuLin.setText("租房客");
        }
        setWhiteToolbar(title);
        initUI();
        registerBoradcastReceiver();
        setTabs();

        // The popup is only created in this branch, and so is the click listener that opens it, so
        // the sort bar is never usable without a popup.
        if (BaseUtils.isGongPanSystem()) {
            popup = new FangListSortPopup(this, layoutSort, popDatas, this);
            llTab.setVisibility(View.GONE);
            layoutSort.setVisibility(View.VISIBLE);
            layoutSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rotates the arrow to 180 degrees while the popup is open; dismiss turns it
                    // back to 0.
                    imgArrowOverturn(true);
                    popup.openPop(popSelect);
                }
            });
        }
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_follow_house;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initListener() {
        // Any scroll of a list closes an open swipe menu in that list's adapter, so a half-open
        // delete button does not move with the content.
        rvMaiMai.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                colseMenuM();
            }
        });

        rvZuLin.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                colseMenuZ();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Remembers the row so the "FollowFangKe" broadcast can later remove the same row from the
        // active list.
        posClick = position;
        toDetailAct(position);
    }

    /**
     * After the row is removed, an empty adapter resets paging to 1 so the next visit or refresh
     * starts from the first page; the empty text depends on the GongPan system.
     */
    @Override
    public void dataMaiMaiDelCallback(int position) {
        remove(fyMaiMaiListAdapterF, position);
        if (fyMaiMaiListAdapterF.getItemCount() == 0) {
            currentMaiMaiPage = 1;
            showEmpty(rlList, null, R.mipmap.null_house, BaseUtils.isGongPanSystem() ? R.string.no_follow_er_shou_fang : R.string.no_follow_fang);
        }
    }

    @Override
    public void dataZuLinDelCallback(int position) {
        remove(fyZuLinListAdapterF, position);
        if (fyZuLinListAdapterF.getItemCount() == 0) {
            currentZuLinPage = 1;
            showEmpty(rlList, null, R.mipmap.null_house, R.string.no_follow_fang_zu);
        }
    }

    @Override
    public void dataMaiMaiDelKeCallback(int position) {
        remove(fyMaiMaiListAdapterK, position);
        if (fyMaiMaiListAdapterK.getItemCount() == 0) {
            currentMaiMaiPage = 1;
            showEmpty(rlList, null, R.mipmap.null_keyuan, R.string.no_follow_ke);
        }
    }

    @Override
    public void dataZuLinDelKeCallback(int position) {
        remove(fyZuLinListAdapterK, position);
        if (fyZuLinListAdapterK.getItemCount() == 0) {
            currentZuLinPage = 1;
            showEmpty(rlList, null, R.mipmap.null_keyuan, R.string.no_follow_ke_zu);
        }
    }

    /**
     * More callbacks append a following page to the existing rows, while the Refreash callbacks
     * replace all rows with page 1.
     */
    @Override
    public void dataMaiMaiMoreCallback(List<BuyBean> result) {
        fyMaiMaiListAdapterF.addData(result);
    }

    @Override
    public void dataZuLinMoreCallback(List<BuyBean> result) {
        fyZuLinListAdapterF.addData(result);
    }

    /**
     * Replaces the MaiMai BuyBean rows; the ZuLin and Ke variants below do the same for their own
     * adapters.
     */
    @Override
    public void dataMaiMaiRefreashCallback(List<BuyBean> result) {
        fyMaiMaiListAdapterF.setData(result);
    }

    @Override
    public void dataZuLinRefreashCallback(List<BuyBean> result) {
        fyZuLinListAdapterF.setData(result);
    }

    @Override
    public void dataMaiMaiRefreashKeCallback(List<PassengerListBean> result) {
        fyMaiMaiListAdapterK.setData(result);
    }

    @Override
    public void dataZuLinRefreashKeCallback(List<PassengerListBean> result) {
        fyZuLinListAdapterK.setData(result);
    }

    @Override
    public void dataMaiMaiMoreKeCallback(List<PassengerListBean> result) {
        fyMaiMaiListAdapterK.addData(result);
    }

    @Override
    public void dataZuLinMoreKeCallback(List<PassengerListBean> result) {
        fyZuLinListAdapterK.addData(result);
    }

    private void setTabs() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tabs_type"))) {
            typeClick = getIntent().getStringExtra("tabs_type");
        }
        // A non-empty "tabs_type" extra overrides the MaiMai default. For ZuLin, clickZuLin loads
        // the list once and also applies the tab visibility and colours.
        if (typeClick.equals(Param.ZULIN)) {
            clickZuLin();
        } else {
            // Any other value, including an unrecognised extra, lands here; this only loads data,
            // and the tab visibility and colours come from the layout.
            initMaiMaiView();
        }
    }

    /**
     * Both refresh layouts get their listeners at once, even though only one is visible, so
     * switching tabs needs no further binding.
     */
    private void initUI() {
        refreshMaiMaiLayout = findViewById(R.id.refreshMaiMaiLayout);
        refreshMaiMaiLayout.setOnRefreshListener(refreshMaiMaiListener);
        refreshMaiMaiLayout.setOnLoadMoreListener(moreMaiMaiListener);
        refreshZuLinLayout = findViewById(R.id.refreshZuLinLayout);
        refreshZuLinLayout.setOnRefreshListener(refreshZuLinListener);
        refreshZuLinLayout.setOnLoadMoreListener(moreZuLinListener);
    }

    @OnClick(R.id.tvMaiMai)
    void clickMaiMai() {
        // Hides any error or empty overlay left by the other tab before this tab's content is
        // shown.
        layoutEx.hideEx();
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
        typeClick = Param.MAIMAI;
        llMaiMain.setVisibility(View.VISIBLE);
        llZuLin.setVisibility(View.GONE);
        rvMaiMai.setVisibility(View.VISIBLE);
        rvZuLin.setVisibility(View.GONE);

        tvMaiMai.setTextColor(ContextCompat.getColor(this, R.color.color_of_ea4e4e));
        tvZuLin.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));

        // Creates the adapter on the first visit and fetches only while the page counter is still
        // 1, so returning to a loaded tab keeps its rows without a new request.
        initMaiMaiView();

        // Closes a swipe menu still open in the tab being hidden.
        colseMenuZ();
    }

    @OnClick(R.id.tvZuLin)
    void clickZuLin() {
        layoutEx.hideEx();
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
        typeClick = Param.ZULIN;
        llMaiMain.setVisibility(View.GONE);
        llZuLin.setVisibility(View.VISIBLE);
        rvMaiMai.setVisibility(View.GONE);
        rvZuLin.setVisibility(View.VISIBLE);

        tvMaiMai.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        tvZuLin.setTextColor(ContextCompat.getColor(this, R.color.color_of_ea4e4e));

        initZuLinView();

        colseMenuM();
    }


    /**
     * Picks the MaiMai adapter matching typeTab; the null check covers the case where that tab has
     * not been shown yet.
     */
    private void colseMenuM() {
        if (typeTab.equals("tabFangYuan")) {
            if (fyMaiMaiListAdapterF != null) {
                fyMaiMaiListAdapterF.closeMenu();
            }
        } else {
            if (fyMaiMaiListAdapterK != null) {
                fyMaiMaiListAdapterK.closeMenu();
            }
        }
    }

    private void colseMenuZ() {
        if (typeTab.equals("tabFangYuan")) {
            if (fyZuLinListAdapterF != null) {
                fyZuLinListAdapterF.closeMenu();
            }
        } else {
            if (fyZuLinListAdapterK != null) {
                fyZuLinListAdapterK.closeMenu();
            }
        }
    }

    /**
     * Takes the id from the active tab's adapter list at the tapped position and passes tab, mode,
     * id and position to the presenter; the position is what later reaches the matching delete
     * callback.
     */
    @Override
    public void onDeleteBtnCilck(View view, int position) {
        if (typeTab.equals("tabFangYuan")) {
            if (typeClick.equals(Param.MAIMAI)) {
                fkPresenter.setListDelData(FollowFangKeActivity.this, typeClick, typeTab, fyMaiMaiListAdapterF.getList().get(position).getId(), position);
            } else {
                fkPresenter.setListDelData(FollowFangKeActivity.this, typeClick, typeTab, fyZuLinListAdapterF.getList().get(position).getId(), position);
            }
        } else {
            if (typeClick.equals(Param.MAIMAI)) {
                fkPresenter.setListDelData(FollowFangKeActivity.this, typeClick, typeTab, fyMaiMaiListAdapterK.getList().get(position).getId(), position);
            } else {
                fkPresenter.setListDelData(FollowFangKeActivity.this, typeClick, typeTab, fyZuLinListAdapterK.getList().get(position).getId(), position);
            }
        }
    }

    private void initMaiMaiView() {
        if (typeTab.equals("tabFangYuan")) {
            fyMaiMaiListAdapterF = initMaiMaiViewBase(fyMaiMaiListAdapterF);
        } else {
            fyMaiMaiListAdapterK = initMaiMaiViewBase(fyMaiMaiListAdapterK);
        }
    }

    private void initZuLinView() {
        if (typeTab.equals("tabFangYuan")) {
            fyZuLinListAdapterF = initZuLinViewBase(fyZuLinListAdapterF);
        } else {
            fyZuLinListAdapterK = initZuLinViewBase(fyZuLinListAdapterK);
        }
    }

    /**
     * Takes the current field value and returns the adapter to store back, so an existing adapter
     * is kept and reused. The true flag marks the MaiMai list and false marks ZuLin.
     */
    private FollowFangKeAdapter initMaiMaiViewBase(FollowFangKeAdapter followHouseFangListAdapter) {
        if (followHouseFangListAdapter == null) {
            followHouseFangListAdapter = new FollowFangKeAdapter(mContext, typeTab, true);
            rvMaiMai.setAdapter(followHouseFangListAdapter);
        }
        // Example: on the first visit the page is 1, so page 1 is fetched; after a non-empty reply
        // it is 2, and later visits skip the fetch.
        if (currentMaiMaiPage == 1) {
            getMaiMaiData(true, true);
        }
        return followHouseFangListAdapter;
    }


    private FollowFangKeAdapter initZuLinViewBase(FollowFangKeAdapter followHouseFangListAdapter) {
        if (followHouseFangListAdapter == null) {
            followHouseFangListAdapter = new FollowFangKeAdapter(mContext, typeTab, false);
            rvZuLin.setAdapter(followHouseFangListAdapter);
        }
        if (currentZuLinPage == 1) {
            getZuLinData(true, true);
        }
        return followHouseFangListAdapter;
    }

    /**
     * Stores the refresh flag for onErrorClick. In the GongPan system the MaiMai tab always uses
     * the shared favourite list whatever typeTab is, while ZuLin has no GongPan branch.
     */
    private void getMaiMaiData(boolean isShowDialog, boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (BaseUtils.isGongPanSystem()) {
            getPHFangMaiMaiData(isShowDialog, isRefresh);
        } else {
            if (typeTab.equals("tabFangYuan")) {
                getFangMaiMaiData(isShowDialog, isRefresh);
            } else {
                getKeMaiMaiData(isShowDialog, isRefresh);
            }
        }
    }

    private void getZuLinData(boolean isShowDialog, boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (typeTab.equals("tabFangYuan")) {
            getFangZulinData(isShowDialog, isRefresh);
        } else {
            getKeZulinData(isShowDialog, isRefresh);
        }
    }

    /**
     * 公盘/二手房接口
     *
     * @param isShowDialog
     * @param isRefresh
     */
    private void getPHFangMaiMaiData(boolean isShowDialog, boolean isRefresh) {
        // Requests the current MaiMai page with the sort code popSelect + 1.
        Api.sharingFavoriteList(currentMaiMaiPage, popSelect + 1, new BaseObserver<SharingFavoriteListBean>(this, isShowDialog) {
            @Override
            public void onSuccess(SharingFavoriteListBean bean) {
                layoutEx.hideEx();
                // The refresh layout to close is chosen by typeClick when the reply arrives, not
                // by the tab that sent the request.
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
                // A null bean, a null result and an empty list are all treated as no data.
                if (null != bean && null != bean.getResult() && bean.getResult().size() > 0) {
                    DelegationsSearchBean delegationsSearchBean = new DelegationsSearchBean();
                    List<BuyBean> list = new ArrayList<>();
                    List<SharingFavoriteListBean.ResultBean> result = bean.getResult();
                    for (int i = 0, size = result.size(); i < size; i++) {
                        SharingFavoriteListBean.ResultBean resultBean = result.get(i);
                        // Maps each entry to a BuyBean through BCUtils.uiToPHui; numeric fields
                        // become strings by concatenating with "", and the unused positional
                        // arguments are passed as empty strings.
                        BuyBean buyBean = BCUtils.uiToPHui(resultBean.getImage(), resultBean.getEstateName(),
                                resultBean.getRoomCount() + "", resultBean.getHallCount() + "", resultBean.getBuildingArea(),
                                resultBean.getFloor() + "", resultBean.getFloorTotal() + "", resultBean.getTags(),
                                resultBean.getLookCount() + "", resultBean.getCreateTime(), resultBean.getStrPriceUnit(),
                                resultBean.getStrPriceTotal(), resultBean.getStatus() + "", resultBean.getId(),
                                resultBean.getPriceChange(), "", "", "", "", "", "", resultBean.getFloorStr());
                        buyBean.setHasVideo(resultBean.getHasVideo());
                        // isSelf is copied only when non-empty, otherwise the BuyBean keeps its
                        // own value.
                        if (!TextUtils.isEmpty(resultBean.getIsSelf())) {
                            buyBean.setIsSelf(resultBean.getIsSelf());
                        }
                        list.add(buyBean);
                    }
                    delegationsSearchBean.setResult(list);
                    // The counter moves on only after a non-empty page, so the next load-more asks
                    // for the following page.
                    currentMaiMaiPage++;
                    fkPresenter.setListData(delegationsSearchBean.getResult(), typeClick, isRefresh);
                } else {
                    // No rows on page 1 means nothing is followed and the empty view shows. No
                    // rows on a later page sets loadmoreFinished(true), which the refresh
                    // listeners and dismiss undo with false.
                    if (currentMaiMaiPage == 1) {
                        showEmpty(rlList, null, R.mipmap.null_house, R.string.no_follow_er_shou_fang);
                    } else {
                        refreshMaiMaiLayout.loadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
                showNetError(code, rlList);
            }
        });
    }


    private void getFangMaiMaiData(boolean isShowDialog, boolean isRefresh) {
        Api.propertyFavoriteList(Param.FOLLOW_MAIMAI, currentMaiMaiPage, new BaseObserver<DelegationsSearchBean>(this, isShowDialog) {
            @Override
            public void onSuccess(DelegationsSearchBean bean) {
                layoutEx.hideEx();
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
                // Unlike the GongPan path, a null bean or result is not checked here; only the
                // size of the result decides between data and the empty or finished state.
                if (bean.getResult().size() > 0) {
                    currentMaiMaiPage++;
                    fkPresenter.setListData(bean.getResult(), typeClick, isRefresh);
                } else {
                    if (currentMaiMaiPage == 1) {
                        showEmpty(rlList, null, R.mipmap.null_house, R.string.no_follow_fang);
                    } else {
                        refreshMaiMaiLayout.loadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
                showNetError(code, rlList);
            }
        });
    }

    /**
     * Hold the ids of the most recent KeYuan MaiMai and ZuLin pages; toDetailAct passes them to
     * the detail screen as its list.
     */
    List<PassengerJumpParams> idList1 = new ArrayList<>();
    List<PassengerJumpParams> idList2 = new ArrayList<>();

    private void getKeMaiMaiData(boolean isShowDialog, boolean isRefresh) {
        Api.merchantInquiriesFollowsList(Param.BUY, currentMaiMaiPage, new BaseObserver<BuySearchBean>(this, isShowDialog) {
            @Override
            public void onSuccess(BuySearchBean bean) {
                layoutEx.hideEx();
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
                List<PassengerListBean> result = bean.getResult();
                // Cleared on every reply, empty or not, so the list holds only the last page's
                // ids, not every loaded row.
                idList1.clear();
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        PassengerJumpParams jumpParams = new PassengerJumpParams();
                        jumpParams.setId(result.get(i).getId());
                        idList1.add(jumpParams);
                    }
                    currentMaiMaiPage++;
                } else {
                    if (currentMaiMaiPage == 1) {
                        showEmpty(rlList, null, R.mipmap.null_keyuan, R.string.no_follow_ke);
                    } else {
                        refreshMaiMaiLayout.loadmoreFinished(true);
                    }
                }
                // The presenter gets the result even when it is empty or null, after the empty or
                // finished state has been set.
                fkPresenter.setListKeData(bean.getResult(), typeClick, isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
                showNetError(code, rlList);
            }
        });
    }

    private void getFangZulinData(boolean isShowDialog, boolean isRefresh) {
        Api.propertyFavoriteList(Param.FOLLOW_ZULIN, currentZuLinPage, new BaseObserver<DelegationsSearchBean>(this, isShowDialog) {
            @Override
            public void onSuccess(DelegationsSearchBean bean) {
                layoutEx.hideEx();
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
                if (bean.getResult().size() > 0) {
                    currentZuLinPage++;
                    fkPresenter.setListData(bean.getResult(), typeClick, isRefresh);
                } else {
                    if (currentZuLinPage == 1) {
                        showEmpty(rlList, null, R.mipmap.null_house, R.string.no_follow_fang_zu);
                    } else {
                        refreshZuLinLayout.loadmoreFinished(true);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                showNetError(code, rlList);
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
            }
        });
    }

    private void getKeZulinData(boolean isShowDialog, boolean isRefresh) {
        Api.merchantInquiriesFollowsList(Param.RENT, currentZuLinPage, new BaseObserver<BuySearchBean>(this, isShowDialog) {
            @Override
            public void onSuccess(BuySearchBean bean) {
                // A null result returns at once, before the overlay is hidden and before refresh
                // or load-more is closed.
                if (bean.getResult() == null) {
                    return;
                }
                layoutEx.hideEx();
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
                if (bean.getResult().size() > 0) {
                    // Unlike idList1, this list is cleared only when the page has rows, so an
                    // empty later page keeps the previous ids.
                    idList2.clear();
                    for (int i = 0; i < bean.getResult().size(); i++) {
                        PassengerJumpParams jumpParams = new PassengerJumpParams();
                        jumpParams.setId(bean.getResult().get(i).getId());
                        idList2.add(jumpParams);
                    }
                    currentZuLinPage++;
                } else {
                    if (currentZuLinPage == 1) {
                        showEmpty(rlList, null, R.mipmap.null_keyuan, R.string.no_follow_ke_zu);
                    } else {
                        refreshZuLinLayout.loadmoreFinished(true);
                    }
                }
                fkPresenter.setListKeData(bean.getResult(), typeClick, isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                showNetError(code, rlList);
                BCUtils.closeMoreOrRefresh(typeClick.equals(Param.MAIMAI) ? refreshMaiMaiLayout : refreshZuLinLayout, isRefresh);
            }
        });
    }

    /**
     * Re-enables load-more, restarts from page 1 without a dialog, and closes this tab's swipe
     * menu.
     */
    private OnRefreshListener refreshMaiMaiListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            refreshMaiMaiLayout.loadmoreFinished(false);
            currentMaiMaiPage = 1;
            getMaiMaiData(false, true);
            colseMenuM();
        }
    };

    private OnRefreshListener refreshZuLinListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            refreshZuLinLayout.loadmoreFinished(false);
            currentZuLinPage = 1;
            getZuLinData(false, true);
            colseMenuZ();
        }
    };

    /**
     * Load-more reuses the current counter, which already points at the next page after the last
     * non-empty reply.
     */
    private OnLoadMoreListener moreMaiMaiListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getMaiMaiData(false, false);
            colseMenuM();
        }
    };

    private OnLoadMoreListener moreZuLinListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getZuLinData(false, false);
            colseMenuZ();
        }
    };

    /**
     * Looks up the bean by typeTab and typeClick at the tapped position. The buy or rent state
     * comes from BCUtils.isMaiMai() rather than from typeClick.
     */
    private void toDetailAct(int position) {
        boolean isGongPanSystem = BaseUtils.isGongPanSystem();
        boolean isMai = BCUtils.isMaiMai();
        if (typeTab.equals("tabFangYuan")) {
            BuyBean buyBean;
            if (typeClick.equals(Param.MAIMAI)) {
                buyBean = fyMaiMaiListAdapterF.getList().get(position);
            } else {
                buyBean = fyZuLinListAdapterF.getList().get(position);
            }
            if (isGongPanSystem) {
                // Inside this branch isGongPanSystem is true, so BUSINESSTYPE is
                // Param.STATEPUBLIC.
                ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail")
                        .withString(Param.ID, buyBean.getId())
                        .withInt(Param.BUSINESSTYPE, isGongPanSystem ? Param.STATEPUBLIC : Param.STATEAPP)
                        .navigation(mContext);
            } else {
                PassengerJumpParams jumpParams = new PassengerJumpParams();
                jumpParams.setId(buyBean.getId());
                jumpParams.setState(isMai ? Param.TYPEBUY : Param.TYPERENT);
                // getProperty() is dereferenced directly, so a BuyBean in this branch is expected
                // to carry a property for the title.
                jumpParams.setTitle(buyBean.getProperty().getEstateName());
                BCUtils.jumpTOHouseDetail(mContext, jumpParams);
            }
        } else {
            PassengerJumpParams jumpParams = new PassengerJumpParams();
            if (typeClick.equals(Param.MAIMAI)) {
                PassengerListBean buyBean = fyMaiMaiListAdapterK.getList().get(position);
                jumpParams.setId(buyBean.getId());
                jumpParams.setList(idList1);
            } else {
                PassengerListBean buyBean = fyZuLinListAdapterK.getList().get(position);
                jumpParams.setId(buyBean.getId());
                jumpParams.setList(idList2);
            }
            jumpParams.setTitle("详情");
            // state combines the business type flag with the open mode flag
            jumpParams.setState((isMai ? Param.TYPEBUY : Param.TYPERENT) | (Param.isMergeFang ? Param.STATEMERGE : Param.STATEAPP));
            BCUtils.jumpTOKYDetail(mContext, jumpParams);
        }
    }

    /**
     * Takes the raw adapter type so one helper serves both the BuyBean and PassengerListBean
     * adapters.
     */
    private void remove(FollowFangKeAdapter followHouseFangListAdapter, int position) {
        followHouseFangListAdapter.removeData(position);
    }

    // ***********  删除效果  ***************
    private int posClick;
    // 创建BroadcastReceiver
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "FollowFangKe" action is acted on; it removes the row last opened through
            // onItemClick from the adapter of the active tab and mode.
            if (intent.getAction().equals("FollowFangKe")) {
                if (typeTab.equals("tabFangYuan")) {
                    if (typeClick.equals(Param.MAIMAI)) {
                        remove(fyMaiMaiListAdapterF, posClick);
                    } else {
                        remove(fyZuLinListAdapterF, posClick);
                    }
                } else {
                    if (typeClick.equals(Param.MAIMAI)) {
                        remove(fyMaiMaiListAdapterK, posClick);
                    } else {
                        remove(fyZuLinListAdapterK, posClick);
                    }
                }
            }
        }
    };

    /**
     * Called from initAct and paired with the unregister call in onDestroy.
     */
    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("FollowFangKe");
        // 注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null) {
            try {
                // Any exception from unregistering is ignored so that destroy completes.
                unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Last mode passed to getMaiMaiData or getZuLinData; onErrorClick repeats it so a failed
     * refresh retries as a refresh and a failed load-more as a load-more.
     */
    boolean isRefresh = false;

    /**
     * Retries the active tab with a dialog, keeping its page counter, which only advances on a
     * non-empty reply.
     */
    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        if (typeClick.equals(Param.MAIMAI)) {
            getMaiMaiData(true, isRefresh);
        } else {
            getZuLinData(true, isRefresh);
        }
    }

    @Override
    public void dismiss(int select) {
        imgArrowOverturn(false);
        if (popSelect != select) {
            popSelect = select;
            tvSort.setText(popDatas[select]);
            // Collapses the index to 0 for the first option and 1 for any other; with the two
            // options in popDatas it equals select.
            int type = select == 0 ? 0 : 1;
            int color = getResources().getColor(type == 0 ? R.color.color_of_333333 : R.color.color_of_ec4b39);
            tvSort.setTextColor(color);
            ivArrow.setBackgroundResource(type == 0 ? R.mipmap.img_arrows_balck : R.mipmap.img_arrows_red);
            currentMaiMaiPage = 1;
            refreshMaiMaiLayout.loadmoreFinished(false);
            getMaiMaiData(true, true);
            rvMaiMai.scrollToPosition(0);
        }
    }

    private void imgArrowOverturn(boolean isOpen) {
        // 200 ms rotation between 0 degrees when closed and 180 degrees when open.
        ivArrow.animate().setDuration(200).rotation(isOpen ? 180 : 0).start();
    }
}
