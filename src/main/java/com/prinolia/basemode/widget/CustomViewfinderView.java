/*
 * Draws a scanner overlay on top of the library viewfinder: red corner brackets around the framing
 * rectangle, a mask outside it and a hint line below it. Inside the rectangle it shows either the
 * result bitmap or an animated scan-line image. Each onDraw first calls refreshSizes so the
 * superclass can update framingRect and a scaled scan-line image can be loaded. It then paints
 * from a local copy of that rectangle and schedules its own next frame.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.prinolia.basemode.R;
import com.journeyapps.barcodescanner.ViewfinderView;

public class CustomViewfinderView extends ViewfinderView {
    //提示语
    private String drawText = "对准二维码到框内即可扫描";
    //提示语字体大小
    private int textSize;
    //提示语颜色
    private int textColor;
    //提示语距离扫描框底部的间隔
    private int gap;
    /** 刷新界面的时间 */
    public static final long CUSTOME_ANIMATION_DELAY = 1000L / 60;
    //带动画的图片
    private Bitmap bitmap;
    //用一个框，框住需要绘制的图片
    private Rect frame = new Rect();
    //用于绘制提示语的矩形，这里用于确定提示语所占用的宽度，方便居中
    private Rect textRect = new Rect();
    //扫描框的竖直偏移量
    private final float offset ;
    public LinearGradient mLinearGradient;
    /**
     * 每一个角的长度占整个边的比例 , 默认10%
     */
    public float mLineRate = 0.1F;
    /**
     * 线的深度（像素） 默认4dp
     */
    public float mLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
            getResources().getDisplayMetrics());
    /**
     * 线的颜色
     */
    public int mLineColor = Color.parseColor("#EA4C40");

    /** 中间移动的横线位置 */
    public int mScanLinePosition = 0;

    /** 中间移动的横线步长 */
    public float mScanLineDy = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
            getResources().getDisplayMetrics());

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Offset is fixed at 0, so frame equals framingRect; a nonzero value would move the
        // brackets, mask and text up together.
        offset = 0;
        textColor = context.getResources().getColor(R.color.color_of_999999);
        // Converted from dp once; at density 3, 14 dp becomes 42 px and 25 dp becomes 75 px.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The image decoded here keeps its resource size; refreshSizes replaces it when it is
        // wider than 1.2 times the frame.
        super.onSizeChanged(w, h, oldw, oldh);
        //加载图片
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.qrcode_scanline_qrcode);
    }
    @Override
    protected void refreshSizes() {
        super.refreshSizes();
        //扫描框存在，且图片未加载或图片宽度超过扫描框宽度的1.2倍时，重新加载并缩放图片
        if (framingRect != null && (bitmap == null || bitmap.getWidth() > 1.2f * framingRect.width())) {
            // Example: with a 500 px frame and an 800 px image, 800 > 600, so the image is decoded
            // again and scaled to the frame; a 600 px image would be kept as it is.
            bitmap = small(BitmapFactory.decodeResource(getContext().getResources(), R.drawable.qrcode_scanline_qrcode));
        }
    }
    /**
     * 将图片缩放到扫描框的尺寸
     */
    private Bitmap small(Bitmap image) {
        Matrix matrix = new Matrix();
        // Width and height are scaled separately, so the result is exactly framingRect's size even
        // if that stretches it; it is only called while framingRect is non-null.
        matrix.postScale(framingRect.width() * 1.0f / image.getWidth(), framingRect.height() * 1.0f / image.getHeight());
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }
    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // Until the superclass has sized both rectangles, nothing is drawn and no next frame is
        // scheduled from here.
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        frame.left = framingRect.left;
        frame.top = (int) (framingRect.top - offset);
        frame.right = framingRect.right;
        frame.bottom = (int) (framingRect.bottom - offset);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Each corner is two bars, one along each edge, mLineRate of that side long and mLineDepth
        // thick; a 600 px wide frame gives 60 px horizontal arms.
        paint.setColor( mLineColor);
// 左上角
        canvas.drawRect(frame.left, frame.top, frame.left + (float) frame.width() * mLineRate,
                frame.top + mLineDepth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + mLineDepth,
                frame.top + (float) frame.height() * mLineRate, paint);

        // 右上角
        canvas.drawRect(frame.right - (float) frame.width() * mLineRate, frame.top,
                frame.right, frame.top + mLineDepth, paint);
        canvas.drawRect(frame.right - mLineDepth, frame.top, frame.right,
                frame.top + (float) frame.height() * mLineRate, paint);

        // 左下角
        canvas.drawRect(frame.left, frame.bottom - mLineDepth, frame.left + (float) frame.width() * mLineRate,
                frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - (float) frame.height() * mLineRate,
                frame.left + mLineDepth, frame.bottom, paint);

        // 右下角
        canvas.drawRect(frame.right - (float) frame.width() * mLineRate, frame.bottom - mLineDepth,
                frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - mLineDepth, frame.bottom - (float) frame.height() * mLineRate,
                frame.right, frame.bottom, paint);

        paint.setColor(resultBitmap != null ? resultColor : maskColor);

// 扫描框外的遮罩
        canvas.drawRect(0f, 0f, width, frame.top, paint);//整个画布上方遮罩
        // The side strips end at frame.bottom + 1 and the bottom strip starts there, so together
        // with the top strip the four rectangles cover the area outside the frame without
        // overlapping.
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        if (!TextUtils.isEmpty(drawText)) {
            paint.getTextBounds(drawText, 0, drawText.length(), textRect);
            paint.setColor(textColor);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            paint.setTextSize(textSize);
            // FontMetrics.top is negative, so subtracting it moves the baseline down by the font's
            // top height; the tallest glyphs then start gap pixels below the frame.
            canvas.drawText(drawText, 0, drawText.length(), (frame.left + frame.right - textRect.width()) / 2, frame.bottom - fontMetrics.top + gap, paint);
        }
        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);//实现掩膜效果
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // The float step is truncated into the int position. Once the position passes the
            // frame height it wraps to 0 and the sweep restarts at the top.
            mScanLinePosition += mScanLineDy;
            if (mScanLinePosition > frame.height()) mScanLinePosition = 0;
            canvas.save();//画布save,其实是保存的后面的状态,可以避免画布裁剪，导致后面的无法进行
            canvas.clipRect(frame);//裁剪区域为扫描框
            // The image's top sits 9/10 of its height above the position, so it trails above the
            // line and is clipped to the frame; with a 500 px image at position 0 it starts at
            // frame.top - 450.
            canvas.drawBitmap(bitmap, frame.left, frame.top + mScanLinePosition - bitmap.getHeight() * 9 / 10, paint);
            canvas.restore();//画布恢复
        }
        // Request another update at the animation interval, only repainting the frame area.
        postInvalidateDelayed(CUSTOME_ANIMATION_DELAY,
                frame.left, frame.top, frame.right, frame.bottom);
    }
}
