/*
 * Draws a fixed column of index letters, vertically centred at the right edge, and turns a
 * vertical touch into a letter. A touch that starts on the bar selects the letter under the finger
 * and calls the listener each time that letter changes. While the finger is down, an enlarged
 * circle with the letter is drawn to the left of the bar. The selected letter stays highlighted
 * after the finger lifts, because only touching is cleared.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条：按住或滑动到某个字母时回调该字母，并在左侧显示放大的气泡
 */
public class WaveSideBar extends View {

    private static final String[] DEFAULT_INDEX_ITEMS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * There are 28 entries: a leading 热, A to Z, and #. The listener receives the entry string
     * itself.
     */
    private final String[] indexItems = DEFAULT_INDEX_ITEMS;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both values are in pixels and fixed at construction from the density: 24dp wide and 16dp per
     * letter.
     */
    private final float barWidth;
    private final float itemHeight;
    private int currentIndex = -1;
    private boolean touching;
    private float touchY;
    private OnSelectIndexItemListener onSelectIndexItemListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        barWidth = 24 * density;
        itemHeight = 16 * density;
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        bubblePaint.setColor(Color.parseColor("#EC4B39"));
        bubbleTextPaint.setColor(Color.WHITE);
        bubbleTextPaint.setTextSize(28 * getResources().getDisplayMetrics().scaledDensity);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A 1000-pixel-tall view with 32-pixel items (density 2) gives (1000 - 896) / 2 = 52. When the
     * view is shorter than the column, top is negative and the outer letters fall outside the
     * view.
     */
    private float getBarTop() {
        // The letters are centred vertically.
        return (getHeight() - itemHeight * indexItems.length) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() - barWidth / 2f;
        float top = getBarTop();
        for (int i = 0; i < indexItems.length; i++) {
            // Subtracting half of ascent plus descent places the vertical middle of the text on
            // the middle of its slot.
            float baseline = top + itemHeight * i + itemHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            textPaint.setColor(i == currentIndex ? Color.parseColor("#EC4B39") : Color.parseColor("#666666"));
            textPaint.setFakeBoldText(i == currentIndex);
            canvas.drawText(indexItems[i], centerX, baseline, textPaint);
        }
        if (touching && currentIndex >= 0) {
            // Bubble with the current letter, left of the bar at the finger's height.
            float radius = 28 * getResources().getDisplayMetrics().density;
            float bubbleX = getWidth() - barWidth - radius * 1.5f;
            // The bubble's centre is kept at least one radius from the top and bottom so the
            // circle stays inside the view.
            float bubbleY = Math.max(radius, Math.min(getHeight() - radius, touchY));
            // If the view is too narrow for a whole circle to the left of the bar, no bubble is
            // drawn.
            if (bubbleX - radius >= 0) {
                canvas.drawCircle(bubbleX, bubbleY, radius, bubblePaint);
                canvas.drawText(indexItems[currentIndex], bubbleX,
                        bubbleY - (bubbleTextPaint.descent() + bubbleTextPaint.ascent()) / 2f, bubbleTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch that starts on the bar itself is taken.
                if (event.getX() < getWidth() - barWidth * 1.5f) {
                    return false;
                }
                touching = true;
                // A new touch reports its letter even when it is the last one chosen.
                currentIndex = -1;
                select(y);
                return true;
            case MotionEvent.ACTION_MOVE:
                select(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
        }
        // Other actions, such as extra pointers, fall through to View's default handling.
        return super.onTouchEvent(event);
    }

    private void select(float y) {
        touchY = y;
        // Continuing the example, y 200 gives (200 - 52) / 32 = 4.6, truncated to 4, which is D. A
        // finger above or below the column is clamped to the first or last entry.
        int index = (int) ((y - getBarTop()) / itemHeight);
        index = Math.max(0, Math.min(indexItems.length - 1, index));
        if (index != currentIndex) {
            currentIndex = index;
            if (onSelectIndexItemListener != null) {
                onSelectIndexItemListener.onSelectIndexItem(indexItems[index]);
            }
        }
        // Redraws even when the letter is unchanged so the bubble follows the finger's height.
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.onSelectIndexItemListener = listener;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
