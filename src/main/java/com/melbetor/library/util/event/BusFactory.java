/*
 * Hands out one lazily created IBus backed by EventBus.getDefault(). register and unregister check
 * isRegistered first, so repeated or unmatched calls are ignored. Posting and sticky removal pass
 * straight through to EventBus.
 */
package com.melbetor.library.util.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线工厂，总线为 EventBus 默认实例，与直接使用 EventBus.getDefault() 的代码互通
 */
public class BusFactory {

    private static IBus bus;

    public static synchronized IBus getBus() {
        if (bus == null) {
            bus = new EventBusImpl();
        }
        return bus;
    }

    private static class EventBusImpl implements IBus {

        @Override
        public void register(Object subscriber) {
            // EventBus.register throws when the subscriber is already registered, so the check
            // makes repeated registration a no-op.
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        }

        @Override
        public void unregister(Object subscriber) {
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }

        @Override
        public void post(Object event) {
            EventBus.getDefault().post(event);
        }

        @Override
        public void postSticky(Object event) {
            EventBus.getDefault().postSticky(event);
        }

        @Override
        public void removeStickyEvent(Object event) {
            EventBus.getDefault().removeStickyEvent(event);
        }

        @Override
        public void removeStickyEvent(Class<?> eventType) {
            EventBus.getDefault().removeStickyEvent(eventType);
        }
    }
}
