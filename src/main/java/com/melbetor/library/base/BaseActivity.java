/*
 * Activity base that keeps ActivityManager's stack in step with the activity lifecycle and can
 * register with the event bus. Subclasses opt in by overriding useEventBus; it should return the
 * same value at onStart and onDestroy, so each unregister matches a register.
 */
package com.melbetor.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.event.BusFactory;

/**
 * Activity 基类：创建时加入 ActivityManager 栈，销毁时移出；
 * useEventBus() 返回 true 的页面在 onStart 时注册事件总线（此时 onCreate 中的界面与数据已就绪，
 * 粘性事件可直接更新界面），销毁时注销
 */
public class BaseActivity extends AppCompatActivity {

    public Context mContext;

    /**
     * 页面标签，子类可设置，用于区分同一 Activity 的不同用途
     */
    protected String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reference to this activity kept as a Context for subclasses.
        mContext = this;
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and leaving the stack happen before super.onDestroy, so no bus event
        // reaches the activity while it tears down.
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 是否接收事件总线的事件，默认不接收
     */
    public boolean useEventBus() {
        return false;
    }

    /**
     * 收起软键盘
     */
    public void closeKeyboard(Activity activity) {
        // With no focused view, there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (activity.getCurrentFocus() != null) {
            KeybordS.closeKeybord(activity.getCurrentFocus(), activity);
        }
    }
}
