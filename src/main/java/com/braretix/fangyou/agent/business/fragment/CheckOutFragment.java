/*
 * Shows a paged list of outing registrations from Api.outRegistList, filtered by one of four
 * status tabs and grouped under floating date headers. getData records the refresh mode in a
 * shared field, and setData, initData and onErrorClick read it together with currentPage, keys,
 * offset and titleLast, so a refresh resets the grouping while a load-more extends it. Rows are
 * bound by an OutListPresenter, which initParam must create before any row binds or an address
 * arrives. Activity results and new intents reload from page 1, and a new intent can also reveal
 * an entry that opens a guide-scan screen.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.CheckAct;
import com.braretix.fangyou.agent.business.clock.ClockOutActivity;
import com.braretix.fangyou.agent.business.clock.control.IOutList;
import com.braretix.fangyou.agent.business.clock.presenter.OutListPresenter;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PassengerGuideParams;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.FKTranInfor;
import com.braretix.fangyou.agent.entity.FangAndKeInforBean;
import com.braretix.fangyou.agent.entity.OutRegistListBean;
import com.braretix.fangyou.agent.entity.SignBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.widget.FloatingItemDecoration;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.UIUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckOutFragment extends ModuleBaseFragment implements IOutList {
    private Context cxt;
    private Activity act;
    @BindView(R.id.tvNoOut)
    TextView tvNoOut;
    @BindView(R.id.tvOut)
    TextView tvOut;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvExpired)
    TextView tvExpired;
    @BindView(R.id.llClose)
    LinearLayout llClose;
    @BindView(R.id.rlLuRu)
    RelativeLayout rlLuRu;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.rvType)
    MRecyclerView rvType;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.line)
    View line;
    private Unbinder unbinder;
    private BaseRecyclerAdapter adapter;
    /**
     * Next page to request; setData advances it only after a non-empty page, so it is 1 until the
     * first rows arrive.
     */
    private int currentPage = 1;
    private FloatingItemDecoration floatingItemDecoration;

    /**
     * Maps an absolute adapter position to the header text drawn above it by
     * floatingItemDecoration; it spans all loaded pages.
     */
    private Map<Integer, String> keys = new HashMap<>();
    private String titleLast = "";
    private int type = 0;
    /**
     * Tab index to server type value: tab 1 (tvOut) sends "2" and tab 3 (tvExpired) sends "4".
     */
    public int[] types = new int[]{0, 2, 3, 4};

    private OutListPresenter outListP;
    private CheckAct checkAct;

    /**
     * lastIndex and offset carry the list position across pages: offset is the count of rows
     * already grouped, so a new page's index i lands at offset + i.
     */
    private int lastIndex = 0;
    private int offset = 0;

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Re-enables load-more in case an earlier empty page marked the list as finished.
            refreshLayout.loadmoreFinished(false);
            currentPage = 1;
            getData(false, true);
        }
    };

    private OnLoadMoreListener moreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            getData(false, false);
        }
    };
    
    @Override
    public void cancelOut() {
        FyToast.showNomal(cxt, getString(R.string.cancel_out_success));
        currentPage = 1;
        getData(true, true);
    }
    
    @Override
    public void startOut(final SignBean bean) {
        CUtils.clockIn(cxt, new CUtils.Callback() {
            @Override
            public void callback() {
                StartActUtils.startActResult(cxt, ClockOutActivity.class,
                        StartActUtils.getIntent().putExtra(Param.TITLE, "外出中").
                                putExtra("outRegistId", bean.getOutRegistId()).putExtra("isShowBottom", true), 1);
            }
        });
    }

    private String typeMZ;
    @Override
    protected View initView(LayoutInflater inflater) {
        cxt = inflater.getContext();
        typeMZ = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN);
        // The cast requires the fragment's inflater context to be an Activity, which the Api calls
        // receive as act.
        act = (Activity) cxt;
        return inflater.inflate(R.layout.fragment_clock_out, null);
    }

    /**
     * Must be called before rows bind or setAddress runs, since both use outListP.
     */
    public void initParam(CheckAct checkAct) {
        outListP = new OutListPresenter(this, checkAct);
        this.checkAct = checkAct;
        checkAct.setAddress();
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        getData(true, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(moreListener);
    }


    /**
     * Shared with setData and onErrorClick: setData picks replace or append by it, and a retry
     * repeats the failed request's mode.
     */
    boolean isRefresh = false;
    private void getData(boolean showLoading, final boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The tab's type value is sent as a string, built from the current type field.
        Api.outRegistList(act, showLoading, currentPage, type + "", new HttpUtil.IHttpCallBack<OutRegistListBean>() {
            @Override
            public void failure(int errorCode) {
                super.failure(errorCode);
                showNetError(errorCode, rlList);
                // Stops whichever indicator is running, pull-to-refresh or load-more, chosen by
                // isRefresh.
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);
            }

            @Override
            public void callBack(OutRegistListBean bean) {
                // A successful reply clears any network error shown earlier by failure.
                layoutEx.hideEx();
                BCUtils.closeMoreOrRefresh(refreshLayout, isRefresh);

                if (bean == null) {
                    return;
                }
                setData(bean);
            }
        });
    }


    private void initAdapter() {
        // Guards against a second adapter and a second item decoration if initData runs again.
        if (adapter != null) return;
        adapter = new BaseRecyclerAdapter<OutRegistListBean.ResultBean>(cxt) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                if (mList == null) {
                    return;
                }
                OutRegistListBean.ResultBean bean = mList.get(position);
                if (bean != null) {
                    // The current tab's type goes with the row so the presenter can bind it per
                    // status.
                    outListP.setHolder(type, holder, bean);
                }
            }

            @Override
            public int onCreateViewLayoutID(int position) {
                return R.layout.layout_item_out_list2;
            }
        };
        rv.setAdapter(adapter);

        // Header rows are 40dp tall; their titles come from keys, which initData fills.
        floatingItemDecoration = new FloatingItemDecoration(cxt,
                ContextCompat.getColor(cxt, R.color.bg_tra), 0.0f,0.0F);
        floatingItemDecoration.setmTitleHeight(UIUtil.dip2px(cxt, 40.0f));
        rv.addItemDecoration(floatingItemDecoration);

    }

    private void setData(OutRegistListBean bean) {
        List<OutRegistListBean.ResultBean> result = bean.getResult();
        // An empty or null result counts as "no more data" unless nothing has loaded yet.
        if (result != null && result.size() > 0) {
            currentPage++;
            line.setVisibility(View.VISIBLE);

            // A refresh clears the grouping state before initData so header positions restart at
            // 0; without it, headers from the old list would stay at stale positions.
            if (isRefresh) {
                titleLast = "";
                lastIndex = 0;
                offset = 0;
                keys.clear();
                initData(result);
                adapter.replaceList(result);
                rv.smoothMoveToPosition(0);
            } else {
                initData(result);
                adapter.addListAtEnd(result);
            }
        } else {
            // currentPage is still 1 only when no page has loaded, so this shows the empty-state
            // view rather than ending load-more.
            if (currentPage == 1) {
                line.setVisibility(View.GONE);
                showEmpty(rlList, null, R.mipmap.null_out, R.string.no_out);
            } else {
                refreshLayout.loadmoreFinished(true);
                refreshLayout.hideLoadFinish();
            }
        }
    }


    private void initData(List<OutRegistListBean.ResultBean> list) {
        // Adds a header key wherever the date changes from the previous row, including across
        // pages because titleLast survives between calls.
        for (int i = 0; i < list.size(); i++) {
            String title = list.get(i).getOutDate();
            // A three-part date such as year-month-day becomes month and day with their unit
            // suffixes; any other shape is used unchanged.
            String [] split = title.split("-");
            if(split!=null && split.length==3){
                title = split[1]+"月"+split[2]+"日";
            }
            if (!titleLast.equals(title)) {
                titleLast = title;
                // The key is absolute: with offset 10 and i 0, the header goes at adapter position
                // 10, the first row of the second ten-row page.
                keys.put(offset + i, title+" ("+CUtils.getWeek(list.get(i).getOutDate())+")");
            }
            lastIndex = i;
        }

        // lastIndex ends as size minus 1, so offset grows by the page size: 0 then 10 after a
        // ten-row page.
        offset += (lastIndex + 1);
        floatingItemDecoration.setKeys(keys);
    }


    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        // Retries with the mode of the request that failed, so a failed load-more retry appends
        // rather than replacing.
        getData(true, isRefresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class builds the view; unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tvNoOut, R.id.tvOut, R.id.tvCancel, R.id.tvExpired, R.id.llClose, R.id.rlLuRu, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNoOut:
                setRecover(0, tvNoOut);
                break;
            case R.id.tvOut:
                setRecover(1, tvOut);
                break;
            case R.id.tvCancel:
                setRecover(2, tvCancel);
                break;
            case R.id.tvExpired:
                setRecover(3, tvExpired);
                break;
            case R.id.tvAdd:
                ArouterUtils.getInstance().build("/app/activity_out_sign").navigation(getActivity(), 1);
                break;
            case R.id.llClose:
                rlLuRu.setVisibility(View.GONE);
                break;
            case R.id.rlLuRu:
                // Buy or rent is chosen by whether the type carried by the last new intent matches
                // the one read from preferences at initView.
                int businessType = 0;
                if(TextUtils.equals(typeMZIntent,typeMZ)){
                    businessType = Param.TYPEBUY;
                }else {
                    businessType = Param.TYPERENT;
                }

                ArrayList<BuyBean> buyBeans = new ArrayList<>();
                // Collects each house carried by the new intent, tagging it with the business type
                // plus the STATEAPP flag.
                if(fangAndKeInforBean != null && !BaseUtils.isCollectionsEmpty(fangAndKeInforBean.getResult())){
                    for(FKTranInfor fkTranInfor : fangAndKeInforBean.getResult()){
                        if(fkTranInfor.getP() != null && fkTranInfor.getP().getFangYuanBean() != null){
                            BuyBean buyBean = fkTranInfor.getP().getFangYuanBean();
                            buyBean.setType(businessType | Param.STATEAPP);
                            buyBeans.add(buyBean);
                        }
                    }
                }
                PassengerGuideParams passengerGuideParams = new PassengerGuideParams();
                passengerGuideParams.setId(demandId);
                passengerGuideParams.setBuyBeans(buyBeans);
                // The launched screen gets the business type ORed with the PASSENGER and STATEAPP
                // flags, plus the demand id and houses, under request code 1.
                ArouterUtils.getInstance().build("/app/activity_new_scan_passenger").withInt(Param.BUSINESSTYPE,businessType|Param.PASSENGER|Param.STATEAPP).withParcelable(Param.TRANPARAMS,passengerGuideParams)
                        .navigation(getActivity(),1);
                break;
        }
    }


    private void setRecover(int index, TextView tv) {
        // Leaves the grouping state as is; the refresh request below sets isRefresh, so setData
        // clears keys, offset and titleLast when rows arrive.
        line.setVisibility(View.GONE);
        adapter.removeAll();
        currentPage = 1;
        recoverUI();
        tv.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ec4b39));
        // Set before getData, which sends it as the tab's server type.
        type = types[index];
        getData(true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a FINISH_SUCCESS result reloads. When the result carries an intent, its extras are
        // applied as a new intent, which does the reload.
        if (resultCode == Param.FINISH_SUCCESS) {
            if (data == null) {
                // A null adapter means initData has not run, so there is no list to reload.
                if(adapter != null ) {
                    currentPage = 1;
                    getData(true, true);
                }
            } else {
                onNewIntent(data);
            }
        }
    }

    private FangAndKeInforBean fangAndKeInforBean;
    private String luRuId;
    private String demandId;
    private String typeMZIntent;
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // Extras are read and the list is reloaded only after the adapter exists; earlier intents
        // are ignored.
        if(adapter!=null ) {
            fangAndKeInforBean = intent.getParcelableExtra(Param.PARCELABLE);
            luRuId = intent.getStringExtra(Param.ID);
            demandId = intent.getStringExtra(Param.TRANPARAMS);
            typeMZIntent   = intent.getStringExtra(Param.TYPE_MAIMAI_ZULIN);
            String type = intent.getStringExtra(Param.TYPE);
            // Only a type extra equal to this exact literal shows the rlLuRu entry; any other
            // value or none hides it and writes the initView preference value back.
            if(type!=null && type.equals("带看")) {
                rlLuRu.setVisibility(View.VISIBLE);
            }else{
                rlLuRu.setVisibility(View.GONE);
                SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN,typeMZ);
            }
            currentPage = 1;
            getData(true, true);
        }
    }

    public void setAddress(String address, double latitude, double longitude) {
        // Forwards to the presenter, so it must follow initParam.
        outListP.setAddress(address,latitude,longitude);
    }

    private void recoverUI() {
        // Resets all four tabs to the default colour so only the tab setRecover marks next stays
        // highlighted.
        tvNoOut.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvOut.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvCancel.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
        tvExpired.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_333333));
    }


    @Override
    public void addressBack(String adds,double latitude,double longitude) {

    }
}
