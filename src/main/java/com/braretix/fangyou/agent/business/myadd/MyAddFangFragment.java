/*
 * Shows a paged list of house listings the agent added, in either a public-house mode
 * (typeFragment 1) or a company delegation mode, for either the sell type (Param.MAIMAI) or the
 * rent type. onCreateView reads the arguments, and initData sets up the add button, the adapter
 * and the first load. getDataFAdd sends each load to one of three loaders. Each loader converts
 * the reply into BuyBean rows, advances curPage and fills the shared idList, which item clicks
 * pass on to detail screens. EventBus handlers reload, remove or replace rows by id, but only when
 * isCurFragment agrees with this instance's mode.
 */
package com.braretix.fangyou.agent.business.myadd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseCheckStateFragment;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.http.BaseService;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseCall;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreditFirstHint;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentActNew;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.google.gson.JsonObject;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *  新增列表
 */
public class MyAddFangFragment extends ModuleBaseCheckStateFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * The bound views are filled by ButterKnife in onCreateView and released through unbinder in
     * onDestroyView.
     */
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.re_layout)
    RelativeLayout layoutContent;
    @BindView(R.id.re_body)
    RelativeLayout layoutBody;
    /**
     * Only initAddLayout and showIllegalStateView change the visibility of this add bar.
     */
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tvAdd)
    TextView tvAdd;

    private BaseRecyclerPlusAdapter adapter;

    /**
     * Holds the next page to request. onRefresh and the tag-27 refresh event reset it to 1, and
     * each non-empty page increments it. An empty reply on page 1 shows the empty view, and on a
     * later page it ends load-more.
     */
    private int curPage = 1;
    /**
     * A value of 1 selects public-house mode in the loaders, getRootView and item clicks. The add
     * button tests for 0 explicitly, so any value other than 0 follows the public-house path
     * there.
     */
    private int typeFragment;
    /**
     * Compared with Param.MAIMAI to mean sell, and anything else means rent; only initAddLayout
     * checks Param.ZULIN explicitly.
     */
    private String type;
    Unbinder unbinder;
    /**
     * Taken from the container passed to onCreateView.
     */
    private Context mContext;
    private FangItemUiHelper uiUtils;

    /**
     * Holds one PassengerJumpParams per loaded row. It is filled by the company and sell loaders
     * and handed to detail screens on item click.
     */
    List<PassengerJumpParams> idList = new ArrayList<>();

    /**
     * The title argument is stored under the key "type", and onCreateView reads it back into the
     * type field.
     */
    public static MyAddFangFragment newInstance(int type, String title) {
        MyAddFangFragment fragment = new MyAddFangFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeFragment", type);
        bundle.putString("type", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_add_lists, null);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Binds the views before reading the arguments. Without arguments, typeFragment stays 0 and
     * type stays null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            typeFragment = arguments.getInt("typeFragment");
            type = arguments.getString("type");

        }
        mContext = container.getContext();
        return view;
    }

    /**
     * initAdapter must run before the first load because the loaders write to adapter. The first
     * load passes isRefresh true, so the adapter list is replaced and idList is cleared, and it
     * passes no loading dialog.
     */
    @Override
    protected void initData() {
        super.initData();

        initAddLayout();
        initAdapter();
        getDataFAdd(false, true);
    }

    /**
     * Supplies layoutBody only in public-house mode and null otherwise.
     */
    @Override
    protected ViewGroup getRootView() {
        return typeFragment == 1 ? layoutBody : null;
    }

    /**
     * In public-house mode, any non-zero code hides the add bar before the base class shows its
     * state view.
     */
    @Override
    public void showIllegalStateView(int code, boolean isShow) {
        if (typeFragment == 1 && code != 0) {
            layoutBottom.setVisibility(View.GONE);
        }
        super.showIllegalStateView(code, isShow);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Public mode: sell always shows "新增二手房", and rent shows "新增租房" only when getMyInfo is
     * non-null and getEnableSharingRent is true. Company mode: sell shows the bar when
     * BCUtils.isAddHouse() is true, and Param.ZULIN hides it when the enableSharingRent preference
     * is "1" and shows it otherwise. Any other type leaves the bar as the layout set it.
     */
    private void initAddLayout() {
        if (typeFragment == 1) {
            if (type.equals(Param.MAIMAI)) {
                layoutBottom.setVisibility(View.VISIBLE);
                tvAdd.setText("新增二手房");
            } else {
                // nf defaults to false, so a null getMyInfo leaves the rent add bar hidden.
                boolean nf = false;
                if (BaseUtils.getMyInfo() != null) {
                    nf= BaseUtils.getMyInfo().getEnableSharingRent();
                }
                if (nf) {
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvAdd.setText("新增租房");
                }
            }
        } else {
            if (type.equals(Param.MAIMAI)) {
                if (BCUtils.isAddHouse()) {
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvAdd.setText("新增二手房");
                }
            } else if (type.equals(Param.ZULIN)) {
                if(SharedPreferencesUtil.getString(Param.enableSharingRent).equals("1")){
                    layoutBottom.setVisibility(View.GONE);
                }else{
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvAdd.setText("新增租房");
                }
            }
        }

        // setType runs first so CUtils holds the buy/rent choice before either add path starts.
        // Public sell goes through phAddHousePer, which checks a server switch. Every other case
        // calls CUtils.addHouseSource directly.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType();
                if (typeFragment == 0) {
                    CUtils.addHouseSource(mContext);
                } else {
                    if (type.equals(Param.MAIMAI)) {
                        phAddHousePer(); //公盘新增房源入口
                    } else {
                        CUtils.addHouseSource(mContext);
                    }

                }
            }
        });
    }

    /**
     * TextUtils.equals tolerates a null type, which then counts as rent. This is called before
     * every add and every item click.
     */
    private void setType() {
        if (TextUtils.equals(type, Param.MAIMAI)) {
            CUtils.setBuy();
        } else {
            CUtils.setRent();
        }
        CUtils.setHouseSource();
    }

    /**
     * This fragment listens for both refresh and load-more. isGp and isSell are final so that the
     * adapter and the click listener can capture them.
     */
    private void initAdapter() {

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        final boolean isGp = typeFragment == 1 ? true : false;

        final boolean isSell = type.equals(Param.MAIMAI);

        uiUtils = new FangItemUiHelper(mContext, isGp,isSell);

        // Each row is drawn by uiUtils from mList, with isPH equal to isSell and the last flag
        // false. The divider is hidden on the last row only; with 3 rows, position 2 hides
        // R.id.line.
        adapter = new BaseRecyclerPlusAdapter<BuyBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_fang_yuan;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                boolean isPH = type.equals(Param.MAIMAI);
                uiUtils.setFangMixItem(holder.getConvertView(), mList.get(position), isGp, isPH, false);
                if (mList.size() - 1 == position) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
            }

        };
        // Public sell opens the PHDetail route with the BUSINESSTYPE value STATEPUBLIC OR'd
        // bitwise with TYPEBUY, plus idList. Public rent picks a screen by typeEntrust and
        // rentShareType, both of which getPhRentLists copies onto the row. Company mode builds
        // PassengerJumpParams with the state and idList and calls BCUtils.jumpTOHouseDetail.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setType();
                int businessType = isSell ? Param.TYPEBUY : Param.TYPERENT;
                if (typeFragment == 1) {
                    BuyBean itemHouse = (BuyBean) adapter.getList().get(position);
                    // A null row is ignored without navigating.
                    if (itemHouse == null) {
                        return;
                    }
                    if (isSell) {  //新增二手房
                        PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
                        passengerJumpParams.setId(itemHouse.getId());
                        passengerJumpParams.setList(idList);
                        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail")
                                .withString(Param.ID, itemHouse.getId())
                                .withInt(Param.BUSINESSTYPE, Param.STATEPUBLIC | businessType)
                                .withParcelable(Param.TRANPARAMS, passengerJumpParams)
                                .navigation(mContext);
                    } else {
                        // The rent screens use different ids: the charter route and
                        // PHDetailHouseRentAct take getId10, while PHDetailHouseRentActNew takes
                        // getId.
                        if (itemHouse.getTypeEntrust() == 1 ) { //委托
                            ArouterUtils.getInstance().build("/publichouse/activity_public_house_detail_charter")
                                    .withString(Param.ID, itemHouse.getId10())
                                    .navigation(mContext);

                        } else {
                            if (itemHouse.getRentShareType() == 1) {
                                Intent intent = new Intent(mContext, PHDetailHouseRentActNew.class);
                                intent.putExtra(Param.ID, itemHouse.getId());
                                startActivity(intent);
                            } else {
                                StartActUtils.startAct(MyAddFangFragment.this.mContext, PHDetailHouseRentAct.class, StartActUtils.getIntent().putExtra(Param.ID, itemHouse.getId10()));

                            }

                        }
                    }
                } else {
                    // In company mode there is no null check on the row, unlike the public branch.
                    String houseId = ((BuyBean) adapter.getList().get(position)).getId();
                    PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
                    passengerJumpParams.setId(houseId);
                    passengerJumpParams.setState(businessType);
                    passengerJumpParams.setTitle("详情");
                    passengerJumpParams.setList(idList);
                    BCUtils.jumpTOHouseDetail(mContext, passengerJumpParams);
                }

            }
        });
        rv.setAdapter(adapter);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getDataFAdd(false, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        curPage = 1;
        getDataFAdd(true, true);
    }

    /**
     * BCUtils.closeMoreOrRefresh receives isRefresh along with the layout.
     */
    private void closeLoading(boolean isRefresh) {
        BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
    }


    /**
     * All three loaders share curPage, adapter and refreshLayout. The type is read again on each
     * call.
     */
    private void getDataFAdd(boolean isShowLoading, boolean isRefresh) {
        if (typeFragment == 1) {  //个人发布
            if (type.equals(Param.MAIMAI)) {  //二手房(公盘)
                getPhSellLists(isShowLoading, isRefresh);
            } else {
                getPhRentLists(isShowLoading, isRefresh); //租房(公盘)
            }

        } else {  //公司发布
            //status 32 出售   64出租
            getGsSellLists(isShowLoading, isRefresh);
        }
    }


    /**
     * Maps type to Param.SELL or Param.RENT for the status parameter of Api.delegationList, and
     * casts the host activity to BaseActivity.
     */
    private void getGsSellLists(boolean isShowLoading, final boolean isRefresh) {
        String status = type.equals(Param.MAIMAI) ? Param.SELL : Param.RENT;
        Api.delegationList((BaseActivity) getActivity(), status, curPage, isShowLoading, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {
            @Override
            public void failure(int failType) {
                // On failure curPage is not advanced, so the next load-more asks for the same page
                // again.
                showNetError(failType, layoutContent);
                closeLoading(isRefresh);
            }

            @Override
            public void callBack(DelegationsSearchBean obj) {
                layoutEx.hideEx();
                closeLoading(isRefresh);
                // idList holds the ids of all loaded pages; a refresh clears it first.
                if (isRefresh) {
                    idList.clear();
                }
                if (obj != null && obj.getResult() != null) {
                    for (int i = 0; i < obj.getResult().size(); i++) {
                        BuyBean buyBean = obj.getResult().get(i);
                        PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
                        passengerJumpParams.setId(buyBean.getId());
                        // The row state uses BCUtils.isMaiMai(type) here, while the click listener
                        // uses isSell.
                        int state = BCUtils.isMaiMai(type) ? Param.TYPEBUY : Param.TYPERENT;
                        passengerJumpParams.setState(state);
                        passengerJumpParams.setTitle("详情");
                        idList.add(passengerJumpParams);
                    }
                }


                // Paging rule: a non-empty page increments curPage and then replaces or appends
                // the rows. For example, a refresh that returns 20 rows leaves curPage at 2, so
                // the next load-more requests page 2. An empty reply leaves the adapter list
                // untouched.
                if (obj != null && obj.getResult() != null && obj.getResult().size() > 0) {
                    curPage++;
                    if (isRefresh) {
                        adapter.replaceList(obj.getResult());
                    } else {
                        adapter.addListAtEnd(obj.getResult());
                    }
                } else {
                    if (curPage == 1) {
                        showEmpty(layoutContent, null, R.mipmap.null_house_add, R.string.no_new_add);
                    } else {
                        refreshLayout.loadmoreFinished(true);
                    }
                }
            }
        });
    }

    /**
     * Sends the employeeId preference, or "" when it is unset, in a JSON body. An
     * enableSharingRent preference of "1" selects getRentListNew and any other value selects
     * getRentList. Both take the page before the page size, which is the reverse of
     * sharingSellList's order.
     */
    private void getPhRentLists(boolean isShowLoading, final boolean isRefresh) {
        JsonObject json = new JsonObject();
        json.addProperty("employeeId", SharedPreferencesUtil.getString(Param.EMPLOYEEID, ""));

        (SharedPreferencesUtil.getString(Param.enableSharingRent).equals("1")
                ? HttpPublicHouseCall.getApiService().getRentListNew(curPage, Param.PAGE_SIZE,  BaseUtils.getBody(json))
                : HttpPublicHouseCall.getApiService().getRentList(curPage, Param.PAGE_SIZE,  BaseUtils.getBody(json)))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SharingSellListBean>(mContext, isShowLoading, false) {
                    // Calls super first, then shows the network error in layoutContent and stops
                    // the indicator. curPage keeps its value.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        showNetError(code, layoutContent);
                        closeLoading(isRefresh);
                    }

                    @Override
                    public void onSuccess(SharingSellListBean obj) {
                        // The indicator stops before the null check, so a null reply changes
                        // neither the rows nor curPage.
                        BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
                        if (obj == null) return;
                        List<SharingSellListBean.ResultBean> list = obj.getResult();
                        if (list != null && list.size() > 0) {
                            List<BuyBean> resultBeans = new ArrayList<>();
                            int len = list.size();
                            for (int i = 0; i < len; i++) {
                                SharingSellListBean.ResultBean resultBean = list.get(i);
                                // When strPriceTotal is empty and priceTotal is not, the total is
                                // built from priceTotal plus "元/月". For example, a priceTotal of
                                // "3000" gives "3000元/月". Otherwise the server's strPriceTotal is
                                // used as it is.
                                String strPriceTotal = TextUtils.isEmpty(resultBean.getStrPriceTotal()) &&
                                        !TextUtils.isEmpty(resultBean.getPriceTotal()) ? resultBean.getPriceTotal() + "元/月" : resultBean.getStrPriceTotal();
                                // BCUtils.uiToPHui takes its fields by position. Numeric fields
                                // are turned into strings by concatenating "", and three positions
                                // are filled with empty strings.
                                BuyBean buyBean = BCUtils.uiToPHui(resultBean.getImage(), resultBean.getEstateName(), resultBean.getRoomCount() + "",
                                        resultBean.getHallCount() + "", resultBean.getBuildingArea(), resultBean.getFloor() + "",
                                        resultBean.getFloorTotal() + "", resultBean.getTags(), resultBean.getLookCount() + "",
                                        resultBean.getLastLookDate(), resultBean.getStrPriceUnit(), strPriceTotal,
                                        resultBean.getStatus() + "", resultBean.getId(), resultBean.getPriceChange(), "", "", "", resultBean.getUsableArea(), resultBean.getTagTop(), resultBean.getId10(), resultBean.getFloorStr());
                                // These values are set after conversion. The item click reads
                                // typeEntrust and rentShareType to choose the detail screen.
                                buyBean.setCreateDate(resultBean.getCreateTime());
                                buyBean.setTypeEntrust(resultBean.getType());
                                buyBean.setRentShareType(resultBean.getRentShareType());
                                buyBean.setHasVideo(resultBean.getHasVideo());
                                buyBean.setIsSelf(resultBean.getIsSelf());
                                buyBean.setOwnerName(resultBean.getOwnerName());
                                buyBean.setOwnerStore(resultBean.getOwnerStore());
                                resultBeans.add(buyBean);
                            }

                            // Uses the same paging rule as the company loader: a non-empty page
                            // advances curPage and is then either replaced or appended.
                            curPage++;
                            if (isRefresh) {
                                adapter.replaceList(resultBeans);
                            } else {
                                adapter.addListAtEnd(resultBeans);
                            }

                        } else {
                            if (curPage == 1) {
                                showEmpty(layoutContent, null, R.mipmap.null_house_add, R.string.no_new_add);

                            } else {
                                refreshLayout.loadmoreFinished(true);
                            }
                        }

                    }
                });
    }


    /**
     * Requests only the user's own entries through isSelf "1". Note that sharingSellList takes the
     * page size before curPage.
     */
    private void getPhSellLists(boolean isShowLoading, final boolean isRefresh) {
        JsonObject json = new JsonObject();
        json.addProperty("isSelf", "1");
        HttpClient.getInstance().getHttpClient().create(BaseService.class)
                .sharingSellList(Param.PAGE_SIZE, curPage, BaseUtils.getBody(json))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SharingSellListBean>(mContext, isShowLoading, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        showNetError(code, layoutContent);
                        closeLoading(isRefresh);
                    }

                    @Override
                    public void onSuccess(SharingSellListBean obj) {
                        closeLoading(isRefresh);
                        if (obj == null) return;
                        // idList is cleared on a refresh only after obj is found non-null, so a
                        // null reply keeps the previous ids. The rent list never writes idList.
                        if (isRefresh) {
                            idList.clear();
                        }
                        List<SharingSellListBean.ResultBean> list = obj.getResult();
                        if (list != null && list.size() > 0) {
                            List<BuyBean> resultBeans = new ArrayList<>();
                            int len = list.size();
                            for (int i = 0; i < len; i++) {
                                SharingSellListBean.ResultBean resultBean = list.get(i);
                                BuyBean buyBean = BCUtils.uiToPHui(resultBean.getImage(), resultBean.getEstateName(), resultBean.getRoomCount() + "",
                                        resultBean.getHallCount() + "", resultBean.getBuildingArea(), resultBean.getFloor() + "",
                                        resultBean.getFloorTotal() + "", resultBean.getTags(), resultBean.getLookCount() + "",
                                        resultBean.getLastLookDate(), resultBean.getStrPriceUnit(), resultBean.getStrPriceTotal(),
                                        resultBean.getStatus() + "", resultBean.getId(), resultBean.getPriceChange(), "", "", "", resultBean.getUsableArea(), resultBean.getTagTop(), resultBean.getId10(), resultBean.getFloorStr());
                                // Only the sell loader sets tagSunpan and marks rows with
                                // isGongPan 1.
                                buyBean.setTagSunpan(resultBean.getTagSunpan());
                                buyBean.setIsGongPan(1);
                                buyBean.setHasVideo(resultBean.getHasVideo());
                                buyBean.setIsSelf(resultBean.getIsSelf());
                                buyBean.setOwnerName(resultBean.getOwnerName());
                                buyBean.setOwnerStore(resultBean.getOwnerStore());
                                resultBeans.add(buyBean);

                                // Each idList entry carries only the id and title. Unlike the
                                // company loader, no state is set.
                                PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
                                passengerJumpParams.setId(buyBean.getId());
                                passengerJumpParams.setTitle("详情");
                                idList.add(passengerJumpParams);
                            }
                            curPage++;
                            if (isRefresh) {
                                adapter.replaceList(resultBeans);
                            } else {
                                adapter.addListAtEnd(resultBeans);
                            }

                        } else {
                            if (curPage == 1) {
                                showEmpty(layoutContent, null, R.mipmap.null_house_add, R.string.no_new_add);

                            } else {
                                refreshLayout.loadmoreFinished(true);
                            }
                        }

                    }
                });
    }


    /**
     * Opens the add-search route only when the credit-first hint is non-null and getEnable() is 1.
     * A null reply, any other value, or an error shows the same "not yet open" toast.
     */
    private void phAddHousePer() {
        HttpPublicHouseFactory.getReadCreditFirst().subscribe(new NetObserver<PublicHouseCreditFirstHint>(this) {
            @Override
            public void onNext(PublicHouseCreditFirstHint creditFirstHint) {
                super.onNext(creditFirstHint);
                if (creditFirstHint != null && creditFirstHint.getEnable() == 1) {
                    //启用
                    ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_search").navigation( mContext);

                } else {
                    //停用
                    ToastUtil.showCenterToast("新增房源入口尚未开启");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showCenterToast("新增房源入口尚未开启");
            }
        });


    }

    /**
     * Returns true when BCUtils.isGpTab, given whether this fragment is the sell type, equals
     * whether this fragment is in public mode. Each event handler acts only when this holds.
     */
    private boolean isCurFragment() {
        return BCUtils.isGpTab(type.equals(Param.MAIMAI)) == (typeFragment == 1 ? true : false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshHouseListEvent eventData) {
        if (eventData == null) return;
        // Tag 27 on RefreshHouseListEvent triggers a reload. The share event below also checks tag
        // 27, but on a different event class.
        if (eventData.getTag() == 27) {
            if (isCurFragment()) {
                // The list scrolls to the top before the reload replaces its rows.
                rv.moveToPosition(0);
                // This reload passes isRefresh true and restarts paging from page 1, as
                // onRefresh does.
                curPage = 1;
                getDataFAdd(false, true);
            }
        }
    }

    //删除列表项
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelListEvent(BaseEvent.DelHouseListEvent eventData) {
        if (eventData == null) return;
        // Tag 28 removes the first row whose id equals eventData.id. Rows whose id does not match
        // are left alone.
        if (eventData.getTag() == 28) {
            if (isCurFragment()) {
                if (adapter == null) return;
                int size = adapter.getList().size();
                for (int i = 0; i < size; i++) {
                    BuyBean orgin = (BuyBean) adapter.getList().get(i);
                    if (orgin.getId().equals(eventData.id)) {
                        // The adapter is notified of the removal at i, and then the element is
                        // dropped from the backing list. The loop breaks right away, so size,
                        // which was read before the loop, is never used against the shortened
                        // list.
                        adapter.notifyItemRemoved(i);
                        adapter.getList().remove(i);
                        break;
                    }
                }
            }
        }
    }


    //租房  二手房  更新list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FixHouseListEvent(BaseEvent.FixHouseListEvent eventData) {
        if (eventData == null) return;
        // Tag 31 swaps in eventData.bean for the first row with the same id. The old row's
        // focusOrHighQualityTop is copied onto the new bean so that the value is kept.
        if (eventData.getTag() == 31) {
            if (isCurFragment()) {
                if (adapter == null) return;
                BuyBean d = eventData.bean;
                int size = adapter.getList().size();
                for (int i = 0; i < size; i++) {
                    BuyBean orgin = (BuyBean) adapter.getList().get(i);
                    if (orgin.getId().equals(d.getId())) {
                        d.setFocusOrHighQualityTop(orgin.getFocusOrHighQualityTop());
                        adapter.replaceBean(i, d);
                        break;
                    }
                }
            }
        }
    }

    //二手房  租房 更新分享显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFixHouseListShareEvent(BaseEvent.FixHouseListShareEvent eventData) {
        if (eventData == null) return;
        // Sets idShare to "11" when isShow is true and to "" otherwise. The same object is then
        // passed to replaceBean at its index.
        if (eventData.getTag() == 27) {
            if (isCurFragment()) {
                if (adapter == null) return;
                String id = eventData.id;
                int size = adapter.getList().size();
                for (int i = 0; i < size; i++) {
                    BuyBean orgin = (BuyBean) adapter.getList().get(i);
                    if (orgin.getId().equals(id)) {
                        if (eventData.isShow) {
                            orgin.setIdShare("11");
                        } else {
                            orgin.setIdShare("");
                        }
                        adapter.replaceBean(i, orgin);
                        break;
                    }
                }

            }
        }
    }

}
