/*
 * Hosts a date picker from TimePickerView that is attached inside this layout and offers dates
 * from a fixed start up to the current day, initially set to today. A chosen date is formatted as
 * text and passed to the OnChoiceListener. show() opens the picker, or reads back the selection
 * and closes it if already open, and startA animates this view's layout height between 0 and a
 * fixed expanded height.
 */
package com.braretix.fangyou.agent.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.SystemUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeLayoutView extends FrameLayout {
    private OnChoiceListener listener;
    private TimePickerView pvTime;
    private ValueAnimator animator;
    /**
     * Expanded height in pixels used by startA, taken from SystemUtil.dp(215).
     */
    private int mHeight;

    public interface OnChoiceListener {
        void onChoice(String time);
    }

    public TimeLayoutView(Context context) {
        super(context);
        initTimePicker();
    }

    public TimeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimePicker();
    }

    public TimeLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTimePicker();
    }

    /**
     * Runs from every constructor, so the picker exists before show() can be called.
     */
    private void initTimePicker(){
        mHeight = SystemUtil.dp(215);
        Calendar startCal = Calendar.getInstance();//当前时间
        Calendar rangeStart = Calendar.getInstance();
        rangeStart.set(2013, 0, 23);
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.setTime(startCal.getTime());
        pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (listener != null){
                    listener.onChoice(getTime(date));
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(final View v) {
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(23)
                .setDate(startCal)
                .setRangDate(rangeStart, rangeEnd)
                .setDecorView(this)
                .setBackgroundId(0)//设置外部遮罩颜色
                .setOutSideCancelable(false)
                .build();
        // Outside taps and the back key cannot close the picker, so only show() dismisses it.
        pvTime.setKeyBackCancelable(false);

    }

    private String getTime(Date date) {
        // Formats as year, month and day joined by Chinese unit characters, with a new formatter
        // on each call.
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }


    public void setChoiceListener(OnChoiceListener listener){
        this.listener = listener;
    }

    /**
     * A second call while open reads back the current selection before closing the picker.
     */
    public void show(){
        if (!pvTime.isShowing()) {
            pvTime.show(false);
        } else {
            pvTime.returnData();
            pvTime.dismiss();
        }
    }

    /**
     * The first call always grows from 0 to mHeight whatever isClose is; later calls start from
     * the last animated height and head to 0 when closing or mHeight when opening.
     */
    public void startA(boolean isClose){
        if(animator == null){
            animator = ValueAnimator.ofInt(0, mHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = getLayoutParams();
                    if(params != null){
                        params.height = height;
                        setLayoutParams(params);
                    }
                }
            });
            animator.setDuration(150);
        }
        else {
            animator.cancel();
            // The value left by the cancelled run becomes the new start, so a reversed animation
            // carries on from the current height without a jump.
            int start = (int) animator.getAnimatedValue();
            int end = isClose ? 0 : mHeight;
            animator.setIntValues(start, end);
        }
        animator.start();
    }
}
