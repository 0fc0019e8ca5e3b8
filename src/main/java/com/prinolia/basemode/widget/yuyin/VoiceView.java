/*
 * Draws a volume meter of up to five white, round-capped bars stacked from the bottom, each one
 * longer than the bar below it; setVolume chooses how many bars show and triggers a redraw.
 */
package com.prinolia.basemode.widget.yuyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 声音音量动画
 */
public class VoiceView extends View {

	private int lines = 5;

	private Paint mPaint;
	private int gap = 5;
	private int showLines = 1;

	public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public VoiceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public VoiceView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.mPaint.setColor(Color.WHITE);
		this.mPaint.setStrokeCap(Paint.Cap.ROUND);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The height is split into five bands, with a third of each band used as stroke and the
		// rest as gap. For example, height 50 and width 100 give a band of 10, a gap of 6 and a
		// stroke of 4; bar 1 is drawn at y 48 from x 2 to 20, and bar 5 at y 8 reaching x 100.
		int lineWidth = getHeight();
		lineWidth = lineWidth / lines;
		this.gap = lineWidth * 2 / 3;
		this.mPaint.setStrokeWidth(lineWidth - this.gap);
		int w = getWidth();
		// Shifting by half the stroke keeps the round caps inside the view.
		float sw = this.mPaint.getStrokeWidth() / 2;
		for (int i = 1; i <= showLines; i++) {
			canvas.save();
			canvas.translate(sw, (int) ((lines - i + 1) * lineWidth - sw));
			int wi = (int) ((w * i / lines) - sw);
			canvas.drawLine(0, 0, wi, 0, this.mPaint);
			canvas.restore();
		}
	}

	/**
	 * Clamped to 1..5, so silence still shows one bar; postInvalidate lets this be called from any
	 * thread.
	 */
	public void setVolume(int volume) {
		showLines = volume;
		if (showLines <= 0) {
			showLines = 1;
		}
		if (showLines >= lines) {
			showLines = lines;
		}
		postInvalidate();
	}

}
