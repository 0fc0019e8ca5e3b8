/*
 * Callback contract for the clock-in screen. ClockInPresenter passes its implementation into the
 * Api check-in calls, which report results through these methods.
 */
package com.braretix.fangyou.agent.business.clock.clickin;

import com.braretix.fangyou.agent.entity.Clock;

import java.util.ArrayList;

public interface IClockInView {
    void typeShangBan(String requestId, String content, String fileId);

    void typeXiaBan(String requestId, String content, String fileId);

    void typeWaiChu(String requestId, String content, String fileId, String remark);

    void checkIsOut(ArrayList<Clock> list);
    void checkInToday(ArrayList<Clock> list);
    void checkIsOnduty();
}
