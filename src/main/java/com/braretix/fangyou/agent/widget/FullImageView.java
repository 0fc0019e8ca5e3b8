/*
 * An image view measured at the full width its parent offers, with a height scaled to the
 * drawable's aspect ratio. Without a drawable, or when the drawable reports no positive intrinsic
 * width, normal ImageView measuring applies.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度铺满、高度按图片比例计算的ImageView
 */
public class FullImageView extends AppCompatImageView {

    public FullImageView(Context context) {
        super(context);
    }

    public FullImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // A positive intrinsic width is required because it is the divisor; a ColorDrawable, for
        // example, reports -1.
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            // The width spec's size is used whatever its mode, and the height spec is ignored.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a 750x1500 image in a 1080 px wide view is 2160 px tall.
            int height = (int) Math.ceil(width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            // ceil rounds a fractional height up, so 100.2 px becomes 101.
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
