/*
 * Counts down a fixed number of milliseconds, shown as days, hours and minutes in three TextViews.
 * startCount shows the starting value at once, cancels any earlier timer and starts a
 * CountDownTimer that redraws every second and shows zero at the end. cancel stops the timer.
 */
package com.braretix.fangyou.agent.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 活动倒计时：剩余时间（毫秒）按 天 / 时 / 分 显示在三个 TextView 上，每秒刷新，结束时显示 0
 */
public class CountDownUtils {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private final long millisInFuture;
    private final TextView tvDay;
    private final TextView tvHour;
    private final TextView tvMinute;
    private CountDownTimer timer;

    public CountDownUtils(long millisInFuture, TextView tvDay, TextView tvHour, TextView tvMinute) {
        this.millisInFuture = millisInFuture;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
    }

    public void startCount() {
        show(millisInFuture);
        // Cancelling first keeps a restart from leaving two timers writing to the same views.
        cancel();
        timer = new CountDownTimer(millisInFuture, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void show(long millis) {
        // Example: 90,061,000 ms is 1 day (86,400,000) with 3,661,000 left, which is 1 hour and 1
        // minute, shown as "1", "01", "01"; seconds are dropped.
        long day = millis / DAY;
        long hour = millis % DAY / HOUR;
        long minute = millis % HOUR / MINUTE;
        tvDay.setText(String.valueOf(day));
        // Locale.US keeps ASCII digits, and %02d pads to two digits.
        tvHour.setText(String.format(Locale.US, "%02d", hour));
        tvMinute.setText(String.format(Locale.US, "%02d", minute));
    }
}
