/*
 * Lists sale or rental delegations from the server with four pull-down filters, keyword search,
 * paging, and tick-box selection of rows. Opened without an id extra, the screen adds the ticked
 * rows through tvAdd; opened with one, it fetches an article URL for one chosen house and shares
 * or previews it. initData reads the extras, then initView builds the filters and calls initAct,
 * which wires the list and search box and makes the first fetch. getData sends bodyBean and
 * currentPage to Api.propertyDelegation and hands non-empty results to fangYuanPresenter. The
 * data...Callback methods then replace or extend the adapter list. Filter, search, refresh and
 * empty-view actions all return to getData, and the shared state is bodyBean, currentPage,
 * selectIds and houseId.
 */
package com.braretix.fangyou.agent.business.news;

import android.animation.Animator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.mvp.mode.IFangList;
import com.prinolia.basemode.mvp.presenter.FangListPresenter;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.FilterDataUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.SoftKeyBoardListener;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.pulldownview.ViewHouse;
import com.prinolia.basemode.widget.pulldownview.ViewMore;
import com.prinolia.basemode.widget.pulldownview.ViewPrice;
import com.prinolia.basemode.widget.pulldownview.ViewTwo;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.WebViewActivity;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.main.fragment.fangyuan.IFangYuanView;
import com.braretix.fangyou.agent.business.main.presenter.FangYuanPresenter;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.library.api.entity.more.MoreBean;
import com.google.gson.JsonObject;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsShareListActivity extends MBaseActivity implements IFangYuanView, PullDownTabView.OnPullDownListener, IFangList, ShareHousePopView.ShareListener {

    @BindView(R.id.rv)
    MRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.pullDownTab)
    PullDownTabView pullDownTab;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.llPhoneClear)
    LinearLayout llPhoneClear;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    /**
     * Tab captions, kept so clear can restore them after filter choices have changed them.
     */
    private String[] titles;

    private BaseRecyclerAdapter adapter;

    private String type;//区分买卖

    private List<BuyBean> resultBeen;

    private PFangYuan pFangYuan;

    private DistrictsAreasBean districtsAreasBean;

    private FangItemUiHelper uiUtils;

    /**
     * Stays null here and is passed only to the preview intent under the "point" key.
     */
    private String point = null;

    private ViewTwo viewCity;
    private ViewHouse viewHouse;

    private ViewPrice viewPrice;
    private ViewMore viewMore;

    /**
     * Id of the last row whose choose control was tapped, whether the tap ticked or unticked it;
     * getUrl needs it to be non-empty.
     */
    private String houseId = "";

    private int currentPage = 1;//当前页
    private MaiMaiBugBodyBean bodyBean = new MaiMaiBugBodyBean();//记录搜索条件
    private FangYuanPresenter fangYuanPresenter = new FangYuanPresenter(this);
    private String keyword;
    /**
     * Ticked row ids, each followed by a comma, such as "12,34,". It is created at the end of
     * initAct, and the row, refresh, search and add handlers read or edit it.
     */
    private StringBuilder selectIds;
    /**
     * A null id selects add mode in initAct; a non-null id is sent with houseId to fetch the share
     * URL.
     */
    private String id;
    /**
     * Only when this equals Param.CLASS_SHOPS do rows show a ticked state.
     */
    private String clz;
    private FangListPresenter fangListPresenter;
    private List<MoreBean> listTabMore;
    String title;

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Fills the pull-down panel for the tab at position 0 to 3 before it opens. Areas load through
     * FilterDataUtils and are cached in districtsAreasBean when non-null. The price panel uses
     * sale or rent keys and units chosen by type.
     */
    @Override
    public void onClickCallBack(int position) {
        switch (position) {
            case 0: {
                FilterDataUtils.setDistrictsAreas(districtsAreasBean, mContext, new BCBack.DistrictsAreas() {
                    @Override
                    public void onSuccess(DistrictsAreasBean bean) {
                        if (bean != null)
                            districtsAreasBean = bean;
                        viewCity.setValue(bean);
                    }}, false);
            }
            break;

            case 1: {
                viewHouse.setValue(KeysDB.getKeysFromDb("房型", 0));
            }
            break;

            case 2: {
                if (BCUtils.isMaiMai(type)) {
                    viewPrice.setValue(KeysDB.getKeysFromDb("售价", 0), "自定义售价", "万");
                } else
                    viewPrice.setValue(KeysDB.getKeysFromDb("租价", 0), "自定义租价", "元/月");
            }

            break;
            case 3: {
                viewMore.show();
            }
            break;
        }
    }

    /**
     * The presenter folds the chosen tab value into bodyBean, and the list is then fetched again
     * from page 1.
     */
    @Override
    public void getValue(int position, String c1, String c2) {
        bodyBean = fangListPresenter.setBodyBean(bodyBean, position, c1, c2);
        getData(true,true);
    }

    /**
     * Does the same for the "more" panel, replacing bodyBean with the presenter's result before
     * refetching page 1.
     */
    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> list) {
        bodyBean = fangListPresenter.setMoreBodyBean(bodyBean, list, false);
        getData(true,true);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_news_share_list;
    }

    @Override
    public void initData() {

        // Extras are read before initView runs, because initPullDown and initAct depend on type
        // and id.
        title = getIntent().getStringExtra(Param.TITLE);
        clz = getIntent().getStringExtra(Param.CLASS);
        id = getIntent().getStringExtra(Param.ID);
        type = getIntent().getStringExtra(Param.TYPE_MAIMAI_ZULIN);
        // Writes type to shared preferences under the same key as the extra.
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, type);
        pFangYuan = getIntent().getParcelableExtra(Param.PARCELABLE);

        // The helper is built once with the sale-or-rent flag derived from type.
        uiUtils = new FangItemUiHelper(mContext, false, BCUtils.isMaiMai(type));

    }

    @Override
    public void initView() {
        initPullDown();
        initAct();
    }

    @Override
    public void dataEmpty() {

    }

    @Override
    public void chooseDataEmpty() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void listMore(List<BuyBean> list) {

    }

    @Override
    public void listRefreash(List<BuyBean> list) {

    }

    /**
     * Sale and rent page results are handled the same way: appended to the list.
     */
    @Override
    public void dataMaiMaiMoreCallback(List<BuyBean> list) {
        more(list);
    }

    @Override
    public void dataZuLinMoreCallback(List<BuyBean> list) {
        more(list);
    }

    /**
     * Refresh results for either type replace the whole list.
     */
    @Override
    public void dataMaiMaiRefreashCallback(List<BuyBean> list) {
        refresh(list);
    }

    @Override
    public void dataZuLinRefreashCallback(List<BuyBean> list) {
        refresh(list);
    }

    @OnClick(R.id.llShare)
    void clickShare() {
        getUrl(true);
    }

    /**
     * Nothing is sent when no row is ticked. The id string goes out with its trailing comma, and
     * on success the screen returns Param.ADD_SUCCESS to its caller and closes.
     */
    @OnClick(R.id.tvAdd)
    void clickAdd() {
        if (selectIds.length() == 0)
            return;
        Api.shopsAdd(this, selectIds.toString(), new HttpUtil.IHttpCallBack<Void>() {
            @Override
            public void callBack(Void aVoid) {
                Intent intent = new Intent();
                setResult(Param.ADD_SUCCESS, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.llCheck)
    void clickCheck() {
        getUrl(false);
    }

    private void initAct() {
        // With no id the add button shows; otherwise the share bar shows and follows the soft
        // keyboard.
        if (id == null) {
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            llShare.setVisibility(View.VISIBLE);
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    // While the keyboard is up, the list drops its bottom margin and the bottom
                    // bar is hidden, so the list fills the space left.
                    refreshLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    llBottom.setVisibility(View.GONE);
                }

                @Override
                public void keyBoardHide(int height) {
                    // After a 200 ms fade-in of the bar, the list gets back its bottom margin of
                    // interval_of_110px so the bar does not cover the last rows.
                    llBottom.animate().alpha(1f).setDuration(200).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            lp.bottomMargin = (int) getResources().getDimension(R.dimen.interval_of_110px);
                            refreshLayout.setLayoutParams(lp);
                            llBottom.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                }
            });
        }


        initRefreashView();

        getData(true,true);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each edit in the box clears the selection, restarts at page 1 and fetches again with
            // the text as the name filter, passing false for the first flag. The clear control is
            // shown only while the text is non-empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = et.getText().toString();
                if (keyword.equals("")) {
                    llPhoneClear.setVisibility(View.GONE);
                } else {
                    llPhoneClear.setVisibility(View.VISIBLE);
                }
                clearHouseId();
                currentPage = 1;
                bodyBean.setName(keyword);
                getData(false,true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        selectIds = new StringBuilder();
    }

    private void initPullDown() {

        fangListPresenter = new FangListPresenter(this, mContext, this);
        // The "more" tab data is built for the current type, so type must already be set by
        // initData.
        listTabMore = FilterDataUtils.getMoreData(false, type, false);

        viewCity = new ViewTwo(mContext, pullDownTab);
        viewHouse = new ViewHouse(mContext, pullDownTab);
        viewPrice = new ViewPrice(mContext, pullDownTab);
        viewMore = new ViewMore(mContext, listTabMore, pullDownTab, false);
        // The third caption matches the price panel: sale price or rent price, depending on type.
        titles = new String[]{"区域", "户型", BCUtils.isMaiMai(type) ? "售价" : "租价", "更多"};
        pullDownTab.initPullDown(titles, rlContent, refreshLayout, mRecyclerView);
        pullDownTab.setOnPullDownListener(this);
    }


    @OnClick(R.id.llPhoneClear)
    void clickClear() {
        et.setText("");
    }


    private void initRefreashView() {

        // Rows come from layout_list_item_shop. Each bind redraws the tick state from selectIds,
        // so a tap edits selectIds and then redraws every row.
        adapter = new BaseRecyclerAdapter<BuyBean>(mContext) {
            @Override
            public void onBindViewHolder(final BaseViewHolder helper, int position) {
                final BuyBean bean = mList.get(position);
                uiUtils.setFangItme(helper.getConvertView(), bean, BCUtils.isMaiMai(type), false);
                helper.get(R.id.llChooseShop).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        houseId = bean.getId();
                        // A leading comma is added so that every id is framed by commas. For
                        // example, with selectIds "12,34," and a tap on 34, ",12,34," contains
                        // ",34,"; replacing it with "," gives ",12,", and substring(1) leaves
                        // "12,".
                        if (("," + selectIds).indexOf("," + houseId + ",") != -1) {
                            String re = ("," + selectIds).replace("," + houseId + ",", ",").substring(1);
                            selectIds.replace(0, selectIds.length(), re);
                        } else if ("8".equals(bean.getStatus())) {
                            selectIds.append(houseId + ",");
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

                if (clz != null && clz.equals(Param.CLASS_SHOPS) && ("," + selectIds).indexOf("," + bean.getId() + ",") != -1) {
                    setChoosed(helper.get(R.id.ivChooseShop), helper.get(R.id.rlChooseBgShop));
                } else
                    setUnChoose(helper.get(R.id.ivChooseShop), helper.get(R.id.rlChooseBgShop));
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_shop;
            }
        };
        mRecyclerView.setAdapter(adapter);
        // Tapping a row opens its house detail, passing the row id, buy or rent state, and estate
        // name as the title.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                BuyBean bean = (BuyBean) adapter.getList().get(position);

                PassengerJumpParams params = new PassengerJumpParams();
                params.setId(bean.getId());
                params.setState(BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT);
                params.setTitle(bean.getProperty().getEstateName());
                BCUtils.jumpTOHouseDetail(mContext, params);
            }
        });
        // A pull-to-refresh resets the end-of-list flag, returns to page 1 and drops all ticked
        // ids before refetching.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                NewsShareListActivity.this.refreshLayout.loadmoreFinished(false);
                currentPage = 1;
                selectIds.replace(0, selectIds.length(), "");
                getData(false,true);
            }
        });
        // Load-more fetches currentPage as left by the last successful fetch, which has already
        // been advanced past the page shown.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false,false);
            }
        });
    }

    /**
     * Resets both the single choice used for sharing and the multi-row selection.
     */
    public void clearHouseId() {
        houseId = "";
        if (selectIds.length() > 0) {
            selectIds.replace(0, selectIds.length(), "");
        }
    }

    private void setChoosed(ImageView imageView, View view) {
        imageView.setVisibility(View.VISIBLE);
        view.setBackgroundResource(R.drawable.oval_choose_ea4c40);
    }

    private void setUnChoose(ImageView imageView, View view) {
        imageView.setVisibility(View.GONE);
        view.setBackgroundResource(R.drawable.oval_choose_a8a8a8);
    }

    /**
     * Remembers the mode of the last request so onErrorClick can retry it the same way.
     */
    boolean isRefresh=false;
    /**
     * Callbacks use the isRefresh parameter of this call, not the field, so a later request cannot
     * change how this reply closes the refresh or load-more state.
     */
    void getData(boolean isLoading, boolean isRefresh) {
        if(isRefresh){
            currentPage=1;
        }
        this.isRefresh=isRefresh;
        // type equal to Param.MAIMAI requests sale listings; any other value requests rentals.
        Api.propertyDelegation(mContext, type.equals(Param.MAIMAI) ? Param.SELL : Param.RENT, currentPage, bodyBean, isLoading, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {
            @Override
            public void failure(int errorCode) {
                super.failure(errorCode);
                showNetError(errorCode, rlList);
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
            }

            @Override
            public void callBack(DelegationsSearchBean delegationsSearchBean) {
                if (delegationsSearchBean != null && delegationsSearchBean.getResult() != null) {
                    layoutEx.hideEx();
                    resultBeen = delegationsSearchBean.getResult();
                    BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
                    if (resultBeen.size() > 0) {
                        // The page advances only when rows arrive, so an empty or failed reply
                        // leaves the next load-more on the same page.
                        currentPage++;
                        fangYuanPresenter.setListData(resultBeen, type, isRefresh);
                    } else {
                        // An empty first page shows an empty view chosen by the filters in use,
                        // while an empty later page just marks the end of the list.
                        if (currentPage == 1) {
                            JsonObject json = BCUtils.getFangYuanJson(bodyBean, false);
                            // The JSON holds one entry per active condition: zero means no
                            // filters, so a plain empty view is shown.
                            if (json.size() == 0) {
                                showEmpty(rlList, null, R.mipmap.null_house_search, R.string.no_fang_yuan);
                            } else {
                                // When a keyword is set and it is the only condition, the offered
                                // action clears just the keyword. Otherwise it resets every filter
                                // but keeps the keyword.
                                if (keyword != null && keyword.length() > 0 && json.size() == 1) {
                                    showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.change_key, new LayoutEx.OnClickListener() {
                                        @Override
                                        public void onClick() {
                                            currentPage = 1;
                                            bodyBean.setName(null);
                                            getData(true,true);
                                            et.setText("");
                                        }
                                    });
                                } else {
                                    showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.clear_choose, new LayoutEx.OnClickListener() {
                                        @Override
                                        public void onClick() {
                                            currentPage = 1;
                                            bodyBean = new MaiMaiBugBodyBean();
                                            clear();
                                            bodyBean.setName(keyword);
                                            getData(true,true);
                                        }
                                    });
                                }
                            }
                        } else {
                            refreshLayout.loadmoreFinished(true);
                        }

                    }
                }
            }
        });
    }

    /**
     * Both share and preview need one chosen house; without it a toast is shown and nothing is
     * fetched.
     */
    private void getUrl(final boolean isShare) {
        if (houseId.equals("")) {
            FyToast.showNomal(this, "请先选择一个房源");
            return;
        }

        // The URL is fetched for id and houseId, then cached and reused by later share or
        // preview calls for the same houseId.
        if (shareUrl == null || !houseId.equals(shareHouseId)) {
            // The house id is captured so the cache records the house this request was made for,
            // even if houseId changes before the reply arrives.
            final String reqHouseId = houseId;
            Api.articlesShare(id, houseId, new BaseObserver<ToStringBean>(this, true) {
                @Override
                public void onSuccess(ToStringBean t) {
                    shareUrl = t.getUrl();
                    shareHouseId = reqHouseId;
                    toAct(isShare);
                }
            });
        } else {
            toAct(isShare);
        }
    }

    /**
     * Cached article URL and the houseId it was fetched for; both are set only together in getUrl.
     */
    private String shareUrl;
    private String shareHouseId;

    /**
     * Sharing opens the share popup anchored on the list, which calls onShare back. Preview opens
     * the web page for shareUrl with pFangYuan's picture and text.
     */
    private void toAct(boolean isShare) {
        if (isShare) {
            ShareHousePopView shareHousePopView = new ShareHousePopView(this);
            shareHousePopView.getShareInfo(new ShareInfoReq());
            shareHousePopView.setShareListener(this);
            shareHousePopView.showPopView(refreshLayout,true);
        } else
            StartActUtils.startAct(mContext, WebViewActivity.class, StartActUtils.getIntent("point", point).putExtra(Param.URL, shareUrl).putExtra("title", "预览").putExtra("isShare", true).putExtra("pic", pFangYuan.getSharePic()).putExtra("content", pFangYuan.getShareContent()));
    }


    /**
     * Appends a page of rows and lets load-more run again.
     */
    private void more(List<BuyBean> list) {
        adapter.addListAtEnd(list);
        BaseUtils.setEnableLoadMore(refreshLayout);
    }

    /**
     * Replaces the list with a fresh first page and ends the refresh animation.
     */
    private void refresh(List<BuyBean> list) {
        adapter.replaceList(list);
        BaseUtils.finishRefresh(refreshLayout);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @OnClick(R.id.ivTopBack)
    void clickBack() {
        back();
    }

    /**
     * An open pull-down panel is closed first; only when none is open does back leave the screen.
     */
    private void back() {
        if (!pullDownTab.isOpen()) {
            super.onBackPressed();
        } else {
            pullDownTab.onPressBack();
        }
    }

    /**
     * The share uses the popup's chosen target and scene with title, text and picture from
     * pFangYuan and the cached shareUrl.
     */
    @Override
    public void onShare(PopupWindow popupWindow, int position, int scene, ShareInfoBean shareInfoBean) {
        ShareClient shareClient = new ShareClient(position);
        shareClient.shareType(scene);
        shareClient.setTitle(pFangYuan.getShareTitle());
        shareClient.setContent(pFangYuan.getShareContent());
        shareClient.setUrl(shareUrl);
        shareClient.setH5ImagePath(pFangYuan.getSharePic());
        shareClient.shareDefault(this);
    }


    /**
     * Starts over with the given conditions: the selection is dropped and page 1 is fetched.
     */
    private void refreshData(MaiMaiBugBodyBean bodyBean) {
        this.bodyBean = bodyBean;
        clearHouseId();
        currentPage = 1;
        getData(true,true);
    }

    /**
     * Retries after an error view tap, repeating the last request's refresh or load-more mode.
     */
    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        getData(true,isRefresh);
    }

    @Override
    public void changeKeyword() {

    }

    /**
     * Resets the conditions and every filter panel, closes any open panel, and puts back the
     * original tab captions.
     */
    private void clear() {
        bodyBean = new MaiMaiBugBodyBean();
        currentPage = 1;
        pullDownTab.clear();
        viewCity.clear();
        viewPrice.clear();
        viewHouse.clear();
        viewMore.clear();
        pullDownTab.onPressBack();
        pullDownTab.setTitle(titles);
    }

    /**
     * Row holder whose fields ButterKnife binds from a row view in its constructor.
     */
    class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvNameSub)
        TextView tvNameSub;
        @BindView(R.id.tvArea)
        TextView tvArea;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvAreaPrice)
        TextView tvAreaPrice;
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.labelLayout)
        LabelLayout labelLayout;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.ivChoose)
        ImageView ivChoose;
        @BindView(R.id.rlChoose)
        RelativeLayout rlChoose;
        @BindView(R.id.rlChooseBg)
        RelativeLayout rlChooseBg;
        @BindView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
