/*
 * Counts down on a TextView used as the get-code button, showing the remaining seconds and keeping
 * it unclickable until the timer finishes.
 */
package com.braretix.fangyou.agent.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;

/**
 * 获取验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private Context cxt;

    public CountDownTimerUtils(Context cxt, TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.cxt = cxt;
        this.mTextView = mTextView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division truncates, so 59,400 ms remaining shows as 59秒.
        mTextView.setText(millisUntilFinished / 1000 + "秒");  //设置倒计时时间
        mTextView.setBackgroundResource(R.drawable.oval_30_eeeeee);
    }

    @Override
    public void onFinish() {
        // Restores the label, the click ability and a different background once the countdown
        // ends.
        mTextView.setText(cxt.getString(R.string.get_code));
        mTextView.setClickable(true);//重新获得点击
        mTextView.setBackgroundResource(R.drawable.oval_30_eff7fc);
    }
}
