// Stand-in for the Puzzle library (com.xiaopo.flying.puzzle, a modified fork no registry serves): a
// layout is the list of its cells, each given as fractions (0..1) of the view's width and height.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PuzzleLayout {
    final List<RectF> relativeAreas;

    public PuzzleLayout(RectF... relativeAreas) {
        this.relativeAreas = new ArrayList<>(Arrays.asList(relativeAreas));
    }

    public int getAreaCount() {
        return relativeAreas.size();
    }
}
