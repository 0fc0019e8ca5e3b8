/*
 * Shows two paged network-house lists, one per type (Param.MAIMAI or Param.ZULIN), switched by a
 * two-tab bar; each type keeps its own recycler, refresh layout, adapter, page counter, empty
 * flag, request body and pull-down filter bar. Filter picks reach the
 * PullDownTabView.OnPullDownListener callbacks, which write into the current type's
 * NetWorkBodyBean, reset its page to 1 and fetch through getData; a keyword from the
 * "NetworkHouseList" broadcast goes into the same body. getData points shared fields at the
 * current type and captures them as finals, so each response lands in the list that asked for it
 * even after a tab switch.
 */
package com.braretix.fangyou.agent.business.house.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.DistrictsAreasBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.FilterDataUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.TabSildeBar;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.prinolia.basemode.widget.pulldownview.ViewHouse;
import com.prinolia.basemode.widget.pulldownview.ViewMore;
import com.prinolia.basemode.widget.pulldownview.ViewPrice;
import com.prinolia.basemode.widget.pulldownview.ViewTwo;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.search.SearchActivity;
import com.braretix.fangyou.agent.entity.NetWorkBodyBean;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.braretix.library.api.entity.more.MoreBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.SystemUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NetworkHouseListActivity extends MBaseActivity implements PullDownTabView.OnPullDownListener {

    @BindView(R.id.rvMaiMai)
    MRecyclerView rvM;
    @BindView(R.id.rvZuLin)
    MRecyclerView rvZ;
    @BindView(R.id.pullDownTabZ)
    PullDownTabView pullDownTabZ;
    @BindView(R.id.pullDownTabM)
    PullDownTabView pullDownTabM;
    @BindView(R.id.refreshZuLinLayout)
    MRefreshLayout refreshZ;
    @BindView(R.id.refreshMaiMaiLayout)
    MRefreshLayout refreshM;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rlList)
    RelativeLayout rlList;

    @BindView(R.id.llZuLin)
    LinearLayout llZ;
    @BindView(R.id.llMaiMai)
    LinearLayout llM;
    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;

    @BindView(R.id.toolbarSearch)
    Toolbar toolbarSearch;
    @BindView(R.id.llSearch2)
    LinearLayout llSearch2;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llClose)
    LinearLayout llClose;

    @BindView(R.id.llBackLeft)
    LinearLayout llBackLeft;

    /**
     * adapter, bodyBean, currentPage, refreshLayout and mRecyclerView are scratch fields that
     * getData, and the filter callbacks for bodyBean, repoint at the current type's objects; read
     * them only right after such an assignment.
     */
    BaseRecyclerAdapter adapter;
    private BaseRecyclerAdapter adapterM;//买卖
    private BaseRecyclerAdapter adapterZ;//租赁

    NetWorkBodyBean bodyBean;
    int currentPage;
    /**
     * Next page to request for each type; reset to 1 before any fresh query and incremented only
     * when a page comes back with rows.
     */
    private int currentPageM = 1;//买卖
    private int currentPageZ = 1;//租赁

    /**
     * 列表为空时设置该标记，切换回对应type时重新显示空页面
     */
    private boolean emptyM = false;
    /**
     * Cleared whenever a page of rows arrives, and also set when a type's first page came back
     * empty while the other tab was showing.
     */
    private boolean emptyZ = false;
    MRefreshLayout refreshLayout;
    /**
     * Filter and keyword request body per type; clear() swaps in a fresh instance, which is why
     * every user rereads these fields instead of keeping a reference.
     */
    private NetWorkBodyBean bodyBeanM = new NetWorkBodyBean();
    private NetWorkBodyBean bodyBeanZ = new NetWorkBodyBean();
    private List<MoreBean> listTabMoreM;//买卖
    private List<MoreBean> listTabMoreZ;//租赁
    MRecyclerView mRecyclerView;
    /**
     * Rows of the most recent successful response.
     */
    private List<PropertiesBean.ResultBean> beanList;
    /**
     * Current tab's type; starts as Param.MAIMAI to match tab index 0, which initTabSildeBar
     * selects.
     */
    private String type = Param.MAIMAI;
    /**
     * Source keys per type and area keys shared by both, parsed in initPullDown to build the More
     * panels' sections.
     */
    private List<Keys> arrSourceM;
    private List<Keys> arrSourceZ;
    private List<Keys> arrArea;
    private ViewTwo viewCityM;
    private ViewTwo viewCityZ;
    private ViewHouse viewHouseM;
    private ViewHouse viewHouseZ;
    private ViewPrice viewPriceM;
    private ViewPrice viewPriceZ;
    /**
     * Default selection state of each More panel, with the first entry of each section selected;
     * setMoreMData and setMoreZData push it back into the panel.
     */
    private ArrayList<PullDownMoreBean> pullDownMoreBeanArrayListM;
    private ArrayList<PullDownMoreBean> pullDownMoreBeanArrayListZ;
    private ViewMore viewMoreM;
    private ViewMore viewMoreZ;
    private UIUtils uiUtils;
    //标题
    private String[] titleM = new String[]{"区域", "户型", "售价", "更多"};
    /**
     * Header labels of the two filter bars; clear() passes them back to setTitle to restore the
     * bar.
     */
    private String[] titleZ = new String[]{"区域", "户型", "租价", "更多"};

    private String title;
    /**
     * Current search keyword, non-null while a search is shown; setEmpty uses it to pick the empty
     * page that has no clear-filters button.
     */
    private String keyword;

    /**
     * On the "NetworkHouseList" action, hides both filter bars, shows the search toolbar with the
     * keyword, and refetches the current type from page 1 with the keyword in its body; the other
     * type's body keeps whatever keyword it had.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the event to VdsAgent first, as the click handlers in this class do.
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("NetworkHouseList")) {//按搜索关键字刷新列表
                pullDownTabM.setVisibility(View.GONE);
                pullDownTabZ.setVisibility(View.GONE);
                toolbarSearch.setVisibility(View.VISIBLE);
                keyword = intent.getStringExtra("name");
                tvName.setText(keyword);
                setCurrentPage();
                setBodyBean(keyword);
                // isRefresh true makes the returned first page replace the list instead of being
                // appended.
                getData(false, true);
            }
        }
    };

    @Override
    public int getLayoutById() {
        return R.layout.activity_network_house_list;
    }

    @Override
    public void initData() {
        // All setup happens in initAct; this hook only reads the title extra before it.
        title = getIntent().getStringExtra(Param.TITLE);
        initAct();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
    }

    /**
     * Called when a filter header is tapped: position 0 loads region data, 1 and 2 fill the
     * current type's house-type or price panel from stored keys, and 3 opens the More panel; each
     * also sends a tracking event for the current type. The price panel gets the sale ("售价", unit
     * "万") or rent ("租价", unit "元/月") keys with its custom-range label.
     */
    @Override
    public void onClickCallBack(int position) {
        switch (position) {
            case 0:
                // Region data may need a network fetch, so it is loaded and shown through
                // setDistrictsAreas and show rather than here.
                setDistrictsAreas();
                break;
            case 1:
                if (isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.网络房源_二手房_户型筛选_0301_安卓);
                    viewHouseM.setValue(KeysDB.getKeysFromDb("房型", 0));
                } else {
                    GIOUtils.setTrack(BCParamGIO.网络房源_租房_户型筛选_0301_安卓);
                    viewHouseZ.setValue(KeysDB.getKeysFromDb("房型", 0));
                }
                break;
            case 2:
                if (isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.网络房源_二手房_售价筛选_0301_安卓);
                    viewPriceM.setValue(KeysDB.getKeysFromDb("售价", 0), "自定义售价", "万");
                } else {
                    GIOUtils.setTrack(BCParamGIO.网络房源_租房__租价筛选_0301_安卓);
                    viewPriceZ.setValue(KeysDB.getKeysFromDb("租价", 0), "自定义租价", "元/月");
                }
                break;
            case 3:
                if (isMaiMai()) {
                    GIOUtils.setTrack(BCParamGIO.网络房源_二手房_更多筛选_0301_安卓);
                    viewMoreM.show();
                } else {
                    GIOUtils.setTrack(BCParamGIO.网络房源_租房_更多筛选_0301_安卓);
                    viewMoreZ.show();
                }
                break;
        }
    }

    /**
     * Receives a pick from header position 0 to 2 as comma-joined value and key strings, writes it
     * into the current type's body and refetches page 1. Any other position changes nothing but
     * still refetches.
     */
    @Override
    public void getValue(int position, String value, String key) {
        if (isMaiMai()) {
            bodyBean = bodyBeanM;
        } else {
            bodyBean = bodyBeanZ;
        }
        // An empty value splits into one empty element, which the region branch treats as no
        // region; "," splits into no elements at all.
        String[] arrvalue = value.split(",");
        String[] arrkey = key.split(",");
        switch (position) {
            case 0:
                // Region: two parts set region then area, e.g. "12,34" gives region 12 and area
                // 34; one non-empty part sets only the region; an empty part or any other part
                // count clears both.
                if (arrvalue == null || arrvalue.length != 2) {//单一条件选择（不区分区县）
                    if (arrvalue != null && arrvalue.length == 1) {
                        if (arrvalue[0].equals("")) {
                            bodyBean.setRegion(null);//区县id
                            bodyBean.setArea(null);//板块id
                        } else {
                            bodyBean.setRegion(arrvalue[0]);//区县id
                            bodyBean.setArea(null);//板块id
                        }
                    } else {
                        bodyBean.setRegion(null);//区县id
                        bodyBean.setArea(null);//板块id
                    }
                } else {
                    bodyBean.setRegion(arrvalue[0]);//区县id
                    bodyBean.setArea(arrvalue[1]);//板块id
                }
                break;
            case 1:
                // House type: each key part becomes one list entry, e.g. key "2,3" gives ["2",
                // "3"]; an empty value clears the filter.
                if (TextUtils.isEmpty(value) || arrvalue.length <= 0) {
                    bodyBean.setHouse_type(null);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (String str : arrkey) {
                        list.add(str);
                    }
                    bodyBean.setHouse_type(list);
                }
                break;
            case 2:
                // Price: each key part is converted by BCUtils.getUpDownValue before it is added;
                // an empty value clears the filter.
                if (TextUtils.isEmpty(value) || arrkey.length <= 0) {
                    bodyBean.setTotal_price(null);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (String str : arrkey) {
                        list.add(BCUtils.getUpDownValue(str));
                    }
                    bodyBean.setTotal_price(list);
                }
                break;
        }
        // Refetches from page 1 with isRefresh true, so the filtered first page replaces the list.
        refreshData();
    }

    /**
     * Rebuilds the source, square and order filters from the More panel, clearing all three first,
     * so a section with nothing checked leaves its filter null. The section index gives the
     * meaning: 0 source, 1 area, 2 order.
     */
    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> pullDownMoreBeanArrayList) {
        if (isMaiMai()) {
            bodyBean = bodyBeanM;
        } else {
            bodyBean = bodyBeanZ;
        }
        bodyBean.setSource(null);
        bodyBean.setSquare(null);
        bodyBean.setOrder(null);
        PullDownMoreBean pullDownMoreBean;
        ArrayList<String> listNameSource = new ArrayList<>();
        ArrayList<String> listNameSquare = new ArrayList<>();
        ArrayList<String> listNameOrder = new ArrayList<>();
        int size = pullDownMoreBeanArrayList.size();
        for (int i = 0; i < size; i++) {
            pullDownMoreBean = pullDownMoreBeanArrayList.get(i);
            ArrayList<String> listName = pullDownMoreBean.getNames();//共用，显示名
            ArrayList<String> listValue_ = pullDownMoreBean.getValues();//来源：(0 or 1)，面积：（0 or 1），排序：(0 & n个1)；
            ArrayList<String> listId = pullDownMoreBean.getIds();//勾选项（都不勾则是0）
            int size2 = listValue_.size();
            // Within a section, an entry counts as checked when its value is "1"; checked source
            // or area entries with id "0" are skipped, while any checked order entry is kept.
            for (int j = 0; j < size2; j++) {
                if (TextUtils.equals(listValue_.get(j), "1")) {
                    if (i == 0 && !TextUtils.equals(listId.get(j), "0")) {
                        listNameSource.add(listId.get(j));
                    } else if (i == 1 && !TextUtils.equals(listId.get(j), "0")) {
                        listNameSquare.add(BCUtils.getUpDownValue(listName.get(j)));
                    } else if (i == 2) {
                        listNameOrder.add(listId.get(j));
                    }
                }
            }
        }
        // Only the first checked entry of each section is sent, e.g. two checked sources with ids
        // 3 and 5 send source 3.
        if (listNameSource.size() > 0) {
            bodyBean.setSource(listNameSource.get(0));
        }
        if (listNameSquare.size() > 0) {
            bodyBean.setSquare(listNameSquare.get(0));
        }
        if (listNameOrder.size() > 0) {
            bodyBean.setOrder(listNameOrder.get(0));
        }
        refreshData();
    }

    /**
     * Anything other than Param.MAIMAI, including null, counts as the second type.
     */
    public boolean isMaiMai() {
        return TextUtils.equals(type, Param.MAIMAI);
    }

    /**
     * 获取初始化数据并绑定数据
     */
    private void initAct() {
        // Must exist before any adapter binds rows, since onBindViewHolder passes it the row.
        uiUtils = new UIUtils(this);
        // Stores the starting type under both preference keys; the tab listener rewrites both keys
        // on every switch, so they follow the visible tab.
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN_NET, Param.MAIMAI_NET);
        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
        setToolbarRightIcon(R.mipmap.icon_search_333333);
        // The toolbar search icon and the search bar both open SearchActivity tagged with
        // Param.NET_HOUSE_LIST.
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                StartActUtils.startAct(NetworkHouseListActivity.this, SearchActivity.class, StartActUtils.getIntent(Param.CLASS, Param.NET_HOUSE_LIST));
            }
        });
        // The search toolbar stays hidden until a keyword arrives.
        toolbarSearch.setVisibility(View.GONE);
        llSearch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                StartActUtils.startAct(NetworkHouseListActivity.this, SearchActivity.class, StartActUtils.getIntent(Param.CLASS, Param.NET_HOUSE_LIST));
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Closing the search clears the keyword and refetches, the same as pressing back
                // while searching.
                hideSearch();
            }
        });
        llBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Goes through back() so this button and the device back key share one order:
                // close an open panel, then end a search, then leave.
                back();
            }
        });
        setWhiteToolbar("");

        // No adapter is created here; each list's adapter, listeners and first fetch come from the
        // tab listener the first time its tab is selected.
        initTabSildeBar();

        Api.netSources(this);
        initPullDown();

        // Registered here and unregistered in onDestroy.
        registerBoradcastReceiver();

        tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333));
    }

    /**
     * tabSildeBar
     */
    private void initTabSildeBar() {
        // Builds the two-tab bar with index 0 selected. On a switch the listener updates type and
        // the stored type keys, shows the matching list and filter bar, closes any open panel on
        // both bars, shows the empty page again if that type's last first page was empty, and on
        // the first visit creates the adapter and fetches page 1.
        TabSildeBar.with(this)
                .setSelectedIndex(0)
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
                .setLineWidth(SystemUtil.dip2px(mContext, 14.0f))
                .setTabBarMaxWidth(SystemUtil.dip2px(mContext, 100.0f))
                .addTab("二手房").addTab("租房")
                .setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(TabSildeBar tabSildeBar, TabSildeBar.BaseTabBarItem tabItem, int index) {
                        switch (index) {
                            case 0:
                                SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN_NET, Param.MAIMAI_NET);
                                SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
                                layoutEx.hideEx();
                                type = Param.MAIMAI;
                                llM.setVisibility(View.VISIBLE);
                                llZ.setVisibility(View.GONE);
                                pullDownTabM.setVisibility(View.VISIBLE);
                                pullDownTabZ.setVisibility(View.GONE);
                                // Both bars are closed so no panel from the previous tab stays
                                // open.
                                pullDownTabM.onPressBack();
                                pullDownTabZ.onPressBack();
                                layoutEx.hideEx();
                                // rlList is shared by both types, so the empty page has to be
                                // shown again for a type that was left empty.
                                if (emptyM) {
                                    setEmpty(bodyBeanM);
                                }
                                // Lazy setup: done once per tab, followed by a fetch with isShow
                                // and isRefresh true.
                                if (adapterM == null) {
                                    adapterM = initRefreashView(rvM, refreshM, Param.MAIMAI);
                                    getData(true, true);
                                }
                                break;
                            case 1:
                                SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN_NET, Param.ZULIN_NET);
                                SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
                                layoutEx.hideEx();
                                type = Param.ZULIN;
                                llZ.setVisibility(View.VISIBLE);
                                llM.setVisibility(View.GONE);
                                pullDownTabZ.setVisibility(View.VISIBLE);
                                pullDownTabM.setVisibility(View.GONE);
                                pullDownTabM.onPressBack();
                                pullDownTabZ.onPressBack();
                                layoutEx.hideEx();
                                if (emptyZ) {
                                    setEmpty(bodyBeanZ);
                                }
                                if (adapterZ == null) {
                                    adapterZ = initRefreashView(rvZ, refreshZ, Param.ZULIN);
                                    getData(true, true);
                                }
                                break;
                        }
                    }
                })
                .into(tabSildeBar);
    }

    /**
     * Creates the adapter for one type's recycler and wires its row tap, pull-to-refresh and
     * load-more. The captured type picks which page counter a refresh resets and is passed on to
     * the detail screen.
     */
    private BaseRecyclerAdapter initRefreashView(MRecyclerView recyclerView, final MRefreshLayout refreshLayout, final String type) {
        final BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<PropertiesBean.ResultBean>(mContext) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // A new ViewHolder is bound on each bind call; uiUtils.setNetUI fills the row
                // starting from its root rl view.
                ViewHolder vh = new ViewHolder(holder.getConvertView());
                PropertiesBean.ResultBean resultBean = mList.get(position);
                uiUtils.setNetUI(vh.rl, mContext, resultBean, false);
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_network_house;
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VdsAgent.onItemClick(this, adapterView, view, position, id);
                if (adapter.getItemCount() > 0) {
                    // A row without an owner phone first asks Api.telCountNet for the remaining
                    // count; above zero, Api.telNet fetches the number, stores it on the row,
                    // redraws the list and opens the detail; at zero a dialog reports the daily
                    // limit instead. A row that already has a phone opens directly, after a
                    // tracking event.
                    if (TextUtils.isEmpty(((PropertiesBean.ResultBean) adapter.getList().get(position)).getOwnerTel())) {//查看电话
                        Api.telCountNet(new BaseObserver<ToStringBean>(NetworkHouseListActivity.this, true) {
                            @Override
                            public void onSuccess(ToStringBean bean) {
                                if (bean.getCount() > 0) {
                                    Api.telNet(((PropertiesBean.ResultBean) adapter.getList().get(position)).getId(), new BaseObserver<ToStringBean>(NetworkHouseListActivity.this, true) {
                                        @Override
                                        public void onSuccess(ToStringBean bean) {
                                            ((PropertiesBean.ResultBean) adapter.getList().get(position)).setOwnerTel(bean.getTel());
                                            adapter.notifyDataSetChanged();
                                            CUtils.toNetHouse(NetworkHouseListActivity.this.mContext, (PropertiesBean.ResultBean) adapter.getList().get(position), type);
                                        }
                                    });
                                } else {
                                    new MAlertDialog(NetworkHouseListActivity.this.mContext).builder()
                                            .setMsg("很抱歉，已达每日50次查看号码上限")
                                            .setRightButton("确认", R.color.color_of_00a0e9, null)
                                            .show();
                                }
                            }
                        });
                    } else {
                        if (isMaiMai()) {
                            GIOUtils.setTrack(BCParamGIO.网络房源_二手房列表_190313_安卓);
                        } else {
                            GIOUtils.setTrack(BCParamGIO.网络房源_租房列表_190313_安卓);
                        }
                        CUtils.toNetHouse(mContext, (PropertiesBean.ResultBean) adapter.getList().get(position), type);
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets the finished-loading state, since a refresh starts again from page 1.
                refreshLayout.loadmoreFinished(false);
                if (TextUtils.equals(type, Param.MAIMAI)) {
                    currentPageM = 1;
                } else {
                    currentPageZ = 1;
                }
                getData(false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the current type's next page; isRefresh false appends it.
                getData(false, false);
            }
        });
        return adapter;
    }

    /**
     * Last isRefresh passed to getData; onErrorClick reuses it to retry the same kind of request.
     */
    boolean isRefresh = false;
    /**
     * Fetches page currentPage of the current type. With isRefresh the rows replace the list and
     * scroll it to the top; otherwise they are appended. A non-empty page advances that type's
     * counter, so after pages 1 and 2 load, currentPageM is 3.
     */
    void getData(boolean isShow, final boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (TextUtils.equals(type, Param.MAIMAI)) {
            refreshLayout = refreshM;
            adapter = adapterM;
            mRecyclerView = rvM;
            currentPage = currentPageM;
            bodyBean = bodyBeanM;
        } else {
            refreshLayout = refreshZ;
            adapter = adapterZ;
            mRecyclerView = rvZ;
            currentPage = currentPageZ;
            bodyBean = bodyBeanZ;
        }
        // Snapshots taken before the async call; the callback uses these, not the shared fields,
        // which a tab switch or another getData call may repoint.
        final String reqType = type;
        final MRefreshLayout reqRefresh = refreshLayout;
        final BaseRecyclerAdapter reqAdapter = adapter;
        final MRecyclerView reqRecycler = mRecyclerView;
        final int reqPage = currentPage;
        final NetWorkBodyBean reqBody = bodyBean;
        Api.properties(type, currentPage, bodyBean, new BaseObserver<PropertiesBean>(NetworkHouseListActivity.this, isShow) {
            @Override
            public void onSuccess(PropertiesBean bean) {
                if (bean != null && bean.getResult() != null) {
                    beanList = bean.getResult();
                    layoutEx.hideEx();
                    // Closes the requesting layout's refresh or load-more state, chosen by
                    // isRefresh.
                    BCUtils.closeMoreOrRefresh(reqRefresh, isRefresh);
                    if (beanList == null) return;
                    if (beanList.size() > 0) {
                        // reqType, not the current type, picks the counter, so a late response
                        // advances the list it belongs to.
                        if (TextUtils.equals(reqType, Param.MAIMAI)) {
                            emptyM = false;
                            currentPageM++;
                        } else {
                            emptyZ = false;
                            currentPageZ++;
                        }
                        if (isRefresh) {
                            reqAdapter.replaceList(bean.getResult());
                            reqRecycler.smoothScrollToPosition(0);
                        } else {
                            reqAdapter.addListAtEnd(bean.getResult());
                        }
                    } else {
                        // An empty page 1 means no results: the empty page shows if that type is
                        // still on screen, otherwise only its flag is set so the tab listener
                        // shows it on return. An empty later page marks load-more as finished.
                        if (reqPage == 1) {
                            if (TextUtils.equals(reqType, type)) {
                                setEmpty(reqBody);
                            } else if (TextUtils.equals(reqType, Param.MAIMAI)) {
                                emptyM = true;
                            } else {
                                emptyZ = true;
                            }
                        } else {
                            reqRefresh.loadmoreFinished(true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The error view goes into rlList; onErrorClick then retries with the last
                // isRefresh.
                super.onFailure(code, msg);
                BCUtils.closeMoreOrRefresh(reqRefresh, isRefresh);
                showNetError(code, rlList);
            }
        });
    }

    /**
     * Flags the current type empty and picks the page: when HttpUtil.getNewWorkBody reports one
     * entry and order is "1", a plain coming-soon page; with a keyword, a plain no-results page;
     * otherwise a no-results page whose button clears the filters and refetches.
     */
    private void setEmpty(NetWorkBodyBean bodyBean) {
        if (isMaiMai()) {
            emptyM = true;
        } else {
            emptyZ = true;
        }
        if (HttpUtil.getNewWorkBody(bodyBean).size() == 1 && TextUtils.equals(bodyBean.getOrder(), "1")) {//只选了默认排序
            showEmpty(rlList, null, R.mipmap.null_house, R.string.coming_soon);
        } else if (!TextUtils.isEmpty(keyword)) {
            showEmpty(rlList, null, R.mipmap.null_house, R.string.no_list_net);
        } else {
            showEmpty(rlList, R.mipmap.null_house, R.string.no_list_net, R.string.clear_choose, new LayoutEx.OnClickListener() {
                @Override
                public void onClick() {
                    // clear() replaces the body, so refreshData then fetches page 1 with no
                    // filters and no keyword.
                    clear();
                    refreshData();
                    toolbarSearch.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The device back key goes through the same checks as the toolbar back button.
        back();
    }

    public void back() {
        if (isMaiMai()) {
            onBack_(pullDownTabM);
        } else {
            onBack_(pullDownTabZ);
        }
    }

    /**
     * Order of back handling: an open filter panel is closed first, then an active search ends,
     * and only then does the activity close.
     */
    public void onBack_(PullDownTabView pullDownTab) {
        if (!pullDownTab.isOpen()) {//当前都是关闭的，则判断其他条件
            if (toolbarSearch.getVisibility() == View.VISIBLE) {//搜索------> 所有搜索条件
                hideSearch();
            } else {//没搜索-----------------> 返回（默认执行父类方法）
                super.onBackPressed();
            }
        } else {
            pullDownTab.onPressBack();//当前有任意一个弹框时，关闭弹框
        }
    }

    /**
     * Clears the keyword, shows both filter bars and refetches the current type from page 1
     * without a keyword; the other type's body keeps any keyword set while it was current.
     */
    private void hideSearch() {
        keyword = null;
        toolbarSearch.setVisibility(View.GONE);
        pullDownTabM.setVisibility(View.VISIBLE);
        pullDownTabZ.setVisibility(View.VISIBLE);
        setCurrentPage();
        setBodyBean(null);
        getData(true, true);
    }

    /**
     * Listens for the keyword action; being registered on the activity, it stays active until
     * onDestroy, also while SearchActivity is in front.
     */
    public void registerBoradcastReceiver() {
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("NetworkHouseList");
        registerReceiver(mBroadcastReceiver, localIntentFilter);
    }

    /**
     * Used after every filter change: resets the current type to page 1, then fetches with isShow
     * and isRefresh true.
     */
    private void refreshData() {
        setCurrentPage();
        getData(true, true);
    }

    private void setCurrentPage() {
        if (isMaiMai()) {
            currentPageM = 1;
        } else {
            currentPageZ = 1;
        }
    }

    /**
     * Writes the keyword, or null to drop it, into the current type's body only; null also shows
     * that type's filter bar again.
     */
    private void setBodyBean(String s) {
        if (isMaiMai()) {
            if (s == null) {
                pullDownTabM.setVisibility(View.VISIBLE);
            }
            bodyBeanM.setKeyword(s);
        } else {
            if (s == null) {
                pullDownTabZ.setVisibility(View.VISIBLE);
            }
            bodyBeanZ.setKeyword(s);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws when the receiver is not registered; the exception is
        // swallowed so destruction goes on.
        if (mBroadcastReceiver != null) {
            try {
                unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries the current type with the last isRefresh value.
        getData(true, isRefresh);
    }

    /**
     * Row view references bound by NetworkHouseListActivity$ViewHolder_ViewBinding; the
     * constructor binds them from the row's root view.
     */
    static class ViewHolder {
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvCountPic)
        TextView tvCountPic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvPriceUnit)
        TextView tvPriceUnit;
        @BindView(R.id.tvUserPhone)
        TextView tvUserPhone;
        @BindView(R.id.tvUserPhoneState)
        TextView tvUserPhoneState;
        @BindView(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 区域筛选  START--------------------------------------------------------------------------------
     */
    private DistrictsAreasBean districtsAreasBean = null;

    /**
     * PullDown  START-----------------------------------------------------------------------
     */
    //初始化筛选下拉框
    private void initPullDown() {
        //二手房
        arrSourceM = BCUtils.getKeysArray(SharedPreferencesUtil.getString(Param.SOURCE));
        //租房
        arrSourceZ = BCUtils.getKeysArray(SharedPreferencesUtil.getString(Param.SOURCE_RENT));

        // Area keys are shared by both types' More panels.
        arrArea = BCUtils.getKeysArray(KeysDB.getKeysFromDb("面积", 0));

        //售房
        listTabMoreM = new ArrayList<>();
        // Each More panel has three sections in this order: source site, area, sort; getMoreValue
        // relies on indexes 0, 1 and 2 meaning exactly these.
        listTabMoreM = FilterDataUtils.getNetHouseMoreData(listTabMoreM, "网站", 0, 0, arrSourceM);
        listTabMoreM = FilterDataUtils.getNetHouseMoreData(listTabMoreM, "面积(㎡)", 0, 0, arrArea);
        listTabMoreM.add(CUtils.getNetMaiMai("排序", 1, 1));
        // The panels are only attached to the bar here; onClickCallBack or show fills them with
        // values when a header is tapped.
        viewCityM = new ViewTwo(NetworkHouseListActivity.this, pullDownTabM);
        viewHouseM = new ViewHouse(NetworkHouseListActivity.this, pullDownTabM);
        viewPriceM = new ViewPrice(NetworkHouseListActivity.this, pullDownTabM);
        viewMoreM = new ViewMore(NetworkHouseListActivity.this, listTabMoreM, pullDownTabM, false);
        // The bar gets the header labels together with rlContent and this type's refresh layout
        // and recycler.
        pullDownTabM.initPullDown(titleM, rlContent, refreshM, rvM);
        pullDownTabM.setOnPullDownListener(this);
        //租房
        listTabMoreZ = new ArrayList<>();
        listTabMoreZ = FilterDataUtils.getNetHouseMoreData(listTabMoreZ, "网站", 0, 0, arrSourceZ);
        listTabMoreZ = FilterDataUtils.getNetHouseMoreData(listTabMoreZ, "面积(㎡)", 0, 0, arrArea);
        listTabMoreZ.add(CUtils.getNetZuiLin("排序", 1, 1));
        viewCityZ = new ViewTwo(NetworkHouseListActivity.this, pullDownTabZ);
        viewHouseZ = new ViewHouse(NetworkHouseListActivity.this, pullDownTabZ);
        viewPriceZ = new ViewPrice(NetworkHouseListActivity.this, pullDownTabZ);
        viewMoreZ = new ViewMore(NetworkHouseListActivity.this, listTabMoreZ, pullDownTabZ, false);
        pullDownTabZ.initPullDown(titleZ, rlContent, refreshZ, rvZ);
        pullDownTabZ.setOnPullDownListener(this);

        // The default selection is built once from the section list and kept, so setMoreMData,
        // setMoreZData and the Recover callbacks can reapply it later.
        pullDownMoreBeanArrayListM = BCUtils.getPullDownMoreBean(listTabMoreM);
        if (pullDownMoreBeanArrayListM.size() > 0) {//网站、面积、排序默认选中0下标
            pullDownMoreBeanArrayListM = BCUtils.setPullDownMoreValue(pullDownMoreBeanArrayListM, 0, 0);
            pullDownMoreBeanArrayListM = BCUtils.setPullDownMoreValue(pullDownMoreBeanArrayListM, 1, 0);
            pullDownMoreBeanArrayListM = BCUtils.setPullDownMoreValue(pullDownMoreBeanArrayListM, 2, 0);
        }
        pullDownMoreBeanArrayListZ = BCUtils.getPullDownMoreBean(listTabMoreZ);
        if (pullDownMoreBeanArrayListZ.size() > 0) {//网站、面积、排序默认选中0下标
            pullDownMoreBeanArrayListZ = BCUtils.setPullDownMoreValue(pullDownMoreBeanArrayListZ, 0, 0);
            pullDownMoreBeanArrayListZ = BCUtils.setPullDownMoreValue(pullDownMoreBeanArrayListZ, 1, 0);
            pullDownMoreBeanArrayListZ = BCUtils.setPullDownMoreValue(pullDownMoreBeanArrayListZ, 2, 0);
        }
        setMoreMData();
        setMoreZData();
        // Recover puts back the default selection and reopens the panel.
        viewMoreM.setRecover(new ViewMore.Recover() {
            @Override
            public void onRecoverCBack() {
                setMoreMData();
                viewMoreM.show();
            }
        });
        viewMoreZ.setRecover(new ViewMore.Recover() {
            @Override
            public void onRecoverCBack() {
                setMoreZData();
                viewMoreZ.show();
            }
        });
    }

    /**
     * Loads the region tree for the city id stored under Param.CITY_ID_NEW, using the object
     * cached under that id when present, else fetching it with Api.regionsAll; either way show()
     * fills the panel.
     */
    private void setDistrictsAreas() {
        final String key = SharedPreferencesUtil.getString(Param.CITY_ID_NEW);
        DistrictsAreasBean bean = SharedPreferencesUtil.getObject(key, DistrictsAreasBean.class);
        districtsAreasBean = bean;
        if (bean == null) {
            Api.regionsAll((BaseActivity) mContext, false, false, new HttpUtil.IHttpCallBack<DistrictsAreasBean>() {
                @Override
                public void callBack(DistrictsAreasBean bean) {
                    show(key, bean);
                }
            });
        } else {
            show(key, bean);
        }
    }

    private void show(String districtsAreas, DistrictsAreasBean bean) {
        // Does nothing while viewCityM is null, that is, before initPullDown has run.
        if (viewCityM == null) {
            return;
        }
        // Caches a city's tree under its id and appends the id to the Param.CITY_IDS list, e.g.
        // "1,5" becomes "1,5,9"; the check uses a substring match on that list.
        if (!SharedPreferencesUtil.getString(Param.CITY_IDS).contains(districtsAreas)) {//存储
            SharedPreferencesUtil.putString(Param.CITY_IDS, SharedPreferencesUtil.getString(Param.CITY_IDS) + "," + districtsAreas);
            SharedPreferencesUtil.putObject(districtsAreas, bean);
        }
        districtsAreasBean = bean;
        if (isMaiMai()) {
            GIOUtils.setTrack(BCParamGIO.网络房源_二手房_区域筛选_0301_安卓);
            viewCityM.setValue(bean);
        } else {
            GIOUtils.setTrack(BCParamGIO.网络房源_租房_区域筛选_0301_安卓);
            viewCityZ.setValue(bean);
        }
    }

    /**
     * 区域筛选  END----------------------------------------------------------------------------------
     */

    /**
     * 清空  START----------------------------------------------------------------------------------
     */
    private void clear() {
        // Resets the current type's filters: a fresh body, cleared panels, the original header
        // labels and the default More selection. The fresh body also drops any keyword; no fetch
        // happens here, so callers follow with refreshData.
        if (isMaiMai()) {
            pullDownTabM.setVisibility(View.VISIBLE);
            bodyBeanM = new NetWorkBodyBean();
            viewCityM.clear();
            viewPriceM.clear();
            viewHouseM.clear();
            viewMoreM.clear();
            pullDownTabM.setTitle(titleM);
            setMoreMData();
        } else {
            pullDownTabZ.setVisibility(View.VISIBLE);
            bodyBeanZ = new NetWorkBodyBean();
            viewCityZ.clear();
            viewPriceZ.clear();
            viewHouseZ.clear();
            viewMoreZ.clear();
            pullDownTabZ.setTitle(titleZ);
            setMoreZData();
        }
    }

    /**
     * 清空  END------------------------------------------------------------------------------------
     */
    private void setMoreMData() {
        // Passes the kept default state, so the panel goes back to the first entry of each
        // section.
        viewMoreM.setDataDef(pullDownMoreBeanArrayListM);
    }

    private void setMoreZData() {
        viewMoreZ.setDataDef(pullDownMoreBeanArrayListZ);
    }
}
