/*
 * Shows a loading layout, waits one second, then opens MainActivity and closes itself.
 */
package com.braretix.fangyou.agent.business;

import android.os.Build;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingActivity extends MBaseActivity {
    @Override public int getLayoutById() {
        return R.layout.activity_loading;
    }

    @Override public void initView() {
        init();
    }

    @Override public void initData() {

    }

    @Override public void initListener() {

    }



    void init(){
        // The TimerTask runs on the Timer's own thread, not the main thread, so jumpToMain is
        // called from that thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                jumpToMain();
            }
        },1000);
    }

    void jumpToMain(){
        StartActUtils.startAct(this,MainActivity.class);
        // finishAfterTransition exists only from API 21 (Lollipop); older devices fall back to a
        // plain finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        }else {
            finish();
        }
    }

}
