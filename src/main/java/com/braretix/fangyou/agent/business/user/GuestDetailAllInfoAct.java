/*
 * Shows the contents of a BuyDetailKeYuanBean passed through the intent. initData reads the bean.
 * initView then builds a GuestDetailAllInfoPre from it and the business type and gives the
 * presenter the two LinearLayouts, the list and the list's title to fill. initView passes bean
 * along, so initData must have run before it.
 */
package com.braretix.fangyou.agent.business.user;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.user.presenter.GuestDetailAllInfoPre;

public class GuestDetailAllInfoAct extends MBaseActivity {

    @BindView(R.id.llYXXX)
    LinearLayout llYXXX;
    @BindView(R.id.llKHXX)
    LinearLayout llKHXX;//客户信息
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.tvWJZLTitle)
    TextView tvWJZLTitle;


    private BuyDetailKeYuanBean bean;
    private GuestDetailAllInfoPre detailAllInfoPre;


    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra(Param.PARCELABLE);
    }

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("客源信息");
        showTitleBottonLine();
        // Defaults to 0 when the intent carries no business type; the same value goes to
        // TypeUtils.checkBuyOrRent and then to the presenter.
        int businessType = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkBuyOrRent(businessType);
        detailAllInfoPre = new GuestDetailAllInfoPre(this, bean, businessType);
        detailAllInfoPre.setYXXX(llYXXX);
        detailAllInfoPre.setKHXX(llKHXX);
        detailAllInfoPre.setRV(rv,tvWJZLTitle);
    }


    @Override
    public int getLayoutById() {
        return R.layout.activity_guest_detail_all_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; they stay null until this call.
        ButterKnife.bind(this);

    }
}
