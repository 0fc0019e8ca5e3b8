/*
 * Shows the static claim-rules layout under a white toolbar and has no behaviour of its own beyond
 * setting the title.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.braretix.fangyou.agent.publichouse.R;

public class PublicHouseClaimRuleActivity extends ModuleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_public_house_claim_rule);

        setWhiteToolbar("认领规则");
    }
}
