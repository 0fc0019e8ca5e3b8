/*
 * Base for clickable text spans whose color, black by default, and underline, off by default, are
 * set through chainable setters and applied when the text is drawn; subclasses supply onClick.
 */
package com.prinolia.basemode.widget.span;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class XClickableSpan extends ClickableSpan {

	private int color;
	private boolean showLine;

	public XClickableSpan() {
		this(Color.BLACK);
	}

	public XClickableSpan(int color) {
		this.color = color;
	}

	public XClickableSpan setInderLineText(boolean inderLineText) {
		this.showLine = inderLineText;
		return this;
	}

	public XClickableSpan setColor(int color) {
		this.color = color;
		return this;
	}
	
	/**
	 * Sets both properties itself instead of calling super, so the paint's default link color and
	 * underline are replaced.
	 */
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setUnderlineText(showLine);
		ds.setColor(color);
	}
}
