// Stand-in for the Puzzle library (com.xiaopo.flying.puzzle, a modified fork no registry serves):
// draws the photos centre-cropped into the cells of the layout, with a gap between cells, and
// marks the tapped cell. A tap on a photo selects it (onPieceSelected, then onSingleClick(true));
// a tap elsewhere clears the selection (onSingleClick(false)). Photos are not dragged or zoomed.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout puzzleLayout;
    private final List<Area> areas = new ArrayList<>();
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private int selected = -1;
    private boolean hideSelect;
    private boolean touchEnable = true;
    private OnPieceSelectedListener onPieceSelectedListener;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private float downX, downY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        gap = 2 * density;
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(3 * density);
        selectedPaint.setColor(Color.parseColor("#99BBFB"));
    }

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        void onSingleClick(boolean selec);
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /** Hides the selection mark (e.g. before the view is captured) until the next tap. */
    public void setHideSelect(boolean hideSelect) {
        this.hideSelect = hideSelect;
        invalidate();
    }

    /** Replaces the layout; the photos are removed and have to be added again. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        areas.clear();
        selected = -1;
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            areas.add(new Area());
        }
        updateAreas();
        invalidate();
    }

    /** Fills the free cells in order; photos beyond the last cell are ignored. */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (pieces.size() >= areas.size()) {
                break;
            }
            pieces.add(new PuzzlePiece(bitmap, areas.get(pieces.size())));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateAreas();
    }

    private void updateAreas() {
        if (puzzleLayout == null) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < areas.size(); i++) {
            RectF r = puzzleLayout.relativeAreas.get(i);
            areas.get(i).rect.set(left + r.left * width + gap, top + r.top * height + gap,
                    left + r.right * width - gap, top + r.bottom * height - gap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PuzzlePiece piece : pieces) {
            RectF dst = piece.getArea().rect;
            Bitmap bitmap = piece.bitmap;
            if (bitmap == null || bitmap.isRecycled() || dst.width() <= 0 || dst.height() <= 0) {
                continue;
            }
            // Centre crop: the largest part of the photo with the cell's aspect ratio.
            float scale = Math.max(dst.width() / bitmap.getWidth(), dst.height() / bitmap.getHeight());
            int srcW = Math.round(dst.width() / scale);
            int srcH = Math.round(dst.height() / scale);
            int x = (bitmap.getWidth() - srcW) / 2;
            int y = (bitmap.getHeight() - srcH) / 2;
            canvas.drawBitmap(bitmap, new Rect(x, y, x + srcW, y + srcH), dst, bitmapPaint);
        }
        if (!hideSelect && selected >= 0 && selected < pieces.size()) {
            canvas.drawRect(pieces.get(selected).getArea().rect, selectedPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        int hit = -1;
        for (int i = 0; i < pieces.size(); i++) {
            if (pieces.get(i).getArea().rect.contains(x, y)) {
                hit = i;
                break;
            }
        }
        selected = hit;
        hideSelect = false;
        invalidate();
        if (onPieceSelectedListener == null) {
            return;
        }
        if (hit >= 0) {
            onPieceSelectedListener.onPieceSelected(pieces.get(hit), hit);
        }
        onPieceSelectedListener.onSingleClick(hit >= 0);
    }
}
