/*
 * Displays a result screen with a title, a description and one button that simply closes the
 * screen. onCreate inflates the layout and then runs initView, initDate and initListener in order,
 * so the button exists before its listener is attached.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.braretix.fangyou.agent.publichouse.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PublicHouseSuccessActivity extends ModuleBaseActivity implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvDes;
    private TextView bt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_success);
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle = findViewById(R.id.tv_title);
        tvDes = findViewById(R.id.tv_des);
        bt = findViewById(R.id.bt_finish);
    }

    @Override
    public void initListener() {
        super.initListener();
        bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the analytics agent before the screen finishes.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.bt_finish) {
                finish();
        }
    }
}
