/*
 * Static screen that inflates a rules layout under a white toolbar carrying the rule heading; it
 * has no data or listeners.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.braretix.fangyou.agent.publichouse.R;

public class PublicHouseToBeMaintainRuleActivity extends ModuleBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_to_be_maintain_rule);
        setWhiteToolbar("成为第一维护人规则");
    }
}
