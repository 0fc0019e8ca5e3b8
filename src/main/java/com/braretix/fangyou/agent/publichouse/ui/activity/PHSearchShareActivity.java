/*
 * Reuses the estate search screen from PublicHouseAddSearchActivity to pick the estate that a
 * rental listing is shared to. initDate reads the listing id from the launching intent. A click on
 * a search result records that estate on the server and opens the share page, carrying the estate
 * id, the estate name and the listing id.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;

public class PHSearchShareActivity extends PublicHouseAddSearchActivity{

    private TextView tvHint;

    /**
     * Read from the Param.ID extra in initDate and forwarded unchanged as TRANPARAMS. It is null
     * if the extra is absent.
     */
    private String rentID;

    @Override
    public void initView() {
        super.initView();
        tvHint = findViewById(R.id.tvHint);
        tvHint.setText("该楼盘不存在，请至PC端申请增盘");
        // Hides the parent's add-estate entry, because the hint text above sends users to the PC
        // side instead.
        tvAddEstateApply.setVisibility(View.GONE);
    }

    @Override
    public void initDate() {
        super.initDate();
        rentID = getIntent().getStringExtra(Param.ID);
        setWhiteToolbar("共享到友房公盘");
        et.setHint("请输入小区名");
    }

    @Override
    public void onItemClick(int position, PublicHouseSearchBean listBean) {
        // The call is subscribed with no observer, so navigation does not wait for it and its
        // result or error is not handled here.
        HttpPublicHouseFactory.getSearchAddSave(listBean.getEstateId(), listBean.getEstateName()).subscribe();

        ArouterUtils.getInstance().build("/publichouse/activity_public_house_share_public_hosue")
                .withString(Param.ID, listBean.getEstateId())
                .withString(Param.NAME, listBean.getEstateName())
                .withString(Param.TRANPARAMS, rentID)
                .navigation(mContext);
    }
}
