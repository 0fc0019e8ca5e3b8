/*
 * Shows a one-off coach mark over an Activity. A full-window frame is added to the window's decor
 * view. It holds a dimmed MaskView with a clear hole over the target and a white message card
 * placed above that hole. The chained setters take effect only on the next showBottomGuide call,
 * which reads padding, style and message at that moment. The overlay stays until dismiss runs,
 * either from the default tap handler or from the caller when its own listener is set. One
 * instance tracks one overlay at a time through decorView and guideLayout.
 */
package com.braretix.fangyou.agent.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.DeviceUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 新手引导：整屏蒙层，目标控件处挖空高亮，在它上方显示说明文字，点击蒙层回调
 */
public class GuideUtils {

    /**
     * 高亮区域为矩形
     */
    private static final int STYLE_RECT = 0;
    /**
     * 高亮区域为圆形
     */
    private static final int STYLE_CIRCLE = 1;

    /**
     * Outset in px added on all four sides of the target's bounds; left at 0, the hole matches the
     * target exactly.
     */
    private int padding;
    /**
     * Only STYLE_CIRCLE changes the shape; any other value, not just 0, draws the rounded
     * rectangle.
     */
    private int graphStyle = STYLE_RECT;
    private String msg;
    private View.OnClickListener onClickListener;
    private ViewGroup decorView;
    private FrameLayout guideLayout;

    /**
     * 高亮区域比目标控件向外扩出的距离(px)
     */
    public GuideUtils setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /**
     * @param style 0 矩形，1 圆形
     */
    public GuideUtils setHighTargetGraphStyle(int style) {
        this.graphStyle = style;
        return this;
    }

    public GuideUtils setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * 点击蒙层的回调；不设置时点击直接关闭
     */
    public GuideUtils setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    /**
     * 在activity上显示引导，说明文字在目标控件上方（目标位于页面底部）
     */
    public void showBottomGuide(Activity activity, View target) {
        // A finishing activity is skipped, so no overlay is added to a window that is going away.
        if (activity == null || target == null || activity.isFinishing()) {
            return;
        }
        // Removes any overlay this instance showed earlier, so repeated calls replace the mask
        // rather than stack new ones.
        dismiss();
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        int[] decorLocation = new int[2];
        decorView.getLocationOnScreen(decorLocation);
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        // Screen positions are shifted by the decor view's own screen origin because the overlay
        // is laid out in decor coordinates. Example: decor at (0, 0), target at (100, 500) sized
        // 200x80, padding 10 gives a hole of (90, 490, 310, 590). The target must already be laid
        // out, or its size reads as zero.
        RectF rect = new RectF(location[0] - decorLocation[0] - padding, location[1] - decorLocation[1] - padding,
                location[0] - decorLocation[0] + target.getWidth() + padding,
                location[1] - decorLocation[1] + target.getHeight() + padding);

        guideLayout = new FrameLayout(activity);
        guideLayout.addView(new MaskView(activity, rect, graphStyle),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tvMsg = new TextView(activity);
        tvMsg.setText(msg == null ? "" : msg);
        tvMsg.setTextColor(Color.parseColor("#333333"));
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = DeviceUtils.dip2px(activity, 12);
        tvMsg.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DeviceUtils.dip2px(activity, 6));
        tvMsg.setBackground(bg);
        // Full width minus 20dp on each side; only its vertical position is set later.
        FrameLayout.LayoutParams msgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DeviceUtils.dip2px(activity, 20);
        msgParams.leftMargin = margin;
        msgParams.rightMargin = margin;
        guideLayout.addView(tvMsg, msgParams);
        // The text sits just above the highlighted area once its own height is known.
        tvMsg.post(new Runnable() {
            @Override
            public void run() {
                // Example: hole top 490px, card 120px tall, 10dp gap at density 3 (30px) gives y =
                // 340. A hole near the top clamps the card to 0, so it stays on screen but can
                // overlap the hole.
                tvMsg.setY(Math.max(0, rect.top - tvMsg.getHeight() - DeviceUtils.dip2px(activity, 10)));
            }
        });

        // Makes the frame consume every tap, so the page beneath cannot be touched while the guide
        // is up.
        guideLayout.setClickable(true);
        guideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With a caller listener set, the overlay is not removed here; that listener has
                // to call dismiss itself.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        // Added as the decor view's last child, so it draws above the activity's existing content.
        decorView.addView(guideLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Can be called when nothing is shown; removal needs both references, and only guideLayout is
     * reset afterwards.
     */
    public void dismiss() {
        if (decorView != null && guideLayout != null) {
            decorView.removeView(guideLayout);
        }
        guideLayout = null;
    }

    /**
     * Semi-transparent layer with a clear hole over the target.
     */
    private static class MaskView extends View {
        /**
         * Hole bounds in the decor view's coordinates, the same rect the message card is
         * positioned against.
         */
        private final RectF rect;
        private final int style;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF rect, int style) {
            super(context);
            this.rect = rect;
            this.style = style;
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The hole is cut with CLEAR, which needs its own layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.parseColor("#99000000"));
            if (style == STYLE_CIRCLE) {
                // Radius is half the longer side, so the circle spans the full width or height. A
                // 220x100 hole gets radius 110 and extends past the rect's top and bottom.
                float radius = Math.max(rect.width(), rect.height()) / 2f;
                canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clearPaint);
            } else {
                // 8dp corner radius converted to px with the screen density.
                float corner = 8 * getResources().getDisplayMetrics().density;
                canvas.drawRoundRect(rect, corner, corner, clearPaint);
            }
        }
    }
}
