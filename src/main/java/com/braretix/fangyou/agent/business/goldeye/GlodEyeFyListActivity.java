/*
 * Shows a paged, filterable list of listings from Api.getGyFylistData. An optional GyFyFilterBean
 * from the intent sets the estate name and merchant. The four pull-down tabs write into that same
 * filter through getValue, and each change reloads from page 1. getData is the one fetch path for
 * first load, refresh, error retry, load-more and clear. Its callback advances currentPage after
 * each non-empty page and either replaces or appends adapter data.
 */
package com.braretix.fangyou.agent.business.goldeye;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.pulldownview.ViewHouse;
import com.prinolia.basemode.widget.pulldownview.ViewPrice;
import com.prinolia.basemode.widget.pulldownview.ViewSingle;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.goldeye.adapter.GyFyListAdapter;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyBean;
import com.braretix.fangyou.agent.business.goldeye.entity.GyFyFilterBean;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.GyKeys;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄金眼-房源列表
 */
public class GlodEyeFyListActivity extends MBaseActivity implements OnRefreshListener, OnLoadMoreListener, PullDownTabView.OnPullDownListener {

    @BindView(R.id.newLplistView)
    MRecyclerView newLpListView;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.pullDownTab)
    PullDownTabView mPullDownTab;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rlList)
    RelativeLayout rlList;

    /**
     * Query state sent with every request; initView makes it non-null before the first getData,
     * and clear() replaces it.
     */
    GyFyFilterBean filter;// 房源过滤条件

    private ViewHouse viewHouse;
    private ViewSingle viewArea;
    private ViewPrice viewPrice;
    private ViewSingle viewSort;

    /**
     * Tab titles in index order; onClickCallBack and getValue use the same indexes 0 to 3 for
     * house type, price, area and sort.
     */
    private String[] titles = {"户型", "售价", "面积", "排序"};
    /**
     * Next page to request; only a non-empty page increments it, and refresh, filter change and
     * clear reset it to 1.
     */
    private int currentPage = 1;
    private GyFyListAdapter newLpAdapter;

    /**
     * Area and sort options as last shown in their tabs; getFilterString maps a selected index
     * back into these lists, so they must be filled before that tab's choice arrives.
     */
    private List<GyKeys> areaDict = new ArrayList<>();
    private List<GyKeys> sortDict = new ArrayList<>();


    /**
     * Kept so clear() can copy them into the fresh filter, which keeps the estate scope after tabs
     * are reset.
     */
    private String name;// 楼盘查询条件
    private String merchant;

    private String fromAct;


    @Override
    public void initData() {
        fromAct = intent.getStringExtra(Param.FROM_ACT);
        filter = intent.getParcelableExtra(Param.PARCELABLE);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_gy_fy_list;
    }

    @Override
    public void initView() {
        setWhiteToolbar("房源列表");
        setToolbarRightIcon(R.drawable.ic_search_white);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        setAdapter();

        // An empty filter is created when none was passed, so getValue and getData never see null.
        if (filter == null) {
            filter = new GyFyFilterBean();
        } else {//带入了楼盘条件时，标题显示楼盘名和公司
            name = filter.getEstateName();
            merchant = filter.getMerchant();
            setWhiteToolbar(name);
            toolbarTitleHint.setVisibility(View.VISIBLE);
            toolbarTitleHint.setText(merchant);
        }

        viewHouse = new ViewHouse(this, mPullDownTab);
        viewArea = new ViewSingle(this, mPullDownTab);
        viewPrice = new ViewPrice(this, mPullDownTab);
        viewSort = new ViewSingle(this, mPullDownTab);
        mPullDownTab.initPullDown(titles, rlContent, refreshLayout, newLpListView);
        mPullDownTab.setOnPullDownListener(this);

        getData(true, true);
    }

    @Override
    public void onClickCallBack(int index) {
        switch (index) {
            case 0:
                if (TextUtils.equals(fromAct, Param.FROM_NEW_HOUSE_ACT)) {
                    GIOUtils.setTrack(BCParamGIO.黄金眼_公司结果_房源列表_户型筛选_0426_安卓);
                }
                String houseDict = KeysDB.getKeysFromDb("houseType", 0);
                viewHouse.setValue(houseDict);
                break;
            case 1:
                if (TextUtils.equals(fromAct, Param.FROM_NEW_HOUSE_ACT)) {
                    GIOUtils.setTrack(BCParamGIO.黄金眼_公司结果_房源列表_售价筛选_0426_安卓);
                }
                viewPrice.setValue(KeysDB.getKeysFromDb("price", 0), "自定义售价", "万");
                break;
            case 2:
                if (TextUtils.equals(fromAct, Param.FROM_NEW_HOUSE_ACT)) {
                    GIOUtils.setTrack(BCParamGIO.黄金眼_公司结果_房源列表_面积筛选_0426_安卓);
                }
                areaDict.clear();
                // Reloaded on each open so the list that getValue later indexes matches the
                // entries just shown.
                areaDict = HttpUtil.getGyDictKeysArray(KeysDB.getKeysFromDb("area", 0));
                viewArea.setValueAddBuXian(convertDictAreaData(areaDict));
                break;
            case 3:
                if (TextUtils.equals(fromAct, Param.FROM_NEW_HOUSE_ACT)) {
                    GIOUtils.setTrack(BCParamGIO.黄金眼_公司结果_房源列表_排序筛选_0426_安卓);
                }
                sortDict.clear();
                sortDict = HttpUtil.getGyDictKeysArray(KeysDB.getKeysFromDb("order", 0));
                viewSort.setValue(convertDictAreaData(sortDict));
                break;
        }
    }

    private List<Keys> convertDictData(String dict) {
        List<Keys> keysList = new ArrayList<>();
        List<GyKeys> houseTypeDict = HttpUtil.getGyDictKeysArray(dict);
        if (houseTypeDict != null && houseTypeDict.size() > 0) {
            for (int i = 0; i < houseTypeDict.size(); i++) {
                keysList.add(new Keys(houseTypeDict.get(i).getValue(), houseTypeDict.get(i).getName()));
            }
        }
        return keysList;
    }

    /**
     * Keeps names in input order, so a name's index here equals its index in dicts; null or empty
     * input gives an empty list.
     */
    private ArrayList<String> convertDictAreaData(List<GyKeys> dicts) {
        ArrayList<String> keys = new ArrayList<>();
        if (dicts != null && dicts.size() > 0) {
            for (int i = 0; i < dicts.size(); i++) {
                keys.add(dicts.get(i).getName());
            }
        }
        return keys;
    }

    @Override
    public void getValue(int index, String arrayValue, String arrayText) {
        switch (index) {
            case 0:
                filter.setHouse_type(getArrayListFromStr(arrayValue));
                break;
            case 1:
                filter.setTotal_price(getArrayListFromStr(arrayValue));
                break;
            case 2:
                filter.setAreaStr(getFilterString(areaDict, arrayValue, true));
                break;
            case 3:
                filter.setOrderStr(getFilterString(sortDict, arrayValue, false));
                break;
        }
        refreshLayout.loadmoreFinished(false);
        currentPage = 1;
        getData(true, true);
    }

    /**
     * Example: "2,3" gives ["2", "3"]; empty input gives an empty list, and split drops trailing
     * empty parts, so "2," gives ["2"].
     */
    private ArrayList<String> getArrayListFromStr(String arrayValue) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(arrayValue)) {
            String priceType[] = arrayValue.split(",");
            for (int i = 0; i < priceType.length; i++) {
                arrayList.add(priceType[i]);
            }
        }
        return arrayList;
    }

    /**
     * Empty val, index 0 or a null dict give "". For area (isFlag true) the index is reduced by
     * one first, so val "3" reads dict.get(2); for sort, val "3" reads dict.get(3). val must parse
     * as an integer.
     */
    private String getFilterString(List<GyKeys> dict, String val, boolean isFlag) {
        String filterStr = "";
        if (TextUtils.isEmpty(val)) {
            return filterStr;
        }
        int k = Integer.parseInt(val);
        if (k != 0) {
            if (dict == null) {
                return filterStr;
            }
            if (isFlag) {
                k--;
            }
            filterStr = dict.get(k).getValue();
        }
        return filterStr;
    }

    @OnClick({R.id.backBtn})
    void clickBack() {
        onBackPressed();
    }

    @Override
    public void initListener() {

    }

    /**
     * 关闭下拉筛选
     */
    private void closePullDownTab() {
        mPullDownTab.onPressBack();
    }

    @Override
    public void getMoreValue(ArrayList<PullDownMoreBean> moreValue) {

    }

    private void setAdapter() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        newLpAdapter = new GyFyListAdapter(layoutInflater);
        newLpListView.setAdapter(newLpAdapter);
    }

    /**
     * isRefresh decides whether results replace or append. Success and failure both stop the
     * refresh or load-more animation through BCUtils.closeMoreOrRefresh.
     */
    void getData(boolean showLoading, final boolean isRefresh) {
        Api.getGyFylistData(this, currentPage, filter, showLoading, new HttpUtil.IHttpCallBack<GyFyBean>() {
            @Override
            public void failure(int errorCode) {
                super.failure(errorCode);
                showNetError(errorCode, rlList);
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
            }

            @Override
            public void callBack(GyFyBean gyFy) {
                if (gyFy == null || gyFy.getResult() == null) {
                    return;
                }
                layoutEx.hideEx();
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
                // Example: page 1 returns 20 items, so currentPage becomes 2 and the next
                // load-more asks for page 2. An empty page 1 shows the empty state; an empty later
                // page marks load-more finished.
                if (gyFy.getResult().size() > 0) {
                    currentPage++;
                } else {
                    if (currentPage == 1) {
                        showEmpty();
                    } else {
                        refreshLayout.loadmoreFinished(true);
                    }
                }
                if (isRefresh) {
                    newLpAdapter.swapData(gyFy.getResult());
                    newLpListView.scrollToPosition(0);
                } else {
                    newLpAdapter.append(gyFy.getResult());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mPullDownTab.getVisibility() == View.GONE || !mPullDownTab.isOpen()) {
            super.onBackPressed();
        } else {
            mPullDownTab.onPressBack();
        }

    }

    @Override
    protected void onErrorClick() {
        onRefresh(refreshLayout, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh(refreshLayout, false);
    }

    public void onRefresh(@NonNull RefreshLayout refreshLayout, boolean showLoading) {
        // Re-enables load-more, which an earlier empty page may have turned off, before restarting
        // at page 1.
        this.refreshLayout.loadmoreFinished(false);
        currentPage = 1;
        getData(showLoading, true);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(false, false);
    }

    /**
     * Called from the empty view's button: a fresh filter keeps only estate name and merchant,
     * each drop-down is cleared, tab titles are restored, and page 1 is reloaded.
     */
    private void clear() {
        refreshLayout.loadmoreFinished(false);
        currentPage = 1;
        filter = new GyFyFilterBean();
        if (!TextUtils.isEmpty(name)) {
            filter.setEstateName(name);
        }
        if (!TextUtils.isEmpty(merchant)) {
            filter.setMerchant(merchant);
        }
        viewPrice.clear();
        viewHouse.clear();
        viewArea.clear();
        viewSort.clear();
        mPullDownTab.setTitle(titles);
        getData(true, true);
    }

    private void showEmpty() {
        // Any house type, price, area or sort choice counts as filtered and gets an empty view
        // whose button calls clear(); otherwise a plain no-data view is shown.
        if ((filter.getHouse_type() != null && filter.getHouse_type().size() != 0) ||
                (filter.getTotal_price() != null && filter.getTotal_price().size() != 0) ||
                !TextUtils.isEmpty(filter.getOrderStr()) ||
                !TextUtils.isEmpty(filter.getAreaStr())
        ) {//有筛选条件的情况下
            showEmpty(rlList, R.mipmap.myfy_no, R.string.no_list_fang, R.string.clear_choose, new LayoutEx.OnClickListener() {
                @Override
                public void onClick() {
                    clear();
                }
            });
        } else {//无筛选条件的情况下
            showEmpty(rlList, null, R.mipmap.null_house, R.string.newlp_no_data);
        }
    }

}
