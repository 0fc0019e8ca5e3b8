/*
 * Lists sale or rent houses page by page, filtered by four pull-down tabs and a search keyword,
 * and lets the user pick up to three of them. The user can then request a share URL for the
 * article whose id came in the intent, and either share it through a popup or preview it in a web
 * view. initView reads the intent, builds the tabs and the adapter, and starts the first load.
 * getData sends bodyBean and currentPage to Api.propertyDelegation and hands results to
 * fangYuanPresenter; the dataMaiMai/dataZuLin callbacks then replace or extend the adapter list.
 * houseIds, selectTims and loadSeq are shared by the load, pick and share paths.
 */
package com.braretix.fangyou.agent.business.news;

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
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LabelLayout;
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
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.WebViewActivity;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.main.fragment.fangyuan.IFangYuanView;
import com.braretix.fangyou.agent.business.main.presenter.FangYuanPresenter;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.library.api.entity.more.MoreBean;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsSelectListActivity extends MBaseActivity implements IFangYuanView, PullDownTabView.OnPullDownListener, IFangList, ShareHousePopView.ShareListener {
    /**
     * Fills each row's common house fields. It is created in initView after the adapter, but it is
     * only read when rows bind.
     */
    private FangItemUiHelper uiUtils;
    @BindView(R.id.rv)
    MRecyclerView mRecyclerView;
    private BaseRecyclerAdapter adapter;
    @BindView(R.id.pullDownTab)
    PullDownTabView pullDownTab;
    /**
     * Takes this activity as its view. It turns each result page into the refresh or more
     * callbacks below.
     */
    private FangYuanPresenter fangYuanPresenter = new FangYuanPresenter(this);
    /**
     * type is the sale/rent mode from the intent and is compared with Param.MAIMAI. id is the
     * article id sent with the share request.
     */
    private String type, id;
    private List<BuyBean> resultBeen;
    /**
     * Filter body sent with every list request. The tab callbacks, the keyword, and the
     * empty-state buttons replace or edit it.
     */
    private MaiMaiBugBodyBean bodyBean=new MaiMaiBugBodyBean();
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a non-empty page.
     */
    private int currentPage = 1;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    //下拉选项
    private ViewTwo viewCity;
    private ViewHouse viewHouse;
    private ViewPrice viewPrice;
    private ViewMore viewMore;
    /**
     * Initial tab titles, kept so clear() can restore them after filters are dropped.
     */
    private String[] titles;
    @BindView(R.id.llPhoneClear)
    LinearLayout llPhoneClear;
    @BindView(R.id.et)
    EditText et;
    /**
     * Current search text. It stays null until the first text change.
     */
    private String keyword;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    private FangListPresenter fangListPresenter;
    private List<MoreBean> listTabMore;
    private DistrictsAreasBean districtsAreasBean;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Set when the share request succeeds; both sharing and preview read it.
     */
    private String shareUrl;
    /**
     * Nothing in this class assigns it, so the preview always receives the null it starts with as
     * its "point" extra.
     */
    private String point = null;
    /**
     * Intent parcel supplying the share title, text and picture for both sharing and preview.
     */
    private PFangYuan pFangYuan;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    /**
     * Mode of the last getData call, reused by onErrorClick so a retry repeats the same kind of
     * load.
     */
    boolean isRefresh=false;
    // Number of the latest list request; responses to earlier requests are ignored.
    private int loadSeq;
    /**
     * Picked house ids, each followed by a comma, e.g. "12,34,". An empty builder means nothing is
     * picked.
     */
    private StringBuilder houseIds;
    /**
     * Count of picks, kept in step with houseIds by the row click handler and held to at most 3.
     */
    private int selectTims;
    @Override
    public int getLayoutById() {
        return R.layout.activity_news_select_list;
    }
    private void initPullDown() {
        fangListPresenter = new FangListPresenter(this, mContext, this);
        // Depends on type, so initView must read the intent before calling this method.
        listTabMore = FilterDataUtils.getMoreData(false, type, false);
        //区域
        viewCity =new ViewTwo(mContext, pullDownTab);
        //户型
        viewHouse = new ViewHouse(mContext, pullDownTab);
        //价格
        viewPrice = new ViewPrice(mContext, pullDownTab);
        //更多
        viewMore = new ViewMore(mContext, listTabMore, pullDownTab, false);
        // The third tab reads as sale price or rent price depending on the mode.
        titles = new String[]{"区域", "户型", BCUtils.isMaiMai(type) ? "售价" : "租价", "更多"};
        // Gives the tab view the areas it covers or dims while a drop-down is open.
        pullDownTab.initPullDown(titles, rlContent, refreshLayout, mRecyclerView);
        pullDownTab.setOnPullDownListener(this);
    }

//页面传值下拉框页码
    @Override
    public void setCurrentPage(int currentPage) {
        // Lets the filter side set which page the next request asks for.
        this.currentPage = currentPage;
    }
//下拉框点击
    @Override
    public void onClickCallBack(int position) {
        // Fills the drop-down for the tapped tab just before it opens: 0 area, 1 room type, 2
        // price, 3 more.
        switch (position) {
            case 0:
                //请求区域数据
                FilterDataUtils.setDistrictsAreas(districtsAreasBean, mContext, new BCBack.DistrictsAreas() {
                    @Override
                    public void onSuccess(DistrictsAreasBean bean) {
                        // Keeps the previously loaded districts when the new result is null, but
                        // the view always receives the raw result.
                        districtsAreasBean = null == bean ? districtsAreasBean : bean;
                        viewCity.setValue(bean);
                    }
                }, false);
                break;
            case 1:
                //户型
                viewHouse.setValue(KeysDB.getKeysFromDb("房型", 0));
                break;
            case 2:
                //售价租金
                if (BCUtils.isMaiMai(type)) {
                    // The price options and the custom-price label and unit follow the mode:
                    // ten-thousands for sale, yuan per month for rent.
                    viewPrice.setValue(KeysDB.getKeysFromDb("售价", 0), "自定义售价", "万");
                }else {
                    viewPrice.setValue(KeysDB.getKeysFromDb("租价", 0), "自定义租价", "元/月");
                }
                break;
            case 3:
                //更多
                viewMore.show();
                break;
        }
    }

    @Override
    public void getValue(int position, String anchor, String value) {
        // Merges one tab choice into bodyBean and reloads from page 1 with a progress dialog.
        bodyBean = fangListPresenter.setBodyBean(bodyBean, position, anchor, value);
        getData(true, true);
    }

//多选框更多选择回调
    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> gridString) {
        bodyBean = fangListPresenter.setMoreBodyBean(bodyBean, gridString, false);
        getData(true, true);
    }

    /**
     * The IFangList list callbacks are left empty. The list is filled through the IFangYuanView
     * callbacks further down.
     */
    @Override
    public void listRefreash(List<BuyBean> list) {

    }

    @Override
    public void listMore(List<BuyBean> list) {

    }

    @Override
    public void changeKeyword() {

    }

    @Override
    public void chooseDataEmpty() {

    }

    @Override
    public void dataEmpty() {

    }

    String title;
    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
    }

    @Override
    public void initView() {
        // type must be set before initPullDown and uiUtils, because both branch on it.
        id = getIntent().getStringExtra(Param.ID);
        type = getIntent().getStringExtra(Param.TYPE_MAIMAI_ZULIN);
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, type);
        pFangYuan= intent.getParcelableExtra(Param.PARCELABLE);
        initPullDown();
        initRefreashView();
        uiUtils=new FangItemUiHelper(mContext,false, BCUtils.isMaiMai(type));
        // This first load runs before houseIds exists, which is why getData checks houseIds for
        // null.
        getData(true, true);
        houseIds = new StringBuilder();
    }

    @Override
    public void initListener() {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a fresh page-1 load without a dialog.
                keyword = et.getText().toString();
                if (keyword.equals("")) {
                    llPhoneClear.setVisibility(View.GONE);
                } else {
                    llPhoneClear.setVisibility(View.VISIBLE);
                }
                //清空之前选中
                if(houseIds.length()>0){
                    // Picks are dropped because the list is about to change.
                    houseIds.replace(0, houseIds.length(),"");
                }
                //刷新数据
                currentPage=1;
                bodyBean.setName(keyword);
                getData(false,true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void dataMaiMaiRefreashCallback(List<BuyBean> data) {
        // Sale and rent results take the same path: the first page replaces the list and later
        // pages append.
        refresh(data);
    }

    @Override
    public void dataZuLinRefreashCallback(List<BuyBean> data) {
        refresh(data);
    }

    @Override
    public void dataMaiMaiMoreCallback(List<BuyBean> data) {
        more(data);
    }

    @Override
    public void dataZuLinMoreCallback(List<BuyBean> data) {
        more(data);
    }

    @OnClick(R.id.tvShare)
    void clickShare() {
        // Share and preview both need the URL first. The flag decides what happens once it
        // arrives.
        getUrl(true);
    }

    @OnClick(R.id.tvCheck)
    void clickCheck() {
        getUrl(false);
    }
    /**
     * Field set for one row view, filled by ButterKnife in the constructor through the generated
     * binding.
     */
    class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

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
        @BindView(R.id.ivChoose)
        ImageView ivChoose;
        @BindView(R.id.rlChoose)
        RelativeLayout rlChoose;
        @BindView(R.id.rlChooseBg)
        RelativeLayout rlChooseBg;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.line)
        View line;
    }
    //刷新列表样式
    private void initRefreashView() {
        // Rows use layout_list_item_shop. Each bind fills the house fields through uiUtils and
        // then draws the pick marker from houseIds.
        adapter = new BaseRecyclerAdapter<BuyBean>(mContext) {


            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                final BuyBean bean = mList.get(position);
                uiUtils.setFangItme(holder.getConvertView(),bean, BCUtils.isMaiMai(type), false);
                //设置房源被选中之后的样式
                if(isPicked(bean.getId())) {
                    holder.get(R.id.ivChooseShop).setVisibility(View.VISIBLE);
                    holder.get(R.id.rlChooseBgShop).setBackgroundResource(R.drawable.oval_choose_ea4c40);
                }else {
                    holder.get(R.id.ivChooseShop).setVisibility(View.GONE);
                    holder.get(R.id.rlChooseBgShop).setBackgroundResource(R.drawable.oval_choose_a8a8a8);
                }

                // The listener is set on every bind, so it always captures the bean for the row's
                // current position.
                holder.get(R.id.llChooseShop).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        String houseId=bean.getId();
                        if(isPicked(houseId)){//已经选择过
                            // Removes one id. With houseIds "12,34," and houseId "12", ",12,34,"
                            // becomes ",34," and then "34,". The added leading comma lets the
                            // first id match and keeps "2" from matching "12".
                            String newHouseId=(","+houseIds).replace(","+houseId+",",",").substring(1);
                            houseIds.replace(0,houseIds.length(),newHouseId);
                            selectTims-=1;
                        }else {//尚未选择
                            // A fourth pick is refused with a toast, and houseIds is left
                            // unchanged.
                            if(selectTims<3) {
                                houseIds.append(houseId + ",");
                                selectTims+=1;
                            }else {
                                ToastUtil.showCenterToast("最多添加3套房源");
                            }
                        }
                        // Rebinds all rows so each marker matches the new houseIds.
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_shop;
            }
        };
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Opens the detail page of the tapped house. The title comes from the estate name
                // of the house's property.
                BuyBean bean = (BuyBean) adapter.getList().get(position);
                PassengerJumpParams params = new PassengerJumpParams();
                params.setId(bean.getId());
                params.setState(BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT);
                params.setTitle(bean.getProperty().getEstateName());
                BCUtils.jumpTOHouseDetail(mContext, params);
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears any earlier no-more-data state so loading more works again after refresh.
                refreshLayout.loadmoreFinished(false);
                currentPage = 1;
                //清空所有选择
                houseIds.replace(0,houseIds.length(),"");
                getData(false, true);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Not a refresh, so it asks for the page that currentPage already advanced to.
                getData(false, false);
            }
        });
    }
//获取数据
    private void getData(boolean isShowDialog,final boolean isRefresh) {
        // A refreshing load restarts paging and the pick counter, and drops the picks in
        // houseIds as well.
        if(isRefresh){
            currentPage = 1;
            selectTims = 0;
            if(houseIds!=null) houseIds.setLength(0);
        }
        this.isRefresh=isRefresh;
        // Stamps this request. A later getData call raises loadSeq and makes this response stale.
        // For example, typing "a" then "ab" sends requests 1 and 2, and a late reply to request 1
        // is then ignored.
        final int seq = ++loadSeq;
        // type must be non-null here, and any type other than Param.MAIMAI is treated as rent.
        Api.propertyDelegation(mContext, type.equals(Param.MAIMAI)? Param.SELL:Param.RENT, currentPage, bodyBean, isShowDialog, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {

            @Override
            public void failure(int e) {
                super.failure(e);
                // The error view is shown only for the newest request, but the refresh or
                // load-more indicator is closed in every case.
                if(seq==loadSeq) showNetError(e,rlList);
                BCUtils.closeMoreOrRefresh(refreshLayout,isRefresh);
            }

            @Override
            public void callBack(DelegationsSearchBean bean) {
                if (seq != loadSeq) {
                    // A stale reply still closes its indicator but leaves the list untouched.
                    BCUtils.closeMoreOrRefresh(refreshLayout,isRefresh);
                    return;
                }
                if (bean != null&&bean.getResult()!=null) {
                    layoutEx.hideEx();
                    resultBeen = bean.getResult();
                    BCUtils.closeMoreOrRefresh(refreshLayout,isRefresh);
                    if (resultBeen.size() > 0) {
                        // The page advances only when rows came back, so an empty page is asked
                        // for again on the next load more.
                        currentPage++;
                        fangYuanPresenter.setListData(resultBeen, type,isRefresh);
                    }else {
                        // An empty first page means no matches, so an empty state is shown. An
                        // empty later page means there are no more pages.
                        if(currentPage==1){
                            JsonObject jsonObject= BCUtils.getFangYuanJson(bodyBean,false);
                            // With no filter at all, a plain empty view without a button is shown.
                            if(jsonObject.size()==0){
                                showEmpty(rlList, null, R.mipmap.null_house_search, R.string.no_fang_yuan);
                                return;
                            }
                            // When a keyword is typed and the filter JSON has exactly one entry,
                            // the button offers to change the keyword.
                            if(keyword!=null&&keyword.length()>0&&jsonObject.size()==1){
                                showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.change_key, new LayoutEx.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        currentPage=1;
                                        bodyBean.setName(null);
                                        getData(true, true);
                                        // Clearing et also fires the text watcher, which starts
                                        // another load. The sequence number makes the first of the
                                        // two replies stale.
                                        et.setText("");
                                    }
                                });
                                return;
                            }
                            // Otherwise the button drops every tab filter but keeps the typed
                            // keyword.
                            showEmpty(rlList, R.mipmap.null_house_search, R.string.no_list_fang, R.string.clear_choose, new LayoutEx.OnClickListener() {
                                @Override
                                public void onClick() {
                                    //清空筛选条件
                                    currentPage = 1;
                                    // clear() builds a new body again, so the keyword is set after
                                    // it.
                                    bodyBean = new MaiMaiBugBodyBean();
                                    clear();
                                    bodyBean.setName(keyword);
                                    getData(true, true);
                                }
                            });

                        }else {
                            // An empty later page marks load more as finished.
                            refreshLayout.loadmoreFinished(true);
                        }
                    }
                }
            }
        });
    }
    private void getUrl(final boolean isShare) {
        // At least one picked house is required before asking for a URL.
        if(houseIds.toString().equals("")) {
            ToastUtil.showCenterToast("请选择要添加的房源，最多3套");
            return;
        }
        // Sends the article id and the comma-ended id list. On success it stores the URL, then
        // shares or previews.
        Api.articlesShare(id, houseIds.toString(), new BaseObserver<ToStringBean>(this, true) {
            @Override
            public void onSuccess(ToStringBean bean) {
                shareUrl = bean.getUrl();
                toAct(isShare);
            }
        });
    }

    private void showShareDialog() {
        // Popup for choosing a share target. The choice comes back through onShare.
        ShareHousePopView shareDialog=new ShareHousePopView(this);
        shareDialog.getShareInfo(new ShareInfoReq());
        shareDialog.setShareListener(this);
        shareDialog.showPopView(refreshLayout, true);
    }

    private void toAct(boolean isShare) {

        if (isShare) {
            showShareDialog();
        } else {
            // The preview opens the web view on shareUrl and passes the share text and picture so
            // it can share from there.
            StartActUtils.startAct(mContext, WebViewActivity.class, StartActUtils.getIntent("point", point)
                    .putExtra(Param.URL, shareUrl)
                    .putExtra("title", "预览")
                    .putExtra("linkTitle", pFangYuan.getShareTitle())
                    .putExtra("isShare", true)
                    .putExtra("pic", pFangYuan.getSharePic())
                    .putExtra("content", pFangYuan.getShareContent()));
        }
    }
    private boolean isPicked(String houseId) {
        // Checks membership with a comma on both sides of the id. With houseIds "12,34,", the
        // check for "4" looks for ",4," in ",12,34," and finds nothing.
        return (","+houseIds).contains(","+houseId+",");
    }

    @OnClick(R.id.llClose)
    void clickClear() {
        // Clearing the text fires the watcher, which reloads the list and drops the picks.
        et.setText("");
    }

    private void more(List<BuyBean> data) {
        // Appends the page and enables load more again.
        adapter.addListAtEnd(data);
        BaseUtils.setEnableLoadMore(refreshLayout);

    }

    private void refresh(List<BuyBean> data) {
        // Replaces the whole list and ends the refresh animation.
        adapter.replaceList(data);
        BaseUtils.finishRefresh(refreshLayout);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @OnClick(R.id.llBack)
    void clickBack() {
        back();
    }

    private void back() {
        // Back first closes an open drop-down and leaves the page only when none is open.
        if (!pullDownTab.isOpen()) {
            super.onBackPressed();
        } else {
            pullDownTab.onPressBack();
        }
    }

    @Override
    public void onShare(PopupWindow popupWindow, int shareType, int shareAction, ShareInfoBean shareInfo) {
        // Built from the popup's chosen target and action, pFangYuan's share text and picture, and
        // the fetched shareUrl.
        ShareClient shareClient=new ShareClient(shareType);
        shareClient.shareType(shareAction);
        shareClient.setTitle(pFangYuan.getShareTitle());
        shareClient.setContent(pFangYuan.getShareContent());
        shareClient.setUrl(shareUrl);
        shareClient.setH5ImagePath(pFangYuan.getSharePic());
        shareClient.shareDefault(this);
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries the failed kind of load, this time with a dialog.
        getData(true,isRefresh);
    }

    private void clear() {
        // Resets every filter source: the body, the page, the tab view and all four drop-downs. It
        // then closes the open drop-down and restores the initial titles.
        bodyBean =new MaiMaiBugBodyBean();
        currentPage = 1;
        pullDownTab.clear();
        viewCity.clear();
        viewPrice.clear();
        viewHouse.clear();
        viewMore.clear();
        //返回
        pullDownTab.onPressBack();
        pullDownTab.setTitle(titles);

    }
}
