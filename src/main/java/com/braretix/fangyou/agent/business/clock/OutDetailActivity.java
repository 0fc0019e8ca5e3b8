/*
 * Shows the detail of one out registration, fetched by the intent's id, as a header line plus two
 * lists: demands in rvKe and delegations in rvFang. The intent's title and isShowStart extra
 * choose the header layout and whether a start bar replaces the close icon. The presenter is built
 * with this activity as its IOutDetail, so startOut and addressBack are where it can hand results
 * back. When the reply arrives, refreshKeUI and refreshFangUI count each list and fill placeholder
 * data where entries lack it. They then hand the lists to adapters that map each entry into the
 * shared item helpers.
 */
package com.braretix.fangyou.agent.business.clock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PropertyBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.KeItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.control.IOutDetail;
import com.braretix.fangyou.agent.business.clock.presenter.OutListPresenter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.OutDetailBean;
import com.braretix.fangyou.agent.entity.SignBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 外出详情
 */
public class OutDetailActivity extends MBaseActivity implements IOutDetail {

    @BindView(R.id.rv_fang)
    RecyclerView rvFang;
    @BindView(R.id.rv_ke)
    RecyclerView rvKe;
    @BindView(R.id.tvFangYuanCount)
    TextView tvFangYuanCount;
    @BindView(R.id.tvKeYuanCount)
    TextView tvKeYuanCount;
    @BindView(R.id.tvHeadStr)
    TextView tvHeadStr;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.lineK)
    View lineK;
    @BindView(R.id.lineF)
    View lineF;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvStart)
    TextView tvStart;

    /**
     * Read from the "isShowStart" extra, false when absent; when true the start bar shows, the
     * close icon hides, and the white 报备 layout is not used.
     */
    boolean isShowStart;

    /**
     * Intent title; isBaoBeiDetail compares it on every call, so it must be read in initData
     * before initAct or any refresh runs.
     */
    String title;
    /**
     * Read in initAct; used both for the detail request and when starting the out.
     */
    private String id;
    /**
     * Header counts; each keeps its previous value, 0 at first, when the reply's list is null.
     */
    private int countFang, countKe;
    /**
     * Same list objects later passed to replaceList, so the click handler's index into beanK
     * matches the adapter row.
     */
    private List<OutDetailBean.DemandsBean> beanK;
    private List<OutDetailBean.DelegationsBean> beanF;
    private BaseRecyclerPlusAdapter<OutDetailBean.DelegationsBean> adapterF;
    private BaseRecyclerPlusAdapter<OutDetailBean.DemandsBean> adapterK;
    /**
     * Set in onSuccess before the refresh calls, because refreshKeUI reads its out type.
     */
    private OutDetailBean outDetail;
    private FangItemUiHelper fangUi;
    private KeItemUiHelper keUi;

    /**
     * Receives this activity both as context and as the IOutDetail whose callbacks it can call.
     */
    private OutListPresenter outListPresenter = new OutListPresenter(this, this);


    /**
     * Only reads extras; the layout decisions that use them happen later in initAct.
     */
    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
        isShowStart = intent.getBooleanExtra("isShowStart", false);
    }

    /**
     * Adapters are built before getData because the reply handler passes both lists to adapterK
     * and adapterF.
     */
    @Override
    public void initView() {
        initAct();
        initAdapterK();
        initAdapterF();
        getData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_out_detail;
    }


    /**
     * Passes the address and coordinates on to the presenter unchanged.
     */
    @Override
    public void addressBack(String sAddress, double sLat, double sLng) {
        outListPresenter.setAddress(sAddress, sLat, sLng);
    }

    /**
     * CUtils.clockIn runs first, and only in its callback is ClockOutActivity opened with title
     * "外出中", the bean's outRegistId and isShowBottom true.
     */
    @Override
    public void startOut(SignBean bean) {
        CUtils.clockIn(mContext, new CUtils.Callback() {
            @Override
            public void callback() {
                StartActUtils.startAct(mContext, ClockOutActivity.class,
                        StartActUtils.getIntent()
                                .putExtra(Param.TITLE, "外出中")
                                .putExtra("outRegistId", bean.getOutRegistId())
                                .putExtra("isShowBottom", true)
                );
            }
        });
    }


    /**
     * Reads the id and starts location setup before choosing the header style, so both are ready
     * before the start button can be tapped.
     */
    private void initAct() {
        id = getIntent().getStringExtra(Param.ID);
        outListPresenter.initLocation();

        // A 报备 detail without the start bar gets the white background, no toolbar and the in-page
        // title. Every other case uses the grey background and the toolbar, and it hides the four
        // divider lines and greys both count headers so they blend in.
        if (isBaoBeiDetail() && !isShowStart) {
            rl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff));
            toolbar.setVisibility(View.GONE);
            llTitle.setVisibility(View.VISIBLE);
        } else {
            rl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_of_f5f5f5));
            toolbar.setVisibility(View.VISIBLE);
            setWhiteToolbar(title);

            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            lineK.setVisibility(View.GONE);
            lineF.setVisibility(View.GONE);
            tvKeYuanCount.setBackgroundColor(ContextCompat.getColor(this, R.color.color_of_f5f5f5));
            tvFangYuanCount.setBackgroundColor(ContextCompat.getColor(this, R.color.color_of_f5f5f5));
        }

        // Tapping tvStart asks the presenter to start the out for the current id.
        if (isShowStart) {
            llStart.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
            tvStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    outListPresenter.startOut(mContext, id);
                }
            });
        }
    }


    /**
     * KeItemUiHelper is built once and shared by every demand row.
     */
    private void initAdapterK() {
        keUi = new KeItemUiHelper(this, false, true);

        (adapterK = new BaseRecyclerPlusAdapter<OutDetailBean.DemandsBean>(mContext) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // Expects getData() non-null. For a 带看 out, refreshKeUI fills in placeholder data
                // for every demand that has none.
                OutDetailBean.DemandsBean.DataBean data = mList.get(position).getData();

                // Copies the demand's fields into a PassengerListBean for the helper; type "1"
                // marks sell, so a placeholder with type "0" draws as non-sell.
                PassengerListBean bean = new PassengerListBean();
                boolean isSell = data.getType().equals("1");
                String status = data.getStatus();
                bean.setStatus(status);
                bean.setName(data.getName());
                bean.setPriceMin(data.getPriceMin());
                bean.setPriceMax(data.getPriceMax());
                bean.setSquareMin(data.getSquareMin());
                bean.setSquareMax(data.getSquareMax());
                bean.setRoomsMin(data.getRoomsMin());
                bean.setRoomsMax(data.getRoomsMax());
                bean.setDistrict(data.getDistrict());
                bean.setAreaName(data.getAreaName());
                bean.setDistrictName(data.getDistrictName());
                bean.setLookTimes(data.getLookTimes());
                bean.setLastLookDate(data.getLastLookDate());
                bean.setTags(data.getTags());

                // The shared helper keeps flags between rows, so sell and invalid are set again
                // before each bind.
                keUi.setSell(isSell);
                keUi.setInvalid(true);
                keUi.setKeItem(holder.getConvertView(), bean, 0);
                // Only the last row hides its divider: with 3 items, position 2 gets GONE and 0
                // and 1 VISIBLE; VISIBLE is set explicitly because holders are reused.
                if (mList.size() - 1 == position) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_ke_yuan;
            }
        }).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                VdsAgent.onItemClick(this, parent, view, index, id);
                // Stores the tab key before jumping; the numeric demand id becomes a string by
                // concatenation.
                SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
                PassengerJumpParams params = new PassengerJumpParams();
                params.setId(beanK.get(index).getDemandId() + "");
                params.setTitle("详情");
                BCUtils.jumpTOKYDetail(mContext, params);
            }
        });
        rvKe.setLayoutManager(new LinearLayoutManager(mContext));
        rvKe.setAdapter(adapterK);
    }


    /**
     * FangItemUiHelper is built once and shared by every delegation row.
     */
    private void initAdapterF() {
        fangUi = new FangItemUiHelper(this, false, true);

        (adapterF = new BaseRecyclerPlusAdapter<OutDetailBean.DelegationsBean>(mContext) {

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                final OutDetailBean.DelegationsBean bean = mList.get(position);
                // Rows with no bean or no data are hidden, not removed, so positions still line up
                // with the adapter list used by the click handler.
                if (bean == null || bean.getData() == null) {
                    holder.getConvertView().setVisibility(View.GONE);
                } else {
                    BuyBean data = new BuyBean();
                    boolean isSell;
                    // A sharingId above 0 marks a 公盘 entry built from its sharing data. Otherwise
                    // the private conversion fills data in place and returns the sell flag.
                    if (bean.getSharingId() > 0) {
                        //公盘房源
                        isSell = true;
                        data = transBeanForPh(bean, data);
                    } else {
                        // 私盘房源
                        isSell = transBeanForGs(bean, data);
                    }
                    // isGongPan is 1 after the public conversion and 0 after the private one,
                    // which picks the public or private item style.
                    fangUi.setFangMixItem(holder.getConvertView(), data, data.getIsGongPan() > 0, isSell, true);

                    if (mList.size() - 1 == position) {
                        holder.setVisible(R.id.line, View.GONE);
                    } else {
                        holder.setVisible(R.id.line, View.VISIBLE);
                    }
                }

            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_fang_yuan;
            }
        }).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                VdsAgent.onItemClick(this, parent, view, index, id);
                // Reads from the adapter's list, which is the same list as beanF.
                OutDetailBean.DelegationsBean bean = adapterF.getList().get(index);
                if (bean.getSharingId() > 0) {
                    //公盘房源
                    SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
                    // Public entries navigate by route path with a business type of TYPEBUY |
                    // STATEPUBLIC, after storing MAIMAI as the buy/rent preference.
                    ArouterUtils.getInstance()
                            .build("/publichouse/ui/activity/PHDetail")
                            .withString(Param.ID, bean.getDelegationId())
                            .withInt(Param.BUSINESSTYPE, Param.TYPEBUY | Param.STATEPUBLIC)
                            .navigation(mContext);
                } else {
                    // 私盘房源
                    boolean isSell = bean.getData().getTypeName().equals(Param.MAIMAI);
                    // Private entries pick buy or rent from whether the type name equals
                    // Param.MAIMAI, and store the matching preference before the jump.
                    int state = isSell ? Param.TYPEBUY : Param.TYPERENT;
                    SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, isSell ? Param.MAIMAI : Param.ZULIN);
                    PassengerJumpParams params = new PassengerJumpParams();
                    params.setId(bean.getDelegationId());
                    params.setState(state);
                    params.setTitle("详情");
                    BCUtils.jumpTOHouseDetail(mContext, params);
                }
            }
        });
        rvFang.setLayoutManager(new LinearLayoutManager(mContext));
        rvFang.setAdapter(adapterF);
    }

    /**
     * Requests the detail for id; all drawing happens in onSuccess, where the scroll view is made
     * visible.
     */
    private void getData() {
        Api.outDetail(id, new BaseObserver<OutDetailBean>(this, true) {
            @Override
            public void onSuccess(OutDetailBean bean) {
                sv.setVisibility(View.VISIBLE);
                outDetail = bean;
                String time;
                // A 报备 detail reads "计划时间：" followed by month-day, the weekday in brackets and the
                // start-end times. Other titles join date, out type and time range, each passed
                // through getStrUnit with two spaces.
                if (isBaoBeiDetail()) {
                    time = "计划时间："
                            + CUtils.getTimeMonthDay(outDetail.getOutDate())
                            + "(" + CUtils.getWeek(outDetail.getOutDate()) + ")"
                            + UIUtils.getStrDateTime(outDetail.getPreStartTime())
                            + "-" + UIUtils.getStrDateTime(outDetail.getPreEndTime());

                } else {
                    time = BCUtils.getStrUnit(outDetail.getOutDate(), "  ")
                            + BCUtils.getStrUnit(outDetail.getOutRegistType(), "  ")
                            + UIUtils.getStrDate(outDetail.getPreStartTime(), outDetail.getPreEndTime());
                }
                tvHeadStr.setText(time);

                // Demands are refreshed before delegations; both read outDetail, which was set
                // above.
                beanK = bean.getDemands();
                refreshKeUI();

                beanF = bean.getDelegations();
                refreshFangUI();
            }
        });
    }

    /**
     * 转换私盘房源
     *
     * @param bean   网络请求获取的房源对象
     * @param result 转换的房源对象
     * @return 是否卖
     */
    private boolean transBeanForGs(OutDetailBean.DelegationsBean bean, BuyBean result) {
        // Marks result private first. When data is null nothing else is copied and false is
        // returned.
        boolean isSell = false;
        result.setIsGongPan(0);

        OutDetailBean.DelegationsBean.DataBeanX data = bean.getData();
        if (data != null) {
            PropertyBean propertyBean = new PropertyBean();
            OutDetailBean.DelegationsBean.DataBeanX.PropertyBean property = data.getProperty();

            // Sell is true only when the type name equals Param.SELL.
            isSell = data.getTypeName().equals(Param.SELL);
            // Property is optional; without it result gets no property set.
            if (property != null) {
                propertyBean.setEstateName(property.getEstateName());
                propertyBean.setRoomCount(property.getRoomCount());
                propertyBean.setHallCount(property.getHallCount());
                propertyBean.setBuildingArea(property.getBuildingArea());
                propertyBean.setFloor(property.getFloor());
                propertyBean.setFloorTotal(property.getFloorTotal());
                result.setProperty(propertyBean);
            }

            result.setPriceTotal(data.getPriceTotal());
            result.setLookCount(data.getLookCount());
            result.setLookDate(data.getLookDate());
            result.setPriceUnit(data.getPriceUnit());
            result.setShare(data.getShare());
            result.setBizzTag(data.getBizzTag());
            result.setPropertyTag(data.getPropertyTag());
            result.setPriceType(data.getPriceType());
            result.setStatus(data.getStatus());

            // Only the first image is copied, as a one-item list; a null or empty image list
            // leaves result's images untouched.
            if (data.getViewImage() != null && !data.getViewImage().isEmpty()) {
                List<BuyBean.ViewImageBean> list = new ArrayList<>();
                BuyBean.ViewImageBean imageBean = new BuyBean.ViewImageBean();
                imageBean.setId(data.getViewImage().get(0).getId());
                imageBean.setTag(data.getViewImage().get(0).getTag());
                imageBean.setUrl(data.getViewImage().get(0).getUrl());
                list.add(imageBean);
                result.setViewImage(list);
            }
        }
        return isSell;
    }

    /**
     * 转换公盘房源
     *
     * @param bean   网络请求获取的房源对象
     * @param buyBean 转换的房源对象
     */
    private BuyBean transBeanForPh(OutDetailBean.DelegationsBean bean, BuyBean buyBean) {
        // Needs sharing data for every entry with sharingId above 0. Builds a fresh BuyBean
        // through uiToPHui, with counts and floors turned into strings and three empty string
        // arguments. It then marks it public and returns it for the caller to use in place of its
        // own bean.
        SharingSellListBean.ResultBean sharingDelegationData = bean.getSharingDelegationData();
        BuyBean result = BCUtils.uiToPHui(
                sharingDelegationData.getImage(),
                sharingDelegationData.getEstateName(),
                sharingDelegationData.getRoomCount() + "",
                sharingDelegationData.getHallCount() + "",
                sharingDelegationData.getBuildingArea(),
                sharingDelegationData.getFloor() + "",
                sharingDelegationData.getFloorTotal() + "",
                sharingDelegationData.getTags(),
                sharingDelegationData.getLookCount() + "",
                sharingDelegationData.getLastLookDate(),
                sharingDelegationData.getStrPriceUnit(),
                sharingDelegationData.getStrPriceTotal(),
                sharingDelegationData.getStatus()+"",
                sharingDelegationData.getId(),
                sharingDelegationData.getPriceChange(),
                "", "", "", sharingDelegationData.getUsableArea(),
                sharingDelegationData.getTagTop(),
                sharingDelegationData.getId10(),
                sharingDelegationData.getFloorStr()
        );
        result.setTagSunpan(sharingDelegationData.getTagSunpan());
        result.setIsGongPan(1);
        result.setIsSelf(sharingDelegationData.getIsSelf());

        return result;
    }

    private void refreshKeUI() {
        if (beanK != null) {
            countKe = beanK.size();
        }
        // The prefix follows the title: a 报备 detail with 3 demands shows "报备客源(3)", and any other
        // title with none shows "预约客源(0)".
        String KeYuanCount = (isBaoBeiDetail() ? "报备" : "预约") + "客源(" + countKe + ")";
        tvKeYuanCount.setText(KeYuanCount);

        // For a 带看 out the header stays visible even at zero. Every demand is given
        // placeholder data when it has none.
        if (outDetail.getOutRegistType().equals("带看")) {
            if (beanK != null) {
                for (OutDetailBean.DemandsBean demand : beanK) {
                    if (demand.getData() == null) {
                        OutDetailBean.DemandsBean.DataBean dataBean = new OutDetailBean.DemandsBean.DataBean();
                        // 带看没有状态字段，默认设为'0'
                        dataBean.setStatus("0");
                        dataBean.setType("0");
                        demand.setData(dataBean);
                    }
                }
            }
        } else {
            // For other out types an empty list hides the header and its line; rvKe itself is not
            // hidden and simply shows no rows.
            if (countKe == 0) {
                tvKeYuanCount.setVisibility(View.GONE);
                lineK.setVisibility(View.GONE);
            }
        }
        // Called even when beanK is null, after any placeholders are filled.
        adapterK.replaceList(beanK);
    }

    private void refreshFangUI() {
        if (beanF != null) {
            countFang = beanF.size();
        }
        // Same prefix rule as the demand header, e.g. "预约房源(2)" for two delegations outside a 报备
        // detail.
        String str = (isBaoBeiDetail() ? "报备" : "预约") + "房源(" + countFang + ")";
        tvFangYuanCount.setText(str);

        // No delegations hides header, list and line together, so the placeholder loop only runs
        // on a non-empty list.
        if (countFang == 0) {
            tvFangYuanCount.setVisibility(View.GONE);
            rvFang.setVisibility(View.GONE);
            lineF.setVisibility(View.GONE);
        } else {
            for (OutDetailBean.DelegationsBean delegationsBean : beanF) {
                //私盘房源  PropertyBean 必传的; status字段为空时设置'0'
                if (delegationsBean.getData() == null) {
                    // The placeholder has property and data status "0" and type name "sell". With
                    // no sharingId, such a row takes the private conversion path when bound.
                    OutDetailBean.DelegationsBean.DataBeanX dataBeanX = new OutDetailBean.DelegationsBean.DataBeanX();
                    OutDetailBean.DelegationsBean.DataBeanX.PropertyBean propertyBean = new OutDetailBean.DelegationsBean.DataBeanX.PropertyBean();
                    propertyBean.setStatus("0");
                    dataBeanX.setProperty(propertyBean);
                    dataBeanX.setStatus("0");
                    dataBeanX.setTypeName("sell");
                    delegationsBean.setData(dataBeanX);
                }
            }
        }
        adapterF.replaceList(beanF);
    }

    /**
     * Wired to ivClose by the binding class's debouncing listener.
     */
    @OnClick(R.id.ivClose)
    void clickClose() {
        finish();
    }

    /**
     * True only when the title equals the bao_bei_detail string resource.
     */
    private boolean isBaoBeiDetail() {
        if (title.equals(getString(R.string.bao_bei_detail))) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped on both pause and destroy and restarted on resume, so updates run
        // only while the screen is in front.
        outListPresenter.stopLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        outListPresenter.stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        outListPresenter.startLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen returning Param.FINISH_SUCCESS closes this screen too, through
        // CUtils.finishiWithResult.
        if (Param.FINISH_SUCCESS == resultCode) {
            CUtils.finishiWithResult((Activity) mContext);
        }
    }
}
