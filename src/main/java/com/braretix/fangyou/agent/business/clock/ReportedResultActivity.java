/*
 * Shows the outcome of a report. The house name, customer name and phone come from a
 * ReportedSubBean passed in the launching intent. Both the finish button and the back key end the
 * screen through CUtils.finishiWithResult.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.BaseWhiteProjectActivity;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReportedSubBean;
import com.braretix.fangyou.agent.utils.CUtils;

public class ReportedResultActivity extends BaseWhiteProjectActivity {

    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_finish)
    Button btFinish;

    ReportedSubBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reported_result);
        initAct();
    }

    void initAct() {
        // Must follow setContentView, because binding looks up the views inside the layout just
        // set.
        ButterKnife.bind(this);
        setToolbar(getString(R.string.reported_result));
        setToolbarLeftIcon(0);
        initView();
    }

    @Override
    public void initView() {
        Intent i = getIntent();
        // The bean is required: a launch without this extra leaves it null, and the setText calls
        // below then throw.
        bean = i.getParcelableExtra(Param.TRANPARAMS);
        tvHouse.setText(bean.getEstateName());
        tvName.setText(bean.getCustomerName());
        tvPhone.setText(bean.getCustomerCellNumber());
    }

    @OnClick(R.id.bt_finish)
    void click(){
        onBackPressed();
    }

    @Override
    public void onBackPressed(){
        // super is not called, so back never takes the default finish and always leaves through
        // CUtils.finishiWithResult.
        CUtils.finishiWithResult(this);
    }
}
