/*
 * Process-wide publish/subscribe hub for the drawing pages. Observers join with register and leave
 * with unregister, both under the instance lock, and post hands the same object to each one
 * registered at that moment. Delivery is synchronous on the caller's thread.
 */
package com.prilania.cy.drawlibrary.plug;

import java.util.ArrayList;
import java.util.List;

/**
 * 户型图绘制的事件总线：各界面注册为观察者，post 的指令同步分发给当前所有观察者。
 * 在主线程 post，观察者就在主线程收到。
 */
public class EjuDrawEventCar {

    private static volatile EjuDrawEventCar defaultInstance;

    /**
     * Guarded by this. Insertion order is the delivery order.
     */
    private final List<EjuDrawObserver> observers = new ArrayList<>();

    public static EjuDrawEventCar getDefault() {
        if (defaultInstance == null) {
            synchronized (EjuDrawEventCar.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EjuDrawEventCar();
                }
            }
        }
        return defaultInstance;
    }

    public synchronized void register(EjuDrawObserver observer) {
        // A null observer or one already registered is ignored, so it is never notified twice per
        // post.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregister(EjuDrawObserver observer) {
        observers.remove(observer);
    }

    /**
     * 按注册顺序通知；先复制一份，观察者在 update 里注销也不影响本次分发
     */
    public void post(Object obj) {
        List<EjuDrawObserver> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        // update runs outside the lock, so an observer can register or post again without
        // deadlock. An exception from one observer stops delivery to those after it.
        for (EjuDrawObserver observer : copy) {
            observer.update(obj);
        }
    }
}
