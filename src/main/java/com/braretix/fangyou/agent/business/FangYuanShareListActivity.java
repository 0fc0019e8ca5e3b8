/*
 * Shows a paged list of shared property listings, filtered through four pull-down tabs
 * (district/area, room type, sale or rent price, floor area), and opens a detail screen when an
 * item is tapped. Each choice arriving in getValue is written into one request body, currentPage
 * goes back to 1 and the first page is fetched again. Refresh and load-more send the same request,
 * using the page counter that setUI advances after each non-empty page. The key lists loaded in
 * insertData are reused in getValue to turn tab indexes back into key names. clear rebuilds the
 * body, resets every tab view and reloads, and runs from the empty-view callback and from an event
 * tagged 25.
 */
package com.braretix.fangyou.agent.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.FilterDataUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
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
import com.braretix.fangyou.agent.business.house.DetailShareActivity;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.FangYuanShareBodyBean;
import com.braretix.fangyou.agent.entity.FangYuanShareListBean;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：房源共享圈首页列表
 */
public class FangYuanShareListActivity extends MBaseActivity implements PullDownTabView.OnPullDownListener {
    @BindView(R.id.pullDownTab)
    PullDownTabView pullDownTab;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.refreshLayout)
    MRefreshLayout mRefreshLayout;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rlList)
    RelativeLayout rlList;

    /**
     * Preference key for the one-time explanation dialog shown in initView.
     */
    private final String HINT = "showHintFangYuanShare";
    private BaseRecyclerAdapter adapter;
    private ViewHouse viewHouse;
    private ViewTwo viewCity;
    private ViewPrice viewPrice;
    private ViewSingle viewArea;
    private DistrictsAreasBean districtsAreasBean;
    /**
     * Filled in insertData; getValue treats each tab index as 1-based into these lists, so "2"
     * reads the element at index 1.
     */
    private List<Keys> areaKeys, houseKeys, priceKeys;
    /**
     * Area tab labels, with "不限" inserted at position 0, so label index i matches areaKeys index
     * i-1.
     */
    private ArrayList<String> listArea = new ArrayList<>();
    /**
     * Page to request next, starting at 1; setUI increments it after each non-empty page, and
     * refresh, getValue and clear set it back to 1.
     */
    private int currentPage = 1;
    /**
     * Current filter values, sent with every page request and replaced by a new empty body in
     * clear.
     */
    private FangYuanShareBodyBean bodyBean = new FangYuanShareBodyBean();
    /**
     * Order matches the positions 0 to 3 handled in onClickCallBack and getValue.
     */
    private String[] titles = new String[]{"区域", "户型", "售价", "面积"};
    private UIUtils uiUtils;


    @Override
    public int getLayoutById() {
        return R.layout.activity_fang_yuan_share;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields; code that touches those views needs this binding to have
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        uiUtils = new UIUtils(mContext);
        initAct();
        // The flag defaults to true, so the dialog shows on the first visit; it is stored as false
        // before showing, so later visits skip it.
        if (SharedPreferencesUtil.getBoolean(HINT, true)) {
            SharedPreferencesUtil.putBoolean(HINT, false);
            //弹提示框
            MAlertDialog mAlertDialog = new MAlertDialog(mContext).builder();
            mAlertDialog.setContent(Html.fromHtml("1. 将您的房源导入房源共享圈，可以实现将同一城市不同公司的房源信息进行安全共享，资源共用，达到互利共赢的目的。<br/><br/>" +
                    " 2. 导入的房源仅展示基本信息，<font color='#EA4C40'>不包含“楼盘地址、业主信息、委托信息、文件资料”</font>的关键信息。"))
                    .setMsg("什么是房源共享圈")
                    .hideNegativeButton()
                    .setRightButton("知道了", view -> {
                        mAlertDialog.dimiss();
                    });
            mAlertDialog.show();

        }
        // The first load shows the loading dialog and counts as a refresh, so the result replaces
        // the list.
        getData(true, true);
    }


    /**
     * 点击下拉出现的列表的回调
     */
    @Override
    public void onClickCallBack(int position) {
        // Each case fills the matching pull-down view with its options when the tab is clicked.
        switch (position) {
            case 0:  //区域
                // The cached bean is passed in, and a non-null result is kept for later clicks;
                // viewCity receives the result even when it is null.
                FilterDataUtils.setDistrictsAreas(districtsAreasBean, mContext, new BCBack.DistrictsAreas() {
                    @Override
                    public void onSuccess(DistrictsAreasBean bean) {
                        if (bean != null) {
                            districtsAreasBean = bean;
                        }
                        viewCity.setValue(bean);
                    }
                }, false);
                break;
            case 1: //户型
                viewHouse.setValue(KeysDB.getKeysFromDb("房型", 0));
                break;
            case 2: //售价/租价
                // Uses the same sale-or-rent key choice as insertData, so the indexes that come
                // back in getValue line up with priceKeys.
                viewPrice.setValue(KeysDB.getKeysFromDb(BCUtils.isMaiMai() ? "售价" : "租价", 0),
                        BCUtils.isMaiMai() ? "自定义售价" : "自定义租价", "万");
                break;
            case 3: //面积
                // Uses the labels prepared in insertData, whose first entry is the no-limit
                // option.
                viewArea.setValueAddBuXian(listArea);
                break;
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 通用的布局
     */
    void initAct() {
        setWhiteToolbar("房源共享圈");
        setToolbarTxtRight("导入房源");
        toolbarTxtRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333));
        initAdapter();
        // Creates the four tab views that onClickCallBack, getValue and clear call, and registers
        // this activity for the tab callbacks.
        insertData();
    }


    private void insertData() {
        // A null key list leaves listArea holding only the no-limit entry.
        areaKeys = BCUtils.getKeysArray(KeysDB.getKeysFromDb("面积", 0));
        houseKeys = BCUtils.getKeysArray(KeysDB.getKeysFromDb("房型", 0));
        priceKeys = BCUtils.getKeysArray(KeysDB.getKeysFromDb(BCUtils.isMaiMai() ? "售价" : "租价", 0));
        listArea.clear();
        if (areaKeys != null) {
            for (Keys item : areaKeys) {
                listArea.add(UIUtils.formatPullDownPriceUnit(item.getName(), getString(R.string.m)));
            }
        }
        listArea.add(0, "不限");

        viewCity = new ViewTwo(FangYuanShareListActivity.this, pullDownTab);
        viewHouse = new ViewHouse(FangYuanShareListActivity.this, pullDownTab);
        viewPrice = new ViewPrice(FangYuanShareListActivity.this, pullDownTab);
        viewArea = new ViewSingle(FangYuanShareListActivity.this, pullDownTab);

        pullDownTab.initPullDown(titles, rl, mRefreshLayout, rv);
        pullDownTab.setOnPullDownListener(this);
    }


    /**
     * 初始化列表数据
     */
    private void initAdapter() {
        // An existing adapter is only reattached, so the click listener is set once.
        if (null == adapter) {
            adapter = new BaseRecyclerAdapter<FangYuanShareListBean.ResultBean>(FangYuanShareListActivity.this) {
                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.layout_list_item_fang_yuan_share_circle;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    // The shared item layout is filled from mList, and its shop chooser part is
                    // hidden in this list.
                    uiUtils.setFangShareListUI(mContext, holder, null, mList.get(position), false, false);
                    holder.get(R.id.llChooseShop).setVisibility(View.GONE);
                }
            };
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    toActDetail(position);
                }
            });
        } else {
            rv.setAdapter(adapter);
        }
    }

    private void toActDetail(int position) {

        // position indexes the adapter list directly; the estate name goes along as the detail
        // title, together with the item id.
        FangYuanShareListBean.ResultBean bean = (FangYuanShareListBean.ResultBean) adapter.getList().get(position);
        Intent intent = new Intent();
        intent.putExtra("title", bean.getEstateName());
        intent.putExtra(Param.ID, bean.getId());
        StartActUtils.startAct(FangYuanShareListActivity.this, DetailShareActivity.class, intent);
    }

    /**
     * 请求列表数据
     */
    private void getData(boolean isShowDialog, boolean isRefresh) {
        // currentPage is read when the call is made, so callers set it before calling.
        HttpCall.getApiService().fangYuanShareList(Param.PAGE_SIZE, currentPage, bodyBean)
                .compose(RxUtils.schedulersTransformer).subscribe(new BaseObserver<FangYuanShareListBean>(mContext, isShowDialog) {
            @Override
            public void onFailure(int errType, String message) {
                super.onFailure(errType, message);
                // The page counter is not advanced on failure, so the next load-more requests the
                // same page again.
                showNetError(errType, rlList);
                BCUtils.closeMoreOrRefresh(mRefreshLayout, isRefresh);
            }

            @Override
            public void onSuccess(FangYuanShareListBean bean) {
                setUI(bean, isRefresh);
            }
        });
    }

    /**
     * 设置列表UI
     */
    private void setUI(FangYuanShareListBean bean, boolean isRefresh) {
        // The refresh or load-more indicator is closed before the result is checked, so it also
        // stops for a null response.
        BCUtils.closeMoreOrRefresh(mRefreshLayout, isRefresh);
        // A null bean or null result leaves the list and page counter unchanged.
        if (bean != null && bean.getResult() != null) {
            layoutEx.hideEx();
            if (bean.getResult().size() > 0) {
                // For example, a refresh that returns items for page 1 moves the counter to 2, so
                // the next load-more asks for page 2.
                currentPage++;
                if (isRefresh) {
                    adapter.replaceList(bean.getResult());
                } else {
                    adapter.addListAtEnd(bean.getResult());
                }
            } else {
                // An empty first page shows the empty view; an empty later page marks load-more
                // finished, which stops further page requests.
                if (currentPage == 1) {
                    showEmpty();
                } else {
                    mRefreshLayout.loadmoreFinished(true);
                }
            }

        }
    }

    /**
     * 展示空布局
     */
    private void showEmpty() {
        // The empty view's callback clears every filter and reloads.
        setEmpty(bodyBean.getCount() == 0, rlList, new CallBack() {
            @Override
            public void emptyBack() {
                clear();
            }
        });
    }


    /**
     * 设置监听
     */
    @Override
    public void initListener() {
        backBtn.setOnClickListener(view -> onBackPressed());
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more, which setUI may have turned off after an empty page, then
                // restarts from page 1 without a dialog.
                mRefreshLayout.loadmoreFinished(false);
                currentPage = 1;
                getData(false, true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page that setUI advanced to after the last non-empty page.
                getData(false, false);
            }
        });

        toolbarTxtRight.setOnClickListener(view -> StartActUtils.startAct(FangYuanShareListActivity.this, FangYuanShareChooseListActivity.class));

    }

    /**
     * 下拉选完时/多选选完时回调
     */
    @Override
    public void getValue(int position, String value, String showTxt) {
        // value is comma-separated; split never returns null, and an empty value gives one empty
        // element.
        String[] arr = value.split(",");
        currentPage = 1;
        switch (position) {
            case 0: //区域
                // "12,34" sets district 12 and area 34, while "12" sets the district and clears
                // the area.
                if (arr != null && arr.length == 2) {
                    bodyBean.setDistrictId(arr[0]);
                    bodyBean.setAreaId(arr[1]);
                } else if (arr.length == 1) {
                    bodyBean.setDistrictId(arr[0]);
                    bodyBean.setAreaId(null);
                } else {
                    bodyBean.setDistrictId(null);
                    bodyBean.setAreaId(null);
                }
                break;
            case 1: //户型
                // An empty value clears the room filter; otherwise "1,3" becomes the names at
                // houseKeys indexes 0 and 2.
                if (TextUtils.isEmpty(value) || arr.length == 0) {
                    bodyBean.setRoomCount(null);
                    break;
                }
                ArrayList<String> list1 = new ArrayList<>();
                for (String item : arr) {
                    list1.add(houseKeys.get(Integer.valueOf(item) - 1).name);
                }
                bodyBean.setRoomCount(list1);
                break;
            case 2: //售价/租价
                if (TextUtils.isEmpty(value) || arr.length == 0) {
                    bodyBean.setPriceTotal(null);
                    break;
                }
                ArrayList<String> list2 = new ArrayList<>();
                for (String item : arr) {
                    // A part that is not a number or is out of range is sent as the raw text.
                    try {
                        list2.add(priceKeys.get(Integer.valueOf(item) - 1).name);
                    } catch (Exception e) {
                        list2.add(item);
                    }
                }
                bodyBean.setPriceTotal(list2);
                break;
            case 3: //面积
                // "0" is the no-limit label at listArea index 0; any other index n maps to
                // areaKeys[n-1], and only the first part is used.
                if (TextUtils.isEmpty(value) || arr.length == 0 || TextUtils.equals(arr[0], "0")) {
                    bodyBean.setBuildingArea(null);
                } else {
                    bodyBean.setBuildingArea(areaKeys.get(Integer.valueOf(arr[0]) - 1).getName());
                }
                break;
        }
        // Every selection reloads from page 1 with the loading dialog.
        getData(true, true);
    }

    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> list) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFangYuanShareListEvent(Event.FangYuanShareListEvent event) {
        // Only events with tag 25 reset the filters.
        if (null != event && event.getTag() == 25) {
            clear();
        }
    }

    /**
     * 清空所有条件，重新筛选
     */
    private void clear() {
        currentPage = 1;
        // The new body drops every filter; the tab titles are then restored from titles and any
        // open pull-down is closed before the reload.
        bodyBean = new FangYuanShareBodyBean();
        pullDownTab.clear();
        viewCity.clear();
        viewPrice.clear();
        viewHouse.clear();
        viewArea.clear();
        pullDownTab.onPressBack();
        pullDownTab.setTitle(titles);
        getData(true, true);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open pull-down is closed first, and the screen stays; a second back press leaves it.
        if (pullDownTab.isOpen()) {
            pullDownTab.onPressBack();
            return;
        }
        super.onBackPressed();
    }

}
