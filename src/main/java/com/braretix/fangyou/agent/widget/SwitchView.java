/*
 * Draws a pill-shaped toggle: a rounded background whose colour blends from closeColor to
 * openColor, plus a round knob with a border that fades out as the knob moves right. onMeasure
 * fixes the size, knob radius, gap and the knob's travel range leftX..rightX, and places the knob
 * from isOpen. onDraw derives a 0..1 ratio from centerPoint.x alone, so any code that moves the
 * knob only has to change centerPoint.x and invalidate. Touch drags the knob; on release a tap on
 * the knob flips it, otherwise it snaps to the nearer end. One shared animator runs every slide,
 * and when it ends isOpen is set from the knob position and the listener is told.
 */
package com.braretix.fangyou.agent.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.braretix.fangyou.agent.R;

public class SwitchView extends View {

    private Path mPath;
    private Paint mPaint;
    private int openColor;// 打开的时候颜色
    private int closeColor;// 关闭的时候颜色
    private int pointColor;// 小圆的颜色
    private int boundColor;// 边框的颜色
    private float mWidth;
    private float mHeight;
    /**
     * Knob radius in pixels, set in onMeasure as half the smaller padded side; it stays 0 until
     * the first measure pass.
     */
    private int mRadius;
    private PointF centerPoint;// 小圆中心点位置
    /**
     * downx holds the last touch x; -1 marks that no gesture is under way, so the next event seeds
     * it.
     */
    float downx;
    float downy;
    private RectF bound;
    private float gap;// 内外圆之间的距离
    private boolean isOpen;
    private float leftX;// 圆心x能到达的最小位置
    private float rightX;// 圆心x能到达的最大位置
    private ValueAnimator animator;// 进行弹出的动画
    /**
     * Milliseconds for a slide across the whole travel; shorter slides get a proportional share.
     */
    private long timeCount = 200L;

    /**
     * Lets only one tap per press toggle; cleared when a tap is handled, set again on the next
     * ACTION_DOWN.
     */
    private boolean isWaitUp;// 是否判断点击
    private SwitchStateListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are read by index into the SwitchView styleable, and each has a fallback
        // default; the array must be recycled once the values are copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        openColor = array.getColor(4, Color.parseColor("#4CD964"));
        closeColor = array.getColor(2, Color.WHITE);
        pointColor = array.getColor(5, Color.WHITE);
        boundColor = array.getColor(0, Color.parseColor("#E5E5EA"));
        // A gap of 0 here is replaced in onMeasure by a value derived from the radius.
        gap = array.getDimension(1, dip2px(1));
        isOpen = array.getBoolean(3, true);
        array.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPath = new Path();
        centerPoint = new PointF();
        bound = new RectF();
        isWaitUp = true;
        mPaint.setStrokeWidth(dip2px(0.5f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width, height;
        // In any mode other than EXACTLY the wanted size is the knob diameter plus padding, using
        // mRadius from the previous pass, capped by the limit under AT_MOST.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = mRadius * 2 + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        } else {
            width = widthSize;
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            height = mRadius * 2 + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        } else {
            height = heightSize;
        }

        mWidth = width;
        mHeight = height;
        setMeasuredDimension(width, height);

        // Example: 120x60 with no padding gives mRadius 30, leftX 30 and rightX 90.
        mRadius = (int) ((Math.min(width - getPaddingLeft() - getPaddingRight(), height - getPaddingTop() - getPaddingBottom())) *1.0f/2.0f);
        // A zero gap becomes mRadius/20 in integer division (radius 30 gives 1); a gap that would
        // reach the whole radius is dropped to 0 so the knob keeps a positive size.
        if (gap == 0) {
            gap = mRadius / 20;
        } else if (gap >= mRadius) {
            gap = 0;
        }

        leftX = getPaddingLeft() + mRadius;
        rightX = mWidth - getPaddingRight() - mRadius;
        if (!isOpen) {
            centerPoint.x = leftX;
        } else {
            centerPoint.x = rightX;
        }
        centerPoint.y = mHeight / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Knob position as a fraction of its travel: with leftX 30, rightX 90 and x 60 the ratio
        // is 0.5.
        float ratio = Math.abs(centerPoint.x - leftX) / (rightX - leftX);
        drawBg(canvas, ratio);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(pointColor);
        canvas.drawCircle(centerPoint.x, centerPoint.y, mRadius - gap, mPaint);

        // Blending toward 0, which is fully transparent, fades the border; at ratio 0.5 an opaque
        // border gets alpha 255 + (int)(0.5 * -255) = 128.
        int color = evaluate(ratio, boundColor, 0);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        // The stroke is centred on the path, so the radius is cut by half the stroke width to keep
        // the border inside the knob.
        canvas.drawCircle(centerPoint.x, centerPoint.y, mRadius - gap - mPaint.getStrokeWidth() / 2.0f, mPaint);
    }

    /**
     * 绘制背景
     */
    private void drawBg(Canvas canvas, float ratio) {
        canvas.save();
        mPath.reset();
        bound.left = getPaddingLeft();
        bound.top = getPaddingTop();
        bound.right = mWidth - getPaddingRight();
        bound.bottom = mHeight - getPaddingBottom();
        float radiusTemp = Math.min(bound.width(), bound.height()) / 2.0f;
        mPath.addRoundRect(bound, radiusTemp, radiusTemp, Path.Direction.CW);
        // 背景的颜色渐变
        int bgColor = evaluate(ratio, closeColor, openColor);
        mPaint.setColor(bgColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, mPaint);

        // 画边框
        mPath.reset();
        // Insetting by half the stroke width keeps the border stroke inside the background outline
        // drawn above.
        bound.left += mPaint.getStrokeWidth() / 2.0f;
        bound.top = getPaddingTop() + mPaint.getStrokeWidth() / 2.0f;
        bound.right = mWidth - getPaddingRight() - mPaint.getStrokeWidth() / 2.0f;
        bound.bottom = mHeight - getPaddingBottom() - mPaint.getStrokeWidth() / 2.0f;
        radiusTemp = Math.min(bound.width(), bound.height()) / 2.0f - mPaint.getStrokeWidth() / 2.0f;
        mPath.addRoundRect(bound, radiusTemp, radiusTemp, Path.Direction.CW);
        mPaint.setStyle(Paint.Style.STROKE);

        int endBound = evaluate(ratio, boundColor, 0);
        mPaint.setColor(endBound);
        canvas.drawPath(mPath, mPaint);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After a release downx is -1, so a gesture whose first event is not ACTION_DOWN still
        // gets a start point.
        if (downx == -1) {
            downx = event.getX();
            downy = event.getY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downx = event.getX();
                downy = event.getY();
                // Stopping a running slide lets the finger take over the knob from where it is.
                cancleAnilotion();
                isWaitUp = true;
                break;
            case MotionEvent.ACTION_UP:
            // Every action except ACTION_DOWN and ACTION_MOVE, cancel included, ends the gesture
            // here.
            default:
                float x = event.getX();
                float y = event.getY();

                // 先判断这个down是点击
                // 判断是否在移动
                double areaTemp = qrt((x - downx), 2) + qrt((y - downy), 2);
                double move = qrt(ViewConfiguration.get(getContext()).getScaledTouchSlop(), 2);
                if (areaTemp < move && isWaitUp && (qrt((x - centerPoint.x), 2) + qrt((y - centerPoint.y), 2))
                        < qrt((mRadius - gap), 2)) {
                    isWaitUp = false;
                    dealSingleClick();
                } else {
                    excuAnimotion();
                }
                downx = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                // The knob follows only horizontal movement since the previous event and is
                // clamped to leftX..rightX.
                centerPoint.x += x - downx;
                downx = x;
                if (centerPoint.x < leftX) {
                    centerPoint.x = leftX;
                } else if (centerPoint.x > rightX) {
                    centerPoint.x = rightX;
                }

                postInvalidate();
                break;
        }
        return true;
    }

    public void setListener(SwitchStateListener listener) {
        this.listener = listener;
    }

    private void dealSingleClick() {
        // A tap flips the state: a knob right of the middle goes to leftX, otherwise to rightX.
        if (centerPoint.x > mWidth / 2.0f) {
            scrollToPoint(centerPoint.x, leftX);
        } else {
            scrollToPoint(centerPoint.x, rightX);
        }
    }

    private void excuAnimotion() {
        // After a drag the knob snaps to whichever end is on its side of the middle.
        if (centerPoint.x > mWidth / 2.0f) {
            scrollToPoint(centerPoint.x, rightX);
        } else {
            scrollToPoint(centerPoint.x, leftX);
        }
    }

    private void cancleAnilotion() {
        if (animator != null) {
            animator.cancel();
        }

    }

    private void scrollToPoint(float starX, float endX) {
        // Duration scales with distance: travel 60 and distance 30 give 200 * 30 / 60 = 100 ms.
        long currentTime = (long) (timeCount * Math.abs((endX - starX)) / (rightX - leftX));
        if (animator == null) {
            animator = ValueAnimator.ofFloat(starX, endX);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float currentX = (float) animation.getAnimatedValue();
                    centerPoint.x = currentX;
                    postInvalidate();
                }
            });

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // State comes from where the knob ended, not from the value passed to
                    // switchState; cancel() also delivers onAnimationEnd, so a cancelled slide
                    // reports its current position too.
                    isOpen = centerPoint.x > getWidth()/2;
                    if (listener != null) {
                        listener.onStateChange(isOpen);
                    }
                }
            });
        } else {
            // The animator is reused: the running slide is stopped before new start and end values
            // are set.
            animator.cancel();
            animator.setFloatValues(starX, endX);
        }
        animator.setDuration(currentTime);
        animator.start();
    }

    /**
     * Moves the knob at once without the animator, so the listener is not called.
     */
    public void switchStateWithNo(boolean open) {
        this.isOpen = open;
        centerPoint.x = isOpen ? rightX : leftX;
        postInvalidate();
    }

    public void switchState(boolean open) {
        this.isOpen = open;
        scrollToPoint(centerPoint.x, isOpen ? rightX : leftX);
    }

    /**
     * Interpolates each ARGB channel on its own, linearly by fraction; both values must be boxed
     * Integers.
     */
    public int evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        return ((startA + (int) (fraction * (endA - startA))) << 24) |
                ((startR + (int) (fraction * (endR - startR))) << 16) |
                ((startG + (int) (fraction * (endG - startG))) << 8) |
                ((startB + (int) (fraction * (endB - startB))));
    }

    public int dip2px(float dipValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 0.5dp at density 3 gives 1.5 +
        // 0.5 = 2.
        return (int) (dipValue * scale + 0.5f);
    }

    public double qrt(float in, float level) {
        return Math.pow(in, level);
    }

    public interface SwitchStateListener {
        void onStateChange(boolean isOpen);
    }
}
