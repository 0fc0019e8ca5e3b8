/*
 * Runs the clock-in screen: it shows today's clock records, lets the user clock on or off, and
 * enables those buttons only when the server reports the current location as in range. The host
 * calls initParam and then feeds locations through setAddress. Each location more than 10 from the
 * last checked one is sent to Api.workLocation. Button taps go to ClockInPresenter, which reports
 * back through the IClockInView callbacks. Those callbacks add or replace entries in the
 * ClockAdapter list, mark the on-duty state, or hand off to ClockOutActivity.
 */
package com.braretix.fangyou.agent.business.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.ClockAdapter;
import com.braretix.fangyou.agent.business.clock.CheckAct;
import com.braretix.fangyou.agent.business.clock.ClockOutActivity;
import com.braretix.fangyou.agent.business.clock.clickin.IClockInView;
import com.braretix.fangyou.agent.business.clock.clickin.presenter.ClockInPresenter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.Clock;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.WorkLocationBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.utils.LocationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CheckInFragment extends ModuleBaseFragment implements IClockInView {
    @BindView(R.id.rv)
    MRecyclerView rv;
    private Unbinder unbinder;

    private Activity act;
    private Context cxt;
    private ClockInPresenter presenter;

    private ArrayList<Clock> list;
    private ClockAdapter adapter;
    private PFangYuan pFangYuan;
    private CheckAct checkAct;
    private String address;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llRefresh)
    LinearLayout llRefresh;
    /**
     * workIn* is the last location checked with the server, and checkIn* is the latest location
     * sent with clock requests.
     */
    private double workInLat, workInLng, checkInLat, checkInLng;
    @BindView(R.id.llLocation)
    LinearLayout llLocation;
    @BindView(R.id.tvLocationHint)
    TextView tvLocationHint;
    @BindView(R.id.llSB)
    LinearLayout llSB;
    @BindView(R.id.llXB)
    LinearLayout llXB;
    final Handler handler = new Handler();
    /**
     * Set once the on-duty clock is recorded; after that, hideHint keeps llSB from being
     * re-enabled.
     */
    private boolean isOnduty = false;

    @Override
    public void checkIsOnduty() {
        // Every callback returns early when the fragment is no longer attached, because results
        // can arrive after it is removed.
        if (!isAdded()) return;
        isOnduty = true;
        setSBEnable();
    }

    @Override
    public void checkInToday(ArrayList<Clock> list) {
        if (!isAdded()) return;

        if (list.size() > 0) {
            rv.setVisibility(View.VISIBLE);
        }
        adapter.replaceList(list);
    }

    @Override
    public void checkIsOut(final ArrayList<Clock> list) {
        if (!isAdded()) return;
        // After 200 ms, the fragment starts ClockOutActivity with request code 1, passing the
        // records inside a PFangYuan, and then finishes the host activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PFangYuan pFangYuan = new PFangYuan();
                pFangYuan.setClockArrayList(list);

                StartActUtils.startActResult(cxt, ClockOutActivity.class, StartActUtils.getIntent().putExtra(Param.TITLE, "外出").
                        putExtra(Param.PARCELABLE, pFangYuan), 1);
                act.finish();
            }
        }, 200);

    }

    @Override
    public void typeShangBan(String sub, String id, String address) {
        if (!isAdded()) return;

        FyToast.showNomal(cxt, "打卡成功");
        // Type 0 record; the shang_ban string becomes the clock's sub and `sub` its start time,
        // following newClock's argument order.
        newClock(0, address, sub, getString(R.string.shang_ban), id);

        isOnduty = true;
        setSBEnable();

    }

    @Override
    public void typeWaiChu(String sub, String id, String address, String current_id) {
        if (!isAdded()) return;

        // Type 1 record, built without a toast; here `id` becomes the start time and `sub` the
        // clock's sub.
        newClock(1, address, id, sub, current_id);
    }

    @Override
    public void typeXiaBan(String sub, String id, String address) {
        if (!isAdded()) return;
        FyToast.showNomal(cxt, "打卡成功");
        newClock(2, address, sub, getString(R.string.xia_ban), id);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.fragment_clock_in, null);
        cxt = inflater.getContext();
        act = (Activity) cxt;
        initLoading();

        return contentView;
    }

    public void initParam(CheckAct checkAct) {
        this.checkAct = checkAct;
    }

    @Override
    protected void initData() {
        super.initData();

        // Both buttons start disabled, and only a workLocation reply that reports the location in
        // range enables them.
        rv.setAdapter(adapter = new ClockAdapter(cxt));
        Api.checkInToday(this, this);
        llSB.setEnabled(false);
        llXB.setEnabled(false);
    }

    @Override
    protected void initListener() {
        // The presenter must exist before any button tap reaches onViewClicked.
        presenter = new ClockInPresenter(this, this);


        super.initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView fills the @BindView fields from the view it returned.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the workLocation callback checks
        // tvLocationHint for null.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick({R.id.llRefresh, R.id.llSB, R.id.llXB})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSB://上班
                // The coordinates are passed as strings by concatenation, for example 31.2 becomes
                // "31.2".
                presenter.setType(2, 0, address, checkInLat + "", checkInLng + "", isOnduty);

                break;
            case R.id.llXB://下班
                presenter.setType(2, 2, address, checkInLat + "", checkInLng + "", isOnduty);

                break;
            case R.id.llRefresh:
                showLoad();
                // checkAct must have been set through initParam before this tap. The loading
                // indicator hides after 2 seconds whether or not a location arrives.
                checkAct.startLocation();

                Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        hideLoad();
                    }
                });
                break;
        }
    }

    /**
     * The third parameter becomes the start time, the fourth the clock's sub, and the fifth its
     * id. Type 0 is kept at index 0.
     */
    private void newClock(int type, String address, String sub, String id, String current_id) {

        Clock clock = new Clock();
        clock.setAddress(address);
        clock.setType(type);

        clock.setSub(id);

        clock.setId(current_id);
        clock.setTimeStart(sub);

        list = new ArrayList<>();
        list.add(clock);

        rv.setVisibility(View.VISIBLE);

        if (adapter.getItemCount() == 0) {
            adapter.replaceList(list);
        } else {
            // Type 0 replaces an existing type 0 head, or is inserted before any other record.
            if (type == 0) {
                if (adapter.getList().get(0).getType() == 0) {
                    adapter.replaceItem(clock, 0);
                } else
                    adapter.addListBeanAtStart(clock);
            } else {
                // Other types go after a type 0 head. Example: [type 0] plus type 2 gives [type 0,
                // type 2], and a second type 2 replaces index 1. Without a type 0 head, index 0 is
                // replaced.
                if (adapter.getList().get(0).getType() == 0) {
                    if (adapter.getList().size() == 1)
                        adapter.addListBeanAtEnd(clock);
                    else
                        adapter.replaceItem(clock, 1);
                } else
                    adapter.replaceItem(clock, 0);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Param.ACT_OUT result replaces the list with the records returned from the
        // clock-out screen.
        if (resultCode == Param.ACT_OUT) {
            pFangYuan = CUtils.getParcelable(data, new PFangYuan());

            rv.setVisibility(View.VISIBLE);
            adapter.replaceList(pFangYuan.getClockArrayList());

        }
    }

    private void hideHint() {
        // The off-duty button is always enabled in range, while the on-duty one stays disabled
        // once the user is on duty.
        if (!isOnduty)
            llSB.setEnabled(true);
        llXB.setEnabled(true);
    }

    private void setSBEnable() {
        llSB.setEnabled(true);
        llSB.setBackgroundResource(R.drawable.shape_main_btn_bg_4bec4b39);
        // This replaces the bound click listener, so later taps on llSB only show the toast and no
        // longer reach the presenter.
        llSB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FyToast.showNomal(cxt, "您已经打过上班卡");
            }
        });
    }

    public void setAddress(String address, double latitude, double longitude) {
        if (!isAdded()) return;

        // The address and coordinates are stored on every call, even when the server check below
        // is skipped.
        this.address = address;
        this.checkInLat = latitude;
        this.checkInLng = longitude;
        tvAddress.setText(address);
        //缓存上下班的经纬度
        if (0.0 != workInLat && 0.0 != workInLng && LocationUtils.getDistance(latitude, longitude, workInLat, workInLng) <= 10)
            return;
        else {
            // Coordinates of 0.0 mean nothing has been checked yet, so the first location always
            // reaches the server.
            workInLat = latitude;
            workInLng = longitude;

            Api.workLocation(act, latitude + "", longitude + "", new HttpUtil.IHttpCallBack<WorkLocationBean>() {
                @Override
                public void callBack(final WorkLocationBean bean) {
                    // A null bean or an unbound view (after onDestroyView) ends the callback
                    // without touching the UI.
                    if (null == bean || null == tvLocationHint) return;
                    tvLocationHint.setVisibility(View.VISIBLE);


                    if (bean.getDatapermissions().isIsLocation()) {
                        tvLocationHint.setText("已进入打卡范围内");
                        hideHint();
                    } else {
                        tvLocationHint.setText("当前不在打卡范围内");
                        llSB.setEnabled(false);
                        llXB.setEnabled(false);
                    }
                }
            });
        }

    }
}
