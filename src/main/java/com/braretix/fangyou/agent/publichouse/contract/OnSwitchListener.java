/*
 * A single-method callback that receives the View that triggered a switch.
 */
package com.braretix.fangyou.agent.publichouse.contract;

import android.view.View;

public interface OnSwitchListener {
    void onSwitch(View view);
}
