/*
 * A FrameLayout that slides down out of place and back. show(false) animates translationY to the
 * view's own current height, and show(true) animates it back to 0. Both use a
 * DecelerateInterpolator with factor 2 on the view's own animator.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class AnimationSwitchView extends FrameLayout {

    public AnimationSwitchView(Context context) {
        this(context, null);
    }

    public AnimationSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show(boolean show) {
        if (show) {
            animate().translationY(0)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .start();
        } else {
            // The target is read when called, so before layout getHeight() is 0 and hiding does
            // not move the view.
            animate().translationY(getHeight())
                    .setInterpolator(new DecelerateInterpolator(2))
                    .start();
        }
    }
}
