/*
 * Lets an agent pick one for-sale listing and import it into the shared listing circle. getData
 * pages through listings from Api.propertyDelegation using the filters held in bodyBean. The
 * adapter renders each row with a single-choice marker tied to houseId. The pull-down tabs fill
 * their filter views in onClickCallBack and report picks to getValue, which rewrites bodyBean,
 * drops the current choice and reloads from page one. The add button posts houseId to the share
 * endpoint; on success, the dialog's button broadcasts a list event and closes the screen.
 */
package com.braretix.fangyou.agent.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PropertyBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FilterDataUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.prinolia.basemode.widget.pulldownview.ViewHouse;
import com.prinolia.basemode.widget.pulldownview.ViewPrice;
import com.prinolia.basemode.widget.pulldownview.ViewSingle;
import com.prinolia.basemode.widget.pulldownview.ViewTwo;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.FangYuanShareListBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.google.gson.JsonObject;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源共享圈 - 选  买房列表
 */
public class FangYuanShareChooseListActivity extends MBaseActivity implements PullDownTabView.OnPullDownListener {

    /**
     * The fields below are assigned by the generated binding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    @BindView(R.id.pullDownTab)
    PullDownTabView pullDownTab;

    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.refreshLayout)
    MRefreshLayout mRefreshLayout;
    @BindView(R.id.rlHint)
    RelativeLayout rlHint;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /****
     * 筛选
     ****/
    private ViewTwo viewCity;
    /**
     * viewCity above and these filter views are built in insertData against pullDownTab, filled by
     * onClickCallBack when a tab opens and reset by clear.
     */
    private ViewPrice viewPrice;
    private ViewSingle viewArea;
    private ViewHouse viewHouse;
    /**
     * Region data from the last non-null lookup, passed back to FilterDataUtils on later taps of
     * the region tab.
     */
    private DistrictsAreasBean districtsAreasBean;
    private UIUtils uiUtils;

    private BaseRecyclerAdapter adapter;

    private final String HINT = "showHintFangYuanShare";
    private MaiMaiBugBodyBean bodyBean = new MaiMaiBugBodyBean();//搜索条件

    private ArrayList<String> listArea = new ArrayList<>();

    /**
     * Page number the next getData call requests; a refresh that returns rows sets it to 2 and
     * each non-empty load-more adds one.
     */
    private int currentPage = 1;
    //房源id
    private String houseId;

    /**
     * Key tables loaded in insertData; getValue maps the 1-based positions it receives from the
     * tabs onto these lists.
     */
    private List<Keys> areaKeys;
    private List<Keys> houseKeys;
    private List<Keys> priceKeys;
    /**
     * Reused holder for the single area condition; getValue clears it before adding the new name.
     */
    private ArrayList<String> area = new ArrayList<>();//面积条件

    /**
     * Tab titles, in the same order as the itemType and flag values 0 to 3 used by onClickCallBack
     * and getValue.
     */
    private String[] titles = new String[]{"区域", "户型", "售价", "面积"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // uiUtils must exist before any row binds, since onBindViewHolder calls it for every row.
        uiUtils = new UIUtils(mContext);
        initAct();
        getData(true, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //下拉刷新接口
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more in case an earlier empty page turned it off, then restarts
                // from the first page without a spinner.
                mRefreshLayout.loadmoreFinished(false);
                currentPage = 1;
                getData(false, true);
            }
        });

        //上拉加载数据的接口
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests currentPage without a spinner and appends the rows it returns.
                getData(false, false);
            }
        });

        //添加房源
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until a row has been chosen through its choice marker.
                if (TextUtils.isEmpty(houseId)) {
                    FyToast.showNomal(mContext, "请选择房源");
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", houseId);
                HttpCall.getApiService().fangYuanShareCircleShare(BaseUtils.getBody(jsonObject))
                        .compose(RxUtils.schedulersTransformer)
                        .subscribe(new BaseObserver<ToStringBean>(mContext, true) {
                            @Override
                            public void onSuccess(ToStringBean bean) {
                                // On success the screen stays open until the dialog's single
                                // button is tapped.
                                MAlertDialog mAlertDialog = new MAlertDialog(mContext).builder();
                                mAlertDialog.setContent("您可以到“我的->我的房源共享圈”中查看和管理")
                                        .setContentCenter().setMsg("导入成功")
                                        .hideNegativeButton()
                                        .setRightButton("知道了", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                MyToast.makeSuccess(mContext).show();
                                                // Broadcasts FangYuanShareListEvent on the bus
                                                // before the dialog is dismissed and the activity
                                                // finishes.
                                                BusFactory.getBus().post(new Event.FangYuanShareListEvent());
                                                mAlertDialog.dimiss();
                                                finish();
                                            }
                                        });
                                mAlertDialog.show();
                            }
                        });
            }
        });

        rlHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the hint overlay hides it.
                rlHint.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 点击侧栏时的回调方法
     */
    @Override
    public void onClickCallBack(int itemType) {
        // Fills the dropdown for the tapped tab: region data from FilterDataUtils, room type and
        // price keys from the local key table, and area from the prepared listArea.
        switch (itemType) {
            case 0://区域
                FilterDataUtils.setDistrictsAreas(districtsAreasBean, mContext, new BCBack.DistrictsAreas() {
                    @Override
                    public void onSuccess(DistrictsAreasBean districtsAreasBean) {
                        // A null result keeps the earlier cached bean, yet the null is still
                        // passed on to viewCity.
                        if (districtsAreasBean != null) {
                            FangYuanShareChooseListActivity.this.districtsAreasBean = districtsAreasBean;
                        }
                        viewCity.setValue(districtsAreasBean);
                    }
                }, false);
                break;
            case 1://户型
                viewHouse.setValue((KeysDB.getKeysFromDb("房型", 0)));
                break;
            case 2://售价
                viewPrice.setValue(KeysDB.getKeysFromDb("售价", 0),
                        "自定义售价", "万");
                break;
            case 3://面积
                // listArea already carries the unit suffix and the leading no-limit entry built in
                // insertData.
                viewArea.setValue(listArea);
                break;
        }
    }

    /**
     * 拿到筛选条件,用于请求数据
     * flag: 0区域 1户型 2售价 3面积
     */
    @Override
    public void getValue(int flag, String realValue, String showValue) {
        // realValue is a comma-separated string; each branch rewrites one field of bodyBean, and
        // the tail of the method reloads from page one.
        String has[] = realValue.split(",");
        currentPage = 1;
        Keys keys = null;
        switch (flag) {
            case 0://区域
                // Region values come as district or district,area#area; for example "12,3#4" sets
                // district 12 with areas 3 and 4, "12" sets only the district and clears the
                // areas, and any other part count clears both.
                if (has != null && has.length == 2) {//有行政区，且不是不限
                    bodyBean.setDistrictId(has[0]);
                    ArrayList<String> listBoss = new ArrayList<>();
                    String[] strSon = has[1].split("#");
                    for (String s : strSon) {
                        listBoss.add(s);
                    }
                    bodyBean.setAreaId(listBoss);
                } else if (has.length == 1) {//有行政区，且是不限
                    bodyBean.setDistrictId(has[0]);
                    bodyBean.setAreaId(null);
                } else {//没有行政区
                    bodyBean.setDistrictId(null);
                    bodyBean.setAreaId(null);
                }
                break;
            case 1://户型
                if (TextUtils.isEmpty(realValue) || has == null || has.length <= 0) {
                    bodyBean.setRoomCount(null);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (String h : has) {
                        // Each part is a 1-based position into houseKeys, so "1,3" stores the
                        // names of the first and third room-type keys; a non-numeric part makes
                        // Integer.valueOf throw NumberFormatException.
                        keys = houseKeys.get(Integer.valueOf(h) - 1);
                        list.add(keys.name);
                    }
                    bodyBean.setRoomCount(list);
                }
                break;
            case 2://价格
                if (TextUtils.isEmpty(realValue) || has == null || has.length <= 0) {
                    bodyBean.setPriceTotal(null);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (String h : has) {
                        // Same 1-based mapping as room type, applied to priceKeys.
                        keys = priceKeys.get(Integer.valueOf(h) - 1);
                        list.add(keys.name);
                    }
                    bodyBean.setPriceTotal(list);
                }
                break;
            case 3://面积
                // Position 0 is the no-limit entry that insertData puts first in listArea, so only
                // one value is read and position n maps to areaKeys[n-1]; for example "2" picks
                // the second area key.
                if (TextUtils.isEmpty(realValue) || has == null || has.length <= 0 || TextUtils.equals(has[0], "0")) {//不限
                    bodyBean.setBuildingArea(null);
                } else {
                    area.clear();
                    keys = areaKeys.get(Integer.valueOf(has[0]) - 1);
                    area.add(keys.getName());
                    bodyBean.setBuildingArea(area);//面积
                }
                break;
        }
        // The chosen listing may not be in the filtered result, so the choice is dropped;
        // load-more is re-enabled before the first page is fetched with a spinner.
        houseId = null;
        mRefreshLayout.loadmoreFinished(false);
        getData(true, true);
    }

    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> list) {
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_fang_yuan_share_choose;
    }

    private void insertData() {
        // The three key tables are read from the local database, and each area name is formatted
        // with the R.string.m unit for display.
        areaKeys = BCUtils.getKeysArray(KeysDB.getKeysFromDb("面积", 0));
        houseKeys = BCUtils.getKeysArray(KeysDB.getKeysFromDb("房型", 0));
        priceKeys = BCUtils.getKeysArray(KeysDB.getKeysFromDb("售价", 0));

        listArea.clear();
        for (Keys keys : areaKeys) {
            listArea.add(UIUtils.formatPullDownPriceUnit(keys.getName(), getString(R.string.m)));
        }
        // The no-limit entry goes in at index 0 after the loop, which is why getValue subtracts
        // one from area positions.
        listArea.add(0, "不限");

        viewCity = new ViewTwo(this, pullDownTab);
        viewHouse = new ViewHouse(this, pullDownTab);
        viewPrice = new ViewPrice(this, pullDownTab);
        viewArea = new ViewSingle(this, pullDownTab);

        // Binds the four titles to the tab view along with the container, refresh layout and list
        // it controls, and routes tab events back to this activity.
        pullDownTab.initPullDown(titles, rl, mRefreshLayout, rv);
        pullDownTab.setOnPullDownListener(this);
    }

    void initAct() {
        // initAdapter runs before insertData, so the first request is sent before the filter
        // tables and views are built.
        setWhiteToolbar("选择要共享的房源");
        initAdapter();
        insertData();
    }

    private void toAct(int position) {

        // Reads the row from the adapter's list by position; every item bound by this adapter is a
        // BuyBean.
        BuyBean bean = (BuyBean) adapter.getList().get(position);

        // Stores the tab marker in shared preferences before opening the detail screen.
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");

        PassengerJumpParams params = new PassengerJumpParams();
        params.setId(bean.getId());
        // The detail state is Param.TYPEBUY when BCUtils.isMaiMai returns true and Param.TYPERENT
        // otherwise.
        params.setState(BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT);
        params.setTitle("详情");

        BCUtils.jumpTOHouseDetail(mContext, params);
    }

    private void initAdapter() {
        // The null check makes setup run once; the adapter, its item click and an initial page
        // request are created together.
        if (adapter == null) {
            adapter = new BaseRecyclerAdapter<BuyBean>(this) {

                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.layout_list_item_fang_yuan_share_circle;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    BuyBean bean = mList.get(position);
                    // Copies the listing fields into a FangYuanShareListBean.ResultBean so the row
                    // can be drawn by uiUtils.setFangShareListUI, which takes that bean type.
                    FangYuanShareListBean.ResultBean resultBean = new FangYuanShareListBean.ResultBean();
                    PropertyBean propertyBean = bean.getProperty();
                    resultBean.setBuildingArea(propertyBean.getBuildingArea());
                    resultBean.setEstateName(propertyBean.getEstateName());
                    if (propertyBean.getFloorTotal() != null && propertyBean.getFloor() != null) {
                        // The floor band compares the floor with thirds of the total: with 18
                        // floors x is 6, so floor 5 is low, 10 is middle and 15 is high, while a
                        // floor above the total sets no band; non-numeric strings throw.
                        double x = Integer.valueOf(propertyBean.getFloorTotal()) / 3d;
                        double y = Integer.valueOf(propertyBean.getFloor());
                        if (y <= x) {
                            resultBean.setFloorType("低层");
                        } else if (y <= 2 * x) {
                            resultBean.setFloorType("中层");
                        } else if (y <= 3 * x) {
                            resultBean.setFloorType("高层");
                        }
                    }
                    resultBean.setHallCount(propertyBean.getHallCount());
                    // The id field is filled with the property's merchant id, not the listing id
                    // used for selection.
                    resultBean.setId(propertyBean.getMerchantId());
                    List<BuyBean.ViewImageBean> lists = bean.getViewImage();
                    // Only the first view image is shown; a null or empty list leaves the image
                    // null.
                    if (lists != null && lists.size() > 0) {
                        resultBean.setImage(lists.get(0).getUrl());
                    } else {
                        resultBean.setImage(null);
                    }
                    resultBean.setPriceTotal(bean.getPriceTotal());
                    resultBean.setPriceUnit(bean.getPriceUnit());
                    resultBean.setStatus(bean.getStatus());
                    resultBean.setRoomCount(propertyBean.getRoomCount());
                    resultBean.setToiletCount(propertyBean.getToiletCount());

                    uiUtils.setFangShareListUI(mContext, holder, null, resultBean, true,false);
                    holder.get(R.id.llChooseShop).setVisibility(View.VISIBLE);
                    // Tapping the marker stores this listing's id and redraws every row, so the
                    // previous pick loses its mark and only one row is marked at a time.
                    holder.get(R.id.llChooseShop).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            houseId = bean.getId();
                            adapter.notifyDataSetChanged();
                        }
                    });
                    // Rows are recycled, so each bind sets the marked or unmarked state explicitly
                    // from houseId.
                    if (TextUtils.equals(houseId, bean.getId())) {
                        setChoosed((ImageView) holder.get(R.id.ivChooseShop), holder.get(R.id.rlChooseBgShop));
                    } else {
                        setChoose((ImageView) holder.get(R.id.ivChooseShop), holder.get(R.id.rlChooseBgShop));
                    }
                }
            };
            rv.setAdapter(adapter);

            // Tapping the rest of the row opens the detail screen instead of choosing the listing.
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    toAct(position);
                }
            });
            getData(true, true);
        }
    }

    /**
     * Marked state: the check icon is shown over the oval_choose_ea4c40 background.
     */
    private void setChoosed(ImageView iv, View v) {
        iv.setVisibility(View.VISIBLE);
        v.setBackgroundResource(R.drawable.oval_choose_ea4c40);
    }

    /**
     * Unmarked state: the icon is hidden and the background is oval_choose_a8a8a8.
     */
    private void setChoose(ImageView iv, View v) {
        iv.setVisibility(View.GONE);
        v.setBackgroundResource(R.drawable.oval_choose_a8a8a8);
    }

    /**
     * needLoading controls the request spinner; isRefresh decides whether rows replace the list or
     * are appended, and which indicator is closed.
     */
    private void getData(boolean needLoading, final boolean isRefresh) {
        Api.propertyDelegation(this, Param.SELL,
                currentPage, bodyBean, needLoading, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {
                    @Override
                    public void failure(int errorType) {
                        super.failure(errorType);
                        // On failure the error view is shown in rlList and the running refresh or
                        // load-more is stopped.
                        showNetError(errorType, rlList);
                        BCUtils.closeMoreOrRefresh(mRefreshLayout, isRefresh);
                    }

                    @Override
                    public void callBack(DelegationsSearchBean result) {
                        BCUtils.closeMoreOrRefresh(mRefreshLayout, isRefresh);
                        // A null result stops the indicator but leaves the list and any error view
                        // untouched.
                        if (result == null || result.getResult() == null) {
                            return;
                        }
                        layoutEx.hideEx();
                        if (result.getResult().size() > 0) {
                            // After a refresh, page 1 has been shown, so the next request is page
                            // 2; each non-empty load-more advances one page.
                            currentPage = isRefresh ? 2 : currentPage + 1;
                            if (isRefresh) {
                                adapter.replaceList(result.getResult());
                            } else {
                                adapter.addListAtEnd(result.getResult());
                            }
                        } else {
                            // No rows on the first page shows the empty view; on a later page it
                            // marks load-more as finished, so no further pages are requested.
                            if (currentPage == 1) {
                                showEmpty();
                            } else {
                                mRefreshLayout.loadmoreFinished(true);
                            }
                        }
                    }
                });
    }

    private void showEmpty() {
        // The empty view differs by whether the request carried any filter, judged by the JSON
        // that BCUtils builds from bodyBean; its callback clears all filters.
        boolean inputEmpty = BCUtils.getFangYuanJson(bodyBean, false).size() == 0;//是否没有筛选条件
        setEmpty(inputEmpty, rlList, R.string.input_lou_pan, new CallBack() {
            @Override
            public void emptyBack() {
                clear();
            }
        });
    }

    private void clear() {
        currentPage = 1;
        // Replaces bodyBean rather than emptying it, then resets every filter view, closes any
        // open dropdown and restores the tab titles before reloading page one.
        bodyBean = new MaiMaiBugBodyBean();
        pullDownTab.clear();
        viewCity.clear();
        viewPrice.clear();
        viewHouse.clear();
        viewArea.clear();

        pullDownTab.onPressBack();
        pullDownTab.setTitle(titles);
        mRefreshLayout.loadmoreFinished(false);
        getData(true, true);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open dropdown and leaves the screen only when none is open.
        if (pullDownTab.isOpen()) {  // 如果popu打开，先关闭Popu
            pullDownTab.onPressBack();
            return;
        }
        super.onBackPressed();
    }
}
