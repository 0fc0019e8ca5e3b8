/*
 * Displays read-only extra details for a rental listing. The data arrives as a sticky EventBus
 * event instead of through the intent. Because the sticky subscriber is the only place that fills
 * the views, useEventBus must stay true. The subscriber builds a PublicHouseMoreInfoPreUtils over
 * the bean and fills tvBZ, llJBXX, llWTXX and rv. When the remark is empty, both the remark title
 * and the remark text are hidden.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailHouseRentBean;
import com.braretix.fangyou.agent.publichouse.utils.PublicHouseMoreInfoPreUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicHouseRentHouseInforMoreActivity extends ModuleBaseActivity {

    LinearLayout llJBXX;
    LinearLayout llWTXX;
    MRecyclerView rv;
    TextView tvBZ;
    TextView tvWJZLTitle;
    TextView tvBZTitle;
    private PublicHouseMoreInfoPreUtils detailAllInfoPre;
    private PHDetailHouseRentBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_rent_house_infor_more);
        setWhiteToolbar("房源信息");
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        tvBZ = findViewById(R.id.tvBZ);
        llJBXX = findViewById(R.id.llJBXX);
        llWTXX = findViewById(R.id.llWTXX);
        rv = findViewById(R.id.rv);
        tvWJZLTitle = findViewById(R.id.tvWJZLTitle);
        tvBZTitle  = findViewById(R.id.tvBZTitle);
    }

    @Override
    public void initDate() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Sticky, so a bean posted before this activity subscribed is still delivered. It runs on the
     * main thread because it touches views, which initView has already bound by then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PHDetailHouseRentBean bean) {
        if (bean != null) {
            // Kept in a field so the remark checks below read the same bean the helper was built
            // with.
            this.bean = bean;

            detailAllInfoPre = new PublicHouseMoreInfoPreUtils(this, bean);
            // A null or empty remark hides both tvBZTitle and tvBZ; otherwise setBZ fills tvBZ.
            if(TextUtils.isEmpty(this.bean.getRemark())){
                tvBZTitle.setVisibility(View.GONE);
                tvBZ.setVisibility(View.GONE);
            } else {
                detailAllInfoPre.setBZ(tvBZ, this.bean.getRemark());
            }
            detailAllInfoPre.setJBXX(llJBXX);
            detailAllInfoPre.setWTXX(llWTXX);
            // setRV receives the title view tvWJZLTitle together with the list.
            detailAllInfoPre.setRV(rv, tvWJZLTitle);
        }
    }
}
