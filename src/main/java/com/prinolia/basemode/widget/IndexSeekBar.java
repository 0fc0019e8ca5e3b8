/*
 * A horizontal step-progress view that draws labeled nodes joined by a line, recolors them up to a
 * moving edge, and shows a pill-shaped label above that edge. onSizeChanged stores the size,
 * splits the width into one column per index, renders the gray track into a bitmap and places the
 * progress rectangle. onDraw masks that bitmap with the rectangle, then draws the label.
 * setProgress and touch release move the rectangle's right edge through one shared ValueAnimator
 * whose updates trigger redraws. The index list must be set before layout, because cellWidth and
 * the bitmap are only rebuilt in onSizeChanged.
 */
package com.prinolia.basemode.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class IndexSeekBar extends View {
    //进度点颜色，已做
    private int doneColor;

    /**
     * Gray the track bitmap is drawn in; the part under proRect is recolored to doneColor at draw
     * time.
     */
    private int unDoColor;
    //底部文字颜色
    private int indexColor;

    /**
     * Index of the last reached node; -1 at start, which getProRight clamps to a zero-width
     * progress band.
     */
    private int progress;
    /**
     * Width of one column, the view width divided by the number of indexes; each node sits at the
     * center of its column.
     */
    private int cellWidth;
    private List<String> indexs;
    /**
     * View width in x and height in y, set in onSizeChanged; x stays 0 until the first layout,
     * which setProgress checks.
     */
    private Point mPoint;
    private Paint mPaint;
    //圆点到线的间距
    private int gap;
    //线的粗细
    private int lineSize;
    private int radius; //内圆半径
    //圆点和底部文字的间距
    private int textLineGap;
    private Path mPath;
    /**
     * Pre-rendered track with nodes, lines and index text, rebuilt only when the size changes.
     */
    private Bitmap bitmap;
    private PorterDuffXfermode xfermode;
    /**
     * Spans the circle band vertically; its right edge is what the animator and dragging move.
     */
    private Rect proRect;//进度的矩形
    private ValueAnimator proAnimotion;//位置变化的动画
    private boolean canDrag; //是否可以拖动
    private PointF downPoint;   //手指按下的点
    //label背景矩形
    private RectF lableRect;
    //label背景宽度
    private int lableWidth;
    //label背景高度
    private int lableHeight;
    //label字体颜色
    private int lableColor;
    //label字体大小
    private int lableTextSize;
    //字体，底部文字的矩形
    private Rect textRect;
    //底部文字的大小
    private int indexTextSize;
    //label的内容
    private String lableText;

    public IndexSeekBar(Context context) {
        this(context, null);
    }

    public IndexSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // SRC_IN keeps the mask color only where the layer already has bitmap pixels, so the
        // rectangle recolors the drawn track and leaves transparent areas empty.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        doneColor = Color.parseColor("#EA4C40");
        unDoColor = Color.parseColor("#999999");
        indexColor = Color.parseColor("#333333");
        mPoint = new Point();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(doneColor);
        gap = dip2px(3);
        lineSize = dip2px(2);
        radius = dip2px(5);
        indexTextSize = dip2px(13);
        textLineGap = dip2px(14);
        mPath = new Path();
        lableRect = new RectF();
        lableWidth = dip2px(60);
        lableHeight = dip2px(19);
        lableColor = 0xffffffff;
        lableTextSize = dip2px(12);
        lableText = "";
        textRect = new Rect();
        proRect = new Rect();
        downPoint = new PointF();
        indexs = new ArrayList<>();
        indexs.add("报备");
        indexs.add("带看");
        indexs.add("大定");
        indexs.add("开发商确认");
        indexs.add("结佣");
        progress = -1;
        canDrag = false;
        // Starts with a 0..0 range; setProgress and touch release supply the real from and to
        // values before each start.
        proAnimotion = ValueAnimator.ofInt(0, 0);
        proAnimotion.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated edge straight into proRect and requests a redraw,
                // so the label follows the edge as well.
                int right = (int) animation.getAnimatedValue();
                proRect.right = right;
                postInvalidate();
            }
        });
        DecelerateInterpolator linearInterpolator = new DecelerateInterpolator();
        proAnimotion.setInterpolator(linearInterpolator);
        proAnimotion.setDuration(500);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //选择图层
        int layer = canvas.saveLayer(0, 0, mPoint.x, mPoint.y, mPaint, Canvas.ALL_SAVE_FLAG);
        //绘制整体效果
        canvas.drawBitmap(bitmap, 0, 0, mPaint);
        //保存当前像素点，遮罩图像
        mPaint.setXfermode(xfermode);
        //设置遮罩的颜色

        mPaint.setColor(doneColor);
        // Only pixels inside proRect's band take doneColor; everything outside keeps the bitmap's
        // colors.
        canvas.drawRect(proRect, mPaint);
        //取消遮罩模式
        mPaint.setXfermode(null);
        canvas.restoreToCount(layer);
        // The label is drawn after the layer is restored, so the mask does not touch it.
        drawLable(canvas);
    }

    /**
     * 绘制label背景
     *
     * @param canvas
     */
    private void drawLable(Canvas canvas) {
        mPath.reset();
        mPaint.setTextSize(lableTextSize);
        mPaint.getTextBounds(lableText,0,lableText.length(),textRect);
        // Width is the text width plus one label height, which gives half a height of padding on
        // each side to match the rounded ends of radius lableHeight/2.
        lableWidth = textRect.width()+lableHeight;
        // getProRight puts the edge radius + lineSize/2 past a node's center, so subtracting that
        // points the label at the node; with radius 10 and lineSize 4, an edge at 262 gives
        // centerX 250.
        int centerX = proRect.right - radius - lineSize / 2;
        // Keeps the whole pill inside the view; with width 500 and lableWidth 80, centerX is held
        // between 40 and 460.
        if (centerX < lableWidth/2) {
            centerX = lableWidth / 2;
        } else if (centerX > mPoint.x - lableWidth / 2) {
            centerX = mPoint.x - lableWidth / 2;
        }
        // bottomY is the tip of the pointer, textLineGap above the top of the circles.
        int bottomY = mPoint.y / 2 - radius - lineSize / 2 - textLineGap;
        mPath.moveTo(centerX,bottomY);
        int topRectLine = dip2px(5);
        // Builds a downward triangle 5dp tall with its tip at bottomY; the rounded rect sits
        // directly on top of it, and both are filled as one path.
        mPath.lineTo(centerX+topRectLine,bottomY-topRectLine);
        mPath.lineTo(centerX-topRectLine,bottomY-topRectLine);
        mPath.close();
        lableRect.left = centerX-lableWidth/2;
        lableRect.top = bottomY-topRectLine-lableHeight;
        lableRect.right = centerX+lableWidth/2;
        lableRect.bottom = bottomY-topRectLine;
        mPaint.setColor(doneColor);
        // The gradient runs from the top of the pill to the pointer tip, so it covers both shapes.
        LinearGradient linearGradient = new LinearGradient(centerX, lableRect.top, centerX, bottomY,
                Color.parseColor("#FF2C52"), Color.parseColor("#EC4B39"), Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        mPath.addRoundRect(lableRect, lableHeight / 2, lableHeight / 2, Path.Direction.CW);
        canvas.drawPath(mPath,mPaint);
        //重置着色器
        mPaint.setShader(null);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(indexColor);
        mPaint.setTextSize(lableTextSize);
        mPaint.getTextBounds(lableText, 0, lableText.length(), textRect);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        //按字体度量计算基线，使文字在label中垂直居中
        mPaint.setColor(lableColor);
        // Averaging the rect edges minus the font's top and bottom puts the middle of the text's
        // line box at the middle of the pill.
        canvas.drawText(lableText, 0, lableText.length(), centerX,
                (lableRect.bottom+lableRect.top-fontMetrics.bottom-fontMetrics.top)/2,mPaint);

    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed only while dragging is enabled; otherwise View's default handling
        // applies.
        if(canDrag) {
            //防止没有DOWN事件的情况
            if (downPoint.y == 0 && downPoint.x == 0) {
                downPoint.x = event.getX();
                downPoint.y = event.getY();
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downPoint.x = event.getX();
                    downPoint.y = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //获得当前进度条
                    int right = (int) (proRect.right + (event.getX() - downPoint.x));
                    // Keeps the edge between 0 and the view width.
                    if (right < 0) {
                        right = 0;
                    } else if (right >= mPoint.x) {
                        right = mPoint.x;
                    }
                    proRect.right = right;
                    postInvalidate();
                    downPoint.x = event.getX();
                    break;
                default:
                    downPoint.x = 0;
                    // Snaps to the nearest node: with cellWidth 100, an edge at 320 gives (320 -
                    // 50) / 100 = 2.7, rounded to 3, and an edge left of the first node's center
                    // gives 0.
                    progress = (int) Math.rint(Math.max(0.0, 1.0 * proRect.width() - 0.5 * cellWidth) / cellWidth);
                    // Animates from where the finger left the edge to the snapped node's edge.
                    proAnimotion.setIntValues(proRect.right, getProRight());
                    proAnimotion.start();
                    break;
            }
            // Every action is consumed, so parents do not also handle the drag.
            return true;
        }else {
            return  super.onTouchEvent(event);
        }
    }



    private Bitmap creatBitmap() {

        // Sized to the whole view so onDraw can draw it at 0,0 under the mask.
        Bitmap bitmap = Bitmap.createBitmap(mPoint.x, mPoint.y, Bitmap.Config.ARGB_4444);
        //bitmap上的绘图
        Canvas canvas1 = new Canvas(bitmap);
        //画线
        for (int i = 0; i < indexs.size(); i++) {
            canvas1.save();
            // Center of column i; with width 500 and 5 indexes the centers are 50, 150, 250, 350
            // and 450.
            int x = i * cellWidth + cellWidth / 2;
            if (x < 0) {
                x = 0;
            }
            // Moves the origin to the node center at half the height, so the circle, lines and
            // text are drawn around 0,0; restore undoes this each iteration.
            canvas1.translate(x, mPoint.y / 2);
            if (i <= progress) {
                mPaint.setColor(doneColor);
            } else {
                mPaint.setColor(unDoColor);
            }
            mPaint.setColor(unDoColor);
            mPaint.setStrokeWidth(lineSize);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas1.drawCircle(0, 0, radius, mPaint);
            // 绘制左边的线
            canvas1.drawLine(0 - cellWidth + gap + radius + lineSize / 2, 0, -gap - radius - lineSize / 2, 0, mPaint);
            if (i == indexs.size() - 1) {
                //最后一个圆圈多画一段线
                canvas1.drawLine(gap + radius + lineSize / 2, 0, mPoint.x, 0, mPaint);
            }
            mPaint.setTextAlign(Paint.Align.CENTER);
            String tempTextValue = indexs.get(i);
            mPaint.setStrokeWidth(1);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(indexColor);
            mPaint.setTextSize(indexTextSize);
            mPaint.getTextBounds(tempTextValue, 0, tempTextValue.length(), textRect);
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            //按字体度量计算基线，使文字位于圆点下方
            float y = textLineGap - fontMetrics.top - (textRect.height() - fontMetrics.bottom + fontMetrics.top) / 2;
            canvas1.drawText(tempTextValue, 0, tempTextValue.length(), 0, y, mPaint);
            canvas1.restore();
        }
        mPath.reset();
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPoint.x = w;
        mPoint.y = h;
        // Integer division, so any leftover pixels stay at the right end after the last column.
        cellWidth = mPoint.x / indexs.size();
        // The bitmap depends on the size, so it is recreated on every size change.
        bitmap = creatBitmap();
        proRect.left = 0;
        proRect.top = mPoint.y / 2 - radius - lineSize / 2;
        // Sets the edge without animation, so the first draw already shows the stored progress.
        proRect.right = getProRight();
        proRect.bottom = mPoint.y / 2 + radius + lineSize / 2;
    }

    private int getProRight() {
        // The edge lies radius + lineSize/2 past the center of node progress, covering the whole
        // ring; with cellWidth 100, radius 10 and lineSize 4, progress 2 gives 262, and progress
        // -1 gives -38, clamped to 0.
        int right = cellWidth / 2 + radius + lineSize / 2 + cellWidth * progress;
        if (right < 0) {
            right = 0;
        } else if (right > mPoint.x) {
            right = mPoint.x;
        }
        return right;
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public int dip2px(float dpValue) {
        // Rounds to the nearest pixel: at density 2.0, 5dp gives 10.5, truncated to 10.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setLableText(String value){
        // null becomes empty so text measuring in drawLable works; this does not trigger a redraw
        // itself.
        lableText = value==null?"":value;
    }

    public void setProgress(int progress) {
        // Clamps to a valid node index, 0 to the list size minus 1.
        if(progress<0){
            progress = 0;
        }else if(progress>indexs.size()-1){
            progress = indexs.size()-1;
        }
        this.progress = progress;
        // Once laid out, this method starts the animator. The 200ms start delay stays on it, so
        // later touch snaps also wait 200ms.
        proAnimotion.setIntValues(proRect.right, getProRight());
        proAnimotion.setStartDelay(200);
        // Before layout, only progress is stored; onSizeChanged then places the edge directly.
        if (mPoint.x > 0) {
            proAnimotion.start();
        }
    }

    public void setIndexs(List<String> indexs) {
        // Replaces the list without rebuilding; cellWidth and the bitmap change only at the next
        // size change.
        this.indexs = indexs;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        switch (visibility){
            case View.VISIBLE:
                break;
            case View.INVISIBLE:
            case View.GONE:
                // Stops any pending or running snap while the window is hidden; proRect keeps
                // whatever edge it had reached.
                proAnimotion.cancel();
                break;
        }
    }
}
