/*
 * Month calendar widget: a vertical LinearLayout whose first child is a self-drawn 6x7 MonthView,
 * with any later children stacked below it. Its state is the selected date plus a list of marked
 * day strings. Every date change goes through select, which stores the date, redraws the grid and
 * notifies the listener. The grid starts at firstCell, so the shown month follows the selected
 * date, whether it came from setDate, a tap or a horizontal fling.
 */
package com.braretix.fangyou.agent.widget.nCalendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.braretix.fangyou.agent.widget.nCalendar.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 月历：第一个子View是6行7列的月视图（周日开头），布局里的其他子View排在它下面。
 * 点击日期或左右滑动换月时回调选中日期；有标记的日期下方画圆点。
 */
public class NCalendar extends LinearLayout {

    private final MonthView monthView;
    /**
     * Starts as today, so the grid first shows the current month.
     */
    private LocalDate selectDate = new LocalDate();
    /**
     * Matched against LocalDate.toString(), the ISO yyyy-MM-dd form with zero padding, so an entry
     * must use exactly that form to get a dot.
     */
    private final List<String> points = new ArrayList<>();
    private OnCalendarChangedListener onCalendarChangedListener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthView = new MonthView(context);
        // Fixed height of six 48dp rows, e.g. 864px at density 3.
        int height = (int) (6 * 48 * getResources().getDisplayMetrics().density);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /**
     * 设置监听，并马上回调一次当前选中的日期
     */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
        // Posted rather than called directly, so the first callback arrives after the current
        // main-thread work, such as the rest of the caller's setup.
        post(new Runnable() {
            @Override
            public void run() {
                notifyChanged();
            }
        });
    }

    /**
     * 选中日期并跳到它所在的月
     *
     * @param date yyyy-MM-dd
     */
    public void setDate(String date) {
        // The string is parsed by Joda's LocalDate; the new selection is reported to the listener
        // just like a tap.
        select(new LocalDate(date));
    }

    /**
     * 有标记的日期，yyyy-MM-dd
     */
    public void setPoint(List<String> list) {
        // Copies the entries, so later changes to the caller's list do not affect the dots until
        // setPoint runs again; null clears all dots.
        points.clear();
        if (list != null) {
            points.addAll(list);
        }
        monthView.invalidate();
    }

    private void select(LocalDate date) {
        selectDate = date;
        monthView.invalidate();
        // Fires even when the new date equals the old one, e.g. when the already selected day is
        // tapped.
        notifyChanged();
    }

    private void notifyChanged() {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChanged(selectDate.toDateTimeAtStartOfDay());
        }
    }

    /**
     * First cell of the grid: the Sunday on or before the 1st of the selected month.
     */
    private LocalDate firstCell() {
        LocalDate first = selectDate.withDayOfMonth(1);
        // Joda weekdays run Monday=1..Sunday=7; Sunday starts the week here.
        int offset = first.getDayOfWeek() % 7;
        return first.minusDays(offset);
    }

    private class MonthView extends View {
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector detector;

        MonthView(Context context) {
            super(context);
            float density = getResources().getDisplayMetrics().density;
            textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
            textPaint.setTextAlign(Paint.Align.CENTER);
            circlePaint.setColor(Color.parseColor("#EC4B39"));
            pointPaint.setColor(Color.parseColor("#3CBB41"));
            final float minFling = 50 * density;
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true for the down event keeps the rest of the gesture coming to
                    // this view; otherwise taps and flings would never be detected.
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Maps the touch to a cell, e.g. x = 500 in a 1080px-wide view gives column 3.
                    // Tapping a grey day from a neighbouring month selects it and moves the grid
                    // to that month.
                    int column = (int) (e.getX() / (getWidth() / 7f));
                    int row = (int) (e.getY() / (getHeight() / 6f));
                    // A touch on the exact right or bottom edge would compute column 7 or row 6;
                    // such touches are ignored.
                    if (column >= 0 && column < 7 && row >= 0 && row < 6) {
                        select(firstCell().plusDays(row * 7 + column));
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    float dx = e2.getX() - e1.getX();
                    // Counts as a month swipe only when horizontal travel exceeds 50dp and is
                    // larger than vertical travel; other flings return false.
                    if (Math.abs(dx) > minFling && Math.abs(dx) > Math.abs(e2.getY() - e1.getY())) {
                        // Swiping left shows the next month, right the previous one; the same
                        // day is kept, moved to the month's end when that month is shorter.
                        select(dx < 0 ? selectDate.plusMonths(1) : selectDate.minusMonths(1));
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            float cellHeight = getHeight() / 6f;
            // 0.38 of the smaller cell side, so the selection circle fits inside its cell with a
            // margin.
            float radius = Math.min(cellWidth, cellHeight) * 0.38f;
            LocalDate today = new LocalDate();
            LocalDate date = firstCell();
            // 42 cells always cover the month: the largest offset is 6, and 6 + 31 = 37.
            for (int i = 0; i < 42; i++, date = date.plusDays(1)) {
                float cx = cellWidth * (i % 7) + cellWidth / 2;
                float cy = cellHeight * (i / 7) + cellHeight / 2;
                // Compares only the month number; cells outside the selected month are drawn grey.
                boolean inMonth = date.getMonthOfYear() == selectDate.getMonthOfYear();
                boolean selected = date.equals(selectDate);
                // Priority: selected (white on the red circle), then today (red text), then
                // in-month dark or out-of-month grey.
                if (selected) {
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                    textPaint.setColor(Color.WHITE);
                } else if (date.equals(today)) {
                    textPaint.setColor(Color.parseColor("#EC4B39"));
                } else {
                    textPaint.setColor(inMonth ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
                }
                // Subtracting half of ascent plus descent centres the glyphs vertically on cy.
                canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
                if (points.contains(date.toString())) {
                    // The dot sits below the number; on the selected cell it uses the white text
                    // paint so it shows against the red circle.
                    canvas.drawCircle(cx, cy + radius * 0.75f, radius / 8f, selected ? textPaint : pointPaint);
                }
            }
        }
    }
}
