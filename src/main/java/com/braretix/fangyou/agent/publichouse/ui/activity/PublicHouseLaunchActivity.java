/*
 * Shows seven buttons that all share this activity as click listener. The first four open other
 * screens by ARouter path through ArouterUtils, without adding any extras.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PublicHouseLaunchActivity extends ModuleBaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_launch);
        initView();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.bt1).setOnClickListener(this);
        findViewById(R.id.bt2).setOnClickListener(this);
        findViewById(R.id.bt3).setOnClickListener(this);
        findViewById(R.id.bt4).setOnClickListener(this);
        findViewById(R.id.bt5).setOnClickListener(this);
        findViewById(R.id.bt6).setOnClickListener(this);
        findViewById(R.id.bt7).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click is reported to VdsAgent before any routing, so it is recorded for every
        // button.
        VdsAgent.onClick(this, v);
        if(v.getId() == R.id.bt1){
            // Every branch calls navigation with this activity as the context.
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_he_xiao").navigation(this);
        }else if(v.getId() == R.id.bt2){
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_feed_back").navigation(this);
        }else if(v.getId() == R.id.bt3){
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHMainGongPanAct").navigation(this);
        }else if(v.getId() == R.id.bt4){
            ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_passenger").navigation(this);
        }else if(v.getId() == R.id.bt5){

        }else if(v.getId() == R.id.bt6){

        }else if(v.getId() == R.id.bt7){

        }
    }

}
