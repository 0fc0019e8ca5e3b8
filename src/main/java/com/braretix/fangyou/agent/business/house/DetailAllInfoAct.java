/*
 * Shows the full information page of one house listing. It takes an AppHouseDetailsInforBean from
 * the launching intent, sets a white toolbar, and hands each bound view to a DetailAllInfoPre
 * built from the bean and the intent's business type. The presenter fills the remark, the JBXX and
 * WTXX blocks, and the rv list with its title.
 */
package com.braretix.fangyou.agent.business.house;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.house.presenter.DetailAllInfoPre;

/**
 * 房源详情信息
 */
public class DetailAllInfoAct extends MBaseActivity{

    @BindView(R.id.tvBZ)
    TextView tvBZ;
    @BindView(R.id.llJBXX)
    LinearLayout llJBXX;
    @BindView(R.id.llWTXX)
    LinearLayout llWTXX;
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.tvWJZLTitle)
    TextView tvWJZLTitle;
    @BindView(R.id.tvBZTitle)
    TextView tvBZTitle;
    /**
     * Read from the intent in initData. initView dereferences it without a null check, so the
     * launching intent must carry it under Param.PARCELABLE.
     */
    private AppHouseDetailsInforBean bean;
    private DetailAllInfoPre detailAllInfoPre;

    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra(Param.PARCELABLE);
    }

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("房源信息");
        showTitleBottonLine();
        // Falls back to 0 when the intent has no business type extra.
        int businessType = getIntent().getIntExtra(Param.BUSINESSTYPE,0);

        detailAllInfoPre = new DetailAllInfoPre(this,businessType,bean);

        // TextUtils.isEmpty is true for both null and "", so either case hides the remark and its
        // title instead of passing the presenter nothing to show.
        if (TextUtils.isEmpty(bean.getRemark())){
            tvBZ.setVisibility(View.GONE);
            tvBZTitle.setVisibility(View.GONE);
        }else {
            detailAllInfoPre.setBZ(tvBZ, bean.getRemark());
        }

        detailAllInfoPre.setJBXX(llJBXX);
        detailAllInfoPre.setWTXX(llWTXX);
        detailAllInfoPre.setRV(rv, tvWJZLTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_detail_all_info;
    }

}
