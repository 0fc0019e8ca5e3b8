/*
 * Shows the guide-visit records for one demand within a date range, so the user can pick one
 * record and release its visit link. initData reads the demand id, sign id and date bounds from
 * the intent. initListener then calls getGuideScanBean, which fetches the records and hands them
 * to getListsData. That method builds one ClockHistoryBean per record, splits its house ids into
 * own and public listings, and starts up to two detail requests, counted by needCount. Each
 * callback adds its houses and raises actualCount, and sortList fills the adapter once the two
 * counts meet; tv_close then calls relieveLook for the selected record.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.CheckBox;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.mode.bean.ClockHistoryBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuidScanDetailBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PropDelegationsBean;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

public class ClockLookHistoryAct extends MBaseActivity {
    @BindView(R.id.base_top_back_button)
    AppCompatImageView baseTopBackButton;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.toolbar_txt_left)
    TextView toolbarTxtLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_title_hint)
    TextView toolbarTitleHint;
    @BindView(R.id.toolbar_txt_right)
    TextView toolbarTxtRight;
    @BindView(R.id.base_top_right)
    TextView baseTopRight;
    @BindView(R.id.ivRightTop2)
    AppCompatImageView ivRightTop2;
    @BindView(R.id.llRightTop2)
    LinearLayout llRightTop2;
    @BindView(R.id.ivRightTop)
    AppCompatImageView ivRightTop;
    @BindView(R.id.llRightTop)
    LinearLayout llRightTop;
    @BindView(R.id.base_top_share_button)
    TextView baseTopShareButton;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.lineHeader)
    View lineHeader;
    @BindView(R.id.base_top_title_view)
    RelativeLayout baseTopTitleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Outer list adapter. Its rows are the entries of listClock, and each row holds a nested house
     * list.
     */
    private BaseRecyclerPlusAdapter adapter;

    private String outRegistSignId;
    private String demandId;
    private String lookDateBeg;
    private String lookDateEnd;
    /**
     * Holds one entry per fetched record that has delegations, in response order. Adapter
     * positions index straight into this list, which onViewClicked relies on.
     */
    private List<ClockHistoryBean> listClock = new ArrayList<>();
    /**
     * House details returned by the own-listing request.
     */
    private List<BuyBean> datasGS = new ArrayList<>();
    /**
     * House details converted from the public-listing request.
     */
    private List<BuyBean> datasPh = new ArrayList<>();
    /**
     * Merged list, datasGS followed by datasPh, that sortList searches to match house ids.
     */
    private List<BuyBean> listsData;
    private Set<String> validflagSet;
    /**
     * needCount is how many detail requests were started (0 to 2); actualCount is how many have
     * come back with usable data. sortList does nothing until actualCount reaches needCount.
     */
    private int needCount;
    private int actualCount;
    /**
     * Position of the selected row. -1 means no row is selected, and a tap on tv_close then does
     * nothing.
     */
    private int clickPostion = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setWhiteToolbar("选择带看记录");
    }

    @Override
    public void initData() {
        outRegistSignId = intent.getStringExtra("OUTREGISTSIGNID");
        demandId = intent.getStringExtra("DEMANDID");
        lookDateBeg = intent.getStringExtra("LOOKDATEBEG");
        lookDateEnd = intent.getStringExtra("LOOKDATEEND");
    }


    @Override
    public void initView() {
        super.initView();
        adapter = new BaseRecyclerPlusAdapter<ClockHistoryBean>(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                ClockHistoryBean bean = mList.get(position);
                ImageView imgCheck = holder.get(R.id.img_check);
                TextView tvTime = holder.get(R.id.tv_time);
                // The count shown is the number of matched houses. It can be lower than the number
                // of ids on the record when sortList finds no detail for some of them.
                int count = bean.getBuyBeanList() != null ? bean.getBuyBeanList().size() : 0;

                tvTime.setText(bean.getGuidBean().getLookDate() + " 带看" + count + "套");
                // The check state is recomputed from clickPostion on every bind, so at most one
                // row shows as selected. The click below only moves clickPostion and rebinds every
                // row.
                bean.setCheck(clickPostion == position);
                imgCheck.setSelected(bean.isCheck());
                RecyclerView rvHouse = holder.get(R.id.rv_house);
                // Each bind gives the nested list a fresh layout manager and a new
                // ClockLookHistoryAdapter filled with this record's houses.
                rvHouse.setLayoutManager(new LinearLayoutManager(rvHouse.getContext()));
                ClockLookHistoryAdapter historyAdapter = new ClockLookHistoryAdapter(rvHouse.getContext());
                rvHouse.setAdapter(historyAdapter);
                historyAdapter.replaceList(bean.getBuyBeanList());
                imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        clickPostion = position;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_clock_look_history;
            }
        };


        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        PHBaseEmptyView emptyView = new PHBaseEmptyView(mContext, rv);
        emptyView.setEmptyView("暂无记录", R.mipmap.icon_caller_empty);
        adapter.setEmptyView(emptyView.getHolderView().getItemView());
    }

    @Override
    public void initListener() {
        super.initListener();
        getGuideScanBean(this);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_clock_look_history;
    }


    @OnClick({R.id.tv_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_close) {

            // Acts only when a row is selected. The position indexes listClock because sortList
            // gave the adapter that same list.
            if (clickPostion >= 0) {
                ClockHistoryBean clockHistoryBean = listClock.get(clickPostion);
                relieveLook(clockHistoryBean.getGuidBean().getId());
            }
        }
    }


    public void getGuideScanBean(Context mContext) {
        // Without a demand id no request is made, and the empty view stays on screen.
        if (TextUtils.isEmpty(demandId)) {
            return;
        }
        NewFollowBean newFollowBean = new NewFollowBean();
        newFollowBean.isMe = true;
        newFollowBean.demandId = demandId;
        newFollowBean.lookDateBeg = lookDateBeg;
        newFollowBean.lookDateEnd = lookDateEnd;
        HttpCall.getApiService().queryKeGuide(100, 1, newFollowBean).compose(RxUtils.schedulersTransformer).subscribe(new BaseObserver<GuideScanBean>(mContext, false) {
            @Override
            public void onSuccess(GuideScanBean guideScanBean) {
                // A null or empty result leaves the list empty and the bottom bar unchanged; the
                // bar is shown only once records exist.
                if (guideScanBean != null && guideScanBean.getResult() != null && guideScanBean.getResult().size() > 0) {
                    getListsData(guideScanBean.getResult());
                    llBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Works on the record list. The String-list overload below, chosen by argument type, fetches
     * the own-listing details.
     */
    private void getListsData(List<GuidScanDetailBean> result) {
        needCount = 0;
        actualCount = 0;
        ArrayList<String> listDelegationIds = new ArrayList<>();
        ArrayList<String> listPhIds = new ArrayList<>();
        validflagSet = new HashSet<>();
        listsData = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            GuidScanDetailBean bean = result.get(i);
            if (bean.getPropDelegations() != null) {
                ClockHistoryBean clockHistoryBean = new ClockHistoryBean();
                List<PropDelegationsBean> list = bean.getPropDelegations();
                for (int j = 0; j < list.size(); j++) {
                    PropDelegationsBean e = list.get(j);
                    // A sharing id that is present and not "0" marks a public listing; null or "0"
                    // marks an own listing. Example: delegations A (sharing "0"), B (sharing "7")
                    // and C (null) give own ids [A, C] and public ids [B], so needCount ends at 2.
                    if (e.getSharingId() != null && !e.getSharingId().equals("0") ) {
                        listPhIds.add(e.getId());
                        //记录validFlag为2的公盘委托ID
                        if (e.getValidFlag() == 2) {
                            validflagSet.add(e.getId());
                        }
                    } else {
                        listDelegationIds.add(e.getId());
                    }
                    // Every id is kept on the record in its original order, whatever its kind, so
                    // sortList can match it later.
                    clockHistoryBean.getHouseIds().add(e.getId());
                }
                clockHistoryBean.setGuidBean(bean);
                listClock.add(clockHistoryBean);
            }
        }
        // If no record has delegations, neither request starts and needCount stays 0. sortList is
        // then never called, so the empty view remains.
        if (listDelegationIds.size() > 0) {
            needCount++;
            getListsData(listDelegationIds);
        }
        if (listPhIds.size() > 0) {
            needCount++;
            getPhListsData(listPhIds);
        }
    }


    /**
     * Fetches own-listing details. A null list, or one whose first entry is null, returns without
     * counting, so actualCount stays below needCount and the list is not filled.
     */
    private void getListsData(ArrayList<String> listIds) {
        Api.delegation(this, listIds, new HttpUtil.IHttpCallBack<List<BuyBean>>() {
            @Override
            public void callBack(List<BuyBean> list) {
                if (list == null) {
                    return;
                }
                if (list.size() > 0 && list.get(0) == null) {
                    return;
                }
                datasGS.addAll(list);
                actualCount++;
                sortList();
            }
        });
    }

    private void getPhListsData(ArrayList<String> listIds) {
        // Fetches public-listing details. Each result becomes a BuyBean with the public flag and
        // sharing id set, so ClockLookHistoryAdapter renders it as public. A null bean or a null
        // result list is not counted, as in the other request.
        BaseHttpFactory.getGuidePhSellList(mContext, 1, false, listIds, true, true, new BaseHttpFactory.IHttpCallBack<SharingSellListBean>() {
            @Override
            public void callBack(SharingSellListBean bean) {
                if (bean == null) {
                    return;
                }
                List<SharingSellListBean.ResultBean> listViewObjects = bean.getResult();
                if (listViewObjects != null) {
                    DelegationsSearchBean searchBean = new DelegationsSearchBean();
                    List<BuyBean> listRespons = new ArrayList<>();

                    int size = listViewObjects.size();
                    for (int i = 0; i < size; i++) {
                        SharingSellListBean.ResultBean resultBean = listViewObjects.get(i);
                        BuyBean buyBean = BCUtils.uiToPHui(resultBean.getImage(), resultBean.getEstateName(), resultBean.getRoomCount() + "",
                                resultBean.getHallCount() + "", resultBean.getBuildingArea(), resultBean.getFloor() + "",
                                resultBean.getFloorTotal() + "", resultBean.getTags(), resultBean.getLookCount() + "", resultBean.getLastLookDate(),
                                resultBean.getStrPriceUnit(), resultBean.getStrPriceTotal(), resultBean.getStatus() + "", resultBean.getId(),
                                resultBean.getPriceChange(), "", "",
                                "", resultBean.getUsableArea(),resultBean.getTagTop(), resultBean.getId10(), resultBean.getFloorStr());
                        buyBean.setTagSunpan(resultBean.getTagSunpan());
                        buyBean.setIsGongPan(1); //公盘
                        buyBean.setSharingId(resultBean.getSharingId());
                        // isSelf is copied only when it is non-empty; otherwise the BuyBean keeps
                        // its own value.
                        if (!TextUtils.isEmpty(resultBean.getIsSelf())) {
                            buyBean.setIsSelf(resultBean.getIsSelf());
                        }
                        buyBean.setHasVideo(resultBean.getHasVideo());
                        listRespons.add(buyBean);
                    }
                    searchBean.setResult(listRespons);
                    datasPh.addAll(listRespons);
                    actualCount++;
                    sortList();

                }
            }
        });
    }

    private void sortList() {
        // Runs after every callback but proceeds only after the last expected one, so both sources
        // are merged once.
        if (actualCount < needCount) {
            return;
        }
        listsData.addAll(datasGS);
        listsData.addAll(datasPh);
        for (ClockHistoryBean bean : listClock) {
            for (String id : bean.getHouseIds()) {
                for (BuyBean buyBean : listsData) {
                    // A house matches on id10 when that is set, and on id otherwise. The first
                    // match wins, and ids with no match are skipped.
                    String buyBeanId = TextUtils.isEmpty(buyBean.getId10()) ? buyBean.getId() : buyBean.getId10();
                    if (id.equals(buyBeanId)) {
                        bean.getBuyBeanList().add(buyBean);
                        break;
                    }
                }
            }
        }
        // The adapter receives listClock itself, which keeps row positions aligned with the list
        // that onViewClicked reads.
        adapter.replaceList(listClock);
    }


    //解除带看关系
    private void relieveLook(String id) {
        // On a non-null reply, result code 2 goes back to the caller and the screen closes. A null
        // reply leaves the screen open.
        Api.relieveLook(id, outRegistSignId, "0", new BaseObserver<ResponseBody>(this, true) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (responseBody != null) {
                    setResult(2);
                    finish();
                }
            }
        });
    }
}
