/*
 * Runs the agent home screen: a RecyclerView whose adapter gets four header holders (function
 * toolbar, banner header, text switcher, list title), the house list rows and an empty-state
 * footer, under a toolbar whose colors fade as the list scrolls. initData builds the adapter and
 * headers, and initListener then wires the clicks. upHomeDate runs from onStart and each time the
 * fragment is shown again; it fires independent network requests that fill the banners, toolbar
 * switches, switcher text and house list, and may open a charge-reminder page. Clicks on icons,
 * tiles, banners and rows open other screens, often after posting a sticky event that the target
 * reads. Draw-module callbacks and bus events are handled too: they save drawn images, close the
 * system-switch popup and dispose a pending account switch.
 */
package com.braretix.fangyou.agent.business.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.adapter.HouseListAdapter;
import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.AccountSwitchBean;
import com.prinolia.basemode.entity.Banner;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.CheckPublicHouseStateBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PromotionalsBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetErrorException;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.CustomCaptureActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.ShowSysPop;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.FangYuanShareListActivity;
import com.braretix.fangyou.agent.business.KeListActivity;
import com.braretix.fangyou.agent.business.WebViewActivity;
import com.braretix.fangyou.agent.business.goldeye.GoldEyeHomeActivity;
import com.braretix.fangyou.agent.business.house.network.NetworkHouseListActivity;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.main.PropagandaActivity;
import com.braretix.fangyou.agent.business.main.adapter.HomeFunctionAdapter;
import com.braretix.fangyou.agent.business.main.adapter.HomeHeaderHolder;
import com.braretix.fangyou.agent.business.main.adapter.HomeTextSwitcherHolder;
import com.braretix.fangyou.agent.business.main.adapter.HomeToolbarHolder;
import com.braretix.fangyou.agent.business.main.mode.bean.HomeTextSwitcherBean;
import com.braretix.fangyou.agent.business.myshop.ShopActivity;
import com.braretix.fangyou.agent.business.newhouse.NewHouseMainActivity;
import com.braretix.fangyou.agent.business.newhouse.flutter.modul.FlutterRouteBean;
import com.braretix.fangyou.agent.business.news.NewsListActivity;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreHomeActivity;
import com.braretix.fangyou.agent.business.search.SearchHomeAct;
import com.braretix.fangyou.agent.business.search.SearchHomeMergeAct;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.HouseShareConfigBean;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHMainGongPanAct;
import com.braretix.fangyou.agent.utils.CToActUtils;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.widget.HomeRecycleView;
import com.prilania.cy.drawlibrary.activity.DrawMainActivity;
import com.prilania.cy.drawlibrary.bean.DrawActionDto;
import com.prilania.cy.drawlibrary.controller.DrawRoomController;
import com.prilania.cy.drawlibrary.plug.EjuDrawEventCar;
import com.prilania.cy.drawlibrary.plug.EjuDrawObserver;
import com.prilania.cy.drawlibrary.utils.JsonUtils;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.BitmaptoCard;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * One instance takes toolbar clicks, function-tile clicks, banner clicks, text-switcher clicks,
 * the popup-dismiss callback and draw-module updates, so each path below reaches the same fragment
 * state.
 */
public class SecondHomeFragment extends ModuleBaseFragment implements View.OnClickListener, HomeFunctionAdapter.OnClickChildListener, HomeHeaderHolder.HomeHeaderHolderClickListener, RecycleControl.OnItemClickListener<HomeTextSwitcherBean>,
        ShowSysPop.ShowSysPopBack, EjuDrawObserver {
    /**
     * Reports a scroll distance through OnScrollDisChangeListener, and that distance drives the
     * toolbar color fade.
     */
    private HomeRecycleView rv;
    private HouseListAdapter adapter;
    private PeakHolder headerNull;
    private PeakHolder headerTitle;
    /**
     * Jump parameters for the rows of the latest house list, rebuilt by getNewFellowListes on each
     * result. The whole list goes to the detail screen together with the clicked row's id.
     */
    List<PassengerJumpParams> idList = new ArrayList<>();
    /**
     * Backing list handed to the adapter in initData and assigned only there; loads clear and
     * refill it in place so the adapter keeps seeing this same object.
     */
    private List<BuyBean> newFellows;
    /**
     * Set from the sticky RecommendAct event; a banner of type 4 does nothing until that event has
     * arrived.
     */
    private PromotionalsBean recommentInfor;
    private HomeToolbarHolder homeToolbarHolder;
    private HomeHeaderHolder headerHolder;
    private HomeTextSwitcherHolder<HomeTextSwitcherBean> headerTextHolder;

    private Toolbar toolbar;
    private ColorImageView imgScan;
    private ColorImageView imgClock;
    private ColorImageView imgSearch;
    private TextView tvSys;
    private LinearLayout llSys;
    private ShowSysPop showSysPop;
    private ColorImageView ivArrow;
    /**
     * True until the first house-list request ends. It selects the loading listener for that
     * request and gates the one-time ShowHomePopEvent.
     */
    public boolean isFirst = true;
    /**
     * Handle of the latest account-switch request, kept so that an ExitApp event of type GP can
     * dispose it while it is pending.
     */
    private Disposable disposableSysApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the unregister in onDestroy, so update gets draw-module callbacks for
        // the whole fragment lifetime, including while the fragment is hidden.
        EjuDrawEventCar.getDefault().register(this);//注册
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EjuDrawEventCar.getDefault().unregister(this);//注销
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // With a null parent, the layout's root element keeps no layout params from a container.
        View view = inflater.inflate(R.layout.fragment_home_nh, null);
        rv = view.findViewById(R.id.rv);
        toolbar = view.findViewById(R.id.toolbar);
        imgScan = view.findViewById(R.id.img_scan);
        imgClock = view.findViewById(R.id.img_clock);
        imgSearch = view.findViewById(R.id.img_search);

        tvSys = view.findViewById(R.id.tvSys);
        llSys = view.findViewById(R.id.llSys);
        ivArrow = view.findViewById(R.id.ivArrow);
        return view;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 如果包括公盘就显示切换,默认二手房优先
        if (!Param.isMergeFang && SharedPreferencesUtil.getBoolean(Param.ALL_OPEN, false)) {
            // Only in this branch does the system row respond to taps; otherwise its arrow is
            // hidden and the row stays inert.
            llSys.setOnClickListener(this);
        } else {
            ivArrow.setVisibility(View.GONE);
        }
        imgScan.setOnClickListener(this);
        imgClock.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        // headerHolder is created in initData, so this line needs initData to have run before
        // initListener, or it throws NullPointerException.
        headerHolder.setListener(this);
        rv.setListener(new HomeRecycleView.OnScrollDisChangeListener() {
            @Override
            public void onDisChange(int dis) {
                if (dis == 0) {
                    resetColor();
                } else {
                    // Example: where 150dp is 300px, a distance of 150px gives 0.5, and 450px
                    // gives 1.5, which changeColor clamps to 1. A distance of exactly 0 goes to
                    // resetColor instead.
                    float disf = dis * 1F / DeviceUtils.dip2px(getContext(), 150);
                    changeColor(disf);
                }
            }
        });
    }

    /**
     * Clamps the fraction into 0..1 and passes that same fraction to every BaseUtils.evaluateColor
     * call, so the toolbar background, icons and label all move between their start and end colors
     * together.
     */
    private void changeColor(float disf) {
        if (disf < 0) {
            disf = 0;
        } else if (disf > 1) {
            disf = 1;
        }
        // As ARGB ints, start color 0 is fully transparent and end color -1 is 0xFFFFFFFF, opaque
        // white.
        int bg = BaseUtils.evaluateColor(disf, 0, -1);
        toolbar.setBackgroundColor(bg);
        // The icons share one color pair, while the system label uses its own pair, so the two are
        // computed separately.
        int color = BaseUtils.evaluateColor(disf, getResources().getColor(R.color.white), getResources().getColor(R.color.color_of_333));
        int colorTvSys = BaseUtils.evaluateColor(disf, getResources().getColor(R.color.color_of_EBEAEC), getResources().getColor(R.color.color_of_333333));
        tvSys.setTextColor(colorTvSys);
        imgSearch.setCurrentColor(color);
        imgClock.setCurrentColor(color);
        imgScan.setCurrentColor(color);
        ivArrow.setCurrentColor(color);

    }

    /**
     * Used when the scroll distance is exactly 0. It sets the transparent toolbar, white icons and
     * white label directly instead of going through evaluateColor.
     */
    private void resetColor() {
        toolbar.setBackgroundColor(0);
        imgClock.setCurrentColor(Color.WHITE);
        imgScan.setCurrentColor(Color.WHITE);
        imgSearch.setCurrentColor(Color.WHITE);
        ivArrow.setCurrentColor(Color.WHITE);
        tvSys.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_of_ffffff));
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is created before the adapter so the adapter holds this exact object; later
        // loads only change its contents.
        newFellows = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(llm);
        adapter = new HouseListAdapter(getContext(), newFellows);
        adapter.setOnItemClickListener(new RecycleControl.OnItemClickListener<BuyBean>() {
            @Override
            public void onItemClick(int i, BuyBean n) {
                // Tests that every bit of Param.STATEAPP is set in the row type. Such rows go to
                // house detail through BCUtils; all other rows go to PHDetailAct with business
                // type 4.
                if ((n.getType() & Param.STATEAPP) == Param.STATEAPP) {
                    int searchType = 0;
                    // typeName sell picks the buy bit and stores the buy mode; any other value,
                    // null included, picks rent. The mode is written to SharedPreferences before
                    // the jump.
                    if (TextUtils.equals(n.getTypeName(), "sell")) {
                        searchType = Param.TYPEBUY;
                        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
                    } else {
                        searchType = Param.TYPERENT;
                        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
                    }
                    PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
                    passengerJumpParams.setId(n.getId());
                    passengerJumpParams.setList(idList);
                    // 状态位 1、8 与买卖/租赁类型位组合
                    int type = Param.STATEAPP
                            | Param.HOUSE
                            | searchType;
                    passengerJumpParams.setState(type);
                    passengerJumpParams.setTitle("详情");
                    BCUtils.jumpTOHouseDetail(getContext(), passengerJumpParams);
                } else {
                    PassengerJumpParams passengerJumpParams = new PassengerJumpParams();
                    passengerJumpParams.setId(n.getId());
                    passengerJumpParams.setList(idList);
                    passengerJumpParams.setTitle("详情");
                    // PHDetailAct receives the id twice: inside the params object and again as a
                    // separate ID extra.
                    StartActUtils.startAct(getContext(), PHDetailAct.class, StartActUtils.getIntent().
                            putExtra(Param.TRANPARAMS, passengerJumpParams).putExtra(Param.BUSINESSTYPE, 4)
                            .putExtra(Param.ID, n.getId()));
                }
            }
        });
        // The toolbar holder sends plain view clicks to onClick and function-tile clicks to
        // clickChild.
        homeToolbarHolder = new HomeToolbarHolder(getContext(), rv, R.layout.head_home_header);
        homeToolbarHolder.setOnClickListener(this);
        homeToolbarHolder.setFunctionClick(this);
        headerHolder = new HomeHeaderHolder(getContext(), rv, R.layout.head_home_item);


        headerTextHolder = new HomeTextSwitcherHolder<>(getContext(), rv);
        headerTextHolder.setOnItemClickListener(this);

        // Marked non-recyclable, so the RecyclerView keeps these holder instances, with their
        // banners and switcher text, rather than reusing them.
        homeToolbarHolder.setIsRecyclable(false);
        headerTextHolder.setIsRecyclable(false);
        headerHolder.setIsRecyclable(false);

        // The order of the addHeard calls sets the screen order: function toolbar, banner header,
        // text switcher, then the list title.
        adapter.addHeard(homeToolbarHolder);
        adapter.addHeard(headerHolder);
        adapter.addHeard(headerTextHolder);

        headerTitle = new PeakHolder(getContext(), rv, R.layout.head_home_text_title);
        adapter.addHeard(headerTitle);
        headerNull = new PeakHolder(getContext(), rv, R.layout.item_home_head_null);
        // The empty-state footer starts attached. List loads remove it when rows arrive and add it
        // back when a result is empty.
        adapter.addFoot(headerNull);
        rv.setAdapter(adapter);
        // The switcher starts with null data until getTextBanner returns.
        setTextSwitch(null);

    }

    /**
     * Passes the list straight to the switcher holder: null at setup, then the server result from
     * upHomeDate.
     */
    private void setTextSwitch(List<HomeTextSwitcherBean> list) {
        headerTextHolder.setDatas(list);
    }


    /**
     * Sticky, so a RecommendAct posted before this fragment subscribed is still delivered. After
     * use it is removed from BusFactory's bus so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShowRecment(Event.RecommendAct act) {
        if (act != null && act.promotionalsBean != null) {
            headerHolder.showSpecialBannerEnd(act);
            recommentInfor = act.promotionalsBean;
            BusFactory.getBus().removeStickyEvent(act);
        }
    }

    /**
     * Runs on every start, so coming back from another activity reloads all home data.
     */
    @Override
    public void onStart() {
        super.onStart();
        upHomeDate();
    }

    /**
     * Switching fragments by hiding and showing them does not call onStart, so showing this one
     * again starts the same refresh here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            upHomeDate();
        }
    }

    /**
     * Each request is subscribed independently, so results arrive in any order and each updates
     * only its own part of the screen. Every observer gets a null task listener except the house
     * list on its first call.
     */
    private void upHomeDate() {
        HttpFactory.showChuangyan().subscribe(new NetObserver<HouseShareConfigBean>(null) {

            @Override
            public void onNext(HouseShareConfigBean houseShareConfigBean) {
                super.onNext(houseShareConfigBean);
                if (houseShareConfigBean != null) {
                    // The entry shows when showHXT is 1. It stays hidden on devices of the two
                    // brands checked below, compared case-insensitively, when the app's version
                    // name equals the server's currentVersion.
                    boolean needShow = houseShareConfigBean.getShowHXT() == 1;

                    if (needShow) {
                        if (DeviceUtils.getDeviceBrand().equalsIgnoreCase("Huawei") || DeviceUtils.getDeviceBrand().equalsIgnoreCase("honor")) {
                            // 华为/荣耀设备，对比版本信息
                            if (DeviceUtils.getVersionName(getContext()).equals(houseShareConfigBean.getCurrentVersion())) {
                                needShow = false;
                            }
                        }
                    }
                    homeToolbarHolder.showChuanyan(needShow);
                }
            }
        });
        HttpFactory.showShareCircle().subscribe(new NetObserver<HouseShareConfigBean>(null) {

            @Override
            public void onNext(HouseShareConfigBean houseShareConfigBean) {
                super.onNext(houseShareConfigBean);
                if (houseShareConfigBean != null) {
                    homeToolbarHolder.showGongxiang(houseShareConfigBean.isEnable());
                    // Posted sticky on the default EventBus so that screens opened later can still
                    // read this share configuration.
                    EventBus.getDefault().postSticky(houseShareConfigBean);
                }
            }
        });

        HttpFactory.getBanner().subscribe(new NetObserver<List<Banner>>(null) {
            @Override
            public void onNext(List<Banner> imgBeans) {
                super.onNext(imgBeans);
                if (headerHolder != null) {
                    headerHolder.setBanners(imgBeans);
                }

            }
        });
        // Only the first call passes this fragment as the task listener; later refreshes pass
        // null.
        getNewFellowListes(isFirst ? this : null);
        MeInfoBean meInfo = BaseUtils.getMyInfo();
        if (homeToolbarHolder != null && meInfo != null) {
            // cityNewhouse equal to 1 turns on the brokerage-company entry in the toolbar holder;
            // without a stored profile the holder is left as it was.
            homeToolbarHolder.setShowBrokerageCompany(meInfo.getCityNewhouse() == 1);
        }
        // The switcher text is requested only when a stored profile with a city id exists;
        // otherwise the switcher keeps its current data.
        if (meInfo != null && meInfo.getCityId() != null) {
            HttpFactory.getTextBanner(meInfo.getCityId()).subscribe(new NetObserver<List<HomeTextSwitcherBean>>(null) {
                @Override
                public void onNext(List<HomeTextSwitcherBean> homeTextSwitcherBeans) {
                    super.onNext(homeTextSwitcherBeans);
                    setTextSwitch(homeTextSwitcherBeans);
                }
            });
        }
        //检查公盘是否开通
        BaseHttpFactory.checkPublicState().subscribe(new NetObserver<CheckPublicHouseStateBean>(null) {
            @Override
            public void onNext(CheckPublicHouseStateBean checkPublicHouseStateBean) {
                super.onNext(checkPublicHouseStateBean);
                CheckPublicHouseStateBean.AccountErrorBean accountErrorBean = checkPublicHouseStateBean.getAccountError();
                //此处status等于10的时候表示未注册公盘
                if (accountErrorBean != null && accountErrorBean.getStatus() == 10) {
                    // After a 1500 ms delay, the stored profile is saved again with sharing rent
                    // off and Param.isMergeFang is cleared. Later search and list clicks in
                    // onClick then take the non-merge screens.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            MeInfoBean info = BaseUtils.getMyInfo();
                            if (info != null) {
                                info.setEnableSharingRent(false);
                                BaseUtils.saveMyInfo(gson.toJson(info));
                            }
                            Param.isMergeFang = false;
                        }
                    }, 1500);
                }
            }
        });
        //查询付费时间
        HttpFactory.queryChargeTime().subscribe(new NetObserver<ToStringBean>(null) {
            @Override
            public void onNext(ToStringBean toStringBean) {
                super.onNext(toStringBean);
                if (toStringBean.getSharingFlag() == 1) {//经纪人有共享门店
                    if ("0".equals(toStringBean.getStatus())) {//0：到期了 强制弹窗
                        ArouterUtils.getInstance().build("/app/activity_app_check_charge")
                                .navigation(getContext());
                    } else if ("1".equals(toStringBean.getStatus()) && toStringBean.getIsAlert() == 1) {//查询是否即将到期，当天首次进入做提醒
                        // The stored day string works as a once-per-day guard. If it equals
                        // today's formatted date, nothing opens; otherwise today is stored first
                        // and the page opens. Both branches share the SYSTEMTIMEALERT key, so a
                        // prompt from one branch holds back the other until the next day.
                        String alreadyInDay = SharedPreferencesUtil.getString(Param.SYSTEMTIMEALERT, "");
                        String day = ConvertUtils.formatTime(new Date(), "yyyy年MM月dd日");
                        if (!alreadyInDay.equals(day)) {
                            SharedPreferencesUtil.putString(Param.SYSTEMTIMEALERT, day);
                            ArouterUtils.getInstance().build("/app/activity_app_check_charge")
                                    .withParcelable(Param.TRANPARAMS, toStringBean)
                                    .navigation(getContext());
                        }
                    }
                } else {//经纪人没有共享门店
                    // Any status other than "1", null included, falls to the navigation at the
                    // end, which has no daily guard.
                    if ("1".equals(toStringBean.getStatus())) {
                        String alreadyInDay = SharedPreferencesUtil.getString(Param.SYSTEMTIMEALERT, "");
                        String day = ConvertUtils.formatTime(new Date(), "yyyy年MM月dd日");
                        // The day is stored before the role checks. So even when no page opens
                        // (remainDay -1, an empty store list or another roleFlag), today counts as
                        // already prompted.
                        if (!alreadyInDay.equals(day)) {
                            SharedPreferencesUtil.putString(Param.SYSTEMTIMEALERT, day);
                            if (toStringBean.getRoleFlag() == 2) {//2：店长，remainDay==-1时不做提醒处理
                                if (toStringBean.getRemainDay() != -1) {
                                    ArouterUtils.getInstance().build("/app/activity_app_check_charge")
                                            .withParcelable(Param.TRANPARAMS, toStringBean)
                                            .navigation(getContext());
                                }
                            } else if (toStringBean.getRoleFlag() == 1) {//1：经纪人，查询是否剩余天数
                                if (!CollectionUtils.isEmpty(toStringBean.getSharingStoreList())) {
                                    //即将到期
                                    ArouterUtils.getInstance().build("/app/activity_app_check_charge")
                                            .withParcelable(Param.TRANPARAMS, toStringBean)
                                            .navigation(getContext());
                                }
                            }

                        }
                    } else {
                        //经纪人没有共享门店，直接跳
                        ArouterUtils.getInstance().build("/app/activity_app_check_charge")
                                .withParcelable(Param.TRANPARAMS, toStringBean)
                                .navigation(getContext());
                    }
                }
            }
        });

    }

    /**
     * Builds the house-list source and renders its result into newFellows, idList and the title
     * header. In merge mode the public list is tried first, and the follow-up list is fetched only
     * when that comes back empty; certain 412 errors in merge mode also fall back to queryFollow.
     */
    public void getNewFellowListes(BaseControl.TaskListener taskListener) {
        Observable<List<BuyBean>> ability;
        if (BaseUtils.isMerge()) {
            ability = HttpFactory.queryPublicHouseList().flatMap(new Function<List<BuyBean>, ObservableSource<List<BuyBean>>>() {
                @Override
                public ObservableSource<List<BuyBean>> apply(List<BuyBean> houseListBeans) throws Exception {
                    // flatMap switches to the second request only on an empty result; a non-empty
                    // public list is emitted unchanged through Observable.just.
                    if (BaseUtils.isCollectionsEmpty(houseListBeans)) {
                        //如果公盘为空的话，继续查二手盘数据
                        return HttpFactory.getNewFellowsLists();
                    }
                    return Observable.just(houseListBeans);

                }
            });
        } else {
            ability = HttpFactory.getNewFellowsLists();
        }
        // doFinally runs after completion, error or disposal, so the home popup event is posted
        // once even when the first request fails.
        ability.doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (isFirst) {
                    isFirst = false;
                    //首次请求结束后发
                    BusFactory.getBus().post(new Event.ShowHomePopEvent());
                }
            }
        }).subscribe(new NetObserver<List<BuyBean>>(taskListener) {
            @Override
            public void onNext(List<BuyBean> buyBeans) {
                super.onNext(buyBeans);
                TextView tvTitle = headerTitle.getItemView().findViewById(R.id.tv_title);
                newFellows.clear();
                // oldSize is the header count, and newSize is the new row count. The notify range
                // starts right after the headers and spans the rows just loaded.
                int oldSize = adapter.getHeads().size();
                int newSize = buyBeans.size();
                if (!BaseUtils.isCollectionsEmpty(buyBeans)) {
                    newFellows.addAll(buyBeans);
                    adapter.removeFoot(headerNull);
                    // The title follows the first row's type: STATEAPP bits set gives the
                    // follow-up title, otherwise the newly-listed title. An empty result always
                    // shows the follow-up title.
                    tvTitle.setText((buyBeans.get(0).getType() & Param.STATEAPP) == Param.STATEAPP ? "最近跟进" : "最新上架");
                } else {
                    tvTitle.setText("最近跟进");
                    // The contains check stops the footer from being added twice when empty
                    // results come one after another.
                    if (!(adapter.getFoots().contains(headerNull))) {
                        adapter.addFoot(headerNull);
                    }
                }
                // Rebuilt from every row, each with its own type as state, so the detail screens
                // receive the current list.
                idList.clear();
                for (int i = 0; i < buyBeans.size(); i++) {
                    BuyBean bean = buyBeans.get(i);
                    PassengerJumpParams params = new PassengerJumpParams();
                    params.setId(bean.getId());
                    params.setState(bean.getType());
                    params.setTitle("详情");
                    idList.add(params);
                }
                adapter.notifyItemRangeChanged(oldSize, newSize);
            }

            @Override
            public void onError(Throwable e) {
                // Two error shapes are handled only in merge mode; everything else goes to the
                // base observer.
                if (BaseUtils.isMerge() && e instanceof NetErrorException) {
                    NetErrorException exception = (NetErrorException) e;
                    int code = exception.getErrorCode();
                    String errorMsg = exception.getErrorMessage();
                    // Every occurrence of msg in the body is renamed before parsing. The JSON must
                    // carry an integer status, or getInt throws into the catch below.
                    errorMsg = errorMsg.replace("msg", "message");
                    try {
                        JSONObject jsonObject = new JSONObject(errorMsg);
                        int status = jsonObject.getInt("status");
                        // Example: code 412 with status 2 hides the loader and loads the follow-up
                        // list. Code 412 with status 5, or code 500, goes to the default error
                        // handling.
                        if (code == 412 && (status == 1 || status == 2 || status == 3)) {
                            hideLoad();
                            queryFollow(taskListener);
                        } else {
                            super.onError(e);
                        }
                    } catch (Exception exception1) {
                        // On a parse failure only the loader is hidden; the base onError is not
                        // called.
                        exception1.printStackTrace();
                        hideLoad();
                    }

                } else if (BaseUtils.isMerge() && e instanceof HttpException) {
                    int code = ((HttpException) e).code();
                    if (code == 412) {
                        // A plain HTTP 412 falls back without reading any body and without calling
                        // hideLoad first.
                        queryFollow(taskListener);
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }

            }
        });
    }

    /**
     * Fetches only the follow-up list and renders it the way getNewFellowListes does, with the
     * title fixed to the follow-up text and the footer handled the same way.
     */
    private void queryFollow(BaseControl.TaskListener taskListener) {//跟进的
        HttpFactory.getNewFellowsLists().subscribe(new NetObserver<List<BuyBean>>(taskListener) {
            @Override
            public void onNext(List<BuyBean> buyBeans) {
                super.onNext(buyBeans);
                TextView tvTitle = headerTitle.getItemView().findViewById(R.id.tv_title);
                newFellows.clear();
                int oldSize = adapter.getHeads().size();
                int newSize = buyBeans.size();
                tvTitle.setText("最近跟进");
                if (!BaseUtils.isCollectionsEmpty(buyBeans)) {
                    newFellows.addAll(buyBeans);
                    adapter.removeFoot(headerNull);
                } else {
                    if (!(adapter.getFoots().contains(headerNull))) {
                        adapter.addFoot(headerNull);
                    }
                }
                adapter.notifyItemRangeChanged(oldSize, newSize);
            }
        });
    }


    /**
     * Handles clicks from this fragment's toolbar views and from views inside homeToolbarHolder,
     * told apart by view id. Ids that match no branch are ignored.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
       if (i == R.id.iv_tg) {
            StartActUtils.startAct(getActivity(), PropagandaActivity.class);
        } else if (i == R.id.img_scan) {
            // forSupportFragment sends the scan result back to this fragment's onActivityResult.
            // The scan is limited to QR code formats and shown in CustomCaptureActivity.
            IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(SecondHomeFragment.this);
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
            intentIntegrator.setCaptureActivity(CustomCaptureActivity.class);
            intentIntegrator.initiateScan();
        } else if (i == R.id.img_clock) {
            CToActUtils.toCheckAct(getContext());
        } else if (i == R.id.img_search) {
            // Param.isMergeFang picks the merged or the plain search screen; upHomeDate may clear
            // it after the public-state check.
            if (Param.isMergeFang) {
                StartActUtils.startAct(getActivity(), SearchHomeMergeAct.class);
            } else {
                StartActUtils.startAct(getActivity(), SearchHomeAct.class);
            }
        } else if (i == R.id.ll_new_house) {
            BaseUtils.toFYZLSAppDialog(getContext());
        } else if (i == R.id.ll_resold_house) {
            if (Param.isMergeFang) {
                // In merge mode the list route opens with buy type and all three toolbar options
                // on.
                ArouterUtils.getInstance()
                        .build("/app/FangListMergeAct")
                        .withString(Param.TYPE, Param.MAIMAI)
                        .withBoolean(Param.SHOW_SEARCH, true)
                        .withBoolean(Param.SHOW_ADD, true)
                        .withBoolean(Param.SHOW_ADD_GP, true)
                        .navigation();
            } else {
                CToActUtils.toHouseBuyAct(getContext());
            }
        } else if (i == R.id.ll_new_passenger) {
            /** 选择客源来源 */
            CUtils.setGuestSource();
            StartActUtils.startAct(getActivity(), KeListActivity.class, StartActUtils.getIntent().
                    putExtra(Param.SHOW_SEARCH, true).putExtra(Param.SHOW_ADD, true));
        } else if (i == R.id.ll_rent_haouse) {
            MeInfoBean infoBean = BaseUtils.getMyInfo();
            // Without a stored profile, sharing counts as off. In merge mode, enableSharingRent makes SHOW_ADD and
            // SHOW_ADD_GP mutually exclusive.
            boolean isMergeSharing = infoBean != null && infoBean.getEnableSharingRent();
            if (Param.isMergeFang) {
                ArouterUtils.getInstance()
                        .build("/app/FangListMergeAct")
                        .withString(Param.TYPE, Param.ZULIN)
                        .withBoolean(Param.SHOW_SEARCH, true)
                        .withBoolean(Param.SHOW_ADD, isMergeSharing ? false : true)
                        .withBoolean(Param.SHOW_ADD_GP, isMergeSharing ? true : false)
                        .navigation();
            } else {
                CToActUtils.toHouseRentAct(getContext());
            }
        } else if (i == R.id.llSys) {
            // 出现选择窗
            setSysSwitchPop();
        }
    }

    /**
     * Called by ShowSysPop when the popup closes; it restores the down arrow that setSysSwitchPop
     * swapped for the up arrow.
     */
    @Override
    public void dismiss() {
        ivArrow.setBackgroundResource(R.mipmap.image_picker_maillist_mailbox_arrow);
    }

    /**
     * Routes by the tapped tile's trimmed label text, so renaming a label in the adapter stops its
     * action without any error. pos, posChild and bean are unused, and a tile without a tv view
     * does nothing.
     */
    @Override
    public void clickChild(View view, int pos, int posChild, HomeFunctionAdapter.FunctionBean bean) {
        TextView tv = view.findViewById(R.id.tv);
        TextView tvTagNew = view.findViewById(R.id.tv_new);
        if (tv != null) {
            switch (tv.getText().toString().trim()) {
                case "房贷计算器":
                    GIOUtils.setTrack(BCParamGIO.首页_房贷计算器_0828_安卓);
                    StartActUtils.startAct(getContext(), WebViewActivity.class, StartActUtils.getIntent("isJSQ", true).putExtra("url", Param.URL_JSJ).putExtra(Param.TITLE, "房贷计算器")
                            .putExtra("isShare", true));
                    break;
                case "房友学院":
                    BaseEvent.H5Bean h5Bean = new BaseEvent.H5Bean();
                    // This entry posts an empty url; the web route reads the sticky H5Bean once it
                    // opens.
                    h5Bean.url = "";
                    h5Bean.title = "房友学院";
                    BusFactory.getBus().postSticky(h5Bean);
                    ArouterUtils.getInstance().build("/app/activity_x5_web").navigation(getActivity());
                    GIOUtils.setTrack(BCParamGIO.首页_房友学院_0828_安卓);
                    break;
                case "挂牌秘书":
                    StartActUtils.startAct(getActivity(), GoldEyeHomeActivity.class);
                    GIOUtils.setTrack(BCParamGIO.首页_黄金眼_0828_安卓);
                    break;
                case "我的店铺":
                    StartActUtils.startAct(getActivity(), ShopActivity.class);
                    GIOUtils.setTrack(BCParamGIO.首页_我的店铺_0828_安卓);
                    break;
                case "资讯揽客":
                    GIOUtils.setTrack(BCParamGIO.首页_软文营销_0828_安卓);
                    // Hides the new tag on the tapped tile right away, before the list opens.
                    if (tvTagNew != null) {
                        tvTagNew.setVisibility(View.GONE);
                    }
                    StartActUtils.startAct(getContext(), NewsListActivity.class, StartActUtils.getIntent(Param.TITLE, "资讯揽客"));
                    break;
                case "房源共享圈":
                    StartActUtils.startAct(getActivity(), FangYuanShareListActivity.class);
                    GIOUtils.setTrack(BCParamGIO.首页_房源共享圈_0828_安卓);
                    break;
                case "网络房源":
                    StartActUtils.startAct(getActivity(), NetworkHouseListActivity.class, StartActUtils.getIntent(Param.TITLE, "网络房源"));
                    GIOUtils.setTrack(BCParamGIO.首页_网络房源_0828_安卓);
                    break;
                case "经纪公司楼盘":
                    // The flag is set to false before upAdapter, so the toolbar refresh reads the
                    // updated value.
                    SharedPreferencesUtil.putBoolean(Param.NewBrokerageCompany, false);
                    NewHouseMainActivity.launchActivity(getContext(), FlutterRouteBean.createRoute(getContext(), "\""));
                    homeToolbarHolder.upAdapter();
                    break;
                case"户型图绘制":
                    GIOUtils.setTrack(BCParamGIO.首页_户型图绘制_0828_安卓);
                    // A missing user id reads as 0 and reaches the draw controller as the string
                    // "0".
                    long uId = SharedPreferencesUtil.getLong(Param.USERID, 0);
                    DrawRoomController.getInstance().setUserId(uId + "");
                    Intent intent = new Intent(getActivity(), DrawMainActivity.class);
                    startActivity(intent);
                    break;
                case "积分商城":
                    GIOUtils.setTrack(BCParamGIO.首页_积分商城_0828_安卓);
                    StartActUtils.startAct(getActivity(), ScoreHomeActivity.class, StartActUtils.getIntent(Param.TITLE, "积分商城"));
                    break;
            }
        }

    }

    /**
     * Opens a custom-scheme link carrying the URL-encoded uri when some activity can handle it.
     * Otherwise, or when encoding or launching throws, it posts sticky params from
     * CUtils.creatHxtParams and opens the H5 route instead.
     */
    public void hxt(String uri) {
        try {
            Intent intent = new Intent();
            String str = String.format("jdlf://%s", URLEncoder.encode(uri, "utf-8"));
            Uri hdUri = Uri.parse(str);
            intent.setData(hdUri);
            // resolveActivity returns null when no installed activity matches, which keeps
            // startActivity from throwing ActivityNotFoundException.
            if (getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(intent);
            } else {
                BusFactory.getBus().postSticky(CUtils.creatHxtParams());
                ArouterUtils.getInstance().build("/app/activity_h5").navigation(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            BusFactory.getBus().postSticky(CUtils.creatHxtParams());
            ArouterUtils.getInstance().build("/app/activity_h5").navigation(getContext());
        }
    }


    /**
     * Only RESULT_OK results are parsed. parseActivityResult returns null for request codes that
     * are not the scanner's, so those results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null && scanResult.getContents() != null) {
                // The scanned text is posted sticky before navigating so the scan-login page can
                // read it once it starts.
                BusFactory.getBus().postSticky(new BaseEvent.ScanEvent(scanResult.getContents()));
                ArouterUtils.getInstance().build("/app/activity_scan_login").navigation(getContext());
            }
        }
    }

    /**
     * Type 0 opens a web page when outLink is non-empty, and type 4 opens the stored
     * recommendation. Type 7 passes outLink to BCUtils.jump2Alert; any other type does nothing.
     */
    @Override
    public void onBannerItemClick(int position, final Banner imgBean) {
        if (imgBean.getType() == 0) {
            BaseEvent.H5Bean h5Bean = new BaseEvent.H5Bean();
            h5Bean.title = imgBean.getTitle();
            h5Bean.url = imgBean.getOutLink();
            h5Bean.canChangeTitle = false;
            // Example: fangyouApp@page becomes page and opens the step H5 route; a link without
            // the prefix opens in the x5 route. replace drops every occurrence of the prefix, not
            // only the leading one.
            if (!TextUtils.isEmpty(h5Bean.url) && h5Bean.url.startsWith("fangyouApp@")) {
                h5Bean.url = h5Bean.url.replace("fangyouApp@", "");
                BusFactory.getBus().postSticky(h5Bean);
                ArouterUtils.getInstance()
                        .build("/app/activity_step_h5")
                        .navigation(getContext());
            } else if (!TextUtils.isEmpty(h5Bean.url)) {
                BusFactory.getBus().postSticky(h5Bean);
                ArouterUtils.getInstance().build("/app/activity_x5_web").navigation(getContext());
            }
        } else if (imgBean.getType() == 4) {
            if (recommentInfor != null) {
                BaseUtils.toRecommendActivity(getContext(), recommentInfor);
            }
        } else if (imgBean.getType() == 7) {
            BCUtils.jump2Alert(imgBean.getOutLink());
        }


    }

    /**
     * Posts two sticky events from the same bean: the page params before navigating and the share
     * data (title, link, content, image) after.
     */
    @Override
    public void onItemClick(int position, HomeTextSwitcherBean bean) {
        BaseEvent.H5Bean h5Bean = new BaseEvent.H5Bean();
        h5Bean.title = bean.getTitle();
        h5Bean.url = bean.getOutLink();
        h5Bean.canChangeTitle = false;
        BusFactory.getBus().postSticky(h5Bean);
        ArouterUtils.getInstance()
                .build("/app/activity_h5")
                .navigation(getContext());
        Event.H5ShareBean h5ShareBean = new Event.H5ShareBean();
        h5ShareBean.title = bean.getTitle();
        h5ShareBean.url = bean.getOutLink();
        h5ShareBean.des = bean.getContent();
        h5ShareBean.img = bean.getFileUrl();
        BusFactory.getBus().postSticky(h5ShareBean);
    }

    /**
     * Creates the popup once and reuses it. Only position 1 sends the switch request, with
     * argument 2. On success it finishes any open PHMainGongPanAct, stores GP as the app type,
     * posts SwitchChoose and closes the popup.
     */
    private void setSysSwitchPop() {
        if (null == showSysPop) {
            showSysPop = new ShowSysPop();
            showSysPop.setShowSysPopBack(this);
        }
        ivArrow.setBackgroundResource(R.mipmap.image_picker_maillist_mailbox_arrow_top);
        showSysPop.show(tvSys, 0, new BCUtils.PopCallbacks() {
            @Override
            public void onItemClick(int position, String type) {
                if (position == 1) {
                    BaseHttpFactory.accountSwitch(getContext(), 2, new BaseHttpFactory.IHttpCallBack<AccountSwitchBean>() {
                        @Override
                        public void disposable(Disposable d) {
                            super.disposable(d);
                            // The handle is stored as soon as the request subscribes, so an
                            // ExitApp event can dispose it while it is still pending.
                            disposableSysApi = d;
                        }

                        @Override
                        public void callBack(AccountSwitchBean bean) {
                            ActivityManager.getInstance().finishActivity(PHMainGongPanAct.class);
                            SharedPreferencesUtil.putString(Param.TYPE_APP, Param.GP);
                            EventBus.getDefault().post(new BaseEvent.SwitchChoose());//跳转公盘。
                            showSysPop.dismiss();
                        }
                    });

                }

            }
        });
        // Announces that the ESF popup is open; a later CloseHomePop of type ESF closes it in
        // onCloseHomePopEvent.
        BusFactory.getBus().post(new BaseEvent.HomePop(true, Param.ESF));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseHomePopEvent(BaseEvent.CloseHomePop homePop) {
        // The null check on showSysPop covers the case where the popup was never opened.
        if (homePop != null && TextUtils.equals(Param.ESF, homePop.type)) {
            if (null != showSysPop) showSysPop.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAppEvent(BaseEvent.ExitApp exitApp) {
        if (exitApp != null && TextUtils.equals(Param.GP, exitApp.type)) {
            if (disposableSysApi != null) disposableSysApi.dispose();
        }
    }

    /**
     * Receives draw-module callbacks as JSON text. For the two save actions it requests the
     * storage permissions, then downloads the image whose address is jsonStr and saves it to the
     * gallery.
     */
    @Override
    public void update(Object arg) {
        if (arg != null) {
            DrawActionDto drawActionDto = JsonUtils.fromJson(arg.toString(), DrawActionDto.class);
            //actionId为10002或10003时保存图片
            if (drawActionDto != null && (drawActionDto.getAction() == 10002 || drawActionDto.getAction() == 10003)) {
                List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
                permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "外部存储", R.drawable.permission_ic_storage));
                permissonItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "外部读取", R.drawable.permission_ic_storage));
                HiPermission.create(getActivity())
                        .permissions(permissonItems)
                        .checkMutiPermission(new PermissionCallback() {
                            @Override
                            public void onClose() {
                                JLog.i("用户关闭权限申请");
                            }

                            @Override
                            public void onFinish() {
                                // 权限申请结束后下载图片并保存到本地相册
                                if (!drawActionDto.getJsonStr().isEmpty()) {
                                    // The download runs on a new thread because Android does not
                                    // allow network access on the main thread. A null bitmap ends
                                    // the thread without a toast.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmap = getBitmap(drawActionDto.getJsonStr());
                                            if (bitmap == null) return;
                                            // A file name from the current time in milliseconds
                                            // keeps later saves from overwriting earlier ones,
                                            // unless two saves fall in the same millisecond.
                                            String fileName = System.currentTimeMillis() + ".jpg";
                                            BitmaptoCard.saveImageToGallery(getActivity(), bitmap, fileName);
                                            ToastUtil.showTextToast("已保存至本地相册");
                                        }
                                    }).start();
                                }
                            }

                            @Override
                            public void onDeny(String permission, int position) {
                                JLog.i("onDeny-->" + permission);

                            }

                            @Override
                            public void onGuarantee(String permission, int position) {
                                JLog.i("onGuarantee-->" + permission);
                            }
                        });
            }

        }
    }

    /**
     * Blocking download of an image URL. It returns null on any exception or when BitmapFactory
     * cannot decode the stream.
     */
    public Bitmap getBitmap(String path) {
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            HttpURLConnection httpConn = (HttpURLConnection) conn;
            // getContentLength connects on its own, so the later connect() adds nothing. It
            // returns -1 when the length is unknown, which picks the default buffer.
            int length = httpConn.getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            Bitmap bmp = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 是否接收事件
    @Override
    public boolean useEventBus() {
        return true;
    }

}
