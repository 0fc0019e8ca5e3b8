/*
 * Callback that NCalendar invokes with each selected day, as a DateTime at that day's start.
 */
package com.braretix.fangyou.agent.widget.nCalendar.listener;

import org.joda.time.DateTime;

/**
 * 日历选中日期变化
 */
public interface OnCalendarChangedListener {
    void onCalendarChanged(DateTime dateTime);
}
