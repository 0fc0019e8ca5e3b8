/*
 * Opened from an OPPO push click, it reads the "data" extra, brings the app's task forward, passes
 * the payload to the message handler and closes itself at once.
 */
package com.braretix.fangyou.agent;

import android.os.Bundle;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.business.thirdparty.plush.MessageDealUtils;

/**
 * OPPO 推送点击跳转页面
 */
public class OppoActivity extends ModuleBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oppo);
        String stringExtra = getIntent().getStringExtra("data");
        // 将栈中items都移动到前台
        DeviceUtils.moveToFront(mContext);
        MessageDealUtils.getInstance().delailNotifyMessate(this, stringExtra);
        finish();
    }
}
