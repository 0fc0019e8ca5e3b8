/*
 * Image view that draws its content clipped to a centered circle and outlines that circle with a
 * white ring. onLayout computes the radius from the current size. onDraw uses that radius to build
 * a circular clip path, lets the image view draw inside it, then strokes the ring over the edge
 * and clears the path for the next frame.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.braretix.fangyou.agent.R;

public class CircleImageView extends AppCompatImageView {
    Paint mPaint;
    Path mPath;
    Bitmap mBitmap;
    private int radius;//圆半径
    private int gap;//间隙

    public CircleImageView(Context context) {
        this(context, null, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        //获取bitmap
        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.def_pic_head);
        //画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        // Ring width in pixels. It is also taken off the radius, so the centered stroke stays
        // inside the view.
        gap = 5;
        mPaint.setStrokeWidth(gap);
        //路径对象
        mPath = new Path();
        //可点击
        setClickable(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a 100x80 view gives min(50, 40) - 5 = 35.
        radius = Math.min(getWidth() / 2, getHeight() / 2) - gap;     //计算半径长度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);
        mPath.addCircle(getWidth() / 2, getHeight() / 2, radius, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.onDraw(canvas);

        canvas.restore();
        mPaint.setStyle(Paint.Style.STROKE);
        //绘制白色圈圈
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mPaint);
        // The path is cleared after each draw because addCircle appends to it. Without the reset,
        // every frame would add another circle to the clip path.
        mPath.reset();
    }
}
