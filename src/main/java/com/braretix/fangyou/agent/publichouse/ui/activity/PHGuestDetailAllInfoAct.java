/*
 * Shows the full information for one guest. initData takes a PHPassengerGuestDetailBean from the
 * PARCELABLE extra. initView hands it to PHGuestDetailAllInfoPre together with the two bound
 * containers, the list and its title, and the presenter fills them.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.presenter.PHGuestDetailAllInfoPre;

/**
 * 查看更多信息的页面
 */

public class PHGuestDetailAllInfoAct extends MBaseActivity {
    @BindView(R.id.llYXXX)
    LinearLayout llYXXX;
    @BindView(R.id.llKHXX)
    LinearLayout llKHXX;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.tvWJZLTitle)
    TextView tvWJZLTitle;
    private PHPassengerGuestDetailBean bean;
    private PHGuestDetailAllInfoPre detailAllInfoPre;

    @Override
    public int getLayoutById() {
        return R.layout.activity_guest_detail_all_info;
    }


    @Override
    public void initData() {
        // Null when the extra is absent. The presenter receives whatever value is here.
        bean = getIntent().getParcelableExtra(Param.PARCELABLE);
    }


    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("客源信息");
        showTitleBottonLine();

        // Runs after initData has read bean, since the presenter is built with it.
        detailAllInfoPre = new PHGuestDetailAllInfoPre(this,bean);
        detailAllInfoPre.setYXXX(llYXXX);
        detailAllInfoPre.setKHXX(llKHXX);
        detailAllInfoPre.setRV(rv,tvWJZLTitle);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding follows super.onCreate because the lookups go through the window's decor view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
