/*
 * Shows a borderless, undimmed dialog that acts as the on-screen prompt for a press-to-talk
 * recognition session, swapping its icon, text and volume bars as ASRUtils reports each phase.
 * startLoaction stores an anchor point and shows the window. listening, discern, upCancle and
 * error update the content and, through windowDeploy, move the window so it sits above that
 * anchor. windowDeploy does its work after layout by posting to the content view, and remembers
 * the last state applied so that repeated calls with the same state do nothing.
 */
package com.prinolia.basemode.widget.yuyin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;

/**
 * 说话时显示的动画
 */
public class ASRDialog extends Dialog {

    private ImageView img_icon;
    private TextView tv_title;
    private LinearLayout ll_content;
    private View inflate;
    private VoiceView voice;
    private int lastState;
    private Point point;

    public ASRDialog(Context context) {
        this(context, R.style.asr_dialog_style);
        initView(context);
    }

    public ASRDialog(Context context, int themeResId) {
        super(context,themeResId);
        initView(context);
    }

    protected ASRDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
        initView(context);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void initView(Context context) {
        point = new Point();
        inflate = LayoutInflater.from(context).inflate(R.layout.dialog_asr, null);
        img_icon = (ImageView) inflate.findViewById(R.id.img_icon);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        ll_content = (LinearLayout) inflate.findViewById(R.id.ll_content);
        voice = (VoiceView) inflate.findViewById(R.id.voice);

        setContentView(inflate);
        // With no dimming, the screen behind stays undimmed. A touch outside dismisses the dialog,
        // and ASRUtils turns that dismissal into a cancel through its dismiss listener.
        getWindow().setDimAmount(0); //隐藏背景灰色
        setCanceledOnTouchOutside(true);
    }

    /**
     * 语音识别错误显示文字
     * @param title
     * @param state
     */
    public void error(String title, int state) {
        img_icon.setImageResource(R.drawable.mai);
        tv_title.setText(title);
        voice.setVisibility(View.GONE);
        // The window is positioned and shown only when it is not already on screen; when it is
        // visible, only the icon and texts change.
        if (!isShowing()) {
            windowDeploy(state);
            show();
        }
    }

    /**
     * 默认显示中央
     */
    public void start() {
        // A (0, 0) anchor makes windowDeploy return at once, so the window keeps the placement its
        // theme gives it.
        startLoaction(0,0,0);
    }

    /**
     * 开始语音识别，使用指定位置显示
     * @param x
     * @param y
     * @param state
     */
    public void startLoaction(int x, int y, int state) {
        img_icon.setImageResource(R.drawable.mai);
        tv_title.setText("\u51c6\u5907\u4e2d");
        voice.setVisibility(View.GONE);
        point.x = x;
        point.y = y;
        if (!isShowing()) {
            windowDeploy(state);
            show();
        }
    }

    /**
     * 当前正在开始语音识别
     * @param volume
     * @param state
     */
    public void listening(int volume, int state) {
        img_icon.setImageResource(R.drawable.mai);
        tv_title.setText("\u624b\u6307\u4e0a\u6ed1,\u53d6\u6d88\u8f93\u5165");
        voice.setVisibility(View.VISIBLE);
        // The raw volume is halved before VoiceView clamps it to 1..5 bars; for example, 7 becomes
        // 3 bars and 0 becomes 1.
        voice.setVolume(volume / 2);
        windowDeploy(state);
    }

    /**
     * 等待服务器语音识别
     * @param state
     */
    public void discern(int state) {
        img_icon.setImageResource(R.drawable.mai);
        tv_title.setText("\u8bc6\u522b\u4e2d");
        voice.setVisibility(View.GONE);
        windowDeploy(state);
    }


    /**
     * 设置窗口显示
     * @param state 0：准备中，2：正在取消，3：正在识别，4：正在录音，5：识别错误
     */
    public void windowDeploy(final int state) {
        // Skips when no anchor was given or when the state is already applied. lastState starts at
        // 0 and is updated only inside the posted task, so a state-0 call made before any other
        // state has been applied is skipped, and two calls made before the task runs both post.
        if ((point.x == 0 && point.y == 0) || lastState == state)
            return;
        // Posting waits until the content has been laid out, so getHeight returns the measured
        // height rather than 0.
        ll_content.post(new Runnable() {
            @Override
            public void run() {
                Window window = getWindow();
                WindowManager.LayoutParams wl = window.getAttributes();
                window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                int height = ll_content.getHeight();
                // With TOP gravity, wl.y counts from the top of the screen, so the window's top
                // sits the content height plus a fixed gap above the anchor. For example, an
                // anchor at y 1200 with content 300 high gives 900 minus the gap. Only point.y is
                // used; the window stays horizontally centred.
                wl.y = (int) (point.y - height - getContext().getResources().getDimension(R.dimen.interval_of_90px));
                wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wl);
                lastState = state;
            }
        });
    }

    /**
     * 上滑取消
     * @param state
     */
    public void upCancle(int state) {
        img_icon.setImageResource(R.drawable.mai);
        tv_title.setText("\u677e\u624b\u53d6\u6d88");
        windowDeploy(state);
    }

}
