/*
 * Uses the same layout as the sticky-event version, but reads its data from the intent. A
 * serialized HashMap under "json" is wrapped in a fastjson JSONObject. The intent also supplies a
 * "label" string and an "isShowCeng" flag that defaults to false. All view filling happens in
 * onCreate after initView, because the helper needs the bound views.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.utils.PublicHouseMoreInfoPreUtilsNew;

import java.util.HashMap;

public class PublicHouseRentHouseInforMoreActivityNEW extends ModuleBaseActivity {

    LinearLayout llJBXX;
    LinearLayout llWTXX;
    MRecyclerView rv;
    TextView tvBZ, tvBZTitle, tvWJZLTitle;

    private PublicHouseMoreInfoPreUtilsNew detailAllInfoPre;
    private JSONObject bean;
    boolean isShowCeng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_rent_house_infor_more);
        // The "json" extra must be a HashMap; any other Serializable makes this cast throw
        // ClassCastException.
        HashMap data = (HashMap) getIntent().getSerializableExtra("json");
        isShowCeng = getIntent().getBooleanExtra("isShowCeng", false);
        bean = new JSONObject(data);
        setWhiteToolbar("房源信息");
        initView();
        initDate();
        initListener();
        // Built only after initView, so tvBZ, llJBXX, llWTXX, rv and tvWJZLTitle are already bound
        // when the helper fills them.
        detailAllInfoPre = new PublicHouseMoreInfoPreUtilsNew(this, bean, getIntent().getStringExtra("label"), isShowCeng);
        // A null or empty "remark" value hides both the title and the text, and setBZ is skipped.
        if (TextUtils.isEmpty(bean.getString("remark"))) {
            tvBZTitle.setVisibility(View.GONE);
            tvBZ.setVisibility(View.GONE);
        } else {
            detailAllInfoPre.setBZ(tvBZ, bean.getString("remark"));
        }
        detailAllInfoPre.setJBXX(llJBXX);
        detailAllInfoPre.setWTXX(llWTXX);
        detailAllInfoPre.setRV(rv, tvWJZLTitle);
    }

    @Override
    public void initView() {
        super.initView();
        tvBZ = findViewById(R.id.tvBZ);
        llJBXX = findViewById(R.id.llJBXX);
        llWTXX = findViewById(R.id.llWTXX);
        rv = findViewById(R.id.rv);
        tvWJZLTitle = findViewById(R.id.tvWJZLTitle);
        tvBZTitle = findViewById(R.id.tvBZTitle);
    }

    @Override
    public void initDate() {

    }

}
