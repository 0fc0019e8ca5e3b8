// Stand-in for the Puzzle library (com.xiaopo.flying.puzzle, a modified fork no registry serves):
// the built-in straight layouts by photo count and theme. The cell arrangement of each theme is
// this stand-in's own (the fork's drawings are not available): 2 photos: halves side by side or
// stacked, then 1/3 + 2/3 splits; 3 photos: rows, columns, and a full-width or full-height cell
// with two halves; 4 photos: 2x2 grid, rows, columns, and one large cell with three small ones.
// An unknown theme falls back to theme 0; fewer than 2 photos give one cell; more than 4 a grid.
package com.xiaopo.flying.puzzle.layout;

import android.graphics.RectF;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public class PuzzleUtils {

    /**
     * @param type       0 slant, 1 straight (both give straight cells here)
     * @param borderSize number of photos
     * @param themeId    arrangement for that number
     */
    public static PuzzleLayout getPuzzleLayout(int type, int borderSize, int themeId) {
        RectF[][] themes;
        switch (borderSize) {
            case 2:
                themes = new RectF[][]{
                        cols(0.5f), rows(0.5f), rows(1 / 3f), rows(2 / 3f), cols(1 / 3f), cols(2 / 3f)};
                break;
            case 3:
                themes = new RectF[][]{
                        rows(1 / 3f, 2 / 3f), cols(1 / 3f, 2 / 3f),
                        {r(0, 0, 1, .5f), r(0, .5f, .5f, 1), r(.5f, .5f, 1, 1)},
                        {r(0, 0, .5f, .5f), r(.5f, 0, 1, .5f), r(0, .5f, 1, 1)},
                        {r(0, 0, .5f, 1), r(.5f, 0, 1, .5f), r(.5f, .5f, 1, 1)},
                        {r(0, 0, .5f, .5f), r(0, .5f, .5f, 1), r(.5f, 0, 1, 1)}};
                break;
            case 4:
                themes = new RectF[][]{
                        grid(2, 2), rows(.25f, .5f, .75f), cols(.25f, .5f, .75f),
                        {r(0, 0, 1, 2 / 3f), r(0, 2 / 3f, 1 / 3f, 1), r(1 / 3f, 2 / 3f, 2 / 3f, 1), r(2 / 3f, 2 / 3f, 1, 1)},
                        {r(0, 0, 1 / 3f, 1 / 3f), r(1 / 3f, 0, 2 / 3f, 1 / 3f), r(2 / 3f, 0, 1, 1 / 3f), r(0, 1 / 3f, 1, 1)},
                        {r(0, 0, 2 / 3f, 1), r(2 / 3f, 0, 1, 1 / 3f), r(2 / 3f, 1 / 3f, 1, 2 / 3f), r(2 / 3f, 2 / 3f, 1, 1)},
                        {r(0, 0, 1 / 3f, 1 / 3f), r(0, 1 / 3f, 1 / 3f, 2 / 3f), r(0, 2 / 3f, 1 / 3f, 1), r(1 / 3f, 0, 1, 1)}};
                break;
            default:
                if (borderSize <= 1) {
                    return new PuzzleLayout(r(0, 0, 1, 1));
                }
                int columns = (int) Math.ceil(Math.sqrt(borderSize));
                return new PuzzleLayout(java.util.Arrays.copyOf(grid((borderSize + columns - 1) / columns, columns), borderSize));
        }
        return new PuzzleLayout(themes[themeId >= 0 && themeId < themes.length ? themeId : 0]);
    }

    private static RectF r(float left, float top, float right, float bottom) {
        return new RectF(left, top, right, bottom);
    }

    /** Side-by-side cells split at the given x fractions. */
    private static RectF[] cols(float... cuts) {
        RectF[] cells = new RectF[cuts.length + 1];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = r(i == 0 ? 0 : cuts[i - 1], 0, i == cuts.length ? 1 : cuts[i], 1);
        }
        return cells;
    }

    /** Stacked cells split at the given y fractions. */
    private static RectF[] rows(float... cuts) {
        RectF[] cells = new RectF[cuts.length + 1];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = r(0, i == 0 ? 0 : cuts[i - 1], 1, i == cuts.length ? 1 : cuts[i]);
        }
        return cells;
    }

    private static RectF[] grid(int rowCount, int columnCount) {
        RectF[] cells = new RectF[rowCount * columnCount];
        for (int i = 0; i < cells.length; i++) {
            int row = i / columnCount, col = i % columnCount;
            cells[i] = r((float) col / columnCount, (float) row / rowCount, (float) (col + 1) / columnCount, (float) (row + 1) / rowCount);
        }
        return cells;
    }
}
