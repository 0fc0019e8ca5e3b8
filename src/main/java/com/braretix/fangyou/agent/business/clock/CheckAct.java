/*
 * Hosts two tabs, "考勤" and "外出". Each tab is backed by a fragment that is created on first
 * selection and afterwards hidden or shown rather than replaced. OutListPresenter supplies
 * location: it is set up in initView, started in onResume, stopped in onPause and released in
 * onDestroy. Each fix arrives through addressBack. The latest address and coordinates are kept in
 * public fields and pushed to whichever fragments exist, while activity results and new intents go
 * only to the fragment on screen.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.presenter.OutListPresenter;
import com.braretix.fangyou.agent.business.fragment.CheckInFragment;
import com.braretix.fangyou.agent.business.fragment.CheckOutFragment;
import com.braretix.fangyou.agent.business.model.ILoc;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SystemUtil;

public class CheckAct extends MBaseActivity implements ILoc {

    @BindView(R.id.tabSildeBar)
    TabSildeBar tabSildeBar;

    private ModuleBaseFragment currentFragment;
    private CheckInFragment checkInFragment;
    private CheckOutFragment checkOutFragment;
    public String address;
    public double checkInLng;
    public double checkInLat;
    /**
     * Read from the "toOut" extra in initData; when true, the tab bar opens with the second tab
     * selected.
     */
    private boolean toOut=false;
    /**
     * Built during field initialization with this activity passed as both arguments, so it exists
     * before initView and the lifecycle callbacks use it.
     */
    private OutListPresenter outListPresenter  = new OutListPresenter(this,this);

    /**
     * Caches the fix for setAddress and forwards it to each fragment that already exists. A
     * fragment not created yet gets nothing here.
     */
    @Override
    public void addressBack(String address, String addressName, double lat, double lng) {
        this.address = address;
        this.checkInLng = lng;
        this.checkInLat = lat;
        if (checkInFragment!=null){
            checkInFragment.setAddress(address,lat,lng);
        }
        if (checkOutFragment!=null){
            checkOutFragment.setAddress(address,lat,lng);
        }
    }

    /**
     * Pushes the cached address and coordinates to the out fragment. That fragment must already
     * exist, which happens only after the second tab has been selected once.
     */
    public void setAddress(){
        checkOutFragment.setAddress(address,checkInLat,checkInLng);
    }
    @Override
    public void initData() {
        toOut = intent.getBooleanExtra("toOut",false);
    }

    @Override
    public void initView() {
       setWhiteToolbar("");
        ivRightTop.setBackgroundResource(R.mipmap.record_black);

        initTabSildeBar();
        outListPresenter.initLocation();
    }

    @Override
    public void initListener() {
        ivRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                StartActUtils.startAct(mContext,ClockRecordActivity.class,StartActUtils.getIntent().putExtra(Param.TITLE, "打卡记录"));
            }
        });

    }

    private void initTabSildeBar() {
        tabSildeBar.setVisibility(View.VISIBLE);
        TabSildeBar.with(this)
                .setSelectedIndex(toOut?1:0)
                .setBgColor(ContextCompat.getColor(mContext, R.color.tra))
                .setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_of_aaaaaa))
                .setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
                .setSliderLineColor(ContextCompat.getColor(mContext,R.color.color_of_ffffff))
                .setLineColor(R.drawable.oval_line_ea4c40)
                .setLineWidth(SystemUtil.dip2px(mContext, 14))
                .setTabBarMaxWidth(SystemUtil.dip2px(mContext, 110))
                .addTab("考勤")
                .addTab("外出")
                .setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
                    @Override
                    public void onItemClick(TabSildeBar TabSildeBar, TabSildeBar.BaseTabBarItem tabItem, int pos) {
                        // One transaction per tap: the visible fragment is hidden, the chosen one
                        // is added or shown, and a single commit applies both.
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }

                        // The header line is visible for the first tab and hidden for the second.
                        switch (pos){
                            case 0:
                                lineHeader.setVisibility(View.VISIBLE);
                                setFragmentIn(transaction);
                                break;
                            case 1:
                                lineHeader.setVisibility(View.GONE);
                                setFragmentOut(transaction);
                                break;
                        }

                        transaction.commit();
                    }
                })
                .into(tabSildeBar);


    }

    public void setFragmentIn(FragmentTransaction transaction) {
        // The first selection adds the fragment to R.id.fl, and later ones only show it, so its
        // state survives tab switches. currentFragment is updated so the next tap hides it.
        if (checkInFragment == null) {
                checkInFragment = new CheckInFragment();
                checkInFragment.initParam(this);
                transaction.add(R.id.fl, checkInFragment);
        } else {
                transaction.show(checkInFragment);
        }
        currentFragment = checkInFragment;
    }

    public void setFragmentOut(FragmentTransaction transaction) {
        if (checkOutFragment == null) {
            checkOutFragment = new CheckOutFragment();
            checkOutFragment.initParam(this);
            transaction.add(R.id.fl, checkOutFragment);
        } else {
            transaction.show(checkOutFragment);
        }
        currentFragment = checkOutFragment;
    }

    @Override
    public int getLayoutById() {
        return R.layout.act_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tabSildeBar through CheckAct_ViewBinding, which looks it up in the window's decor
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outListPresenter.destroyLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here and restarting in onResume keeps location updates to the time the activity
        // is in the foreground.
        outListPresenter.stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLocation();
    }

    public void startLocation() {
        outListPresenter.startLocation();
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the fragment on screen. A resultCode of 3 then finishes the activity
        // whichever tab is showing.
        if (currentFragment == checkInFragment&&checkInFragment!=null) {
            checkInFragment.onActivityResult(requestCode, resultCode, data);
        }else if (currentFragment == checkOutFragment&&checkOutFragment!=null){
            checkOutFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == 3){
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are forwarded only while the out tab is current.
        if (currentFragment==checkOutFragment&&checkOutFragment!=null){
            checkOutFragment.onNewIntent(intent);
        }
    }

}
