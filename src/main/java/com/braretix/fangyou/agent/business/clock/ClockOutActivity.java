/*
 * Shows one outing registration, picked by the outRegistId intent extra. It loads the report
 * detail into the header fields and the sign-in history into a timeline list. The two loads run
 * independently, and the list rows read the loaded report to decide on their look buttons.
 * outRegistStatus drives the bottom buttons: 0 offers cancel and start, 1 offers sign again and
 * end, and any other value shows the detail only. A location presenter starts once the status is 0
 * or 1, and the address and coordinates it reports through addressBack are sent with the start,
 * sign-in and end requests.
 */
package com.braretix.fangyou.agent.business.clock;

import android.app.Activity;
import android.content.Intent;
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
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PropertyBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.CheckBox;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.PassengerGuideParams;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.model.ILoc;
import com.braretix.fangyou.agent.business.presenter.LocPresenter;
import com.braretix.fangyou.agent.entity.FKTranInfor;
import com.braretix.fangyou.agent.entity.FangAndKeInforBean;
import com.braretix.fangyou.agent.entity.OffOutBean;
import com.braretix.fangyou.agent.entity.OutDetaiListBean;
import com.braretix.fangyou.agent.entity.OutDetailBean;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.SignBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.depend.ActivityManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * Implements ILoc so that LocPresenter can deliver location fixes to addressBack.
 */
public class ClockOutActivity extends MBaseActivity implements ILoc {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.base_top_right)
    TextView baseTopRight;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.toolbar_title_hint)
    TextView toolbarTitleHint;
    @BindView(R.id.toolbar_txt_left)
    TextView toolbarTxtLeft;
    @BindView(R.id.layout_type)
    LinearLayout layoutType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.layout_time_end)
    LinearLayout layoutTimeEnd;
    @BindView(R.id.layout_guest)
    LinearLayout layoutGuest;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.toolbar_txt_right)
    TextView toolbarTxtRight;
    @BindView(R.id.layout_house)
    LinearLayout layoutHouse;
    @BindView(R.id.layout_reason)
    LinearLayout layoutReason;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type_hint)
    TextView tvTypeHint;
    @BindView(R.id.tv_time_hint)
    TextView tvTimeHint;
    @BindView(R.id.tv_time_end_hint)
    TextView tvTimeEndHint;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_reason_hint)
    TextView tvReasonHint;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.llRightTop)
    LinearLayout llRightTop;
    @BindView(R.id.ivRightTop)
    AppCompatImageView ivRightTop;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.lineHeader)
    View lineHeader;
    @BindView(R.id.llLocation)
    LinearLayout llLocation;
    @BindView(R.id.img_done)
    ImageView imgDone;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_house_hint)
    TextView tvHouseHint;
    @BindView(R.id.llRefresh)
    LinearLayout llRefresh;
    @BindView(R.id.llRightTop2)
    LinearLayout llRightTop2;
    @BindView(R.id.ivRightTop2)
    AppCompatImageView ivRightTop2;
    @BindView(R.id.base_top_back_button)
    AppCompatImageView baseTopBackButton;
    @BindView(R.id.base_top_share_button)
    TextView baseTopShareButton;
    @BindView(R.id.base_top_title_view)
    RelativeLayout baseTopTitleView;
    @BindView(R.id.tv_guest_hint)
    TextView tvGuestHint;
    @BindView(R.id.tv_guest)
    TextView tvGuest;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    /**
     * Last reported address; it stays null until the first callback, and cancelOut refuses to run
     * while it is empty.
     */
    private String address;
    /**
     * Values handled are 0 (not started), 1 (out) and 2 (done); initData may preset 1, and each
     * report load overwrites it.
     */
    private int outRegistStatus;
    /**
     * Key for every request on this screen: report detail, sign list, sign-in, start, end and
     * cancel.
     */
    private String outRegistId;
    /**
     * Stays null until resetTitleView sees status 0 or 1; the lifecycle hooks skip it while it is
     * null.
     */
    private LocPresenter locPresenter;
    /**
     * Coordinates stay 0.0 until a non-empty address arrives, and getObject sends whatever is
     * stored.
     */
    private double checkInLat;
    private double checkInLng;
    /**
     * Null until getReportData succeeds; the click handlers and the row binding read it.
     */
    private OutDetailBean outDetailBean;
    private BaseRecyclerAdapter adapter;
    private String title;
    /**
     * When set, the status is preset to 1 and exit also closes OutDetailActivity and CheckAct.
     */
    private boolean isShowBottom;
    /**
     * Chooses which path clickClose takes after the outing ends.
     */
    private boolean isHome;

    @Override
    public int getLayoutById() {
        return R.layout.activity_clock_out;
    }

    /**
     * this.address is overwritten even by a null or empty value, which makes cancelOut refuse
     * later, while the text and coordinates only change for a non-empty address.
     */
    @Override
    public void addressBack(String address, String cityCode, double lat, double lon) {
        this.address = address;
        if (address != null && address.length() > 0) {
            tvAddress.setText(address);
            checkInLat = lat;
            checkInLng = lon;
            tvAddress.setText(address);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
    /**
     * Releases the location client when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locPresenter != null) {
            locPresenter.destroyLocation();
        }
    }

    /**
     * Location updates pause while the screen is hidden and resume in onResume; both hooks do
     * nothing before the presenter is created.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (locPresenter != null) {
            locPresenter.stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (locPresenter != null) {
            locPresenter.startLocation();
        }
    }
    /**
     * After the default back handling, exit also closes the related activities when isShowBottom
     * is set.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exit();
    }
    /**
     * With isShowBottom set, the status starts at 1, so the buttons act as "out" until the report
     * replaces the value.
     */
    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
        outRegistId = intent.getStringExtra("outRegistId");
        isShowBottom = intent.getBooleanExtra("isShowBottom", false);
        isHome = intent.getBooleanExtra("isHome", false);
        if (isShowBottom) {
            outRegistStatus = 1;
        }
    }

    /**
     * Builds the timeline adapter; each row is one sign-in record.
     */
    @Override
    public void initView() {
        showTitleBottonLine();
        adapter = new BaseRecyclerAdapter<OutDetaiListBean.ResultBean>(this){
            @Override
            public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
                TextView tvLook = viewHolder.get(R.id.tv_look);
                TextView tvRelieve = viewHolder.get(R.id.tv_relieve);
                viewHolder.setVisible(R.id.view_line_divide,View.VISIBLE);
                viewHolder.setVisible(R.id.view_line_bottom,View.VISIBLE);
                viewHolder.setVisible(R.id.view_line_top,View.VISIBLE);
                // Recycled rows keep earlier visibility and background, so every line and the dot
                // are reset before the position rules apply.
                viewHolder.setBackgroundRes(R.id.view_point,R.drawable.oval_e5e5e5);
                // Example with 3 rows: row 0 gets a green dot and no top line, row 1 keeps all
                // lines, row 2 loses its bottom and divider lines. With 1 row the first branch
                // wins, so all three lines are hidden and the dot stays grey.
                if (i == mList.size() - 1 || mList.size() == 1) {
                    viewHolder.setVisible(R.id.view_line_bottom, View.GONE);
                    viewHolder.setVisible(R.id.view_line_divide,View.GONE);
                    if (mList.size() == 1) {
                        viewHolder.setVisible(R.id.view_line_top, View.GONE);
                    }
                } else if (i == 0) {
                    viewHolder.setBackgroundRes(R.id.view_point,R.drawable.oval_40_3cbb41);
                    viewHolder.setVisible(R.id.view_line_top, View.GONE);
                }
                final OutDetaiListBean.ResultBean bean = mList.get(i);
                viewHolder.setText(R.id.tv_time, UIUtils.getStrDateTime(bean.getSignTime()));
                viewHolder.setText(R.id.tv_address,bean.getAddress());

                // Look actions apply only once the report is loaded and its type is "带看".
                boolean isLook = (outDetailBean!=null&&outDetailBean.getOutRegistType().equals("带看")) ? true : false;
                // A row without lookId shows tvLook and a row with one shows tvRelieve, so at most
                // one of them is visible. tvLook keeps its space when hidden, while tvRelieve
                // collapses.
                tvLook.setVisibility(isLook&&TextUtils.isEmpty(bean.getLookId())?View.VISIBLE:View.INVISIBLE );
                tvLook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // business type flags: look, trade scope and house type
                        int businessType = Param.PASSENGER;
                        businessType=businessType|(BaseUtils.isMerge()?Param.STATEMERGE:Param.STATEAPP);
                        // A houseType of 1 adds the rent flag, and any other value adds the buy
                        // flag.
                        if(outDetailBean.getHouseType()==1){
                            businessType=businessType|Param.TYPERENT;
                        }else {
                            businessType=businessType|Param.TYPEBUY;
                        }

                        PassengerGuideParams userInfor = new PassengerGuideParams();
                        // Uses the first demand of the report when getDemands() holds at least
                        // one entry.
                        if (outDetailBean.getDemands() != null && outDetailBean.getDemands().size() > 0) {
                            userInfor.setId(outDetailBean.getDemands().get(0).getDemandId());
                        }
                        userInfor.setOutRegistSignId(bean.getId());
                        // Only the date is known here, so the time is padded to midnight.
                        userInfor.setOutRegistSignTime(bean.getSignDate()+" 00:00:00");
                        // Request code 2 makes onActivityResult reload the sign list when the scan
                        // screen returns.
                        ArouterUtils.getInstance()
                                .build("/app/activity_new_scan_passenger")
                                .withInt(Param.BUSINESSTYPE, businessType)
                                .withParcelable(com.prinolia.basemode.utils.Param.TRANPARAMS,userInfor)
                                .navigation((Activity) mContext,2);
                    }
                });
                tvRelieve.setVisibility(isLook&&!TextUtils.isEmpty(bean.getLookId())?View.VISIBLE:View.GONE);
                tvRelieve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        new MAlertDialog(v.getContext()).builder()
                                .setMsg("确定解除带看记录的关联吗？")
                                .setContent("解除后，该房源带看记录不会被清除")
                                .setRightButton("确定", R.color.color_of_333333, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        // Sends the row's lookId and sign id; relieveLook reloads
                                        // the list after a non-null response.
                                        relieveLook(bean.getLookId(),bean.getId(),"1");
                                    }
                                }).setBtLeftButton("取消", R.color.color_of_00a0e9,null).show();
                    }
                });

                // The nested list gets a new layout manager and adapter on every bind, filled with
                // this record's houses.
                RecyclerView mRv = viewHolder.get(R.id.rv_house);
                mRv.setLayoutManager(new LinearLayoutManager(mRv.getContext()));
                ClockLookHouseAdapter adapter = new ClockLookHouseAdapter(mRv.getContext());
                mRv.setAdapter(adapter);
                adapter.replaceList(bean.getLookDelegationDetail());
            }

            @Override
            public int onCreateViewLayoutID(int i) {
                return R.layout.layout_item_clocking;
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    /**
     * Starts both loads together. getReportData calls notifyDataSetChanged, so rows bound before
     * the report arrived get their look buttons re-evaluated.
     */
    @Override
    public void initListener() {
        getReportData();
        getData(true);
    }

    /**
     * Maps the status to the title and the bottom bar. Example: status 2 gives title "外出详情", hides
     * the bottom bar and location row, and creates no presenter.
     */
    private void resetTitleView() {
        title = "外出详情";
        llBottom.setVisibility(View.GONE);
        llLocation.setVisibility(View.GONE);
        if (outRegistStatus == 1) {
            title = "外出中";
            llBottom.setVisibility(View.VISIBLE);
            llLocation.setVisibility(View.VISIBLE);
            tvSign.setText("再次签到");
            tvClose.setText("结束外出");
        } else if (outRegistStatus == 0) {
            llBottom.setVisibility(View.VISIBLE);
            llLocation.setVisibility(View.GONE);
            tvSign.setText("取消外出");
            tvClose.setText("开始外出");
        }
        setWhiteToolbar(title);
        // The presenter is created at most once, even though this method runs after every report
        // load.
        if (locPresenter == null) {
            if (outRegistStatus == 1 || outRegistStatus == 0) {
                locPresenter = new LocPresenter(this, this);
                locPresenter.initLocation();
            }
        }
    }

    /**
     * Every handler except back reads outRegistStatus or outDetailBean, which are set by the
     * report load.
     */
    @OnClick({R.id.layout_guest,R.id.layout_house,R.id.llRefresh,R.id.tv_close,R.id.tv_sign,R.id.backBtn,R.id.base_top_back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
            case R.id.base_top_back_button:
                exit();
                break;
            case R.id.tv_close:
                if (outRegistStatus == 0) {
                    // Status 0: after confirmation the outing starts with the current address and
                    // coordinates, and both lists reload with status 1.
                    CUtils.dialogHint(mContext, R.string.start_out, R.string.entry, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            CUtils.onOut(mContext, outDetailBean.getId(), address, checkInLat, checkInLng, new HttpUtil.IHttpCallBack<SignBean>() {
                                @Override
                                public void callBack(SignBean signBean) {
                                    outRegistStatus = 1;
                                    getReportData();
                                    getData(true);
                                    // Result code 3 is delivered to the caller when this screen
                                    // finishes.
                                    ClockOutActivity.this.setResult(3);
                                }
                            });
                        }
                    });
                } else if (outRegistStatus == 1) {
                    clickClose();
                }
                break;
            case R.id.tv_sign:
                if (outRegistStatus == 0) {
                    CUtils.dialogHint(mContext, R.string.cancel_out, R.string.entry, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Passes 3 as the status field of the cancel request, together with
                            // the current address check.
                            cancelOut(3, address);
                        }
                    });
                } else if (outRegistStatus == 1) {
                    // Status 1: sends a fresh sign-in built by getObject, and a null response
                    // leaves the list unchanged.
                    Api.inSign(this, getObject(), new HttpUtil.IHttpCallBack<SignBean>() {
                        @Override
                        public void callBack(SignBean signBean) {
                            if (signBean == null) return;
                            getData(true);
                            FyToast.showNomal(mContext,"签到成功");
                        }
                    });
                }
                break;
            case R.id.llRefresh:
                // Restarts location and shows the loading dialog for a fixed 2 seconds, whether or
                // not a fix arrives in that time.
                showLoadingDialog();
                locPresenter.startLocation();
                Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                closeLoadingDialog();
                            }
                        });
                break;

            case R.id.layout_guest:
                PassengerJumpParams params = new PassengerJumpParams();
                // getReportData makes this row visible when demands has entries, and the handler
                // reads index 0 directly.
                params.setId(outDetailBean.getDemands().get(0).getDemandId());
                // The state flags are fixed at buy plus public, whatever houseType is.
                params.setState(Param.TYPEBUY | Param.STATEPUBLIC);
                BCUtils.jumpTOKYDetail(mContext, params);
                break;
            case R.id.layout_house:
                // The popup lists the report's delegations under the report type followed by "房源".
                new ClockHousePopView(view.getContext())
                        .showPopView(view,outDetailBean.getDelegations(),outDetailBean.getOutRegistType()+"房源");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the look scan screen (request code 2) is handled, and its result code is ignored.
        if (requestCode == 2) {
            getData(true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Finishes this screen; when opened with isShowBottom, the related detail and check screens
     * are closed as well.
     */
    private void exit() {
        if (isShowBottom) {
            ActivityManager.getInstance().finishActivity(OutDetailActivity.class);
            ActivityManager.getInstance().finishActivity(CheckAct.class);
        }
        finish();
    }

    /**
     * After confirmation, ends the outing with the same payload as a sign-in. On a non-null reply
     * it either opens CheckAct or returns a result intent.
     */
    private void clickClose() {
        CUtils.dialogHint(mContext, R.string.clock_out_end, R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Api.offOut(ClockOutActivity.this, getObject(), new HttpUtil.IHttpCallBack<OffOutBean>() {
                    @Override
                    public void callBack(OffOutBean offOutBean) {
                        if (offOutBean==null)return;
                        if (isHome) {
                            // Opens CheckAct with toOut set instead of returning data to the
                            // caller.
                            StartActUtils.startAct(mContext,CheckAct.class,StartActUtils.getIntent().putExtra("toOut",true));
                            finish();
                        } else {
                            Intent intent = new Intent();
                            // A type of 0 maps to MAIMAI, and any other value to ZULIN.
                            String flag = offOutBean.getOutRegistDto().getType() == 0 ? Param.MAIMAI : Param.ZULIN;
                            intent.putExtra(Param.TYPE_MAIMAI_ZULIN, flag);
                            intent.putExtra(Param.TYPE,offOutBean.getOutRegistDto().getOutRegistType());
                            List<OffOutBean.OutRegistDtoBean.DemandsBean> demands = offOutBean.getOutRegistDto().getDemands();
                            if(demands!=null&&demands.size()>0){
                                // The first demand id goes under both ID and TRANPARAMS.
                                intent.putExtra(Param.ID,demands.get(0).getDemandId());
                                intent.putExtra(Param.TRANPARAMS, demands.get(0).getDemandId());
                            }

                            //添加房源信息
                            List<OffOutBean.OutRegistDtoBean.DelegationsBean> delegations = offOutBean.getOutRegistDto().getDelegations();
                            // Delegations without data or property are skipped. Example: 3
                            // delegations, one missing property, gives 2 entries. The bundle is
                            // added even if no entry survives.
                            if(delegations!=null&&delegations.size()>0){
                                List<FKTranInfor> list = new ArrayList<>();
                                for(int i=0;i<delegations.size();i++){
                                    BuyBean fangYuanBean = delegations.get(i).getData();
                                    if(fangYuanBean!=null){
                                        PropertyBean propertyBean = fangYuanBean.getProperty();
                                        if(propertyBean!=null){
                                            FKTranInfor fkTranInfor = new FKTranInfor(fangYuanBean.getId(),fangYuanBean.getDelegationNo(),propertyBean.getEstateName());
                                            PFangYuan pFangYuan = new PFangYuan();
                                            pFangYuan.setFangYuanBean(fangYuanBean);
                                            fkTranInfor.setP(pFangYuan);
                                            list.add(fkTranInfor);
                                        }
                                    }
                                }
                                FangAndKeInforBean fangAndKeInforBean = new FangAndKeInforBean(list);
                                intent.putExtra(Param.PARCELABLE,fangAndKeInforBean);
                            }
                            // Returns the built intent to the caller and finishes.
                            CUtils.finishiWithResult(ClockOutActivity.this, intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Payload for inSign and offOut. Date and time are taken when the call is made, and Gson
     * stores a null address as JSON null.
     */
    private JsonObject getObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("outRegistId", outRegistId);
        jsonObject.addProperty("signDate", CUtils.getTime("yyyy-MM-dd"));
        jsonObject.addProperty("signLat", checkInLat);
        jsonObject.addProperty("signLng", checkInLng);
        jsonObject.addProperty("signTime", CUtils.getTime("HH:mm:ss"));
        return jsonObject;
    }

    /**
     * Loads the report, fills the header, and sets the status that resetTitleView and the click
     * handlers use.
     */
    private void getReportData() {
        Api.outDetail(outRegistId, new BaseObserver<OutDetailBean>(this,true) {
            @Override
            public void onSuccess(OutDetailBean bean) {
                if (bean != null) {
                    outDetailBean = bean;
                    outRegistStatus = bean.getOutRegistStatus();
                    tvTypeTitle.setText("外出报备：" + bean.getOutRegistType());
                    // The type row is shown only for the "带看" and "实勘" types, and houseType 1
                    // reads as rental.
                    if (bean.getOutRegistType().equals("带看") || bean.getOutRegistType().equals("实勘")) {
                        layoutType.setVisibility(View.VISIBLE);
                        tvTypeHint.setText(bean.getOutRegistType().equals("带看") ? "带看类型" : "实勘类型");
                        tvType.setText(bean.getHouseType() == 1 ? "租房" : "二手房");
                    }


                    // Builds "outDate start至end", converting both planned times with
                    // UIUtils.getStrDateTime.
                    tvTime.setText(bean.getOutDate()+" "+UIUtils.getStrDateTime(bean.getPreStartTime()) + "至" + UIUtils.getStrDateTime(bean.getPreEndTime()));

                    tvTimeStart.setText(bean.getActOutDate());
                    if(bean.getDelegations()!=null&&bean.getDelegations().size()>0){
                        layoutHouse.setVisibility(View.VISIBLE);
                        tvHouseHint.setText(bean.getOutRegistType().equals("带看") ? "带看房源" : "实勘房源");
                        String ext = (bean.getOutRegistType().equals("带看") ? "预计带看 %s 套房源" :"预计实勘 %s 套房源");
                        // Example: 3 delegations on a "带看" report give "预计带看 3 套房源".
                        tvHouse.setText(String.format(ext,""+bean.getDelegations().size()));
                    }
                    if(bean.getDemands()!=null&&bean.getDemands().size()>0){
                        layoutGuest.setVisibility(View.VISIBLE);
                        // Shows the name of the first demand only.
                        tvGuest.setText(bean.getDemands().get(0).getData().getName());
                    }
                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        layoutReason.setVisibility(View.VISIBLE);
                        tvReason.setText(bean.getRemark());
                        tvReasonHint.setText(bean.getOutRegistType().equals("其他") ?"外出原因" : "外出备注");
                    }
                    // Status 2 shows the done image.
                    imgDone.setVisibility(outRegistStatus == 2 ? View.VISIBLE : View.GONE);
                    // Runs after the status is stored, so the title, the buttons and presenter
                    // creation use the new value.
                    resetTitleView();
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * The page is fixed at "1", so only the first page of sign-ins is requested; isRefresh is
     * passed through to the request.
     */
    private void getData(boolean isRefresh) {
        final String page = "1";
        Api.outSignList(this, isRefresh, Integer.parseInt(page), outRegistId, new HttpUtil.IHttpCallBack<OutDetaiListBean>() {
            @Override
            public void failure(int errorType) {
                super.failure(errorType);
                // Shows the network error view over the list.
                showNetError(errorType,rv);
            }

            @Override
            public void callBack(OutDetaiListBean outDetaiListBean) {
                // Clears the error view first, so a null result leaves the old list visible
                // without an error.
                layoutEx.hideEx();
                if (outDetaiListBean == null||outDetaiListBean.getResult()==null) return;
                final List<OutDetaiListBean.ResultBean> list = outDetaiListBean.getResult();
                // A non-empty result replaces the rows. An empty one hides the list and start time
                // but leaves the old rows in the adapter.
                if(list!=null&&list.size()>0){
                    tvTimeStart.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    adapter.replaceList(list);
                }else{
                    tvTimeStart.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                }
            }
        });
    }




    /**
     * Unlinks a look record from a sign-in, then reloads the list on a non-null response.
     */
    private void relieveLook(String lookId,String chaperoneSignId,String unbindType){
        Api.relieveLook(lookId,chaperoneSignId,unbindType, new BaseObserver<ResponseBody>(ClockOutActivity.this,true) {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                if (responseBody!=null){
                    getData(true);
                }

            }
        });
    }

    /**
     * The status parameter hides the field of the same name. A located address is required, though
     * it is not part of the payload. The planned times are copied from the loaded report, and the
     * screen finishes on any callback.
     */
    private void cancelOut(int outRegistStatus, String address) {
        if (address == null || address.length() == 0) {
            FyToast.showNomal(mContext,"定位失败！");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("outDate", outDetailBean.getOutDate());
        jsonObject.addProperty("preEndTime", outDetailBean.getPreEndTime());
        jsonObject.addProperty("outRegistStatus", outRegistStatus);
        jsonObject.addProperty("preStartTime", outDetailBean.getPreStartTime());
        Api.cancelOut(this, jsonObject, outDetailBean.getId(), new HttpUtil.IHttpCallBack<SignBean>() {
            @Override
            public void callBack(SignBean signBean) {
                finish();
            }
        });

    }

}
