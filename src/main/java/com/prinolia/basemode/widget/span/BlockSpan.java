/*
 * Reserves a fixed horizontal gap in text: getSize reports the given width and draw paints
 * nothing, so the replaced characters show as blank space of that width.
 */
package com.prinolia.basemode.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class BlockSpan extends ReplacementSpan {

	private int width;

	public BlockSpan(int width) {
		this.width = width;
	}

	/**
	 * The font metrics are left untouched, so the line height follows the surrounding text.
	 */
	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		return this.width;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
		float x, int top, int y, int bottom, Paint paint) {
	}
}
