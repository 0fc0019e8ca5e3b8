/*
 * Turns a LinearLayout into a press-and-hold voice button that passes its touch gestures and
 * lifecycle to the shared ASRUtils instance. Pressing starts recognition anchored at this view.
 * Dragging upward past the touch slop switches to the cancel prompt, and dragging back restores
 * the recording prompt. Releasing either stops recording to get a result or cancels. Attaching or
 * becoming visible initialises the recognizer, while detaching or turning INVISIBLE destroys it.
 */
package com.prinolia.basemode.widget.yuyin;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.view.ViewConfigurationCompat;

/**
 * 带有语音识别功能的父容器
 */
public class ASRView extends LinearLayout {
    /**
     * True while the recording prompt is shown and false while the cancel prompt is; it decides
     * between stopping and cancelling on release, and makes sure ASRUtils is told only about
     * changes.
     */
    private boolean showAsr = true;
    private ASRUtils asr;
    /**
     * (0, 0) doubles as "no press recorded" and is restored on release.
     */
    private PointF downPoint;
    private int mTouchSlop;

    public ASRView(Context context) {
        this(context, null);
    }

    public ASRView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ASRView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setClickable(true);
        downPoint = new PointF();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // The scaled paging slop is the distance a vertical drag must pass to count as a swipe.
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        asr = ASRUtils.getInstance();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Covers a gesture whose ACTION_DOWN was not seen here, so that MOVE still has a start
        // point.
        if (downPoint.x == 0 && downPoint.y == 0) {
            downPoint.x = event.getX();
            downPoint.y = event.getY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX();
                downPoint.y = event.getY();
                startASR();
                break;
            case MotionEvent.ACTION_MOVE:
                // A negative d means the finger moved up. For example, with a slop of 24 px, a
                // move 40 px up gives d of -40 and shows the cancel prompt, while 10 px up, or any
                // distance down, keeps the recording prompt.
                float d = event.getY() - downPoint.y;
                if (Math.abs(d) > mTouchSlop) {
                    if (d < 0) {
                        showCancle();
                    } else {
                        showListener();
                    }
                } else {
                    showListener();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downPoint.x = 0;
                downPoint.y = 0;
                touchUpAsr();
                break;
        }
        // Consuming every event keeps MOVE and UP coming to this view after DOWN.
        return true;
    }

    private void touchUpAsr() {
        // Releasing on the recording prompt stops recording so that a result can arrive; releasing
        // on the cancel prompt discards the session.
        if (showAsr)
            asr.stopASR();
        else
            asr.cancleASR();
    }

    /**
     * 提示上滑取消
     */
    private void showCancle() {
        if (showAsr) {
            showAsr = false;
            asr.asrCancle();
        }
    }

    /**
     * 正常录音提示
     */
    private void showListener() {
        if (!showAsr) {
            showAsr = true;
            // Volume 0 redraws the single-bar recording prompt until the next volume report.
            asr.asrListenering(0, null);
        }
    }

    /**
     * 设置语音识别结果监听
     *
     * @param listener
     */
    public void setAsrListener(ASRUtils.OnASRListener listener) {
        // The listener is set on the shared instance, so the last ASRView to set one receives the
        // results for all of them.
        asr.setListener(listener);
    }

    /**
     * 开启语音识别
     */
    private void startASR() {
        showAsr = true;
        asr.startASR(this);
    }

    /**
     * 解除绑定时销毁语音识别
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        asr.onDestroy();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // GONE is not handled here; only VISIBLE and INVISIBLE change the recognizer.
        if (visibility == VISIBLE) {//可见，初始化语音识别
            asr.initASR(getContext());
        } else if (visibility == INVISIBLE) {//隐藏，销毁语音识别
            asr.onDestroy();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        asr.initASR(getContext());
    }
}
