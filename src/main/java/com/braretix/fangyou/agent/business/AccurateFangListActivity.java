/*
 * Hosts a house-source list for an exact search. It reads the buy/rent type from shared
 * preferences, and the title, building, cell, room and name from the launching intent. It hands
 * them to a HouseSourceListFragment in accurate mode inside R.id.fl. Both toolbar actions are
 * hidden on start, and their click handlers act only while the matching icon is visible, first
 * recording buy or rent and house source via setType. Back presses go to the fragment first, so an
 * open pull-down closes before the screen does.
 */
package com.braretix.fangyou.agent.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.fragment.HouseSourceListFragment;
import com.braretix.fangyou.agent.business.search.SearchActivity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

/**
 * Description: 精确搜索的房源列表页面
 */

public class AccurateFangListActivity extends MBaseActivity {
    private String type;
    private String title;
    private String buildingName;
    private String cellName;
    private String roomName;
    private String name;
    private HouseSourceListFragment hslFragment;

    @Override
    public void initData() {
        // type comes from shared preferences rather than the intent, so it follows the last stored
        // buy/rent choice; both listeners and setType compare it with Param.MAIMAI.
        type = SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN);
        title = intent.getStringExtra(Param.TITLE);
        buildingName = intent.getStringExtra(Param.buildingName);
        cellName = intent.getStringExtra(Param.cellName);
        roomName = intent.getStringExtra(Param.roomName);
        name = intent.getStringExtra(Param.NAME);
    }

    @Override
    public void initView() {
        setWhiteToolbar(title);
        ivRightTop.setVisibility(View.GONE);
        ivRightTop2.setVisibility(View.GONE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hslFragment = new HouseSourceListFragment();
        // Relies on the fields read in initData; any extra missing from the intent reaches the
        // fragment as null.
        hslFragment.initParam(type, buildingName, name, cellName, roomName);
        hslFragment.setAccurate();
        ft.add(R.id.fl, hslFragment);
        ft.commit();
    }

    @Override
    public void initListener() {
        llRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The visibility check makes the click a no-op while the icon is hidden, which is
                // its state after initView.
                if (ivRightTop.getVisibility() == View.VISIBLE) {
                    setType();
                    CUtils.addHouseSource(AccurateFangListActivity.this);
                }
            }
        });
        llRightTop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (ivRightTop2.getVisibility() == View.VISIBLE) {
                    // Any type other than Param.MAIMAI, including null, is tracked as rent.
                    if (TextUtils.equals(type, Param.MAIMAI)) {
                        GIOUtils.setTrack(BCParamGIO.二手房_搜索_0828_安卓);
                    } else {
                        GIOUtils.setTrack(BCParamGIO.租房_搜索_0828_安卓);
                    }
                    setType();
                    StartActUtils.startAct(AccurateFangListActivity.this, SearchActivity.class, StartActUtils.getIntent(Param.CLASS, Param.CLASS_FANG_YUAN));
                }
            }
        });
    }

    /**
     * Sets CUtils to buy when type equals Param.MAIMAI and to rent otherwise, then marks house
     * source; both listeners call it before leaving this screen.
     */
    private void setType() {
        if (TextUtils.equals(type, Param.MAIMAI)) {
            CUtils.setBuy();
        } else {
            CUtils.setRent();
        }
        CUtils.setHouseSource();
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_accurate_fang_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // closePullDown returning true means the fragment consumed the press, so the activity
        // stays open.
        if (hslFragment != null && hslFragment.closePullDown()) {
            return;
        }
        super.onBackPressed();
    }
}
