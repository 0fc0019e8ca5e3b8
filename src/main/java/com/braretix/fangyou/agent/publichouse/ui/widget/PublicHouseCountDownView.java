/*
 * Text view that shows the time left until a deadline and refreshes it every second while attached
 * to a window. setTimes stores the clock offset and the end time parsed as "yyyy-MM-dd HH:mm:ss".
 * Attaching starts a handler loop that reschedules itself every 1000 ms, and detaching removes the
 * pending message to stop it.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prinolia.basemode.utils.ConvertUtils;

import java.util.Date;

public class PublicHouseCountDownView extends AppCompatTextView {

    private long endTime;
    /**
     * Offset added to the device clock: remaining = endTime - (now + clockOffset). With endTime one minute
     * after now and clockOffset 0, 60000 is shown.
     */
    private long clockOffset;

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long remaining = endTime - (new Date().getTime() + clockOffset);
            setText("距悬赏截止：" + ConvertUtils.converTime(remaining));
            // Each tick queues the next one, so the loop runs until removeMessages is called on
            // detach.
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    public PublicHouseCountDownView(Context context) {
        super(context);
    }

    public PublicHouseCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublicHouseCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimes(long diff, String endTime) {
        clockOffset = diff;
        this.endTime = ConvertUtils.StrToTime(endTime, "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A zero delay draws the first value at once instead of after a second.
        handler.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
    }
}
