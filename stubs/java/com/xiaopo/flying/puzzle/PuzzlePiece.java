// Stand-in for the Puzzle library (com.xiaopo.flying.puzzle, a modified fork no registry serves): a
// photo placed in one cell.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {
    final Bitmap bitmap;
    private final Area area;

    PuzzlePiece(Bitmap bitmap, Area area) {
        this.bitmap = bitmap;
        this.area = area;
    }

    public Area getArea() {
        return area;
    }
}
