/*
 * Runs the agent's own shop screen. A header shows visit counts, the profile and the
 * self-introduction, and below it two switchable listings, M and Z. Each listing has its own
 * recycler view, refresh layout, filter tab, filter body, page counter and empty-state flags.
 * ShopPresenter does the loading, routing and dialogs, and it calls back into this activity
 * through the IShopView methods. typeClick names the visible side, and filter callbacks, empty
 * states and item taps all follow it. typeAdd names the side an add was started from, so results
 * that arrive for a hidden side are still routed correctly.
 */
package com.braretix.fangyou.agent.business.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.MoreSelectBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.ExpandableTextViewShop;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.TabSildeBar;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.prinolia.basemode.widget.pulldownview.ViewHouse;
import com.prinolia.basemode.widget.pulldownview.ViewPrice;
import com.prinolia.basemode.widget.pulldownview.ViewSingle;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.model.IShopView;
import com.braretix.fangyou.agent.business.myshop.adapter.ShopAdapter;
import com.braretix.fangyou.agent.business.news.NewsShareListActivity;
import com.braretix.fangyou.agent.business.presenter.ShopPresenter;
import com.braretix.fangyou.agent.entity.CommunityMeBean;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.PullDownType;
import com.braretix.fangyou.agent.entity.ShopListBean;
import com.braretix.fangyou.agent.entity.ShopsMeBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.ListDelInterface;
import com.braretix.fangyou.agent.utils.PermissionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的店铺
 */
public class ShopActivity extends MBaseActivity implements
        ActionSheetDialog.ItemCallbacks, ListDelInterface.IonSlidingViewClickListener, IShopView,
        PullDownTabView.OnPullDownListener, ShareHousePopView.ShareListener {

    /**
     * Its offset listener fades the toolbar against rlHead2. initAct also registers a listener
     * built by the presenter from the two adapters.
     */
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    /**
     * The M listing. Its adapter is attached lazily by initAdapterM, so the view has none until
     * the M tab is first shown.
     */
    @BindView(R.id.rvM)
    MRecyclerView rvM;

    /**
     * The Z listing. Like rvM, it only gets an adapter when initAdapterZ first runs.
     */
    @BindView(R.id.rvZ)
    MRecyclerView rvZ;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Its label is rewritten on each tab switch. Clicks go to the presenter together with the
     * current typeClick.
     */
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * The icon, texts and button below belong to the llFilterNull panel and are filled in by
     * showEmpty.
     */
    @BindView(R.id.ivNullIcon)
    ImageView ivNullIcon;

    @BindView(R.id.tvNullName)
    TextView tvNullName;

    @BindView(R.id.tvNullNameHint)
    TextView tvNullNameHint;

    @BindView(R.id.tvNullSub)
    TextView tvNullSub;

    @BindView(R.id.tvNullBtn)
    TextView tvNullBtn;

    /**
     * The filter tab for the M side. It stays INVISIBLE until an M result decides whether there is
     * anything to filter.
     */
    @BindView(R.id.pullDownTabM)
    PullDownTabView pullDownTabM;

    /**
     * The filter tab for the Z side, with the same visibility rules as pullDownTabM.
     */
    @BindView(R.id.pullDownTabZ)
    PullDownTabView pullDownTabZ;

    @BindView(R.id.refLayoutM)
    MRefreshLayout refLayoutM;

    @BindView(R.id.refLayoutZ)
    MRefreshLayout refLayoutZ;

    /**
     * Shown when a query that has filters set returns no rows. It offers a clear-filter button.
     */
    @BindView(R.id.llFilterNull)
    LinearLayout llFilterNull;

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.ivHead)
    ImageView ivHead;

    @BindView(R.id.tvSub)
    TextView tvSub;

    /**
     * A dimming overlay shown while a filter menu is open. Both filter tabs share it, and a tap on
     * it goes through onBackPressed.
     */
    @BindView(R.id.shadow)
    View shadow;

    @BindView(R.id.llM)
    LinearLayout llM;

    @BindView(R.id.llZ)
    LinearLayout llZ;

    @BindView(R.id.llShear)
    LinearLayout llShear;

    @BindView(R.id.llBack)
    LinearLayout llBack;

    /**
     * A divider under the filter tab. It is hidden while the first page loads and while the side
     * has no listings at all.
     */
    @BindView(R.id.line)
    View line;

    /**
     * Shown when an unfiltered query returns no rows, meaning the side has no listings at all.
     */
    @BindView(R.id.llNull)
    LinearLayout llNull;

    @BindView(R.id.ivNullHouse)
    ImageView ivNullHouse;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Its alpha is set directly from the app bar's collapse offset in initListener.
     */
    @BindView(R.id.rlHead2)
    RelativeLayout rlHead2;

    /**
     * Shows "个人简介：" followed by the introduction text. initData sets it to GONE when the
     * introduction is empty.
     */
    @BindView(R.id.tvInfo)
    ExpandableTextViewShop expandableTextView;

    /**
     * These are the filter popups of the M tab: community, room type and price. onClickCallBack
     * fills them, and their clear() methods reset them.
     */
    private ViewSingle viewCityM;
    private ViewHouse viewHouseM;
    private ViewPrice viewPriceM;

    /**
     * The same three popups, bound to the Z tab.
     */
    private ViewSingle viewCityZ;
    private ViewHouse viewHouseZ;
    private ViewPrice viewPriceZ;

    /**
     * A scratch list reused for community names each time the community column opens.
     * onClickCallBack clears it first.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Holds the ids from the most recent non-empty M page and is passed to the detail screen. It
     * is cleared on every such page, so after a load-more it holds only that page's ids.
     */
    List<PassengerJumpParams> idList1 = new ArrayList<>();
    /**
     * The same as idList1, filled from Z results.
     */
    List<PassengerJumpParams> idList2 = new ArrayList<>();

    /**
     * The visible side. It starts as MAIMAI to match tab index 0 and is changed only by
     * clickTabMaiMai and clickTabZuLin.
     */
    private String typeClick = Param.MAIMAI;
    /**
     * The side whose add flow was started last. onActivityResult passes it to the presenter, and
     * back*Data uses it to refresh a side that is not visible.
     */
    private String typeAdd = Param.MAIMAI;

    /**
     * The next page to request for M. It is reset to 1 before every new query and incremented
     * after every non-empty result. For example, page 1 with rows sets it to 2, so the next
     * load-more asks for page 2. An empty load-more leaves it unchanged.
     */
    private int currentPageM = 1;
    /**
     * The page counter for Z, following the same rules as currentPageM.
     */
    private int currentPageZ = 1;

    /**
     * Null until initXiaoQuMData delivers the M communities. onItemClick requests them again if
     * they are still null when the community column opens.
     */
    private List<CommunityMeBean> communityMeBeanListM;
    private List<CommunityMeBean> communityMeBeanListZ;

    /**
     * The M query filters. When all five fields that isNullBody checks are null, the query is
     * unfiltered. Clearing replaces the whole bean instead of nulling its fields.
     */
    private ShopListBean bodyBeanM = new ShopListBean();
    private ShopListBean bodyBeanZ = new ShopListBean();
    private ShopAdapter adapterM;
    private ShopAdapter adapterZ;
    private ShopListBean listBean;
    private ShopPresenter mPresenter;
    /**
     * Set by initData. It is null until the header data arrives, and it is what clickModifyInfo
     * sends to the edit screen.
     */
    private ShopsMeBean shopsMeBean;
    private boolean isClickModifyInfo = false;
    private String[] pullNames = new String[]{"小区", "户型", "售价"};
    private PullDownType[] pullType = new PullDownType[]{PullDownType.SINGLE, PullDownType.MULTIPLE, PullDownType.MULTIPLE};

    /**
     * initAct loads these room-type and price key lists once from KeysDB. The filter callbacks
     * pass them to the presenter so it can map the selections back to values.
     */
    private List<Keys> houseKeys;
    private List<String> houseList;
    private List<Keys> listPriceSell;
    private List<Keys> listPriceRent;
    /**
     * The share texts are filled by initData, the URL by setShareUrl and the picture by initData.
     * onShare reads all of them.
     */
    private String shareTitle = "";
    private String shareContent = "";
    private String shareUrl;
    private String sharePic;

    /**
     * Display lists built in initAct whose first entry is replaced by a custom-price label. set(0)
     * needs CUtils.getPrice to return at least one element.
     */
    private ArrayList<String> arrPriceSell = new ArrayList<>();
    private ArrayList<String> arrPriceRent = new ArrayList<>();

    /**
     * The default header labels for each filter tab. The clearNull* methods restore them after a
     * filter reset.
     */
    private String[] titlesM;
    private String[] titlesZ;

    /**
     * True when the last page-1 result for a side came back empty with no filters set. The tab
     * switch reads it to show llNull instead of the list.
     */
    private boolean isNullBodyM = false;
    private boolean isNullBodyZ = false;

    /**
     * The load-more listener for refLayoutM. It requests currentPageM without refresh.
     */
    private OnLoadMoreListener moreMaiMaiListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            dataLilstMMore();
        }
    };

    /**
     * The load-more listener for refLayoutZ. It requests currentPageZ without refresh.
     */
    private OnLoadMoreListener moreZuLinListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            dataLilstZMore();
        }
    };

    /**
     * True when a filtered page-1 query for that side returned nothing. The tab switch then shows
     * llFilterNull again through showEmpty.
     */
    private boolean isEmptyM = false;
    private boolean isEmptyZ = false;
    private boolean isEmptyN = false;

    @Override
    public int getLayoutById() {
        return R.layout.activity_shop;
    }

    /**
     * Called with the index of the filter column being opened. It fills the matching popup for the
     * visible side: 0 gets community names, 1 gets room types, 2 gets sale or rent prices with
     * their custom-entry label and unit. Column 0 dereferences the community list, so that list
     * must already have been delivered.
     */
    @Override
    public void onClickCallBack(int position) {

        // Cleared first so names from an earlier opening are not repeated in the list.
        arrayList.clear();
        if (TextUtils.equals(typeClick, Param.MAIMAI)) {
            switch (position) {
                case 0:
                    // This throws if the M communities have not arrived yet. onItemClick requests
                    // them when this column is tapped.
                    int sizeM = communityMeBeanListM.size();
                    for (int i = 0; i < sizeM; i++) {
                        arrayList.add(communityMeBeanListM.get(i).getName());
                    }
                    viewCityM.setValue(arrayList);
                    break;
                case 1:
                    viewHouseM.setValue(KeysDB.getKeysFromDb("房型", 0));
                    break;
                case 2:
                    viewPriceM.setValue(KeysDB.getKeysFromDb("售价", 0), "自定义售价", "万");
                    break;

                default:

                    break;
            }
        } else if (TextUtils.equals(typeClick, Param.ZULIN)) {
            switch (position) {
                case 0:
                    int sizeZ = communityMeBeanListZ.size();
                    for (int i = 0; i < sizeZ; i++) {
                        arrayList.add(communityMeBeanListZ.get(i).getName());
                    }
                    viewCityZ.setValue(arrayList);
                    break;
                case 1:
                    viewHouseZ.setValue(KeysDB.getKeysFromDb("房型", 0));
                    break;
                case 2:
                    viewPriceZ.setValue(KeysDB.getKeysFromDb("租价", 0), "自定义租价", "元/月");
                    break;

                default:

                    break;
            }
        }

    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // verticalOffset is treated as a 0-to-1 fraction, and the two headers get complementary
        // alphas. An offset of 0.25 gives the toolbar 0.75 and rlHead2 0.25.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBar, State state, float verticalOffset) {
                toolbar.setAlpha(1 - verticalOffset);
                rlHead2.setAlpha(verticalOffset);
            }
        });

        // Calls finish() directly and does not pass through onBackPressed, which the presenter
        // uses to close open menus.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        refLayoutM.setOnLoadMoreListener(moreMaiMaiListener);
        refLayoutZ.setOnLoadMoreListener(moreZuLinListener);
        // This dereferences mPresenter, so initView must already have run. The argument is
        // shareUrl's value at this moment. A later setShareUrl changes only the field that onShare
        // reads.
        rightBtn.setOnClickListener(mPresenter.clickShare(this, shareUrl));
        llShear.setOnClickListener(mPresenter.clickShare(this, shareUrl));
    }

    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> arrayListMore) {

    }

    @Override
    public void getValue(int position, String leftValue, String rightValue) {

    }

    @Override
    public void resultInfoFix() {
        // Reloads the header after the shop info edit screen reports a change.
        mPresenter.getShopsMeData(this, true);
    }

    /**
     * Called after an add on the M side. It ends the load-more state for typeAdd, then reloads
     * page 1 with the current filters.
     */
    @Override
    public void resultAddM() {
        loadmoreFinished(typeAdd, false);
        currentPageM = 1;
        mPresenter.getListDataM(this, true, true, bodyBeanM, 1);
    }

    /**
     * If the Z adapter does not exist yet, the tab has never been opened. The reload is skipped
     * because initAdapterZ will load page 1 itself on first display.
     */
    @Override
    public void resultAddZ() {
        if (adapterZ == null) {
            return;
        }
        loadmoreFinished(typeAdd, false);
        currentPageZ = 1;
        mPresenter.getListDataZ(this, true, true, bodyBeanZ, 1);
    }

    @Override
    public void resultHeadImageFix(String url) {
        // Shows the new avatar at once, with the default head as placeholder.
        ImageLoader.loadImage(mContext, url, R.mipmap.def_pic_head, ivHead);
    }

    /**
     * The clear-filter action for M. A fresh body makes isNullBody true, the tab titles and popup
     * selections are reset, and page 1 is requested unfiltered.
     */
    @Override
    public void clickNullMaiMai() {
        bodyBeanM = new ShopListBean();
        currentPageM = 1;
        pullDownTabM.setTitle(titlesM);
        viewCityM.clear();
        viewHouseM.clear();
        viewPriceM.clear();
        dataLilstM();
    }

    /**
     * The same reset as clickNullMaiMai, for the Z side.
     */
    @Override
    public void clickNullZuLin() {
        bodyBeanZ = new ShopListBean();
        currentPageZ = 1;
        pullDownTabZ.setTitle(titlesZ);
        viewCityZ.clear();
        viewHouseZ.clear();
        viewPriceZ.clear();
        dataLilstZ();
    }

    /**
     * Reloads M from page 1 and keeps the current filters.
     */
    @Override
    public void broadcastMaiMai() {
        currentPageM = 1;
        dataLilstM();
    }

    /**
     * Reloads Z from page 1 and keeps the current filters.
     */
    @Override
    public void broadcastZuLin() {
        currentPageZ = 1;
        dataLilstZ();
    }

    @Override
    public void clickAddMaiMai() {
        // typeAdd is recorded before the picker opens so onActivityResult knows which side to
        // refresh.
        typeAdd = Param.MAIMAI;
        toAct(Param.MAIMAI);
    }

    @Override
    public void clickAddZuLin() {
        typeAdd = Param.ZULIN;
        toAct(Param.ZULIN);
    }

    /**
     * Switches to the M side. Both filter tabs are hidden first, then the stored state decides
     * between the no-listing panel and the filter tab. initAdapterM loads page 1 on the first
     * visit, and a remembered filtered-empty state re-shows llFilterNull.
     */
    @Override
    public void clickTabMaiMai() {
        closeMenu();
        pullDownTabM.hiddenPopup();
        typeClick = Param.MAIMAI;
        llM.setVisibility(View.VISIBLE);
        llZ.setVisibility(View.GONE);
        pullDownTabM.setVisibility(View.INVISIBLE);
        // Both tabs start INVISIBLE here, and only the branch below makes the M tab visible again.
        pullDownTabZ.setVisibility(View.INVISIBLE);
        tvAdd.setText("添加二手房");
        llFilterNull.setVisibility(View.GONE);
        llNull.setVisibility(View.GONE);

        if (isNullBodyM) {
            line.setVisibility(View.INVISIBLE);
            llNull.setVisibility(View.VISIBLE);
            setNullNameHint(typeClick);
            pullDownTabM.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
            pullDownTabM.setVisibility(View.VISIBLE);
        }
        initAdapterM();
        // isEmptyM may have been set while M was hidden, by backMaiMaiData, or while it was shown,
        // by showEmpty.
        if (isEmptyM)
            showEmpty();
        else
            llFilterNull.setVisibility(View.GONE);
    }

    /**
     * Switches to the Z side with the same steps as clickTabMaiMai. It also writes ZULIN under
     * TYPE_MAIMAI_ZULIN in shared preferences.
     */
    @Override
    public void clickTabZuLin() {
        closeMenu();
        pullDownTabZ.hiddenPopup();

        typeClick = Param.ZULIN;
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
        llZ.setVisibility(View.VISIBLE);
        llM.setVisibility(View.GONE);
        pullDownTabZ.setVisibility(View.INVISIBLE);
        pullDownTabM.setVisibility(View.INVISIBLE);

        tvAdd.setText("添加租房");
        llFilterNull.setVisibility(View.GONE);
        llNull.setVisibility(View.GONE);


        // This check runs only once adapterZ exists. On the first visit initAdapterZ starts the
        // request, and backZuLinData sets these views when the result arrives.
        if (adapterZ != null) {
            if (isNullBodyZ) {
                line.setVisibility(View.INVISIBLE);
                llNull.setVisibility(View.VISIBLE);
                setNullNameHint(typeClick);
                pullDownTabZ.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
                pullDownTabZ.setVisibility(View.VISIBLE);
            }
        }

        initAdapterZ();
        if (isEmptyZ)
            showEmpty();
        else
            llFilterNull.setVisibility(View.GONE);
    }

    /**
     * Handles an M page. Both state flags are reset and the refresh or load-more spinner is
     * closed. A non-empty page rebuilds idList1. If M is visible the page replaces the list on
     * refresh, scrolling to the top, or is appended on load-more. If M is hidden but was the add
     * source it replaces the list silently. An empty result marks load-more finished, and on page
     * 1 it either shows the empty state or records it for the next tab switch.
     */
    @Override
    public void backMaiMaiData(DelegationsSearchBean bean, boolean isRefresh) {
        isEmptyM = false;
        isNullBodyM = false;
        BCUtils.closeMoreOrRefresh(refLayoutM, isRefresh);
        if (bean.getResult() != null && bean.getResult().size() > 0) {
            idList1.clear();
            for (int i = 0; i < bean.getResult().size(); i++) {
                PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
                passengerJumpParams.setId(bean.getResult().get(i).getId());
                idList1.add(passengerJumpParams);
            }

            if (TextUtils.equals(Param.MAIMAI, typeClick)) {
                pullDownTabM.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                llFilterNull.setVisibility(View.GONE);
                llNull.setVisibility(View.GONE);
                // Any open swipe menu on a row is closed before the rows change under it.
                adapterM.closeMenu();
                if (isRefresh) {
                    adapterM.setData(bean.getResult());
                    rvM.smoothMoveToPosition(0);
                } else {
                    adapterM.addData(bean.getResult());
                }
            } else if (TextUtils.equals(Param.MAIMAI, typeAdd)) {
                adapterM.setData(bean.getResult());
                rvM.smoothMoveToPosition(0);
            }
            // Advanced only for non-empty pages, so the next load-more asks for the following
            // page.
            currentPageM++;
        } else {
            loadmoreFinished(Param.MAIMAI, true);
            // An empty page beyond the first only ends load-more and leaves the rows already
            // shown. For example, page 3 empty keeps currentPageM at 3 and the list unchanged.
            if (currentPageM == 1) {
                if (typeClick.equals(Param.MAIMAI)) {
                    nullM();
                    adapterM.removeAll();
                } else {
                    // M is hidden, so nothing is drawn yet. The flag tells clickTabMaiMai which
                    // empty panel to show later.
                    if (isNullBody(bodyBeanM))
                        isNullBodyM = true;
                    else
                        isEmptyM = true;
                }
            }
        }
    }

    /**
     * The Z counterpart of backMaiMaiData. It fills idList2 and drives adapterZ, rvZ and the Z
     * flags with the same rules.
     */
    @Override
    public void backZuLinData(DelegationsSearchBean bean, boolean isRefresh) {
        isEmptyZ = false;
        isNullBodyZ = false;
        BCUtils.closeMoreOrRefresh(refLayoutZ, isRefresh);
        if (bean.getResult() != null && bean.getResult().size() > 0) {
            idList2.clear();
            for (int i = 0; i < bean.getResult().size(); i++) {
                PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
                passengerJumpParams.setId(bean.getResult().get(i).getId());
                idList2.add(passengerJumpParams);
            }
            if (TextUtils.equals(Param.ZULIN, typeClick)) {
                pullDownTabZ.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                llFilterNull.setVisibility(View.GONE);
                llNull.setVisibility(View.GONE);
                adapterZ.closeMenu();
                if (isRefresh) {
                    adapterZ.setData(bean.getResult());
                    rvZ.smoothMoveToPosition(0);
                } else {
                    adapterZ.addData(bean.getResult());
                }
            } else if (TextUtils.equals(Param.ZULIN, typeAdd)) {
                adapterZ.setData(bean.getResult());
                rvZ.smoothMoveToPosition(0);
            }
            currentPageZ++;
        } else {
            loadmoreFinished(Param.ZULIN, true);
            if (currentPageZ == 1) {
                if (typeClick.equals(Param.ZULIN)) {
                    nullZ();
                    adapterZ.removeAll();
                } else {
                    if (isNullBody(bodyBeanZ))
                        isNullBodyZ = true;
                    else
                        isEmptyZ = true;
                }
            }
        }
    }

    /**
     * The error is shown over llContent and the spinner closed. currentPageM is not touched, so a
     * retry asks for the same page.
     */
    @Override
    public void backMaiMaiDataFailure(int errorCode, boolean isRefresh) {
        showNetError(errorCode, llContent);
        BCUtils.closeMoreOrRefresh(refLayoutM, isRefresh);
    }

    /**
     * Same as the M failure path, for Z.
     */
    @Override
    public void backZuLinDataFailure(int errorCode, boolean isRefresh) {
        showNetError(errorCode, llContent);
        BCUtils.closeMoreOrRefresh(refLayoutZ, isRefresh);
    }


    /**
     * onBackPressed runs first to close the open menu through the presenter. An index of -1 means
     * nothing was chosen, so only the menu closes. Otherwise the chosen community's id becomes the
     * filter and page 1 is requested.
     */
    @Override
    public void backXiaoQuM(int index) {
        onBackPressed();
        if (index == -1)
            return;
        currentPageM = 1;
        bodyBeanM.setCommunityId(communityMeBeanListM.get(index).getId());
        mPresenter.getListDataM(this, true, true, bodyBeanM, currentPageM);
    }

    /**
     * Same as backXiaoQuM for Z. Because currentPageZ is reset to 1 first, dataLilstZ requests
     * page 1.
     */
    @Override
    public void backXiaoQuZ(int index) {
        onBackPressed();
        if (index == -1)
            return;
        currentPageZ = 1;
        bodyBeanZ.setCommunityId(communityMeBeanListZ.get(index).getId());
        dataLilstZ();
    }

    /**
     * Closes the menu, stores the chosen room counts in the M filter and reloads page 1.
     * minPosition is not used here.
     */
    @Override
    public void backHouseM(int minPosition, ArrayList<String> arrayList) {
        onBackPressed();
        currentPageM = 1;
        bodyBeanM.setRoomCount(arrayList);
        dataLilstM();
    }

    /**
     * The room-count filter for Z, handled like backHouseM.
     */
    @Override
    public void backHouseZ(int minPosition, ArrayList<String> arrayList) {
        onBackPressed();
        currentPageZ = 1;
        bodyBeanZ.setRoomCount(arrayList);
        dataLilstZ();
    }

    /**
     * Closes the menu, stores the chosen price range in the M filter and reloads page 1.
     */
    @Override
    public void backPriceM(ArrayList<String> arrayList) {
        onBackPressed();
        currentPageM = 1;
        bodyBeanM.setPriceTotal(arrayList);
        dataLilstM();
    }

    /**
     * The price filter for Z, handled like backPriceM.
     */
    @Override
    public void backPriceZ(ArrayList<String> arrayList) {
        onBackPressed();
        currentPageZ = 1;
        bodyBeanZ.setPriceTotal(arrayList);
        dataLilstZ();
    }

    @Override
    public void setShareUrl(String url) {
        // This is the value onShare uses. The click listeners made in initListener received the
        // earlier value.
        this.shareUrl = url;
    }

    /**
     * Records a tracking event and opens the share popup anchored at llShear. The popup fetches
     * its own info with an empty request, and the chosen target comes back through onShare.
     */
    @Override
    public void shareDialog() {
        GIOUtils.setTrack(BCParamGIO.我的店铺_分享_0313_安卓);
        ShareHousePopView shareHousePopView = new ShareHousePopView(this);
        shareHousePopView.getShareInfo(new ShareInfoReq());
        shareHousePopView.setShareListener(this);
        shareHousePopView.showPopView(llShear, true);
    }

    @Override
    public void initXiaoQuMData(List<CommunityMeBean> data) {
        // Once this is set, onItemClick stops requesting M communities on column 0.
        this.communityMeBeanListM = data;
    }

    @Override
    public void initXiaoQuZData(List<CommunityMeBean> data) {
        this.communityMeBeanListZ = data;
    }

    /**
     * Fills the header from the shop data. For example, counts of 5 and 120 give "今日访问：5 |
     * 历史访问：120", which goes to both the toolbar and tvTitle. The plate names fall back to a hint
     * string when empty. The introduction is shown only when non-empty. The share title, picture
     * and content are prepared for onShare.
     */
    @Override
    public void initData(ShopsMeBean bean) {
        shopsMeBean = bean;
        String todayCount = BCUtils.getStrDef0(bean.getTodayCount());
        String totalCount = BCUtils.getStrDef0(bean.getTotalCount());
        String content = "今日访问：" + todayCount + " | 历史访问：" + totalCount;

        setRedToolbar(content);
        tvTitle.setText(content);
        String plateNames = BCUtils.getStr(bean.getPlateNames());
        if (plateNames != null && plateNames.length() > 0) {
            tvSub.setText(plateNames);
        } else {
            tvSub.setText(getString(R.string.add_zhu_yin_ban_kuai_hint));
        }

        String str = BCUtils.getStr(bean.getSelfIntroduction());
        if (str != null && str.length() > 0) {
            str = "个人简介：" + str;
            expandableTextView.setVisibility(View.VISIBLE);
            expandableTextView.setText(str);
        } else {
            expandableTextView.setVisibility(View.GONE);
        }
        // The title combines the app name string with the agent's name from the bean.
        shareTitle = "[" + getString(R.string.app_name) + "]为您推荐经纪人-" + bean.getName();
        sharePic = bean.getAvatar();
        // TextUtils.isEmpty covers both null and "", so the content becomes "主营板块:" with nothing
        // after it in either case.
        if (!TextUtils.isEmpty(bean.getPlateNames())) {
            shareContent = "主营板块:" + bean.getPlateNames();
        } else {
            shareContent = "主营板块:";
        }
    }

    /**
     * Picks the empty panel for M. With no filters set, the side has no listings, so the tab and
     * divider are hidden and llNull is shown. With filters set, showEmpty offers to clear them.
     */
    @Override
    public void nullM() {
        if (isNullBody(bodyBeanM)) {
            isNullBodyM = true;
            line.setVisibility(View.INVISIBLE);
            pullDownTabM.setVisibility(View.INVISIBLE);
            llNull.setVisibility(View.VISIBLE);
            setNullNameHint(typeClick);
        } else {
            showEmpty();
        }
    }

    /**
     * Picks the empty panel for Z, in the same way as nullM.
     */
    @Override
    public void nullZ() {
        if (isNullBody(bodyBeanZ)) {
            isNullBodyZ = true;
            line.setVisibility(View.INVISIBLE);
            pullDownTabZ.setVisibility(View.INVISIBLE);
            llNull.setVisibility(View.VISIBLE);
            setNullNameHint(typeClick);
        } else {
            showEmpty();
        }
    }


    /**
     * Opens the shop info editor with request code 1 and the current shopsMeBean wrapped in a
     * bundle. shopsMeBean is null if the header data has not arrived.
     */
    @OnClick(R.id.tvEdit)
    void clickModifyInfo() {
        PFangYuan fangYuan = new PFangYuan();
        fangYuan.setShopsMeBean(shopsMeBean);
        ArouterUtils.getInstance()
                .build("/app/activity_shop_infor")
                .withBundle(Param.PARCELABLE, BaseUtils.getBundle(fangYuan))
                .navigation(this, 1);
    }

    @OnClick(R.id.ivHead)
    void clickHead() {
        // The activity is passed as the callback target, and image choices reach the presenter
        // through onItemClick(int, String).
        PermissionUtils.applyCamera(mContext, this);
    }

    /**
     * Sets up the screen. The presenter must be created first because every later step uses it.
     * TYPE_MAIMAI_ZULIN is reset to MAIMAI to match typeClick, the header and the UI are started,
     * the key lists are loaded, and both filter tabs are built before the community lists are
     * requested.
     */
    void initAct() {
        mPresenter = new ShopPresenter(ShopActivity.this);
        setRedToolbar("今日访问：0 | 历史访问：0");
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
        toolbar.setBackgroundResource(R.drawable.bg_start_ff2c52_end_ec4b39);
        setToolbarRightIcon(R.drawable.ic_share_white);

        listBean = new ShopListBean();
        // The true flag passed here differs from the false one used for the community calls below.
        // Its meaning is defined in ShopPresenter.
        mPresenter.getShopsMeData(this, true);
        initUI();

        houseKeys = BCUtils.getKeysArray(KeysDB.getKeysFromDb("房型", 0));
        houseList = CUtils.getFangXing(houseKeys);

        listPriceSell = BCUtils.getKeysArray(KeysDB.getKeysFromDb("售价", 0));
        arrPriceSell = CUtils.getPrice(listPriceSell, Param.MAIMAI);
        arrPriceSell.set(0, "自定义售价");
        listPriceRent = BCUtils.getKeysArray(KeysDB.getKeysFromDb("租价", 0));
        arrPriceRent = CUtils.getPrice(listPriceRent, Param.ZULIN);
        arrPriceRent.set(0, "自定义租价");

        initPullDownM();
        initPullDownZ();

        // Both community lists are requested up front with false. onItemClick asks again with true
        // if a list is still missing when column 0 opens.
        mPresenter.getCommunityMeData(this, Param.MAIMAI, false);
        mPresenter.getCommunityMeData(this, Param.ZULIN, false);
        // The adapter references are passed as they are at this call. Assigning adapterM or
        // adapterZ later does not change what the presenter received.
        appBar.addOnOffsetChangedListener(mPresenter.addOnOffsetChangedListener(adapterM, adapterZ));
    }


    /**
     * Shows the locally stored nickname, company and avatar, for example "Name (Company)", before
     * server data arrives. It also builds the tab bar.
     */
    void initUI() {
        llFilterNull.setVisibility(View.GONE);
        tvNullSub.setVisibility(View.GONE);
        ImageLoader.loadImage(mContext, R.mipmap.null_my_shop_house, ivNullHouse);

        toolbar.setBackgroundResource(R.drawable.bg_start_ff2c52_end_ec4b39);
        // A unit of 0 is TypedValue.COMPLEX_UNIT_PX, so getDimension's pixel value is applied
        // as-is.
        toolbarTitle.setTextSize(0, getResources().getDimension(R.dimen.textsize_of_26px));
        tvName.setText(SharedPreferencesUtil.getString(Param.NICK_NAME) + " (" + SharedPreferencesUtil.getString(Param.COMPANY) + ")");
        ImageLoader.loadImage(this, SharedPreferencesUtil.getString(Param.AVATAR), R.mipmap.def_pic_head, ivHead);
        initTabSildeBar();
    }

    /**
     * Builds the three M popups on pullDownTabM and binds the tab to rlContent, refLayoutM and
     * rvM. The tab stays hidden. Each popup's finish callback hands the selection and typeClick to
     * the presenter, which turns it into a filter update.
     */
    private void initPullDownM() {
        titlesM = new String[]{"区域", "户型", "售价"};
        viewCityM = new ViewSingle(mContext, pullDownTabM);
        viewHouseM = new ViewHouse(mContext, pullDownTabM);
        viewPriceM = new ViewPrice(mContext, pullDownTabM);
        pullDownTabM.setTag("shopActivity");
        pullDownTabM.initPullDown(titlesM, rlContent, refLayoutM, rvM);
        pullDownTabM.setOnPullDownListener(this);
        pullDownTabM.setVisibility(View.INVISIBLE);
        pullDownTabM.setOnItemClick(onItemClick());
        pullDownTabM.setOnAnimEndCallBack(onAnimEndCallBack());
        // The overlay is shared by both tabs, so its listener is set only once, here.
        shadow.setOnClickListener(shadowOnClickListener());
        viewCityM.setCallBack(new ViewSingle.CallBack() {
            @Override
            public void onFinish(int position) {
                mPresenter.xiaoQuBack(typeClick, pullDownTabM, position);
            }
        });
        viewHouseM.setCallBack(new ViewHouse.CallBack() {
            @Override
            public void onFinish(List<Boolean> data) {
                mPresenter.houseBack(typeClick, pullDownTabM, houseKeys, houseList, data);
            }
        });
        viewPriceM.setCallBack(new ViewPrice.CallBack() {
            @Override
            public void onFinish(List<MoreSelectBean> data) {
                mPresenter.priceBack(typeClick, pullDownTabM, listPriceSell, listPriceRent, data);
            }
        });
    }

    /**
     * The Z version of initPullDownM. It does not touch the shared shadow listener.
     */
    private void initPullDownZ() {
        titlesZ = new String[]{"区域", "户型", "租价"};
        viewCityZ = new ViewSingle(mContext, pullDownTabZ);
        viewHouseZ = new ViewHouse(mContext, pullDownTabZ);
        viewPriceZ = new ViewPrice(mContext, pullDownTabZ);
        pullDownTabZ.setTag("shopActivity");
        pullDownTabZ.initPullDown(titlesZ, rlContent, refLayoutZ, rvZ);
        pullDownTabZ.setOnPullDownListener(this);
        pullDownTabZ.setVisibility(View.INVISIBLE);
        pullDownTabZ.setOnItemClick(onItemClick());
        pullDownTabZ.setOnAnimEndCallBack(onAnimEndCallBack());
        viewCityZ.setCallBack(new ViewSingle.CallBack() {
            @Override
            public void onFinish(int position) {
                mPresenter.xiaoQuBack(typeClick, pullDownTabZ, position);
            }
        });
        viewHouseZ.setCallBack(new ViewHouse.CallBack() {
            @Override
            public void onFinish(List<Boolean> data) {
                mPresenter.houseBack(typeClick, pullDownTabZ, houseKeys, houseList, data);
            }
        });
        viewPriceZ.setCallBack(new ViewPrice.CallBack() {
            @Override
            public void onFinish(List<MoreSelectBean> data) {
                // Both the sale and rent key lists are passed, and the presenter picks one by
                // typeClick.
                mPresenter.priceBack(typeClick, pullDownTabZ, listPriceSell, listPriceRent, data);
            }
        });
    }

    private View.OnClickListener shadowOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Routed through onBackPressed so the presenter closes the open menu and the
                // overlay.
                onBackPressed();
            }
        };
    }

    /**
     * The overlay fades in when a menu opens and disappears at once when it closes.
     */
    private PullDownTabView.OnAnimEndCallBack onAnimEndCallBack() {
        return new PullDownTabView.OnAnimEndCallBack() {
            @Override
            public void open() {
                shadow.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.base_popshow_anim2);
                shadow.startAnimation(anim);
            }

            @Override
            public void close() {
                shadow.setVisibility(View.GONE);
            }
        };
    }

    /**
     * On any column tap the app bar collapses at once, without animation. For column 0 the visible
     * side's community list is requested if it has not arrived yet.
     */
    private PullDownTabView.OnItemClick onItemClick() {
        return new PullDownTabView.OnItemClick() {
            @Override
            public void callback(View title, int position) {
                if (position == 0) {
                    mPresenter.getType(typeClick, new ShopPresenter.BackType() {
                        @Override
                        public void maiMai() {
                            if (communityMeBeanListM == null) {
                                mPresenter.getCommunityMeData(ShopActivity.this, Param.MAIMAI, true);
                            }
                        }

                        @Override
                        public void zuLin() {
                            if (communityMeBeanListZ == null) {
                                mPresenter.getCommunityMeData(ShopActivity.this, Param.ZULIN, true);
                            }
                        }
                    });
                }
                appBar.setExpanded(false, false);
            }
        };
    }

    /**
     * Index 0 is selected first, matching the initial typeClick. Tab clicks go through the
     * presenter's listener.
     */
    private void initTabSildeBar() {
        TabSildeBar.with(this)
                .setSelectedIndex(0)

                .setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_ea4e4e))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setLineBgColor(R.color.color_of_ea4e4e)
                .addTab("二手房")
                .addTab("租房")

                .setOnItemClickListener(mPresenter.clickTab())
                .into(tabSildeBar);

    }

    /**
     * On first use this creates the adapter, hides the divider and loads page 1 with the current
     * filters. Every call re-attaches the adapter to rvM and notifies it.
     */
    private void initAdapterM() {
        if (adapterM == null) {
            line.setVisibility(View.INVISIBLE);
            adapterM = new ShopAdapter(this, true);
            mPresenter.getListDataM(this, true, true, bodyBeanM, currentPageM);
        }
        rvM.setAdapter(adapterM);
        adapterM.notifyDataSetChanged();
    }

    /**
     * The lazy setup for Z, matching initAdapterM.
     */
    private void initAdapterZ() {
        if (adapterZ == null) {
            line.setVisibility(View.INVISIBLE);
            adapterZ = new ShopAdapter(this, false);
            mPresenter.getListDataZ(this, true, true, bodyBeanZ, currentPageZ);
        }
        rvZ.setAdapter(adapterZ);
        adapterZ.notifyDataSetChanged();
    }

    /**
     * Both refresh layouts are passed so the presenter can pick one by type.
     */
    private void loadmoreFinished(String type, boolean isNotify) {
        mPresenter.loadmoreFinished(type, isNotify, refLayoutM, refLayoutZ);
    }

    /**
     * position indexes into the visible side's adapter, and the row is cast to BuyBean. The detail
     * screen receives the row id, a state from BCUtils.isMaiMai(), the estate name and that side's
     * id list.
     */
    private void toDetailAct(final int position) {
        mPresenter.getType(typeClick, new ShopPresenter.BackType() {
            @Override
            public void maiMai() {
                BuyBean bean = (BuyBean) adapterM.getList().get(position);
                PassengerJumpParams params = new PassengerJumpParams();
                params.setId(bean.getId());
                params.setState(BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT);
                params.setTitle(bean.getProperty().getEstateName());
                params.setList(idList1);
                BCUtils.jumpTOHouseDetail(mContext, params);
            }

            @Override
            public void zuLin() {
                BuyBean bean = (BuyBean) adapterZ.getList().get(position);
                PassengerJumpParams params = new PassengerJumpParams();
                params.setId(bean.getId());
                params.setState(BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT);
                params.setTitle(bean.getProperty().getEstateName());
                params.setList(idList2);
                BCUtils.jumpTOHouseDetail(mContext, params);
            }
        });
    }

    @OnClick(R.id.tvAdd)
    void clickAdd() {
        mPresenter.clickAdd(this, typeClick);
    }

    /**
     * Request code 1 is shared with the info editor. onActivityResult passes only resultCode, data
     * and typeAdd to the presenter.
     */
    private void toAct(String type) {
        StartActUtils.startActResult(mContext, NewsShareListActivity.class,
                StartActUtils.getIntent(Param.TYPE_MAIMAI_ZULIN, type)
                        .putExtra(Param.CLASS, Param.CLASS_SHOPS), 1);
    }

    /**
     * super is not called, so closing menus and leaving the screen both depend on
     * ShopPresenter.back.
     */
    @Override
    public void onBackPressed() {
        mPresenter.back(this, typeClick, pullDownTabM, pullDownTabZ, shadow);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(this, resultCode, data, typeAdd);
    }

    @Override
    public boolean useEventBus() {
        // Returning true enables the EventBus subscription below.
        return true;
    }

    /**
     * A body counts as unfiltered only when all five fields are null. For example, a room-count
     * list that is set but empty is non-null and counts as a filter.
     */
    private boolean isNullBody(ShopListBean bodyBean) {
        return bodyBean.getCommunityId() == null
                && bodyBean.getPriceTotal() == null
                && bodyBean.getPropertyShopId() == null
                && bodyBean.getRoomCount() == null
                && bodyBean.getMgtKbn() == null;
    }

    /**
     * Marks the visible side as filtered-empty so a later tab switch restores this panel. It then
     * fills llFilterNull with the no-results text, the clear-choice label, the icon and the
     * presenter's clear handler.
     */
    private void showEmpty() {
        mPresenter.getType(typeClick, new ShopPresenter.BackType() {
            @Override
            public void maiMai() {
                isEmptyM = true;
            }

            @Override
            public void zuLin() {
                isEmptyZ = true;
            }
        });

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.topMargin = (int) getResources().getDimension(R.dimen.interval_of_90px);
        llFilterNull.setVisibility(View.VISIBLE);

        tvNullName.setText(getString(R.string.no_list_fang));
        tvNullBtn.setText(getString(R.string.clear_choose));
        ImageLoader.loadImage(mContext, R.mipmap.null_house_search, ivNullIcon);
        // The handler is built for the current typeClick and runs the matching clickNull* reset.
        tvNullBtn.setOnClickListener(mPresenter.clickNull(typeClick));
    }

    /**
     * A refresh request for M at currentPageM. Callers reset that counter to 1 first when they
     * want a new query.
     */
    private void dataLilstM() {
        mPresenter.getListDataM(this, true, true, bodyBeanM, currentPageM);
    }

    private void dataLilstZ() {
        mPresenter.getListDataZ(this, true, true, bodyBeanZ, currentPageZ);
    }

    /**
     * Load-more for M, with both flags false. The counter already points at the next page.
     */
    private void dataLilstMMore() {
        mPresenter.getListDataM(this, false, false, bodyBeanM, currentPageM);
    }

    private void dataLilstZMore() {
        mPresenter.getListDataZ(this, false, false, bodyBeanZ, currentPageZ);
    }

    private void setNullNameHint(String type) {
        tvNullNameHint.setText("暂无加入房源");
    }

    /**
     * Each tab is null-checked before its menu is closed.
     */
    private void closeMenu() {
        if (pullDownTabM != null) {
            pullDownTabM.hiddenPopup();
        }
        if (pullDownTabZ != null) {
            pullDownTabZ.hiddenPopup();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopRefreshEvent(Event.ShopListEvent event) {
        mPresenter.shopRefresh(ShopActivity.this, typeClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers. The bound views are null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A row tap opens the detail screen for that position in the visible list.
        toDetailAct(position);
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // The presenter picks the adapter by typeClick and handles the delete for that row.
        mPresenter.clickDelBtn(this, typeClick, position, adapterM, adapterZ);
    }

    @Override
    public void onItemClick(int from, String value) {
        // Only the option index is used. value is ignored when the presenter picks the image
        // source.
        mPresenter.chooseImage(this, from);
    }

    @Override
    public void onShare(PopupWindow popupWindow, int flag, int items, ShareInfoBean bean) {
        // The client is built for the chosen platform flag and item type and filled from the
        // fields set by initData and setShareUrl. The popup is dismissed after the share is
        // started.
        ShareClient shareClient = new ShareClient(flag);
        shareClient.shareType(items);
        shareClient.setTitle(shareTitle);
        shareClient.setContent(shareContent);
        shareClient.setUrl(shareUrl);
        shareClient.setH5ImagePath(sharePic);
        shareClient.shareDefault(this);
        popupWindow.dismiss();
    }
}
