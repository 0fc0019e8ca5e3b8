/*
 * Event bus contract covering subscription, normal and sticky posting, and sticky removal by
 * instance or by class. IEvent tags separate uses of a single event class.
 */
package com.melbetor.library.util.event;

/**
 * 事件总线接口
 */
public interface IBus {

    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(Object event);

    void postSticky(Object event);

    void removeStickyEvent(Object event);

    void removeStickyEvent(Class<?> eventType);

    /**
     * 事件，getTag 区分同一类事件的不同用途
     */
    interface IEvent {
        int getTag();
    }
}
