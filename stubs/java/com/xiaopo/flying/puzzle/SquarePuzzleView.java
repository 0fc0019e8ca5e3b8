// Stand-in for the Puzzle library (com.xiaopo.flying.puzzle, a modified fork no registry serves): a
// PuzzleView measured as a square (the shorter of the offered width and height; the width where the
// height is unbounded, as in a scroll view).
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePuzzleView extends PuzzleView {

    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int length = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getMeasuredWidth() : Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(length, length);
    }
}
