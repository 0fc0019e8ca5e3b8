// Stand-in for the Puzzle library (com.xiaopo.flying.puzzle, a modified fork no registry serves):
// one cell of a puzzle layout, in pixels of the PuzzleView.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

public class Area {
    final RectF rect = new RectF();

    public float left() {
        return rect.left;
    }

    public float top() {
        return rect.top;
    }

    public float right() {
        return rect.right;
    }

    public float bottom() {
        return rect.bottom;
    }
}
