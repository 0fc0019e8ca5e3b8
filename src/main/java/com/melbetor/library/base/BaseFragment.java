/*
 * Fragment base that registers with the event bus at onStart and unregisters at onDestroy when a
 * subclass overrides useEventBus to return true. That method should give the same answer at both
 * points.
 */
package com.melbetor.library.base;

import androidx.fragment.app.Fragment;

import com.melbetor.library.util.event.BusFactory;

/**
 * Fragment 基类：useEventBus() 返回 true 时在 onStart 注册事件总线（此时界面已创建），onDestroy 注销
 */
public class BaseFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 是否接收事件总线的事件，默认不接收
     */
    public boolean useEventBus() {
        return false;
    }
}
