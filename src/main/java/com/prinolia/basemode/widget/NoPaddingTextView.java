/*
 * Renders text with the space that font metrics leave around the glyphs cut away, by hosting an
 * inner AppCompatTextView in a LinearLayout. On every measure the inner view takes its text's
 * tight glyph bounds and sets negative top and right margins, so the wrapper pulls it up and in.
 * On draw it shifts the canvas by the same gaps so the ink lands at the tight edge. A text change
 * requests layout so the margins follow the new text, and the wrapper widens itself by the inner
 * view's horizontal padding.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends LinearLayout {
    private MyTextViewInner textView;

    public NoPaddingTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // A defStyle of 0 falls back to the two-argument constructor, so XML attributes reach the
        // inner view either way.
        if (attrs != null && defStyle > 0)
            textView = new MyTextViewInner(getContext(), attrs, defStyle);
        else if (attrs != null)
            textView = new MyTextViewInner(getContext(), attrs);
        else textView = new MyTextViewInner(getContext());
        setPadding(0, 0, 0, 0);
        addView(textView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is adjusted; the height stays as the LinearLayout measured it.
        setMeasuredDimension(getMeasuredWidth()
                + textView.getPaddingLeft()
                + textView.getPaddingRight(), getMeasuredHeight());
    }

    public TextView getTextView() {
        return textView;
    }

    public class MyTextViewInner extends AppCompatTextView {
        private Paint.FontMetricsInt fontMetricsInt;
        private Rect minRect;
        private boolean noDefaultPadding = true;


        public MyTextViewInner(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public MyTextViewInner(Context context) {
            super(context);
        }

        public MyTextViewInner(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (fontMetricsInt == null)
                fontMetricsInt = new Paint.FontMetricsInt();
            getPaint().getFontMetricsInt(fontMetricsInt);
            if (minRect == null)
                minRect = new Rect();
            getPaint().getTextBounds(getText().toString(), 0,
                    getText().length(), minRect);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
            // With font top -40, font bottom 10, glyph top -30 and glyph bottom 0, this gives -(10
            // - 0) + (-40) - (-30) = -20, pulling the view up 20 px.
            mlp.topMargin = -(fontMetricsInt.bottom - minRect.bottom) + fontMetricsInt.top - minRect.top;
            // Reads the width from the previous pass, since super.onMeasure only runs below; glyph
            // left 2, width 100 and glyph right 95 give -(2 + 5) = -7.
            mlp.rightMargin = -(minRect.left + (getMeasuredWidth() - minRect.right));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (noDefaultPadding) {
                if (fontMetricsInt == null)
                    fontMetricsInt = new Paint.FontMetricsInt();
                getPaint().getFontMetricsInt(fontMetricsInt);
                if (minRect == null)
                    minRect = new Rect();
                getPaint().getTextBounds(getText().toString(), 0,
                        getText().length(), minRect);
                // Shifts left by the glyph's left bearing and down by the gap under the glyphs, in
                // line with the margins set while measuring.
                canvas.translate(-minRect.left, fontMetricsInt.bottom - minRect.bottom);
            }
            super.onDraw(canvas);
        }

        @Override
        public void setText(CharSequence text, BufferType type) {
            super.setText(text, type);
            // Forces a new measure so the margins are recomputed for the new text's bounds.
            requestLayout();
        }

    }
}
